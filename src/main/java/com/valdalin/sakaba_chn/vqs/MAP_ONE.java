/*
 * One map cell entry: an image number, two coordinate pairs dx, dy and tx, ty, an MID value and an
 * optional character reference; MAP_DATA keeps these in its 6 by 32 by 32 DataSet.
 */
package com.valdalin.sakaba_chn.vqs;

class MAP_ONE 
{
  short    ImageNo                 ;             /* 画像ナンバー[BG]                 */  
  
  short   dx;              /* 移動座標                         */
  short   dy;              /* 移動座標                         */  

  short   tx;              /* 移動座標                         */
  short   ty;              /* 移動座標                         */  
  
short MID;
    
    CHARA_DATA	pChara;			/* キャラデータ              */  

};
