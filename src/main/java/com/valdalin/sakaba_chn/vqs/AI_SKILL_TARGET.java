/*
 * Plain holder for a CharaNum, a SkillID and up to nine CHARA_DATA references.
 */
package com.valdalin.sakaba_chn.vqs;

class AI_SKILL_TARGET {
	int CharaNum;
	int SkillID;
	CHARA_DATA[] pChara = new CHARA_DATA[9];

}
