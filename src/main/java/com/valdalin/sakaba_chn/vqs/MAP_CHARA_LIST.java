/*
 * One character draw entry: the image number, the source rectangle sx, sy, sw and sh, a trans
 * value and the CHARA_DATA it draws, all starting at zero or null.
 */
package com.valdalin.sakaba_chn.vqs;

class MAP_CHARA_LIST 
{
    short    ImageNo   ;             /* 画像ナンバー[キャラ]             */


    short    sx   ;             /* 画像座標[抜き]             */
    short    sy   ;             /* 画像座標                              */ 

    short    sw   ;             /* 画像サイズ                            */
    short    sh   ;             /* 画像サイズ                            */       
  
    short trans;
    
    
    CHARA_DATA	pChara;			/* キャラデータ              */
 

};
