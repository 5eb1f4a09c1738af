/*
 * Tests the market flow as the game's screens start it, by setting MarketMode and MarketStep to 0
 * and choosing the SDK's answer with PurchaseAnswer.set. A jewel order credits its pack only when
 * paid, caps the total at 10000, saves it, flashes, plays sound 60 and holds step 4 until the
 * dialog closes. The full-version offer asks before ordering, and declining it gives result -100.
 * The start's query either finds the full version or shows an error dialog at step 5.
 */
package com.valdalin.sakaba_chn.vqs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.DialogInterface;

import java.util.Arrays;

import mm.purchasesdk.PurchaseAnswer;
import mm.purchasesdk.PurchaseCode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith( RobolectricTestRunner.class )
public class PurchaseTest
{
	// A started game, idle after the start's query, with a market request as the game's screens set it
	private static GameHost market( int mode, int answer )
	{
		// Running 300 ms first lets the start's query finish, so the market is idle before the new
		// request.
		GameHost host = new GameHost().surface( 480, 800 ).run( 300 );

		PurchaseAnswer.set( answer );
		host.main.MarketMode = mode;
		host.main.MarketStep = 0;
		return host;
	}

	// Pack 3: one row scrolled away, the cursor on the list's third row
	private static GameHost jewelPack3( int answer )
	{
		GameHost host = market( 0, answer );

		// Scroll list 19 gives 1 + 2 = 3, so pack 3 is chosen; its pay code is 05 and CSV row 3
		// holds 250.
		host.main.System.ScrollData[ 19 ][ MainRenderer.SCL_TOP_LINE ] = 1;
		host.main.System.ScrollData[ 19 ][ MainRenderer.SCL_CSL_LINE ] = 2;
		return host;
	}

	@Test
	public void anUnpaidJewelOrderCreditsNothing()
	{
		GameHost host = jewelPack3( 0 ).run( 300 );

		assertEquals( 0, host.main.SaveData.Option.JewelNum );
		assertEquals( -1, host.main.MarketStep );
		assertEquals( -1, host.main.MarketResult );
		assertNull( GameHost.dialog() );
	}

	@Test
	public void aPaidJewelOrderCreditsThePack()
	{
		GameHost host = jewelPack3( PurchaseCode.ORDER_OK );

		host.glCalls.clear();
		host.run( 300 );
		assertEquals( "PAYCODE_PLACEHOLDER_05", PurchaseAnswer.lastPayCode() );
		assertEquals( 250, host.main.SaveData.Option.JewelNum );
		// A fresh launch reads option.dat, which shows the credit was saved.
		assertEquals( 250, new GameHost().main.SaveData.Option.JewelNum );
		// The GL log was cleared before the run, so the one draw is the flash quad.
		assertEquals( 1, host.glCount( "glDrawArrays" ) );
		assertEquals( Arrays.asList( host.main.System.SESoundID[ 60 ] ), host.played() );
		assertEquals( "Your jewels have been added.", GameHost.message() );
		// Step 4 holds while the dialog is open, and closing it returns the market to -1.
		assertEquals( 4, host.main.MarketStep );

		host.press( DialogInterface.BUTTON_NEGATIVE );
		assertEquals( -1, host.main.MarketStep );
	}

	@Test
	public void jewelsAreCappedAt10000()
	{
		GameHost host = jewelPack3( PurchaseCode.ORDER_OK );

		host.main.SaveData.Option.JewelNum = 9900;
		host.run( 300 );
		// 9900 + 250 = 10150, which is capped at 10000.
		assertEquals( 10000, host.main.SaveData.Option.JewelNum );
	}

	@Test
	public void theFullVersionIsOfferedThenOrdered()
	{
		GameHost host = market( 1, 0 ).run( 100 );

		// Entry 256 is empty and left out
		assertEquals( "Unlock the full version?\nAll chapters and areas become playable.\nYou are charged once.", GameHost.message() );
		assertEquals( "Buy", GameHost.button( DialogInterface.BUTTON_POSITIVE ) );
		assertEquals( "Not now", GameHost.button( DialogInterface.BUTTON_NEGATIVE ) );
		// Answer 0 leaves the order unpaid, so ModeFlag stays 0 and the market goes idle.
		host.press( DialogInterface.BUTTON_POSITIVE ).run( 200 );
		assertEquals( "PAYCODE_PLACEHOLDER_01", PurchaseAnswer.lastPayCode() );
		assertEquals( 0, host.main.ModeFlag );
		assertEquals( -1, host.main.MarketStep );

		PurchaseAnswer.set( PurchaseCode.ORDER_OK );
		host.main.MarketStep = 0;
		host.run( 100 ).press( DialogInterface.BUTTON_POSITIVE ).run( 200 );
		assertEquals( 1, host.main.ModeFlag );

		host.main.MarketStep = 0;
		host.run( 100 ).press( DialogInterface.BUTTON_NEGATIVE );
		// Declining the offer gives result -100 without placing an order.
		assertEquals( -100, host.main.MarketResult );
		assertEquals( -1, host.main.MarketStep );
	}

	@Test
	public void aStartFindsABoughtFullVersion()
	{
		GameHost host = new GameHost();

		// GameHost waits until the start's query has been requested, so this answer is the one
		// that query receives.
		PurchaseAnswer.set( PurchaseCode.QUERY_OK );
		host.surface( 480, 800 ).run( 300 );
		assertEquals( 1, host.main.ModeFlag );
		assertNull( GameHost.dialog() );
	}

	@Test
	public void aFailedStartQueryShowsTheErrorDialog()
	{
		GameHost host = new GameHost();

		PurchaseAnswer.set( PurchaseCode.ORDER_REFUSED );
		host.surface( 480, 800 ).run( 300 );
		assertEquals( 0, host.main.ModeFlag );
		assertEquals( "Purchase error", String.valueOf( org.robolectric.Shadows.shadowOf( GameHost.dialog() ).getTitle() ) );
		assertEquals( "Your purchases could not be checked.\nPlease try again later.", GameHost.message() );
		assertEquals( "OK", GameHost.button( DialogInterface.BUTTON_NEGATIVE ) );
		// The market stays at step 5 while the error dialog is open.
		assertEquals( 5, host.main.MarketStep );

		host.press( DialogInterface.BUTTON_NEGATIVE );
		assertEquals( -1, host.main.MarketStep );
	}
}
