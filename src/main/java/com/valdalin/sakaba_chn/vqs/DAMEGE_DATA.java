/*
 * Holds DFunc and DType codes, ten-slot DParam and DCount arrays, DTarget, Delay and two
 * CHARA_DATA references.
 */
package com.valdalin.sakaba_chn.vqs;

class DAMEGE_DATA {
	short DFunc, DType;
	short DParamSet, DParamMax;
	short[] DParam = new short[10];
	short[] DCount = new short[10];
	short DTarget;
	short Delay;
	CHARA_DATA pDChara;
	CHARA_DATA pDChara2;
	
}
