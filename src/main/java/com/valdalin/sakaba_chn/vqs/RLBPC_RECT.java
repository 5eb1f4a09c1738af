/*
 * Four short fields, so each value must fit -32768 to 32767.
 */
package com.valdalin.sakaba_chn.vqs;

class RLBPC_RECT{

  short  x;
  short  y;
  short  w;
  short  h;

  RLBPC_RECT()
  {

  }
}
