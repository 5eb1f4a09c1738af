package com.valdalin.sakaba_chn.vqs;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.KeyEvent;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

import mm.purchasesdk.PurchaseAnswer;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.util.ReflectionHelpers;

/**
 * Launches SakabaChnActivity under Robolectric as Android does and plays the GL thread's part,
 * which does not run here: a GL10 stand-in that records each call's name and arguments, and a
 * frame drawn after each 30 fps tick.
 */
class GameHost implements InvocationHandler
{
	final ActivityController<SakabaChnActivity>	controller;
	final SakabaChnActivity						activity;
	final MainRenderer							renderer;
	final MAIN_STRUCT							main;
	final GL10									gl;
	final List<String>							glCalls = new ArrayList<String>();
	final List<Object[]>						glArgs = new ArrayList<Object[]>();

	GameHost()
	{
		PurchaseAnswer.set( 0 );
		controller = Robolectric.buildActivity( SakabaChnActivity.class ).setup();
		activity = controller.get();
		renderer = activity.m_Renderer;
		main = activity.m_MainStruct;
		gl = (GL10)Proxy.newProxyInstance( GL10.class.getClassLoader(), new Class<?>[] { GL10.class }, this );

		// onStart's thread asks for the owned-items query: mode 2, then step 0
		for ( int i = 0; i < 500 && ( main.MarketMode != 2 || main.MarketStep == -1 ); i++ )
			sleep( 10 );
	}

	static void sleep( int ms )
	{
		try
		{
			Thread.sleep( ms );
		}
		catch ( InterruptedException e )
		{
			throw new RuntimeException( e );
		}
	}

	public Object invoke( Object proxy, Method method, Object[] args )
	{
		glCalls.add( method.getName() );
		glArgs.add( args );
		return null;
	}

	int glCount( String name )
	{
		int n = 0;
		for ( String call : glCalls )
			if ( call.equals( name ) )
				n++;
		return n;
	}

	Object[] glLast( String name )
	{
		return glArgs.get( glCalls.lastIndexOf( name ) );
	}

	GameHost surface( int width, int height )
	{
		renderer.onSurfaceCreated( gl, null );
		renderer.onSurfaceChanged( gl, width, height );
		return this;
	}

	// Lets the 30 fps handler run for ms milliseconds, drawing a frame after each tick
	GameHost run( int ms )
	{
		for ( int t = 0; t < ms; t += 33 )
		{
			shadowOf( Looper.getMainLooper() ).idleFor( Duration.ofMillis( 33 ) );
			renderer.onDrawFrame( gl );
		}
		return this;
	}

	// The sound ids that the game's SoundPool has played
	List<Integer> played()
	{
		List<ShadowSoundPool.Playback> list = ReflectionHelpers.getField( shadowOf( main.System.SESound ), "playedSounds" );
		List<Integer> ids = new ArrayList<Integer>();
		for ( ShadowSoundPool.Playback p : list )
			ids.add( p.soundId );
		return ids;
	}

	GameHost key( int code )
	{
		activity.dispatchKeyEvent( new KeyEvent( KeyEvent.ACTION_DOWN, code ) );
		activity.dispatchKeyEvent( new KeyEvent( KeyEvent.ACTION_UP, code ) );
		return this;
	}

	static AlertDialog dialog()
	{
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	static String message()
	{
		AlertDialog d = dialog();
		return d == null ? null : String.valueOf( shadowOf( d ).getMessage() );
	}

	static String button( int which )
	{
		return dialog().getButton( which ).getText().toString();
	}

	GameHost press( int which )
	{
		dialog().getButton( which ).performClick();
		return run( 100 );
	}
}
