/*
 * Holds the main loop's mutable state in one object: the key value, the RlibMain reference, frame
 * timing, random counters, screen shake offsets, ad, market, browser and soft-key fields, and the
 * fade parameters. Its fields are read and written directly, since it has no methods of its own.
 */
package com.valdalin.sakaba_chn.vqs;

import android.media.AudioManager;

class MAIN_STRUCT 
{
	public int Key;
	public RlibMain System;
	long alertMode;
	AudioManager audioManager;
	
    int HeightBuf;
    int WidthBuf;
    
    /* ◆リソース・データ */
	public GAME_DATE		Game = new GAME_DATE();
	SAVE_DATA				SaveData = new SAVE_DATA();			/* SAVE_DATA構造体         	*/
    
 
	int             		ModeFlag;                      	/* モードフラグ             	*/
    int             		AlertFlag;                     	/* アラーム画面：操作フラグ 	*/
    int             		ResumeFlag;
    boolean        			ChangeInterval;
    long 					SleepTime;                    	/* 1フレーム時間  			*/    

	/**
	 * The three time fields are long, while most other counters here are int.
	 */
	long            		NowTime;
	long            		ScpTime;
	long           			Interval;                     /* 1フレームの時間          */       
    

	boolean            DispFlash;					 /* 残像処理フラグ           */     
	boolean            FpsDraw;						 /* LCD描画フラグ            */                                     
	int              RndInitCount;                             /* ランダムシード値         */
	int             RndFuncCount;                             /* ランダムシード値         */

    int             FrameCount;                   /* フレームカウンタ         */    

	int			GameEndFlag;				/* ゲーム終了フラグ         */

	int           AllDrawClear;                      /* 資源リソースの開放要求         */    
	int              AdDraw;                      /* 広告の表示フラグ         */    
	int              AdPos;                      /* 広告の表示位置         */        

	int           DispQuakeTime;                      /* 画面揺れのフレーム時間         */    
	int              OriginAddX;                      /* 基準座標：加算X数値　(画面揺れ用)        */    
	int              OriginAddY;                      /* 基準座標：加算Y数値　(画面揺れ用)        */       
	int   PlayBgmNo;		/* 再生中のBGMナンバー         */    

	int				 BuyCheckFlag;
	int				 BuyCheckCt;
 
	int              MarketFlag;
	int				 MarketFullFlag;
	int              MarketMode;
	int              MarketStep;
	int				 MarketResult;
	
	int				 MenuResetFlag;

	String           BrowserURL;
	int              BrowserFlag;

    /**
     * Both soft-key arrays hold exactly two entries, which start at 0.
     */
    int[]             SoftKeyDraw = new int[2];            // ソフトキーのキー種別   
    int[]             SoftKeySet = new int[2];            // ソフトキーのキー種別   
	int			SeqNow;                      /* フェード種別(　FADE_TYPE_***　を参照　) */
	int			SeqNew;                      /* フェード種別(　FADE_TYPE_***　を参照　) */
	
	int		SeqWype1;                      /* フェード幅    */    
	int		SeqWype2;                      /* フェード幅    */         
	int		SeqWype3;                      /* フェード幅    */         
	int		SeqWypeA;                      /* フェード幅    */         
	int		SeqWypeType;                    /* フェード種別(　FADE_TYPE_***　を参照　) */

	boolean   SeqWypeMath; 
	
	int  SeqWypeParam;                       /* フェード車線    */
	
	boolean				NotFBOFlag;             /* 画面描画フラグ　(Tile強制設定)  */

	/**
	 * The constructor does nothing, so every number starts at 0, every boolean at false and every
	 * reference other than Game and SaveData at null.
	 */
	MAIN_STRUCT()
	{

	}
}
