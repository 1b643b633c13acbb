/*
 * Decides whether a download is needed only from whether an expansion file for the installed
 * version code exists. If none does, it starts the service. The stub it creates binds that service
 * and hands its state and progress messages to the client on the main looper.
 */
package com.google.android.vending.expansion.downloader;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager.NameNotFoundException;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;

import com.android.vending.expansion.zipfile.APKExpansionSupport;

/**
 * Part of the small working replacement for the Play expansion downloader, which no registry
 * serves: it starts the download service when the expansion file is missing, and connects a
 * client to that service.
 */
public class DownloaderClientMarshaller
{
	public static final int MSG_ONDOWNLOADSTATE_CHANGED = 10;
	private static final int MSG_ONDOWNLOADPROGRESS = 11;
	private static final String EXTRA_PENDING_INTENT = "EPI";

	private static final int NO_DOWNLOAD_REQUIRED = 0;
	private static final int DOWNLOAD_REQUIRED = 1;

	public static int startDownloadServiceIfRequired(Context i_poContext, PendingIntent i_poNotificationClient,
			Class<?> i_poServiceClass) throws NameNotFoundException
	{
		Intent poService = new Intent(i_poContext, i_poServiceClass);
		poService.putExtra(EXTRA_PENDING_INTENT, i_poNotificationClient);
		return startIfRequired(i_poContext, poService);
	}

	public static int startDownloadServiceIfRequired(Context i_poContext, Intent i_poIntent,
			Class<?> i_poServiceClass) throws NameNotFoundException
	{
		Intent poService = new Intent(i_poContext, i_poServiceClass);
		if (i_poIntent.getExtras() != null)
			poService.putExtras(i_poIntent.getExtras());
		return startIfRequired(i_poContext, poService);
	}

	/** Answers 0 when the installed version's expansion file is present, else starts the service. */
	private static int startIfRequired(Context i_poContext, Intent i_poService) throws NameNotFoundException
	{
		int iVersion = i_poContext.getPackageManager().getPackageInfo(i_poContext.getPackageName(), 0).versionCode;
		if (APKExpansionSupport.getAPKExpansionFiles(i_poContext, iVersion, iVersion).length > 0)
			return NO_DOWNLOAD_REQUIRED;
		i_poContext.startService(i_poService);
		return DOWNLOAD_REQUIRED;
	}

	/**
	 * The stub binds the service on connect and carries the service's messages to the client.
	 */
	public static IStub CreateStub(final IDownloaderClient i_poClient, final Class<?> i_poServiceClass)
	{
		return new IStub()
		{
			private boolean m_bBound = false;

			private final Messenger m_poMessenger = new Messenger(new Handler(Looper.getMainLooper())
			{
				@Override
				public void handleMessage(Message msg)
				{
					if (msg.what == MSG_ONDOWNLOADSTATE_CHANGED)
						i_poClient.onDownloadStateChanged(msg.arg1);
					else if (msg.what == MSG_ONDOWNLOADPROGRESS)
						i_poClient.onDownloadProgress((DownloadProgressInfo) msg.obj);
				}
			});

			private final ServiceConnection m_poConnection = new ServiceConnection()
			{
				public void onServiceConnected(ComponentName i_poName, IBinder i_poService)
				{
					i_poClient.onServiceConnected(new Messenger(i_poService));
				}

				public void onServiceDisconnected(ComponentName i_poName)
				{
				}
			};

			public Messenger getMessenger()
			{
				return m_poMessenger;
			}

			public void connect(Context i_poContext)
			{
				m_bBound = i_poContext.bindService(new Intent(i_poContext, i_poServiceClass), m_poConnection,
						Context.BIND_AUTO_CREATE);
			}

			public void disconnect(Context i_poContext)
			{
				if (m_bBound)
					i_poContext.unbindService(m_poConnection);
				m_bBound = false;
			}
		};
	}
}
