package it.ralletix.DucatiChallengeFree;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.google.android.vending.expansion.downloader.DownloaderClientMarshaller;

public class GoogleAlarmReceiver extends BroadcastReceiver
{
	
	 @Override
	 public void onReceive(Context context, Intent intent)
	 {
	        try
	        {
	        	// Restarts the download service only when expansion files still need fetching; a
	        	// missing package is logged and ignored.
	        	DownloaderClientMarshaller.startDownloadServiceIfRequired(context, intent, DownloaderGoogle.class);
	        }
	        catch (PackageManager.NameNotFoundException e)
	        {
	            e.printStackTrace();
	        }
	  }
}
