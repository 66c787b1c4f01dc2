/*
 * Declares the single method used to inject members into an IntroActivity.
 */
package app.resources9;

import com.alvovan.onboarding.IntroActivity;

public interface IntroActivityInjector {
  void injectIntroActivity(IntroActivity introActivity);
}
