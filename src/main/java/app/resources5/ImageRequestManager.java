package app.resources5;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import request.RequestOptions;

/**
 * Request manager that returns ImageRequestBuilder and keeps its stored options as
 * ImageRequestOptions.
 */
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
  public ImageRequestBuilder j(Uri uri) {
    return (ImageRequestBuilder) super.j(uri);
  }

  @Override
  public ImageRequestBuilder k(Integer resourceId) {
    return (ImageRequestBuilder) super.k(resourceId);
  }

  @Override
  public ImageRequestBuilder l(String string) {
    return (ImageRequestBuilder) super.l(string);
  }

  @Override
  public void q(RequestOptions requestOptions) {
    if (requestOptions instanceof ImageRequestOptions) {
      super.q(requestOptions);
    } else {
      super.q(new ImageRequestOptions().b(requestOptions));
    }
  }

  @Override
  public ImageRequestManager a(RequestOptions requestOptions) {
    // Locks on this manager while the options are updated.
    synchronized(this) {
      return (ImageRequestManager) super.a(requestOptions);
    }
  }

  // RequestManager override methods
  
  @Override
  public ImageRequestBuilder b(Class resourceClass) {
    // The b and c fields inherited from RequestManager are passed on as the glide and context
    // arguments.
    return new ImageRequestBuilder(b, this, resourceClass, c);
  }

  @Override
  public ImageRequestBuilder c() {
    return (ImageRequestBuilder) super.c();
  }

  @Override
  public ImageRequestBuilder d() {
    return (ImageRequestBuilder) super.d();
  }

  @Override
  public ImageRequestBuilder e() {
    return (ImageRequestBuilder) super.e();
  }
}
