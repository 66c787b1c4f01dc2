/*
 * Glide request builder whose chaining methods return ImageRequestBuilder instead of the base
 * type, so a chain such as load(uri).centerCrop().placeholder(id) keeps this type to the end. Each
 * override calls the same RequestBuilder method and casts what it returns; none adds behaviour of
 * its own. The casts hold as long as each super method returns this builder or a copy made by
 * clone, which keeps the runtime class. A result of any other class would make the cast throw
 * ClassCastException.
 */
package app.resources5;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;

import java.io.File;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

public class ImageRequestBuilder extends RequestBuilder {
  /**
   * Created by ImageRequestManager.as, which passes its own glide and context fields along with the
   * resource class.
   */
  public ImageRequestBuilder(
      Glide glide,
      RequestManager requestManager,
      Class transcodeClass,
      Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  @Override
  public ImageRequestBuilder addListener(RequestListener glideRequestListener) {
    // Appends a listener to those already set, whereas listener below drops earlier listeners and
    // keeps only the one given.
    return (ImageRequestBuilder) super.addListener(glideRequestListener);
  }

  // RequestBuilder transition, listener and load override methods
  
  @Override
  public ImageRequestBuilder transition(TransitionOptions transitionOptions) {
    return (ImageRequestBuilder) super.transition(transitionOptions);
  }

  @Override
  public ImageRequestBuilder listener(RequestListener glideRequestListener) {
    return (ImageRequestBuilder) super.listener(glideRequestListener);
  }

  @Override
  public ImageRequestBuilder load(Uri uri) {
    // Each load call sets the model the request will fetch, and calling load again replaces the
    // earlier model, whichever overload is used.
    return (ImageRequestBuilder) super.load(uri);
  }

  @Override
  public ImageRequestBuilder load(File file) {
    return (ImageRequestBuilder) super.load(file);
  }

  @Override
  public ImageRequestBuilder load(Integer resourceId) {
    return (ImageRequestBuilder) super.load(resourceId);
  }

  @Override
  public ImageRequestBuilder load(Object model) {
    return (ImageRequestBuilder) super.load(model);
  }

  @Override
  public ImageRequestBuilder load(String string) {
    return (ImageRequestBuilder) super.load(string);
  }

  // RequestBuilder override methods
  
  @Override
  public ImageRequestBuilder optionalCenterCrop() {
    // The optional transforms are skipped for resource types they cannot handle, while centerCrop,
    // centerInside and fitCenter further down are required and make the load fail for such types.
    return (ImageRequestBuilder) super.optionalCenterCrop();
  }

  @Override
  public ImageRequestBuilder optionalCenterInside() {
    return (ImageRequestBuilder) super.optionalCenterInside();
  }

  @Override
  public ImageRequestBuilder optionalCircleCrop() {
    return (ImageRequestBuilder) super.optionalCircleCrop();
  }

  @Override
  public ImageRequestBuilder optionalFitCenter() {
    return (ImageRequestBuilder) super.optionalFitCenter();
  }

  @Override
  public ImageRequestBuilder override(int scaleFactor) {
    // override(size) sets width and height to the same value: override(200) asks for a 200 by 200
    // pixel target, the same as override(200, 200).
    return (ImageRequestBuilder) super.override(scaleFactor);
  }

  @Override
  public ImageRequestBuilder override(int maxWidth, int maxHeight) {
    return (ImageRequestBuilder) super.override(maxWidth, maxHeight);
  }

  @Override
  public ImageRequestBuilder placeholder(int indexVideo) {
    return (ImageRequestBuilder) super.placeholder(indexVideo);
  }

  @Override
  public ImageRequestBuilder priority(Priority priority) {
    return (ImageRequestBuilder) super.priority(priority);
  }

  @Override
  public ImageRequestBuilder set(Option option, Object value) {
    return (ImageRequestBuilder) super.set(option, value);
  }

  @Override
  public ImageRequestBuilder signature(Key signature) {
    return (ImageRequestBuilder) super.signature(signature);
  }

  @Override
  public ImageRequestBuilder sizeMultiplier(float sizeMultiplier) {
    // Scales the target size by a multiplier that Glide requires to lie between 0 and 1; for
    // example, 0.5 on a 400 by 300 view loads at 200 by 150.
    return (ImageRequestBuilder) super.sizeMultiplier(sizeMultiplier);
  }

  @Override
  public ImageRequestBuilder skipMemoryCache(boolean useUnlimitedSourceGeneratorsPool) {
    // true skips the memory cache for this request only; the disk cache is governed separately by
    // diskCacheStrategy.
    return (ImageRequestBuilder) super.skipMemoryCache(useUnlimitedSourceGeneratorsPool);
  }

  @Override
  public ImageRequestBuilder transform(Transformation theme) {
    return (ImageRequestBuilder) super.transform(theme);
  }

  @Override
  public ImageRequestBuilder useUnlimitedSourceGeneratorsPool(boolean isThumbnailBuilt) {
    return (ImageRequestBuilder) super.useUnlimitedSourceGeneratorsPool(isThumbnailBuilt);
  }

  // BaseRequestOptions override methods
  
  @Override
  public ImageRequestBuilder apply(BaseRequestOptions options) {
    // Copies the settings that options explicitly sets over this builder's own; settings that
    // options leaves unset keep their current values.
    return (ImageRequestBuilder) super.apply(options);
  }

  @Override
  public ImageRequestBuilder centerCrop() {
    return (ImageRequestBuilder) super.centerCrop();
  }

  @Override
  public ImageRequestBuilder centerInside() {
    return (ImageRequestBuilder) super.centerInside();
  }

  @Override
  public ImageRequestBuilder clone() {
    // Returns an independent copy, so one configured builder can start several requests that
    // diverge afterwards.
    return (ImageRequestBuilder) super.clone();
  }

  @Override
  public ImageRequestBuilder decode(Class type) {
    return (ImageRequestBuilder) super.decode(type);
  }

  @Override
  public ImageRequestBuilder diskCacheStrategy(DiskCacheStrategy strategy) {
    return (ImageRequestBuilder) super.diskCacheStrategy(strategy);
  }

  @Override
  public ImageRequestBuilder dontAnimate() {
    return (ImageRequestBuilder) super.dontAnimate();
  }

  @Override
  public ImageRequestBuilder downsample(DownsampleStrategy transformation) {
    return (ImageRequestBuilder) super.downsample(transformation);
  }

  @Override
  public ImageRequestBuilder error(int resourceId) {
    // Shown when the load fails, whereas placeholder covers the time before the load finishes.
    return (ImageRequestBuilder) super.error(resourceId);
  }

  @Override
  public ImageRequestBuilder fitCenter() {
    return (ImageRequestBuilder) super.fitCenter();
  }
}
