package app.resources7;

/**
 * Injects the members of a {@link VideoEffectsFragment}.
 */
public interface FragmentInjector {
  /**
   * Called once per fragment instance, from HiltVideoEffectsFragment.inject, to set its fields.
   */
  void inject(VideoEffectsFragment videoEffectsFragment);
}
