/*
 * Saved copy of a map's state: a map number and the same CslX through DspY fields as MAP_DATA,
 * temporary player values, three ints each for up to 16 NPCs and 10 shops, and 20 drop food slots.
 */
package com.valdalin.sakaba_chn.vqs;

class MAP_STORE 
{
 
    int				   MapNo       ;				/* マップナンバー         */
    int				   CslX       ;				/* 移動座標Ｘ         */
    int				   CslY       ;				/* 移動座標Ｙ         */
  
  int			MovX        ;			/* 視点座標Ｘ */  
  int			MovY        ;			/* 視点座標Ｙ  */
  int			DspX        ;			/* 基本表示座標Ｘ */  
  int			DspY        ;			/* 基本表示座標Ｙ */   
  
  int		Player[]= new int[3]            ;						/* 一時保存(プレイヤー) */ 
  
 int          MapWalk;

 int		Npc[][]= new int[16][3]            ;						/* 一時保存(NPC) */ 
 int		Shop[][]= new int[10][3]            ;						/* 一時保存(ショップ) */ 
  /**
   * The MAP_DFOOD slots start as null, and the empty constructor does not fill them.
   */
  MAP_DFOOD DropFood[]= new MAP_DFOOD[20]            ;						/* 一時保存(ドロップ食材) */   
  MAP_STORE()
  {
  }
};
