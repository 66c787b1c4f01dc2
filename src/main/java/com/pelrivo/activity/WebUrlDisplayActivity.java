/*
 * Shows a privacy policy or terms page in a WebView, titled by whichever URL the intent carries. A
 * spinner shows while a page loads and hides when it finishes. WebPageClient reports page start
 * and finish through a weakly held callback and keeps every link inside the same WebView.
 */
package com.pelrivo.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.core.activity.NoStatusBarActivity;

import app.res.LayoutIds;
import app.res.StringIds;
import app.res.ViewIds;

import app.appcommon.listeners.ImageActionCallback;
import app.appcommon.listeners.WebUrlClickListener;

import app.core.Logger;

import java.lang.ref.WeakReference;

public class WebUrlDisplayActivity extends NoStatusBarActivity implements ImageActionCallback
{
	public ProgressBar       loadingProgress;
	public String            privacyPolicyUrl;
	public String            termsUrl;
	public WebPageClient     webClient;
	
	public static void onBackButtonClicked(WebUrlDisplayActivity activity, View view)
	{
		// The on-screen back button acts like the system back key.
		activity.onBackPressed();
	}
	
	@Override
	public void onApply()
	{
		// The client calls onApply when a page finishes, hiding the spinner, and onDismiss when a
		// page starts, showing it again.
		loadingProgress.setVisibility(View.GONE);
	}
	
	@Override
	public void onDismiss()
	{
		loadingProgress.setVisibility(View.VISIBLE);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		Logger.info("WebUrlDisplayActivity.onCreate");
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.activity_web_url_display);
		loadingProgress = findViewById(ViewIds.web_loading_progress);
		
		findViewById(ViewIds.web_url_display_back_button).setOnClickListener(new WebUrlClickListener(this));
		
		Intent intent = getIntent();
		
		privacyPolicyUrl = intent.getStringExtra("privacyPolicyUrl");
		termsUrl = intent.getStringExtra("termsAndConditionsUrl");
		
		WebView webView = findViewById(ViewIds.manual_webview);
		
		webClient = new WebPageClient();
		webClient.setListener(this);
		
		webView.setWebViewClient(webClient);
		
		TextView titleText = findViewById(ViewIds.web_url_display_title_text);
		
		// If both extras are present, the terms URL loads second and its title wins.
		if (privacyPolicyUrl != null)
		{
			webView.loadUrl(privacyPolicyUrl);
			titleText.setText(StringIds.PRIVACY_POLICY);
		}
		if (termsUrl != null)
		{
			webView.loadUrl(termsUrl);
			titleText.setText(StringIds.TERMS_OF_SERVICE);
		}
	}
	
	@Override
	public void onDestroy()
	{
		loadingProgress.setVisibility(View.GONE);
		// Clearing the listener stops late page callbacks from reaching a destroyed activity.
		webClient.setListener(null);
		
		super.onDestroy();
	}
	
	@Override
	public void onRestoreInstanceState(Bundle savedInstanceState)
	{
		super.onRestoreInstanceState(savedInstanceState);
	}
	
	@Override
	public void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
	}
	
	public static class WebPageClient extends WebViewClient
	{
		/**
		 * A weak reference keeps the client from holding the activity alive. It stays null until
		 * setListener is called.
		 */
		public WeakReference listener;
		
		public void setListener(ImageActionCallback listener)
		{
			this.listener = new WeakReference(listener);
		}
		
		@Override
		public void onPageFinished(WebView view, String url)
		{
			super.onPageFinished(view, url);
			
			synchronized (listener)
			{
				if (listener != null)
				{
					ImageActionCallback callback = (ImageActionCallback) listener.get();
					if (callback != null)
					{
						callback.onApply();
					}
				}
			}
		}
		
		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon)
		{
			super.onPageStarted(view, url, favicon);
			
			synchronized (listener)
			{
				if (listener != null)
				{
					ImageActionCallback callback = (ImageActionCallback) listener.get();
					if (callback != null)
					{
						callback.onDismiss();
					}
				}
			}
		}
		
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url)
		{
			// Every URL, whatever its scheme, loads in this same WebView, and returning true tells
			// the WebView the load is already handled.
			String newUrl = url;
			view.loadUrl(newUrl);
			return true;
		}
	}
}
