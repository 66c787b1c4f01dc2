package app.style;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a Kotlin one-argument function to a LiveData Observer.
 */
public final class FunctionObserver implements Observer, FunctionAdapter {
    // The function to be executed
    public final Function1 function;

    // Constructor that accepts the function to be executed
    public FunctionObserver(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    // Returns the wrapped function
    @Override
    public final Function getFunctionDelegate() {
        return this.function;
    }

    // Equal to any observer adapter that wraps the same function
    @Override
    public final boolean equals(Object o) {
        // Any observer adapter wrapping an equal function counts as equal, so the same lambda can
        // be found again, for example to remove its observer.
        if (o instanceof Observer && o instanceof FunctionAdapter) {
            return Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter)o).getFunctionDelegate());
        }
        return false;
    }

    // Returns the hash code of the wrapped function
    @Override
    public final int hashCode() {
        // Kept in step with equals so hash-based collections see equal adapters as one entry.
        return this.getFunctionDelegate().hashCode();
    }

    // Called when the value changes, executes the wrapped function
    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }
}
