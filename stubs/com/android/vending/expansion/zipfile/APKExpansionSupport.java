package com.android.vending.expansion.zipfile;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;

/**
 * Small working replacement for the Play expansion file library, which no registry serves: it
 * finds the expansion files in the shared storage's Android/obb/<package>/ folder.
 */
public class APKExpansionSupport
{
	/**
	 * The paths of main.<v>.<package>.obb and patch.<v>.<package>.obb that exist, main first.
	 */
	public static String[] getAPKExpansionFiles(Context i_poContext, int i_iMainVersion, int i_iPatchVersion)
	{
		String szPackage = i_poContext.getPackageName();
		File poFolder = new File(Environment.getExternalStorageDirectory(), "Android/obb/" + szPackage);
		ArrayList<String> aszPaths = new ArrayList<String>();
		File poMain = new File(poFolder, "main." + i_iMainVersion + "." + szPackage + ".obb");
		if (poMain.isFile())
			aszPaths.add(poMain.getPath());
		File poPatch = new File(poFolder, "patch." + i_iPatchVersion + "." + szPackage + ".obb");
		if (poPatch.isFile())
			aszPaths.add(poPatch.getPath());
		return aszPaths.toArray(new String[0]);
	}
}
