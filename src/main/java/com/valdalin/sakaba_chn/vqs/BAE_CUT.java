/*
 * One cut holding an Image, flip values, a four-int rect2 array and placement integers including
 * tx, ty and rot.
 */
package com.valdalin.sakaba_chn.vqs;

class BAE_CUT {
	int Image;
	int hflp,vflp;
	int[] rect2 = new int[4];
	int hvx2,hvy2,vx2,vy2;
	int tx,ty,rot;

}
