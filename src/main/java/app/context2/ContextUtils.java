/*
 * Pulls the Context out of a ContextHolder, with Dagger's Preconditions.checkNotNull throwing
 * NullPointerException when it holds null.
 */
package app.context2;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ContextUtils implements Factory {

    public static Context resolveContext(ContextHolder contextHolder) {
        return Preconditions.checkNotNull(contextHolder.getContext());
    }
}
