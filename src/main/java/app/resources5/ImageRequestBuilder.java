package app.resources5;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;

import java.io.File;

import bitmap.DownsampleStrategy;
import engine.DiskCacheStrategy;
import app.image.options.Key;
import app.image.options.Option;
import app.image.options.Transformation;
import request.BaseRequestOptions;
import request.GlideRequestListener;

/**
 * Builder that narrows every chained call to ImageRequestBuilder so call chains built from
 * ImageRequestManager keep this type.
 */
public class ImageRequestBuilder extends RequestBuilder {
  /**
   * Created by ImageRequestManager.b, which passes its own glide and context fields along with the
   * resource class.
   */
  public ImageRequestBuilder(
      Glide glide,
      RequestManager requestManager,
      Class transcodeClass,
      Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  /**
   * Each override below only delegates to the parent and casts the result; the cast holds because
   * the parent returns this same builder.
   */
  @Override
  public ImageRequestBuilder s0(GlideRequestListener glideRequestListener) {
    return (ImageRequestBuilder) super.s0(glideRequestListener);
  }

  // RequestBuilder transition, listener and load override methods
  
  @Override
  public ImageRequestBuilder P0(TransitionOptions transitionOptions) {
    return (ImageRequestBuilder) super.P0(transitionOptions);
  }

  @Override
  public ImageRequestBuilder F0(GlideRequestListener glideRequestListener) {
    return (ImageRequestBuilder) super.F0(glideRequestListener);
  }

  /**
   * The load overloads for Uri, File, resource id, String and Object all return this builder.
   */
  @Override
  public ImageRequestBuilder G0(Uri uri) {
    return (ImageRequestBuilder) super.G0(uri);
  }

  @Override
  public ImageRequestBuilder H0(File file) {
    return (ImageRequestBuilder) super.H0(file);
  }

  @Override
  public ImageRequestBuilder I0(Integer resourceId) {
    return (ImageRequestBuilder) super.I0(resourceId);
  }

  @Override
  public ImageRequestBuilder J0(Object model) {
    return (ImageRequestBuilder) super.J0(model);
  }

  @Override
  public ImageRequestBuilder K0(String string) {
    return (ImageRequestBuilder) super.K0(string);
  }

  // RequestBuilder override methods
  
  @Override
  public ImageRequestBuilder V() {
    return (ImageRequestBuilder) super.V();
  }

  @Override
  public ImageRequestBuilder W() {
    return (ImageRequestBuilder) super.W();
  }

  @Override
  public ImageRequestBuilder X() {
    return (ImageRequestBuilder) super.X();
  }

  @Override
  public ImageRequestBuilder Y() {
    return (ImageRequestBuilder) super.Y();
  }

  @Override
  public ImageRequestBuilder b0(int scaleFactor) {
    return (ImageRequestBuilder) super.b0(scaleFactor);
  }

  @Override
  public ImageRequestBuilder c0(int maxWidth, int maxHeight) {
    return (ImageRequestBuilder) super.c0(maxWidth, maxHeight);
  }

  @Override
  public ImageRequestBuilder d0(int indexVideo) {
    return (ImageRequestBuilder) super.d0(indexVideo);
  }

  @Override
  public ImageRequestBuilder e0(Priority priority) {
    return (ImageRequestBuilder) super.e0(priority);
  }

  @Override
  public ImageRequestBuilder j0(Option option, Object value) {
    return (ImageRequestBuilder) super.j0(option, value);
  }

  @Override
  public ImageRequestBuilder k0(Key signature) {
    return (ImageRequestBuilder) super.k0(signature);
  }

  @Override
  public ImageRequestBuilder l0(float sizeMultiplier) {
    return (ImageRequestBuilder) super.l0(sizeMultiplier);
  }

  @Override
  public ImageRequestBuilder m0(boolean useUnlimitedSourceGeneratorsPool) {
    return (ImageRequestBuilder) super.m0(useUnlimitedSourceGeneratorsPool);
  }

  @Override
  public ImageRequestBuilder n0(Transformation theme) {
    return (ImageRequestBuilder) super.n0(theme);
  }

  @Override
  public ImageRequestBuilder r0(boolean isThumbnailBuilt) {
    return (ImageRequestBuilder) super.r0(isThumbnailBuilt);
  }

  // BaseRequestOptions override methods
  
  @Override
  public ImageRequestBuilder b(BaseRequestOptions options) {
    return (ImageRequestBuilder) super.b(options);
  }

  @Override
  public ImageRequestBuilder d() {
    return (ImageRequestBuilder) super.d();
  }

  @Override
  public ImageRequestBuilder e() {
    return (ImageRequestBuilder) super.e();
  }

  /**
   * The copy must itself be an ImageRequestBuilder or this cast throws ClassCastException.
   */
  @Override
  public ImageRequestBuilder clone() {
    return (ImageRequestBuilder) super.clone();
  }

  @Override
  public ImageRequestBuilder g(Class type) {
    return (ImageRequestBuilder) super.g(type);
  }

  @Override
  public ImageRequestBuilder j(DiskCacheStrategy strategy) {
    return (ImageRequestBuilder) super.j(strategy);
  }

  @Override
  public ImageRequestBuilder k() {
    return (ImageRequestBuilder) super.k();
  }

  @Override
  public ImageRequestBuilder l(DownsampleStrategy transformation) {
    return (ImageRequestBuilder) super.l(transformation);
  }

  @Override
  public ImageRequestBuilder o(int resourceId) {
    return (ImageRequestBuilder) super.o(resourceId);
  }

  @Override
  public ImageRequestBuilder p() {
    return (ImageRequestBuilder) super.p();
  }
}
