/*
 * Declares the method that injects members into a BelroTecResultFragment.
 */
package injection.videoinfo;

public interface VideoInfoFragmentInjector {
  void injectVideoInfoFragment(BelroTecResultFragment videoInfoFragment);
}
