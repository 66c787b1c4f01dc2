package app.resources3;

/**
 * InjectedFragment.injectIfNeeded casts the generated component to this to fill the dialog's
 * members.
 */
public interface DialogInjector {
  void inject(AudioDetailsDialog dialog);
}
