/*
 * Groups option data with three save slots, whose entries start null.
 */
package com.valdalin.sakaba_chn.vqs;

class SAVE_DATA {				//書き込みファイル
	SAVE_OPTION Option = new SAVE_OPTION();	//最初のオプション情報
	SAVE_SLOT[] Slot = new SAVE_SLOT[3];		//残りのスロットデータ
}
