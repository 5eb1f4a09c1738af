/*
 * Plain holder: a four-int array plus color, frame, alpha and priority ints.
 */
package com.valdalin.sakaba_chn.vqs;

class RLEFTEX_FILL_DATA{

  int[] Rect    = new int[4];
  int Red ;
  int Green;
  int Blue;
  int StartFrame;
  int EndFrame;
  int StartAlpha;
  int EndAlpha;
  int Priority;


  RLEFTEX_FILL_DATA(){
  }
}
