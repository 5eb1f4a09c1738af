/*
 * Holds one save slot's progress as plain package-visible fields and fixed-size arrays: position,
 * money and time counters, recipes, item counts, seven characters, menu cursors, bar purchases,
 * map and event flags, shop data and farm bytes. It has no methods, so callers read and write the
 * fields directly. The seven SChara entries start null and must be created before their fields are
 * written.
 */
package com.valdalin.sakaba_chn.vqs;

class SAVE_SLOT{
	//------------------------こっちに移すもの
	short ClearFlag;        	//クリアしたらたつ
	short NowPos;           	//今いる座標
	short Direct;
	short px,py;
	short Lank;             	//コンビのランク
	short Month,Day;        	//クライエントランク用
	long UsedJewelNum;      	//工房などで使用
	long Mony;              	//所持金
	long SaveTime;          	//セーブ時間
	long GameTime;          	//ゲーム自体のプレイ時間
	int[] ItemReki = new int[12];	//アイテム使用履歴
	//扉や敵の配置リセット
	short Encount1,Encount2;		//エンカウントリセット用
	//-------------------------
	short League;           	//リーグランク
	short LeagueP;          	//リーグ戦後ポイント
	short LoadMap;          	//最後に読み込んだマップ
	short LankDay;          	//クライエントランク用
	long LankMony;          	//コンビランク用
	short NewHintRecp;		//ヒントレシピ
	//--------レシピ関連
	short[] NewRcpe = new short[440];				//ＨＩＮＴレシピ
	/**
	 * Same 440-entry size as NewRcpe.
	 */
	short[] ItemRcpe = new short[440];				//料理レシピ番号
	//---------アイテム種類
	short[] ItemTool = new short[2];
	short[] ItemItem = new short[43];
	short[] ItemEqip = new short[128];
	short[] ItemFood = new short[128] ;
	short[] ItemCook = new short[400] ;
	//------------
	SAVE_CHARA[] SChara = new SAVE_CHARA[7];			//キャラパラメーター
	//----------------その場で作る変数類
	short[] NewEqip = new short[16];
	short[] NewFood = new short[16];
	//---------------
	//---------モンスター関連
	short[] BookEqip = new short[16];
	short[] BookFood = new short[16];
	short[] BookComb = new short[16];
	short[] BookMons = new short[100];
	//---------
	// 各メニューのカーソル
	short[] Bar_MenuNum = new short[7];	//カーソル
	/**
	 * Seven entries, the same count as Bar_MenuNum above.
	 */
	int[] Bar_MenuID = new int[7];		//リスト
	// ＢＡＲ購入データ
	int[] BarBuyID = new int[28];
	/**
	 * Twenty-eight entries, the same count as BarBuyID.
	 */
	short[] BarBuyNum = new short[28];

	//マップ関連
	short[] WldMap = new short[2];		//ワールドマップフラグ
	short[] FuncEcent = new short[2];
	/**
	 * Holds 420 ints; every array in the slot has a fixed length, so indexes must stay inside it.
	 */
	int[] EventFlag = new int[420];		//イベント終了判定
	short[] TreaGetFlag = new short[32];	// 宝取得データ

	//お店関連
	short[] ShopData = new short[256];
	short[] UnionByte = new short[324];

	//---------畑と生き物
	byte[] FarmItem = new byte[5];
	short[] pad = new short[5];
}
