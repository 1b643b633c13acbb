/*
 * Adds a red badge to the top-right corner of a RelativeLayout and fills it from the AppBooster
 * pending-notification count. AddNotificationToCurrentLayout must run first; until then Resume
 * returns at once. The badge starts GONE, and each Resume rewrites its text and shows it only for
 * a count above zero.
 */
package it.ralletix.DucatiChallengeFree.services;

import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.appsfire.appbooster.jar.af_NotificationsManager;

import it.ralletix.DucatiChallengeFree.game;

/**
 * The AppBooster notification badge in the game layout, showing the number of unread
 * notifications and hidden when there are none.
 */
public class AppBoosterInterface
{
	private game m_poGame = null;
	private TextView m_poBadge = null;

	public AppBoosterInterface(game i_poGame)
	{
		m_poGame = i_poGame;
	}

	public void AddNotificationToCurrentLayout(RelativeLayout io_poLayout)
	{
		m_poBadge = new TextView(m_poGame);
		m_poBadge.setBackgroundColor(Color.RED);
		m_poBadge.setTextColor(Color.WHITE);
		m_poBadge.setVisibility(View.GONE);
		RelativeLayout.LayoutParams poParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		poParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		poParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		io_poLayout.addView(m_poBadge, poParams);
	}

	public void Resume()
	{
		if (m_poBadge == null)
			return;
		int iUnread = af_NotificationsManager.numberOfPendingNotifications();
		m_poBadge.setText(String.valueOf(iUnread));
		// A count of 3 shows "3"; a count of 0 writes "0" but sets GONE, so nothing is drawn.
		m_poBadge.setVisibility(iUnread > 0 ? View.VISIBLE : View.GONE);
	}
}
