/*
 * Record with Line and Param ints and Data and Type int arrays that start null until assigned.
 */
package com.valdalin.sakaba_chn.vqs;

class CSV_DATA {
	public int Line;
	public int Param;
	public int[] Data = null;
	public int[] Type = null;
	
}
