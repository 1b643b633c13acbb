/*
 * Plays a packaged video over the game. play creates a MediaPlayer and opens the file through
 * AssetsUser; setSource, the hook this class overrides, loads the descriptor range into the
 * player. On success a SHOW_VIDEO message pauses the game view and adds a SurfaceView,
 * surfaceCreated prepares the player and onPrepared starts playback at the size from setDimension.
 * Completion, skip, stop or errors post HIDE_VIDEO, which removes the surface, resumes the game
 * view and releases the player, ending in NotifyEnd. A non-null m_oMediaPlayer marks an active
 * session, and play is ignored while one exists. VideoSizeSelector picks the video file that best
 * matches a screen size.
 */
package it.ralletix.DucatiChallengeFree.services;

import android.graphics.PointF;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.RelativeLayout;

import it.ralletix.DucatiChallengeFree.AssetsUser;
import it.ralletix.DucatiChallengeFree.StringTable;
import it.ralletix.DucatiChallengeFree.game;

import java.io.FileDescriptor;
import java.io.IOException;

public class VideoPlayer extends AssetsUser implements MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener, SurfaceHolder.Callback {

	public static class VideoSizeSelector
	{	
		/* Video packets should be selected in this way. */
		public final int LOW_RES	= 0;	public final int MEDIUM_RES	= 1;	public final int HIGH_RES		= 2;	public final int XHIGH_RES	= 3;
		public final int TOTAL_RESOLUTION = 4;

		/**
		 * Scales distances of every entry above LOW_RES, which favours the larger videos.
		 */
		private final float HIGH_RANGE_DISTANCE_ATTENUATION = 0.6f;

		private PointF[] m_poResolution;
		private String[] m_szFileName;

		public VideoSizeSelector()
		{
			m_poResolution = new PointF[TOTAL_RESOLUTION];

			m_poResolution[LOW_RES		] = new PointF(320, 240);
			m_poResolution[MEDIUM_RES	] = new PointF(480, 320);
			m_poResolution[HIGH_RES		] = new PointF(800, 480);
			m_poResolution[XHIGH_RES	] = new PointF(1280, 800);

			m_szFileName = new String[TOTAL_RESOLUTION];

			m_szFileName[LOW_RES		] = StringTable.getVideoPlayer20();
			m_szFileName[MEDIUM_RES		] = StringTable.getVideoPlayer21();
			m_szFileName[HIGH_RES		] = StringTable.getVideoPlayer22();
			m_szFileName[XHIGH_RES		] = StringTable.getVideoPlayer23();			
		}

		private float getDistanceFromDimension(float i_fScreenWidth, float i_fScreenHeight, int i_iDimensionConstant)
		{
			/* Compute the distance without altering the stored resolution. */
			PointF poResolution = m_poResolution[i_iDimensionConstant];
			// Euclidean distance between the screen size and this resolution.
			return PointF.length(poResolution.x - i_fScreenWidth, poResolution.y - i_fScreenHeight);
		}

		/**
		 * Walks the resolutions upward and stops at the first one not closer than the best so far,
		 * returning the one before it. For 800x480: low 536.7, medium 0.6 times 357.8 is 214.7,
		 * high 0, extra-high 0.6 times 576.9 is 346.1, which is not below 0, so the high file is
		 * returned. For 320x240 the medium score 107.3 is not below 0, so the low file is
		 * returned.
		 */
		public String getVideoPacket(float i_fScreenWidth, float i_fScreenHeight)
		{
			float fDistance;

			float fSmallestDistance = getDistanceFromDimension(i_fScreenWidth, i_fScreenHeight, LOW_RES);
			for (int iIterator = LOW_RES + 1; iIterator < TOTAL_RESOLUTION; ++iIterator)
			{
				fDistance = HIGH_RANGE_DISTANCE_ATTENUATION * getDistanceFromDimension(i_fScreenWidth, i_fScreenHeight, iIterator);
				if (fDistance < fSmallestDistance)
					fSmallestDistance = fDistance;
				else return m_szFileName[iIterator - 1];
			}

			// Reached only when each larger entry scored lower than the one before it.
			return m_szFileName[TOTAL_RESOLUTION - 1];
		} 
	};

	private MediaPlayer m_oMediaPlayer = null;
	private SurfaceView m_poSurfaceView = null;
	private SurfaceHolder m_poSurfaceHolder = null;
	private Handler m_poHandler = null;
	/**
	 * True from onPrepared until completion or skip; skip acts only while it is set.
	 */
	private boolean m_bPlaying = false;
	private float m_fWidth;
	private float m_fHeight;
	private final int SHOW_VIDEO = 0;
	private final int HIDE_VIDEO = 1;

	public VideoPlayer(game i_oMainActivity) 
	{
		super(i_oMainActivity);

		m_poHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				if (msg.what == SHOW_VIDEO)
				{
					/*
					 * Pause the rendering thread.
					 * When video stops, resume it.
					 */
					game.getInstance().pauseGameView();
					
					RelativeLayout.LayoutParams poLayoutParams = new RelativeLayout.LayoutParams(
							RelativeLayout.LayoutParams.WRAP_CONTENT,
							RelativeLayout.LayoutParams.WRAP_CONTENT
							);

					/* Add the surfaceview on the screen. */
					m_poSurfaceView = new SurfaceView(game.getInstance());
					m_poSurfaceView.setLayoutParams(poLayoutParams);

					m_poSurfaceHolder = m_poSurfaceView.getHolder();
					m_poSurfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
					// msg.obj is the player passed by play; registering it makes surfaceCreated
					// continue the setup once the surface exists.
					m_poSurfaceHolder.addCallback((VideoPlayer)msg.obj);

					RelativeLayout poGameLayout = game.getInstance().getGameLayout();

					poGameLayout.addView(m_poSurfaceView);
				}
				else if (msg.what == HIDE_VIDEO)
				{
					/*
					 * Remove the surfaceview.
					 */
					RelativeLayout poGameLayout = game.getInstance().getGameLayout();
					poGameLayout.removeView(m_poSurfaceView);
					m_poSurfaceView = null;

					/*
					 * Resume the renderer.
					 */
					game.getInstance().resumeGameView();

					// Runs after the view is removed and the renderer resumed, so NotifyEnd sees
					// the game running again.
					releaseAll();
				}
			}
		};
	}

	public void play(String i_szFileName) 
	{
		if (m_oMediaPlayer != null)
			return;
		
		m_oMediaPlayer = new MediaPlayer();
		m_oMediaPlayer.setScreenOnWhilePlaying(true);

		try
		{
			// A failed open or an exception releases the player at once, so NotifyEnd is called
			// even when nothing was shown.
			if (super.openFile(i_szFileName))
				m_poHandler.sendMessage(Message.obtain(m_poHandler, SHOW_VIDEO, this));
			else
				releaseAll();
		}
		catch (Exception e) 
		{
			releaseAll();
		}
	}

	/**
	 * Posts to the handler instead of tearing down here, so view removal always happens on the
	 * handler's thread.
	 */
	public void stop() 
	{
		if (m_oMediaPlayer != null)
			m_poHandler.sendEmptyMessage(HIDE_VIDEO);
	}
	

	@Override
	protected boolean setSource(FileDescriptor i_pFileDescriptor, long i_lOffset, long i_lLength) 
	{
		boolean bSuccess;

		try
		{
			// Any of the three exceptions caught below turns into a false result.
			m_oMediaPlayer.setDataSource(i_pFileDescriptor, i_lOffset, i_lLength);
			bSuccess = true;
		}
		catch(IllegalArgumentException e) {bSuccess = false;}
		catch(IllegalStateException e) {bSuccess = false;}
		catch(IOException e) {bSuccess = false;}

		return bSuccess;
	}

	public void onPrepared(MediaPlayer mp) 
	{
		startVideoPlayback();
		m_bPlaying = true;
	}


	public void onCompletion(MediaPlayer mp) 
	{
		stop();
		m_bPlaying = false;
	}

	public void onBufferingUpdate(MediaPlayer mp, int percent) 
	{
	}

	public void surfaceChanged(SurfaceHolder surfaceholder, int i, int j, int k) 
	{
	}

	public void surfaceCreated(SurfaceHolder surfaceholder) 
	{	
		try
		{
			m_oMediaPlayer.setDisplay(m_poSurfaceHolder);
			// Prepares synchronously on the surface callback; any failure tears the session down
			// through stop.
			m_oMediaPlayer.prepare();
			m_oMediaPlayer.setOnBufferingUpdateListener(this);
			m_oMediaPlayer.setOnCompletionListener(this);
			m_oMediaPlayer.setOnPreparedListener(this);
		}
		catch (Exception e) 
		{
			stop();
		}
	}

	/**
	 * If the player was already released and nulled, the resulting exception is swallowed.
	 */
	public void surfaceDestroyed(SurfaceHolder surfaceholder)
	{
		try
		{
			m_oMediaPlayer.setDisplay(null);
			m_oMediaPlayer.setOnBufferingUpdateListener(null);
			m_oMediaPlayer.setOnCompletionListener(null);
			m_oMediaPlayer.setOnPreparedListener(null);
			m_poSurfaceHolder=null;
		}
		catch (Exception e) {}
	}

	public void setDimension(float i_fWidth, float i_fHeight) 
	{
		m_fWidth = i_fWidth;
		m_fHeight = i_fHeight;
	}

	public void skip() 
	{
		if (m_oMediaPlayer == null ||
				m_bPlaying == false)
			return;

		stop();
		m_bPlaying = false;
	}

	private void startVideoPlayback() 
	{
		// Sizes are truncated from the floats given to setDimension.
		m_poSurfaceHolder.setFixedSize((int)m_fWidth, (int)m_fHeight);
		m_oMediaPlayer.start();
	}

	/**
	 * Must run on a live session, since it dereferences m_oMediaPlayer; clearing it lets the next
	 * play start.
	 */
	private void releaseAll() 
	{
		m_oMediaPlayer.release();
		m_oMediaPlayer = null;

		m_poSurfaceHolder = null;

		NotifyEnd();
	}

	/**
	 * Empty hook called at the end of every session, including failed ones.
	 */
	protected void NotifyEnd() {}
}
