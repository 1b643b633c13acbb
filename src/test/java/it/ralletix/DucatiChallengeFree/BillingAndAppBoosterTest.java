/*
 * Checks under Robolectric how the billing link follows the activity lifecycle and how the
 * AppBooster badge follows the pending-notification count. Binds and unbinds are counted per
 * billing object in the shadow application's lists of bound and unbound connections.
 */
package it.ralletix.DucatiChallengeFree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Binder;
import android.view.View;
import android.widget.TextView;

import com.appsfire.appbooster.jar.af_NotificationsManager;

import it.ralletix.DucatiChallengeFree.services.InAppBillingInterface;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.util.Collections;

public class BillingAndAppBoosterTest extends GameTestCase
{
	private ShadowApplication application()
	{
		return shadowOf(RuntimeEnvironment.getApplication());
	}

	/**
	 * Starts the game with the store's billing service answering a bind with its binder (Android's
	 * part), then stops and restarts it so billing binds on onStart.
	 */
	private InAppBillingInterface restartWithStoreBilling() throws Exception
	{
		startGame();
		// Same action and package that InAppBillingInterface.Resume puts in its intent, so the
		// shadow answers that bind with a fresh Binder.
		Intent poIntent = new Intent(StringTable.getInAppBillingInterface0()).setPackage(StringTable.getInAppBillingInterface1());
		application().setComponentNameAndServiceForBindServiceForIntent(poIntent,
				new ComponentName(StringTable.getInAppBillingInterface1(), "BillingService"), new Binder());
		InAppBillingInterface poBilling = game.getInAppBillingInterface();
		// The answer is registered after startGame, so the restart's onStart bind is the one
		// counted; idle delivers onServiceConnected.
		m_poController.pause().stop().restart();
		idle();
		return poBilling;
	}

	private int binds(InAppBillingInterface i_poBilling)
	{
		return Collections.frequency(application().getBoundServiceConnections(), i_poBilling);
	}

	private int unbinds(InAppBillingInterface i_poBilling)
	{
		return Collections.frequency(application().getUnboundServiceConnections(), i_poBilling);
	}

	@Test
	public void billingIsBoundOnStartAndDroppedOnDestroy() throws Exception
	{
		InAppBillingInterface poBilling = restartWithStoreBilling();
		assertEquals(1, binds(poBilling));

		// Stop unbinds the connected service once, and the connection leaves the bound list, so
		// the count falls to 0.
		m_poController.stop();
		assertEquals(1, unbinds(poBilling));
		assertEquals(0, binds(poBilling));
		m_poController.restart();
		idle();
		assertEquals(1, binds(poBilling));

		// dropped for good: nothing binds it again.
		m_poController.stop().destroy();
		// After destroy the link is dropped for good, so this direct Resume does not bind and the
		// count stays 0.
		poBilling.Resume();
		idle();
		assertEquals(0, binds(poBilling));
	}

	@Test
	public void returningFromAPurchaseClosesTheInformationalView() throws Exception
	{
		InAppBillingInterface poBilling = restartWithStoreBilling();

		// With the purchase flag set, stop keeps billing bound, and the restart has the engine
		// close the informational view (aC); Resume finds the service still connected, so the
		// bound count stays at 1.
		m_poGame.SetPurchaseFlag(true);
		m_poController.stop();
		assertEquals(0, unbinds(poBilling));
		m_poController.restart();
		assertTrue(engine().contains("aC"));
		assertEquals(1, binds(poBilling));

		// the flag is spent: the next stop lets billing go.
		m_poController.stop();
		assertEquals(1, unbinds(poBilling));
	}

	@Test
	public void badgeShowsTheUnreadNotifications() throws Exception
	{
		af_NotificationsManager.setNumberOfPendingNotifications(3);
		startGame();
		// Child 0 of the game layout is the GL view; the badge is the next child.
		TextView poBadge = (TextView) m_poGame.getGameLayout().getChildAt(1);
		assertEquals(View.VISIBLE, poBadge.getVisibility());
		assertEquals("3", poBadge.getText().toString());

		af_NotificationsManager.setNumberOfPendingNotifications(0);
		game.getAppBoosterInterface().Resume();
		// isShown is false once Resume sets the badge GONE for a count of 0.
		assertFalse(poBadge.isShown());
	}
}
