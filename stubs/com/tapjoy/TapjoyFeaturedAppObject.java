package com.tapjoy;

/** Stand-in for the Tapjoy SDK (see TapjoyConnect): one featured app on offer. */
public class TapjoyFeaturedAppObject
{
	public final String description;
	public final String iconURL;
	public final String redirectURL;
	public final int amount;

	public TapjoyFeaturedAppObject(String i_szDescription, String i_szIconURL, String i_szRedirectURL, int i_iAmount)
	{
		description = i_szDescription;
		iconURL = i_szIconURL;
		redirectURL = i_szRedirectURL;
		amount = i_iAmount;
	}
}
