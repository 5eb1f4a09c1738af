/*
 * Runs the game on an OpenGL surface that draws only when asked, driven by a main-thread Handler
 * that ticks at a fixed rate. Each tick requests a frame, advances a market purchase state machine
 * and shows any pending alert dialog. The activity and its MainRenderer share one MAIN_STRUCT: the
 * handler polls its request fields (MarketStep, MarketMode, AlertFlag, alertMode), and dialog
 * buttons write results back into it. onCreate must run first, since every other method uses the
 * renderer, the shared struct and the handler it builds.
 */
package com.valdalin.sakaba_chn.vqs;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;

public class SakabaChnActivity extends Activity
{
	/**
	 * Created in onCreate on the main thread, so its messages, and the dialogs it shows, run on
	 * that thread.
	 */
	private DrawHandler		mHandler;
	MainRenderer			m_Renderer;
	GLSurfaceView			m_glSurfaceView;
	/**
	 * True while an error dialog from OpenErrorDialog is open. Only that dialog's button clears
	 * it, because the dialog cannot be cancelled.
	 */
	private boolean			m_bErrorDialog;

	/**
	 * The same object the renderer holds, so writes here are seen by the game and the reverse.
	 */
	MAIN_STRUCT				m_MainStruct;
	CMobileListener			m_pMarketListener;

	public SakabaChnActivity()
	{
		m_bErrorDialog = false;
	}

	/**
	 * Runs on each onStart, on a new thread rather than the main thread.
	 */
	private void initializeOwnedItems()
	{
		new Thread(
			new Runnable()
			{
				public void run()
				{
					doInitializeOwnedItems();
				}
			}
		).start();
	}

	private void doInitializeOwnedItems()
	{
		// DrawHandler's market mode 2 queries the full version when no purchase is running
		if ( m_MainStruct.MarketStep == -1 )
		{
			m_MainStruct.MarketMode = 2;
			m_MainStruct.MarketStep = 0;
		}
	}

	private void restoreDatabase()
	{
	}

	// Joins iSize consecutive text entries, skipping empty ones, with line breaks
	public String CGame_GetTextData( int iGroup, int iID, int iSize )
	{
		String szStr;
		String szText;
		int iLp;

		szText = m_Renderer.rlTxt_GetText( m_MainStruct.System, iGroup, iID );
		for ( iLp = 1; iLp < iSize; iLp++ )
		{
			szStr = m_Renderer.rlTxt_GetText( m_MainStruct.System, iGroup, iID + iLp );
			if ( szStr.length() != 0 )
				szText += "\n" + szStr;
		}

		return szText;
	}

	public boolean GetErrorDialogEnd()
	{
		return !m_bErrorDialog;
	}

	/**
	 * Shows at most one error dialog at a time. It returns false and shows nothing while one is
	 * still open.
	 */
	public boolean OpenErrorDialog( String szTitle, String szButton, String szMsg )
	{
		if ( !m_bErrorDialog )
		{
			AlertDialog.Builder	builder;

			builder = new AlertDialog.Builder( this );

			if ( szTitle != "" )
				builder.setTitle( szTitle );

			builder.setMessage( szMsg );
			builder.setNegativeButton( szButton, new DialogInterface.OnClickListener()
			{
				public void onClick( DialogInterface dialog, int id )
				{
					dialog.cancel();
					m_bErrorDialog = false;
				}
			});
			m_bErrorDialog = true;

			builder.setCancelable(false);
			builder.create().show();
			return	true;
		}
		return	false;
	}

	public boolean dispatchKeyEvent( KeyEvent event )
	{
		if ( event.getAction() == KeyEvent.ACTION_DOWN )
		{
			if ( event.getKeyCode() == KeyEvent.KEYCODE_MENU )
			{
				// The menu key acts only when SeqNow is 11 and no new sequence is pending (SeqNew
				// 0).
				if  ( m_MainStruct.SeqNow == 11 && m_MainStruct.SeqNew == 0 )
					m_Renderer.SeqMapTwn_GoMenu( m_MainStruct );
			}

			if ( ( event.getKeyCode() == KeyEvent.KEYCODE_VOLUME_DOWN )
			||	( event.getKeyCode() == KeyEvent.KEYCODE_VOLUME_UP ) )
			{
				// Only the first volume press changes MuteCancel (0 to 1). The event still goes to
				// super, so the volume also changes for STREAM_MUSIC, as set in onCreate.
				if ( m_MainStruct.Game.MuteCancel == 0 )
				{
					m_MainStruct.Game.MuteCancel = 1;
				}
			}
		}

		return super.dispatchKeyEvent( event );
	}

	@Override
	public void onConfigurationChanged( Configuration newConfig )
	{
		super.onConfigurationChanged( newConfig );
	}

	// Back ends in finish(), as on the platforms the game was written for: newer ones move a root
	// activity's task back without calling it.
	@Override
	public void onBackPressed()
	{
		finish();
	}

	@Override
	public void finish()
	{
		String	szMsg;
		String	szOK;
		String	szNG;

		AlertDialog.Builder builder = new AlertDialog.Builder( this );

		szOK = m_Renderer.rlTxt_GetText( m_MainStruct.System, 20, 259 );
		szNG = m_Renderer.rlTxt_GetText( m_MainStruct.System, 20, 260 );
		szMsg = szOK;
		// Text 260 is appended on its own line only when it is not empty.
		if ( szNG.length() != 0 )
			szMsg += "\n" + szNG;

		builder.setMessage( szMsg );
		builder.setPositiveButton( m_Renderer.rlTxt_GetText( m_MainStruct.System, 20, 261)
			,   new DialogInterface.OnClickListener()
			{
				public void onClick( DialogInterface dialog, int id )
				{
					// Quit by killing the whole process
					android.os.Process.killProcess( android.os.Process.myPid() );
				}
			}
		);

		builder.setNegativeButton( m_Renderer.rlTxt_GetText( m_MainStruct.System, 20, 262)
			,   new DialogInterface.OnClickListener()
			{
				public void onClick( DialogInterface dialog, int id )
				{
					return;
				}
			}
		);
		builder.create().show();
	}

	@Override
	public void onCreate( Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );
		getWindow().addFlags( WindowManager.LayoutParams.FLAG_FULLSCREEN );

		// Called before setContentView, as the platform requires for window features.
		requestWindowFeature( Window.FEATURE_NO_TITLE );
		setVolumeControlStream( AudioManager.STREAM_MUSIC );
		m_Renderer = new MainRenderer( this );

		m_MainStruct = m_Renderer.m_MainStruct;

		m_glSurfaceView = new GLSurfaceView( this );
		m_glSurfaceView.setRenderer( m_Renderer );
		// With WHEN_DIRTY, frames are drawn only when DrawHandler calls requestRender.
		m_glSurfaceView.setRenderMode( GLSurfaceView.RENDERMODE_WHEN_DIRTY );
		setContentView( m_glSurfaceView );

		// 30 frames per second gives a tick of 1000 / 30 = 33 ms by integer division.
		mHandler = new DrawHandler( 30 );
		m_pMarketListener = new CMobileListener( this, mHandler );

		// Sends the first tick; each tick then schedules the next.
		mHandler.StartHandler();
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		// Stops the rescheduling. A tick that is already queued still requests one render.
		mHandler.StopHandler();
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		// The GL view must be told of pause and resume so it can stop and restart its render
		// thread.
		m_glSurfaceView.onPause();

		if ( m_Renderer != null )
			m_Renderer.RequestPause();
	}

	@Override
	protected void onRestoreInstanceState( Bundle savedInstanceState )
	{
		super.onRestoreInstanceState(savedInstanceState);
	}

	@Override
	protected void onResume()
	{
		super.onResume();

		m_glSurfaceView.onResume();

		if ( m_Renderer != null )
			m_Renderer.RequestReLoad();
	}

	@Override
	protected void onSaveInstanceState( Bundle outState )
	{
		super.onSaveInstanceState(outState);
	}

	@Override
	protected void onStart()
	{
		super.onStart();

		initializeOwnedItems();
	}

	@Override
	protected void onStop()
	{
		super.onStop();
	}

	@Override
	public boolean onTouchEvent( MotionEvent event )
	{
		super.onTouchEvent( event );

		if ( m_Renderer != null )
			m_Renderer.SetTouch( event );

		// Always consumes the touch after passing it to the renderer.
		return true;
	}

	// Drives rendering at a fixed rate and polls market and alert requests
	class DrawHandler extends Handler
	{
		private int			m_nWaitTime = 0;
		private boolean		m_bEndFlag = false;

		public DrawHandler( int nFPS )
		{
			m_nWaitTime = 1000 / nFPS;
			m_bEndFlag = false;
		}

		public void CGame_OpenMarketErrorDialog()
		{
			String	szTitle;
			String	szButton;
			String	szMsg;

			szTitle = m_Renderer.rlTxt_GetText( m_MainStruct.System, 20, 263 );
			szButton = m_Renderer.rlTxt_GetText( m_MainStruct.System, 20, 264 );
			szMsg = CGame_GetTextData( 20, 265, 2 );

			OpenErrorDialog( szTitle, szButton, szMsg );
		}

		public void StartHandler()
		{
			// 遅延後に自分にメッセージを送る
			m_bEndFlag = false;
			sendMessageDelayed( obtainMessage( 0 ), m_nWaitTime );
		}

		public void StopHandler()
		{
			m_bEndFlag = true;
		}

		@Override
		public void handleMessage( Message msg )
		{
			long	starttime;
			long	elapsed;

			starttime = System.currentTimeMillis();
			m_glSurfaceView.requestRender();

			if ( !m_bEndFlag )
			{
				elapsed = ( System.currentTimeMillis() - starttime );
				// The time spent this tick is subtracted from the wait. For example, 5 ms elapsed
				// with a 33 ms wait schedules the next tick after 28 ms.
				sendMessageDelayed( obtainMessage( 0 ), ( m_nWaitTime - elapsed ) );

				// Market purchase state machine
				if ( m_MainStruct.MarketStep == -1 )
				{
				}
				else
				{
					if ( m_MainStruct.MarketStep == 0 )
					{
						// Modes 0 and 2 go straight to the listener. Any other mode asks the user
						// first (step 3).
						if ( m_MainStruct.MarketMode == 0 )
							m_MainStruct.MarketStep = 1;
						else if ( m_MainStruct.MarketMode == 2 )
							m_MainStruct.MarketStep = 1;
						else
							m_MainStruct.MarketStep = 3;
						m_MainStruct.MarketResult = 0;
					}
					else if ( m_MainStruct.MarketStep == 1 )
					{
						int				price;

						// The value at scroll index 19 is sent as the price. Step 6 reads the same
						// value again as the item index.
						price = m_Renderer.rlScl_GetTotalPos( m_MainStruct.System, 19 );
						m_MainStruct.MarketStep = 2;
						m_MainStruct.MarketResult = 0;

						m_pMarketListener.CallAccountingAuthentication( m_MainStruct.MarketMode, price );

						// The result of this call is discarded.
						m_pMarketListener.GetResult();
					}
					else if ( m_MainStruct.MarketStep == 2 )
					{
						int		res;

						m_pMarketListener.MainFunction();
						res = m_pMarketListener.GetResult();
						// A result of 0 keeps the step polling. Any nonzero result ends the
						// purchase with that result.
						if ( res != 0 )
						{
							m_MainStruct.MarketStep = 6;
							m_MainStruct.MarketResult = res;
						}
					}
					else if ( m_MainStruct.MarketStep == 3 )
					{
						AlertDialog.Builder builder = new AlertDialog.Builder( SakabaChnActivity.this );

						builder.setMessage( CGame_GetTextData( 20, 253, 4 ) );

						builder.setPositiveButton( m_Renderer.rlTxt_GetText( m_MainStruct.System, 20, 257)
							,   new DialogInterface.OnClickListener()
							{
								public void onClick( DialogInterface dialog, int id )
								{
									// Confirming switches to mode 1 and goes straight to the
									// listener.
									m_MainStruct.MarketMode = 1;
									m_MainStruct.MarketStep = 1;
								}
							}
						);

						builder.setNegativeButton( m_Renderer.rlTxt_GetText( m_MainStruct.System, 20, 258)
							,   new DialogInterface.OnClickListener()
							{
								public void onClick( DialogInterface dialog, int id )
								{
									m_MainStruct.MarketStep = -1;
									// -100 marks a refusal by the user. Step 6 shows no error
									// dialog for it.
									m_MainStruct.MarketResult = -100;
								}
							}
						);

						builder.setCancelable(false);
						builder.create().show();

						// Set after show() because show() does not wait for a button, so without
						// this the next tick would open the dialog again.
						m_MainStruct.MarketStep = 4;
					}
					else if ( m_MainStruct.MarketStep == 5 )
					{
						if ( GetErrorDialogEnd() )
							m_MainStruct.MarketStep = -1;
					}
					else if ( m_MainStruct.MarketStep == 6 )
					{
						int				jewel;
						m_MainStruct.MarketStep = -1;

						// In mode 0, a positive result credits the item. On success, step 4 waits
						// until the button in paymentAddContents sets -1.
						if ( m_MainStruct.MarketMode == 0 )
						{
							if ( m_MainStruct.MarketResult > 0 )
							{
								jewel = m_Renderer.rlScl_GetTotalPos( m_MainStruct.System, 19 );
								if ( paymentAddContents( jewel ) )
								{
									m_MainStruct.MarketStep = 4;
								}
							}
						}
						else
						{
							switch ( m_MainStruct.MarketResult )
							{
							// Result 1 sets ModeFlag in any mode other than 0.
							case	1:
								m_Renderer.m_MainStruct.ModeFlag = 1;
								break;

							default:
								// Only mode 2 reports failures. For example, result -3 gives step
								// 5 and an error dialog, and step 5 returns to -1 once the dialog
								// is closed.
								if ( m_MainStruct.MarketMode == 2 )
								{
									if ( m_MainStruct.MarketResult > -100 )
									{
										m_MainStruct.MarketStep = 5;
										CGame_OpenMarketErrorDialog();
									}
								}
								break;
							}
						}

					}
				}

				if ( m_MainStruct.AlertFlag != 0 )
				{
					int					mode;
					String				szOK;
					String				szCancel;

					// Only the low 16 bits select the dialog. Only modes 1 and 4 set a message and
					// buttons.
					mode = (int)( m_MainStruct.alertMode & 0xffff );

					// Cleared before showing, so one request opens one dialog.
					m_MainStruct.AlertFlag = 0;
	    	    	AlertDialog.Builder builder = new AlertDialog.Builder(SakabaChnActivity.this);

					switch ( mode )
					{
					case 1:
						szOK = m_Renderer.rlTxt_GetText( m_MainStruct.System, 20, 34 );
						szCancel = m_Renderer.rlTxt_GetText( m_MainStruct.System, 20, 35 );

						builder.setMessage( CGame_GetTextData( 20, 235, 2 ) );

						builder.setPositiveButton( szOK, new DialogInterface.OnClickListener()
						{
							public void onClick( DialogInterface dialog, int id )
							{
								m_MainStruct.Game.SeqWork[ 154 ] = 3;
							}
						});

						builder.setNegativeButton( szCancel, new DialogInterface.OnClickListener()
						{
							public void onClick( DialogInterface dialog, int id )
							{
								m_MainStruct.Game.SeqWork[ 154 ] = 0;
							}
						});

						break;

					case	4:
						szOK = m_Renderer.rlTxt_GetText( m_MainStruct.System, 20, 34 );
						szCancel = m_Renderer.rlTxt_GetText( m_MainStruct.System, 20, 35 );

						builder.setMessage( m_Renderer.rlTxt_GetText( m_MainStruct.System, 20, 247 ) );

						builder.setPositiveButton( szOK, new DialogInterface.OnClickListener()
						{
							public void onClick( DialogInterface dialog, int id )
							{
								int	pos;
								pos = -1;
								// Finds the first of the 10 menu slots that holds 295, or -1 if
								// none does.
								for ( int i = 0; i < 10; i++ )
								{
									if ( m_MainStruct.Game.MenuItem[ i ] == 295 )
									{
										pos = i;
										break;
									}
								}

								// Scene 58 uses SeqWork 200/201 and scene 59 uses 210/211. A slot
								// index is written only when 295 was found, and the done flag is
								// set either way.
								if ( m_MainStruct.SeqNow==58 )
								{
									if ( pos >= 0 )
										m_MainStruct.Game.SeqWork[ 201 ] = pos;
									m_MainStruct.Game.SeqWork[ 200 ] = 1;
								}
								if ( m_MainStruct.SeqNow==59 )
								{
									if ( pos >= 0 )
										m_MainStruct.Game.SeqWork[ 211 ] = pos;
									m_MainStruct.Game.SeqWork[ 210 ] = 1;
								}
							}
						});

						builder.setNegativeButton( szCancel, new DialogInterface.OnClickListener()
						{
							public void onClick( DialogInterface dialog, int id )
							{
								if ( m_MainStruct.SeqNow == 58 )
								{
									m_MainStruct.Game.SeqWork[ 200 ] = 1;
								}
								if ( m_MainStruct.SeqNow == 59 )
								{
									m_MainStruct.Game.SeqWork[ 210 ] = 1;
								}

								dialog.cancel();
							}
						});

						break;
					}

					builder.setCancelable(false);
					builder.create().show();
				}
			}
		}
	}

	/**
	 * Only item indexes 0 to 6 are credited, with the jewel count from CSV table 0, row jewel,
	 * column 0. Any other index returns false and shows nothing.
	 */
	boolean paymentAddContents(int jewel)
	{
		boolean ok;
		int		jewelNum;


		ok = false;

		switch ( jewel )
		{
		case	0:
		case	1:
		case	2:
		case	3:
		case	4:
		case	5:
		case	6:
			jewelNum = m_Renderer.Csv_GetData( m_MainStruct, 0, jewel, 0 );
			ok = paymentAddJewel( jewelNum );
			break;

		default:
			ok = false;
			break;
		}

		if ( ok )
		{
			AlertDialog.Builder builder = new AlertDialog.Builder( SakabaChnActivity.this );
			String		szStr;

			szStr = m_Renderer.rlTxt_GetText( m_MainStruct.System, 20, 34 );
			builder.setMessage( m_Renderer.rlTxt_GetText( m_MainStruct.System, 20, 244 ) );

			builder.setNegativeButton( szStr, new DialogInterface.OnClickListener()
			{
				public void onClick( DialogInterface dialog, int id )
				{
					dialog.cancel();
					// Returns the market state machine to idle from step 4.
					m_MainStruct.MarketStep = -1;
				}
			});

			builder.create().show();
		}

		return	ok;

	}

	boolean paymentAddJewel( int jewel )
	{
		// The total is capped at 10000. For example, 9950 + 100 = 10050 is stored as 10000. The
		// option data is saved right away, and the method always returns true.
		m_MainStruct.SaveData.Option.JewelNum += jewel;
		if ( m_MainStruct.SaveData.Option.JewelNum > 10000 )
			m_MainStruct.SaveData.Option.JewelNum = 10000;

		m_Renderer.Save_SaveOption( m_MainStruct );

		m_MainStruct.DispFlash = true;
		m_Renderer.Sound_PlaySound( m_MainStruct, 60, 0 );
		return	true;
	}


}
