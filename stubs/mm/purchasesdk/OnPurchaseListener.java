/*
 * Stand-in for the purchase SDK's listener interface (the billing service is not rebuilt here):
 * the callbacks that IAPListener overrides, with its signatures.
 */
package mm.purchasesdk;

import java.util.HashMap;

public interface OnPurchaseListener
{
	void onBillingFinish( int code, HashMap info );
	void onInitFinish( int code );
	void onQueryFinish( int code, HashMap info );
	void onUnsubscribeFinish( int code );
	void onAfterApply();
	void onAfterDownload();
	void onBeforeApply();
	void onBeforeDownload();
}
