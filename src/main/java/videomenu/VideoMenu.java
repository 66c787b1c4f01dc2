package videomenu;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The video picker's action menu, in the order the items were added. */
public class VideoMenu {
    public final List<VideoMenuItem> items;

    public VideoMenu(List<VideoMenuItem> items) {
        // Copied and then wrapped, so later changes to the passed list, the Builder's included,
        // don't show here, and callers can't modify it.
        this.items = Collections.unmodifiableList(new ArrayList<>(items));
    }

    public List<VideoMenuItem> getItems() {
        return items;
    }

    /** The item with this title id, or null (also for a null id). */
    public VideoMenuItem findItem(Integer titleId) {
        if (titleId == null) {
            return null;
        }
        for (VideoMenuItem item : items) {
            // Integer is unboxed for the compare, so ids match by value, not identity; the first
            // match wins.
            if (item.titleId() == titleId) {
                return item;
            }
        }
        return null;
    }

    public static class Builder {
        public final List<VideoMenuItem> items = new ArrayList<>();

        public Builder addItem(VideoMenuItem item) {
            items.add(item);
            return this;
        }

        public VideoMenu build() {
            // build() can be called again; each menu copies the items as they are then.
            return new VideoMenu(items);
        }
    }
}
