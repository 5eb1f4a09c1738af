/*
 * Tests the renderer through GameHost's recording GL: the fit scale and centred origin, the
 * one-frame flash quad, the pause and resume handling, and how a queued sprite reaches
 * glDrawArrays. Assertions read the arguments of the last recorded call of a given name.
 */
package com.valdalin.sakaba_chn.vqs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith( RobolectricTestRunner.class )
public class MainRendererTest
{
	@Test
	public void theGameAreaIsScaledToFitAndCentred()
	{
		GameHost host = new GameHost().surface( 1000, 1000 );
		RlibMain sys = host.main.System;

		// 1000 / 800 = 1.25 is smaller than 1000 / 480, so the area is 600 wide and starts at
		// (1000 − 600) / 2 = 200.
		assertArrayEquals( new float[] { 1.25f, 1.25f }, sys.ScaleForDraw, 0 );
		assertArrayEquals( new int[] { 200, 0 }, sys.Origin );
		assertArrayEquals( new int[] { 480, 800 }, sys.GameSize );
		assertArrayEquals( new Object[] { 0, 0, 1000, 1000 }, host.glLast( "glViewport" ) );
		assertArrayEquals( new Object[] { 0f, 1000f, 1000f, 0f, -1f, 1f }, host.glLast( "glOrthof" ) );

		host.surface( 1600, 1000 );
		// Same scale again, with 1000 pixels to spare across, so x is 500.
		assertArrayEquals( new int[] { 500, 0 }, sys.Origin );
	}

	@Test
	public void aFlashDrawsOneQuadOverTheGameArea()
	{
		GameHost host = new GameHost().surface( 1000, 1000 );

		host.renderer.onDrawFrame( host.gl );
		// Without a flash a frame only clears, so nothing is drawn.
		assertEquals( 0, host.glCount( "glDrawArrays" ) );

		host.main.DispFlash = true;
		host.renderer.onDrawFrame( host.gl );
		assertEquals( 1, host.glCount( "glDrawArrays" ) );
		// The quad's centre: origin plus half of the scaled 600 x 1000 area
		assertArrayEquals( new Object[] { 500f, 500f, 0f }, host.glLast( "glTranslatef" ) );
		assertFalse( host.main.DispFlash );

		host.renderer.onDrawFrame( host.gl );
		// The flag was cleared, so the count stays at 1.
		assertEquals( 1, host.glCount( "glDrawArrays" ) );
	}

	@Test
	public void nothingIsDrawnWhilePausedAndGlIsSetUpAgainAfterResume()
	{
		GameHost host = new GameHost().surface( 480, 800 ).run( 100 );
		int frames = host.main.FrameCount;

		// Pausing the activity sets the renderer's pause, so the frames that run draws make no GL
		// call and don't count.
		host.controller.pause();
		host.glCalls.clear();
		host.run( 300 );
		assertEquals( 0, host.glCalls.size() );
		assertEquals( frames, host.main.FrameCount );

		host.controller.resume();
		host.run( 33 );
		// Exactly one viewport call shows that GL state was set up again once, on the first frame
		// after resume.
		assertEquals( 1, host.glCount( "glViewport" ) );
		assertEquals( 1, host.glCount( "glClear" ) );
		assertEquals( frames + 1, host.main.FrameCount );
	}

	@Test
	public void queuedSpritesAreDrawnAsFloatsInTheirColourWithTextureOff()
	{
		GameHost host = new GameHost().surface( 480, 800 );
		MySprite sprite = host.main.System.m_MySprite;

		sprite.setColorData( 255, 0, 0, 255 );
		sprite.setSpritePos( 10, 20 );
		sprite.setSpriteSize( 30, 40 );
		sprite.RequestSprite( host.gl );
		sprite.drawRequestSprite( host.gl );

		Object[] ver = host.glLast( "glVertexPointer" );
		Object[] col = host.glLast( "glColorPointer" );
		assertEquals( GL10.GL_FLOAT, ver[ 1 ] );
		assertEquals( GL10.GL_FLOAT, col[ 1 ] );
		assertEquals( 40f, ( (FloatBuffer)ver[ 3 ] ).get( 2 ), 0 );
		// Texturing is off: every vertex still has the sprite's opaque red
		float[] colours = new float[ 24 ];
		( (FloatBuffer)col[ 3 ] ).get( colours );
		// 24 floats are 6 vertices of RGBA, and the byte 255 becomes 1.0.
		for ( int i = 0; i < 24; i += 4 )
			assertArrayEquals( new float[] { 1, 0, 0, 1 }, new float[] { colours[ i ], colours[ i + 1 ], colours[ i + 2 ], colours[ i + 3 ] }, 0 );
		// A quad is drawn as two triangles, which makes 6 vertices.
		assertArrayEquals( new Object[] { GL10.GL_TRIANGLES, 0, 6 }, host.glLast( "glDrawArrays" ) );
	}
}
