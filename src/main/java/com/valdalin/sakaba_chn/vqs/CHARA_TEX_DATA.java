/*
 * Texture record with CharCoord and FontSize, two android Point sizes, a Harf flag and a lastTime
 * stamp.
 */
package com.valdalin.sakaba_chn.vqs;

import android.graphics.Point;

class CHARA_TEX_DATA {
	int CharCoord, FontSize;
	Point texSize = new Point();
	Point MultSize = new Point();
	boolean Harf;
	long lastTime;

}
