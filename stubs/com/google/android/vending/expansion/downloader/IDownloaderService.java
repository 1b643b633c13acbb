package com.google.android.vending.expansion.downloader;

import android.os.Messenger;

/**
 * Part of the small working replacement for the Play expansion downloader: the service as its
 * client sees it.
 */
public interface IDownloaderService
{
	void onClientUpdated(Messenger clientMessenger);
}
