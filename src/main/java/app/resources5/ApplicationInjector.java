package app.resources5;

import com.alvovan.AlvovanApplication;

/**
 * Hands the application instance to the component so its fields can be filled in.
 */
public interface ApplicationInjector {
  /**
   * Called once from AlvovanBaseApplication.injectIfNeeded, before super.onCreate.
   */
  void inject(AlvovanApplication application);
}
