package com.tapjoy;

/** Stand-in for the Tapjoy SDK (see TapjoyConnect): the points balance answer. */
public interface TapjoyNotifier
{
	void getUpdatePoints(String currencyName, int pointTotal);
	void getUpdatePointsFailed(String error);
}
