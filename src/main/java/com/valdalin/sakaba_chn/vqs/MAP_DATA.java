/*
 * Holds the state of one loaded map: position and view coordinates, layered cell data, hit and
 * climb grids, food positions, and lists of events, objects, treasures, fish, shops and NPCs, each
 * list with a count field next to it. Every array has a fixed size set here, so a map cannot
 * exceed 32 by 32 cells in these grids.
 */
package com.valdalin.sakaba_chn.vqs;

/* ======================================== */
/*    マップデータ                          */
/* ======================================== */

class MAP_DATA 
{

	int					MainImage;          /* マップファイルナンバー[探索直前のscnデータ]    */
  
	int[]               HeadID = new int[2];           /* ヘッダアイテム数*/
	int[]             ChipImageSize1 = new int[2];             /* 画像幅             */
	int[]              ChipImageSize2 = new int[2];            /* 画像高             */

    int				   CslX       ;				/* 移動座標Ｘ         */
    int				   CslY       ;				/* 移動座標Ｙ         */
  
  int			MovX        ;			/* 視点座標Ｘ */  
  int			MovY        ;			/* 視点座標Ｙ  */
  int			DspX        ;			/* 基本表示座標Ｘ */  
  int			DspY        ;			/* 基本表示座標Ｙ */
  
    int []			 MapSize = new int[2];       /* マップサイズ       */
	int []			 MapSizePix = new int[2];    /* マップサイズ(pixel)*/
	boolean			 AllDraw;         /* リソース全描画     */
	boolean            LineDraw;			/* 走行ルート描画     */

	/**
	 * Six layers of 32 by 32 cells, matching the six LayerKind entries; the MAP_ONE elements are
	 * null until they are filled in elsewhere.
	 */
	MAP_ONE      	     [][][]DataSet = new  MAP_ONE[6][32][32];
	/**
	 * HitData holds two 32 by 32 byte layers, and ClimbMap holds one 32 by 32 grid; all of them
	 * start at zero.
	 */
	byte      	     [][][]HitData = new byte[2][32][32];
	byte	        [][]ClimbMap = new byte[32][32];
	int              RFoodSetNum;			/* 調理クラスに必要なデータ			*/
    int        		 RFoodSetChip[] = new int[2];    
	int              RFoodNum;
    /**
     * Holds 1024 x and y pairs, which equals the 32 times 32 cell count of the grids above.
     */
    int        		 RFoodSetPos[][] = new int[1024][2];			
	int              RFoodID;
		
  /**
   * Reference arrays such as CharaList, EventData and NpcChara start with all elements null; only
   * SisterData is created here.
   */
  MAP_CHARA_LIST     CharaList[]= new MAP_CHARA_LIST[32];			/* マップグラフィック				*/
  int                CharaListNum;
 int				BattleBG;        /* 戦闘画面の背景              */
 int                LayerKind []= new int[6];       /* レイヤー種別    */
 
 /* イベント関連 */
  int                EventNum;                /* イベント数      */
  MAP_EVENT EventData[]= new MAP_EVENT[32];                        /* イベントデータ  */
  MAP_EVENT PointUpData []= new MAP_EVENT[21];                        /* イベントデータ  */
  MAP_EVENT PointDwData []= new MAP_EVENT[21];                        /* イベントデータ  */
  int                ObjeNum;
  CHARA_DATA    ObjeData[]= new CHARA_DATA[10];               /* キャラデータ    */
  int                TreaNum;
  CHARA_DATA  TreaData[]= new CHARA_DATA[10];               /* キャラデータ    */
  
  int                FishNum;
  CHARA_DATA    FishData[]= new CHARA_DATA[12];               /* キャラデータ    */
  
   int                ShopCharaNum;
   CHARA_DATA    ShopChara[]= new CHARA_DATA[10];               /* キャラデータ    */
  int                NpcCharaNum;
  CHARA_DATA     NpcChara[]= new CHARA_DATA[16];               /* キャラデータ    */
  MAP_DFOOD  pMapFood;
  CHARA_DATA   SisterData = new CHARA_DATA();                /* キャラデータ    */
  int           EffectNum;                        
  int         EffectData[]= new int[10];         
  int         CookingPosNum;                      
  int         CookingPos[][]= new int[10][2];            
  boolean SisterEnable;
  CHARA_DATA  pCameraAtta;                    /* カメラ注意キャラ */  
  int		 EncountType;                /* エンカウント種別 */  	   	
};
