package com.valdalin.sakaba_chn.vqs;

class SCP_MES_DATA {
	/**
	 * Data, Len and Pos10 each hold three entries and are indexed together.
	 */
	String Data[] = new String[3];				//文字列データ
	int Len[] = new int[3];					//表示された部分
	int	Pos10[] = new int[3];					//表示幅

	boolean	Draw = false;					//描画
	int	DrawPos10 = 0;				//描画 Y

	String Name8 = null;
	int NameSize = 0;

	int	Seq = 0;					//現在処理
	int NowPos10 = 0;				//現在の１０倍位置合計

	int Face1 = 0;

	int SelectNum = 0;				// 選択肢個数
	int SelectH = 0;
	int SelectPos = 0;				// 選択位置
	int SelectW = 0;
	int MaxLen = 0;					// どの個所が一番始まる位置が後ろなのか判定
	int MaxLen10 = 0;
}
