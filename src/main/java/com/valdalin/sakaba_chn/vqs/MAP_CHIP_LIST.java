/*
 * One map chip draw entry: the image number, a shadow value, the source rectangle isx, isy, isw
 * and ish, and the MAP_ONE cell it belongs to.
 */
package com.valdalin.sakaba_chn.vqs;

class MAP_CHIP_LIST 
{
    short    ImageNo                 ;             /* 画像ナンバー[BG]                 */
  
    short    shadow                 ;
  
    short    isx   ;             /* 画像座標[抜き]             */
    short    isy   ;             /* 画像座標                              */ 

    short    isw   ;             /* 画像サイズ                            */
    short    ish   ;             /* 画像サイズ                            */    
    MAP_ONE		pChip;			/* 移動データ                */


};
