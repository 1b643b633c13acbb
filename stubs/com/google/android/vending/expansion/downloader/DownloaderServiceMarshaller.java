package com.google.android.vending.expansion.downloader;

import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

/**
 * Part of the small working replacement for the Play expansion downloader: the client's proxy for
 * the download service, which it reaches through the service's Messenger.
 */
public class DownloaderServiceMarshaller
{
	public static final int MSG_REQUEST_CLIENT_UPDATE = 1;

	public static IDownloaderService CreateProxy(final Messenger i_poService)
	{
		return new IDownloaderService()
		{
			public void onClientUpdated(Messenger i_poClient)
			{
				Message poMessage = Message.obtain(null, MSG_REQUEST_CLIENT_UPDATE);
				poMessage.replyTo = i_poClient;
				try
				{
					i_poService.send(poMessage);
				}
				catch (RemoteException e)
				{
				}
			}
		};
	}
}
