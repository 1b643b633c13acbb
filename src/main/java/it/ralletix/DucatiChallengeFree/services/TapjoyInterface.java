/*
 * Connects the game to the Tapjoy SDK for featured-app offers, banner ads and virtual-currency
 * points, and receives every SDK result through the notifier callbacks it implements. Banner views
 * arrive in getDisplayAdResponse as m_poNextBannerView, and a Handler swaps that view into the
 * game layout, so layout changes run on the handler's looper whatever thread the callback uses.
 * Banner size, position and visibility are static, so a new instance re-shows the banner from its
 * constructor. Featured-app requests use one flag for a fetch in flight and another asking the
 * pending response to display the result. Points flow from getTapPoints to getUpdatePoints, which
 * spends the whole balance, and then to getSpendPointsResponse, which reports it.
 */
package it.ralletix.DucatiChallengeFree.services;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.RelativeLayout;

import com.tapjoy.TapjoyConnect;
import com.tapjoy.TapjoyDisplayAdNotifier;
import com.tapjoy.TapjoyDisplayAdSize;
import com.tapjoy.TapjoyFeaturedAppNotifier;
import com.tapjoy.TapjoyFeaturedAppObject;
import com.tapjoy.TapjoyLog;
import com.tapjoy.TapjoyNotifier;
import com.tapjoy.TapjoySpendPointsNotifier;

import it.ralletix.DucatiChallengeFree.game;

public class TapjoyInterface implements TapjoyFeaturedAppNotifier, TapjoyDisplayAdNotifier, TapjoyNotifier,
		TapjoySpendPointsNotifier {

	/**
	 * Static so the banner state outlives an instance; the constructor reads it to show the banner
	 * again.
	 */
	private static boolean s_bShowBanner = false;
	/**
	 * Width and height handed to RelativeLayout.LayoutParams, also used by setBannerEnumerative to
	 * pick the SDK banner size.
	 */
	private static int[] s_aiBannerSize = new int[2];
	/**
	 * Left and top margins of the banner inside the game layout.
	 */
	private static int[] s_aiBannerPosition = new int[2];

	/**
	 * View currently attached to the layout; m_poNextBannerView is the latest view from the SDK,
	 * or null after HideAds, and handler message 0 makes the two match.
	 */
	private View m_poBannerView = null;
	private View m_poNextBannerView = null;

	private boolean m_bShowFeaturedAppRQ = false;
	/**
	 * Set when the last featured-app fetch failed; ShowFeaturedApp then calls CloseView instead of
	 * fetching again.
	 */
	private boolean m_bFeaturedAppExpired = false;
	private boolean m_bGetFeaturedAppRQ = false;
	private Handler m_poBannerHandler = null;
	private TapjoyFeaturedAppObject m_poFeaturedAppObject = null;
	/**
	 * Balance seen in getUpdatePoints, held until the spend is confirmed and it can be reported.
	 */
	private int m_iCachedTapjoyValue = 0;
	private AsyncTask<Void, Void, Integer> m_poInitTask = null;

	private float m_fScreenWidth = 0;
	private float m_fScreenHeight = 0;

	public TapjoyInterface(Context i_poContext) {
		/*
		 * If no connection is done yet it's likely it hasn't the 
		 * context too, so we cannot use this class
		 */

		m_poBannerHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 0)
                {
                	if (m_poBannerView != m_poNextBannerView)
            		{
                		if (m_poBannerView != null)
                			game.getInstance().getGameLayout().removeView(m_poBannerView);

                		if (m_poNextBannerView != null)
            			{
                			View poCachedBannerView = m_poNextBannerView;
                			RelativeLayout.LayoutParams poLayoutParams = 
                					new RelativeLayout.LayoutParams(
                							s_aiBannerSize[0], s_aiBannerSize[1]);
                			// The position becomes the top and left margins, placing the banner's
                			// top-left corner in layout pixels.
                			poLayoutParams.setMargins(s_aiBannerPosition[0], s_aiBannerPosition[1], 0, 0);
                			
                			poCachedBannerView.setLayoutParams(poLayoutParams);
                			game.getInstance().getGameLayout().addView(poCachedBannerView);
                			
                			// Fades in only when no banner was showing, so a refreshed banner
                			// replaces the old one without fading.
                			if (m_poBannerView == null)
                			{
	                			//Nice fadein
				                AlphaAnimation poFadeIn = new AlphaAnimation(0.0f , 1.0f );
				                poFadeIn.setDuration(1500);
				                poCachedBannerView.startAnimation(poFadeIn);
                			}
                			
                			if (m_poNextBannerView == null)
                				game.getInstance().getGameLayout().removeView(poCachedBannerView);
            			}
                		
                		m_poBannerView = m_poNextBannerView;
            		}
                }
            }
        };

		// The handler is already built, so later HideAds or ad callbacks can still post to it even
		// when this early return is taken.
		if (TapjoyConnect.getTapjoyConnectInstance() == null || 
			!game.getInstance().IsGameInitialized())
			return;

		// Skips a second featured-app request while one is pending; the flag is cleared in both
		// featured-app callbacks.
		if (!m_bGetFeaturedAppRQ) {
			m_bGetFeaturedAppRQ = true;
			TapjoyConnect.getTapjoyConnectInstance().getFeaturedApp(this);
		}

		TapjoyConnect.getTapjoyConnectInstance().getDisplayAd(this);
		TapjoyConnect.getTapjoyConnectInstance().getTapPoints(this);

		if (s_bShowBanner) 
			ShowAds(s_aiBannerPosition[0], s_aiBannerPosition[1], s_aiBannerSize[0], s_aiBannerSize[1]);
	}

	/**
	 * Synchronized with the failure callback and ShowFeaturedApp because all three read and write
	 * the same two flags; the result is cached and shown at once only if a show was requested
	 * while fetching.
	 */
	public synchronized void getFeaturedAppResponse(TapjoyFeaturedAppObject featuredAppObject) {
		m_bFeaturedAppExpired = false;

		m_poFeaturedAppObject = featuredAppObject;
		// once the Tapjoy library returns us that data, we either show it or not based off of our bool we set before hand...
		if (m_bShowFeaturedAppRQ) {
			TapjoyConnect.getTapjoyConnectInstance().showCustomizedFeaturedApp();
			m_bShowFeaturedAppRQ = false;
		}
		m_bGetFeaturedAppRQ = false;

	}

	public synchronized void getFeaturedAppResponseFailed(String error) {
		m_bFeaturedAppExpired = true;
		m_poFeaturedAppObject = null;

		// no data so obviously dont show..
		if (m_bShowFeaturedAppRQ) {
			CloseView();
			m_bShowFeaturedAppRQ = false;
		}
		m_bGetFeaturedAppRQ = false;

	}

	/**
	 * The view is always stored, but the swap is posted only while banners are enabled; otherwise
	 * ShowAds posts it later.
	 */
	public void getDisplayAdResponse(View adView) {
		m_poNextBannerView = adView;

		if (s_bShowBanner) 
    		m_poBannerHandler.sendEmptyMessage(0);
	}

	public void getDisplayAdResponseFailed(String error) {
	}

	/**
	 * Spends the whole balance at once: with a balance of 50, 50 is cached and spent, and the
	 * spend response reports that 50 to NotifyTapPoints.
	 */
	public void getUpdatePoints(String currencyName, int pointTotal) {
		if (pointTotal > 0) {
			// cache points until we notify the user
			m_iCachedTapjoyValue = pointTotal;
			TapjoyConnect.getTapjoyConnectInstance().spendTapPoints(pointTotal, this);
		}
	}

	public void getUpdatePointsFailed(String error) {
	}

	public void getSpendPointsResponse(String currencyName, int pointTotal) {
		// notify the user of the received points
		NotifyTapPoints(m_iCachedTapjoyValue);
		// The cache then takes the total reported after the spend.
		m_iCachedTapjoyValue = pointTotal;
	}

	public void getSpendPointsResponseFailed(String error) {
	}

	public void setScreenSize(float i_fWidth, float i_fHeight) {
		m_fScreenWidth = i_fWidth;
		m_fScreenHeight = i_fHeight;
	}

	public void InitFromJava() {
		// GetAppId and GetSecretKey are read when the anonymous task is built, on the calling
		// thread; only Init runs in the background, and onPostExecute clears the field afterwards.
		m_poInitTask = new AsyncTask<Void, Void, Integer>() {

			String szAppId = GetAppId();
			String szSecretKey = GetSecretKey();

			@Override
			protected Integer doInBackground(Void... params) {
				Init(szAppId, szSecretKey);
				return 1;
			}

			protected void onPostExecute(Integer result) {
				m_poInitTask = null;
			}
		};

		m_poInitTask.execute();
	}

	/**
	 * cancel(true) may interrupt the background Init; the field is cleared so a later InitFromJava
	 * creates a new task.
	 */
	public void StopInitFromJava() {
		if (m_poInitTask != null) {
			m_poInitTask.cancel(true);
			m_poInitTask = null;
		}
	}

	/**
	 * Connects the SDK with the given credentials and drops any earlier request to show the
	 * featured app.
	 */
	public void Init(String i_szAppId, String i_szSecretKey) {
		TapjoyConnect.requestTapjoyConnect(game.getInstance(), i_szAppId, i_szSecretKey);

		m_bShowFeaturedAppRQ = false;
	}

	/** Turns debug logging on or off. */
	public void EnableLog(boolean i_bEnable) {
		TapjoyLog.enableLogging(i_bEnable);
	}

	/**
	 * Needs a connected SDK instance; refetches the featured app unless a fetch is pending, sets
	 * the banner size from the stored size, then requests a banner and the points balance.
	 */
	public void InitAndRegisterCallbacks() {
		TapjoyConnect.getTapjoyConnectInstance().setFeaturedAppDisplayCount(-1);

		if (!m_bGetFeaturedAppRQ) {
			m_bGetFeaturedAppRQ = true;
			TapjoyConnect.getTapjoyConnectInstance().getFeaturedApp(this);
		}

		setBannerEnumerative(s_aiBannerSize[0], s_aiBannerSize[1]);
		TapjoyConnect.getTapjoyConnectInstance().getDisplayAd(this);
		TapjoyConnect.getTapjoyConnectInstance().getTapPoints(this);

	}

	public void RemoveCallbacks() {
		HideAds();
	}

	// this method decides if we show the featured app or not...
	public synchronized void ShowFeaturedApp() {

		if (!m_bGetFeaturedAppRQ) {

			if (m_bFeaturedAppExpired) {
				m_bShowFeaturedAppRQ = false;
				CloseView();
			} else {
				if (m_poFeaturedAppObject != null) {
					// the feature app data is already cached so we make the
					// call to show it..
					TapjoyConnect.getTapjoyConnectInstance().showCustomizedFeaturedApp();

					m_bShowFeaturedAppRQ = false;
				} else {
					// make a call to show featured app, when it returns we'll
					// show it..
					m_bShowFeaturedAppRQ = true;
					m_bGetFeaturedAppRQ = true;
					TapjoyConnect.getTapjoyConnectInstance().getFeaturedApp(this);
				}
			}
		} else {
			// we're busy at the moment, the pending response will show it
			m_bShowFeaturedAppRQ = true;
		}
	}

	/**
	 * Stores the geometry and enables auto refresh; an already fetched view is posted for display
	 * at once, otherwise a banner sized for the new area is requested.
	 */
	public void ShowAds(int i_iPosX, int i_iPosY, int i_iWidth, int i_iHeight) {
		s_aiBannerPosition[0] = i_iPosX;
		s_aiBannerPosition[1] = i_iPosY;

		s_aiBannerSize[0] = i_iWidth;
		s_aiBannerSize[1] = i_iHeight;
		TapjoyConnect.getTapjoyConnectInstance().enableBannerAdAutoRefresh(true);

		if (m_poNextBannerView != null)
			m_poBannerHandler.sendEmptyMessage(0);
		else
		{	
			setBannerEnumerative(s_aiBannerSize[0], s_aiBannerSize[1]);
			TapjoyConnect.getTapjoyConnectInstance().getDisplayAd(this);
		}

		s_bShowBanner = true;
	}

	/**
	 * Clearing the next view makes the handler remove the current banner from the layout.
	 */
	public void HideAds() {
		m_poNextBannerView = null;
		TapjoyConnect.getTapjoyConnectInstance().enableBannerAdAutoRefresh(false);
		m_poBannerHandler.sendEmptyMessage(0);

		s_bShowBanner = false;
	}

	public void ShowMoreGames() {
		TapjoyConnect.getTapjoyConnectInstance().showOffers();
	}

	public void UpdateTapPoints() {
		TapjoyConnect.getTapjoyConnectInstance().getTapPoints(this);
	}

	public void CloseView() {
	}

	public void ShowWebSite(String i_szWebsiteUrl) {
		// ACTION_VIEW on the parsed URI lets the system choose an app to open the link.
		Intent poWebIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(i_szWebsiteUrl));
		game.getInstance().startActivity(poWebIntent);
	}

	/**
	 * Picks the largest SDK banner that fits both dimensions: 700x100 gives 640x100, while 800x60
	 * gives 320x50 because its height is below both 90 and 100.
	 */
	private void setBannerEnumerative(float i_fWidth, float i_fHeight) {
		if (i_fWidth >= 768 && i_fHeight >= 90)
			TapjoyConnect.getTapjoyConnectInstance().setBannerAdSize(TapjoyDisplayAdSize.TJC_AD_BANNERSIZE_768X90);
		else if (i_fWidth >= 640.0f && i_fHeight >= 100)
			TapjoyConnect.getTapjoyConnectInstance().setBannerAdSize(TapjoyDisplayAdSize.TJC_AD_BANNERSIZE_640X100);
		else
			TapjoyConnect.getTapjoyConnectInstance().setBannerAdSize(TapjoyDisplayAdSize.TJC_AD_BANNERSIZE_320X50);
	}

	/**
	 * Does nothing here; getSpendPointsResponse passes it the spent amount.
	 */
	public void NotifyTapPoints(int i_iTotalPoints) {
	}

	/**
	 * Protected so a subclass can supply the credentials that InitFromJava passes to Init.
	 */
	protected String GetAppId() {
		return "DEADBEEF";
	}

	protected String GetSecretKey() {
		return "DEADBEEF";
	}

	public void Resume() {
	}

	public void SetConnected(boolean i_bConnected) {
	}
}
