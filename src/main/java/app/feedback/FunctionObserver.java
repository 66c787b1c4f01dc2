package app.feedback;

import androidx.lifecycle.b0_2;

import gy.l_2;

import hy.j_2;
import hy.p_2;

import tx.c_2;

/**
 * Adapts a one-argument function to a LiveData observer. Two wrappers are equal when they hold the
 * same function, which keeps duplicate registration and removal consistent.
 */
public final class FunctionObserver implements b0_2, j_2 {
    public final l_2 function;

    public FunctionObserver(l_2 function) {
        p_2.h(function, "function");
        this.function = function;
    }

    @Override
    public final c_2 b() {
        return this.function;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof b0_2 && other instanceof j_2 && p_2.c(this.b(), ((j_2)other).b());
    }

    @Override
    public final int hashCode() {
        return this.b().hashCode();
    }


    @Override
    public final void onChanged(Object p1) {
        function.invoke(p1);
    }
}
