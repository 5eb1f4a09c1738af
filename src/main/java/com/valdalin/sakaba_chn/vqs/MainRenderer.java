/*
 * Loads the game's text, CSV table, saved options and sound effects into one shared MAIN_STRUCT
 * when built, then serves both threads from it: the UI thread passes in touches, sound, save and
 * sequence requests, and the GL callbacks read the structure each frame. onSurfaceChanged has to
 * run before touches give game coordinates, because it sets the fit scale, the centred origin and
 * the screen-to-game mapping that rlKey_SetPos uses. Each frame does nothing while Suspend_Flag is
 * set, sets up GL state again once after ResumeFlag, moves a pending SeqNew into SeqNow, clears to
 * black, and draws a white flash for one frame when DispFlash is raised.
 */
package com.valdalin.sakaba_chn.vqs;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Point;
import android.media.AudioManager;
import android.media.SoundPool;
import android.opengl.GLSurfaceView;
import android.view.MotionEvent;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Runs the game on the GL thread. The activity reads m_MainStruct and calls the rlTxt_, rlScl_,
 * Csv_, Save_, Sound_ and Seq members from the UI thread.
 */
class MainRenderer implements GLSurfaceView.Renderer
{
	// The game's design size. The screen shows it scaled to fit and centred.
	static final int	GAME_SIZE_W = 480;
	static final int	GAME_SIZE_H = 800;

	/**
	 * SeqMapTwn_GoMenu requests this value through SeqNew, and onDrawFrame moves it into SeqNow on
	 * the next frame.
	 */
	static final int	SEQ_MENU = 12;					// Menu

	/**
	 * Size of the TxtData array made on the first text load, so any group number passed to
	 * rlTxt_LoadText or rlTxt_GetText must be below 32.
	 */
	static final int	TXT_GROUP_MAX = 32;
	/**
	 * Number of scroll lists: the iNo given to rlScl_GetTotalPos must be below 32.
	 */
	static final int	SCROLL_DATA_MAX = 32;
	// ScrollData[iNo]: the rows scrolled away above the view, and the cursor's row on screen
	static final int	SCL_TOP_LINE = 0;
	static final int	SCL_CSL_LINE = 1;
	static final int	SCL_PARAM_MAX = 2;
	static final int	KEY_DATA_MAX = 10;				// Pointers followed at once
	static final int	KEY_SWIPE_LEN = 16;				// Game pixels that make a swipe
	static final int	KEY_STATE_UP = 0;
	static final int	KEY_STATE_DOWN = 1;
	/**
	 * Size of SESoundID: an effect file numbered 128 or more makes Sound_LoadSound throw an index
	 * error.
	 */
	static final int	SE_SOUND_MAX = 128;
	/**
	 * Lives in the app's private file storage; Save_SaveOption writes it and Save_LoadOption reads
	 * it back in the same field order.
	 */
	static final String	SAVE_OPTION_FILE = "option.dat";

	/**
	 * Shared with the activity, which reads and writes it from the UI thread while the GL
	 * callbacks use it on theirs.
	 */
	MAIN_STRUCT				m_MainStruct;
	private Context			m_Context;

	public MainRenderer( SakabaChnActivity activity )
	{
		RlibMain	System;

		// Must be set before Save_LoadOption, which opens the option file through this context.
		m_Context = activity;
		m_MainStruct = new MAIN_STRUCT();
		m_MainStruct.System = new RlibMain();
		System = m_MainStruct.System;

		System.m_Asm = activity.getAssets();
		System.m_MySprite = new MySprite();
		// Every KeyData slot is created here, so SetTouch can index by pointer id without a null
		// check.
		System.ScrollData = new int[ SCROLL_DATA_MAX ][ SCL_PARAM_MAX ];
		System.KeyDataNum = KEY_DATA_MAX;
		System.KeyData = new RLKEY_DATA[ KEY_DATA_MAX ];
		for ( int i = 0; i < KEY_DATA_MAX; i++ )
			System.KeyData[ i ] = new RLKEY_DATA();

		// Only group 20 is loaded; other groups keep a null slot, for which rlTxt_GetText returns
		// "".
		rlTxt_LoadText( System, 20 );
		Csv_LoadData( m_MainStruct, 0 );
		Save_LoadOption( m_MainStruct );
		Sound_LoadSound( m_MainStruct );
		// Sound_PlaySound checks the ringer mode through this manager.
		m_MainStruct.audioManager = (AudioManager)activity.getSystemService( Context.AUDIO_SERVICE );

		// -1 is idle: at 0 the activity's first tick would start a purchase.
		m_MainStruct.MarketStep = -1;
	}

	//----------------------------------------------------------------
	// Data files
	//----------------------------------------------------------------
	private static byte[] rlFle_ReadAsset( RlibMain System, String szName )
	{
		// Reads the whole asset in 4096-byte chunks. Any IOException, including a missing file, is
		// rethrown unchecked with the file's name, so a missing data file stops the renderer from
		// being built.
		try
		{
			InputStream				in = System.m_Asm.open( szName );
			ByteArrayOutputStream	out = new ByteArrayOutputStream();
			byte[]					buf = new byte[ 4096 ];
			int						len;

			// read returns -1 at the end of the stream, which ends the loop.
			while ( ( len = in.read( buf ) ) > 0 )
				out.write( buf, 0, len );
			in.close();
			return out.toByteArray();
		}
		catch ( IOException e )
		{
			throw new RuntimeException( "data file " + szName, e );
		}
	}

	// Text group iGroup: UTF-8, one entry a line, line k is entry k
	void rlTxt_LoadText( RlibMain System, int iGroup )
	{
		RLTXT_DATA	txt = new RLTXT_DATA();
		int			pos;
		int			end;

		txt.Data = rlFle_ReadAsset( System, "txt/txt" + iGroup + ".txt" );
		txt.LineMax = 0;
		// A line is counted at each '\n', plus the last byte when it isn't one. For "a\nb" that
		// gives 2; "a\n" gives 1 because its last byte is the newline; an empty file gives 0
		// lines.
		for ( int i = 0; i < txt.Data.length; i++ )
		{
			if ( txt.Data[ i ] == '\n' || i == txt.Data.length - 1 )
				txt.LineMax++;
		}

		// Offset keeps each line's start byte in Data next to the decoded string.
		txt.Offset = new int[ txt.LineMax ];
		txt.str = new String[ txt.LineMax ];
		pos = 0;
		// Each line runs from pos up to the next '\n' or the end of the data, and the next one
		// starts just after that newline.
		for ( int i = 0; i < txt.LineMax; i++ )
		{
			end = pos;
			while ( end < txt.Data.length && txt.Data[ end ] != '\n' )
				end++;
			txt.Offset[ i ] = pos;
			// Every '\r' is dropped, so files with CRLF endings decode to the same strings.
			txt.str[ i ] = new String( txt.Data, pos, end - pos, StandardCharsets.UTF_8 ).replace( "\r", "" );
			pos = end + 1;
		}

		// The array is made only on the first load, so loading another group later keeps the
		// groups already loaded.
		if ( System.TxtData == null )
		{
			System.TxtData = new RLTXT_DATA[ TXT_GROUP_MAX ];
			System.TxtDataMax = TXT_GROUP_MAX;
		}
		System.TxtData[ iGroup ] = txt;
	}

	// Entry iID of text group iGroup; "" for an id past the end
	public String rlTxt_GetText( RlibMain System, int iGroup, int iID )
	{
		// Needs at least one group loaded, since TxtData starts null. An empty line in the file
		// also comes back as "".
		RLTXT_DATA	txt = System.TxtData[ iGroup ];

		if ( txt == null || iID < 0 || iID >= txt.LineMax )
			return "";
		return txt.str[ iID ];
	}

	// CSV iCsv: one row a line, columns split by commas
	void Csv_LoadData( MAIN_STRUCT Main, int iCsv )
	{
		CSV_DATA	csv = new CSV_DATA();
		String[]	lines;
		String[]	params;

		// iCsv 0 opens "csv/csv00.csv". trim drops trailing blank lines so a final newline adds no
		// empty row, and the split accepts LF or CRLF endings. An empty file ends as one empty
		// cell, which parseInt rejects with a NumberFormatException.
		lines = new String( rlFle_ReadAsset( Main.System, String.format( "csv/csv%02d.csv", iCsv ) ), StandardCharsets.UTF_8 ).trim().split( "\r?\n" );
		csv.Line = lines.length;
		// The first row sets the width for all rows: a shorter row leaves its last columns at 0,
		// and cells past the width are ignored. Any cell that isn't an integer throws.
		csv.Param = lines[ 0 ].split( "," ).length;
		csv.Data = new int[ csv.Line * csv.Param ];
		for ( int i = 0; i < csv.Line; i++ )
		{
			params = lines[ i ].split( "," );
			for ( int j = 0; j < csv.Param && j < params.length; j++ )
				csv.Data[ i * csv.Param + j ] = Integer.parseInt( params[ j ].trim() );
		}
		Main.Game.CsvSet[ iCsv ] = csv;
	}

	/**
	 * Data is stored row after row: with Param 3, row 2 column 1 is element 7. Neither index is
	 * checked against Line or Param, so callers must keep iParam below Param.
	 */
	public int Csv_GetData( MAIN_STRUCT Main, int iCsv, int iLine, int iParam )
	{
		CSV_DATA	csv = Main.Game.CsvSet[ iCsv ];

		return csv.Data[ iLine * csv.Param + iParam ];
	}

	// The row that scroll list iNo has selected, counted from the list's top
	public int rlScl_GetTotalPos( RlibMain System, int iNo )
	{
		return System.ScrollData[ iNo ][ SCL_TOP_LINE ] + System.ScrollData[ iNo ][ SCL_CSL_LINE ];
	}

	//----------------------------------------------------------------
	// Save data
	//----------------------------------------------------------------
	public void Save_SaveOption( MAIN_STRUCT Main )
	{
		// Writes a fixed big-endian layout of 26 bytes: one int, one long and seven shorts.
		// Save_LoadOption reads the same fields in the same order, so both must change together. A
		// write error is only logged.
		SAVE_OPTION	opt = Main.SaveData.Option;

		try
		{
			DataOutputStream out = new DataOutputStream( m_Context.openFileOutput( SAVE_OPTION_FILE, Context.MODE_PRIVATE ) );

			out.writeInt( opt.Version );
			out.writeLong( opt.JewelNum );
			out.writeShort( opt.BGMFlag );
			out.writeShort( opt.SEFlag );
			out.writeShort( opt.SVol );
			out.writeShort( opt.CslBatlMSpeed );
			out.writeShort( opt.Operation );
			out.writeShort( opt.SaveCurPos );
			out.writeShort( opt.CslMenu );
			out.close();
		}
		catch ( IOException e )
		{
			e.printStackTrace();
		}
	}

	void Save_LoadOption( MAIN_STRUCT Main )
	{
		SAVE_OPTION	opt = Main.SaveData.Option;

		// FileNotFoundException is caught before the general IOException, so only a missing file
		// gets the first-run defaults.
		try
		{
			DataInputStream in = new DataInputStream( m_Context.openFileInput( SAVE_OPTION_FILE ) );

			// Fields not set on a first run keep whatever SAVE_OPTION starts them at. Version is
			// read but not compared here.
			opt.Version = in.readInt();
			opt.JewelNum = in.readLong();
			opt.BGMFlag = in.readShort();
			opt.SEFlag = in.readShort();
			opt.SVol = in.readShort();
			opt.CslBatlMSpeed = in.readShort();
			opt.Operation = in.readShort();
			opt.SaveCurPos = in.readShort();
			opt.CslMenu = in.readShort();
			in.close();
		}
		catch ( FileNotFoundException e )
		{
			// First run: music and sound effects on
			opt.BGMFlag = 1;
			opt.SEFlag = 1;
		}
		catch ( IOException e )
		{
			// A short file, for example, throws EOFException here; the fields read before it keep
			// their new values and the rest stay unchanged.
			e.printStackTrace();
		}
	}

	//----------------------------------------------------------------
	// Sound effects: se/seNN.* in the assets is sound NN
	//----------------------------------------------------------------
	@SuppressWarnings( "deprecation" )
	void Sound_LoadSound( MAIN_STRUCT Main )
	{
		RlibMain	System = Main.System;
		String[]	names;

		// At most 4 effects sound at once, on the music stream.
		System.SESound = new SoundPool( 4, AudioManager.STREAM_MUSIC, 0 );
		System.SESoundMax = SE_SOUND_MAX;
		System.SESoundID = new int[ SE_SOUND_MAX ];
		try
		{
			// Every file in se/ must be named two characters and then a number, up to the first
			// '.'.
			names = System.m_Asm.list( "se" );
			for ( String name : names )
			{
				AssetFileDescriptor fd = System.m_Asm.openFd( "se/" + name );
				// "se60.ogg" gives substring(2, 4), so "60" and sound 60. A name with no '.' or no
				// number throws, which ends the load with a RuntimeException.
				int no = Integer.parseInt( name.substring( 2, name.indexOf( '.' ) ) );

				// SoundPool's id is stored under the file's number; numbers with no file keep 0.
				System.SESoundID[ no ] = System.SESound.load( fd, 1 );
				fd.close();
			}
		}
		catch ( IOException e )
		{
			throw new RuntimeException( "sound effects", e );
		}
	}

	public void Sound_PlaySound( MAIN_STRUCT Main, int iNo, int iLoop )
	{
		// The option switch is checked first, so muted effects never reach the ringer test.
		if ( Main.SaveData.Option.SEFlag == 0 )
			return;
		// A silent or vibrating phone plays no effects until a volume key has been pressed
		if ( Main.Game.MuteCancel == 0 && Main.audioManager.getRingerMode() != AudioManager.RINGER_MODE_NORMAL )
			return;

		// Full volume on both sides, priority 1, normal rate. iLoop follows SoundPool: 0 plays
		// once and -1 loops until stopped.
		Main.System.SESound.play( Main.System.SESoundID[ iNo ], 1.0f, 1.0f, 1, iLoop, 1.0f );
	}

	//----------------------------------------------------------------
	// Touch
	//----------------------------------------------------------------
	private static void rlKey_SetPos( RlibMain System, Point pos, MotionEvent event, int iIndex )
	{
		// Maps a screen point into the game area as start + (screen − area origin) × game size /
		// area size, in float, then truncates. With a 1000 × 1000 surface (origin 200,0, area 600
		// × 1000), x 325 gives (325 − 200) × 480 / 600 = 100 and y 500 gives 400. Points left of
		// or above the area come out negative.
		pos.x = System.KeySrcStart.x + (int)( ( event.getX( iIndex ) - System.KeyReSizeStart.x ) * System.KeySrcSize.x / System.KeyReSizeSize.x );
		pos.y = System.KeySrcStart.y + (int)( ( event.getY( iIndex ) - System.KeyReSizeStart.y ) * System.KeySrcSize.y / System.KeyReSizeSize.y );
	}

	// Records the touch in KeyData[pointer id], in game coordinates
	public void SetTouch( MotionEvent event )
	{
		RlibMain	System = m_MainStruct.System;
		int			action = event.getActionMasked();

		// KeyData is indexed by pointer id, not by the pointer's position in the event, so a
		// finger keeps its slot while others come and go.
		for ( int i = 0; i < event.getPointerCount(); i++ )
		{
			int				id = event.getPointerId( i );
			RLKEY_DATA		key;

			// Ids of KEY_DATA_MAX and above are not followed.
			if ( id >= System.KeyDataNum )
				continue;
			key = System.KeyData[ id ];

			switch ( action )
			{
			case MotionEvent.ACTION_DOWN:
			case MotionEvent.ACTION_POINTER_DOWN:
				// A down event lists every pointer on screen, but only the one that went down is
				// reset.
				if ( i != event.getActionIndex() )
					break;
				key.State = KEY_STATE_DOWN;
				key.Index = id;
				rlKey_SetPos( System, key.FirstPos, event, i );
				key.NowPos.set( key.FirstPos.x, key.FirstPos.y );
				key.MoveFlag = false;
				key.SwipeW = key.SwipeH = 0;
				key.SwipeFlagW = key.SwipeFlagH = false;
				// Keeps the previous press's time next to this one.
				key.OldPushTime = key.PushTime;
				key.PushTime = event.getEventTime();
				break;

			case MotionEvent.ACTION_MOVE:
				rlKey_SetPos( System, key.NowPos, event, i );
				// Swipe distances are measured from where the touch began, in game pixels. From x
				// 100 to 140 gives SwipeW 40, which reaches KEY_SWIPE_LEN 16 and sets SwipeFlagW.
				// A vertical move of 4 stays below it.
				key.SwipeW = key.NowPos.x - key.FirstPos.x;
				key.SwipeH = key.NowPos.y - key.FirstPos.y;
				key.MoveFlag = ( key.SwipeW != 0 || key.SwipeH != 0 );
				key.SwipeFlagW = ( Math.abs( key.SwipeW ) >= KEY_SWIPE_LEN );
				key.SwipeFlagH = ( Math.abs( key.SwipeH ) >= KEY_SWIPE_LEN );
				break;

			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_POINTER_UP:
			case MotionEvent.ACTION_CANCEL:
				// A pointer-up ends only the lifted pointer, while ACTION_UP and ACTION_CANCEL end
				// every pointer in the event. The swipe values are left as the last move set them.
				if ( action == MotionEvent.ACTION_POINTER_UP && i != event.getActionIndex() )
					break;
				rlKey_SetPos( System, key.NowPos, event, i );
				key.State = KEY_STATE_UP;
				break;
			}
		}
	}

	//----------------------------------------------------------------
	// Sequence, pause and resume
	//----------------------------------------------------------------
	public void SeqMapTwn_GoMenu( MAIN_STRUCT Main )
	{
		// Because SeqNew 0 means no change is pending, sequence 0 cannot be requested this way.
		Main.SeqNew = SEQ_MENU;
	}

	public void RequestPause()
	{
		// While this is set, onDrawFrame returns before any GL call and FrameCount stops.
		m_MainStruct.System.Suspend_Flag = 1;
	}

	// The GL context may have been lost while paused: the next frame sets up GL again
	public void RequestReLoad()
	{
		// ResumeFlag is raised before the pause is lifted.
		m_MainStruct.ResumeFlag = 1;
		m_MainStruct.System.Suspend_Flag = 0;
	}

	//----------------------------------------------------------------
	// GL thread
	//----------------------------------------------------------------
	private void rlGl_SetState( GL10 gl )
	{
		RlibMain	System = m_MainStruct.System;

		// Other code reaches GL through glObj.
		System.glObj = gl;
		gl.glDisable( GL10.GL_DEPTH_TEST );
		gl.glDisable( GL10.GL_DITHER );
		gl.glEnable( GL10.GL_BLEND );
		gl.glBlendFunc( GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA );
		gl.glShadeModel( GL10.GL_SMOOTH );

		// Screen pixels, origin at the top left
		gl.glViewport( 0, 0, System.Screen[ 0 ], System.Screen[ 1 ] );
		gl.glMatrixMode( GL10.GL_PROJECTION );
		gl.glLoadIdentity();
		// Top and bottom are swapped, so y grows downward. A 1000 × 1000 surface gives glOrthof(0,
		// 1000, 1000, 0, -1, 1).
		gl.glOrthof( 0, System.Screen[ 0 ], System.Screen[ 1 ], 0, -1, 1 );
		gl.glMatrixMode( GL10.GL_MODELVIEW );
		gl.glLoadIdentity();
	}

	@Override
	public void onSurfaceCreated( GL10 gl, EGLConfig config )
	{
		// Screen may still hold an earlier size here; onSurfaceChanged follows and sets the state
		// again with the real size.
		rlGl_SetState( gl );
	}

	@Override
	public void onSurfaceChanged( GL10 gl, int width, int height )
	{
		RlibMain	System = m_MainStruct.System;
		float		scl;

		// Screen must be set before rlGl_SetState below, which builds the viewport and projection
		// from it.
		System.Screen[ 0 ] = width;
		System.Screen[ 1 ] = height;
		System.GameSize[ 0 ] = GAME_SIZE_W;
		System.GameSize[ 1 ] = GAME_SIZE_H;

		// The game's area scaled to fit and centred
		scl = Math.min( (float)width / GAME_SIZE_W, (float)height / GAME_SIZE_H );
		// The smaller of the two ratios keeps the whole 480 × 800 area visible without distortion.
		// On 1000 × 1000, 1000 / 480 ≈ 2.08 and 1000 / 800 = 1.25, so the scale is 1.25 and the
		// area is 600 × 1000.
		System.ScaleForDraw[ 0 ] = scl;
		System.ScaleForDraw[ 1 ] = scl;
		// The leftover space is split evenly on each side and truncated: (1000 − 600) / 2 = 200
		// and (1000 − 1000) / 2 = 0. A 1600-wide surface gives 500.
		System.Origin[ 0 ] = (int)( ( width - GAME_SIZE_W * scl ) / 2 );
		System.Origin[ 1 ] = (int)( ( height - GAME_SIZE_H * scl ) / 2 );

		rlGl_SetState( gl );
		System.m_MySprite.setMainScale( scl, scl );
		System.m_MySprite.setViewOffset( System.Origin[ 0 ], System.Origin[ 1 ] );

		// Touches: the screen's game area maps back onto the game's size
		System.KeySrcStart.set( 0, 0 );
		System.KeySrcSize.set( GAME_SIZE_W, GAME_SIZE_H );
		System.KeyReSizeStart.set( System.Origin[ 0 ], System.Origin[ 1 ] );
		// The area's size is truncated to whole pixels, and rlKey_SetPos divides by it.
		System.KeyReSizeSize.set( (int)( GAME_SIZE_W * scl ), (int)( GAME_SIZE_H * scl ) );
	}

	@Override
	public void onDrawFrame( GL10 gl )
	{
		MAIN_STRUCT	Main = m_MainStruct;
		MySprite	sprite = Main.System.m_MySprite;

		// A paused frame makes no GL call and does not count.
		if ( Main.System.Suspend_Flag != 0 )
			return;

		if ( Main.ResumeFlag != 0 )
		{
			// The flag is cleared before the state is set up again, so this happens only once
			// after each resume.
			Main.ResumeFlag = 0;
			rlGl_SetState( gl );
		}

		// A requested sequence takes effect at the start of the next frame, and SeqNew goes back
		// to 0.
		if ( Main.SeqNew != 0 )
		{
			Main.SeqNow = Main.SeqNew;
			Main.SeqNew = 0;
		}

		// Clearing to black leaves the bars outside the game area black.
		gl.glClearColor( 0.0f, 0.0f, 0.0f, 1.0f );
		gl.glClear( GL10.GL_COLOR_BUFFER_BIT );

		// A jewel credit flashes the game's area white for one frame
		if ( Main.DispFlash )
		{
			// The quad is given in game coordinates, and the sprite's main scale and view offset
			// place it over the scaled area on screen.
			sprite.setEnableClientState( false );
			sprite.setColorData( 0xFF, 0xFF, 0xFF, 0xFF );
			sprite.setSpritePos( 0, 0 );
			sprite.setSpriteSize( GAME_SIZE_W, GAME_SIZE_H );
			sprite.drawSprite( gl );
			// Clearing the flag after the draw limits the flash to one frame.
			Main.DispFlash = false;
		}

		// Counts only frames that got past the pause check.
		Main.FrameCount++;
	}
}
