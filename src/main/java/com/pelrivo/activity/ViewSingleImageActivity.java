/*
 * Full-screen viewer for one image URI passed as "imageURI", with edit, delete, share and close
 * buttons. onCreate reads the image's MIME type to choose Glide's GIF or drawable loading, then
 * wires the buttons. A delete either goes through a system prompt or an app dialog, and a
 * successful one sets RESULT_OK so the caller can close too. onStart checks media permission on
 * each start and asks for it when it is missing, and permission results are routed to the helper
 * by request code.
 */
package com.pelrivo.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;

import com.core.app.ApplicationConfig;
import com.core.media.common.info.IMediaInfo;
import com.core.media.image.info.IImageInfo;

import app.res.StringIds;

import app.appcommon.listeners.ViewSingleImageHiltBase;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import app.media.job.MediaJobBuilder;

import app.media3.AccessMethod;
import app.media3.MediaAccessData;

import app.startup.LifecycleHook;

import app.core.Logger;

import binding.ActivityViewSingleImageBinding;

import audio.AudioNavigator;
import app.permissions.model.PermissionRequestCode;

import deletion.MediaDeleter;

import app.metadata.AVInfoProvider;

import dialog.AlertBuilder;

import onlinedb.ActivityStyle;

public class ViewSingleImageActivity extends ViewSingleImageHiltBase implements Animation.AnimationListener
{
    public final boolean initialized;

	public String imageUri;
    public ActivityViewSingleImageBinding binding;
	/**
	 * Null until showDeleteDialog builds it. Keeping it in a field lets the confirm handler and
	 * onActivityResult reach the same deleter.
	 */
	public MediaDeleter deleteAction = null;
	public AudioNavigator permissionHelper;
	public LifecycleHook adsHelper;
	public ApplicationConfig applicationConfig;
	public AVInfoProvider mediaRepository;
	public MediaJobBuilder deleteActionFactory;

	public ViewSingleImageActivity()
    {
        initialized = false;
    }
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		Logger.info("ViewSingleImageActivity.onCreate");
        super.onCreate(savedInstanceState);

		binding = ActivityViewSingleImageBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());

		setTheme(applicationConfig.getNoActionBarThemeRes());

		imageUri = getIntent().getStringExtra("imageURI");

		// Any failure reading the info leaves isGif false, so the image loads as a still drawable.
		boolean isGif = false;
		try {
			IMediaInfo imageInfo = mediaRepository.readImageInfo(Uri.parse(imageUri));
			if (imageInfo != null && imageInfo.hasMimeType()) {
				String mimetype = imageInfo.getMimeType();
				// The check is case-insensitive and looks for a substring, so "image/GIF" also
				// counts as a GIF.
				if (mimetype.toLowerCase().contains("gif")) {
					isGif = true;
				}
			}
		} catch (Throwable t) {
		}

		// Glide failures are only logged, so the activity stays open with an empty photo view.
		try {
			if (isGif) {
				com.bumptech.glide.Glide.with(this).asGif()
						.load(imageUri)
						.centerInside()
						.into(binding.photoView);
			} else {
				com.bumptech.glide.Glide.with(this).asDrawable()
						.load(imageUri)
						.centerInside()
						.transition(DrawableTransitionOptions.withCrossFade())
						.into(binding.photoView);
			}
		} catch (Throwable error) {
			Logger.error("ViewSingleImageActivity.onCreate.GlideApp.with exception: " + error);
		}

		ActivityStyle.apply(this, -1);
		binding.editButton.setOnClickListener(this::onEditButtonClicked);
		binding.deleteButton.setOnClickListener(this::onDeleteClicked);
		binding.shareButton.setOnClickListener(this::shareImage);
		binding.closeButton.setOnClickListener(this::onBackClicked);
	}
	
	@Override
	public void onDestroy()
	{
		Logger.info("ViewImageActivity.onDestroy");
		super.onDestroy();
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		// The home item always finishes. Other items only proceed when permission is granted;
		// otherwise a permission request starts, and the item still goes to super.
		if (permissionHelper.isMediaPermissionGranted() || item.getItemId() == android.R.id.home)
		{
			if (item.getItemId() == android.R.id.home)
			{
				finish();
			}
			return super.onOptionsItemSelected(item);
		}
		else
		{
			permissionHelper.requestMediaPermission(this, applicationConfig.getAppName());
			return super.onOptionsItemSelected(item);
		}
	}
	
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
	{
		// Media and image storage results call initActivity when the helper returns true. Audio
		// results never do, and unknown codes go to super.
		if (requestCode == PermissionRequestCode.MEDIA_STORAGE_ACCESS.getCode())
		{
			if (permissionHelper.onRequestPermissionsResult(this, binding.container, requestCode, permissions, grantResults, applicationConfig
					.getAppName()))
			{
				initActivity();
			}
		}
		else if (requestCode == PermissionRequestCode.IMAGE_STORAGE_ACCESS.getCode())
		{
			if (permissionHelper.onImageStorageResult(this, binding.container, requestCode, permissions, grantResults, applicationConfig
					.getAppName()))
			{
				initActivity();
			}
		}
		else if (requestCode == PermissionRequestCode.AUDIO_STORAGE_ACCESS.getCode())
		{
			permissionHelper.onAudioResult(this, binding.container, requestCode, permissions, grantResults, getString(StringIds.app_name));
		}
		else
		{
			super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		}
	}
	
	@Override
	public void onStart()
	{
		Logger.info("ViewImageActivity.onStart");
		super.onStart();
		
		// Because this runs on every start, a denied permission is asked for again each time the
		// screen returns.
		if (permissionHelper.isMediaPermissionGranted())
		{
			Logger.info("ViewImageActivity.onStart, Storage permissions have already been granted. Init application!");
			initActivity();
		}
		else
		{
			Logger.info("ViewImageActivity.onStart, Storage permissions has NOT been granted. Requesting permissions.");
			permissionHelper.requestMediaPermission(this, applicationConfig.getAppName());
		}
	}
	
	@Override
	public void onStop()
	{
		Logger.info("ViewImageActivity.onStop");
		super.onStop();
	}

	private void onDeleteClicked(View view) {
		showDeleteDialog();
	}

	private void onEditButtonClicked(View view) {
		openEditor();
	}

	private void shareImage(View view) {
		Intent share = new Intent(Intent.ACTION_SEND);
		share.setType("image/*");
		share.putExtra(Intent.EXTRA_STREAM, Uri.parse(imageUri));
		startActivity(Intent.createChooser(share, "Share Image"));
	}

	private void onBackClicked(View view) {
		finish();
	}

	public final void showDeleteDialog()
	{
		IImageInfo iImageInfo = mediaRepository.readImageInfo(Uri.parse(imageUri));
		// The deleter is rebuilt on each click, replacing any earlier one.
		deleteAction = deleteActionFactory.add(iImageInfo).build();
		if (deleteAction.requiresSystemPrompt())
		{
			deleteAction.trash(this);
		}
		else
		{	AlertBuilder alertBuilder	= new AlertBuilder(this);
			alertBuilder.withMessage(StringIds.IMAGE_DELETE_CONFIRMATION)
					.setPositiveButton(StringIds.DELETE, this::deleteImage)
					.setNegativeButton(StringIds.CANCEL, (dialog, which) -> dialog.dismiss());
			alertBuilder.create().show();
		}
	}

	private void deleteImage(DialogInterface dialog, int which) {
		// The screen only closes when trash returns more than zero. Zero or less leaves it open
		// with no result set.
		int result = deleteAction.trash(this);
		if (result > 0)
		{
			// RESULT_OK makes ImageResultActivity finish when this viewer was started with its
			// request code 16353.
			setResult(RESULT_OK);
			finish();
		}
	}
	
	public final void initActivity()
	{
		// Only logs, so calls from onStart and from permission results add no other work.
		Logger.debug("ViewImageActivity.initActivity");
	}
	
	public final void openEditor()
	{
		Intent intent = new Intent(getApplicationContext(), ImageEditorActivity.class);
		
		Bundle bundle = new Bundle();
		// The access data is packed into its own bundle, put under that key, and the editor is
		// told not to overwrite the original.
		MediaAccessData mediaAccessData = new MediaAccessData();
		mediaAccessData.setUri(Uri.parse(imageUri));
		mediaAccessData.setAccessType(AccessMethod.METHOD_BY_URI);
		mediaAccessData.saveInstance(bundle);
		intent.putExtra("com.util.media.common.data.MediaAccessData", bundle);
		intent.putExtra("OverwriteOriginal", false);
		
		// Request code 4 must match the check in onActivityResult.
		startActivityForResult(intent, 4);
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		Logger.info("ViewImageActivity.onActivityResult");
		
		if (requestCode == 4)
		{
			// An editor result of 2000 is passed back to the caller as result 2, without closing
			// this screen.
			if (resultCode == 2000)
			{
				setResult(2);
			}
		}
		else if (requestCode == 999 && resultCode == Activity.RESULT_OK)
		{
			// Requests 999 and 1000 only reach the deleter and close the screen when a deleter
			// exists. The field is not saved, so after recreation these results are ignored.
			if(deleteAction != null) {
				deleteAction.onActivityResult(requestCode, resultCode, data);
				finish();
			}
		}
		else if (requestCode == 1000 && resultCode == Activity.RESULT_OK)
		{
			if(deleteAction != null) {
				deleteAction.onActivityResult(requestCode, resultCode, data);
				finish();
			}
		}
		// super receives every result after the checks above.
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onAnimationStart(Animation animation) {

	}

	@Override
	public void onAnimationEnd(Animation animation) {

	}

	@Override
	public void onAnimationRepeat(Animation animation) {

	}
}
