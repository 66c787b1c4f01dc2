/*
 * Declares the single method that injects dependencies into a CropFragment.
 */
package com.zaldeto;

public interface CropFragmentInjector {
  void inject(CropFragment cropFragment);
}
