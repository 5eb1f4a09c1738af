/*
 * Stand-in for the purchase SDK's service (a billing service: not rebuilt here). It answers as
 * the service does, later and on the main thread, and it answers unpaid: init finishes, an order
 * is refused and a query finds nothing bought. Only a test, through setAnswer in this package,
 * may change the code that the following answers carry.
 */
package mm.purchasesdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public class Purchase
{
	private static Purchase	s_Instance;
	// 0: unpaid. Otherwise the code that every following order and query answer carries.
	private static int		s_AnswerCode = 0;
	private static int		s_OrderCount = 0;
	static String			s_LastPayCode = null;

	private final Handler	m_Handler = new Handler( Looper.getMainLooper() );

	public static Purchase getInstance()
	{
		if ( s_Instance == null )
			s_Instance = new Purchase();
		return s_Instance;
	}

	// Sets the code of the following answers; 0 returns to unpaid.
	static void setAnswer( int code )
	{
		s_AnswerCode = code;
	}

	public void setAppInfo( String appId, String appKey )
	{
	}

	public void init( Context context, final OnPurchaseListener listener )
	{
		m_Handler.post( new Runnable()
		{
			public void run()
			{
				listener.onInitFinish( PurchaseCode.INIT_OK );
			}
		});
	}

	public String order( Context context, String payCode, int count, boolean silent, final OnPurchaseListener listener )
	{
		final int code = ( s_AnswerCode != 0 ) ? s_AnswerCode : PurchaseCode.ORDER_REFUSED;
		final HashMap info = answerInfo( code, payCode );

		s_LastPayCode = payCode;
		m_Handler.post( new Runnable()
		{
			public void run()
			{
				listener.onBillingFinish( code, info );
			}
		});
		return null;
	}

	public String query( Context context, String payCode, String tradeId, final OnPurchaseListener listener )
	{
		final int code = ( s_AnswerCode != 0 ) ? s_AnswerCode : PurchaseCode.QUERY_NO_ORDER;
		final HashMap info = answerInfo( code, payCode );

		m_Handler.post( new Runnable()
		{
			public void run()
			{
				listener.onQueryFinish( code, info );
			}
		});
		return null;
	}

	// A successful answer holds the order's details; a failure holds none.
	private static HashMap answerInfo( int code, String payCode )
	{
		if ( code != PurchaseCode.ORDER_OK && code != PurchaseCode.AUTH_OK && code != PurchaseCode.QUERY_OK )
			return null;

		HashMap<String, String> info = new HashMap<String, String>();
		s_OrderCount++;
		info.put( "OrderId", "ORDER" + s_OrderCount );
		info.put( "Paycode", payCode );
		info.put( "TradeID", "TRADE" + s_OrderCount );
		return info;
	}

	public static String getReason( int code )
	{
		switch ( code )
		{
		case PurchaseCode.INIT_OK:			return "init ok";
		case PurchaseCode.QUERY_OK:			return "bought";
		case PurchaseCode.ORDER_OK:			return "order ok";
		case PurchaseCode.AUTH_OK:			return "already authorised";
		case PurchaseCode.ORDER_REFUSED:	return "order refused: not paid";
		case PurchaseCode.QUERY_NO_ORDER:	return "nothing bought";
		}
		return "unknown code " + code;
	}
}
