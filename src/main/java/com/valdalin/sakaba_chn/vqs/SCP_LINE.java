package com.valdalin.sakaba_chn.vqs;

class SCP_LINE {			//ScpLine テーブル
	int Num = 0;          	// 命令行テーブル位置
	int Enable = 0;         	// 現在の処理
	int Frame = 0;          	// 実行フレーム
	int Stack = 0;        	// ０で処理なし
	/**
	 * Type3 and Param3 are read in pairs and hold 15 entries each; 0 means nothing to process.
	 */
	int[] Type3 = new int[15];  	// ０で処理なし ScpTypeのデータを格納する場合
	int[] Param3 = new int[15]; 	// ０で処理なし
}
