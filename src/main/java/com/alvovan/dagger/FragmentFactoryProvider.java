package com.alvovan.dagger;

import export.FragmentFactory;

public abstract class FragmentFactoryProvider implements sx.a_2 {

  /**
   * Returns the export fragment factory from the module with no inputs.
   */
  public static FragmentFactory provideFragmentFactory(ApplicationHiltModule applicationHiltModule) {
    return qx.b_2.c(applicationHiltModule.fragmentFactory());
  }
}
