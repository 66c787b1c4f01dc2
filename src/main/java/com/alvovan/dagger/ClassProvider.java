package com.alvovan.dagger;

public abstract class ClassProvider implements sx.a_2 {

  /**
   * Returns the class supplied by the module, with no inputs.
   */
  public static Class provideClass(ApplicationHiltModule applicationHiltModule) {
    return qx.b_2.c(applicationHiltModule.classType());
  }
}
