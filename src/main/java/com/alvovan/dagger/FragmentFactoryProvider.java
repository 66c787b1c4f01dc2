/*
 * Returns the media export FragmentFactory from the module's no-argument fragmentFactory method. A
 * null result throws.
 */
package com.alvovan.dagger;

import media.export.FragmentFactory;

public abstract class FragmentFactoryProvider implements dagger.internal.Factory {

  public static FragmentFactory provideFragmentFactory(ApplicationHiltModule applicationHiltModule) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(applicationHiltModule.fragmentFactory());
  }
}
