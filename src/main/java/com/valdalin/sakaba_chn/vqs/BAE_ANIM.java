/*
 * Animation range holding start and end values for frame, alpha, X and Y translation, plus
 * LayerPos.
 */
package com.valdalin.sakaba_chn.vqs;

class BAE_ANIM {
	int StartFrame,EndFrame;
	int StartAlpha,EndAlpha;
	int StartTransX,EndTransX;
	int StartTransY,EndTransY;
	int LayerPos;

}
