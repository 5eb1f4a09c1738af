/*
 * Stand-in for the purchase SDK's result codes (the billing service is not rebuilt here): the
 * codes that IAPListener and the Purchase stand-in use. 101 and 501 are the query answers that
 * IAPListener tests by value.
 */
package mm.purchasesdk;

public final class PurchaseCode
{
	public static final int INIT_OK			= 100;
	public static final int QUERY_OK		= 101;
	public static final int ORDER_OK		= 102;
	public static final int AUTH_OK			= 104;
	public static final int ORDER_REFUSED	= 401;
	public static final int QUERY_NO_ORDER	= 501;

	private PurchaseCode()
	{
	}
}
