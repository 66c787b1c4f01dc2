/*
 * Declares the single entry point that injects a VolumeAdjustFragment's dependencies.
 */
package com.zaldeto;

public interface VolumeAdjustFragmentInjector {
  void injectInto(VolumeAdjustFragment fragment);
}
