/*
 * Binds the transcode screen, built from the video_transcode_activity_main layout: ad area, cancel
 * and save controls, a compose container, a toolbar container and a video info panel. inflate
 * builds the tree and passes it to bind, or callers bind an existing tree. bind checks seven
 * children in a fixed order and returns a fully populated, immutable holder, or throws naming the
 * first one absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.material.card.MaterialCardView;

import app.resources5.LayoutIds;
import app.resources5.ViewIds;
import androidx.viewbinding.ViewBindings;

/** ViewBinding for {@code video_transcode_activity_main} layout. */
public final class VideoTranscodeActivityBinding {
  /**
   * Root ConstraintLayout; it is not looked up but cast in bind after all seven lookups succeed.
   */
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final LinearLayout adLayout;

  @NonNull public final AdView adView;

  @NonNull public final ImageButton cancelButton;

  /**
   * Looked up as a MaterialCardView, not a button type; the cast in bind fails if the layout gives
   * this id a view of another type.
   */
  @NonNull public final MaterialCardView saveButton;

  @NonNull public final FrameLayout transcodeComposeView;

  @NonNull public final FrameLayout transcodeToolbar;

  @NonNull public final LinearLayout transcodeVideoInfo;

  public VideoTranscodeActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adLayout, @NonNull AdView adView, @NonNull ImageButton cancelButton,
      @NonNull MaterialCardView saveButton, @NonNull FrameLayout transcodeComposeView,
      @NonNull FrameLayout transcodeToolbar, @NonNull LinearLayout transcodeVideoInfo) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.adView = adView;
    this.cancelButton = cancelButton;
    this.saveButton = saveButton;
    this.transcodeComposeView = transcodeComposeView;
    this.transcodeToolbar = transcodeToolbar;
    this.transcodeVideoInfo = transcodeVideoInfo;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  /**
   * No-parent overload: the root is neither attached nor given container layout params.
   */
  @NonNull
  public static VideoTranscodeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoTranscodeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, with parent only supplying layout params;
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(LayoutIds.video_transcode_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoTranscodeActivityBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that a break leaves it naming the view that was not found.
    // For example, if the cancel button is found but the save card is not, the message names
    // ViewIds.btn_transcode_save.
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

      id = ViewIds.btn_transcode_cancel;
      ImageButton cancelButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = ViewIds.btn_transcode_save;
      MaterialCardView saveButton = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = ViewIds.transcodeComposeView;
      FrameLayout transcodeComposeView =
          (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (transcodeComposeView == null) {
        break missingId;
      }

      id = ViewIds.transcode_toolbar;
      FrameLayout transcodeToolbar = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (transcodeToolbar == null) {
        break missingId;
      }

      id = ViewIds.transcode_video_info;
      LinearLayout transcodeVideoInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (transcodeVideoInfo == null) {
        break missingId;
      }

      // The root cast comes last, so a root of the wrong type surfaces as ClassCastException only
      // once every child has been found.
      return new VideoTranscodeActivityBinding((ConstraintLayout) rootView, adLayout, adView,
          cancelButton, saveButton, transcodeComposeView, transcodeToolbar, transcodeVideoInfo);
    }
    // Only reached through a break; the message carries the resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
