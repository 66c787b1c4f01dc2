/*
 * Glide request manager that makes every request builder it hands out an ImageRequestBuilder and
 * keeps its stored request options as ImageRequestOptions. as creates the builder directly, and
 * Glide's asBitmap, asDrawable, asGif and load go through as, so the casts on their results match.
 */
package app.resources5;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import com.bumptech.glide.request.RequestOptions;

public class ImageRequestManager extends RequestManager {
  public ImageRequestManager(
      Glide glide,
      com.bumptech.glide.manager.Lifecycle lifecycle,
      RequestManagerTreeNode requestManagerTreeNode,
      Context context) {
    super(glide, lifecycle, requestManagerTreeNode, context);
  }

  // RequestManager override methods
  
  @Override
  public ImageRequestBuilder load(Uri uri) {
    return (ImageRequestBuilder) super.load(uri);
  }

  @Override
  public ImageRequestBuilder load(Integer resourceId) {
    return (ImageRequestBuilder) super.load(resourceId);
  }

  @Override
  public ImageRequestBuilder load(String string) {
    return (ImageRequestBuilder) super.load(string);
  }

  @Override
  public void setRequestOptions(RequestOptions requestOptions) {
    // Options that are already ImageRequestOptions are kept as given; any other RequestOptions are
    // copied onto a fresh ImageRequestOptions through apply, so later casts to ImageRequestOptions
    // succeed.
    if (requestOptions instanceof ImageRequestOptions) {
      super.setRequestOptions(requestOptions);
    } else {
      super.setRequestOptions(new ImageRequestOptions().apply(requestOptions));
    }
  }

  @Override
  public ImageRequestManager applyDefaultRequestOptions(RequestOptions requestOptions) {
    synchronized(this) {
      return (ImageRequestManager) super.applyDefaultRequestOptions(requestOptions);
    }
  }

  // RequestManager override methods
  
  @Override
  public ImageRequestBuilder as(Class resourceClass) {
    // The glide and context fields inherited from RequestManager are passed on.
    return new ImageRequestBuilder(glide, this, resourceClass, context);
  }

  /**
   * The base method builds its result through as, which here returns an ImageRequestBuilder;
   * asDrawable and asGif below rely on the same path.
   */
  @Override
  public ImageRequestBuilder asBitmap() {
    return (ImageRequestBuilder) super.asBitmap();
  }

  @Override
  public ImageRequestBuilder asDrawable() {
    return (ImageRequestBuilder) super.asDrawable();
  }

  @Override
  public ImageRequestBuilder asGif() {
    return (ImageRequestBuilder) super.asGif();
  }
}
