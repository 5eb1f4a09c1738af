/*
 * Holds a width, a height and a battle flag, with no behavior.
 */
package com.valdalin.sakaba_chn.vqs;

class WINDOW_FBO_STATE
{
	int			width;
	int			height;
	boolean		battle;
}
