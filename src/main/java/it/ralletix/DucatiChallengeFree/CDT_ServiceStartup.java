package it.ralletix.DucatiChallengeFree;

import android.os.AsyncTask;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.zip.CRC32;
import java.util.zip.Checksum;

/**
 * Gets a 32-character service code once per process, saves it in internal storage, and enables
 * arcade support once a valid code differs from the default request.
 */
public class CDT_ServiceStartup
{
	public CDT_ServiceStartup()
	{
		FirstRequest =  StringTable.getServiceStartup0();
		ConfigurationFileName =  StringTable.getServiceStartup1();
	}
	
	public boolean Start()
	{
		boolean bRet = false;
		// s_bIdObtained is static, so after one success Start returns false for every later
		// instance.
		if (!s_bIdObtained)
		{
			m_bStopped = false;
			m_poTask = new AsyncTask<Void, Void, Integer>()
			{
				@Override
				protected void onPreExecute()
				{
				}
	
				@Override
				protected Integer doInBackground(Void... params)
				{
					String szConfig = ReadServiceConfig();
					// Both sides carry local states, since ReadServiceConfig adds them; equality
					// means no valid stored code yet.
					if (szConfig.equalsIgnoreCase(addLocalStates(FirstRequest)))
					{
						// get the service ID
						try
						{
							String szURL = game.composeProductionUrl(game.nativeGetGameName(), StringTable.getServiceStartup2());
							szURL += (StringTable.getServiceStartup3() + URLEncoder.encode(szConfig));
							
							URL poUrl = new URL(szURL);
							HttpURLConnection oUrlConnection = (HttpURLConnection)poUrl.openConnection();
		
							// setting the timeout...
							oUrlConnection.setConnectTimeout(game.SERVER_CONNECTION_TIMEOUT); // connection within 10 seconds
							oUrlConnection.setReadTimeout(game.SERVER_READ_TIMEOUT); // download within 30 seconds
						    DataInputStream poDis = new DataInputStream(oUrlConnection.getInputStream());
						    
						    // Get the response
							String szReceived = poDis.readLine();
							poDis.close();
							
							// Store the service's answer in the internal storage
							File saveRoot = game.getInstance().getFilesDir();
							// The name is appended to the directory path with no separator, so it
							// must start with one.
							FileOutputStream poFileOutputStream = new FileOutputStream(saveRoot.getAbsolutePath() + ConfigurationFileName);
							DataOutputStream poDataOutputStream = new DataOutputStream(poFileOutputStream);
							byte[] aBytes = szReceived.getBytes();
							poDataOutputStream.write(aBytes, 0, aBytes.length);
							poDataOutputStream.close();
							// Set only after the write of a valid code; any failure above, including
							// an empty or invalid response, leaves it false so a later Start retries.
							s_bIdObtained = ValidateServiceConfig(szReceived);
						}
						catch (Exception ex)
						{
						}
					}
					// Re-read regardless of the request: an already stored valid code also enables
					// arcade support.
					szConfig = ReadServiceConfig();
					if (!szConfig.equalsIgnoreCase(addLocalStates(FirstRequest)))
					{
				    	game.nativeSetArcadeSupport();
				    	s_bIdObtained = true;
					}
					// Set here too: WaitEnd may hold the main thread that runs onPostExecute.
					m_bStopped = true;
					return 1;
				}
	
				@Override
				protected void onPostExecute(Integer result)
				{
					m_poTask = null;
					m_bStopped = true;
				}
			};
			
			m_poTask.execute();
			bRet = true;
		}
		return bRet;
	}
	
	public void WaitEnd()
	{
		while (!m_bStopped)
		{
		}
	}
	
	public void Stop()
	{
		if (m_poTask != null)
		{
			// A cancelled task skips onPostExecute, so m_bStopped is set below instead.
			m_poTask.cancel(true);
			m_poTask = null;
		}
		m_bStopped = true;
	}
	
	private String ReadServiceConfig()
	{
		// Falls back to FirstRequest when the file is missing, unreadable or fails validation.
		String szConfig = FirstRequest;
		File saveRoot = game.getInstance().getFilesDir();
		try
		{
			File oTargetFile = new File(saveRoot.getAbsolutePath() + ConfigurationFileName);
			FileInputStream poFileInputStream = new FileInputStream(oTargetFile);
			DataInputStream poDataStream = new DataInputStream(poFileInputStream);
			int iSize = (int)oTargetFile.length();
            byte[] aFileContents = new byte[iSize];
            poDataStream.readFully(aFileContents, 0, iSize);
            String szReadedCode = new String(aFileContents);
            if (ValidateServiceConfig(szReadedCode))
            {
            	szConfig = szReadedCode;
            }
			poDataStream.close();
		}
		catch (FileNotFoundException ex)
		{
		}
		catch (IOException ex)
		{
		}
		return addLocalStates(szConfig);
	}
	
	/**
	 * Overwrites positions 0, 4, ..., 28 with the first eight device-id characters; needs 29+
	 * characters of input and 8+ of device id.
	 */
	private String addLocalStates(String i_szServicesFlags)
	{
		String szDeviceId = game.getDeviceId_2();
		StringBuilder szRet = new StringBuilder(i_szServicesFlags);
		szRet.setCharAt(0, szDeviceId.charAt(0));
		szRet.setCharAt(4, szDeviceId.charAt(1));
		szRet.setCharAt(8, szDeviceId.charAt(2));
		szRet.setCharAt(12, szDeviceId.charAt(3));
		szRet.setCharAt(16, szDeviceId.charAt(4));
		szRet.setCharAt(20, szDeviceId.charAt(5));
		szRet.setCharAt(24, szDeviceId.charAt(6));
		szRet.setCharAt(28, szDeviceId.charAt(7));
		return szRet.toString();
	}
	
	private boolean ValidateServiceConfig(String szConfig)
	{
		boolean bRet = false;

		if (szConfig.length() == 32)
		{
			// take the bits
			String szA = StringTable.getServiceStartup4() + szConfig.charAt(1) + szConfig.charAt(5) + szConfig.charAt(9) + szConfig.charAt(13) + szConfig.charAt(17) + szConfig.charAt(21) + szConfig.charAt(25) + szConfig.charAt(29);
			String szB = StringTable.getServiceStartup5() + szConfig.charAt(2) + szConfig.charAt(6) + szConfig.charAt(10) + szConfig.charAt(14) + szConfig.charAt(18) + szConfig.charAt(22) + szConfig.charAt(26) + szConfig.charAt(30);

			// check the bits
			byte[] aBytes = szA.getBytes();
			Checksum oChecksum = new CRC32();
			oChecksum.update(aBytes, 0, aBytes.length);
			String szTest = Long.toHexString(oChecksum.getValue());
			// toHexString drops leading zeros, e.g. 0x00AB12CD gives "ab12cd", so it is prefixed
			// back to 8 characters.
			while (szTest.length() < 8)
				szTest = StringTable.getServiceStartup6() + szTest;
			if (szTest.equalsIgnoreCase(szB))
			{
				// check if it is valid
				if (szConfig.matches(StringTable.getServiceStartup7()))
				{
					bRet = true;
				}
			}
		}

		return bRet;
	}
	
	private AsyncTask<Void, Void, Integer> m_poTask = null;
	private volatile boolean m_bStopped = true;
	
	private static boolean s_bIdObtained = false;
	
	private static String FirstRequest = null;
	
	private static String ConfigurationFileName = null;
}
