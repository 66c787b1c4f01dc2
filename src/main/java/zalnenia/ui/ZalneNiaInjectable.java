package zalnenia.ui;

import com.alvovan.videokit.joiner.ZalneNiaActivity;

/**
 * Lets a component populate a ZalneNiaActivity's dependencies from outside the activity.
 */
public interface ZalneNiaInjectable {
    void inject(ZalneNiaActivity target);
}
