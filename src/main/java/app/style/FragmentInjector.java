package app.style;

/**
 * Injects dependencies into a ImageEditorStyleFragment fragment instance.
 */
public interface FragmentInjector {
    void inject(ImageEditorStyleFragment fragment);
}
