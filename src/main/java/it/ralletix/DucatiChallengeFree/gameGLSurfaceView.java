package it.ralletix.DucatiChallengeFree;

import android.content.Context;
import android.opengl.GLSurfaceView;

class gameGLSurfaceView extends GLSurfaceView
{
    public gameGLSurfaceView(Context context)
    {
        super(context);
		// Requests a depth buffer; this must precede setRenderer.
		setEGLConfigChooser(true);
        mRenderer = new gameRenderer();
        setRenderer(mRenderer);
    }

    @Override public void onPause()
    {
    	// The renderer learns of the pause before the GL thread stops and of the resume before it
    	// restarts.
    	mRenderer.setPause(true);
    	super.onPause();
    }

    @Override public void onResume()
    {
    	mRenderer.setPause(false);
    	super.onResume();
    }
    
    gameRenderer mRenderer;
    
    public void ShowLoading()
    {
    	mRenderer.ShowLoading();
    }
}
