package com.tapjoy;

import android.view.View;

/** Stand-in for the Tapjoy SDK (see TapjoyConnect): the banner answer. */
public interface TapjoyDisplayAdNotifier
{
	void getDisplayAdResponse(View adView);
	void getDisplayAdResponseFailed(String error);
}
