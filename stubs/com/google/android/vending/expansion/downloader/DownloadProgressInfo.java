package com.google.android.vending.expansion.downloader;

/**
 * Part of the small working replacement for the Play expansion downloader: how far a download is.
 */
public class DownloadProgressInfo
{
	public long mOverallTotal;
	public long mOverallProgress;

	public DownloadProgressInfo(long i_lOverallTotal, long i_lOverallProgress)
	{
		mOverallTotal = i_lOverallTotal;
		mOverallProgress = i_lOverallProgress;
	}
}
