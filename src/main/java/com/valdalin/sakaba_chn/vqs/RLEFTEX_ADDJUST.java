/*
 * Four byte fields without logic, each limited to -128 to 127.
 */
package com.valdalin.sakaba_chn.vqs;

class RLEFTEX_ADDJUST{

  byte TarX;
  byte TarY;
  byte UseX;
  byte UseY;

  RLEFTEX_ADDJUST()
  {
  }
}
