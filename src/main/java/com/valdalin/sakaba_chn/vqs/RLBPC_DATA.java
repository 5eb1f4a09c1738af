/*
 * Plain holder of an RLBPC_RECT array and its int count, without logic.
 */
package com.valdalin.sakaba_chn.vqs;

class RLBPC_DATA
{

  RLBPC_RECT  pCutData[]  = null;   //カットデータ
  int  CutNum   =0;               //カットデータ数

  RLBPC_DATA()
  {

  }
}
