package app.belrotec;

import com.alvovan.videokit.split.BelroTecActivity;

/**
 * Injects dependencies into a {@link BelroTecActivity}.
 */
public interface BelroTecInjector {
  /**
   * Assigns the activity's injectable fields on the given instance; called once the activity
   * exists.
   */
  void injectInto(BelroTecActivity f);
}
