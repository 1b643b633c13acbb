/*
 * Tests the startup step that gets a service code from a local HTTP server whose address the
 * system property ralletix.server.url carries. With the right salt the code is stored as 32 hex
 * digits in service.cfg under the files folder, and the engine gets "ae". A server that is stopped
 * leaves no file. A server with another salt leaves a file but sends no "ae". Each test starts its
 * server before launch, and serverDown stops it and clears the property after every test.
 */
package it.ralletix.DucatiChallengeFree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import gameserver.ServiceCodeServer;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.util.Collections;

public class ServiceStartupTest extends GameTestCase
{
	private ServiceCodeServer m_poServer = null;

	/** Points the game's server setting at a stand-in server with the given salt. */
	private void serverUp(String i_szSalt) throws Exception
	{
		// Port 0 is passed, and the port actually bound is read back with getPort to build the
		// URL.
		m_poServer = new ServiceCodeServer(0, i_szSalt);
		System.setProperty("ralletix.server.url", "http://localhost:" + m_poServer.getPort());
	}

	@After
	public void serverDown()
	{
		if (m_poServer != null)
			m_poServer.stop();
		// Cleared so a later test does not reach a server that is stopped.
		System.clearProperty("ralletix.server.url");
	}

	private File storedCode()
	{
		return new File(m_poGame.getFilesDir(), "service.cfg");
	}

	@Test
	public void startStoresAServiceCodeAndTurnsOnArcadeSupport() throws Exception
	{
		serverUp(ServiceCodeServer.SALT);
		launch();
		assertTrue(engine().contains("ae"));
		String szCode = new String(Files.readAllBytes(storedCode().toPath()));
		assertTrue(szCode.matches("[0-9a-f]{32}"));

		// a later process finds the code and does not ask again.
		newProcess();
		launch();
		// Two launches give two "ae" calls, yet the file keeps its first content.
		assertEquals(2, Collections.frequency(engine(), "ae"));
		assertEquals(szCode, new String(Files.readAllBytes(storedCode().toPath())));
	}

	@Test
	public void noValidCodeWithTheServerDownOrAnsweringBadCodes() throws Exception
	{
		serverUp(ServiceCodeServer.SALT);
		// Stopped at once, so the property names a port where nothing answers.
		m_poServer.stop();
		launch();
		assertFalse(storedCode().exists());

		newProcess();
		serverUp("another-salt-");
		launch();
		assertTrue(storedCode().exists());
		assertFalse(engine().contains("ae"));
	}

	@Test
	public void waitEndReturnsOnceTheTaskHasRunInTheBackground() throws Exception
	{
		serverUp(ServiceCodeServer.SALT);
		m_poServer.stop();
		launch();
		// as on a device, the task runs on its own thread while the main looper is busy waiting.
		ShadowPausedAsyncTask.overrideExecutor(poRun -> new Thread(poRun).start());
		CDT_ServiceStartup poTask = new CDT_ServiceStartup();
		assertTrue(poTask.Start());
		Thread poWaiter = new Thread(poTask::WaitEnd);
		poWaiter.setDaemon(true);
		poWaiter.start();
		// Waits at most 10 seconds; a waiter still alive means WaitEnd never returned, and as a
		// daemon it cannot keep the JVM running.
		poWaiter.join(10000);
		assertFalse(poWaiter.isAlive());
	}

	@Test
	public void productionUrlInterleavesCrcDeviceAndTitleDigits() throws Exception
	{
		launch();
		String szDevice = game.getDeviceId_2();
		String szTitle = game.getHex("title");
		String szCRC = game.getHex(StringTable.getGame60() + szTitle + szDevice);
		StringBuilder szCode = new StringBuilder(StringTable.getGame61());
		// Assumes each hex string has at least 8 digits; CRC "ab…", device "12…" and title "xy…"
		// give "a1x" then "b2y", 24 digits after the prefix.
		for (int i = 0; i < 8; i++)
			szCode.append(szCRC.charAt(i)).append(szDevice.charAt(i)).append(szTitle.charAt(i));
		assertEquals(StringTable.getGame65() + "title" + StringTable.getGame66() + "cmd" + StringTable.getGame67()
				+ URLEncoder.encode(szCode.toString(), "UTF-8") + StringTable.getGame69() + "1.0",
				game.composeProductionUrl("title", "cmd"));
	}
}
