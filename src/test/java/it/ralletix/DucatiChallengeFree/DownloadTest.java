/*
 * Drives the expansion-file download screen: a first launch without the file, the progress
 * display, completion starting the game, and the alarm receiver restarting the download. Views are
 * read by resource id, and the background is checked by the resource id its drawable was created
 * from.
 */
package it.ralletix.DucatiChallengeFree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.vending.expansion.downloader.DownloadProgressInfo;
import com.google.android.vending.expansion.downloader.IDownloaderClient;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class DownloadTest extends GameTestCase
{
	private String status()
	{
		return ((TextView) m_poGame.findViewById(R.id.status)).getText().toString();
	}

	private String percentage()
	{
		return ((TextView) m_poGame.findViewById(R.id.percentage)).getText().toString();
	}

	private int background()
	{
		return shadowOf(m_poGame.findViewById(R.id.gamelayout).getBackground()).getCreatedFromResId();
	}

	@Test
	public void missingExpansionShowsTheDownloadAndTheLicenceRefusal()
	{
		Application poApp = RuntimeEnvironment.getApplication();
		// Only onCreate runs here, so the screen's first state and the service it started are
		// checked before start and resume.
		m_poController = Robolectric.buildActivity(game.class).create();
		m_poGame = m_poController.get();
		assertEquals(m_poGame.getString(R.string.downloading0), status());
		assertEquals("0%", percentage());
		assertEquals(0, ((ProgressBar) m_poGame.findViewById(R.id.progressBar)).getProgress());
		Intent poStarted = shadowOf(poApp).getNextStartedService();
		assertEquals(DownloaderGoogle.class.getName(), poStarted.getComponent().getClassName());

		// Android delivers the start; the store's licence server refuses the download.
		m_poDownloader.withIntent(poStarted).startCommand(0, 1);
		m_poController.start().resume();
		idle();
		assertEquals(m_poGame.getString(R.string.state_failed_unlicensed), status());

		m_poController.pause().stop();
		// Pausing and stopping unbinds the download service connection exactly once.
		assertEquals(1, shadowOf(poApp).getUnboundServiceConnections().size());
	}

	@Test
	public void progressMovesBarTextAndBackground()
	{
		launch();
		// The first argument is the total and the second the progress: 110 of 200 below is 55%.
		m_poGame.onDownloadProgress(new DownloadProgressInfo(100, 0));
		assertEquals(R.drawable.download, background());

		m_poGame.onDownloadProgress(new DownloadProgressInfo(100, 30));
		assertEquals(30, ((ProgressBar) m_poGame.findViewById(R.id.progressBar)).getProgress());
		assertEquals("30%", percentage());
		assertEquals(m_poGame.getString(R.string.downloading3), status());
		assertEquals(R.drawable.download_b, background());

		// The asserts fix the steps: 30% gives downloading3 and download_b, 55% downloading5 and
		// download_c, 80% downloading8 and download_d, while 0% and 100% both give downloading0
		// and the plain download background.
		m_poGame.onDownloadProgress(new DownloadProgressInfo(200, 110));
		assertEquals("55%", percentage());
		assertEquals(m_poGame.getString(R.string.downloading5), status());
		assertEquals(R.drawable.download_c, background());

		m_poGame.onDownloadProgress(new DownloadProgressInfo(100, 80));
		assertEquals(m_poGame.getString(R.string.downloading8), status());
		assertEquals(R.drawable.download_d, background());

		m_poGame.onDownloadProgress(new DownloadProgressInfo(100, 100));
		assertEquals("100%", percentage());
		assertEquals(m_poGame.getString(R.string.downloading0), status());
		assertEquals(R.drawable.download, background());
	}

	@Test
	public void completedDownloadStartsTheGame() throws Exception
	{
		launch();
		probeGL();
		m_poController.pause().resume();
		// With the file still missing, resuming after the probe builds no game layout.
		assertNull(m_poGame.getGameLayout());

		putExpansionFile();
		// Once the file exists, the completed state hands its path to the engine, initializes the
		// game and shows the GL view.
		m_poGame.onDownloadStateChanged(IDownloaderClient.STATE_COMPLETED);
		assertTrue(engine().contains("aS2 " + expansionFile().getPath()));
		assertTrue(m_poGame.IsGameInitialized());
		assertEquals(View.VISIBLE, m_poGame.getGameLayout().getChildAt(0).getVisibility());
	}

	@Test
	public void alarmRestartsTheDownloadOnlyWhileTheFileIsMissing() throws Exception
	{
		Application poApp = RuntimeEnvironment.getApplication();
		// The alarm receiver starts the download service while the expansion file is missing.
		poApp.sendBroadcast(new Intent(poApp, GoogleAlarmReceiver.class));
		idle();
		assertEquals(DownloaderGoogle.class.getName(), shadowOf(poApp).getNextStartedService().getComponent().getClassName());

		putExpansionFile();
		poApp.sendBroadcast(new Intent(poApp, GoogleAlarmReceiver.class));
		idle();
		// With the file in place nothing is started, so the next started service is null.
		assertNull(shadowOf(poApp).getNextStartedService());
	}
}
