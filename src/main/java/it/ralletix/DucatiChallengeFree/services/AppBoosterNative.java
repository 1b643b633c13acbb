package it.ralletix.DucatiChallengeFree.services;

import it.ralletix.DucatiChallengeFree.game;

/**
 * The AppBoosterInterface that game creates; the engine needs no hook of it.
 */
public class AppBoosterNative extends AppBoosterInterface
{
	public AppBoosterNative(game i_poGame)
	{
		super(i_poGame);
	}
}
