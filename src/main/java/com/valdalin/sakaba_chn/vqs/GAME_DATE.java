/*
 * Large mutable container grouping calendar and money, map loading, script flags, battle
 * bookkeeping, bar menus, party, pathfinding, input and timing state. Every array gets its fixed
 * size when the object is built, but arrays of object type start full of null, so their elements
 * must be created before use; only MapData, MapStore, DList_ListOn, DList_ListOff and Astar are
 * created eagerly. Many arrays run in parallel and share lengths, so an index valid for one is
 * meant for its partners.
 */
package com.valdalin.sakaba_chn.vqs;

class GAME_DATE {
	int Month;
	int Day;
	int Season;
	int Mony;
	int LastMony;
	int FoodRndUp;
	int Lank;
	int LankMony;
	int LankDay;
	int NowPos;
	int LoadMap;
	int LoadMap_Dng;
	int LoadMap_DngTmp;
	int LoadMap_Dir;
	int LoadMap_SetPos;
	int LoadMap_Speed;
	int LoadMap_GameSpeed;
	int LoadMap_HotCount;
	int BackLoadMap;
	int[] BackPos = new int[2]; 
	int LastPos;
	int IntoTown;
	/**
	 * 420 int flags indexed directly; an index outside 0 to 419 throws.
	 */
	int[] Scp_EventFlag = new int[420];
	int DirectBuf;
	/**
	 * 32 null slots until records are assigned.
	 */
	CSV_DATA[] CsvSet = new CSV_DATA[32];
	
	boolean RegistEnable;
	
	/**
	 * BaeSet, ScpSet and MapHead start with 104, 7 and 31 null slots.
	 */
	BAE_DATA[] BaeSet = new BAE_DATA[104];
	SCP_DATA[] ScpSet = new SCP_DATA[7];
	MAP_HEAD[] MapHead = new MAP_HEAD[31];
	MAP_DATA MapData = new MAP_DATA();
	MAP_STORE MapStore = new MAP_STORE();
	
	int[] Scp_ELoadChara = new int[12];
	int[] Scp_StatusChara = new int[12];
	int Scp_ELoadCharaPos;
	int[] Scp_FuncEcent = new int[2];
	int Scp_Act;
	int Scp_BackSeq;
	int[] Scp_TreaGetFlag = new int[256];
	/**
	 * Btl_Enemy and pBTarChara both have six slots.
	 */
	CHARA_DATA[] Btl_Enemy = new CHARA_DATA[6];
	int[][] Btl_LoadChara = new int[12][2];
	CHARA_DATA[] pBTarChara = new CHARA_DATA[6];
	
	int EnemyUnitID;
	int EnemyBoss;
	boolean AutoBtl;
	int ClearFlag;
	
	boolean Btl_ActFlag;
	int WindowChangePos;
	int BattleEffFlag;
	
	int Atk_Counter;
	CHARA_DATA Atk_pChara;
	CHARA_DATA Tar_pChara;
	
	int MoveWaitCt;
	int MoveLogNum;
	int CslCount;
	int CursolCount;
	int[] Btl_GetElement = new int[5];
	/**
	 * 140 rows of two ints; Btl_GetItem below has 9 rows of three.
	 */
	int[][] Btl_GetSkill = new int[140][2];
	int[][] Btl_GetItem = new int[9][3];
	int[] Btl_StilItem = new int[3];
	int Btl_EscCount;
	int Btl_EscType;
	int Btl_GetItemNum;
	int Btl_GetSkillNum;
	int Btl_UseSkillNum;
	/**
	 * Btl_CslCheck, Btl_TarCheck and Btl_pChara share a 5 by 3 shape, so one index pair addresses
	 * matching cells in all three.
	 */
	int[][] Btl_CslCheck = new int[5][3];
	int[][] Btl_TarCheck = new int[5][3];
	CHARA_DATA[][] Btl_pChara = new CHARA_DATA[5][3];
	int[] Btl_UseSkill = new int[20];
	/**
	 * Btl_DrawStateMes, Btl_DrawStatepChara and Btl_DrawStateSID are parallel 60-slot arrays with
	 * the Now, Max and Time ints beside them.
	 */
	int[] Btl_DrawStateMes = new int[60];
	CHARA_DATA[] Btl_DrawStatepChara = new CHARA_DATA[60];
	int[] Btl_DrawStateSID = new int[60];
	int Btl_DrawStateNow;
	int Btl_DrawStateMax;
	int Btl_DrawStateTime;
	int Btl_DrawStilTime;
	/**
	 * Btl_SkillGetID and Btl_SkillGetChara run in parallel over 60 slots.
	 */
	int[] Btl_SkillGetID = new int[60];
	CHARA_DATA[] Btl_SkillGetChara = new CHARA_DATA[60];
	int Btl_SkillGetNow;
	int Btl_SkillGetMax;
	int Btl_LastDrawPass;
	int[] Btl_EncountUPDW = new int[2];
	
	boolean Btl_DrawCsl;
	boolean Btl_DrawHpBar;
	boolean Btl_DrawName;
	
	/**
	 * Act_AList and Act_ID each hold nine entries; Act_AList slots start null.
	 */
	BACTIVE_CHARA[] Act_AList = new BACTIVE_CHARA[9];
	int[] Act_ID = new int[9];
	int Act_IDNum;
	int Act_AListPos;
	CHARA_DATA Act_pChara;
	
	/**
	 * The 30 node and data slots start null, while ListOn and ListOff are two separate node
	 * objects created up front.
	 */
	DAMEGE_LIST_DATA[] DList_ListData = new DAMEGE_LIST_DATA[30];
	DAMEGE_DATA[] DList_Data = new DAMEGE_DATA[30];
	DAMEGE_LIST_DATA DList_ListOn = new DAMEGE_LIST_DATA();
	DAMEGE_LIST_DATA DList_ListOff = new DAMEGE_LIST_DATA();
	int DList_ListOnNum;
	
	/**
	 * 440 matches the column count of RcpeType and the length of ItemFoodSet.
	 */
	int[] Bar_BuyNum = new int[440];
	int[] Bar_Combo = new int[440];
	/**
	 * Bar_Menu, Bar_Select, Bar_Const and Bar_SaveMenu share a first dimension of 7; Bar_MenuBuy
	 * has 8.
	 */
	int[][] Bar_Menu = new int[7][3];
	int[] Bar_Select = new int[7];
	int[][] Bar_Const = new int[7][2];
	int[] Bar_MenuBuy = new int[8];
	int APCharaNum;
	int[][] Bar_SaveMenu = new int[7][2];
	int[] Bar_CreateID = new int[128];
	int Bar_CreateNum;
	int[] Bar_GetNewCombo = new int[10];
	int Bar_GetNewComboNum;
	int Bar_ComboNum;
	
	int KeyWait;
	int MapKeyWait;
	int[] SeqWork = new int[325];

	/**
	 * Seven slots, matching AResCharaNo, APCharaBtlMenu and LastNum; APCharaNo and APCharaNoSave
	 * hold three each.
	 */
	CHARA_DATA[] PChara = new CHARA_DATA[7];
	int[] APCharaNo = new int[3];
	int[] AResCharaNo = new int[7]; 
	int AResCharaNum;
	int[] APCharaNoSave = new int[3];
	int[][] APCharaBtlMenu = new int[7][4];
	/**
	 * These three short arrays stay null until assigned.
	 */
	short[] pShopData;
	short[] pItemCreate;
	short[] pItemEqipNum;
	CHARA_DATA[] EVChara = new CHARA_DATA[32];
	
	/**
	 * Created eagerly, though its own 32 by 32 node grid starts null.
	 */
	ASTAR Astar = new ASTAR();
	
	int[] ArrorPos = new int[2];
	int ArrorCount;
	int GetFood;
	int[] GetFoodPos = new int[2];
	

	int[] WldMap = new int[2];
	int WaitIconCount;

	int EnemyEndEvent;
	
	int EveWaitCt;
	int[] ContestID = new int[5];
	int[] ContestLank = new int[5];
	int[] ContestP = new int[5];
	/**
	 * 20 null MAP_DFOOD slots.
	 */
	MAP_DFOOD[] DropFood = new MAP_DFOOD[20];
	int[] NewTarget = new int[4];
	float[] TwnDestPos = new float[2];
	int[] FboFlag = new int[13];
	int ItemTarNum;
	int ItemTarActNum;
	int ItemFoodSetNum;
	int[][] LastNum = new int[7][2];
	int MapWalkHit;
	int MapWalk;
	/**
	 * 3 by 6 outer shape with null inner arrays; ItemUseNum's six entries match the second
	 * dimension.
	 */
	short[][][] pItem = new short[3][6][];
	int[] ItemUseNum = new int[6];
	/**
	 * Five null rows; BookPar has five matching entries.
	 */
	int[][] pBookData = new int[5][];
	int[] BookPar = new int[5];
	/**
	 * Seven rows of 440 ints with RcpeTypeNum holding one int per row.
	 */
	int[][] RcpeType = new int[7][440];
	int[] RcpeTypeNum = new int[7];
	
	int NewHintRecp;

	/**
	 * Four null rows with CharaEqipListNum holding one int per row.
	 */
	short[][] pCharaEqipList = new short[4][];
	int[] CharaEqipListNum = new int[4];
	int[] ItemFoodSet = new int[440];
	/**
	 * MoveEndFunc and pMoveEndChara are parallel 16-slot arrays, with Num and Now ints beside
	 * them.
	 */
	int[] MoveEndFunc = new int[16];
	int MoveEndFuncNum;
	int MoveEndFuncNow;
	CHARA_DATA[] pMoveEndChara = new CHARA_DATA[16];
	int[] MenuItem = new int[10];
	int MenuItemNum;
	int MenuItemType;
	int MenuItemAnmCount;
	int[] FarmItem = new int[5];

	int SclPageBtnTime;
	int SclMenuTime;
	int UpDwCount;
	boolean SelBtnJud;
	boolean SelBtnPush;
	boolean CanselBtnJud;
	boolean CanselBtnPush;
	boolean AutoBtnJud;
	boolean AutoBtnPush;
	
	int Warning;
	int WarningTxt1;
	int WarningTxt2;
	
	int SkillTime;
	
	int RingerNow,RingerBuf;
	int MuteCancel;
	boolean LoopMap_Forward;
	
	int League;
	int LeagueP;
	
	long UsedJewelNum;
	/**
	 * 20 null slots, the same count as CHARA_DATA.Skill6.
	 */
	CHARA_SKILL_DATA[] SkillList = new CHARA_SKILL_DATA[20];
	/**
	 * Seven null WINDOW_FBO_STATE slots.
	 */
	WINDOW_FBO_STATE[] WindowList = new WINDOW_FBO_STATE[7];

	long PlayTimeBase;
	long ResTime;
	long SusTime;
	long GameTime;
	/**
	 * A byte, so it holds only -128 to 127.
	 */
	byte CountWinTime;

}
