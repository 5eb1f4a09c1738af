package mm.purchasesdk;

/**
 * The tests' own way to set the purchase stand-in's answers; nothing in the program reaches it.
 */
public class PurchaseAnswer
{
	public static void set( int code )
	{
		Purchase.setAnswer( code );
	}

	public static String lastPayCode()
	{
		return Purchase.s_LastPayCode;
	}
}
