package com.alvovan.dagger;

import share.wiring.ShareHandler;

public abstract class ShareHandlerProvider implements sx.a_2 {

  /**
   * Builds the share handler from the module with no inputs.
   */
  public static ShareHandler provideShareHandler(ApplicationHiltModule applicationHiltModule) {
    return qx.b_2.c(applicationHiltModule.shareHandler());
  }
}
