package it.ralletix.DucatiChallengeFree;

import android.app.Application;

import com.appsfire.appbooster.jar.af_NotificationsManager;

public class app extends Application {
	static String YOUR_API_KEY = "YOUR_APPSFIRE_API_KEY";


  @Override
  public void onCreate() {
      super.onCreate();

      // Runs once per process before any activity starts.
      af_NotificationsManager.init(this, YOUR_API_KEY);
  }
}
