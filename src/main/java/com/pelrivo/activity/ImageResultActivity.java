/*
 * Shows one saved image with buttons to share it, show its details, delete it, or open it full
 * screen, and for non-pro users fills the bottom container with a rating prompt or ads. onCreate
 * takes the image URI from saved state or else the launching intent's extras, builds or restores
 * the ad configuration, wires the buttons, and then picks between the rating fragment, the native
 * ad fragment and an interstitial. The screen closes when its image is gone: onStart can't read
 * it, the result manager lists it as deleted, or the full-screen viewer returns after a delete.
 * Back presses may pass through an interstitial first.
 */
package com.pelrivo.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.core.app.ApplicationConfig;
import com.core.app.IPremiumManager;
import com.core.media.image.info.IImageInfo;
import com.github.chrisbanes.photoview.PhotoView;
import com.lormelix.ads.DefaultAdsConfiguration;
import com.lormelix.ads.IEditorAdsConfiguration;

import app.res.LayoutIds;
import app.res.StringIds;
import app.res.ViewIds;

import app.appcommon.listeners.ImageDetailsDialog;
import app.appcommon.listeners.ImageResultHiltBase;

import app.ads2.AdCallback;
import app.ads2.AdPresenter;

import app.core.Logger;

import app.media.job.MediaJobBuilder;

import app.feedback.RatingAction;
import app.feedback.RatingStateManager;

import app.interstitial.InterstitialMode;

import app.resources5.DrawableIds;

import app.audio.gallery.UriUtils;

import gallery.ImageGallery;

import rating.AppSettings;

import editorui.FragmentFactory;
import media.export.LifecycleCallback;

import app.metadata.AVInfoProvider;

import results.ResultManager;

import dialog.AlertBuilder;

import deletion.MediaDeleter;

import app.rating2.RatingBarFragment;

import java.util.List;

public class ImageResultActivity extends ImageResultHiltBase
{
	/**
	 * Stays null for pro users, since onCreate only builds it in the non-pro branch; loadBottomAds
	 * and the interstitial paths rely on it being set.
	 */
	public IEditorAdsConfiguration         adsConfiguration = null;
	/**
	 * onCreate replaces this default with the value from adsConfigProvider. isSaveSuccess gates
	 * the interstitial on open, and isSaveExit gates the one on back.
	 */
	public InterstitialMode                interstitialPolicy = InterstitialMode.SHOW_INTERSTITIAL_ON_SAVE_SUCCESS;
	/**
	 * Read in onCreate under the key "ImageURI" and saved under the same key. Share, details,
	 * delete and onStart all parse it, so they need it to be set.
	 */
	public String                          imageUri;
	public PhotoView                       photoView;
	public ImageButton                     shareButton;
	public ImageButton                     detailsButton;
	public ImageButton                     deleteButton;
	public AdPresenter interstitialAd;
	public FragmentFactory nativeAdFactory;
	public LifecycleCallback adsHelper;
	public RatingStateManager ratingManager;
	public AppSettings adsConfigProvider;
	public ResultManager resultManager;
	public ImageGallery ratingHelper;
	public ApplicationConfig applicationConfig;
	public IPremiumManager premiumManager;
	public AVInfoProvider mediaRepository;
	public MediaJobBuilder deleteActionFactory;

	// region Listener
	
	private void onHomeButtonClicked(View view)
	{
		// The home button only hands this activity to adsHelper.onCreated and does not finish the
		// screen here.
		adsHelper.onCreated(this);
	}

	private void shareImage(View view) {
		// A chooser is shown every time, with the parsed URI passed as the stream extra.
		Intent share = new Intent(Intent.ACTION_SEND);
		share.setType("image/*");
		share.putExtra(Intent.EXTRA_STREAM, Uri.parse(imageUri));
		startActivity(Intent.createChooser(share, "Share Image"));
	}
	
	private void onDeleteClicked(View view)
	{
		showDeleteDialog();
	}
	
	private void openDetails(View view)
	{
		// Image info is read fresh on each click, so the dialog shows the current metadata.
		IImageInfo imageInfo = mediaRepository.readImageInfo(Uri.parse(imageUri));
		ImageDetailsDialog dialog = ImageDetailsDialog.newInstance(imageInfo);
		dialog.showDialog(this);
	}
	
	// endregion Listener
	
	private void finishIfImageDeleted(List<IImageInfo> mediaList)
	{
		// Without a current URI there is nothing to match against the deleted list.
		if (imageUri == null)
		{
			return;
		}
		// Matching uses the parsed media id, not the URI text, so the two URIs only need to share
		// an id.
		int currentMediaId = UriUtils.parseMediaId(imageUri);
		for (IImageInfo image : mediaList)
		{
			if (image == null || !image.hasUri())
			{
				continue;
			}
			String uriString = image.getUri().toString();
			int mediaId = UriUtils.parseMediaId(uriString);
			// Entries whose id parses to Integer.MIN_VALUE are skipped and can never trigger a
			// finish.
			if (mediaId == Integer.MIN_VALUE)
			{
				continue;
			}
			if (currentMediaId == mediaId)
			{
				Logger.logWarn("ImageResultActivity", "Image deleted!");
				finish();
			}
		}
	}
	
	public final void showDeleteDialog()
	{
		// A deleter is built for this one image. If it reports that it needs a system prompt,
		// trash runs with no app dialog. Otherwise the app's own confirmation dialog asks first.
		IImageInfo iImageInfo = mediaRepository.readImageInfo(Uri.parse(imageUri));
		final MediaDeleter deleter = deleteActionFactory.add(iImageInfo).build();
		if (deleter.requiresSystemPrompt())
		{
			deleter.trash(this);
		}
		else
		{
			new AlertBuilder(this)
					.withIcon(DrawableIds.ic_delete)
					.withMessage(StringIds.IMAGE_DELETE_CONFIRMATION)
					.setPositiveButton(StringIds.DELETE, new DialogInterface.OnClickListener()
					{
						@Override
						public void onClick(DialogInterface dialog, int which)
						{
							// The screen closes right after trash is called, without looking at
							// its return value.
							deleter.trash(ImageResultActivity.this);
							finish();
						}
					})
					.setNegativeButton(StringIds.CANCEL, new DialogInterface.OnClickListener()
					{
						@Override
						public void onClick(DialogInterface dialog, int which)
						{
						
						}
					})
					.create().show();
		}
	}
	
	public final void scheduleFinish()
	{
		Logger.debug("ImageResultActivity.exitActivity");
		// The finish is posted to the main looper 10 ms later. At run time it checks isDestroyed
		// and isFinishing, so a call after the activity is already closing does nothing.
		Handler handler = new Handler(Looper.getMainLooper());
		handler.postDelayed(new Runnable()
		{
			@Override
			public void run()
			{
				if (!isDestroyed() && !isFinishing())
				{
					finish();
				}
			}
		}, 10);
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// RESULT_OK is -1 on Android, so resultCode < 0 covers it. Request 16353 is the
		// full-screen viewer started from a photo tap, which sets RESULT_OK after it deletes the
		// image.
		if (requestCode == 16353 && resultCode < 0)
		{
			Logger.debug("ImageResultActivity.onActivityResult, image deleted!");
			finish();
			
		}
		else if (requestCode == 999 && resultCode == Activity.RESULT_OK)
		{
			finish();
		}
		// super receives every result, including the ones that finished the screen.
		super.onActivityResult(requestCode, resultCode, data);
	}
	
	@Override
	public void onBackPressed()
	{
		// Pro users, and non-pro users without an ad config or with a policy lacking save-exit,
		// get the normal back behaviour.
		if (!premiumManager.isPro())
		{
			if (adsConfiguration != null && interstitialPolicy.isSaveExit())
			{
				showAdThenExit(adsConfiguration);
			}
			else
			{
				super.onBackPressed();
			}
		}
		else
		{
			super.onBackPressed();
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		Logger.debug("ImageResultActivity.onCreate");
		
		setContentView(LayoutIds.activity_image_result);

		interstitialPolicy = adsConfigProvider.getAdConfig();
		// isRestored must be captured before savedInstanceState is swapped for the intent extras.
		// It later stops a recreated screen from showing the on-save interstitial again.
		boolean isRestored = savedInstanceState != null;
		
		if (savedInstanceState == null)
		{
			// From here one Bundle serves both sources, so a first launch needs intent extras that
			// carry "ImageURI".
			savedInstanceState = getIntent().getExtras();
		}
		
		imageUri = savedInstanceState.getString("ImageURI");
		
		if (!premiumManager.isPro())
		{
			// This key comes from onSaveInstanceState, so a recreated screen restores its ad
			// settings while a first launch builds new ones.
			if (savedInstanceState.containsKey("bundle_key_IEditorAdsConfiguration"))
			{
				adsConfiguration = new DefaultAdsConfiguration.Builder().build();
				Bundle bundle = savedInstanceState.getBundle("bundle_key_IEditorAdsConfiguration");
				adsConfiguration.restoreInstance(this, bundle);
			}
			else
			{
				// The new config turns interstitials on and takes both ad unit ids from string
				// resources.
				int interstitialAdUnit = StringIds.admob_unit_id_interstitial_image_editor;
				int nativeRunnerAdUnit = StringIds.admob_unit_id_native_video_editor_runner;
				adsConfiguration = new DefaultAdsConfiguration.Builder()
						.withIntertitialAdsEnabled(true)
						.withInterstitialAdUnitId(getString(interstitialAdUnit))
						.withNativeRunnerAdUnitId(getString(nativeRunnerAdUnit))
						.build();
			}
		}

		findViewById(ViewIds.homeButton).setOnClickListener(this::onHomeButtonClicked);

		photoView = findViewById(ViewIds.photo_frame_photo);
		
		shareButton = findViewById(ViewIds.shareButton);
		
		detailsButton = findViewById(ViewIds.detailsButton);
		
		deleteButton = findViewById(ViewIds.deleteButton);
		
		// loadImage draws into photoView, so photoView must be looked up first.
		loadImage();

		photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
				// The viewer reads the lowercase key "imageURI", not "ImageURI". Request code
				// 16353 must match the check in onActivityResult.
				Intent intent = new Intent(ImageResultActivity.this, ViewSingleImageActivity.class);
				Bundle extras = new Bundle();
				extras.putString("imageURI", imageUri);
				intent.putExtras(extras);
				startActivityForResult(intent, 16353);
            }
        });
		
		shareButton.setOnClickListener(this::shareImage);
		
		deleteButton.setOnClickListener(this::onDeleteClicked);
		
		detailsButton.setOnClickListener(this::openDetails);
		
		// The rating prompt and the native ad both use the same bottom container. When the rating
		// action applies, ads and the interstitial are skipped for this launch.
		if (!premiumManager.isPro())
		{
			if (ratingManager.getAction() == RatingAction.SHOW_RATING_DLG)
			{
				showRatingDialog();
			}
			else
			{
				loadBottomAds();
				
				// The on-save interstitial only shows on a fresh creation, never after a restore.
				if (!isRestored && adsConfiguration != null && adsConfiguration.isIntertitialAdsEnabled() && interstitialPolicy
						.isSaveSuccess())
				{
					showInterstitialAd();
				}
			}
		}
		else
		{
			// Pro users can still get the rating prompt, but never ads.
			if (ratingManager.getAction() == RatingAction.SHOW_RATING_DLG)
			{
				showRatingDialog();
			}
		}
		
		// The observation is tied to this activity as its owner, so deletions reported while it
		// lives close the screen.
		resultManager.getDeletedImages().observe(this, this::finishIfImageDeleted);
	}
	
	@Override
	public void onDestroy()
	{
		Logger.debug("ImageResultActivity.onDestroy");
		super.onDestroy();
	}
	
	@Override
	public void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
		
		// The URI is only written when set, which pairs with the read in onCreate.
		if (imageUri != null)
		{
			outState.putString("ImageURI", imageUri);
		}
		
		// This is the same condition under which onCreate builds the config, so a pro user's saved
		// state has no ads key.
		if (!premiumManager.isPro() && adsConfiguration != null)
		{
			Bundle bundle = new Bundle();
			adsConfiguration.saveInstance(bundle);
			outState.putBundle("bundle_key_IEditorAdsConfiguration", bundle);
		}
	}
	
	@Override
	public void onStart()
	{
		super.onStart();
		// Runs on every start, including a return from another app. A null from readImageInfo is
		// treated as a deleted image.
		if (mediaRepository.readImageInfo(Uri.parse(imageUri)) == null)
		{
			Logger.logWarn("ImageResultActivity", "onStart: Image deleted!");
			finish();
		}
	}
	
	public final void loadImage()
	{
		Logger.info("ImageResultActivity.loadImage, glide imageUri: " + imageUri);
		// skipMemoryCache(true) makes Glide skip its memory cache and load from disk cache or
		// source each time. centerCrop fills the view and may trim edges.
		com.bumptech.glide.Glide.with(this)
				.load(imageUri)
				.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC)
				.skipMemoryCache(true)
				.centerCrop()
				.into(photoView);
	}
	
	public final void loadBottomAds()
	{
		FragmentManager fragmentManager = getSupportFragmentManager();
		FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
		// Needs adsConfiguration to be non-null. It is only called from the non-pro branch of
		// onCreate, where the config was set.
		Fragment fragment = nativeAdFactory.createNativeAdFragment(adsConfiguration.getNativeRunnerAdUnitId());
		fragmentTransaction.replace(ViewIds.image_editor_viewer_bottom_container, fragment,
				"AldaTroAdsFragment");
		// commitAllowingStateLoss lets the commit go through even after state was saved, at the
		// cost of possibly losing the fragment on restore.
		fragmentTransaction.commitAllowingStateLoss();
	}

	public void showInterstitialAd() {
		// Does nothing when interstitialAd is unset. Both callbacks are empty, so the screen stays
		// open whether or not the ad shows.
		if (interstitialAd != null)
			interstitialAd.showAd(this, new AdCallback() {
				@Override
				public void onAdShown() {

				}

				@Override
				public void onAdDismissed() {

				}
			}, adsConfiguration.getInterstitialAdUnitId());
	}
	
	public final void showAdThenExit(IEditorAdsConfiguration adsConfig)
	{
		// Any missing piece leads straight to a delayed finish, so back always closes the screen.
		if (adsConfig == null || interstitialAd == null)
		{
			scheduleFinish();
			return;
		}
		boolean shownAd = false;
		// shownAd stays false if interstitials are off or showAd returns false, and the screen
		// then finishes at once. When the ad shows, the finish waits for its dismissal.
		if (adsConfig.isIntertitialAdsEnabled() && interstitialAd != null)
		{
			shownAd = interstitialAd.showAd(this, new AdCallback()
			{
				@Override
				public void onAdShown() {

				}

				@Override
				public void onAdDismissed()
				{
					scheduleFinish();
				}
			}, adsConfig.getInterstitialAdUnitId());
		}
		if (!shownAd)
		{
			scheduleFinish();
		}
	}
	
	public final void showRatingDialog()
	{
		Logger.debug("VideoEditorResultActivity.showRating, Rating Action is SHOW_RATING_DLG");
		FragmentManager fragmentManager = getSupportFragmentManager();
		FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
		// The fragment is added, not replaced, into the bottom container that loadBottomAds would
		// otherwise use.
		RatingBarFragment ratingBarFragment = new RatingBarFragment();
		fragmentTransaction.add(ViewIds.image_editor_viewer_bottom_container, ratingBarFragment);
		fragmentTransaction.commitAllowingStateLoss();
	}
}
