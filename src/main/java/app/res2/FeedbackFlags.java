/*
 * Keeps one process-wide on/off switch in a Compose snapshot state that starts as true. The
 * companion's isEnabled reads it and setEnabled writes it. Composables that read isEnabled are
 * recomposed when the value changes.
 */
package app.res2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class FeedbackFlags {
    public static final Companion Companion = new Companion(null);
    /**
     * With the structural equality policy, setting the same Boolean again is not treated as a
     * change and triggers no recomposition.
     */
    public static final MutableState state = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
    public static String cachedText = "";

    public static final MutableState getState() {
        return state;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final boolean isEnabled() {
            return ((Boolean) FeedbackFlags.getState().getValue()).booleanValue();
        }

        public final void setEnabled(boolean enabled) {
            FeedbackFlags.getState().setValue(Boolean.valueOf(enabled));
        }
    }
}
