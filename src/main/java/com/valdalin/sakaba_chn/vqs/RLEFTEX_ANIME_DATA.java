/*
 * Plain int record with no logic: start and end pairs for frame, rotation, scale, translation,
 * alpha and target, plus flags, shift, ids and priority.
 */
package com.valdalin.sakaba_chn.vqs;

class RLEFTEX_ANIME_DATA
{
  int Info_f;

  int ShiftX;
  int ShiftY;

  int C_Data_ID;
  int Cut_ID;

  int StartFrame;
  int EndFrame;

  int Rot_Scl_f;
  int StartRot;
  int EndRot;
  int StartScale;
  int EndScale;

  int Move_f;
  int StartTransX;
  int StartTransY;
  int EndTransX;
  int EndTransY;

  int Flip_Kind;
  int AlphaType;

  int StartAlpha;
  int EndAlpha;

  int StartTarget;
  int EndTarget;
  int TargetMax;

  int Priority;

  RLEFTEX_ANIME_DATA()
  {
  }

}
