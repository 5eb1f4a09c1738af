/*
 * Per-character animation settings: texture, action type, BaeDataID, frame, loop, end-wait and
 * flip flags, party number.
 */
package com.valdalin.sakaba_chn.vqs;

class BAE_CHARA {
	int CharaTex;
	int ActionType;
	int BaeDataID;
	int AnimeFrame;
	boolean AnimeLoop;
	boolean EndWait;
	boolean HFlip4;
	int PartyNum;
	
}
