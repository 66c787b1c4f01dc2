/*
 * Wraps an Android Context in an immutable holder, readable through the public field or getter.
 */
package app.context2;

import android.content.Context;

public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return this.context;
    }
}
