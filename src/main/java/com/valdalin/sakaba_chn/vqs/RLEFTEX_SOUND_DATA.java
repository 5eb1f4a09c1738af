/*
 * Plain holder of four int fields with only an empty constructor.
 */
package com.valdalin.sakaba_chn.vqs;

class RLEFTEX_SOUND_DATA
{
  int Frame;
  int id;
  int Priority;
  int Proc_f;

  RLEFTEX_SOUND_DATA()
  {
  }
}
