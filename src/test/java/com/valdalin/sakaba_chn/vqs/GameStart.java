package com.valdalin.sakaba_chn.vqs;

import android.content.DialogInterface;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: launches the game in its host, Robolectric, as Android does, plays the GL thread's
 * part for three seconds of the 30 fps handler, presses Back and prints what the screen shows.
 * Run it with: mvn test -Dtest=GameStart
 */
@RunWith( RobolectricTestRunner.class )
public class GameStart
{
	@Test
	public void start()
	{
		GameHost host = new GameHost().surface( 1080, 1920 ).run( 3000 );

		host.key( KeyEvent.KEYCODE_BACK ).run( 100 );

		System.out.println( "---- screen ----" );
		System.out.println( "frames drawn: " + host.main.FrameCount + " on a 1080 x 1920 surface, game area at "
			+ host.main.System.Origin[ 0 ] + "," + host.main.System.Origin[ 1 ] + " scaled " + host.main.System.ScaleForDraw[ 0 ] );
		System.out.println( "dialog: " + GameHost.message().replace( "\n", " / " ) );
		System.out.println( "buttons: [" + GameHost.button( DialogInterface.BUTTON_POSITIVE ) + "] ["
			+ GameHost.button( DialogInterface.BUTTON_NEGATIVE ) + "]" );
		System.out.println( "SeqNow " + host.main.SeqNow + ", ModeFlag " + host.main.ModeFlag
			+ ", JewelNum " + host.main.SaveData.Option.JewelNum );
	}
}
