package text.htmlspans;

import h1.d2_2;

/**
 * Carries the link color into each span copy. Equality, hash and text depend only on primaryColor,
 * so contexts with equal colors are interchangeable.
 */
public final class CopierContext {
    public final long primaryColor;

    public CopierContext(long primaryColor) {
        this.primaryColor = primaryColor;
    }

    public final long getPrimaryColor() {
        return primaryColor;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CopierContext)) {
            return false;
        }
        CopierContext other = (CopierContext) o;
        if (!d2_2.p(primaryColor, other.primaryColor)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return d2_2.v(primaryColor);
    }

    @Override
    public String toString() {
        return "CopierContext(primaryColor=" + d2_2.w(primaryColor) + ")";
    }
}
