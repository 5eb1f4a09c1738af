/*
 * One grid node holding byte coordinates, Cost, Heuristic, a SetCost flag and parent, next and
 * back links.
 */
package com.valdalin.sakaba_chn.vqs;

class ASTAR_DATA {
	boolean SetCost;
	byte[] DataPos = new byte[2];
	int Cost;
	int Heuristic;
	ASTAR_DATA pParent,pNext,pBack;
	
}
