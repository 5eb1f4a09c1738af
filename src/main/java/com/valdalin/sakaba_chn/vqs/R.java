package com.valdalin.sakaba_chn.vqs;

/* AUTO-GENERATED FILE.  DO NOT MODIFY.
 *
 */
public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int icon=0x7f020000;
    }
    public static final class id {
        public static final int frameLayout=0x7f050000;
    }
    public static final class layout {
        public static final int main=0x7f030000;
    }
    public static final class string {
        public static final int app_name=0x7f040000;
        public static final int full_id=0x7f040033;
        public static final int mondai_data01=0x7f040001;
        public static final int mondai_data02=0x7f040002;
        public static final int mondai_data03=0x7f040003;
        public static final int mondai_data04=0x7f040004;
        public static final int mondai_data05=0x7f040005;
        public static final int mondai_data06=0x7f040006;
        public static final int mondai_data07=0x7f040007;
        public static final int mondai_data08=0x7f040008;
        public static final int mondai_data09=0x7f040009;
        public static final int mondai_data10=0x7f04000a;
        public static final int mondai_data11=0x7f04000b;
        public static final int mondai_data12=0x7f04000c;
        public static final int mondai_data13=0x7f04000d;
        public static final int mondai_data14=0x7f04000e;
        public static final int mondai_data15=0x7f04000f;
        public static final int mondai_data16=0x7f040010;
        public static final int mondai_data17=0x7f040011;
        public static final int mondai_data18=0x7f040012;
        public static final int mondai_data19=0x7f040013;
        public static final int mondai_data20=0x7f040014;
        public static final int mondai_data21=0x7f040015;
        public static final int mondai_data22=0x7f040016;
        public static final int mondai_data23=0x7f040017;
        public static final int mondai_data24=0x7f040018;
        public static final int mondai_data25=0x7f040019;
        public static final int mondai_data26=0x7f04001a;
        public static final int mondai_data27=0x7f04001b;
        public static final int mondai_data28=0x7f04001c;
        public static final int mondai_data29=0x7f04001d;
        public static final int mondai_data30=0x7f04001e;
        public static final int mondai_data31=0x7f04001f;
        public static final int mondai_data32=0x7f040020;
        public static final int mondai_data33=0x7f040021;
        public static final int mondai_data34=0x7f040022;
        public static final int mondai_data35=0x7f040023;
        public static final int mondai_data36=0x7f040024;
        public static final int mondai_data37=0x7f040025;
        public static final int mondai_data38=0x7f040026;
        public static final int mondai_data39=0x7f040027;
        public static final int mondai_data40=0x7f040028;
        public static final int mondai_data41=0x7f040029;
        public static final int mondai_data42=0x7f04002a;
        public static final int mondai_data43=0x7f04002b;
        public static final int mondai_data44=0x7f04002c;
        public static final int mondai_data45=0x7f04002d;
        public static final int mondai_data46=0x7f04002e;
        public static final int mondai_data47=0x7f04002f;
        public static final int mondai_data48=0x7f040030;
        public static final int mondai_data49=0x7f040031;
        public static final int mondai_data50=0x7f040032;
    }
}
