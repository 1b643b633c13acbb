package com.flurry.android;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Flurry analytics SDK, which no registry serves with this API: it sends nothing
 * and logs each session opened and closed under the tag "Flurry".
 */
public final class FlurryAgent
{
	public static void setReportLocation(boolean i_bReport)
	{
	}

	public static void onStartSession(Context i_poContext, String i_szApiKey)
	{
		Log.i("Flurry", "session opened " + i_poContext.getClass().getSimpleName() + " " + i_szApiKey);
	}

	public static void onEndSession(Context i_poContext)
	{
		Log.i("Flurry", "session closed " + i_poContext.getClass().getSimpleName());
	}
}
