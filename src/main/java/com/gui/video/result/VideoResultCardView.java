/*
 * Presents one video result as a Material card whose layout is inflated through a generated
 * binding attached to the card itself. Each constructor calls initView, which wires eight buttons
 * to private click handlers. Each handler forwards to a public final action method, so a tap and a
 * direct call from other code reach the same method.
 */
package com.gui.video.result;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.core.media.video.info.IVideoInfo;
import com.google.android.material.card.MaterialCardView;

import ns.VideoResultCardBinding;

public class VideoResultCardView extends MaterialCardView {

	/**
	 * Assigned by initView from both constructors, so it is set once construction finishes.
	 */
	public VideoResultCardBinding binding;
	public IVideoInfo videoInfo;

	public IVideoInfo getVideoInfo() {
		return videoInfo;
	}

	public interface EventsListener {

	}

	public VideoResultCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		initView(context, attrs);
	}

	public VideoResultCardView(@NonNull Context context, @Nullable AttributeSet attrs,
							   int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView(context, attrs);
	}

	public void setEventsListener(EventsListener eventsListener) {

	}

	/**
	 * Inflating with attachToRoot true adds the layout as this card's children. Being final, it
	 * cannot be overridden, which matters because constructors call it before any subclass is
	 * initialized.
	 */
	public final void initView(Context context, AttributeSet attrs) {
		binding = VideoResultCardBinding.inflate(LayoutInflater.from(context), this, true);

		binding.shareButton.setOnClickListener(this::onShareClicked);
		binding.editButton.setOnClickListener(this::onEditClicked);
		binding.renameButton.setOnClickListener(this::onRenameClicked);
		binding.deleteButton.setOnClickListener(this::onDeleteClicked);
		binding.moreButton.setOnClickListener(this::onMoreClicked);
		// Both the more and overflow buttons route to more().
		binding.overflowButton.setOnClickListener(this::onOverflowClicked);
		binding.favoriteButton.setOnClickListener(this::onFavoriteClicked);
		binding.openButton.setOnClickListener(this::onOpenClicked);

	}

	private void onFavoriteClicked(View v) {
		favorite();

	}

	private void onOpenClicked(View v) {
		open();
	}

	private void onShareClicked(View v) {
		share();
	}

	private void onEditClicked(View v) {
		edit();
	}

	private void onRenameClicked(View v) {
		rename();
	}

	private void onDeleteClicked(View v) {
		delete();
	}

	private void onMoreClicked(View v) {
		more();
	}

	private void onOverflowClicked(View v) {
		more();
	}

	public final void favorite() {
		
	}

	public final void open() {
		
	}

	public final void share() {
		
	}

	public final void edit() {
		
	}

	public final void rename() {
		
	}

	public final void delete() {
		
	}

	public final void more() {
		
	}
}
