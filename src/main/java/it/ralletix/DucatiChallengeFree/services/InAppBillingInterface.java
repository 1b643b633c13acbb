package it.ralletix.DucatiChallengeFree.services;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import it.ralletix.DucatiChallengeFree.StringTable;
import it.ralletix.DucatiChallengeFree.game;

/**
 * The game's link to the store's billing service: Resume binds it, Stop unbinds it and
 * DestroyService drops it for good. CloseView is a hook for the informational view.
 */
public class InAppBillingInterface implements ServiceConnection
{
	private game m_poGame = null;
	private IBinder m_poService = null;
	private boolean m_bBinding = false;
	private boolean m_bDestroyed = false;

	public InAppBillingInterface(game i_poGame)
	{
		m_poGame = i_poGame;
	}

	public void Resume()
	{
		if (m_bDestroyed || m_bBinding || m_poService != null)
			return;
		Intent poIntent = new Intent(StringTable.getInAppBillingInterface0());
		poIntent.setPackage(StringTable.getInAppBillingInterface1());
		m_bBinding = m_poGame.bindService(poIntent, this, Context.BIND_AUTO_CREATE);
	}

	/** Gives up a bind that is still pending. */
	public void StopInitialization()
	{
		if (m_bBinding)
		{
			m_bBinding = false;
			m_poGame.unbindService(this);
		}
	}

	public void Stop()
	{
		if (m_poService != null)
		{
			m_poService = null;
			m_poGame.unbindService(this);
		}
	}

	public void DestroyService()
	{
		StopInitialization();
		Stop();
		m_bDestroyed = true;
	}

	public void CloseView()
	{
	}

	public void onServiceConnected(ComponentName i_poName, IBinder i_poService)
	{
		m_bBinding = false;
		m_poService = i_poService;
	}

	public void onServiceDisconnected(ComponentName i_poName)
	{
		m_poService = null;
	}
}
