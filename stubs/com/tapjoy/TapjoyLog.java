package com.tapjoy;

import android.util.Log;

/** Stand-in for the Tapjoy SDK (see TapjoyConnect): its log, under the tag "Tapjoy". */
public final class TapjoyLog
{
	private static boolean s_bEnabled = false;

	public static void enableLogging(boolean i_bEnable)
	{
		s_bEnabled = i_bEnable;
	}

	public static void i(String i_szTag, String i_szMessage)
	{
		if (s_bEnabled)
			Log.i("Tapjoy", i_szTag + ": " + i_szMessage);
	}
}
