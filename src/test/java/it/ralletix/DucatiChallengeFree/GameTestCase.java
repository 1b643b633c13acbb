package it.ralletix.DucatiChallengeFree;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import com.appsfire.appbooster.jar.af_NotificationsManager;
import com.tapjoy.TapjoyConnect;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the game as Android's launcher would, each test in a fresh process: the statics that
 * outlive one test are set back as a new process has them.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestCase
{
	protected ActivityController<game> m_poController;
	protected ServiceController<DownloaderGoogle> m_poDownloader;
	protected game m_poGame;

	@Before
	public void newProcess()
	{
		ReflectionHelpers.setStaticField(game.class, "s_poGame", null);
		ReflectionHelpers.setStaticField(game.class, "s_bDeleteAssetsDone", false);
		ReflectionHelpers.setStaticField(game.class, "s_bDownloadingData", false);
		ReflectionHelpers.setStaticField(game.class, "s_szDeviceID", "");
		ReflectionHelpers.setStaticField(glCaps.class, "s_bInit", false);
		ReflectionHelpers.setStaticField(glCaps.class, "s_bAlreadyCalled", false);
		ReflectionHelpers.setStaticField(ScreenReceiver.class, "s_bLocked", false);
		ReflectionHelpers.setStaticField(CDT_ServiceStartup.class, "s_bIdObtained", false);
		ReflectionHelpers.setStaticField(TapjoyConnect.class, "s_poInstance", null);
		af_NotificationsManager.setNumberOfPendingNotifications(0);
		// background tasks run in the call, so each test reads their outcome at once.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		// Android's part: every media source plays for one second.
		ShadowMediaPlayer.setMediaInfoProvider(poSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		// Android's part: binding the download service reaches its binder.
		Application poApp = RuntimeEnvironment.getApplication();
		m_poDownloader = Robolectric.buildService(DownloaderGoogle.class).create();
		shadowOf(poApp).setComponentNameAndServiceForBindService(new ComponentName(poApp, DownloaderGoogle.class),
				m_poDownloader.get().onBind(null));
	}

	protected static File expansionFile()
	{
		String szPackage = "it.ralletix.DucatiChallengeFree";
		return new File(Environment.getExternalStorageDirectory(), "Android/obb/" + szPackage + "/main.1." + szPackage + ".obb");
	}

	protected static void putExpansionFile() throws IOException
	{
		expansionFile().getParentFile().mkdirs();
		expansionFile().createNewFile();
	}

	protected game launch()
	{
		m_poController = Robolectric.buildActivity(game.class).setup();
		m_poGame = m_poController.get();
		return m_poGame;
	}

	/** Plays the GL thread's part for glCaps: the first surface size finishes the probe. */
	protected glCaps probeGL()
	{
		Intent poIntent = shadowOf(m_poGame).getNextStartedActivity();
		glCaps poCaps = Robolectric.buildActivity(glCaps.class, poIntent).setup().get();
		poCaps.onSurfaceChanged(null, 800, 480);
		return poCaps;
	}

	/** Launches with the expansion file in place and goes on to the game layout. */
	protected game startGame() throws IOException
	{
		putExpansionFile();
		launch();
		probeGL();
		m_poController.pause().resume();
		idle();
		return m_poGame;
	}

	protected static void idle()
	{
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** What the engine stand-in was told, in order. */
	protected static List<String> engine()
	{
		List<String> aszCalls = new ArrayList<String>();
		for (ShadowLog.LogItem poItem : ShadowLog.getLogsForTag("ENGINE"))
			aszCalls.add(poItem.msg);
		return aszCalls;
	}
}
