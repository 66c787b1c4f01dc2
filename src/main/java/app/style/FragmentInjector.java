package app.style;

/**
 * Injects dependencies into a FFMPEGCommandGeneratorRegistry fragment instance.
 */
public interface FragmentInjector {
    void inject(FFMPEGCommandGeneratorRegistry fragment);
}
