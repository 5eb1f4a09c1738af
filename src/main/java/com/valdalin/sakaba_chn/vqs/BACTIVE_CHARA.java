/*
 * Entry pairing an Enable flag and a CHARA_DATA reference with Image, No8, dx, dy and ActMove
 * integers.
 */
package com.valdalin.sakaba_chn.vqs;

class BACTIVE_CHARA {
	boolean Enable;
	CHARA_DATA pChara;
	int Image;
	int No8;
	int dx,dy;
	int ActMove;
}
