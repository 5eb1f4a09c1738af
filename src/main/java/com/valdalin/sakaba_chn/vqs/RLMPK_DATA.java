/*
 * Plain holder of a file count, an int table and a byte array; arrays start null.
 */
package com.valdalin.sakaba_chn.vqs;

class RLMPK_DATA{

  int FileNum;

  int[] pOffsetTable;//!<整数
  byte[] pFileData;   //!<byte

  RLMPK_DATA(){

  }

}
