/*
 * Plain holder for one map event: a flag, a cell position mx and my, a display ID and a two-slot
 * Param array that is allocated when the object is created.
 */
package com.valdalin.sakaba_chn.vqs;

class MAP_EVENT 
{
  boolean           Flag;                    /* 初期化を行ったかのフラグ        */

  int                mx;                 /* イベント座標：横                */
  int                my;                 /* イベント座標：縦                */

  int              EID;                    /* 表示ID        						*/

  int                Param[]= new int[2];                /* １：リソースクラスアイテムのＩＤ				  */    
														/* ２：リソースクラスによって参照する数値			*/  
};
