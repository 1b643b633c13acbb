/*
 * Hosts the game as an Android activity that loads two native libraries, connects platform
 * services (music, video, Tapjoy, in-app billing, AppBooster, accelerometer, screen-state
 * receiver) and forwards touch, key and accelerometer input to native methods once the game is
 * initialised. On create it looks up the expansion file for the installed version code and either
 * hands its path to native code or starts a download service, whose progress and completion
 * callbacks drive a download layout and finally call initGame. onResume decides between launching
 * the glCaps activity, showing the download layout, or showing the splash screen and then building
 * the game layout with initGame. The static field s_poGame holds the current activity, and most
 * static helpers dereference it directly, so they depend on onCreate having already run.
 */
package it.ralletix.DucatiChallengeFree;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Messenger;
import android.os.PowerManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.format.Time;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.vending.expansion.zipfile.APKExpansionSupport;
import com.flurry.android.FlurryAgent;
import com.google.android.vending.expansion.downloader.DownloadProgressInfo;
import com.google.android.vending.expansion.downloader.DownloaderClientMarshaller;
import com.google.android.vending.expansion.downloader.DownloaderServiceMarshaller;
import com.google.android.vending.expansion.downloader.Helpers;
import com.google.android.vending.expansion.downloader.IDownloaderClient;
import com.google.android.vending.expansion.downloader.IDownloaderService;
import com.google.android.vending.expansion.downloader.IStub;

import it.ralletix.DucatiChallengeFree.services.AppBoosterInterface;
import it.ralletix.DucatiChallengeFree.services.AppBoosterNative;
import it.ralletix.DucatiChallengeFree.services.InAppBillingInterface;
import it.ralletix.DucatiChallengeFree.services.InAppBillingNative;
import it.ralletix.DucatiChallengeFree.services.MusicPlayer;
import it.ralletix.DucatiChallengeFree.services.TapjoyInterface;
import it.ralletix.DucatiChallengeFree.services.TapjoyNative;
import it.ralletix.DucatiChallengeFree.services.VideoPlayer;
import it.ralletix.DucatiChallengeFree.services.VideoPlayerNative;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.IntBuffer;
import java.util.zip.CRC32;
import java.util.zip.Checksum;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.opengles.GL10;

public class game extends Activity implements SensorEventListener, SurfaceHolder.Callback, IDownloaderClient
{
	/**
	 * Assigned in onCreate to the newest activity instance; most static helpers below use it
	 * without a null check, so calling them before onCreate throws a NullPointerException, while
	 * getInstance simply returns null.
	 */
	protected static game s_poGame = null;
	public  static game getInstance() {return s_poGame;}
	
	// extension files
	private static boolean s_bDeleteAssetsDone = false;
	/**
	 * Static, so it survives activity recreation within the process; set when the download service
	 * is started, cleared on STATE_COMPLETED, and read by onResume to keep the download layout
	 * instead of starting the splash and game setup.
	 */
	private static boolean s_bDownloadingData = false;
	/**
	 * Set once the splash-then-game path or a finished download has been handled, so later
	 * onResume calls do not repeat that one-time setup.
	 */
	private boolean m_bAssetsManaged = false;
	/**
	 * Becomes true only at the end of initGame; every input handler returns early or reports "not
	 * handled" while it is false, so native code receives no input before the game view exists.
	 */
	private boolean m_bInit = false;

	/**
	 * Raw device identifier cached for the whole process; empty until the first getDeviceId_2
	 * call, which fills it once and never recomputes it.
	 */
	private static String s_szDeviceID = "";
	private String m_szDeviceId = null;
	/**
	 * Filled lazily from StringTable in onCreate and passed to FlurryAgent.onStartSession in
	 * onStart, so onCreate must run before onStart reads it.
	 */
	public static String FLURRY = null;

	private ScreenReceiver m_poScreenReceiver = null;
	
	private MusicPlayer m_oMusicPlayer = null;
	private VideoPlayer m_poVideoPlayer = null;
	private TapjoyInterface m_poTapjoyInterface = null;
	private InAppBillingInterface m_poInAppBillingInterface = null;
	private AppBoosterInterface m_poAppBoosterInterface = null;
	/**
	 * When true the Back key opens the exit dialog; it is set through setGameCanExit and carried
	 * across recreation through the saved-instance bundle under the key "game::m_bGameCanExit".
	 */
	private boolean m_bGameCanExit = false;
	
	/**
	 * Records which content view is currently shown, so initGame and surfaceCreated call
	 * setContentView only when the game layout is not already showing.
	 */
	private enum EDT_LayoutType
	{
		DT_DOWNLOAD_LAYOUT,
		DT_SPLASH_LAYOUT,
		DT_GAME_LAYOUT,
		DT_NO_LAYOUT
	}

	private EDT_LayoutType m_eLayoutType = EDT_LayoutType.DT_NO_LAYOUT;

	private RelativeLayout m_poGameLayout = null;
	private IStub mDownloaderClientStub;
	private IDownloaderService mRemoteService;
	
    /**
     * Runs once when the class is loaded; an Error such as a missing library is only logged, so
     * the class still loads, but any later call to one of the native methods would then throw
     * UnsatisfiedLinkError.
     */
    static 
    {    
        try 
        { 
            System.loadLibrary("OpenAL_SL9");
            System.loadLibrary("MainOGLES9");
        } 
        catch(Error e) 
        {
            Log.e("Error", e.getMessage());
        }
    }	
	
	private SensorManager mSensorManager;
	private PowerManager.WakeLock m_poWakeLock;
	/**
	 * Created in onStart and stopped and cleared in onStop, so at most one startup task exists per
	 * started period of the activity.
	 */
	private CDT_ServiceStartup m_poServiceTask = null;
	
	protected enum EDT_ActivityState
	{
		DT_PAUSE,
		DT_RESUME,
		DT_START,
		DT_STOP,
		DT_INVALID_STATE
	}
	
	protected boolean IsAlive() 
	{
		return m_bAlive;
	}

	/**
	 * Set in onResume's game branch and cleared in onDestroy; initGame is only called from the
	 * resume and download-complete paths when this is true.
	 */
	private boolean m_bAlive = false;
	/**
	 * While set, onStart closes the billing view instead of resuming billing and onStop leaves
	 * billing running; onStart clears it after closing the view, so it affects one start cycle.
	 */
	private boolean m_bPurchaseFlag = false;
	
	public void SetPurchaseFlag(boolean i_bEnable)
	{
		m_bPurchaseFlag = i_bEnable;
	}

	
	private EDT_ActivityState m_eActivityState = EDT_ActivityState.DT_INVALID_STATE;
	
	protected EDT_ActivityState GetActivityState()
	{
		return m_eActivityState;
	}

	/**
	 * True after onPause or onStop until the next onStart or onResume; in the initial
	 * DT_INVALID_STATE it reports false.
	 */
	public boolean IsActivityInBackground()
	{
		return (m_eActivityState == EDT_ActivityState.DT_PAUSE) ||
		(m_eActivityState == EDT_ActivityState.DT_STOP);
	}


    /**
     * The order matters: s_poGame must be assigned before getDeviceId_2 and TapjoyNative run,
     * because getDeviceId_2 reaches the context through getInstance().
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
    	super.onCreate(savedInstanceState);
        s_poGame = this;
        
        // The returned flag is discarded here; the same native query is repeated further down to
        // decide whether Tapjoy logging is enabled.
        nativeCppTargetIsDebug();
        String szManufacturer = Build.MANUFACTURER;
        boolean bKindle = false;
        // Devices reporting the manufacturer "Amazon" get a non-cancelable alert whose only button
        // quits; bKindle also lets the saved bundle be restored even when glCaps.restoreFromBundle
        // returns false.
        if (szManufacturer.equals("Amazon"))
        {
        	ShowKindleAlert();
        	bKindle = true;
        }

		// FLURRY is static, so the key is fetched from StringTable only once per process.
		if (FLURRY == null)
			FLURRY = StringTable.getGame3();

		// define an IntentFilter in order to be notify when screen is off.
		IntentFilter poFilter = new IntentFilter();
	    poFilter.addAction(Intent.ACTION_SCREEN_OFF);
	    poFilter.addAction(Intent.ACTION_USER_PRESENT);

	    // if there isn't a previous ScreenReceiver notifier: register one ...
	    if (m_poScreenReceiver == null)
	    {
	    	// For a new activity instance this field is always null here, so each instance
	    	// registers its own receiver, which onDestroy unregisters.
	    	m_poScreenReceiver = new ScreenReceiver();
	    	registerReceiver(m_poScreenReceiver, poFilter);
	    }
		
        // Get an instance of the SensorManager
        mSensorManager = (SensorManager)getSystemService(SENSOR_SERVICE);
        
        
        // create a partial wake lock (it is not acquired here).
        PowerManager poPowerManager = (PowerManager) getSystemService(POWER_SERVICE);
        m_poWakeLock = poPowerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "DoNotDimScreen");
        
        // Tapjoy is given the default display size in pixels, measured in the current orientation.
        m_poTapjoyInterface = new TapjoyNative(s_poGame);
        DisplayMetrics poDisplayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(poDisplayMetrics);
        m_poTapjoyInterface.setScreenSize(poDisplayMetrics.widthPixels, poDisplayMetrics.heightPixels);
        
        // The hex CRC of the device identifier is passed to native code before Tapjoy's Java-side
        // initialisation starts.
        String szDeviceIdHex = getDeviceId_2();
        
        nativeSetDeviceIDCRC(szDeviceIdHex);
        m_poTapjoyInterface.InitFromJava();
		m_poAppBoosterInterface = new AppBoosterNative(this);

		// if we are on the debug mode enable the log on Tapjoy.
		if (nativeCppTargetIsDebug())
			m_poTapjoyInterface.EnableLog(true);
		
		// if save instance state is available restore it.
		if ((glCaps.restoreFromBundle(savedInstanceState) || bKindle) && savedInstanceState != null)
		{
	    	// restore variables.
			m_bGameCanExit = savedInstanceState.getBoolean("game::m_bGameCanExit");
		}
    	// locate the expansion file or start its download.
		try 
		{
			// Runs at most once per process because of a static flag, and does its deleting on a
			// background thread, so onCreate is not blocked by it.
			deleteAssets();
			Context oContext = this.getApplicationContext();
			// The installed versionCode is used as both the main and the patch version when
			// searching for expansion files.
			int iVersionExpected = oContext.getPackageManager().getPackageInfo(oContext.getPackageName(), 0).versionCode;
			
			String[] aszPath = APKExpansionSupport.getAPKExpansionFiles(this.getApplicationContext(),
					iVersionExpected, iVersionExpected);
			// Only the first path returned is used and handed to native code; with no files found
			// the download branch below runs instead.
			if (aszPath.length > 0)
			{
				String szPath = aszPath[0];
				Log.i("RALLETIX", szPath);
				nativeSetObbFileName(szPath);
				
			}
			else
			{
				

				// If not, then download
				Intent launchIntent = this.getIntent();
				// Intent that reopens this activity from the download notification, copying the
				// launch action and categories and using NEW_TASK with CLEAR_TOP so the existing
				// instance is brought forward.
				Intent intentToLaunchThisActivityFromNotification = new Intent(this, 
						this.getClass());
				intentToLaunchThisActivityFromNotification.setFlags(
						Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intentToLaunchThisActivityFromNotification.setAction(launchIntent.getAction());
				if (launchIntent.getCategories() != null) 
				{
					for (String category : launchIntent.getCategories()) 
					{
						intentToLaunchThisActivityFromNotification.addCategory(category);
					}
				}
				// Build PendingIntent used to open this activity from
				// Notification
				PendingIntent pendingIntent = 
						PendingIntent.getActivity(this, 0, intentToLaunchThisActivityFromNotification, 
								PendingIntent.FLAG_UPDATE_CURRENT); 
				
				// Request to start the download
				if (0 != DownloaderClientMarshaller.startDownloadServiceIfRequired(this, 
								pendingIntent, DownloaderGoogle.class))
				{
					// A nonzero result means a download was required; the stub is created here,
					// connected in onStart, and the download layout starts at 0%. With a zero
					// result no expansion path is set and no layout is chosen at this point.
					mDownloaderClientStub = DownloaderClientMarshaller.CreateStub(this, DownloaderGoogle.class);
		            
					s_bDownloadingData = true;
		    		s_poGame.setContentView(R.layout.game);
		    		m_eLayoutType = EDT_LayoutType.DT_DOWNLOAD_LAYOUT;
		    		String szStatusText = s_poGame.getString(R.string.downloading0);
		    		String szPercentageText = "0%";
		    		
		    		ProgressBar poProgressBar = (ProgressBar) s_poGame.findViewById(R.id.progressBar);
		    		if (poProgressBar != null)
		    			poProgressBar.setProgress(0);
		    		
		    		TextView poStatusTextView = (TextView) s_poGame.findViewById(R.id.status);
		    		if (poStatusTextView != null)
		    			poStatusTextView.setText(szStatusText);
		    		TextView poPercentageTextView = (TextView) s_poGame.findViewById(R.id.percentage);
		    		if (poPercentageTextView != null)
		    			poPercentageTextView.setText(szPercentageText);
				}
			}
		}
		catch (PackageManager.NameNotFoundException e)
		{
		}	
    }

    @Override
    protected void onStart() 
    {    
    	// Each lifecycle callback first records its state, which IsActivityInBackground reads.
    	m_eActivityState = EDT_ActivityState.DT_START;
    	if (m_poTapjoyInterface != null)
    	{
    		m_poTapjoyInterface.Resume();
    	}
    	if (m_poInAppBillingInterface != null)
    	{
        	if (m_bPurchaseFlag == false)
        		m_poInAppBillingInterface.Resume();
        	else 
        	{
        		// if informational view isn't hiding make it do so
        		m_poInAppBillingInterface.CloseView();
        		m_bPurchaseFlag = false;
        	}
    	}
    	if (m_poServiceTask == null)
    	{
    		m_poServiceTask = new CDT_ServiceStartup();
    		// If the startup task cannot start it is stopped and dropped, so the next onStart
    		// tries again with a fresh task.
    		if (m_poServiceTask.Start() == false)
    		{
    			m_poServiceTask.Stop();
    			m_poServiceTask = null;
    		}
    	}
    	// Connecting here and disconnecting in onStop keeps download progress callbacks limited to
    	// the time the activity is started.
    	if (mDownloaderClientStub != null)
    		mDownloaderClientStub.connect(this);
    	
		super.onStart();
		FlurryAgent.setReportLocation(false);
		// Location reporting is turned off before the session starts, and every session started
		// here is ended in onStop.
		FlurryAgent.onStartSession(this, FLURRY);
	}

	@Override
    protected void onPause() 
    {
    	// The accelerometer listener is removed here so no sensor events arrive while paused; a
    	// playing video is skipped rather than paused.
    	m_eActivityState = EDT_ActivityState.DT_PAUSE;
        super.onPause();
        mSensorManager.unregisterListener(this);
        if (mGLView != null)
        	mGLView.onPause();
        if (m_oMusicPlayer != null)
        	m_oMusicPlayer.pause();
        if (m_poVideoPlayer != null)
        	m_poVideoPlayer.skip();
        nativeOnPause();
    }
    
	@Override
    protected void onResume() 
	{
    	// On non-Amazon devices this starts the glCaps activity once, guarded by setAlreadyCalled,
    	// while glCaps is not initialised; in that case m_bAlive stays unchanged and no sensor
    	// listener is registered. Otherwise the game branch below runs.
    	m_eActivityState = EDT_ActivityState.DT_RESUME;
        super.onResume();
        
        boolean bKindle = false;
        String szManufacturer = Build.MANUFACTURER;
        if (szManufacturer.equals("Amazon"))
        {
        	ShowKindleAlert();
        	bKindle = true;
        }
        
        
        if (bKindle == false && glCaps.IsInit() == false)
        {
        	if (glCaps.isAlreadyCalled() == false)
        	{
            	glCaps.setAlreadyCalled();
                Intent intent = new Intent(game.s_poGame, glCaps.class);
                startActivity(intent);
        	}
        }
        else
        {
		    m_bAlive = true;
		    if (mGLView != null)
		    	mGLView.onResume();
		    // Music resumes only while the screen is unlocked; otherwise onUnlockedScreen resumes
		    // it when the screen is unlocked.
		    if (m_oMusicPlayer != null && ScreenReceiver.IsLocked() == false)
		    	m_oMusicPlayer.resume();
		    nativeOnResume();
		    // One-time setup: runs only while neither initGame nor an asset-handling path has
		    // completed for this instance.
		    if (m_bInit == false && m_bAssetsManaged == false && glCaps.IsInit())
	        {
		    	if (s_bDownloadingData) 
		    	{
		    		s_poGame.setContentView(R.layout.game);
		    		m_eLayoutType = EDT_LayoutType.DT_DOWNLOAD_LAYOUT;
		    	}
	            else
	            {
	            	// The splash view is set and then replaced in the same call by R.layout.game
	            	// and then by the game layout built in initGame; m_bAlive was set true above,
	            	// so the IsAlive check passes when s_poGame is this instance.
	            	game.s_poGame.showSplashScreen();
		            m_bAssetsManaged = true;
		            if (s_poGame.IsAlive()) 
		            {
		            	s_poGame.setContentView(R.layout.game);
		            	m_eLayoutType = EDT_LayoutType.DT_GAME_LAYOUT;
		            	s_poGame.initGame();
		            }
	            }
	        }
		    
		    
		    // Registered at the fastest rate on each resume that reaches this branch, and removed
		    // in onPause.
		    Sensor sensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		    mSensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_FASTEST);
        }
	}

	@Override
    protected void onStop() 
	{
    	// The Flurry session ends here, matching the start in onStart; billing is stopped only
    	// when no purchase flow is in progress.
    	m_eActivityState = EDT_ActivityState.DT_STOP;
  	    FlurryAgent.onEndSession(this);
  	    if (m_poInAppBillingInterface != null && m_bPurchaseFlag == false)
  	    {
  	    	m_poInAppBillingInterface.StopInitialization();
  	    	m_poInAppBillingInterface.Stop();
  	    }
		if (m_poServiceTask != null)
		{
			m_poServiceTask.Stop();		
			m_poServiceTask = null;
		}
		if (mDownloaderClientStub != null)
			mDownloaderClientStub.disconnect(this);
		super.onStop();
	}
    
    @Override
    protected void onDestroy() 
    {
    	// kill everything here
        super.onDestroy();
        // Releases the services and the screen receiver and detaches the surface callback so this
        // instance stops receiving surface events.
        if (m_poTapjoyInterface != null)
        	m_poTapjoyInterface.StopInitFromJava();
        
        if (m_oMusicPlayer != null)
        	m_oMusicPlayer.release();
        if (m_poInAppBillingInterface != null)
        	m_poInAppBillingInterface.DestroyService();
        if (m_poScreenReceiver != null)
        	unregisterReceiver(m_poScreenReceiver);
        if (m_poSurfaceHolder != null)
        {
        	m_poSurfaceHolder.removeCallback(this);
        	m_poSurfaceHolder = null;
        }
        m_bAlive = false;
    }
    
    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
    	// save important informations
    	glCaps.saveToBundle(outState);
    	
		// save your variables.
    	outState.putBoolean("game::m_bGameCanExit", m_bGameCanExit);
    	
    }

	/**
	 * Created lazily in initGame; null until then, which is why the lifecycle methods and view
	 * toggles check it.
	 */
	private gameGLSurfaceView	mGLView = null;
	private SurfaceHolder	m_poSurfaceHolder	= null;
	/**
	 * Creates each component only when it is still null, so repeated calls reuse existing objects;
	 * it builds the game layout on the first call, only swaps the content view on later ones, and
	 * sets m_bInit last so input starts flowing only after everything exists.
	 */
	private void initGame() 
	{
		if (mGLView == null)
		{
			mGLView = new gameGLSurfaceView(s_poGame);	
			if (m_poSurfaceHolder == null)
			{
				// The activity registers itself for surface callbacks only once, when the holder
				// is first taken.
				m_poSurfaceHolder = mGLView.getHolder();//Our SurfaceHolder
				m_poSurfaceHolder.addCallback(this);
			}
		}
		if (m_oMusicPlayer == null)
		{
			m_oMusicPlayer = new MusicPlayer(s_poGame);
		}
		if (ScreenReceiver.IsLocked() == false)
    		m_oMusicPlayer.resume();

		if (m_poVideoPlayer == null)
			m_poVideoPlayer = new VideoPlayerNative(s_poGame);
		
		DisplayMetrics poDisplayMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(poDisplayMetrics);

		float fHeight = poDisplayMetrics.heightPixels;
		float fWidth = poDisplayMetrics.widthPixels;
		// The video player receives the display size in pixels, as floats, in the current
		// orientation.
		m_poVideoPlayer.setDimension(fWidth, fHeight);
		if (m_poInAppBillingInterface == null)
			m_poInAppBillingInterface = new InAppBillingNative(s_poGame);
		if (m_poGameLayout == null)
		{
			// The same layout is also built by surfaceCreated; whichever runs first creates it and
			// the other only switches to it when another layout is showing.
			RelativeLayout.LayoutParams oParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT);
			m_poGameLayout = new RelativeLayout(getApplicationContext());
			m_poGameLayout.setLayoutParams(oParams);
			
			m_poGameLayout.addView(mGLView);
			m_poAppBoosterInterface.AddNotificationToCurrentLayout(m_poGameLayout);
			s_poGame.setContentView(m_poGameLayout);
			m_eLayoutType = EDT_LayoutType.DT_GAME_LAYOUT;
			m_poAppBoosterInterface.Resume();
		}
		else if (EDT_LayoutType.DT_GAME_LAYOUT != m_eLayoutType)
		{
			s_poGame.setContentView(m_poGameLayout);
			m_eLayoutType = EDT_LayoutType.DT_GAME_LAYOUT;
		}
		m_bInit = true;
	}
	
	/**
	 * Shows the load layout with the gear image rotating endlessly; the caller replaces this view
	 * afterwards.
	 */
	private void showSplashScreen()
	{
		s_poGame.setContentView(R.layout.load);
		// Load the rotation animation
		Animation rotationAnimation = AnimationUtils.loadAnimation( s_poGame, R.anim.rotation );
		 
		// Set the animation to run infinite times
		rotationAnimation.setRepeatCount( Animation.INFINITE );
		 
		// Run the animation on our logo
		ImageView icon = (ImageView) s_poGame.findViewById( R.id.gear );
		icon.startAnimation( rotationAnimation );
		m_eLayoutType = EDT_LayoutType.DT_SPLASH_LAYOUT;
	}
	
	@Override
	public void surfaceChanged(SurfaceHolder i_poHolder, int i_iFormat, int i_iWidth, int i_iHeight)
	{
		
	}

	@Override
	public void surfaceCreated(SurfaceHolder i_oHolder) 
	{
		// Makes sure the game layout holding the GL view is the content view whenever its surface
		// is created, for example after returning from another layout.
		if (m_poGameLayout == null)
		{
			RelativeLayout.LayoutParams poParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT);
			m_poGameLayout = new RelativeLayout(this);
			m_poGameLayout.setLayoutParams(poParams);
			
			m_poGameLayout.addView(mGLView);
			m_poAppBoosterInterface.AddNotificationToCurrentLayout(m_poGameLayout);
			setContentView(m_poGameLayout);
			m_eLayoutType = EDT_LayoutType.DT_GAME_LAYOUT;
			m_poAppBoosterInterface.Resume();
		}
		else if (EDT_LayoutType.DT_GAME_LAYOUT != m_eLayoutType)
		{
			setContentView(m_poGameLayout);
			m_eLayoutType = EDT_LayoutType.DT_GAME_LAYOUT;
		}
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder i_poHolder) 
	{
	}
	
	/**
	 * Called when the screen is unlocked, and resumes music that onResume or initGame held back
	 * while the screen was locked.
	 */
	public void onUnlockedScreen() 
    {
		// let's resume the music
		if (m_oMusicPlayer != null)
			m_oMusicPlayer.resume();
	}

    /**
     * Visibility toggles only; they do nothing before initGame creates the GL view.
     */
    public void resumeGameView()
    {
		if (mGLView != null)
			mGLView.setVisibility(View.VISIBLE);
    }
    
    public void pauseGameView()
    {
		if (mGLView != null)
			mGLView.setVisibility(View.INVISIBLE);
    }

    /**
     * Converts the acceleration from m/s² to g by dividing by 9.8 and remaps the device axes to
     * the current screen rotation. Example: values (0, 9.8, 0) at ROTATION_0 become (1, 0, 0),
     * since X and Y are swapped; ROTATION_90 negates X and Y, ROTATION_180 swaps and negates them,
     * and any other rotation passes them unchanged.
     */
    public void onSensorChanged(SensorEvent event) 
    {
        // This must be in a mutex lock because this event can 
    	// occur on another thread running asynchronously 
    	// to the render thread.
    	synchronized (this) 
    	{
    		// Events arriving before initGame has finished are dropped.
    		if (m_bInit == false) 
    			return;
    		switch (event.sensor.getType()) 
    		{
    	    	case Sensor.TYPE_ACCELEROMETER:
    	    		int iRotationIndex = getWindowManager().getDefaultDisplay().getRotation();
             		
    	    		switch (iRotationIndex) 
    	    		{
    	    			case Surface.ROTATION_0:
    	    				{
    	    					nativeInputAccelerometers(event.timestamp, 
    	    							event.values[1]/9.8f,
    	    							event.values[0]/9.8f,
    	    							event.values[2]/9.8f);
    	    				}
    	    				break;
    	    			case Surface.ROTATION_90:
    	    				{
    	    					nativeInputAccelerometers(event.timestamp, 
    	    							-event.values[0]/9.8f,
    	    							-event.values[1]/9.8f,
    	    							event.values[2]/9.8f);
    	    				}
    	    				break;
    	    			case Surface.ROTATION_180:
    	    				{
    	    					nativeInputAccelerometers(event.timestamp, 
    	    							-event.values[1]/9.8f,
    	    							-event.values[0]/9.8f,
    	    							event.values[2]/9.8f);
    	    				}
		    				break;
    	    			default:	
		     				nativeInputAccelerometers(event.timestamp, 
		     						event.values[0]/9.8f,
		     						event.values[1]/9.8f,
		     						event.values[2]/9.8f);
		     		}
               	break;
    		}
        }
    }

    // Called when a key is pressed on the device.
    public boolean onKeyDown(int keyCode, KeyEvent event) 
    {
    	// Back opens the exit dialog when allowed, and the key is still passed to native code
    	// after initialisation; before that the method returns false.
    	boolean bHandled = false;
    	if (m_bGameCanExit && keyCode == KeyEvent.KEYCODE_BACK)
    		showExitDialog();
    	if ( m_bInit )
    	{
    		bHandled = nativeInputKeyDown(keyCode);
    	}
		return bHandled;
    }
   
    // Called when a key is released on the device.
    public boolean onKeyUp(int keyCode, KeyEvent event) 
    {
		// Reports the key as handled only after initialisation and when native code accepts it.
		return m_bInit && nativeInputKeyUp(keyCode);
    }
    
    // Called when a key is long-pressed on the device.
    @Override
    public boolean onKeyLongPress(int keyCode, KeyEvent event)
    {
    	// Consumed only after initialisation and only when the native test says the key is not a
    	// system key; system keys are left to the platform.
    	return ( m_bInit && !nativeInputSystemKeyTest(keyCode)); 
    }

    // This method will not be called for special (system) key events. 
    // These are always dispatched to the system.
    @Override
    public boolean onKeyMultiple(int keyCode, int repeatCount, KeyEvent event)
    {
    	return ( m_bInit && !nativeInputSystemKeyTest(keyCode)); 
    }

    // Called when the keyboard shortcut combo recognized by the system is pressed.
    @SuppressWarnings("unused")
	@Override
    public boolean onKeyShortcut(int keyCode, KeyEvent event)
    {
    	return ( m_bInit && !nativeInputSystemKeyTest(keyCode)); 
    }
    
    // touch (panel) event.
    public boolean onTouchEvent(MotionEvent event) 
    {
    	
    	// Any touch skips a playing video, even before the game is initialised.
    	if (m_poVideoPlayer != null)
			m_poVideoPlayer.skip();
    	
    	if ( m_bInit == false ) 
    	{
    		return false;
    	}

    	// Each event is sent as one frame: a start call, every historical sample for every pointer
    	// from oldest to newest, the current positions, then an end call. Example: 2 pointers with
    	// 3 history samples give 3×2 + 2 = 8 update calls.
    	nativeInputStartFrame();

    	int iPointerCount = event.getPointerCount();
    	int iHistorySize = event.getHistorySize();
    	int iAction = event.getActionMasked();
    	
    	// take the action index.
    	int iActionIndex = event.getActionIndex();
    	// The action index identifies the pointer that went down or up; every update carries its
    	// id along with the id of the pointer being reported.
    	int iActionPointerId = event.getPointerId(iActionIndex);
    	
        int iIndex, iIndexHistory;
        // we have history information.
        for (iIndexHistory = 0; iIndexHistory < iHistorySize; iIndexHistory++) 
        {  
        	long lHistoricalTime = event.getHistoricalEventTime(iIndexHistory);
        	// retrieve all historical coordinates for this point pointer.
            for (iIndex = 0; iIndex < iPointerCount; iIndex++) 
            {
            	nativeInputUpdate(	lHistoricalTime,
            						iAction, 
            						iActionPointerId,
            						event.getPointerId(iIndex),
            						event.getHistoricalX(iIndex, iIndexHistory) , 
            						event.getHistoricalY(iIndex, iIndexHistory) );
            }
        }

    	long lEventTime = event.getEventTime();
    	
        // take the current information now and send it.
        for (iIndex = 0; iIndex < iPointerCount; iIndex++) 
        {
        	nativeInputUpdate(	lEventTime,
        						iAction, 
        						iActionPointerId, 
        						event.getPointerId(iIndex),
        						event.getX(iIndex) , 
        						event.getY(iIndex) );
        }
        
        nativeInputEndFrame(lEventTime, iAction);

    	return true;
    }
	
	public void onAccuracyChanged(Sensor sensor, int accuracy) 
    {
    }

	public static String composeProductionUrl(String i_szProductName, String i_szCommand)
	{
		// Interleaves three 8-digit hex CRC strings character by character (CRC, device, title)
		// after a StringTable prefix. Example: CRC "a1b2c3d4", device "11111111" and title
		// "22222222" give "a12" + "112" + "b12" and so on, 24 characters in total. getHex always
		// returns exactly 8 digits, so the loop stays inside all three strings.
		String szDeviceIdHex = getDeviceId_2();
		String szTitleHex = getHex(i_szProductName);
		String szCRCHex = getHex(StringTable.getGame60() + szTitleHex + szDeviceIdHex);

		// interleave the CRC, device id and title hex digits
		String szCode = StringTable.getGame61();
		for (int iIndex = 0; iIndex < 8; iIndex++)
		{
			szCode = szCode + szCRCHex.charAt(iIndex) + szDeviceIdHex.charAt(iIndex) + szTitleHex.charAt(iIndex);
		}

		// The version name falls back to a StringTable value when the package lookup fails.
		String szAppVersion = StringTable.getGame62();
		try
		{
			szAppVersion = s_poGame.getPackageManager().getPackageInfo(s_poGame.getPackageName(), 0).versionName;
		}
		catch (PackageManager.NameNotFoundException e)
		{
		}

		return StringTable.getGame65() + i_szProductName
				+ StringTable.getGame66() + i_szCommand
				+ StringTable.getGame67() + URLEncoder.encode(szCode)
				+ StringTable.getGame69() + URLEncoder.encode(szAppVersion);
	}
    
    /**
     * Yes finishes the activity and ends the process; the neutral No button has no listener, so it
     * only closes the dialog.
     */
    private void showExitDialog()
    {
		// show the exit dialog if back key is pressed.
		AlertDialog.Builder oAlertDialog = new AlertDialog.Builder(this);
		// set a title.
		oAlertDialog.setIcon(android.R.drawable.ic_dialog_alert);
		oAlertDialog.setTitle(R.string.app_name);
		oAlertDialog.setMessage(R.string.exit_dialog_really_quit);
		oAlertDialog.setPositiveButton(R.string.exit_dialog_yes, new DialogInterface.OnClickListener()
		{
			public void onClick(DialogInterface dialog, int which) 
			{
				game.this.finish();
				System.exit(0);
			}
		});
		oAlertDialog.setNeutralButton(R.string.exit_dialog_no, null);
		oAlertDialog.show();
    }
    
    /**
     * Shown from both onCreate and onResume on Amazon devices, so it can appear again on each
     * resume; it cannot be cancelled, and its only button ends the process.
     */
    private void ShowKindleAlert()
    {
		// show the Kindle alert; confirming it quits the game.
		AlertDialog.Builder oAlertDialog = new AlertDialog.Builder(this);
		// set a title.
		oAlertDialog.setIcon(android.R.drawable.ic_dialog_alert);
		oAlertDialog.setTitle(R.string.app_name);
		oAlertDialog.setMessage(R.string.kindle_alert);
		oAlertDialog.setCancelable(false);
		oAlertDialog.setPositiveButton(R.string.kindle_alert_ok, new DialogInterface.OnClickListener()
		{
			public void onClick(DialogInterface dialog, int which) 
			{
				game.this.finish();				
				System.exit(0);
			}
		});
		oAlertDialog.show();
    }

    // Show the loading indicator on the game view.
    public static void ShowLoading()
    {
    	game poInstance = getInstance(); 
    	// Safe to call before onCreate or initGame; it does nothing until both the instance and
    	// its GL view exist.
    	if (poInstance != null && poInstance.mGLView != null)
    		poInstance.mGLView.ShowLoading();
    }
    
    private static native boolean aa(float i_fWidth, float i_fHeight);
    /**
     * Forwards both dimensions unchanged to the native method above and returns its result; every
     * named wrapper in this block follows the same one-line forwarding pattern.
     */
    private static boolean nativeWillBeFlashInHiRes(float i_fWidth, float i_fHeight)
    {
    	return aa(i_fWidth, i_fHeight);
    }
    private static native boolean ab(float i_fWidth, float i_fHeight);
    private static boolean nativeWillBeWideScreen(float i_fWidth, float i_fHeight)
    {
    	return ab(i_fWidth, i_fHeight);
    }
    
    public static native String ac();
    public static String nativeGetGameName() { return ac(); }

    public native boolean ad(FileDescriptor i_orFileDescriptor, long i_lOffset, long i_lSize, int /*void*/ io_ppBuffer, int /*void*/ io_pSize, int i_iOffset);
    public boolean nativeRead(FileDescriptor i_orFileDescriptor, long i_lOffset, long i_lSize, int /*void*/ io_ppBuffer, int /*void*/ io_pSize, int i_iOffset)
    {
    	return ad(i_orFileDescriptor, i_lOffset, i_lSize, io_ppBuffer, io_pSize, i_iOffset);
    }

    public static native void ae();
    public static void nativeSetArcadeSupport() { ae(); }

    
    // These are native methods/functions.
    private static native void an();
    private static void nativeOnPause()
    {
    	an();
    }
    private static native void ao();
    private static void nativeOnResume()
    {
    	ao();
    }
    private static native void ap();
    private static void nativeInputStartFrame()
    {
    	ap();
    }
    private static native void aq(long i_lTime, int i_iAction);
    private static void nativeInputEndFrame(long i_lTime, int i_iAction)
    {
    	aq(i_lTime, i_iAction);
    }
    private static native void ar(long i_lTime, int i_iAction, int i_iActionPointerId, int i_iPointerId, float i_fX, float i_fY );
    private static void nativeInputUpdate(long i_lTime, int i_iAction, int i_iActionPointerId, int i_iPointerId, float i_fX, float i_fY ) 
    {
    	ar(i_lTime, i_iAction, i_iActionPointerId, i_iPointerId, i_fX, i_fY);
    }
    private static native void as(long i_lTime, float i_fAccX, float i_fAccY, float i_fAccZ );
    private static void nativeInputAccelerometers(long i_lTime, float i_fAccX, float i_fAccY, float i_fAccZ )
    {
    	as(i_lTime, i_fAccX, i_fAccY, i_fAccZ );
    }
    private static native boolean at(int i_iKeyCode);
    private static boolean nativeInputKeyDown(int keyCode)
    {
    	return at(keyCode);
    }
    private static native boolean au(int i_iKeyCode);
    private static boolean nativeInputKeyUp(int keyCode)
    {
    	return au(keyCode);
    }
    private static native boolean av(int i_iKeyCode);
    private static boolean nativeInputSystemKeyTest(int keyCode)
    {
    	return av(keyCode);
    }
    public static native boolean az();
    public static boolean nativeCppTargetIsDebug()
    {
    	return az();
    }
    public static native boolean aA();
    public static boolean nativeCppTargetIsRelease()
    {
    	return aA();
    }
    public static native boolean aB();
    public static boolean nativeCppTargetIsDistribution()
    {
    	return aB();
    }
    static private native void aS2(String i_szObbFilename);
    static private void nativeSetObbFileName(String i_szObbFilename)
    {
    	aS2(i_szObbFilename);
    }
    
    static private native Handler aT();
    public static Handler nativeNewHandler()
    {
    	return aT();
    }
    public static native String ba(String i_szID);
    public static String nativeNullOpOnGetDeviceId(String i_szID)
    {
    	return ba(i_szID);
    }
	private static native void aS(String i_szOUT);
	private static void nativeSetDeviceIDCRC(String i_szOUT)
    {
    	aS(i_szOUT);
    }

    public native String aV();
    public String nativeGetPackageName()
    {
    	return aV();
    }
    public static native boolean bb(boolean i_bBool);
	public static boolean  nativeSimpleBooleanWalkTrought(boolean i_bBool)
    {
    	return bb(i_bBool);
    }

    public static native int bc(int i_NElem);
	public static int  nativeKillIfAppNotLicensed(int i_NElem)
	{
		return bc(i_NElem);
	}
	
	protected boolean internalOpenAssetFile(AssetsUser i_poAssetsUser, String i_szFileName)
	{
		// Passes the asset's descriptor, start offset and length to the receiver, then closes the
		// AssetFileDescriptor right after setSource returns, so the receiver must finish with the
		// descriptor, or duplicate it, during that call. An asset that cannot be opened, for
		// example a compressed one, leaves the result false.
		boolean bResult = false;
		AssetManager poAssetManager = s_poGame.getAssets();
		AssetFileDescriptor poAFDescriptor;
		try 
		{
			poAFDescriptor = poAssetManager.openFd(i_szFileName);
			if (poAFDescriptor != null)
			{
				long    lStartOffset    = poAFDescriptor.getStartOffset();
				long    lFileSize       = poAFDescriptor.getLength();
				FileDescriptor poFileD  = poAFDescriptor.getFileDescriptor();
				bResult = i_poAssetsUser.setSource(poFileD, lStartOffset, lFileSize);
				poAFDescriptor.close();
			}
		} 
		catch (IOException e) 
		{
		}
		
		return bResult;
	}
	
	public static boolean readFile(String i_szFileName, int /*void*/ io_ppBuffer, int /*void*/ io_pSize, int i_iOffset)
	{
		long offset = 0, fileSize = 0;
		FileInputStream poFileInputStream;
		FileDescriptor poFileD = null;
			
		// A path starting with '/' is read directly from the file system with offset 0 and the
		// file's length; any other name gets ".awb" appended and is read from the assets, so
		// "data/level1" opens "data/level1.awb". An empty name throws
		// StringIndexOutOfBoundsException at charAt(0).
		if (i_szFileName.charAt(0) == '/')
		{
			// is an absolute path !!! read it directly from file system.
			try 
			{
				File poFile = new File(i_szFileName);
				fileSize = poFile.length();
				poFileInputStream = new FileInputStream(poFile);
				if (poFileInputStream != null)
				{	
					poFileD = poFileInputStream.getFD();
					s_poGame.nativeRead(poFileD, offset, fileSize, io_ppBuffer, io_pSize, i_iOffset);
					poFileInputStream.close();
					// Returns true once nativeRead has been called, whatever nativeRead itself
					// returned; false means the file could not be opened.
					return true;
				}
			}
			catch (IOException e) 
			{
			}
		}
		else
		{
			String szFileName = i_szFileName + ".awb";
			
			AssetManager poAssetManager = s_poGame.getAssets();
			AssetFileDescriptor poAFDescriptor = null;
			try 
			{
				poAFDescriptor = poAssetManager.openFd(szFileName);
				if (poAFDescriptor != null)
				{
					offset    = poAFDescriptor.getStartOffset();
					fileSize      = poAFDescriptor.getLength();
					poFileD  = poAFDescriptor.getFileDescriptor();
					s_poGame.nativeRead(poFileD, offset, fileSize, io_ppBuffer, io_pSize, i_iOffset);
					poAFDescriptor.close();
					return true;
				}
			} 
			catch (IOException e) 
			{
			}
		}
		return false;
	}
	public static String getDeviceId_2()
	{
		// Resolved only on the first call; later sources override earlier ones, so the telephony
		// device id wins over Build.SERIAL, which wins over ANDROID_ID, and only non-empty values
		// replace the current one.
		if (s_szDeviceID.length() == 0)
		{
			s_szDeviceID  = Settings.Secure.getString(getInstance().getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);

			// Build.SERIAL is only consulted on API level 9 (Gingerbread) or higher.
			if (Integer.parseInt(Build.VERSION.SDK) >= Build.VERSION_CODES.GINGERBREAD) 
			{ 
				String szDeviceSerial = Build.SERIAL; 
				if (szDeviceSerial != null && szDeviceSerial.length() > 0)
					s_szDeviceID = szDeviceSerial;
			}
			
			TelephonyManager telephonyManager = (TelephonyManager) getInstance().getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
			if (telephonyManager != null)
			{
				String device_id = telephonyManager.getDeviceId();
				
				if (device_id != null && device_id.length() > 0)
					s_szDeviceID = device_id;
			}
		}
		// Returns the CRC of the cached raw id, so every call yields the same 8 hex digits within
		// a process.
		return getHex(s_szDeviceID);
	}
	
	/**
	 * Hashes the string's default-charset bytes with CRC32 and returns lowercase hex left-padded
	 * to exactly 8 characters. Example: a checksum of 0x1a2b gives "1a2b", padded to "00001a2b". A
	 * CRC32 value is below 2^32, so the result never exceeds 8 digits.
	 */
	public static String getHex( String raw )
	{
		 String szRet = "";
		 byte[] aBytes = raw.getBytes();

		 Checksum oChecksum = new CRC32();

		 oChecksum.update(aBytes, 0, aBytes.length);
		 long lChecksum = oChecksum.getValue();

		 szRet = Long.toHexString(lChecksum);

		 while(szRet.length() < 8)
		 {
		 	szRet = "0" + szRet;
		 }
		 return szRet;
	}

	public static String getSavePath()
	{
		// The app's internal files directory; save subfolders are created beneath it by
		// createSavePathSubfolder.
		return s_poGame.getFilesDir().getAbsolutePath();
	}
	public static void createSavePathSubfolder(String i_szSubFolder)
	{
		String szFolder = getSavePath() + "/" + i_szSubFolder;
		File f = new File(szFolder);
		if (!f.isDirectory())
		{
			// Creates any missing parent folders as well; the result of mkdirs is not checked.
			f.mkdirs();
		}
	}
	
	public static void GrabAndSave(String i_szFileName)
	{
		// Writes a JPEG of the current GL frame into a StringTable-named folder on external
		// storage; it needs an EGL context current on the calling thread and allocates two int
		// arrays of width × height each.
		String szProductName = StringTable.getGame76();

		File fileFolder = new File(Environment.getExternalStorageDirectory(), szProductName);
		fileFolder.mkdir();
		File imageFileName = new File(fileFolder, i_szFileName+StringTable.getGame77());

		int iWidth = glCaps.getWidth();
		int iHeight = glCaps.getHeight();
		int iImageSize = iWidth * iHeight;
		int[] aiData = new int[iImageSize];
		int[] aiData2 = new int[iImageSize];
		
		IntBuffer aiBuf = IntBuffer.wrap(aiData);
		aiBuf.position(0);
		EGL10 egl = (EGL10) EGLContext.getEGL();
		GL10 gl = (GL10)egl.eglGetCurrentContext().getGL();
		
		// With a little-endian int view of RGBA bytes each pixel reads as 0xAABBGGRR, so swapping
		// bits 0–7 with 16–23 yields ARGB. Example: 0xFF0000FF becomes 0xFFFF0000, opaque red.
		// Rows are flipped because GL row 0 is the bottom: with height 480, row 0 is stored as row
		// 479.
		gl.glReadPixels(0, 0, iWidth, iHeight, GL10.GL_RGBA, GL10.GL_UNSIGNED_BYTE, aiBuf);
		// swap red and blue channels and flip the image vertically
		for( int iRow=0; iRow<iHeight; iRow++ )
		{
			for( int iCol=0; iCol<iWidth; iCol++ )
			{
				int iPix = aiData[iRow*iWidth+iCol];				
				int iBlue = (iPix >> 16) & 0xff;
				int iRed = (iPix << 16) & 0x00ff0000;
				int iAlphaGreen = iPix & 0xff00ff00;
				iPix = iAlphaGreen | iRed | iBlue;
				aiData2[(iHeight-iRow-1)*iWidth+iCol] = iPix;
			}
		}
		    		
		Bitmap bmp = Bitmap.createBitmap( aiData2, iWidth, iHeight, Bitmap.Config.ARGB_8888 );
		 
		try (FileOutputStream out = new FileOutputStream( imageFileName ))
		{
			// JPEG at quality 100; the broadcast afterwards asks the media scanner to rescan
			// external storage so the gallery can see the file.
			bmp.compress( Bitmap.CompressFormat.JPEG, 100, out );
			out.flush();
			out.close();
			// Add the file to the media store, so that it can be read by the gallery
			s_poGame.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.parse(StringTable.getGame78()+Environment.getExternalStorageDirectory())));
		}
		catch( Exception e ) 
		{
			e.printStackTrace();
		}
	}

	public static MusicPlayer getMusicPlayer()
	{
		// Each getter ends the process with status 1 instead of returning null, so they must only
		// be called after the matching component has been created in onCreate or initGame.
		if (s_poGame.m_oMusicPlayer == null)
		{
			System.err.println("MusicPlayer not initialized!!!");
			System.exit(1);
		}
		return s_poGame.m_oMusicPlayer;
	}

	public static VideoPlayer getVideoPlayer()
	{
		if (s_poGame.m_poVideoPlayer == null)
		{
			System.err.println("VideoPlayer not initialized!!!");
			System.exit(1);
		}
		return s_poGame.m_poVideoPlayer;
	}
	
	public static TapjoyInterface getTapjoyInterface()
	{
		if (s_poGame.m_poTapjoyInterface == null)
		{
			System.err.println("TapjoyInterface not initialized!!!");
			System.exit(1);
		}
		return s_poGame.m_poTapjoyInterface;
	}
	
	public static InAppBillingInterface getInAppBillingInterface()
	{
		if (s_poGame.m_poInAppBillingInterface == null)
		{
			System.err.println("InAppBillingInterface not initialized!!!");
			System.exit(1);
		}
		return s_poGame.m_poInAppBillingInterface;
	}
	
	public static AppBoosterInterface getAppBoosterInterface()
	{
		if (s_poGame.m_poAppBoosterInterface == null)
		{
			System.err.println("AppBoosterInterface not initialized!!!");
			System.exit(1);
		}
		return s_poGame.m_poAppBoosterInterface;
	}
	
	public static void setGameCanExit(boolean i_bGameCanExit)
	{
		// Read by onKeyDown to decide whether Back shows the exit dialog.
		s_poGame.m_bGameCanExit = i_bGameCanExit;
	}

	public static void ShowMarket() 
	{
	}

	public RelativeLayout getGameLayout()
	{
		// Null until initGame or surfaceCreated builds the layout.
		return m_poGameLayout;
	}
	
	protected static AssetManager getAssetManager()
	{
		return s_poGame.getAssets();
	}
	

	public boolean IsGameInitialized()
	{
		return m_bInit;
	}

	@Override
	public void onServiceConnected(Messenger m) 
	{
	    // Registers this client's messenger with the download service so it sends state and
	    // progress callbacks; this only happens when onCreate created the stub and onStart
	    // connected it.
	    mRemoteService = DownloaderServiceMarshaller.CreateProxy(m);
	    mRemoteService.onClientUpdated(mDownloaderClientStub.getMessenger());
	}

	@Override
	public void onDownloadStateChanged(int newState) 
	{
		switch (newState)
		{
			// On completion the expansion file is looked up again, its path handed to native code,
			// and the game initialised if the activity is alive; setting m_bAssetsManaged keeps
			// onResume from repeating the splash setup.
			case STATE_COMPLETED:
				s_bDownloadingData = false;
	            
				try 
	    		{
	    			Context oContext = this.getApplicationContext();
	    			int iVersionExpected = oContext.getPackageManager().getPackageInfo(oContext.getPackageName(), 0).versionCode;
	    			String[] aszPath = APKExpansionSupport.getAPKExpansionFiles(this.getApplicationContext(),
	    					iVersionExpected, iVersionExpected);
	    			if (aszPath.length > 0)
	    			{
	    				String szPath = aszPath[0];
	    				Log.i("RALLETIX", szPath);
	    				nativeSetObbFileName(szPath);
	    			}
	    		}
	    		catch (PackageManager.NameNotFoundException e)
	    		{
	    		}	
	            
				m_bAssetsManaged = true;
	            if (s_poGame.IsAlive()) 
	            {
	            	s_poGame.initGame();
	            }
	            break;
	        default:
	        	// Any other state only updates the status text with the downloader library's
	        	// string for that state.
	        	TextView poStatusTextView = (TextView) s_poGame.findViewById(R.id.status);
	        	if (poStatusTextView != null)
	        		poStatusTextView.setText(Helpers.getDownloaderStringResourceIDFromState(newState));
		}			
	}
	
	public static final int SERVER_CONNECTION_TIMEOUT = 10*1000;
	public static final int SERVER_READ_TIMEOUT = 30*1000; 
	/**
	 * Timestamp of the first progress callback, used to rotate the background image over elapsed
	 * time.
	 */
	private long m_lDownloadTimeStart = 0;
	@Override
	public void onDownloadProgress(DownloadProgressInfo progress) 
	{
		Time oTime = new Time();
		oTime.setToNow();
		long lActual = oTime.toMillis(false);
		
		if (m_lDownloadTimeStart == 0)
			m_lDownloadTimeStart = lActual;
		long lProgress = progress.mOverallProgress;
		lProgress *= 100;
		// Integer percentage. Example: 37,500,000 of 150,000,000 bytes gives 25.
		lProgress /= progress.mOverallTotal;
		// background image changes every 8 seconds or every 25% of progress
		int iCurrentImage = (int) (Math.max((lActual - m_lDownloadTimeStart)/8000, 
											lProgress/25) )%4;
		
		ProgressBar poProgressBar = (ProgressBar) s_poGame.findViewById(R.id.progressBar);
		if (poProgressBar != null)
			poProgressBar.setProgress( (int) lProgress );
		
		TextView poPercentageTextView = (TextView) s_poGame.findViewById(R.id.percentage);
		if (poPercentageTextView != null)
			poPercentageTextView.setText(String.valueOf(lProgress)+"%");
		
		// Tens digit of the percentage chooses the status text; 0–9% and exactly 100% (index 10)
		// both fall to the default text.
		int iCurrentText = (int) (lProgress /10);
		
		TextView poStatusTextView = (TextView) s_poGame.findViewById(R.id.status);
		if (poStatusTextView != null)
		{
			switch (iCurrentText)
			{
			case 1:
				poStatusTextView.setText(R.string.downloading1);
				break;
			case 2:
				poStatusTextView.setText(R.string.downloading2);
				break;
			case 3:
				poStatusTextView.setText(R.string.downloading3);
				break;
			case 4:				
				poStatusTextView.setText(R.string.downloading4);
				break;
			case 5:
				poStatusTextView.setText(R.string.downloading5);
				break;
			case 6:
				poStatusTextView.setText(R.string.downloading6);
				break;
			case 7:
				poStatusTextView.setText(R.string.downloading7);
				break;
			case 8:				
				poStatusTextView.setText(R.string.downloading8);
				break;
			case 9:
				poStatusTextView.setText(R.string.downloading9);
				break;
			default:
				poStatusTextView.setText(R.string.downloading0);
				break;
			}
		}
		View poGameLayout = findViewById(R.id.gamelayout);
		if (poGameLayout != null)
		{
			switch (iCurrentImage)
			{
			case 1:
				poGameLayout.setBackgroundResource(R.drawable.download_b);
				break;
			case 2:
				poGameLayout.setBackgroundResource(R.drawable.download_c);
				break;
			case 3:
				poGameLayout.setBackgroundResource(R.drawable.download_d);
				break;
			default:
				poGameLayout.setBackgroundResource(R.drawable.download);
				break;
			};
		}
	}
    
    private void deleteAssets()
    {
    	// The static flag keeps this to one run per process; the deletion happens on an AsyncTask
    	// background thread and its result is ignored.
    	if (!s_bDeleteAssetsDone)
    	{
    		s_bDeleteAssetsDone = true;
	    	AsyncTask<Void, Void, Integer> poTask = new AsyncTask<Void, Void, Integer>()
	    	{
	    		@Override
				protected Integer doInBackground(Void... params) 
	    		{	//delete old extension assets left in the app storage.
	    			// getDir creates the directory if it is missing, so the exists check normally
	    			// passes and the folder is emptied and removed.
	    			File poFilesDir = game.this.getDir("assets", 0);
	    			if (poFilesDir != null)
	    			{
	    				File poFilesDirectory = new File(poFilesDir.getAbsolutePath());
	    				if (poFilesDirectory.exists())
	    					game.this.deleteRecursive(poFilesDirectory);
	    			}
	    			File poExternalFilesDir = s_poGame.getExternalFilesDir(null);
	    			if (poExternalFilesDir != null)
	    			{
	    				// Also removes an "assets" folder under the app's external files
	    				// directory, when external storage is available.
	    				File poExternalFilesDirectory = new File(poExternalFilesDir.getAbsolutePath()+"/assets");
	    				if (poExternalFilesDirectory.exists())
	    					game.this.deleteRecursive(poExternalFilesDirectory);
	    			}
					return 1;
				}
	    	};
	    	poTask.execute();
    	}
    }
    
    private void deleteRecursive(File i_poDir) 
    {
	    // Depth-first: children are deleted before their parent because File.delete cannot remove
	    // a non-empty directory; failures are ignored.
	    if (i_poDir.isDirectory())
	    {
	        for (String szChild : i_poDir.list())
	        {
	        	File poChild = new File(i_poDir, szChild);
	            deleteRecursive(poChild);
	        }
	    }
	    i_poDir.delete();
	}
}
