package it.ralletix.DucatiChallengeFree;

import java.io.FileDescriptor;

/**
 * openFile hands this object and the name to the game instance; setSource accepts any range.
 */
public abstract class AssetsUser
{
	protected AssetsUser(game i_poGame)
	{
	}
	
	protected boolean openFile(String i_szName)
	{
		return game.getInstance().internalOpenAssetFile(this, i_szName);
	}
	
	protected boolean setSource(FileDescriptor i_oFileDescriptor, long i_lStartOffset, long i_lLength)
	{
		return true;
	}
}
