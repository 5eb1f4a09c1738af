/*
 * Plain holder for up to five AI_SKILL_TARGET slots, a matching five-int Par array and one ParAll
 * value.
 */
package com.valdalin.sakaba_chn.vqs;

class AI_SKILL_INFO {
	AI_SKILL_TARGET[] STarget = new AI_SKILL_TARGET[5];
	int ParAll;
	int[] Par = new int[5];

}
