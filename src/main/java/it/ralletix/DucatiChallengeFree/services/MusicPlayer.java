/*
 * Plays one looping music track read from an asset through AssetsUser, whose openFile is paired
 * here with setSource, the override that hands an asset's descriptor, offset and length to the
 * MediaPlayer and reports failure as false instead of throwing. m_bOpened turns true only when
 * opening, looping and prepare all succeed. Any exception leaves it false, so resume and pause
 * then do nothing and the constructor throws nothing.
 */
package it.ralletix.DucatiChallengeFree.services;

import android.media.MediaPlayer;

import it.ralletix.DucatiChallengeFree.AssetsUser;
import it.ralletix.DucatiChallengeFree.StringTable;
import it.ralletix.DucatiChallengeFree.game;

import java.io.FileDescriptor;

/**
 * The game's background music: one looping track, an asset named by StringTable. resume() and
 * pause() act only on a track that opened.
 */
public class MusicPlayer extends AssetsUser
{
	private MediaPlayer m_oMediaPlayer = null;
	private boolean m_bOpened = false;

	public MusicPlayer(game i_oMainActivity)
	{
		super(i_oMainActivity);

		m_oMediaPlayer = new MediaPlayer();
		try
		{
			if (openFile(StringTable.getMusicPlayer0()))
			{
				m_oMediaPlayer.setLooping(true);
				m_oMediaPlayer.prepare();
				m_bOpened = true;
			}
		}
		catch (Exception e)
		{
		}
	}

	@Override
	protected boolean setSource(FileDescriptor i_pFileDescriptor, long i_lOffset, long i_lLength)
	{
		try
		{
			m_oMediaPlayer.setDataSource(i_pFileDescriptor, i_lOffset, i_lLength);
			return true;
		}
		catch (Exception e)
		{
			return false;
		}
	}

	public void resume()
	{
		if (m_bOpened && !m_oMediaPlayer.isPlaying())
			m_oMediaPlayer.start();
	}

	public void pause()
	{
		if (m_bOpened && m_oMediaPlayer.isPlaying())
			m_oMediaPlayer.pause();
	}

	public void release()
	{
		// Cleared before release so that later resume or pause calls skip the released player.
		m_bOpened = false;
		m_oMediaPlayer.release();
	}
}
