/*
 * Layer holding an array of BAE_CUT entries and a CutNum count.
 */
package com.valdalin.sakaba_chn.vqs;

class BAE_LAYER {
	BAE_CUT[] pCut;
	int CutNum;
	
}
