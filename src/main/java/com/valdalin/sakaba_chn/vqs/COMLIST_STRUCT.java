/*
 * Command list entry holding Comand, x, y, Col, a Callent flag, Alpha and a float Scale.
 */
package com.valdalin.sakaba_chn.vqs;

class COMLIST_STRUCT {
	int Comand;
	int x, y;
	int Col;
	boolean Callent;
	int Alpha;
	float Scale;
}
