/*
 * Plain holder of six int fields, all starting at zero, without logic.
 */
package com.valdalin.sakaba_chn.vqs;

class RLIMG_DATA{

  int FleId;
  int TexId;
  int width;
  int height;
  int MultWidth;
  int MultHeight;

  RLIMG_DATA(){

  }

}
