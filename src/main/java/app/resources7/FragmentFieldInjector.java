/*
 * Static helpers copy a FilterFactory and an ActionBase into a VideoEffectsFragment's
 * effectRepository and effectHistory fields; each call is a single assignment to a different
 * field, so their order does not matter.
 */
package app.resources7;

import actions.ActionBase;
import effects.FilterFactory;

/**
 * Sets the injected fields of a {@link VideoEffectsFragment}.
 */
public abstract class FragmentFieldInjector implements dagger.MembersInjector {

  public static void injectEffectRepository(VideoEffectsFragment videoEffectsFragment, FilterFactory videoEffectRepository){
    videoEffectsFragment.effectRepository = videoEffectRepository;
  }

  public static void injectEffectHistory(VideoEffectsFragment videoEffectsFragment, ActionBase effectHistory){
    videoEffectsFragment.effectHistory = effectHistory;
  }
}
