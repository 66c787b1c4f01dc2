/*
 * Carries the link color from SpanConverter to each SpanType copier. URL is the only copier that
 * reads it.
 */
package text.htmlspans;

import app.ui.compose.ComposeJava;
import androidx.compose.ui.graphics.Color;

public final class CopierContext {
    public final long primaryColor;

    public CopierContext(long primaryColor) {
        this.primaryColor = primaryColor;
    }

    public final long getPrimaryColor() {
        return primaryColor;
    }

    /**
     * Equality, hashing and toString all go through ComposeJava color helpers on the single
     * primaryColor field, so equal contexts hash alike.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CopierContext)) {
            return false;
        }
        CopierContext other = (CopierContext) o;
        if (!ComposeJava.colorEquals(primaryColor, other.primaryColor)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return ComposeJava.colorHashCode(primaryColor);
    }

    @Override
    public String toString() {
        return "CopierContext(primaryColor=" + ComposeJava.colorToString(primaryColor) + ")";
    }
}
