package com.valdalin.sakaba_chn.vqs;

/**
 * SAVE_SLOT holds seven of these. The arrays are allocated here, so a new instance has no null
 * arrays.
 */
class SAVE_CHARA{
	int[] BtlState = new int[3];				//現在のステータス
	short CEnable;             			//enable
	short Lv5;                 			//現在のレベル(5倍しないやつ)
	int Exp;                  			//現在の経験値
	short[] NowParam = new short[8];     	//現在のパラメーター（ＳＴＲ～ＥＶＡ）
	int HpNow;                			//現在のＨＰ（パートナーのみ）
	int MpNow;                			//現在のＭＰ（パートナーのみ）
	int[] NowEP = new int[5];          	//現在のＥＰ合計（パートナーのみ）　５段階
	short[] Eqip5 = new short[4];       	//武装
	short FoodParam;           			//現在、装備料理の合計
	short FoodEat;             			//現在、食ってる料理の合計
	short[] pad = new short[2];
}
