/*
 * Keeps one quad's OpenGL ES 1.x draw state (centered corner vertices, texture corners, four RGBA
 * corner colors, translation, rotation and scale) and draws it either at once or in a batch.
 * drawSprite sends the current quad as a four-vertex triangle strip under a modelview translate,
 * rotate and scale. RequestSprite instead copies position, size, texture corners and corner 0's
 * color into a 300-entry queue, which drawRequestSprite sends as one GL_TRIANGLES call under an
 * identity modelview. Setters must run before the draw or request that uses them, since each call
 * reads the fields as they stand. Array data reach GL through getFloatBuffer's per-slot direct
 * buffers, and setChangeTexEnable caches the texture state so GL is called only on a change.
 */
package com.valdalin.sakaba_chn.vqs;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

class MySprite
{
/**
 * Corners as x,y pairs in the order (-w/2,-h/2), (w/2,-h/2), (-w/2,h/2), (w/2,h/2), so indices 6
 * and 7 hold half the width and height.
 */
private float[] m_afVer = new float[8];
private float[] m_afVerLine = new float[4];
/**
 * Same corner order as m_afVer; indices 0,1 hold the start corner and 6,7 the opposite corner.
 */
private float[] m_afTex = new float[8];
/**
 * Four floats per corner, 0 to 1 after the 0-255 setters divide by 255.
 */
private float[] m_afCol = new float[16];
private float m_fTransY;
private float m_fTransX;
private float m_fRot;
private float m_fSclY;
private float m_fSclX;
private float m_fViewY;
private float m_fViewX;
private float m_fOffsY;
private float m_fOffsX;
/**
 * initializeData does not set the main scale, so it stays at Java's default zero until
 * setMainScale runs; with the FBO flag off a zero scale collapses the quad.
 */
private float m_fMainSclX;
private float m_fMainSclY;
private boolean m_bTex;
/**
 * Last texture state sent to GL, compared by setChangeTexEnable to skip repeated calls.
 */
private boolean m_bTexEna;
private boolean m_bFboSetFlag;
private final int SPRITE_LIST_MAX = 300;
private int m_nSpriteNum;
/**
 * One direct buffer per getFloatBuffer slot number, kept between calls and regrown when too small.
 */
private ByteBuffer bb[] = new ByteBuffer[11];


class SPRITE_LIST_DATA{

	float m_fX;
	float m_fY;
	float m_fW;
	float m_fH;
	float m_fTexX;
	float m_fTexY;
	/**
	 * Holds the far texture corner copied from m_afTex[6], not a width; m_fTexH likewise holds
	 * m_afTex[7].
	 */
	float m_fTexW;
	float m_fTexH;
	float m_fColor[] = new float[4];

	public void initData(){

		m_fX =  m_fY =  m_fW =  m_fH = 0.0f;
		m_fTexX = m_fTexY = m_fTexW =  m_fTexH = 0.0f;
		m_fColor[0] =  m_fColor[1] = m_fColor[2] =  m_fColor[3] = 0.0f;

	}

}

/**
 * Entries are overwritten in place; m_nSpriteNum counts how many are live.
 */
private SPRITE_LIST_DATA[] m_sSpriteList = new SPRITE_LIST_DATA[SPRITE_LIST_MAX];

public MySprite(){

	initializeData();

}

public float GetSclX(){

	return m_fSclX;

}

public float GetSclY(){

	return m_fSclY;

}

/**
 * Includes the main scale when setSpriteSize ran with the FBO flag off, e.g. width 32 at main
 * scale 2 returns 64.
 */
public float GetSizeX(){

	return (m_afVer[6] * 2);

}

public float GetSizeY(){

	return (m_afVer[7] * 2);

}

public float GetTransX(){

	return m_fTransX;

}

public float GetTransY(){

	return m_fTransY;

}

/**
 * At 300 queued entries it flushes first; drawRequestSprite resets the count to zero even when gl
 * is null, so the index never passes the array end.
 */
public void RequestSprite(GL10 gl){

	if(m_nSpriteNum >= SPRITE_LIST_MAX){
		drawRequestSprite(gl);

	}

	SPRITE_LIST_DATA list = m_sSpriteList[m_nSpriteNum];

	// Stored as the quad's corner, covering the same span drawSprite reaches by adding half the
	// size; view offset, main scale, rotation and scale are not applied in the batch.
	list.m_fX =  m_fTransX;
	list.m_fY =  m_fTransY;
	list.m_fW =  m_afVer[6] * 2;
	list.m_fH =  m_afVer[7] * 2;
	list.m_fTexX = m_afTex[0];
	list.m_fTexY = m_afTex[1];
	list.m_fTexW = m_afTex[6];
	list.m_fTexH = m_afTex[7];
	// Only corner 0's color is queued, so per-corner colors are lost in batches.
	list.m_fColor[0] =  m_afCol[0];
	list.m_fColor[1] =  m_afCol[1];
	list.m_fColor[2] =  m_afCol[2];
	list.m_fColor[3] =  m_afCol[3];

	m_nSpriteNum++;

}


/**
 * Rotates by m_fRot about the origin, not the segment's midpoint, with texturing off; the two
 * points take colors from corners 0 and 1 of m_afCol.
 */
public void drawLine(GL10 gl){

    if(gl != null){

    gl.glMatrixMode(GL10.GL_MODELVIEW);
    gl.glLoadIdentity();
    gl.glTranslatef(0.0f,  0.0f, 0.0f);
    gl.glRotatef(m_fRot, 0.0f,  0.0f, 1.0f);
    gl.glVertexPointer(2, GL10.GL_FLOAT, 0, getFloatBuffer(m_afVerLine, 3));
    gl.glColorPointer(4, GL10.GL_FLOAT, 0, getFloatBuffer(m_afCol, 4));
    setChangeTexEnable(gl, false);
    gl.glDrawArrays(GL10.GL_LINES, 0, 2);
    }

}


/**
 * Does not enable client states itself, so the vertex, color and texture-coordinate arrays must
 * already be enabled, for example by drawSprite; with gl null the queue is simply discarded.
 */
public void drawRequestSprite(GL10 gl){

	if(m_nSpriteNum > 0){

		if(gl != null){

			float[] ver = new float[m_nSpriteNum * 12];	//(6 * 2) * m_nSpriteNum
			float[] col = new float[m_nSpriteNum * 24];	//(6 * 4) * m_nSpriteNum
			float[] tex = new float[m_nSpriteNum * 12];	//(6 * 2) * m_nSpriteNum
			int nVerCnt = 0;
			int nColCnt = 0;
			int nTexCnt = 0;

			for(int i = 0; i < m_nSpriteNum; ++i){

				SPRITE_LIST_DATA list = m_sSpriteList[i];

				// Two triangles per entry: (x,y),(x+w,y),(x,y+h) and (x+w,y),(x+w,y+h),(x,y+h);
				// e.g. x=10, y=20, w=32, h=16 covers 10 to 42 by 20 to 36.
				ver[nVerCnt++] = list.m_fX;
				ver[nVerCnt++] = list.m_fY;
				ver[nVerCnt++] = list.m_fX + list.m_fW;
				ver[nVerCnt++] = list.m_fY;
				ver[nVerCnt++] = list.m_fX;
				ver[nVerCnt++] = list.m_fY + list.m_fH;
				ver[nVerCnt++] = list.m_fX + list.m_fW;
				ver[nVerCnt++] = list.m_fY;
				ver[nVerCnt++] = list.m_fX + list.m_fW;
				ver[nVerCnt++] = list.m_fY + list.m_fH;
				ver[nVerCnt++] = list.m_fX;
				ver[nVerCnt++] = list.m_fY + list.m_fH;

				// Colour entries are written whether or not texturing is on.
				{

					//一旦6個格納しようか
					for(int u = 0; u < 6; ++u){
					//col
					col[nColCnt++] = list.m_fColor[0];
					col[nColCnt++] = list.m_fColor[1];
					col[nColCnt++] = list.m_fColor[2];
					col[nColCnt++] = list.m_fColor[3];

					}

				}

				// Texture corners follow the same six-vertex order, using the start and far
				// corners directly.
				tex[nTexCnt++] = list.m_fTexX;
				tex[nTexCnt++] = list.m_fTexY;
				tex[nTexCnt++] = list.m_fTexW;
				tex[nTexCnt++] = list.m_fTexY;
				tex[nTexCnt++] = list.m_fTexX;
				tex[nTexCnt++] = list.m_fTexH;
				tex[nTexCnt++] = list.m_fTexW;
				tex[nTexCnt++] = list.m_fTexY;
				tex[nTexCnt++] = list.m_fTexW;
				tex[nTexCnt++] = list.m_fTexH;
				tex[nTexCnt++] = list.m_fTexX;
				tex[nTexCnt++] = list.m_fTexH;

			}

            gl.glMatrixMode(GL10.GL_MODELVIEW);
            gl.glLoadIdentity();
            gl.glVertexPointer(2, GL10.GL_FLOAT, 0, getFloatBuffer(ver, 5));
            gl.glColorPointer(4, GL10.GL_FLOAT, 0, getFloatBuffer(col, 6));

            if(m_bTex){
            	
            	gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, getFloatBuffer(tex, 7));
                setChangeTexEnable(gl, true);
                
            }else{
            	
            	setChangeTexEnable(gl, false);
            }

            gl.glDrawArrays(GL10.GL_TRIANGLES, 0, m_nSpriteNum * 6);

            //バッファの中身を空にする
            m_nSpriteNum = 0;

		}else{//gl

			//バッファの中身を空にする
            m_nSpriteNum = 0;

		}

	}

}

/**
 * Enables all three client arrays every call, then translates before rotating and scaling, so
 * rotation and scale act about the quad's center.
 */
public void drawSprite(GL10 gl){

	if(gl != null){

		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
        gl.glEnableClientState(GL10.GL_COLOR_ARRAY);
        gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);

        gl.glMatrixMode(GL10.GL_MODELVIEW);
        gl.glLoadIdentity();

        float fCnt = 0.0f;
        
        // Exact float compare: only a rotation of exactly 180 shifts y by -0.5, which the main
        // scale also multiplies when the FBO flag is off.
        if(m_fRot == 180){
        	fCnt = -0.5f;
        }

		 //translate(初期値 0.0f)
        if(m_bFboSetFlag){

            gl.glTranslatef(m_fTransX + m_afVer[6],  m_fTransY + m_afVer[7] + fCnt, 0.0f);

        }else{

            // Position and y shift are scaled, then view offset and half size added; e.g. view 0,
            // trans 10, main scale 2, half width 32 gives x = 0 + 20 + 32 = 52.
            gl.glTranslatef(m_fViewX + m_fTransX * m_fMainSclX + m_afVer[6],  m_fViewY + (m_fTransY + fCnt) * m_fMainSclY + m_afVer[7], 0.0f);
        	
        }

        //回転
        if(m_fRot != 0.0f){

            gl.glRotatef(m_fRot, 0.0f,  0.0f, 1.0f);

        }

        //拡大率
        if(m_fSclX != 1.0f || m_fSclY != 1.0f){

            gl.glScalef(m_fSclX, m_fSclY, 1.0f);

        }

        gl.glVertexPointer(2, GL10.GL_FLOAT, 0, getFloatBuffer(m_afVer, 0));
        gl.glColorPointer(4, GL10.GL_FLOAT, 0, getFloatBuffer(m_afCol, 1));

        if(m_bTex){

            setChangeTexEnable(gl, true);
            gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, getFloatBuffer(m_afTex, 2));

        }else{

            setChangeTexEnable(gl, false);

        }

        gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);


	}

}

public boolean getChangeFboSetEnable(){

	return m_bFboSetFlag;

}

/**
 * Converts corner 0's color back to 0-255 by truncation; arrays shorter than 4 are left untouched.
 */
public void getColorData(int[] r_pColor){

	if(r_pColor.length >= 4){

		r_pColor[0] = (int)(m_afCol[0] * 255.0f);
		r_pColor[1] = (int)(m_afCol[1] * 255.0f);
		r_pColor[2] = (int)(m_afCol[2] * 255.0f);
		r_pColor[3] = (int)(m_afCol[3] * 255.0f);

	}

}

/**
 * Returns a fresh float view at position 0 over the slot's shared bytes, so a later call on the
 * same slot overwrites them; draw before reusing a slot. Capacity only grows, e.g. the batch color
 * slot reaches 300*24*4 = 28800 bytes.
 */
public FloatBuffer getFloatBuffer(float[] f, int nCnt){

	// reallocate when the slot is too small for the current data
	if(bb[nCnt] == null || bb[nCnt].capacity() < f.length * 4){

		bb[nCnt] = ByteBuffer.allocateDirect(f.length * 4);

	}

	// Byte order must be set before asFloatBuffer, since the view takes the order in force when
	// created.
	bb[nCnt].order(ByteOrder.nativeOrder());
	FloatBuffer fb = bb[nCnt].asFloatBuffer();
	fb.put(f);
	fb.position(0);

	return fb;

}

public float getRotation(){

	return m_fRot;

}

/**
 * Replaces all 300 queue entries with new objects and resets colors to opaque white; main scale
 * and cached buffers are left as they are.
 */
public void initializeData(){

	for(int i = 0; i < 4; ++ i){

		m_afVer[(i * 2) + 1] = m_afVer[(i * 2)] = 0f;
		m_afVerLine[i] = 0f;
		m_afTex[(i * 2) + 1] = m_afTex[(i * 2)] = 0f;
		m_afCol[(i * 4) + 3] = m_afCol[(i * 4) + 2] = m_afCol[(i * 4) + 1] = m_afCol[(i * 4)] = 0f;

	}

	m_nSpriteNum = 0;

	for(int i = 0;i < SPRITE_LIST_MAX; ++i){

		m_sSpriteList[i] = new SPRITE_LIST_DATA();
		m_sSpriteList[i].m_fX = 0.0f;

	}

	setColorData(0xFF, 0xFF, 0xFF, 0xFF);
	m_fTransY = m_fTransX = 0.0f;
	m_fRot = 0.0f;
	m_fSclY = m_fSclX = 1.0f;
	m_fOffsY = m_fOffsX = 0.0f;
	m_fViewY = m_fViewX = 0.0f;
	m_bTex = m_bTexEna = false;
	m_bFboSetFlag = false;

}

public void setChangeFboSetEnable(boolean bSetFlag){

	m_bFboSetFlag = bSetFlag;

}

/**
 * The cache starts false, so a first disable issues no GL call, and changes made to GL elsewhere
 * are not seen.
 */
public void setChangeTexEnable(GL10 gl, boolean bTexEna){

	if(gl != null && bTexEna != m_bTexEna){

		m_bTexEna = bTexEna;

		if(bTexEna){

			gl.glEnable(GL10.GL_TEXTURE);
			gl.glEnable(GL10.GL_TEXTURE_2D);

		}else{

			gl.glDisable(GL10.GL_TEXTURE);
			gl.glDisable(GL10.GL_TEXTURE_2D);

		}
	}

}

/**
 * No clamping; e.g. 128 becomes about 0.502 on all four corners.
 */
public void setColorAlpha(int nAlpha){

	for(int i = 0; i < 4; ++ i){

		m_afCol[(i * 4) + 3] = nAlpha / 255.0f;

	}

}

public void setColorData(int nRed, int nGreen, int nBlue){

	for(int i = 0; i < 4; ++ i){

		m_afCol[(i * 4)] = nRed / 255.0f;
		m_afCol[(i * 4) + 1] = nGreen / 255.0f;
		m_afCol[(i * 4) + 2] = nBlue / 255.0f;

	}

}

public void setColorData(int nRed, int nGreen, int nBlue, int nAlpha){

	for(int i = 0; i < 4; ++ i){

		m_afCol[(i * 4)] = nRed / 255.0f;
		m_afCol[(i * 4) + 1] = nGreen / 255.0f;
		m_afCol[(i * 4) + 2] = nBlue / 255.0f;
		m_afCol[(i * 4) + 3] = nAlpha / 255.0f;

	}

}

/**
 * nNo must be 0 to 3 in m_afVer corner order, or the array index throws.
 */
public void setColorData(int nNo, int nRed, int nGreen, int nBlue, int nAlpha){


	m_afCol[(nNo * 4)] = nRed / 255.0f;
	m_afCol[(nNo * 4) + 1] = nGreen / 255.0f;
	m_afCol[(nNo * 4) + 2] = nBlue / 255.0f;
	m_afCol[(nNo * 4) + 3] = nAlpha / 255.0f;

}

/**
 * Only chooses whether draws use texturing; GL client states are not touched here.
 */
public void setEnableClientState(boolean bFlag){

	m_bTex = bFlag;

}

/**
 * Added once inside setSpritePos, so a later change does not move a position already set.
 */
public void setGroundOffset(float fOffsX, float fOffsY){

	m_fOffsX = fOffsX;
	m_fOffsY = fOffsY;

}

public void setLineData(float fTransX, float fTransY, float fWide, float fHeight){

	for(int i = 0; i < 2; ++ i){

		// Point 0 is (fTransX,fTransY) and point 1 adds (fWide,fHeight) as a delta.
		m_afVerLine[(i * 2)] = i * fWide + fTransX;
		m_afVerLine[(i * 2) + 1] = i * fHeight + fTransY;

	}

}

public void setMainScale(float fMainSclX, float fMainSclY){

	m_fMainSclX = fMainSclX;
	m_fMainSclY = fMainSclY;

}


public void setRotation(float fRot){

	m_fRot = fRot;

}

public void setScale(float fSclX, float fSclY){

	m_fSclX = fSclX;
	m_fSclY = fSclY;

}

public void setSpritePos(float fTransX, float fTransY){

	m_fTransX = m_fOffsX + fTransX;
	m_fTransY = m_fOffsY + fTransY;

}

/**
 * Rebuilds corners only when the scaled size differs from the stored one.
 */
public void setSpriteSize(float fWide, float fHeight){

	if(!m_bFboSetFlag){

		fWide *= m_fMainSclX;
		fHeight *= m_fMainSclY;

	}

	if((m_afVer[6] * 2 != fWide) || (m_afVer[7] * 2 != fHeight)){

		for(int i = 0; i < 4; ++i){

			// i%2 picks the x side and i/2 the y side; w=64, h=32 gives (-32,-16), (32,-16),
			// (-32,16), (32,16).
			m_afVer[(i * 2)] = ((i % 2) * fWide - (fWide / 2));
			m_afVer[(i * 2) + 1] = (i / 2 * fHeight - (fHeight / 2));

		}

	}

}

/**
 * Fills from (fTransX,fTransY) to (fTransX+fWide,fTransY+fHeight) in m_afVer's corner order, with
 * no main scale.
 */
public void setTexCoordData(float fTransX, float fTransY, float fWide, float fHeight){

	for(int i = 0; i < 4; ++i){

		m_afTex[(i * 2)] = ((i % 2) * fWide + fTransX);
		m_afTex[(i * 2) + 1] = (i / 2) * fHeight + fTransY;

	}

}

/**
 * Read only by drawSprite with the FBO flag off, added after the main scale.
 */
public void setViewOffset(float fTransX, float fTransY){

	m_fViewX = fTransX;
	m_fViewY = fTransY;

}


}
