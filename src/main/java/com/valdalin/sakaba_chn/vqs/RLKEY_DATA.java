/*
 * Plain touch-state fields; the constructor allocates both Points at (0,0) so their coordinates
 * can be set without null checks.
 */
package com.valdalin.sakaba_chn.vqs;

import android.graphics.Point;

class RLKEY_DATA{

  int State;
  boolean MoveFlag;
  Point FirstPos;
  Point NowPos;
  boolean SwipeFlagW;
  boolean SwipeFlagH;
  int SwipeW;
  int SwipeH;
  int Index;
  long PushTime;
  long OldPushTime;

  RLKEY_DATA(){
    //pointの初期化
    FirstPos = new Point(); 
    NowPos = new Point();

  }

}
