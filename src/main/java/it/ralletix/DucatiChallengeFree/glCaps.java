package it.ralletix.DucatiChallengeFree;

import android.app.Activity;
import android.opengl.GLSurfaceView;
import android.os.Bundle;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Probes the GL capabilities: a GLSurfaceView is shown and, at the first surface size, its width
 * and height are recorded and the activity finishes, so that game's onResume goes on. What was
 * learned is static, so it lasts for the process and travels in game's saved state.
 */
public class glCaps extends Activity implements GLSurfaceView.Renderer
{
	private static boolean s_bInit = false;
	private static boolean s_bAlreadyCalled = false;
	private static int s_iWidth = 0;
	private static int s_iHeight = 0;

	public static boolean IsInit() {return s_bInit;}
	public static boolean isAlreadyCalled() {return s_bAlreadyCalled;}
	public static void setAlreadyCalled() {s_bAlreadyCalled = true;}
	public static int getWidth() {return s_iWidth;}
	public static int getHeight() {return s_iHeight;}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		GLSurfaceView poView = new GLSurfaceView(this);
		poView.setRenderer(this);
		setContentView(poView);
	}

	public void onSurfaceCreated(GL10 gl, EGLConfig config)
	{
	}

	public void onSurfaceChanged(GL10 gl, int i_iWidth, int i_iHeight)
	{
		// Only the first size counts; the GL thread calls this, so finishing goes to the UI thread.
		if (s_bInit)
			return;
		s_iWidth = i_iWidth;
		s_iHeight = i_iHeight;
		s_bInit = true;
		runOnUiThread(new Runnable()
		{
			public void run()
			{
				finish();
			}
		});
	}

	public void onDrawFrame(GL10 gl)
	{
	}

	public static void saveToBundle(Bundle o_poBundle)
	{
		o_poBundle.putBoolean(StringTable.getGLCaps0(), s_bInit);
		o_poBundle.putInt(StringTable.getGLCaps1(), s_iWidth);
		o_poBundle.putInt(StringTable.getGLCaps2(), s_iHeight);
	}

	/**
	 * Answers true only when the bundle held a finished probe, which is then restored.
	 */
	public static boolean restoreFromBundle(Bundle i_poBundle)
	{
		if (i_poBundle == null || !i_poBundle.getBoolean(StringTable.getGLCaps0()))
			return false;
		s_iWidth = i_poBundle.getInt(StringTable.getGLCaps1());
		s_iHeight = i_poBundle.getInt(StringTable.getGLCaps2());
		s_bInit = true;
		return true;
	}
}
