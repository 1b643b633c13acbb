package it.ralletix.DucatiChallengeFree;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * game registers this for SCREEN_OFF and USER_PRESENT. The lock state is static, so it is known
 * to every part of the game.
 */
public class ScreenReceiver extends BroadcastReceiver
{
	private static boolean s_bLocked = false;

	public static boolean IsLocked()
	{
		return s_bLocked;
	}

	@Override
	public void onReceive(Context context, Intent intent)
	{
		if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction()))
			s_bLocked = true;
		else if (Intent.ACTION_USER_PRESENT.equals(intent.getAction()))
		{
			s_bLocked = false;
			// the music comes back only when the game is in front.
			game poGame = game.getInstance();
			if (poGame != null && !poGame.IsActivityInBackground())
				poGame.onUnlockedScreen();
		}
	}
}
