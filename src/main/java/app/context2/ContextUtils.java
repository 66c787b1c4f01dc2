package app.context2;

import android.content.Context;

import di.ViewModelClassHolder;
import util.ClassLookup;

public abstract class ContextUtils implements ViewModelClassHolder {

    public static Context resolveContext(ContextHolder contextHolder) {
        // Passes the holder's context through checkNotNull, then casts it back to Context.
        return (Context) ClassLookup.checkNotNull(contextHolder.getContext());
    }
}
