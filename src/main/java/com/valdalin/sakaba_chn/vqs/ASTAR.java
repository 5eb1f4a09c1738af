/*
 * State for a search over a 32 by 32 grid of ASTAR_DATA nodes, with list links and a 1024-pair
 * byte coordinate buffer.
 */
package com.valdalin.sakaba_chn.vqs;

class ASTAR {
	int[] Start = new int[2];
	int[] Target = new int[2];
	ASTAR_DATA pOpenListTop,pOpenListLast,pTmpNearPos;
	ASTAR_DATA[][] Data = new ASTAR_DATA[32][32];
	int AsterListNum;
	byte[][] AsterList = new byte[1024][2];
	
}
