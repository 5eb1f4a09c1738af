package com.valdalin.sakaba_chn.vqs;

/**
 * MesData and SelData are created for each instance, so message and choice state are never shared
 * between scripts.
 */
class SCP_DATA {				//メインのＳＣＰメッセージデータ
	int PackID = 0;			//パッケージ番号
	int ScpID = 0;			//ＳＣＰのファイル
	int Pos = 0;				//現在の位置

	int StrgTblNum = 0;
	String[] pStrgTbl = null; 	//ストレージテーブル
	int ParmTblNum = 0;
	int[] pParmTbl = null;		//パラメーターテーブル
	/**
	 * Null until lines are loaded, so check it before any line is indexed.
	 */
	SCP_LINE[] pLine2 = null;

	int JumpScp = 0;			//パッケージ

	int LoadEndFade = 0;		//終了時にゲームのフェードを使うか使わないか

	int MesType = 0;				//０（テロップ）　１（テキスト）
	SCP_MES_DATA MesData = new SCP_MES_DATA();	//メッセージ構造体・フォントデータ
	SCP_MES_DATA SelData = new SCP_MES_DATA();	//選択肢用構造体・フォントデータ
	int MesSetMes = 0;

	int	Wait = 0;					// ウェイト
	int	LineNum = 0;				// 現在の命令ライン数
	int	Goto = 0;					// 特殊指令で 実行Linenに強制連れ戻し

	int	SActLine = 0;				// 現在の処理ライン
	int LoadEnd = 0;				// 終了フラグ

}
