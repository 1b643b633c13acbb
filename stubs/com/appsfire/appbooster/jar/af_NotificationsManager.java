package com.appsfire.appbooster.jar;

import android.content.Context;

/**
 * Stand-in for the Appsfire AppBooster SDK; the notification service is not rebuilt. It holds the
 * number of unread notifications, zero unless a test's own call sets it.
 */
public final class af_NotificationsManager
{
	private static int s_iPending = 0;

	public static void init(Context i_poContext, String i_szApiKey)
	{
	}

	public static int numberOfPendingNotifications()
	{
		return s_iPending;
	}

	/** For tests only. */
	public static void setNumberOfPendingNotifications(int i_iPending)
	{
		s_iPending = i_iPending;
	}
}
