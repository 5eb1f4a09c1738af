package com.valdalin.sakaba_chn.vqs;

class SAVE_OPTION {
	int Version;          				//最初にエンジン用と識別する
	/**
	 * Stored as long, so the total is not bounded by the int range.
	 */
	long JewelNum;          				//全ジュエル合計
	short BGMFlag;           				//1で音楽
	short SEFlag;            				//1でＳＥ
	short SVol;              				//音量
	short CslBatlMSpeed;      			//戦闘時移動速度
	short Operation;        			//キー操作
	short SaveCurPos;        			//セーブ・カーソル位置
	short CslMenu;
}
