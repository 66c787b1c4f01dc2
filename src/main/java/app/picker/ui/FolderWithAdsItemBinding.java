/*
 * Binds one inflated folder-list item that puts a folder tile and native-ad views side by side,
 * and keeps sixteen child views plus the root as final fields. Both inflate overloads expand the
 * layout unattached, optionally add it to a parent, and pass the root to bind. bind fetches each
 * child by id in a fixed order and stops at the first one that is absent, throwing an exception
 * that names it. It builds an instance only when all sixteen are found, and after that callers
 * read the fields directly instead of looking views up again.
 */
package app.picker.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.nguyenhoanglam.imagepicker.widget.SquareFrameLayout;

import app.res4.LayoutIds;
import app.res4.ResourceIds;

public final class FolderWithAdsItemBinding {
  /**
   * The root is a SquareFrameLayout from the image picker library, and bind casts the given view
   * to this type.
   */
  @NonNull
  public final SquareFrameLayout rootView;

  /**
   * The adAppIcon through adStars fields, mediaView and nativeAdView are found inside this same
   * item alongside the folder views, and their types come from the Google Mobile Ads native ad
   * package.
   */
  @NonNull
  public final ImageView adAppIcon;

  @NonNull
  public final TextView adAttribution;

  @NonNull
  public final ImageButton adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final RatingBar adStars;

  @NonNull
  public final ImageView favicon;

  @NonNull
  public final Button feedback;

  @NonNull
  public final FrameLayout folderContainer;

  @NonNull
  public final ImageView imageFolderThumbnail;

  @NonNull
  public final MediaView mediaView;

  @NonNull
  public final FrameLayout nativeAdPlaceholder;

  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final ImageView placeholderImage;

  @NonNull
  public final TextView textFolderName;

  @NonNull
  public final TextView textPhotoCount;

  @NonNull
  public final AppCompatButton upgradeButton;

  /**
   * Stores the views as given without any checks. The NonNull annotations are not enforced at run
   * time, so it is bind, through its lookups, that ensures no field is null.
   */
  public FolderWithAdsItemBinding(@NonNull SquareFrameLayout rootView,
      @NonNull ImageView adAppIcon, @NonNull TextView adAttribution,
      @NonNull ImageButton adCallToAction, @NonNull TextView adHeadline,
      @NonNull RatingBar adStars, @NonNull ImageView favicon, @NonNull Button feedback,
      @NonNull FrameLayout folderContainer, @NonNull ImageView imageFolderThumbnail,
      @NonNull MediaView mediaView, @NonNull FrameLayout nativeAdPlaceholder,
      @NonNull NativeAdView nativeAdView, @NonNull ImageView placeholderImage,
      @NonNull TextView textFolderName, @NonNull TextView textPhotoCount,
      @NonNull AppCompatButton upgradeButton) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adAttribution = adAttribution;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adStars = adStars;
    this.favicon = favicon;
    this.feedback = feedback;
    this.folderContainer = folderContainer;
    this.imageFolderThumbnail = imageFolderThumbnail;
    this.mediaView = mediaView;
    this.nativeAdPlaceholder = nativeAdPlaceholder;
    this.nativeAdView = nativeAdView;
    this.placeholderImage = placeholderImage;
    this.textFolderName = textFolderName;
    this.textPhotoCount = textPhotoCount;
    this.upgradeButton = upgradeButton;
  }

  @NonNull
  public SquareFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FolderWithAdsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root is created without parent-derived layout
    // parameters and the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FolderWithAdsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and attaches by hand below. attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(LayoutIds.imagepicker_item_folder_with_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FolderWithAdsItemBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so when a lookup returns null and breaks out of the
        // labelled block, id still holds the failed view's id. For example, if favicon is absent,
        // the five ad lookups before it succeed and the favicon lookup returns null. The message
        // below then carries the resource name of ResourceIds.favicon, and the views after it are
        // never searched.
        int id;
        missingId:
        {
          id = ResourceIds.ad_app_icon;
          // findChildViewById searches beneath rootView and returns null, rather than throwing,
          // when no view has the id.
          ImageView adAppIcon = ViewBindings.findChildViewById(rootView, id);
          if (adAppIcon == null) {
                        break missingId;
          }

          id = ResourceIds.ad_attribution;
          TextView adAttribution = ViewBindings.findChildViewById(rootView, id);
          if (adAttribution == null) {
                        break missingId;
          }

          id = ResourceIds.ad_call_to_action;
          ImageButton adCallToAction = ViewBindings.findChildViewById(rootView, id);
          if (adCallToAction == null) {
                        break missingId;
          }

          id = ResourceIds.ad_headline;
          TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
          if (adHeadline == null) {
                        break missingId;
          }

          id = ResourceIds.ad_stars;
          RatingBar adStars = ViewBindings.findChildViewById(rootView, id);
          if (adStars == null) {
                        break missingId;
          }

          id = ResourceIds.favicon;
          ImageView favicon = ViewBindings.findChildViewById(rootView, id);
          if (favicon == null) {
                        break missingId;
          }

          id = ResourceIds.feedback;
          Button feedback = ViewBindings.findChildViewById(rootView, id);
          if (feedback == null) {
                        break missingId;
          }

          id = ResourceIds.folder_container;
          FrameLayout folderContainer = ViewBindings.findChildViewById(rootView, id);
          if (folderContainer == null) {
                        break missingId;
          }

          id = ResourceIds.image_folder_thumbnail;
          ImageView imageFolderThumbnail = ViewBindings.findChildViewById(rootView, id);
          if (imageFolderThumbnail == null) {
                        break missingId;
          }

          id = ResourceIds.media;
          MediaView mediaView = ViewBindings.findChildViewById(rootView, id);
          if (mediaView == null) {
                        break missingId;
          }

          id = ResourceIds.native_ad_placeholder;
          FrameLayout nativeAdPlaceholder = ViewBindings.findChildViewById(rootView, id);
          if (nativeAdPlaceholder == null) {
                        break missingId;
          }

          id = ResourceIds.native_ad_view;
          NativeAdView nativeAdView = ViewBindings.findChildViewById(rootView, id);
          if (nativeAdView == null) {
                        break missingId;
          }

          id = ResourceIds.placeholder_image;
          ImageView placeholderImage = ViewBindings.findChildViewById(rootView, id);
          if (placeholderImage == null) {
                        break missingId;
          }

          id = ResourceIds.text_folder_name;
          TextView textFolderName = ViewBindings.findChildViewById(rootView, id);
          if (textFolderName == null) {
                        break missingId;
          }

          id = ResourceIds.text_photo_count;
          TextView textPhotoCount = ViewBindings.findChildViewById(rootView, id);
          if (textPhotoCount == null) {
                        break missingId;
          }

          id = ResourceIds.upgrade_button;
          AppCompatButton upgradeButton = ViewBindings.findChildViewById(rootView, id);
          if (upgradeButton == null) {
                        break missingId;
          }

          // This line is reached only when all sixteen lookups succeeded. The cast throws
          // ClassCastException if the root is not a SquareFrameLayout.
          return new FolderWithAdsItemBinding((SquareFrameLayout) rootView, adAppIcon, adAttribution,
              adCallToAction, adHeadline, adStars, favicon, feedback, folderContainer,
              imageFolderThumbnail, mediaView, nativeAdPlaceholder, nativeAdView, placeholderImage,
              textFolderName, textPhotoCount, upgradeButton);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message,
        // and throws Resources.NotFoundException if the id is unknown. The block label and this
        // local can both be called missingId because labels live in a separate namespace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
