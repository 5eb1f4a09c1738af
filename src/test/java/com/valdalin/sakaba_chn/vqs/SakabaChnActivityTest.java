/*
 * Tests the activity's side of the game: the data loaded at start, the Back confirmation, the menu
 * key's rule, volume keys lifting the silent-ringer mute, touch mapping into game coordinates,
 * saved options read back by a new launch, and alert buttons writing SeqWork slots. Each test
 * starts a fresh GameHost, so no option file is left over from an earlier test. Key and touch
 * events go through the activity's dispatch methods, and the 30 fps handler plus frames run
 * through GameHost.run.
 */
package com.valdalin.sakaba_chn.vqs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.media.AudioManager;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;

@RunWith( RobolectricTestRunner.class )
public class SakabaChnActivityTest
{
	@Test
	public void startLoadsTheDataAndEndsIdleWhenNothingIsBought()
	{
		GameHost host = new GameHost();

		// Entry 259 holds text, entry 256 is an empty line and 9999 is past the end; both of the
		// last two give "".
		assertEquals( "Quit the game?", host.renderer.rlTxt_GetText( host.main.System, 20, 259 ) );
		assertEquals( "", host.renderer.rlTxt_GetText( host.main.System, 20, 256 ) );
		assertEquals( "", host.renderer.rlTxt_GetText( host.main.System, 20, 9999 ) );
		// Row 3, column 0 of csv00.
		assertEquals( 250, host.renderer.Csv_GetData( host.main, 0, 3, 0 ) );
		// With no option.dat yet, the not-found branch sets both flags to 1.
		assertEquals( 1, host.main.SaveData.Option.BGMFlag );
		assertEquals( 1, host.main.SaveData.Option.SEFlag );

		host.surface( 480, 800 ).run( 500 );
		assertEquals( -1, host.main.MarketStep );
		// With the answer 0 that GameHost sets, the start's query ends at result -101 with no
		// dialog, and the full version stays locked.
		assertEquals( -101, host.main.MarketResult );
		assertEquals( 0, host.main.ModeFlag );
		assertNull( GameHost.dialog() );
		// 500 ms in 33 ms steps runs 16 ticks, so at least 15 frames are drawn.
		assertTrue( host.main.FrameCount >= 15 );
	}

	@Test
	public void backAsksBeforeQuitting()
	{
		GameHost host = new GameHost().surface( 480, 800 ).run( 300 );

		host.key( KeyEvent.KEYCODE_BACK );
		assertEquals( "Quit the game?\nProgress since your last save is lost.", GameHost.message() );
		assertEquals( "Quit", GameHost.button( DialogInterface.BUTTON_POSITIVE ) );
		assertEquals( "Keep playing", GameHost.button( DialogInterface.BUTTON_NEGATIVE ) );

		host.press( DialogInterface.BUTTON_NEGATIVE );
		// Keep playing leaves the activity and its process running, and frames go on.
		assertFalse( host.activity.isFinishing() );
		assertFalse( ShadowProcess.wasKilled( android.os.Process.myPid() ) );
		int frames = host.main.FrameCount;
		host.run( 100 );
		assertTrue( host.main.FrameCount > frames );

		host.key( KeyEvent.KEYCODE_BACK );
		host.press( DialogInterface.BUTTON_POSITIVE );
		// Quit kills the app's process.
		assertTrue( ShadowProcess.wasKilled( android.os.Process.myPid() ) );
	}

	@Test
	public void menuKeyOpensTheMenuOnlyFromTheTownMapWithNoChangePending()
	{
		GameHost host = new GameHost().surface( 480, 800 );

		// Sequence 11 is the town map, the only one from which the menu key opens the menu.
		host.main.SeqNow = 11;
		host.key( KeyEvent.KEYCODE_MENU );
		host.run( 33 );
		// The key writes SEQ_MENU into SeqNew, and the next frame moves it into SeqNow.
		assertEquals( MainRenderer.SEQ_MENU, host.main.SeqNow );
		assertEquals( 0, host.main.SeqNew );

		host.main.SeqNow = 5;
		host.key( KeyEvent.KEYCODE_MENU );
		// From another sequence the key requests nothing.
		assertEquals( 0, host.main.SeqNew );

		host.main.SeqNow = 11;
		host.main.SeqNew = 7;
		host.key( KeyEvent.KEYCODE_MENU );
		// A change already pending is not replaced.
		assertEquals( 7, host.main.SeqNew );
	}

	@Test
	public void volumeKeyLetsEffectsPlayWhileTheRingerIsSilent()
	{
		GameHost host = new GameHost();
		int se60 = host.main.System.SESoundID[ 60 ];

		host.main.audioManager.setRingerMode( AudioManager.RINGER_MODE_SILENT );
		// Crediting 0 jewels still plays sound 60, which makes it a simple way to trigger an
		// effect; with the ringer silent and MuteCancel at 0 nothing plays.
		host.activity.paymentAddJewel( 0 );
		assertEquals( Arrays.asList(), host.played() );

		// A volume key sets MuteCancel, after which effects play despite the silent ringer.
		host.key( KeyEvent.KEYCODE_VOLUME_UP );
		assertEquals( 1, host.main.Game.MuteCancel );
		host.activity.paymentAddJewel( 0 );
		assertEquals( Arrays.asList( se60 ), host.played() );

		// The option's SE switch silences effects whatever the keys say
		host.main.SaveData.Option.SEFlag = 0;
		host.activity.paymentAddJewel( 0 );
		assertEquals( 1, host.played().size() );
	}

	@Test
	public void touchesAreRecordedInGameCoordinates()
	{
		// 1000 x 1000 shows the 480 x 800 game at 1.25, from x 200
		GameHost host = new GameHost().surface( 1000, 1000 );
		long t = SystemClock.uptimeMillis();
		RLKEY_DATA key = host.main.System.KeyData[ 0 ];

		// (325 − 200) × 480 / 600 = 100 and 500 × 800 / 1000 = 400.
		host.activity.dispatchTouchEvent( MotionEvent.obtain( t, t, MotionEvent.ACTION_DOWN, 325, 500, 0 ) );
		assertEquals( MainRenderer.KEY_STATE_DOWN, key.State );
		assertEquals( 100, key.FirstPos.x );
		assertEquals( 400, key.FirstPos.y );

		host.activity.dispatchTouchEvent( MotionEvent.obtain( t, t + 50, MotionEvent.ACTION_MOVE, 375, 505, 0 ) );
		// 375 maps to 140, a swipe of 40 that reaches 16; 505 maps to 404, only 4 down, so there
		// is no vertical swipe.
		assertEquals( 140, key.NowPos.x );
		assertEquals( 404, key.NowPos.y );
		assertTrue( key.MoveFlag );
		assertTrue( key.SwipeFlagW );
		assertFalse( key.SwipeFlagH );

		host.activity.dispatchTouchEvent( MotionEvent.obtain( t, t + 90, MotionEvent.ACTION_UP, 400, 505, 0 ) );
		assertEquals( MainRenderer.KEY_STATE_UP, key.State );
		// The up event moves NowPos to (400 − 200) × 0.8 = 160, while FirstPos keeps the press
		// point.
		assertEquals( 160, key.NowPos.x );
		assertEquals( 100, key.FirstPos.x );
	}

	@Test
	public void savedJewelsAreReadBackByTheNextLaunch()
	{
		GameHost host = new GameHost();

		// The changed BGM flag is saved together with the jewels when the credit is written.
		host.main.SaveData.Option.BGMFlag = 0;
		host.activity.paymentAddJewel( 120 );

		GameHost next = new GameHost();
		assertEquals( 120, next.main.SaveData.Option.JewelNum );
		assertEquals( 0, next.main.SaveData.Option.BGMFlag );
		// SEFlag comes back as the 1 that was written.
		assertEquals( 1, next.main.SaveData.Option.SEFlag );
	}

	@Test
	public void alertButtonsWriteTheirSeqWorkSlots()
	{
		GameHost host = new GameHost().surface( 480, 800 ).run( 300 );
		int[] work = host.main.Game.SeqWork;

		// Under this alert mode, Yes writes 3 and No writes 0 into SeqWork 154.
		host.main.alertMode = 0x10001;
		host.main.AlertFlag = 1;
		host.run( 33 );
		assertEquals( "Go ahead with this?\nThis choice cannot be undone.", GameHost.message() );
		host.press( DialogInterface.BUTTON_POSITIVE );
		assertEquals( 3, work[ 154 ] );
		host.main.AlertFlag = 1;
		host.run( 33 ).press( DialogInterface.BUTTON_NEGATIVE );
		assertEquals( 0, work[ 154 ] );

		// With alert mode 4, the sequence chooses the slots: 58 uses 200 and 201, and 59 uses 210
		// and 211. Yes writes 2 to the second slot and 1 to the first.
		host.main.Game.MenuItem[ 2 ] = 295;
		host.main.alertMode = 4;
		host.main.SeqNow = 58;
		host.main.AlertFlag = 1;
		host.run( 33 );
		assertEquals( "Use this item now?", GameHost.message() );
		host.press( DialogInterface.BUTTON_POSITIVE );
		assertEquals( 2, work[ 201 ] );
		assertEquals( 1, work[ 200 ] );

		host.main.SeqNow = 59;
		host.main.AlertFlag = 1;
		host.run( 33 ).press( DialogInterface.BUTTON_POSITIVE );
		assertEquals( 2, work[ 211 ] );
		assertEquals( 1, work[ 210 ] );

		// Cancel only sets the flag
		work[ 210 ] = 0;
		// Slot 211 is set to 9 so the check can show that cancel leaves it as it was.
		work[ 211 ] = 9;
		host.main.AlertFlag = 1;
		host.run( 33 ).press( DialogInterface.BUTTON_NEGATIVE );
		assertEquals( 9, work[ 211 ] );
		assertEquals( 1, work[ 210 ] );
	}
}
