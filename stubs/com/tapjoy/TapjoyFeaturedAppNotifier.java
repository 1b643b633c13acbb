package com.tapjoy;

/** Stand-in for the Tapjoy SDK (see TapjoyConnect): the featured app answer. */
public interface TapjoyFeaturedAppNotifier
{
	void getFeaturedAppResponse(TapjoyFeaturedAppObject featuredAppObject);
	void getFeaturedAppResponseFailed(String error);
}
