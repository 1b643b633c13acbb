package com.tapjoy;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

/**
 * Stand-in for the Tapjoy SDK (ads, offers, points), which no registry serves with this API; the
 * ad server is not rebuilt. It holds what a test's own call gives it, a featured app and a points
 * balance, and answers from that later on the main thread, as a network answer comes, never
 * inside the call.
 */
public final class TapjoyConnect
{
	private static TapjoyConnect s_poInstance = null;

	private final Context m_poContext;
	private final Handler m_poHandler = new Handler(Looper.getMainLooper());
	private TapjoyFeaturedAppObject m_poFeaturedApp = null;
	private int m_iPoints = 0;
	private String m_szBannerSize = TapjoyDisplayAdSize.TJC_AD_BANNERSIZE_320X50;

	private TapjoyConnect(Context i_poContext)
	{
		m_poContext = i_poContext;
	}

	public static void requestTapjoyConnect(Context i_poContext, String i_szAppId, String i_szSecretKey)
	{
		s_poInstance = new TapjoyConnect(i_poContext);
	}

	public static TapjoyConnect getTapjoyConnectInstance()
	{
		return s_poInstance;
	}

	/** For tests only: the featured app on offer, or null for none. */
	public void setFeaturedApp(TapjoyFeaturedAppObject i_poFeaturedApp)
	{
		m_poFeaturedApp = i_poFeaturedApp;
	}

	/** For tests only: the points balance. */
	public void setTapPoints(int i_iPoints)
	{
		m_iPoints = i_iPoints;
	}

	public void getFeaturedApp(final TapjoyFeaturedAppNotifier i_poNotifier)
	{
		m_poHandler.post(new Runnable()
		{
			public void run()
			{
				if (m_poFeaturedApp != null)
					i_poNotifier.getFeaturedAppResponse(m_poFeaturedApp);
				else
					i_poNotifier.getFeaturedAppResponseFailed("no featured app on offer");
			}
		});
	}

	public void showCustomizedFeaturedApp()
	{
		Intent poIntent = new Intent(m_poContext, TapjoyCustomizedFeaturedAppWebView.class);
		poIntent.putExtra("EXTRA_DESCRIPTION", m_poFeaturedApp.description);
		poIntent.putExtra("EXTRA_MDEIUM_ICON_URL", m_poFeaturedApp.iconURL);
		poIntent.putExtra("EXTRA_REDIRECT_URL", m_poFeaturedApp.redirectURL);
		poIntent.putExtra("EXTRA_AMOUNT", m_poFeaturedApp.amount);
		m_poContext.startActivity(poIntent);
	}

	public void setFeaturedAppDisplayCount(int i_iCount)
	{
	}

	public void setBannerAdSize(String i_szSize)
	{
		m_szBannerSize = i_szSize;
	}

	public void enableBannerAdAutoRefresh(boolean i_bEnable)
	{
	}

	/** Answers a plain banner view of the size set when the answer comes. */
	public void getDisplayAd(final TapjoyDisplayAdNotifier i_poNotifier)
	{
		m_poHandler.post(new Runnable()
		{
			public void run()
			{
				String[] aszSize = m_szBannerSize.split("x");
				View poBanner = new View(m_poContext);
				poBanner.setBackgroundColor(0xff3060c0);
				poBanner.setMinimumWidth(Integer.parseInt(aszSize[0]));
				poBanner.setMinimumHeight(Integer.parseInt(aszSize[1]));
				i_poNotifier.getDisplayAdResponse(poBanner);
			}
		});
	}

	public void getTapPoints(final TapjoyNotifier i_poNotifier)
	{
		m_poHandler.post(new Runnable()
		{
			public void run()
			{
				i_poNotifier.getUpdatePoints("points", m_iPoints);
			}
		});
	}

	public void spendTapPoints(final int i_iAmount, final TapjoySpendPointsNotifier i_poNotifier)
	{
		m_poHandler.post(new Runnable()
		{
			public void run()
			{
				if (i_iAmount > m_iPoints)
					i_poNotifier.getSpendPointsResponseFailed("balance too low");
				else
				{
					m_iPoints -= i_iAmount;
					i_poNotifier.getSpendPointsResponse("points", m_iPoints);
				}
			}
		});
	}

	public void showOffers()
	{
		Log.i("Tapjoy", "offer wall asked for");
	}
}
