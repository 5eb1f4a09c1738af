/*
 * Wraps an IAPListener to run one in-app purchase request at a time and track its outcome.
 * CallAccountingAuthentication picks a pay code, sends either a query or an order, and sets
 * m_iStatus to 1 only when the listener reports 0. MainFunction must then be called repeatedly; it
 * does nothing while the status is 0, and once GetActive returns 0 it clears the status and copies
 * the listener's result into m_iErrorCode, which GetResult returns.
 */
package com.valdalin.sakaba_chn.vqs;

import android.content.Context;

class CMobileListener {

	private static final int PRODUCT_NUM = 1;
	private static final String LEASE_PAYCODE_A = "PAYCODE_PLACEHOLDER_01";
	private static final String LEASE_PAYCODE_B = "PAYCODE_PLACEHOLDER_02";
	private static final String LEASE_PAYCODE_C = "PAYCODE_PLACEHOLDER_03";
	private static final String LEASE_PAYCODE_D = "PAYCODE_PLACEHOLDER_04";
	private static final String LEASE_PAYCODE_E = "PAYCODE_PLACEHOLDER_05";
	private static final String LEASE_PAYCODE_F = "PAYCODE_PLACEHOLDER_06";
	private static final String LEASE_PAYCODE_G = "PAYCODE_PLACEHOLDER_07";

	private IAPListener m_pListener;
	private int m_iStatus;

	private int m_iProductNum;
	private int m_iErrorCode;

	public CMobileListener(Context ctx, SakabaChnActivity.DrawHandler pti) {
		m_iProductNum = PRODUCT_NUM;

		m_iStatus = 0;
		m_iErrorCode = 0;
		m_pListener = new IAPListener(ctx, pti);
	}

	/**
	 * With iType 0, item IDs 0 to 5 map to codes B to G and any other item keeps A; every other
	 * type uses A. Type 2 sends a query, all others an order for m_iProductNum items. Example:
	 * iType 0, iItemID 3 orders with code E; iType 2 queries with code A.
	 */
	public boolean CallAccountingAuthentication(int iType, int iItemID)
	{
		String iapauth_paycode = LEASE_PAYCODE_A;
		
		// Both are reset first so an earlier request's status or error cannot show through.
		m_iStatus = 0;
		m_iErrorCode = 0;

		if (iType == 0) {
			switch (iItemID) {
			case 0:	iapauth_paycode = LEASE_PAYCODE_B;	break;
			case 1:	iapauth_paycode = LEASE_PAYCODE_C;	break;
			case 2:	iapauth_paycode = LEASE_PAYCODE_D;	break;
			case 3:	iapauth_paycode = LEASE_PAYCODE_E;	break;
			case 4:	iapauth_paycode = LEASE_PAYCODE_F;	break;
			case 5:	iapauth_paycode = LEASE_PAYCODE_G;	break;
			}
		} else {
			iapauth_paycode = LEASE_PAYCODE_A;
		}

		if (iType == 2) {
			m_pListener.CallAccountingAuthenticationQuery(iapauth_paycode);
		} else {
			m_pListener.CallAccountingAuthenticationOrder(iapauth_paycode, m_iProductNum);
		}

		// A non-zero result sets the error to -1 and returns false with the status still 0, so
		// MainFunction will not poll.
		int iRet = m_pListener.GetResult();
		if (iRet != 0) {
			m_iErrorCode = -1;
		} else {
			m_iStatus = 1;
			return true;
		}
		return false;
	}

	public void MainFunction() {
		if (m_iStatus == 0)
			return;

		// Polling stops only when GetActive returns 0; the final result then replaces the error
		// code.
		int iResult = m_pListener.GetActive();
		if (iResult == 0) {
			m_iStatus = 0;
			m_iErrorCode = m_pListener.GetResult();
		}
	}

	public int GetResult() {
		return m_iErrorCode;
	}
}
