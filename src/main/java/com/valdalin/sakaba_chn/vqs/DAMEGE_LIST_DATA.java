/*
 * List node wrapping one DAMEGE_DATA with pNext and pBack links to neighbouring nodes.
 */
package com.valdalin.sakaba_chn.vqs;

class DAMEGE_LIST_DATA {
	DAMEGE_DATA pData;
	DAMEGE_LIST_DATA pNext;
	DAMEGE_LIST_DATA pBack;

}
