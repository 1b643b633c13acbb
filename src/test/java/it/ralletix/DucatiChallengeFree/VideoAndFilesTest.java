/*
 * Tests VideoPlayer and the game's file calls. play adds a SurfaceView as the game layout's last
 * child and hides its first child. The surface and prepared callbacks are called by hand with the
 * player's own MediaPlayer. However a video ends (its time running out on the looper clock, a
 * touch, or completion followed by a touch), the surface must leave, the first child must show
 * again and the engine must get "aw" exactly once. readFile is checked by its "ad offset … size …
 * read …" call, and the save path by the folders it makes.
 */
package it.ralletix.DucatiChallengeFree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.widget.RelativeLayout;

import it.ralletix.DucatiChallengeFree.services.VideoPlayer;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Collections;

public class VideoAndFilesTest extends GameTestCase
{
	/** Plays a video up to its start, the surface and the prepared call being Android's part. */
	private SurfaceView playUntilStarted(VideoPlayer i_poPlayer, String i_szName)
	{
		i_poPlayer.play(i_szName);
		idle();
		RelativeLayout poLayout = m_poGame.getGameLayout();
		// The surface is the child play added last.
		SurfaceView poSurface = (SurfaceView) poLayout.getChildAt(poLayout.getChildCount() - 1);
		assertEquals(View.INVISIBLE, poLayout.getChildAt(0).getVisibility());
		i_poPlayer.surfaceCreated(poSurface.getHolder());
		// Read from the private field so onPrepared gets the player's own MediaPlayer.
		MediaPlayer poMedia = ReflectionHelpers.getField(i_poPlayer, "m_oMediaPlayer");
		i_poPlayer.onPrepared(poMedia);
		assertTrue(poMedia.isPlaying());
		return poSurface;
	}

	private void assertVideoGone(SurfaceView i_poSurface)
	{
		assertEquals(-1, m_poGame.getGameLayout().indexOfChild(i_poSurface));
		assertEquals(View.VISIBLE, m_poGame.getGameLayout().getChildAt(0).getVisibility());
		// Exactly one "aw", so an end handled twice fails here.
		assertEquals(1, Collections.frequency(engine(), "aw"));
	}

	/** A touch on the game skips the video: it is gone once the looper has run. */
	private void touchEndsTheVideo(SurfaceView i_poSurface)
	{
		long lNow = SystemClock.uptimeMillis();
		// A down event at (1, 1) with no meta state.
		m_poGame.onTouchEvent(MotionEvent.obtain(lNow, lNow, MotionEvent.ACTION_DOWN, 1, 1, 0));
		idle();
		assertVideoGone(i_poSurface);
	}

	@Test
	public void videoPlaysToItsEnd() throws Exception
	{
		startGame();
		VideoPlayer poPlayer = game.getVideoPlayer();
		// For 800x480 this is the packet getVideoPlayer22 names.
		String szPacket = new VideoPlayer.VideoSizeSelector().getVideoPacket(800, 480);
		SurfaceView poSurface = playUntilStarted(poPlayer, szPacket);
		assertFalse(engine().contains("aw"));

		// Moves the main looper's clock on 2 seconds, enough for the end to be handled.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertVideoGone(poSurface);
	}

	@Test
	public void touchSkipsAPlayingVideo() throws Exception
	{
		startGame();
		SurfaceView poSurface = playUntilStarted(game.getVideoPlayer(), StringTable.getVideoPlayer20());
		touchEndsTheVideo(poSurface);
	}

	@Test
	public void touchAfterTheVideoEndedReleasesItOnce() throws Exception
	{
		startGame();
		VideoPlayer poPlayer = game.getVideoPlayer();
		SurfaceView poSurface = playUntilStarted(poPlayer, StringTable.getVideoPlayer20());
		// the video ends, and a touch comes before its end is handled.
		poPlayer.onCompletion(ReflectionHelpers.getField(poPlayer, "m_oMediaPlayer"));
		touchEndsTheVideo(poSurface);
	}

	@Test
	public void missingVideoEndsAtOnce() throws Exception
	{
		startGame();
		int iChildren = m_poGame.getGameLayout().getChildCount();
		game.getVideoPlayer().play("missing.mp4");
		idle();
		// A missing file adds no surface and sends "aw" straight away.
		assertEquals(iChildren, m_poGame.getGameLayout().getChildCount());
		assertEquals(1, Collections.frequency(engine(), "aw"));
	}

	@Test
	public void videoPacketFollowsTheScreenSize()
	{
		launch();
		VideoPlayer.VideoSizeSelector poSelector = new VideoPlayer.VideoSizeSelector();
		assertEquals(StringTable.getVideoPlayer22(), poSelector.getVideoPacket(800, 480));
		assertEquals(StringTable.getVideoPlayer20(), poSelector.getVideoPacket(320, 240));
	}

	@Test
	public void readFileHandsFilesAndAssetsToTheEngine() throws Exception
	{
		launch();
		File poFile = new File(m_poGame.getFilesDir(), "data.bin");
		FileOutputStream poOut = new FileOutputStream(poFile);
		poOut.write(new byte[100]);
		poOut.close();

		assertTrue(game.readFile(poFile.getPath(), 0, 0, 0));
		// A 100-byte file at offset 0 gives exactly this call.
		assertTrue(engine().contains("ad offset 0 size 100 read 100"));

		// the asset music.awb, read in place from the package: it keeps no more files open than
		// an asset descriptor that is opened and closed.
		File poOpenFiles = new File("/proc/self/fd");
		int iOpen = poOpenFiles.list().length;
		m_poGame.getAssets().openFd("music.awb").close();
		int iClosed = poOpenFiles.list().length;
		assertTrue(game.readFile("music", 0, 0, 0));
		// Expects the same change in open descriptors as the opened-and-closed asset made: 10,
		// then 11, gives 12; 10, then 10, gives 10.
		assertEquals(2 * iClosed - iOpen, poOpenFiles.list().length);
		String szLast = engine().get(engine().size() - 1);
		// A nonzero offset, since the asset is read in place inside the package, and 509 bytes
		// long.
		assertTrue(szLast, szLast.matches("ad offset [1-9][0-9]* size 509 read 509"));

		int iCalls = engine().size();
		assertFalse(game.readFile("missing", 0, 0, 0));
		assertFalse(game.readFile("/missing/file", 0, 0, 0));
		// Both failures return false and send nothing to the engine.
		assertEquals(iCalls, engine().size());
	}

	@Test
	public void savePathSubfolderIsMadeUnderTheFilesFolder()
	{
		launch();
		// The save path is the files folder's absolute path.
		assertEquals(m_poGame.getFilesDir().getAbsolutePath(), game.getSavePath());
		game.createSavePathSubfolder("saves/slot1");
		assertTrue(new File(m_poGame.getFilesDir(), "saves/slot1").isDirectory());
	}
}
