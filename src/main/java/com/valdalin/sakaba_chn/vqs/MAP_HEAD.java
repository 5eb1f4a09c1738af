/*
 * Header for a map's images: width and height, a count with up to 512 matching image number and
 * position slots, and five image-use flags.
 */
package com.valdalin.sakaba_chn.vqs;

class MAP_HEAD 
{
  short              ImgW;					     		/* 画像幅         */
  short              ImgH;				     			/* 画像高         */


  short              TmpNum;                         /* 画像数量       */
  short              TmpImg[]= new short[512];                         /* 画像ナンバー   */

  short              TmpPos[]= new short[512];                         /* 画像位置 		 */

  short              ImgUse[]= new short[5];                        /* 画像使用フラグ */

  
};
