/*
 * Pairs a newly allocated RLIMG_DATA with two int ids starting at zero.
 */
package com.valdalin.sakaba_chn.vqs;

class RLFBO_DATA{

  RLIMG_DATA  RenderTex = new RLIMG_DATA();  //!<カラーバッファ
  int RenderFboId = 0;
  int RenderDepId = 0;

  RLFBO_DATA(){

  }

}
