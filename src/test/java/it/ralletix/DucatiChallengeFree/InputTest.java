/*
 * Checks how touch, sensor and key input, lifecycle pauses and screen locking reach the engine and
 * the music. Each input test first sends input before the GL probe and expects it to be ignored,
 * then probes, pauses and resumes and reads the calls logged under the ENGINE tag. Music state is
 * read from the MediaPlayer inside the game's MusicPlayer.
 */
package it.ralletix.DucatiChallengeFree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.media.MediaPlayer;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Surface;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

public class InputTest extends GameTestCase
{
	private static boolean musicPlaying()
	{
		MediaPlayer poPlayer = ReflectionHelpers.getField(game.getMusicPlayer(), "m_oMediaPlayer");
		return poPlayer.isPlaying();
	}

	private static void broadcast(String i_szAction)
	{
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent(i_szAction));
		idle();
	}

	@Test
	public void touchReachesTheEngineAsOneFrame() throws Exception
	{
		MotionEvent.PointerProperties[] aoProperties = new MotionEvent.PointerProperties[2];
		MotionEvent.PointerCoords[] aoCoords = new MotionEvent.PointerCoords[2];
		for (int i = 0; i < 2; i++)
		{
			aoProperties[i] = new MotionEvent.PointerProperties();
			aoProperties[i].id = 3 + 4 * i;
			aoCoords[i] = new MotionEvent.PointerCoords();
			aoCoords[i].x = 10 + i;
			aoCoords[i].y = 20 + i;
		}
		// ACTION_POINTER_UP is 6 and index 1 goes into the index bits, giving 6 | 256 = 262; the
		// engine lines carry 6 as the masked action and 7, the id of the pointer at index 1.
		int iAction = MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
		MotionEvent poEvent = MotionEvent.obtain(0, 100, iAction, 2, aoProperties, aoCoords, 0, 0, 1, 1, 0, 0, 0, 0);
		aoCoords[0].x = 30;
		aoCoords[1].x = 31;
		// addBatch turns the first sample at time 100 into history and makes the new x values
		// current at 200, y unchanged; the engine gets both samples in time order between ap and
		// aq.
		poEvent.addBatch(200, aoCoords, 0);

		putExpansionFile();
		launch();
		// Before the probe the event is not consumed and no frame starts.
		assertFalse(m_poGame.onTouchEvent(poEvent));
		assertFalse(engine().contains("ap"));

		probeGL();
		m_poController.pause().resume();
		int iFirst = engine().size();
		assertTrue(m_poGame.onTouchEvent(poEvent));
		assertEquals(Arrays.asList("ap",
				"ar 100 6 7 3 10.0 20.0", "ar 100 6 7 7 11.0 21.0",
				"ar 200 6 7 3 30.0 20.0", "ar 200 6 7 7 31.0 21.0",
				"aq 200 6"), engine().subList(iFirst, engine().size()));
	}

	@Test
	public void accelerometerIsRemappedByRotation() throws Exception
	{
		SensorEvent poEvent = SensorEventBuilder.newBuilder()
				.setSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
				.setValues(new float[] {9.8f, 19.6f, 4.9f}).build();
		putExpansionFile();
		launch();
		m_poGame.onSensorChanged(poEvent);
		assertTrue(engine().stream().noneMatch(szCall -> szCall.startsWith("as ")));

		probeGL();
		m_poController.pause().resume();
		m_poGame.onSensorChanged(poEvent);
		shadowOf(m_poGame.getWindowManager().getDefaultDisplay()).setRotation(Surface.ROTATION_90);
		m_poGame.onSensorChanged(poEvent);
		// At rotation 0 the values 9.8, 19.6, 4.9 become 2.00 1.00 0.50, so x and y swap and each
		// is divided by 9.8; at ROTATION_90 the first is -x and the second -y, giving -1.00 -2.00.
		assertEquals(Arrays.asList("as 2.00 1.00 0.50", "as -1.00 -2.00 0.50"),
				engine().stream().filter(szCall -> szCall.startsWith("as ")).toList());
	}

	@Test
	public void keysReachTheEngineAndBackAsksBeforeExit() throws Exception
	{
		putExpansionFile();
		launch();
		assertFalse(m_poGame.onKeyDown(KeyEvent.KEYCODE_A, null));
		// KEYCODE_A is 29, the number carried by the engine's key lines.
		assertFalse(engine().contains("at 29"));

		probeGL();
		m_poController.pause().resume();
		assertTrue(m_poGame.onKeyDown(KeyEvent.KEYCODE_A, null));
		assertTrue(m_poGame.onKeyUp(KeyEvent.KEYCODE_A, null));
		assertTrue(engine().containsAll(Arrays.asList("at 29", "au 29")));
		assertTrue(m_poGame.onKeyLongPress(KeyEvent.KEYCODE_A, null));
		// Key repeats and shortcuts are left unconsumed.
		assertFalse(m_poGame.onKeyMultiple(KeyEvent.KEYCODE_VOLUME_UP, 2, null));
		assertFalse(m_poGame.onKeyShortcut(KeyEvent.KEYCODE_HOME, null));

		m_poGame.onKeyDown(KeyEvent.KEYCODE_BACK, null);
		// Back shows no dialog until setGameCanExit(true); then the exit dialog's neutral button
		// dismisses it and the activity keeps running.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		game.setGameCanExit(true);
		m_poGame.onKeyDown(KeyEvent.KEYCODE_BACK, null);
		AlertDialog poDialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(poDialog.isShowing());
		poDialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
		idle();
		assertFalse(poDialog.isShowing());
		assertFalse(m_poGame.isFinishing());
	}

	@Test
	public void pauseAndResumeReachEngineViewAndMusic() throws Exception
	{
		startGame();
		gameRenderer poRenderer = ((gameGLSurfaceView) m_poGame.getGameLayout().getChildAt(0)).mRenderer;
		assertTrue(musicPlaying());

		m_poController.pause();
		assertEquals("an", engine().get(engine().size() - 1));
		assertFalse(musicPlaying());
		int iCalls = engine().size();
		// While paused, a frame makes no engine call.
		poRenderer.onDrawFrame(null);
		assertEquals(iCalls, engine().size());

		m_poController.resume();
		assertEquals("ao", engine().get(engine().size() - 1));
		assertTrue(musicPlaying());
	}

	@Test
	public void musicWaitsForTheScreenToUnlock() throws Exception
	{
		startGame();
		broadcast(Intent.ACTION_SCREEN_OFF);
		assertTrue(ScreenReceiver.IsLocked());
		m_poController.pause();
		// unlocked while the game is in the background: the music waits for onResume.
		broadcast(Intent.ACTION_USER_PRESENT);
		assertFalse(musicPlaying());

		// Locked again before resuming, so onResume leaves the music off; the unlock broadcast
		// then starts it because the game is in front.
		broadcast(Intent.ACTION_SCREEN_OFF);
		m_poController.resume();
		assertFalse(musicPlaying());
		broadcast(Intent.ACTION_USER_PRESENT);
		assertFalse(ScreenReceiver.IsLocked());
		assertTrue(musicPlaying());
	}
}
