/*
 * Injection hook through which OnlineGifsActivity's fields are filled.
 */
package com.pririnex.giphy;

public interface OnlineGifsActivity_GeneratedInjector {
  void injectOnlineGifsActivity(OnlineGifsActivity onlineGifsActivity);
}
