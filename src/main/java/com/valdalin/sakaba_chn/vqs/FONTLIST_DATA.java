/*
 * Draw entry with a texture ID, two float rectangles (m_fTex* and m_f*), a colour int and a draw
 * flag.
 */
package com.valdalin.sakaba_chn.vqs;

class FONTLIST_DATA {
	int m_nTexID;
	float m_fTexX, m_fTexY, m_fTexW, m_fTexH;
	float m_fX, m_fY, m_fW, m_fH;
	int m_nColor;
	boolean m_bDraw;

}
