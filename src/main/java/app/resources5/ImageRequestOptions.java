/*
 * Glide request options whose setters return ImageRequestOptions, so chains keep this type;
 * ImageRequestManager.setRequestOptions wraps any other RequestOptions in one of these. Every
 * override passes its arguments to the same RequestOptions method and casts the result. That
 * result is this object, or a clone of it once autoClone has been called, and cloning keeps the
 * runtime class, so the casts match.
 */
package app.resources5;

import com.bumptech.glide.Priority;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class ImageRequestOptions extends RequestOptions {

  // RequestOptions override method
  @Override
  public ImageRequestOptions disallowHardwareConfig() {
    // Keeps decoded bitmaps out of the hardware config, so their pixels can still be read or drawn
    // on a software Canvas.
    return (ImageRequestOptions) super.disallowHardwareConfig();
  }

  // RequestOptions override method
  @Override
  public ImageRequestOptions diskCacheStrategy(DiskCacheStrategy diskCacheStrategy) {
    return (ImageRequestOptions) super.diskCacheStrategy(diskCacheStrategy);
  }

  // RequestOptions override method
  @Override
  public ImageRequestOptions dontAnimate() {
    return (ImageRequestOptions) super.dontAnimate();
  }

  // RequestOptions override method
  @Override
  public ImageRequestOptions downsample(DownsampleStrategy transformation) {
    return (ImageRequestOptions) super.downsample(transformation);
  }

  // RequestOptions override method
  @Override
  public ImageRequestOptions error(int resourceId) {
    return (ImageRequestOptions) super.error(resourceId);
  }

  // RequestOptions override method
  @Override
  public ImageRequestOptions format(DecodeFormat decodeFormat) {
    return (ImageRequestOptions) super.format(decodeFormat);
  }

  // RequestOptions override method
  @Override
  public ImageRequestOptions frame(long time) {
    // time is in microseconds for video frames; for example, the frame two seconds into the video
    // is frame(2_000_000).
    return (ImageRequestOptions) super.frame(time);
  }

  // RequestOptions override method
  @Override
  public ImageRequestOptions optionalCenterCrop() {
    return (ImageRequestOptions) super.optionalCenterCrop();
  }

  // RequestOptions override method
  @Override
  public ImageRequestOptions optionalCenterInside() {
    return (ImageRequestOptions) super.optionalCenterInside();
  }

  // RequestOptions override method
  @Override
  public ImageRequestOptions optionalCircleCrop() {
    return (ImageRequestOptions) super.optionalCircleCrop();
  }

  // RequestOptions override method
  @Override
  public ImageRequestOptions optionalFitCenter() {
    return (ImageRequestOptions) super.optionalFitCenter();
  }

  // RequestOptions override method
  @Override
  public ImageRequestOptions override(int width, int maxHeight) {
    // Sizes are in pixels: override(300, 200) decodes for a 300 by 200 target whatever the view's
    // own size.
    return (ImageRequestOptions) super.override(width, maxHeight);
  }

  // RequestOptions override method
  @Override
  public ImageRequestOptions placeholder(int resourceId) {
    return (ImageRequestOptions) super.placeholder(resourceId);
  }

  // RequestOptions override method
  @Override
  public ImageRequestOptions priority(Priority priority) {
    return (ImageRequestOptions) super.priority(priority);
  }

  // RequestOptions override method
  @Override
  public <T> ImageRequestOptions set(Option<T> option, T value) {
    // Unlike the raw set in ImageRequestBuilder, the type parameter makes the compiler check that
    // value matches the option's type.
    return (ImageRequestOptions) super.set(option, value);
  }

  // RequestOptions override method
  @Override
  public ImageRequestOptions signature(Key key) {
    return (ImageRequestOptions) super.signature(key);
  }

  // RequestOptions override method
  @Override
  public ImageRequestOptions sizeMultiplier(float sizeMultiplier) {
    // The multiplier must be within 0 to 1; for example, 0.25 on an 800 by 600 target decodes for
    // 200 by 150.
    return (ImageRequestOptions) super.sizeMultiplier(sizeMultiplier);
  }

  // RequestOptions override method
  @Override
  public ImageRequestOptions skipMemoryCache(boolean skip) {
    return (ImageRequestOptions) super.skipMemoryCache(skip);
  }
  
  // RequestOptions override method
  @Override
  public ImageRequestOptions transform(Transformation theme) {
    return (ImageRequestOptions) super.transform(theme);
  }

  // RequestOptions override method
  @Override
  public ImageRequestOptions useUnlimitedSourceGeneratorsPool(boolean enabled) {
    return (ImageRequestOptions) super.useUnlimitedSourceGeneratorsPool(enabled);
  }

  // BaseRequestOptions override methods
  @Override
  public ImageRequestOptions apply(BaseRequestOptions<?> options) {
    // Only the settings options explicitly sets are copied over; the rest of this object keeps its
    // values.
    return (ImageRequestOptions) super.apply(options);
  }

  @Override
  public ImageRequestOptions autoClone() {
    // After autoClone, each later change in the chain works on a fresh copy and returns it,
    // leaving this object unchanged, so callers must keep using the returned value.
    return (ImageRequestOptions) super.autoClone();
  }

  @Override
  public ImageRequestOptions centerCrop() {
    return (ImageRequestOptions) super.centerCrop();
  }

  @Override
  public ImageRequestOptions clone() {
    // The copy is independent of this object, so changing one leaves the other as it was.
    return (ImageRequestOptions) super.clone();
  }

  @Override
  public ImageRequestOptions decode(Class<?> type) {
    return (ImageRequestOptions) super.decode(type);
  }
}
