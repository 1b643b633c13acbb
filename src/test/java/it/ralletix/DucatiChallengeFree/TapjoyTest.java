package it.ralletix.DucatiChallengeFree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tapjoy.TapjoyConnect;
import com.tapjoy.TapjoyCustomizedFeaturedAppWebView;
import com.tapjoy.TapjoyFeaturedAppObject;

import it.ralletix.DucatiChallengeFree.services.TapjoyInterface;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

public class TapjoyTest extends GameTestCase
{
	/**
	 * The stub's instance is null until requestTapjoyConnect runs, so this is only used after
	 * startGame.
	 */
	private static TapjoyConnect tapjoy()
	{
		return TapjoyConnect.getTapjoyConnectInstance();
	}

	/**
	 * True when any log entry under the tag has exactly this message.
	 */
	private static boolean logged(String i_szTag, String i_szMessage)
	{
		for (ShadowLog.LogItem poItem : ShadowLog.getLogsForTag(i_szTag))
			if (poItem.msg.equals(i_szMessage))
				return true;
		return false;
	}

	private void offerFeaturedApp() throws Exception
	{
		// WebP: for the image types that this host's JVM knows, a URL's content is not a stream.
		File poIcon = new File(m_poGame.getCacheDir(), "icon.webp");
		FileOutputStream poOut = new FileOutputStream(poIcon);
		Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.WEBP, 100, poOut);
		poOut.close();
		// An amount of 50 is what the screen's "Earn 50" and "…earn 50 points" texts come from.
		tapjoy().setFeaturedApp(new TapjoyFeaturedAppObject("Race on", "file://" + poIcon.getPath(), "http://offer.test/app", 50));
	}

	/** Opens the offer screen that the game asked for. */
	private ActivityController<TapjoyCustomizedFeaturedAppWebView> offerScreen()
	{
		Intent poIntent = shadowOf(m_poGame).getNextStartedActivity();
		// Checks the intent targets the offer screen, then builds that activity from the same
		// intent so its extras arrive.
		assertEquals(TapjoyCustomizedFeaturedAppWebView.class.getName(), poIntent.getComponent().getClassName());
		return Robolectric.buildActivity(TapjoyCustomizedFeaturedAppWebView.class, poIntent).setup();
	}

	@Test
	public void featuredAppOpensTheOfferScreen() throws Exception
	{
		startGame();
		offerFeaturedApp();
		game.getTapjoyInterface().ShowFeaturedApp();
		// Nothing is started inside the call, because the featured app answer comes later on the
		// main looper.
		assertNull(shadowOf(m_poGame).peekNextStartedActivity());
		idle();

		ActivityController<TapjoyCustomizedFeaturedAppWebView> poController = offerScreen();
		TapjoyCustomizedFeaturedAppWebView poScreen = poController.get();
		assertNotNull(((ImageView) poScreen.findViewById(R.id.tapjoyView)).getDrawable());
		assertEquals("Race on and earn 50 points", ((TextView) poScreen.findViewById(R.id.text_description)).getText().toString());
		Button poEarn = poScreen.findViewById(R.id.button_download);
		assertEquals("Earn 50", poEarn.getText().toString());
		// The offer screen opens its own Flurry session with the game's key.
		assertTrue(logged("Flurry", "session opened TapjoyCustomizedFeaturedAppWebView " + game.FLURRY));

		poEarn.performClick();
		Intent poOffer = shadowOf(poScreen).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, poOffer.getAction());
		assertEquals("http://offer.test/app", poOffer.getDataString());

		poScreen.findViewById(R.id.button_skip).performClick();
		assertTrue(poScreen.isFinishing());
		// Skip finishes the screen and makes "ay" the last engine call.
		assertEquals("ay", engine().get(engine().size() - 1));
		poController.pause().stop();
		assertTrue(logged("Flurry", "session closed TapjoyCustomizedFeaturedAppWebView"));

		// Back closes a second screen the same way.
		game.getTapjoyInterface().ShowFeaturedApp();
		TapjoyCustomizedFeaturedAppWebView poSecond = offerScreen().get();
		// Back is sent with a null event; true means the screen handled it.
		assertTrue(poSecond.onKeyDown(KeyEvent.KEYCODE_BACK, null));
		assertTrue(poSecond.isFinishing());
		// The second close adds one more "ay", two in all.
		assertEquals(2, Collections.frequency(engine(), "ay"));
	}

	@Test
	public void noFeaturedAppClosesTheView() throws Exception
	{
		startGame();
		game.getTapjoyInterface().ShowFeaturedApp();
		idle();
		// With no app on offer, the failed answer starts nothing and still sends "ay".
		assertNull(shadowOf(m_poGame).getNextStartedActivity());
		assertEquals("ay", engine().get(engine().size() - 1));
	}

	@Test
	public void showAskedWhileARequestIsPendingShowsWithTheAnswer() throws Exception
	{
		startGame();
		offerFeaturedApp();
		TapjoyInterface poTapjoy = game.getTapjoyInterface();
		poTapjoy.InitAndRegisterCallbacks();
		poTapjoy.ShowFeaturedApp();
		idle();
		offerScreen();
		// Init with its own request pending and then Show still open exactly one screen, since no
		// second intent follows.
		assertNull(shadowOf(m_poGame).getNextStartedActivity());
	}

	@Test
	public void bannerIsPlacedInTheGameLayoutAndRemoved() throws Exception
	{
		startGame();
		RelativeLayout poLayout = m_poGame.getGameLayout();
		// Counted first, so the banner added later sits at this index.
		int iChildren = poLayout.getChildCount();
		game.getTapjoyInterface().ShowAds(10, 20, 700, 120);
		idle();
		View poBanner = poLayout.getChildAt(iChildren);
		RelativeLayout.LayoutParams poParams = (RelativeLayout.LayoutParams) poBanner.getLayoutParams();
		assertEquals(700, poParams.width);
		assertEquals(120, poParams.height);
		assertEquals(10, poParams.leftMargin);
		assertEquals(20, poParams.topMargin);
		// 700x120 takes the 640x100 banner.
		assertEquals(640, poBanner.getMinimumWidth());
		assertEquals(100, poBanner.getMinimumHeight());

		game.getTapjoyInterface().HideAds();
		idle();
		// HideAds takes the banner out of the layout again.
		assertEquals(iChildren, poLayout.getChildCount());
	}

	@Test
	public void pointsOnTheBalanceAreSpentAndReachTheEngine() throws Exception
	{
		startGame();
		game.getTapjoyInterface().UpdateTapPoints();
		idle();
		// With a zero balance no "ax" call reaches the engine.
		assertTrue(engine().stream().noneMatch(szCall -> szCall.startsWith("ax")));

		tapjoy().setTapPoints(25);
		game.getTapjoyInterface().UpdateTapPoints();
		idle();
		assertEquals("ax 25", engine().get(engine().size() - 1));
		game.getTapjoyInterface().UpdateTapPoints();
		idle();
		// A second update after 25 points adds no second "ax 25".
		assertEquals(1, Collections.frequency(engine(), "ax 25"));
	}

	@Test
	public void moreGamesAndWebSite() throws Exception
	{
		startGame();
		game.getTapjoyInterface().ShowMoreGames();
		// The stub only logs this request.
		assertTrue(logged("Tapjoy", "offer wall asked for"));
		game.getTapjoyInterface().ShowWebSite("http://site.test/");
		Intent poIntent = shadowOf(m_poGame).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, poIntent.getAction());
		assertEquals("http://site.test/", poIntent.getDataString());
	}

	@Test
	public void gameStartAndStopOpenAndCloseAnalyticsSessions() throws Exception
	{
		startGame();
		assertTrue(logged("Flurry", "session opened game " + game.FLURRY));
		// Pausing and stopping the game closes the session it opened on start.
		m_poController.pause().stop();
		assertTrue(logged("Flurry", "session closed game"));
	}
}
