/*
 * Reads the network state held by the CoreManager singleton and exposes its context, connection
 * type and online flag. Each method falls back to null, 0 or false when no network state has been
 * set.
 */
package app.context;

import android.content.Context;

import sdk.CoreManager;
import sdk.NetworkState;

public abstract class SdkContext {

  public static Context getContext() {
    final NetworkState networkState = CoreManager.getInstance().getNetworkState();
    if (networkState == null) {
      return null;
    }
    return CoreManager.getInstance().getNetworkState().getContext();
  }

  public static int getConnectionType() {
    final NetworkState networkState = CoreManager.getInstance().getNetworkState();
    // Returns 0 instead of failing when no network state has been set yet.
    if (networkState == null) {
      return 0;
    }
    return networkState.getConnectionType();
  }

  /**
   * Returns true only when the state value equals 1. Any other value, or a missing state, gives
   * false.
   */
  public static boolean isOnline() {
    final NetworkState networkState = CoreManager.getInstance().getNetworkState();
    if (networkState == null) {
      return false;
    }
    return networkState.getState() == 1;
  }

}
