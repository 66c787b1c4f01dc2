/*
 * Declares one injection entry point that fills a RotateFragment's dependencies.
 */
package com.zaldeto;

public interface RotateFragmentInjector {
  void injectInto(RotateFragment fragment);
}
