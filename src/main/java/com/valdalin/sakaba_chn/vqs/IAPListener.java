/*
 * Wraps the in-app purchase SDK so the activity can start a purchase order or a purchase check and
 * then read the outcome. The constructor fetches the shared Purchase instance, sets the app info
 * and calls init with this object as listener, and onInitFinish reports the init outcome to the
 * handler. CallAccountingAuthenticationOrder and CallAccountingAuthenticationQuery clear the
 * state, dispatch the request and set the status to 1. When the SDK calls onBillingFinish or
 * onQueryFinish, those callbacks store a result code and set the status back to 0. Callers can
 * poll GetActive until it reads 0 and then read GetResult.
 */
package com.valdalin.sakaba_chn.vqs;

import android.content.Context;
import android.os.Message;
import android.util.Log;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;
import mm.purchasesdk.PurchaseCode;

class IAPListener implements OnPurchaseListener{
	private final String TAG = "IAPListener";
	
	/**
	 * Message codes for the handler; INIT_FINISH goes with the init text, and the other two are
	 * only used to obtain messages in the billing and query callbacks.
	 */
	public static final int INIT_FINISH    = 10000;
	public static final int BILL_FINISH    = 10001;
	public static final int QUERY_FINISH   = 10002;
	
	/**
	 * The Context given to the constructor, cast to SakabaChnActivity; it is passed to init, order
	 * and query, and the cast throws ClassCastException for any other Context.
	 */
	private SakabaChnActivity 	m_pContext;
	private SakabaChnActivity.DrawHandler 		m_pIAPHandler=null;
	
	/**
	 * m_iResult is 0 until a request finishes, then 1 on success, -1 on failure or a setup
	 * exception, and -101 for query code 501; m_iStatus is 1 only while a dispatched request
	 * awaits its callback.
	 */
	private int m_iResult, m_iStatus;

	/**
	 * The instance returned by Purchase.getInstance(), used for every setup, order and query call.
	 */
	private Purchase m_pPurchase;

	/*===============================================================================
	m_iStatus
	
	0	端末利用課金：命令なし
	1	端末利用課金：命令実行中
	===============================================================================*/

	/* ============================================================================================================ */
	/*    コンストラクタ　                                                                                     */
	/* ============================================================================================================ */
	
	/* ------------------------------ */
	/*  コンストラクタ　              */
	/* ------------------------------ */
	public IAPListener(Context context, SakabaChnActivity.DrawHandler pIAPHandler)
	{
		m_pContext		= (SakabaChnActivity)context;
		m_pIAPHandler	= pIAPHandler;
		m_iStatus   	= 0;
		m_iResult		= 0;

		//---------------------------------------
		//  購入オブジェクト生成
		//---------------------------------------
		m_pPurchase = Purchase.getInstance();
		
		//---------------------------------------
		//  固有アプリケーションID、アプリキーで初期化
		//---------------------------------------
		try
		{
			// App info is set before init; if it throws, m_iResult becomes -1 but the constructor
			// still goes on to try init.
			m_pPurchase.setAppInfo("YOUR_APP_ID", "YOUR_APP_KEY");
		}
		catch (Exception e)
		{
			e.printStackTrace();
			m_iResult = -1;
		}
		
		//---------------------------------------
		//  初期化
		//---------------------------------------
		try
		{
			// Registers this object as the listener, so the SDK reports back through onInitFinish;
			// catching Throwable keeps even an Error from escaping the constructor, leaving only
			// m_iResult at -1.
			m_pPurchase.init(m_pContext, this);
		}
		catch (Throwable e)
		{
			e.printStackTrace();
		 	m_iResult = -1;
		}
		
	}		//  end IAPListener

	/* ============================================================================================================ */
	/*    課金               　                                                                                   */
	/* ============================================================================================================ */
	
	/* ------------------------------ */
	/*    課金：課金                  */
	/* ------------------------------ */
	public boolean CallAccountingAuthenticationOrder(String a_pcPayCode, int a_iBillDiv)
	{
										/* ペイコード			 */
										/* 購入数				 */
		m_iStatus	= 0;
		// Both fields are cleared first so that a result left from an earlier request is not read
		// as the result of this one.
		m_iResult   = 0;
		System.out.println("課金コールバック呼び出し:PayCode[" + a_pcPayCode + "]ProductNum[" + a_iBillDiv + "]");
		
		// 購入処理開始
		//    アプリケーション、ペイコード、購入数、サイレント購入(true)、決済完了通知クラス
		
		try
		{
			// Orders a_iBillDiv units of the pay code with the silent flag set to true; the
			// outcome arrives in onBillingFinish on this listener.
			m_pPurchase.order(m_pContext, a_pcPayCode, a_iBillDiv, true, this);			/* 決済登録　*/
		} 
		catch (Exception e)
		{
			e.printStackTrace();
			// If dispatch throws, the result is -1, the status stays 0 and false tells the caller
			// there is nothing to wait for.
			m_iResult = -1;
			return false;
		}
		// Set only after order returns without throwing, which marks the request as in flight for
		// GetActive.
		m_iStatus = 1;
		return true;

	}	// end CallAccountingAuthenticationOrder
	

	/* ------------------------------ */
	/*    課金：認証                  */
	/* ------------------------------ */
	public boolean CallAccountingAuthenticationQuery(String a_pcPayCode)
	{
										/* ペイコード */
		m_iStatus	= 0;
		m_iResult   = 0;
		System.out.println("課金確認コールバック呼び出し:PayCode[" + a_pcPayCode + "]");
		
		try 
		{
			// Checks the pay code with a null third argument; the outcome arrives in
			// onQueryFinish.
			m_pPurchase.query(m_pContext, a_pcPayCode, null, this);
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
			m_iResult = -1;
			return false;
		}
		// As with an order, the status becomes 1 only once query has returned without throwing.
		m_iStatus = 1;
		return true;
		
	}	// end CallAccountingAuthenticationQuery
	
	/* ============================================================================================================ */
	/*    課金結果チェック                　                                                                     */
	/* ============================================================================================================ */
	
	/* ------------------------------ */
	/*    課金結果チェック            */
	/* ------------------------------ */
	public int GetActive()
	{
		// Returns 1 while a request is pending and 0 once a callback has finished it or dispatch
		// failed.
		return m_iStatus;
	}
	
	/* ------------------------------ */
	/*    課金結果取得                */
	/* ------------------------------ */
	public int GetResult()
	{
		// The value is meaningful only after GetActive has returned to 0 following a request.
		return m_iResult;
	}		//	end GetResult


	/* <<< Purchase >>> */
	/* <<< テンプレートに必要な課金処理 >>> */

	// レスポンス状態などの処理完了時のコールバック
	// 【引数】1:Purchase.java を参照
	// 【引数】2:各サービスのレスポンスを含むHashMap。詳細は各サービスを参照
	//**************************************************************************************************************************/
	@Override
	public void onBillingFinish(
	int arg0, HashMap arg1)
	//**************************************************************************************************************************/
	{
		Log.d(TAG, "billing finish, status code = " + arg0);
		String result = "命令結果：命令成功";  
		Message msg = m_pIAPHandler.obtainMessage(BILL_FINISH);
		
		// ORDER_OK and AUTH_OK both count as success; any other code sets -1, clears the status
		// and returns before the response map is read.
		if (arg0 != PurchaseCode.ORDER_OK && arg0 != PurchaseCode.AUTH_OK)
		{
			result = "命令結果：" + Purchase.getReason(arg0);
			m_iResult = -1;
			System.out.println(result);
			m_iStatus = 0;
			return;
		}
		
		// The map may be null. Each field is appended only when it is non-blank, so a map with
		// OrderId "A1" and Paycode "P2" yields the success text followed by ",OrderID ：
		// A1,Paycode:P2".
		if( arg1!= null)
		{
			String LeftDay = (String)arg1.get("LeftDay");
			if(LeftDay != null && LeftDay.trim().length() != 0)
				result += ",残り時間 ： "+LeftDay;
			
			String Order = (String)arg1.get("OrderId");
			if(Order != null && Order.trim().length() != 0)
				result += ",OrderID ： "+Order;
			
			String Paycode = (String)arg1.get("Paycode");
			if(Paycode != null && Paycode.trim().length() != 0)
				result += ",Paycode:"+Paycode;
			
			String TradeID = (String)arg1.get("TradeID");
			if(TradeID != null && TradeID.trim().length() != 0)
				result += ",tradeID:"+TradeID;
			
			String OrderType = (String)arg1.get("OrderType");
			if(OrderType != null && OrderType.trim().length() != 0)
				result += ",ORDERTYPE:"+OrderType;
		}
		// Reached only on success: the result is 1 and the status is cleared last so a poller sees
		// both together.
		m_iResult = 1;
		System.out.println(result);
		m_iStatus = 0;
	}

	// 決済サービスの初期化終了のコールバック
	// 【引数】Purchase.java を参照
	//**************************************************************************************************************************/
	@Override
	public void onInitFinish(int code)
	//**************************************************************************************************************************/
	{
		Log.d(TAG, "Init finish, status code = " + code);
		
		Message msg = m_pIAPHandler.obtainMessage(INIT_FINISH);
		// The init outcome is sent to the handler as readable text from Purchase.getReason; this
		// callback does not change m_iResult or m_iStatus.
		msg.obj ="初期化結果：" + Purchase.getReason(code);
		msg.sendToTarget();
	}

	// ライセンスチェック時のコールバック
	// 【引数】1:Purchase.java を参照
	// 【引数】2:各サービスのレスポンスを含むHashMap。詳細は各サービスを参照
	//**************************************************************************************************************************/
	@Override
	public void onQueryFinish(
	int code, HashMap arg1) 
	//**************************************************************************************************************************/
	{
		Log.d(TAG, "license finish, status code = " + code);
		String result = null;
		Message msg = m_pIAPHandler.obtainMessage(QUERY_FINISH);
		// Code 101 is the success case and its response map is read. Any other code sets -1, and
		// code 501 then overwrites that with -101, so a caller can tell it apart, for example 501
		// gives GetResult() == -101.
		if(code == 101) {
			result = "検査成功,購入成功";
			String LeftDay = (String)arg1.get("LeftDay");
			if(LeftDay != null && LeftDay.trim().length() != 0)
				result += ",残り時間 ： "+LeftDay;
			
			String Order = (String)arg1.get("OrderId");
			if(Order != null && Order.trim().length() != 0)
				result += ",OrderID ： "+Order;
			
			String Paycode = (String)arg1.get("Paycode");
			if(Paycode != null && Paycode.trim().length() != 0)
				result += ",Paycode:"+Paycode;
			m_iResult = 1;
		} else {
			result = "検査結果：" + Purchase.getReason(code);
			m_iResult = -1;
			if(code == 501)
				m_iResult = -101;
		}
		System.out.println(result);
		m_iStatus = 0;
	}

	// 解除時のコールバック
	// 【引数】Purchase.java を参照
	//**************************************************************************************************************************/
	@Override
	public void onUnsubscribeFinish(int code) 
	//**************************************************************************************************************************/
	{
		// The unsubscribe outcome is only printed, and the request state is left as it is.
		String result = "解除結果：" + Purchase.getReason(code);
		System.out.println(result);
	} 

	//**************************************************************************************************************************/
	@Override
	public void onAfterApply()
	//**************************************************************************************************************************/
	{
		
	} 

	//**************************************************************************************************************************/
	@Override
	public void onAfterDownload()
	//**************************************************************************************************************************/
	{
		
	} 

	//**************************************************************************************************************************/
	@Override
	public void onBeforeApply()
	//**************************************************************************************************************************/
	{
		
	} 

	//**************************************************************************************************************************/
	@Override
	public void onBeforeDownload()
	//**************************************************************************************************************************/
	{
		
	} 
	/* <<< テンプレートに必要な課金処理 >>> */
	/* <<< Purchase >>> */
	
}
