/*
 * Plain holder of a per-instance four-int array and one int.
 */
package com.valdalin.sakaba_chn.vqs;

class RLEFTEX_CUT_DATA
{
   int[] Rect = new int[4]; //切出し矩形
   int ImageNo;        //イメージ依存番号

  RLEFTEX_CUT_DATA()
  {
  }
}
