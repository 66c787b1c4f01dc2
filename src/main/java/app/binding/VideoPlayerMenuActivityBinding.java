/*
 * Binds the video player screen: ad area, next and previous buttons, media controller, scrolling
 * menu bar, title text and the video view. inflate creates the tree and passes it to bind. bind
 * looks up ten children in order and throws on the first one missing, so a returned binding always
 * has every field set. The root FrameLayout is stored twice, as rootView and as playerContainer.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdView;
import com.gui.video.SimpleMediaController;
import com.gui.video.ZeoVideoView;

import app.resources5.LayoutIds;
import app.resources5.ViewIds;
import androidx.viewbinding.ViewBindings;

/** ViewBinding for {@code video_player_menu_activity} layout. */
public final class VideoPlayerMenuActivityBinding {
  /**
   * Same object as playerContainer; bind passes the root into both constructor slots.
   */
  @NonNull public final FrameLayout rootView;

  @NonNull public final LinearLayout adLayout;

  @NonNull public final AdView adView;

  @NonNull public final ImageButton nextButton;

  @NonNull public final ImageButton previousButton;

  /**
   * Not looked up by id; it is the root view cast to FrameLayout.
   */
  @NonNull public final FrameLayout playerContainer;

  @NonNull public final SimpleMediaController mediaController;

  @NonNull public final FrameLayout menuHideContainer;

  @NonNull public final LinearLayout scrollingMenuBar;

  @NonNull public final HorizontalScrollView scrollingMenuBarContainer;

  @NonNull public final TextView videoName;

  @NonNull public final ZeoVideoView videoView;

  public VideoPlayerMenuActivityBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout adLayout, @NonNull AdView adView, @NonNull ImageButton nextButton,
      @NonNull ImageButton previousButton, @NonNull FrameLayout playerContainer,
      @NonNull SimpleMediaController mediaController, @NonNull FrameLayout menuHideContainer,
      @NonNull LinearLayout scrollingMenuBar,
      @NonNull HorizontalScrollView scrollingMenuBarContainer, @NonNull TextView videoName,
      @NonNull ZeoVideoView videoView) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.adView = adView;
    this.nextButton = nextButton;
    this.previousButton = previousButton;
    this.playerContainer = playerContainer;
    this.mediaController = mediaController;
    this.menuHideContainer = menuHideContainer;
    this.scrollingMenuBar = scrollingMenuBar;
    this.scrollingMenuBarContainer = scrollingMenuBarContainer;
    this.videoName = videoName;
    this.videoView = videoView;
  }

  @NonNull
  public FrameLayout getRootView() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no container layout params.
   */
  @NonNull
  public static VideoPlayerMenuActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPlayerMenuActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached here, and parent only shapes layout params; when attachToParent
    // is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(LayoutIds.video_player_menu_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPlayerMenuActivityBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, and break exits with it so the exception names the first
    // missing view. For example, if adLayout and adView are found but the next button is not, id
    // is still ViewIds.id_btn_next_video when the message is built.
    int id;
    missingId: {
      id = ViewIds.ad_layout;
      LinearLayout adLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = ViewIds.adView;
      AdView adView = (AdView) ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = ViewIds.id_btn_next_video;
      ImageButton nextButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = ViewIds.id_btn_previous_video;
      ImageButton previousButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (previousButton == null) {
        break missingId;
      }

      // This cast sits between lookups and leaves id untouched; a root that is not a FrameLayout
      // throws ClassCastException here, before the remaining views are checked.
      FrameLayout playerContainer = (FrameLayout) rootView;

      id = ViewIds.media_controller;
      SimpleMediaController mediaController =
          (SimpleMediaController) ViewBindings.findChildViewById(rootView, id);
      if (mediaController == null) {
        break missingId;
      }

      id = ViewIds.menu_hidecontainer;
      FrameLayout menuHideContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (menuHideContainer == null) {
        break missingId;
      }

      id = ViewIds.scrolling_menu_bar;
      LinearLayout scrollingMenuBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (scrollingMenuBar == null) {
        break missingId;
      }

      id = ViewIds.scrolling_menu_bar_container;
      HorizontalScrollView scrollingMenuBarContainer =
          (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollingMenuBarContainer == null) {
        break missingId;
      }

      id = ViewIds.video_player_menu_activity_video_name;
      TextView videoName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (videoName == null) {
        break missingId;
      }

      id = ViewIds.videoview;
      ZeoVideoView videoView = (ZeoVideoView) ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // playerContainer is passed as both the first argument (rootView) and the sixth, so both
      // fields refer to the root.
      return new VideoPlayerMenuActivityBinding(playerContainer, adLayout, adView,
          nextButton, previousButton, playerContainer, mediaController, menuHideContainer,
          scrollingMenuBar, scrollingMenuBarContainer, videoName, videoView);
    }
    // Reached only via break; the readable resource name of the failing id goes into the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
