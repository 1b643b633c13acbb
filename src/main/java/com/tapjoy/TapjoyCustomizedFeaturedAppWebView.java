package com.tapjoy;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;

import it.ralletix.DucatiChallengeFree.R;
import it.ralletix.DucatiChallengeFree.game;

import java.io.InputStream;
import java.net.URL;

/**
 * Full-screen offer screen built from intent extras. Earn opens the offer link, while Skip or Back
 * closes the screen and the game's Tapjoy view.
 */
public class TapjoyCustomizedFeaturedAppWebView extends Activity implements View.OnClickListener
{
	private String m_szDescription = "";
	private String m_szIconURL = "";
	private String m_szRedirectURL = "";
	private int m_iAmount = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		Intent poIntent = getIntent();
		Bundle extras = poIntent.getExtras();
		// The icon and redirect extras must be present: getString returns null for a missing key
		// and the replaceAll calls below then throw.
		m_szDescription = extras.getString("EXTRA_DESCRIPTION");
		m_szIconURL = extras.getString("EXTRA_MDEIUM_ICON_URL");
		// Only spaces are escaped to %20 so the string parses as a URL; other characters are
		// passed through unchanged.
		m_szIconURL = m_szIconURL.replaceAll(" ", "%20");
		m_szRedirectURL = extras.getString("EXTRA_REDIRECT_URL");
		m_szRedirectURL = m_szRedirectURL.replaceAll(" ", "%20");
		m_iAmount = extras.getInt("EXTRA_AMOUNT");

		super.onCreate(savedInstanceState);
		// Must run before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.tapjoy_featured_app);

		ImageView poTapjoyView = (ImageView)findViewById(R.id.tapjoyView);
		
		// Null when the download or decode fails, which leaves the image view empty.
		Drawable poDrawable = LoadImageFromWebOperations(m_szIconURL);

		poTapjoyView.setImageDrawable(poDrawable);

		Resources poRes = getResources();
		
		// The format string receives the description first, then the amount.
		String szDescription = String.format(poRes.getString(R.string.tapjoy_description), m_szDescription, m_iAmount);
		
		TextView poViewDescription = (TextView)findViewById(R.id.text_description);
		poViewDescription.setText(szDescription);
				
		String szEarn = String.format(poRes.getString(R.string.tapjoy_btn_earn), m_iAmount);

		m_poEarnButton = (Button)findViewById(R.id.button_download);
		m_poEarnButton.setText(szEarn);
		m_poEarnButton.setOnClickListener(this);

		m_poSkipButton = (Button)findViewById(R.id.button_skip);
		m_poSkipButton.setOnClickListener(this);

		TapjoyLog.i(TAPJOY_FEATURED_APP, "Opening Icon URL = [" + m_szIconURL + "]");
	}

	@Override
	protected void onStart()
	{
		super.onStart();

		FlurryAgent.setReportLocation(false);
		FlurryAgent.onStartSession(this, game.FLURRY);
	}

	@Override
	protected void onStop()
	{
		// Ends the session opened in onStart before the activity stops.
		FlurryAgent.onEndSession(this);

		super.onStop();
	}

	private void goToOffer()
	{
		Intent poOfferIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(m_szRedirectURL));
		startActivity(poOfferIntent);
	}
	
	/**
	 * Shared by Skip and Back; besides finishing, it asks the game's Tapjoy interface to close its
	 * view.
	 */
	private void finishActivity()
	{
		finish();
		game.getTapjoyInterface().CloseView();
	}

	public void onClick(View v)
	{
		if (v == m_poSkipButton)
		{
			finishActivity();
		}
		else if (v == m_poEarnButton)
		{
			goToOffer();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// Only Back is consumed; every other key returns false as unhandled.
		boolean bDone = false;
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			finishActivity();
			bDone = true;
		}
		return bDone;
	}

	/**
	 * Blocks until the URL content is fetched and decoded; any exception is printed and yields
	 * null.
	 */
	private Drawable LoadImageFromWebOperations(String i_szURL) 
	{
		Drawable oRet = null;
		try
		{
			InputStream is = (InputStream) new URL(i_szURL).getContent();
			oRet = Drawable.createFromStream(is, "src name");
			is.close();
		}
		catch (Exception e)
		{
			System.out.println("Exc="+e);
		}
		return oRet;
	}

	final String TAPJOY_FEATURED_APP = "Full Screen Ad";

	private Button m_poEarnButton = null;
	private Button m_poSkipButton = null;
}
