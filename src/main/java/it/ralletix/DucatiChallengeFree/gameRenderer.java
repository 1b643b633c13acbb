package it.ralletix.DucatiChallengeFree;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * gameGLSurfaceView's renderer: it hands the engine its init, the surface size and each frame.
 * The flags are set on the UI thread and read on the GL thread.
 */
class gameRenderer implements GLSurfaceView.Renderer
{
	private volatile boolean m_bPause = false;
	private volatile boolean m_bShowLoading = false;

	public void onSurfaceCreated(GL10 gl, EGLConfig config)
	{
		nativeInit();
	}

	public void onSurfaceChanged(GL10 gl, int i_iWidth, int i_iHeight)
	{
		nativeResize(i_iWidth, i_iHeight);
	}

	public void onDrawFrame(GL10 gl)
	{
		// The loading indicator is asked for here, so that the engine shows it on the GL thread.
		if (m_bShowLoading)
		{
			m_bShowLoading = false;
			nativeShowLoading();
		}
		if (!m_bPause)
			nativeRender();
	}

	public void setPause(boolean i_bPause)
	{
		m_bPause = i_bPause;
	}

	public void ShowLoading()
	{
		m_bShowLoading = true;
	}

	private static native void ai();
	private static void nativeInit()
	{
		ai();
	}
	private static native void aj(int i_iWidth, int i_iHeight);
	private static void nativeResize(int i_iWidth, int i_iHeight)
	{
		aj(i_iWidth, i_iHeight);
	}
	private static native void ak();
	private static void nativeRender()
	{
		ak();
	}
	private static native void al();
	private static void nativeShowLoading()
	{
		al();
	}
}
