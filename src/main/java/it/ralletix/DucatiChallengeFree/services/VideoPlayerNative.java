package it.ralletix.DucatiChallengeFree.services;

import it.ralletix.DucatiChallengeFree.game;

/**
 * The VideoPlayer that game creates: the engine hears when a video ends.
 */
public class VideoPlayerNative extends VideoPlayer
{
	public VideoPlayerNative(game i_oMainActivity)
	{
		super(i_oMainActivity);
	}

	@Override
	protected void NotifyEnd()
	{
		nativeNotifyEnd();
	}

	private static native void aw();
	private static void nativeNotifyEnd()
	{
		aw();
	}
}
