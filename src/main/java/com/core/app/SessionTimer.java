/*
 * Static session clock: startTime holds epoch seconds and is -1 while unset. start and
 * startDelayed set it only when unset, so restart resets it first. count is a separate counter
 * raised by increment.
 */
package com.core.app;

public abstract class SessionTimer {
  public static long startTime = -1;
  public static int count = 0;

  public static void increment() {
    count++;
  }

  public static void restart() {
    reset();
    start();
  }

  public static void start() {
    if (SessionTimer.startTime < 0) {
      SessionTimer.startTime = System.currentTimeMillis() / 1000;
    }
  }

  /**
   * start after a specified delta
   *
   * @param deltaSeconds started in seconds from now
   */
  public static void startDelayed(long deltaSeconds) {
    if (SessionTimer.startTime < 0) {
      // For example, at 5000 s with a delta of 60, startTime becomes 5060.
      SessionTimer.startTime = (System.currentTimeMillis() / 1000) + deltaSeconds;
    }
  }

  public static void reset() {
    SessionTimer.startTime = -1;
  }
}
