/*
 * Holds a filter row's display name, its GPU filter and whether it is unlocked. Two items are
 * equal when their display names match, whatever their filters, and hashCode hashes only the name
 * to stay consistent with equals.
 */
package app.resources;

import com.core.gpu.IGPUImageFilter;

import java.util.Objects;

public class FilterItem {
    public String name;
    public IGPUImageFilter filter;
    public boolean unlocked;

    public FilterItem(String name, IGPUImageFilter filter, boolean unlocked) {
        this.name = name;
        this.filter = filter;
        this.unlocked = unlocked;
    }

    public IGPUImageFilter getFilter() {
        return filter;
    }

    public String getName() {
        return name;
    }

    public boolean isUnlocked() {
        return unlocked;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FilterItem that = (FilterItem) o;
        // The name must be non-null here, or equals throws a NullPointerException.
        return name.equals(that.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name);
    }
}
