/*
 * Captures a Throwable as a tree of plain values: its class name, its message, its stack frames
 * wrapped as StackTraceItem, and ThrowableInfo nodes built recursively for its cause and
 * suppressed throwables. One identity-based visited set is shared across the whole recursion, so
 * each Throwable instance is converted at most once. A cycle or a repeated reference ends as a
 * null cause or a skipped suppressed entry.
 */
package app.diagnostics;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public class ThrowableInfo
{
    public final ThrowableInfo cause;
    public final String message;
    public final ThrowableInfo[] suppressed;
    public final StackTraceItem[] stackTrace;

    public final String className;

    public ThrowableInfo(Throwable throwable) {
        // Identity comparison means two distinct throwables that happen to be equal are both
        // captured.
        this(throwable, Collections.newSetFromMap(new IdentityHashMap<Throwable, Boolean>()));
    }

    // visited guards against cycles among causes and suppressed throwables
    public ThrowableInfo(Throwable throwable, Set<Throwable> visited) {
        // Marking before recursing stops a cause chain that leads back to this throwable from
        // recursing forever.
        visited.add(throwable);
        message = throwable.getMessage();

        final Throwable cause = throwable.getCause();
        if (cause != null && !visited.contains(cause)) {
            this.cause = new ThrowableInfo(cause, visited);
        } else {
            this.cause = null;
        }

        final Class<? extends Throwable> causeClass = throwable.getClass();
        this.className = causeClass.getName();

        final Throwable[] suppressedThrowables = throwable.getSuppressed();

        final List<ThrowableInfo> suppressedInfos = new LinkedList<ThrowableInfo>();
        // The cause is converted first, so a throwable that is both the cause and a suppressed
        // entry appears only as the cause, and this array can be shorter than getSuppressed().
        for (int i = 0, suppressedThrowablesLength = suppressedThrowables.length; i < suppressedThrowablesLength; i++) {
            Throwable suppressedThrowable = suppressedThrowables[i];
            if (!visited.contains(suppressedThrowable)) {
                suppressedInfos.add(new ThrowableInfo(suppressedThrowable,
                        visited));
            }
        }
        this.suppressed = suppressedInfos.toArray(new ThrowableInfo[0]);
        final StackTraceElement[] elements = throwable.getStackTrace();
        // Frames keep the same length and order as getStackTrace(), innermost call first.
        stackTrace = new StackTraceItem[elements.length];
        for (int i = 0, length = elements.length; i < length; i++) {
            stackTrace[i] = new StackTraceItem(elements[i]);
        }
    }

    public ThrowableInfo getCause() {
        return cause;
    }

    public String getClassName() {
        return className;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Returns the internal array itself, so changes a caller makes to its entries are seen by
     * every other holder.
     */
    public StackTraceItem[] getStackTrace() {
        return stackTrace;
    }

    public ThrowableInfo[] getSuppressed() {
        return suppressed;
    }
}
