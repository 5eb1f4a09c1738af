/*
 * Plain data holder for a text resource: bytes, offsets, strings and counts.
 */
package com.valdalin.sakaba_chn.vqs;

//---------テキスト関連
class RLTXT_DATA{
	byte[]					Data = null;
	int[] 					Offset  = null;			//テーブルのオフセット + データの先頭
	String[]				str = null;
	int						LineMax = 0;
	int						TextSize = 0;
	int						TextOffset = 0;
}
