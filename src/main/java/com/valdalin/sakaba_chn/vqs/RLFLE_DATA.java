/*
 * Plain holder of two ints and two strings, the strings starting null.
 */
package com.valdalin.sakaba_chn.vqs;

class RLFLE_DATA{

  int ZipFlag;
  String FileName = null;
  String ZipName = null;
  int FileSize;

  RLFLE_DATA(){

  }

}
