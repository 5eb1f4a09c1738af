/*
 * Four parallel arrays of 128 entries, where index i links FoodID, x, y and FEnable for one item,
 * with Num kept alongside them.
 */
package com.valdalin.sakaba_chn.vqs;

class MAP_DFOOD 
{
    int              Num;
    short  FoodID[]= new short[128];
    short            x[]= new short[128];
    short            y[]= new short[128];
    boolean         FEnable[]= new boolean[128];
 
};
