/*
 * Mutable per-character record whose fixed-size arrays and BaeChara are allocated with each new
 * instance, so callers fill values field by field rather than allocating them. Object references
 * such as pNpcEvent start null.
 */
package com.valdalin.sakaba_chn.vqs;

class CHARA_DATA {
	int CsvNo;
	int CsvLine;
	int NameId;
	int CType;
	int CPos;
	int Direct;
	int BtlNo;
	int BtlDeadCount;
	/**
	 * BtlState is an 18 by 4 int grid owned by each instance.
	 */
	int[][] BtlState = new int[18][4];
	int[] AnimeScpImage = new int[3];
	int[] AnimeMapImage = new int[5];
	int AnimeFrame, AnimeFrameNow, AnimeFrameMax;
	int AnimeKoma;
	int AnimeDirect;
	int AnimeID;
	int AnimeEnd;
	boolean CEnable;
	int BtlPosX, BtlPosY;
	int Weit, WeitNo;
	int NpcWait;
	int NpcSeq;
	MAP_EVENT pNpcEvent;
	/**
	 * Created eagerly, so a new CHARA_DATA never has a null BaeChara.
	 */
	BAE_CHARA BaeChara = new BAE_CHARA();
	
	int bx, by;
	int dx, dy;
	/**
	 * Same 1024 by 2 byte shape as ASTAR.AsterList, so a path copied across fits entry for entry;
	 * bytes hold values from -128 to 127.
	 */
	byte[][] MoveList = new byte[1024][2];
	int MoveCheck;
	int ForcePos;
	int BtlSetGuats, BtlTargetPar;
	int BtlDmgCount;
	int BtlBackAI;
	int HpNow, MpNow;
	int FoodUse, FoodMax;
	int MoveAnimeLock;
	int MImgNo;
	int[] NowParam = new int[8];
	int[] NowEP = new int[8];
	int MoveListNum, MoveListLog;
	int[] Eqip5 = new int[4];
	int[] StilItem = new int[3];
	int Guard;
	/**
	 * Twenty flags, the same count as the SkillList slots in GAME_DATE.
	 */
	boolean[] Skill6 = new boolean[20];
	int Boost;
	short Lv5;
	int HpOver;
	int MoveSpeed;
	int SpdBase, SpdDot;
	
	int Exp;
	
}
