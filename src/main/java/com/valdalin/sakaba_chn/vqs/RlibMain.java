package com.valdalin.sakaba_chn.vqs;

import android.content.res.AssetManager;
import android.graphics.Paint;
import android.graphics.Point;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Vibrator;

import java.util.Random;

import javax.microedition.khronos.opengles.GL10;

/**
 * Holds data only, with no behaviour: references start null, counters start at zero, and
 * fixed-size arrays are allocated here.
 */
class RlibMain { // RLIB エンジン用

	//---------------------------------------------------------------------------------
	// 変数
	//----------------------------------------------------------------
	public int[] 			Screen = new int[2] ;			//今回使う画面サイズです。
	public int[] 			Origin = new int[2];			//原点オフセット
	public int[] 			GameSize    = new int[2];		//ゲームのサイズです。
	public int[] 			ErrorCode   = new int[2];		//エラーコードです
	public int				QueicFlag = 0;
	public String			ErrorMSG = null;
	public long				ErrorMem = 0;					//エラーコードを表示した時のメモリ

	//----------------------------------------------------------------
	//サウンド系
	public MediaPlayer		pBGM = null;					//MediaPlayerオブジェクト
	public int				BGMSoundPlayNo = -1;			//サウンド再生番号 ,-1の時はサウンドを再生していない

	public float			SoundVolume = 0;				//ＢＧＭ 音量 // 0〜1.0
	public int				FadeTime = 0;					//ＢＧＭ フェード時間
	//__________フェード用
	public int				FadeTimeCount = 0;				//フェードカウンタ
	public float			FadeStartVol = 0;				//フェード開始時の音量

	public boolean[]		SoundMute = new boolean[2];		// BGM、SEのミュート
	public int				BGMTime = 0;					// BGMのカウンタ

	public SoundPool		SESound = null;					//サウンドプールオブジェクト
	public int[]			SESoundID = null;				//サウンドID
	public int				SESoundMax = 0;					//サウンドの数

	public Vibrator			vibrator = null;				// 振動用
	public boolean			UseVibration = false;			// 振動フラグ(trueで使用)

	//____________フォント関連
	public int				StrFontPos = 0;					// 文字表示位置
	public int				StrFontCol = 0;					// フォント色

	public CHARA_TEX_DATA[] StrCharData = null;				// キャラクタ情報
	/**
	 * Starts at -1 rather than 0, so that 0 can still be a valid base.
	 */
	public int				StrMapBase = -1;
	public FONTLIST_DATA[] StrFontList = null;				// フォントリスト

	public int 				m_unRegistDataNum = 0;			//登録されているフォントリスト数
	/**
	 * The colour buffer is twice the size of the vertex buffer (7200 against 3600 floats). If
	 * either size changes, keep that ratio so both buffers hold the same number of glyphs.
	 */
	float []afStrVertices = new float[3600];				//文字表示用の頂点座標
	float []afStrColors = new float[7200];					//文字表示用の頂点色
	float []afStrTexCoords = new float[3600];				//テクスチャ座標

	//----------------------------------------------------------------
	//ボタンデータ
	public RLKEY_DATA[]	KeyData = null;						//ボタンデータ
	public RLKEY_DATA[] ChangeKeyData = null;
	public int			KeyDataNum = 0;						//ボタン数
	public Point		KeySrcStart = new Point();			//オフセットスタート
	public Point		KeySrcSize = new Point();			//サイズ
	public Point		KeyReSizeStart = new Point();		//変更後
	public Point		KeyReSizeSize = new Point();

	//GLコントローラ-
	public MySprite		m_MySprite = null;				//myspriteオブジェクト
	public Paint		m_Paint = null;					//ペイントオブジェクト
	public GL10			glObj = null;					//GL10オブジェクト

	//___フレームバッファオブジェクト
	public int			DefaultFBO = 0;					// デフォルトのGLFrameBuffer番号
	/**
	 * Up to five previous framebuffer numbers can be saved, so layer nesting deeper than five has
	 * no slot.
	 */
	public int[]		OldFBO = new int[5];			// 保存用デフォルトFBO(レイヤー用として5つ)
	public RLFBO_DATA[]	pFboData = null;				// フレームバッファテクスチャ
	public int			FboDataNum = 0;					// データ登録数
	public int			LayLastActive = 0;				// 最後に実行したフレームバッファオブジェクト

	//_____画像関連
	public RLIMG_DATA[]	ImgData = null;					//画像配列データ
	public int			ImgDataMax = 0;					//画像配列データ数
	public int			ImgLastActive = 0;				//最後に実行したテクスチャ
	public int			ImgRotation = 0;				//画像の回転
	public float[]		ScaleForDraw = new float[2];	//テクスチャを表示する時の倍率

	//----------------------------------------------------------------
	// パッケージデータファイル名 NULLで通常
	public String			DatPackage = null;


	//-----------------------その他の機能------------------------------------
	//----------ランダム
	public Random			Rand = new Random();			//ランダムオブジェクト
	public int				RndParam = 0;					// ランダムの引数
	public int				RndNum = 0;						// ランダム生成値
	public int[]			SinTable = null;				//ｓｉｎｃｏ用テーブル

	//----------byteファイル
	public RLBPC_DATA[]	Bpc = null;				//byte格納用配列
	public int			BpcNum = 0;				//格納数

	//-------------TXTファイル
	public RLTXT_DATA[]	TxtData = null;			//TXT格納用配列
	public int 			TxtDataMax = 0;			//格納数

	//---------FLEデータ(アクセス用)
	public RLFLE_DATA[]			m_FleData = null;				//格納用データ
	public int					m_nFleDataMax = 0;				//格納数

	public AssetManager			m_Asm = null;					//アセットマネージャー

	//---------MPK
	public RLMPK_DATA[]			Mpk = null;						//mpk格納用配列
	public int					MpkMax = 0;						//mpkデータ数

	//---------（専用エフェクト）---
	public RLEFTEX_ADDJUST[] pAddjust = null;
	/**
	 * Declared short, so the count cannot go above 32767.
	 */
	public short EftExAddjustNum = 0;
	public int	EftExLastDrawType  = 0;						//前回の描画

	public int CAnimeStarget = 0;						//アニメ開始ターゲット
	public int CAnimeEtarget = 0;						//アニメ終了ターゲット

	public	int[][]	ScrollData = null;				//スクロールデータ
	public	SCROLL_ACTIVE ScrollActiveData = null;	//スクロールデータ展開

	public int ScrNum = 0;							//展開表示しているデータ数

	public int [] EftEx_FileID;		//コンビネーションファイルIDフレーム分 (同じＩＤはデータを上書き)
	public int			EftExID_Buf;
	public RLIMG_DATA[] EftExImage = null;  //エフェクト系の表示用画像データ
	public int			EftExImageMax = 0;		//登録された数
												//===============================================

	public int			CheckTimeNum = 0;		//時間チェック用へのデータ番号
	public long 		Before = 0;				//時間チェック
	public long 		After = 0;				//時間チェック
	public int			GcWait = 0;				//Gcが動くまでの最低時間
	public long[]		CheckTime  = null;		//時間チェック

	public int			BeforeSoundNo = 0;		//前回再生したサウンドのID
	public int			BeforeSoundFrame = 0;	//前回再生したサウンドが行われたフレーム数

	//---------フレームバッファオブジェクト
	public int []		FboUseFlag = null;			//FBOの使用フラグ
	public int []		TexHeight = null;			//高さ
	public int []		FboUseWidth = null;			//幅
	public int []		FboUseHeight = null;		//高さ

	//-----------画像関連
	public int []		ImgUseFlag    = null;			//使用フラグ
	public int []		ImgUseFleId   = null;			//使用Fileテーブル
	public int []		ImgUseTexId   = null;			//テクスチャのID番号(開放で使う
	public int []		ImgUsePltId   = null;			//パレットテーブルのID番号(開放で使う
	public int []		ImgUsePltNo   = null;			//パレット番号 変化用
	public int []		ImgUseMinFilter = null;			//ＧＬの縮小フィルター設定を保持
	public int []		ImgUseMagFilter = null;			//ＧＬの拡大フィルター設定を保持

	/**
	 * long, so a byte total over the int range does not overflow.
	 */
	public long			MaxUseMemory = 0;			//VRAMの最大値

	public int			EftExAlpha = 0;				//エフェクトにかけられるアルファーの動的変更

	public int		Suspend_Flag = 0;			//サスペンド
	public int		EffectImageFlag = 0;		//エフェクトの特殊処理

	public int				EftExSubDataMax = 0;
	public int				EftExDataMax = 0;

	public int				EftExSubDataAllMax = 0;

	/**
	 * Paired with CAnimeSavePosY by index. Both hold ten entries, so valid indexes are 0 to 9.
	 */
	public	int				CAnimeSavePosX[] = new int[10];
	public	int				CAnimeSavePosY[] = new int[10];

	//テーブルデータ
	public RLEFTEX_DATA[]	EftExData = null;		//エフェクトデータ最大値分
	public RLEFTEX_DATA[]	EftExSubData = null;	//詳細データの一時保留

	//カットしたデータのリスト（一度生成
	public RLEFTEX_CUT_DATA[] CutRect = null;
}
