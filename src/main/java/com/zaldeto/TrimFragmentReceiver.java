/*
 * Declares one method that injects dependencies into a TrimFragment.
 */
package com.zaldeto;

public interface TrimFragmentReceiver {
  void inject(TrimFragment trimFragment);
}
