package it.ralletix.DucatiChallengeFree.services;

import it.ralletix.DucatiChallengeFree.game;

/**
 * The InAppBillingInterface that game creates: CloseView has the engine hide its informational
 * view.
 */
public class InAppBillingNative extends InAppBillingInterface
{
	public InAppBillingNative(game i_poGame)
	{
		super(i_poGame);
	}

	@Override
	public void CloseView()
	{
		nativeCloseView();
	}

	private static native void aC();
	private static void nativeCloseView()
	{
		aC();
	}
}
