package videoeditor.transition;

/**
 * Implemented by the fragment component: fills the transition picker's premium manager and app config
 * (its premium transitions and their list).
 */
public interface TransitionArrangeInjector {
    /**
     * Call before the fragment reads its premium manager or app config.
     */
    void inject(TransitionArrangeFragment fragment);
}
