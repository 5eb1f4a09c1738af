/*
 * Animation set holding BAE_LAYER and BAE_ANIM arrays with their counts, plus two-element Pos4 and
 * Size4 arrays.
 */
package com.valdalin.sakaba_chn.vqs;

class BAE_DATA {
	BAE_LAYER[] pLayer;
	int[] Pos4 = new int[2];
	int[] Size4 = new int[2];
	int AnimeMax;
	int AnimeNum;
	BAE_ANIM[] pAnime;
	int LayerNum;
	int RefPos;

}
