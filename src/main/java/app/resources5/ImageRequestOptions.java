package app.resources5;

import com.bumptech.glide.Priority;

import bitmap.DownsampleStrategy;
import engine.DiskCacheStrategy;
import app.image.options.DecodeFormat;
import app.image.options.Key;
import app.image.options.Option;
import app.image.options.Transformation;
import request.BaseRequestOptions;
import request.RequestOptions;

/**
 * Narrows the return type of each chained option call to ImageRequestOptions so call chains keep
 * this type without casts at each step.
 */
public final class ImageRequestOptions extends RequestOptions {

  // RequestOptions override method
  @Override
  public ImageRequestOptions h() {
    return (ImageRequestOptions) super.h();
  }

  // RequestOptions override method
  @Override
  public ImageRequestOptions j(DiskCacheStrategy diskCacheStrategy) {
    return (ImageRequestOptions) super.j(diskCacheStrategy);
  }

  // RequestOptions override method
  @Override
  public ImageRequestOptions k() {
    return (ImageRequestOptions) super.k();
  }

  // RequestOptions override method
  @Override
  public ImageRequestOptions l(DownsampleStrategy transformation) {
    return (ImageRequestOptions) super.l(transformation);
  }

  // RequestOptions override method
  @Override
  public ImageRequestOptions o(int resourceId) {
    return (ImageRequestOptions) super.o(resourceId);
  }

  // RequestOptions override method
  @Override
  public ImageRequestOptions q(DecodeFormat decodeFormat) {
    return (ImageRequestOptions) super.q(decodeFormat);
  }

  // RequestOptions override method
  @Override
  public ImageRequestOptions r(long time) {
    return (ImageRequestOptions) super.r(time);
  }

  // RequestOptions override method
  @Override
  public ImageRequestOptions V() {
    return (ImageRequestOptions) super.V();
  }

  // RequestOptions override method
  @Override
  public ImageRequestOptions W() {
    return (ImageRequestOptions) super.W();
  }

  // RequestOptions override method
  @Override
  public ImageRequestOptions X() {
    return (ImageRequestOptions) super.X();
  }

  // RequestOptions override method
  @Override
  public ImageRequestOptions Y() {
    return (ImageRequestOptions) super.Y();
  }

  // RequestOptions override method
  @Override
  public ImageRequestOptions c0(int width, int maxHeight) {
    return (ImageRequestOptions) super.c0(width, maxHeight);
  }

  // RequestOptions override method
  @Override
  public ImageRequestOptions d0(int resourceId) {
    return (ImageRequestOptions) super.d0(resourceId);
  }

  // RequestOptions override method
  @Override
  public ImageRequestOptions e0(Priority priority) {
    return (ImageRequestOptions) super.e0(priority);
  }

  // RequestOptions override method
  @Override
  public <T> ImageRequestOptions j0(Option<T> option, T value) {
    return (ImageRequestOptions) super.j0(option, value);
  }

  // RequestOptions override method
  @Override
  public ImageRequestOptions k0(Key key) {
    return (ImageRequestOptions) super.k0(key);
  }

  // RequestOptions override method
  @Override
  public ImageRequestOptions l0(float sizeMultiplier) {
    return (ImageRequestOptions) super.l0(sizeMultiplier);
  }

  // RequestOptions override method
  @Override
  public ImageRequestOptions m0(boolean skip) {
    return (ImageRequestOptions) super.m0(skip);
  }
  
  // RequestOptions override method
  @Override
  public ImageRequestOptions n0(Transformation theme) {
    return (ImageRequestOptions) super.n0(theme);
  }

  // RequestOptions override method
  @Override
  public ImageRequestOptions r0(boolean enabled) {
    return (ImageRequestOptions) super.r0(enabled);
  }

  // BaseRequestOptions override methods
  @Override
  public ImageRequestOptions b(BaseRequestOptions<?> options) {
    return (ImageRequestOptions) super.b(options);
  }

  @Override
  public ImageRequestOptions c() {
    return (ImageRequestOptions) super.c();
  }

  @Override
  public ImageRequestOptions d() {
    return (ImageRequestOptions) super.d();
  }

  /**
   * The copy must also be an ImageRequestOptions, otherwise this cast throws ClassCastException.
   */
  @Override
  public ImageRequestOptions clone() {
    return (ImageRequestOptions) super.clone();
  }

  /**
   * Passes the class through unchanged and returns this instance with its narrowed type.
   */
  @Override
  public ImageRequestOptions g(Class<?> type) {
    return (ImageRequestOptions) super.g(type);
  }
}
