/*
 * Plain aggregate of counts, record arrays and state fields with no logic. Both position tables
 * are allocated as 10 rows of 2 ints, and MathRect as four ints. The record arrays and line start
 * and end arrays stay null until assigned, so their count fields must be kept in step by the code
 * that fills them.
 */
package com.valdalin.sakaba_chn.vqs;

class RLEFTEX_DATA{

  int AlphaColor;

  int AnimeDataNum;
  int AnimeLineNum;

  RLEFTEX_ANIME_DATA  AnimeData[];

  int  AnimeLineSPos[];
  int  AnimeLineEPos[];

  int SoundDataNum;

  RLEFTEX_SOUND_DATA  SoundData[];

  int VibDataNum;

  RLEFTEX_VIB_DATA  VibData[];

  int TPlayePosNum;

  int[][] TPlayePos = new int[10][2];
    //(10) X * (2) Y
    
  int TEnemyPosNum;

  int[][] TEnemyPos = new int[10][2];
    //(10) * (2 )
    
  int FillDataNum;
  int FillLineNum;

  RLEFTEX_FILL_DATA  FillData[];

  int  FillLineSPos[];
  int  FillLineEPos[];

  int[][] Rect;
  int RectMax;

  int  MathRect[] = new int[4];

  int  Type;
  int  CheckID;
  int  Ver;    //バージョン
  int  SetPos;   //座標タイプ
  int  NowFrame8;
  int  FrameMax;
  int  FrameTmp;
  int  LoopNum8;

  boolean  SoundFlag;
  boolean  View;     //TRUE=表示    FALSE=非表示

  //constructor
  RLEFTEX_DATA()
  {
  }

}
