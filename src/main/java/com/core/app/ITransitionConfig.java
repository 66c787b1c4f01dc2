package com.core.app;

import android.os.Parcelable;

import androidx.annotation.Keep;

import com.core.gpu.IGPUImageFilter;

/**
 * Parcelable so that an implementation can be passed inside a Bundle or an Intent.
 */
@Keep
public interface ITransitionConfig extends Parcelable {

  /**
   * Whether the transition is a premium transition
   *
   * @return true if the transition is a premium transition
   */
  boolean isTransitionPremium(IGPUImageFilter nortaRex);
}
