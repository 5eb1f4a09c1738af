/*
 * Plain holder of four int fields with only an empty constructor.
 */
package com.valdalin.sakaba_chn.vqs;

class RLEFTEX_VIB_DATA{

  int Frame;
  int Time;
  int Priority;
  int Proc_f;

  RLEFTEX_VIB_DATA(){
  }
}
