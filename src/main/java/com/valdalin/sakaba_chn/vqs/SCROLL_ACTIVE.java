package com.valdalin.sakaba_chn.vqs;

class SCROLL_ACTIVE {			//スクロールデータのＩＤを配列に変換する
	/**
	 * Eight entries, and the expanded data must fit within them.
	 */
	int[] FirstData = new int[8];		//展開データ
	int ActiveID = 0;				//実行データＩＤ
	/**
	 * Not initialised, so it starts at 0.0f until set.
	 */
	float FirstHeight; 				//スクロールデータで最初に表示する高さ
}
