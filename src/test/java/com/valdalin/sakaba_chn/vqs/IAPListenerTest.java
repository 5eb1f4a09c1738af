/*
 * Tests that IAPListener turns the purchase SDK's callbacks into its active flag and result, and
 * that each jewel pack sends its own pay code. An order or query sets active to 1 until its finish
 * callback. ORDER_OK then gives result 1 and a refusal gives -1. Queries map their codes to 1,
 * -101 or -1.
 */
package com.valdalin.sakaba_chn.vqs;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;

import mm.purchasesdk.PurchaseAnswer;
import mm.purchasesdk.PurchaseCode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith( RobolectricTestRunner.class )
public class IAPListenerTest
{
	@Test
	public void callbacksBecomeResults()
	{
		GameHost host = new GameHost();
		// The listener is built directly rather than taken from the activity, with its own
		// DrawHandler.
		IAPListener listener = new IAPListener( host.activity, host.activity.new DrawHandler( 30 ) );
		HashMap<String, String> info = new HashMap<String, String>();

		info.put( "OrderId", "A1" );
		listener.CallAccountingAuthenticationOrder( "PAYCODE_PLACEHOLDER_01", 1 );
		assertEquals( 1, listener.GetActive() );
		assertEquals( 0, listener.GetResult() );
		listener.onBillingFinish( PurchaseCode.ORDER_OK, info );
		assertEquals( 0, listener.GetActive() );
		assertEquals( 1, listener.GetResult() );

		listener.CallAccountingAuthenticationOrder( "PAYCODE_PLACEHOLDER_01", 1 );
		listener.onBillingFinish( PurchaseCode.ORDER_REFUSED, null );
		assertEquals( 0, listener.GetActive() );
		assertEquals( -1, listener.GetResult() );

		// An unsubscribe callback leaves the result from the refused order as it was.
		listener.onUnsubscribeFinish( PurchaseCode.ORDER_OK );
		assertEquals( -1, listener.GetResult() );

		// Each pair is a query's finish code and the result it must give.
		int[][] queries = { { 101, 1 }, { 501, -101 }, { 401, -1 } };
		for ( int[] q : queries )
		{
			listener.CallAccountingAuthenticationQuery( "PAYCODE_PLACEHOLDER_01" );
			assertEquals( 1, listener.GetActive() );
			listener.onQueryFinish( q[ 0 ], info );
			assertEquals( 0, listener.GetActive() );
			assertEquals( q[ 1 ], listener.GetResult() );
		}
	}

	@Test
	public void packsOrderTheirPayCodes()
	{
		GameHost host = new GameHost();
		// Packs 0 to 5 use codes 02 to 07 and pack 6 uses 01.
		String[] codes = { "02", "03", "04", "05", "06", "07", "01" };

		for ( int pack = 0; pack < codes.length; pack++ )
		{
			host.activity.m_pMarketListener.CallAccountingAuthentication( 0, pack );
			assertEquals( "PAYCODE_PLACEHOLDER_" + codes[ pack ], PurchaseAnswer.lastPayCode() );
		}
		// Mode 1 uses code 01 whatever pack is passed.
		host.activity.m_pMarketListener.CallAccountingAuthentication( 1, 3 );
		assertEquals( "PAYCODE_PLACEHOLDER_01", PurchaseAnswer.lastPayCode() );
	}
}
