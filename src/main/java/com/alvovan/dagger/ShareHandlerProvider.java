/*
 * Returns the ShareHandler from the module's no-argument shareHandler method. A null result
 * throws.
 */
package com.alvovan.dagger;

import share.wiring.ShareHandler;

public abstract class ShareHandlerProvider implements dagger.internal.Factory {

  public static ShareHandler provideShareHandler(ApplicationHiltModule applicationHiltModule) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(applicationHiltModule.shareHandler());
  }
}
