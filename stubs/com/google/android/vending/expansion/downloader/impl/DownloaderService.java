package com.google.android.vending.expansion.downloader.impl;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.google.android.vending.expansion.downloader.DownloaderClientMarshaller;
import com.google.android.vending.expansion.downloader.DownloaderServiceMarshaller;
import com.google.android.vending.expansion.downloader.IDownloaderClient;

import java.util.ArrayList;

/**
 * Part of the small working replacement for the Play expansion downloader: the download service.
 * Started, it asks the store's licence server for the download. That server is not rebuilt: its
 * stand-in, isDownloadLicensed, always refuses, so the state becomes STATE_FAILED_UNLICENSED, which
 * each client that registers is sent.
 */
public abstract class DownloaderService extends Service
{
	private int m_iState = IDownloaderClient.STATE_IDLE;
	private final ArrayList<Messenger> m_apoClients = new ArrayList<Messenger>();

	private final Messenger m_poMessenger = new Messenger(new Handler(Looper.getMainLooper())
	{
		@Override
		public void handleMessage(Message msg)
		{
			if (msg.what == DownloaderServiceMarshaller.MSG_REQUEST_CLIENT_UPDATE && msg.replyTo != null)
			{
				m_apoClients.add(msg.replyTo);
				sendState(msg.replyTo);
			}
		}
	});

	public abstract String getPublicKey();

	public abstract byte[] getSALT();

	public abstract String getAlarmReceiverClassName();

	@Override
	public IBinder onBind(Intent i_poIntent)
	{
		return m_poMessenger.getBinder();
	}

	@Override
	public int onStartCommand(Intent i_poIntent, int i_iFlags, int i_iStartId)
	{
		if (!isDownloadLicensed(getPackageName(), getPublicKey(), getSALT()))
		{
			m_iState = IDownloaderClient.STATE_FAILED_UNLICENSED;
			for (Messenger poClient : m_apoClients)
				sendState(poClient);
		}
		return START_NOT_STICKY;
	}

	/** Stand-in for the store's licence server: it always refuses. */
	private static boolean isDownloadLicensed(String i_szPackage, String i_szPublicKey, byte[] i_abSalt)
	{
		return false;
	}

	private void sendState(Messenger i_poClient)
	{
		try
		{
			i_poClient.send(Message.obtain(null, DownloaderClientMarshaller.MSG_ONDOWNLOADSTATE_CHANGED, m_iState, 0));
		}
		catch (RemoteException e)
		{
		}
	}
}
