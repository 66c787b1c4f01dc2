/*
 * Provides a raw Class object from the module's classType method.
 */
package com.alvovan.dagger;

public abstract class ClassProvider implements dagger.internal.Factory {

  /**
   * The return type is the raw Class, with no type argument.
   */
  public static Class provideClass(ApplicationHiltModule applicationHiltModule) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(applicationHiltModule.classType());
  }
}
