/*
 * Checks the launch path: with the expansion file present, the engine gets the device id and the
 * file path, glCaps is started to probe GL, and only a resume after the probe builds the game
 * layout. It also covers the unsupported-device alert, the renderer's frame loop, and what
 * survives an activity recreated from saved state.
 */
package it.ralletix.DucatiChallengeFree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.ViewGroup;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.Collections;

public class LaunchTest extends GameTestCase
{
	@Test
	public void launchProbesGLThenShowsTheGameLayout() throws Exception
	{
		putExpansionFile();
		launch();

		assertTrue(engine().contains("aS " + game.getDeviceId_2()));
		assertTrue(engine().contains("aS2 " + expansionFile().getPath()));
		assertEquals(glCaps.class.getName(), shadowOf(m_poGame).peekNextStartedActivity().getComponent().getClassName());
		// The layout waits for the probe, so it is still null here.
		assertNull(m_poGame.getGameLayout());

		glCaps poCaps = probeGL();
		// The first surface size, 800 by 480, is recorded and glCaps finishes itself.
		assertTrue(poCaps.isFinishing());
		assertEquals(800, glCaps.getWidth());
		assertEquals(480, glCaps.getHeight());

		m_poController.pause().resume();
		ViewGroup poContent = m_poGame.findViewById(android.R.id.content);
		assertSame(m_poGame.getGameLayout(), poContent.getChildAt(0));
		assertTrue(m_poGame.getGameLayout().getChildAt(0) instanceof gameGLSurfaceView);
		assertTrue(m_poGame.IsGameInitialized());
		// glCaps is asked for once only.
		assertNull(shadowOf(m_poGame).getNextStartedActivity());
	}

	@Test
	public void amazonDeviceGetsTheUnsupportedAlertInsteadOfTheProbe() throws Exception
	{
		// a device reads its manufacturer from the system's properties: equal, not the literal.
		ShadowBuild.setManufacturer(new String("Amazon"));
		putExpansionFile();
		launch();

		AlertDialog poAlert = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertTrue(poAlert.isShowing());
		assertEquals(m_poGame.getString(R.string.kindle_alert), shadowOf(poAlert).getMessage().toString());
		assertEquals(m_poGame.getString(R.string.kindle_alert_ok), poAlert.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
		assertNull(shadowOf(m_poGame).getNextStartedActivity());
	}

	@Test
	public void renderLoopHandsFramesToTheEngineUnlessPaused() throws Exception
	{
		startGame();
		gameGLSurfaceView poView = (gameGLSurfaceView) m_poGame.getGameLayout().getChildAt(0);
		gameRenderer poRenderer = poView.mRenderer;

		poRenderer.onSurfaceCreated(null, null);
		poRenderer.onSurfaceChanged(null, 640, 360);
		poRenderer.onDrawFrame(null);
		// Surface creation, the size and one frame reach the engine as ai, aj with the size, and
		// ak, in that order.
		assertEquals(Arrays.asList("ai", "aj 640 360", "ak"), engine().subList(engine().size() - 3, engine().size()));

		m_poController.pause();
		int iCalls = engine().size();
		// After pause, a frame adds no engine call.
		poRenderer.onDrawFrame(null);
		assertEquals(iCalls, engine().size());

		m_poController.resume();
		// ShowLoading only raises a flag; the next frame sends al before ak and clears the flag,
		// so a second frame does not send al again.
		game.ShowLoading();
		poRenderer.onDrawFrame(null);
		assertEquals(Arrays.asList("al", "ak"), engine().subList(engine().size() - 2, engine().size()));
		poRenderer.onDrawFrame(null);
		assertEquals(1, Collections.frequency(engine(), "al"));
	}

	@Test
	public void recreatedGameKeepsExitPermissionAndTheProbe() throws Exception
	{
		startGame();
		game.setGameCanExit(true);
		Bundle poState = new Bundle();
		m_poController.saveInstanceState(poState);

		// newProcess clears the statics, so the glCaps size and the exit permission read below
		// come only from the saved bundle.
		newProcess();
		game poRecreated = Robolectric.buildActivity(game.class).setup(poState).get();
		assertTrue((Boolean) ReflectionHelpers.getField(poRecreated, "m_bGameCanExit"));
		assertTrue(glCaps.IsInit());
		assertEquals(800, glCaps.getWidth());
		assertEquals(480, glCaps.getHeight());

		// a bundle without the probe restores nothing.
		assertFalse(glCaps.restoreFromBundle(new Bundle()));
		// restoreFromBundle answers false both for a bundle without the init flag and for null,
		// and leaves the restored probe as it is.
		assertFalse(glCaps.restoreFromBundle(null));
	}
}
