package app.res3;

/**
 * Component interface that injects the dependencies of a MenuFragment.
 */
public interface MenuFragmentInjector
{
  /**
   * Called once per attach by the fragment's injectFragment.
   */
  void injectMenuFragment(MenuFragment fragment);
}
