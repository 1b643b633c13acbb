package it.ralletix.DucatiChallengeFree.services;

import android.content.Context;

/**
 * The TapjoyInterface that game creates: the engine hears the points received and when the
 * Tapjoy view closes.
 */
public class TapjoyNative extends TapjoyInterface
{
	public TapjoyNative(Context i_poContext)
	{
		super(i_poContext);
	}

	@Override
	public void NotifyTapPoints(int i_iTotalPoints)
	{
		nativeNotifyTapPoints(i_iTotalPoints);
	}

	@Override
	public void CloseView()
	{
		nativeCloseView();
	}

	private static native void ax(int i_iTotalPoints);
	private static void nativeNotifyTapPoints(int i_iTotalPoints)
	{
		ax(i_iTotalPoints);
	}
	private static native void ay();
	private static void nativeCloseView()
	{
		ay();
	}
}
