package com.google.android.vending.expansion.downloader;

import android.content.Context;
import android.os.Messenger;

/**
 * Part of the small working replacement for the Play expansion downloader: the client's end of the
 * connection to the download service.
 */
public interface IStub
{
	Messenger getMessenger();
	void connect(Context c);
	void disconnect(Context c);
}
