/*
 * Gathers media items under a name and returns them as typed image or video lists. Equality and
 * hashing use only the name, so two groups with the same name count as the same key in sets and
 * maps, whatever their items.
 */
package app.media;

import com.core.media.common.info.IMediaInfo;
import com.core.media.image.info.IImageInfo;
import com.core.media.video.info.IVideoInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MediaGroup {
    public ArrayList<IMediaInfo> items = new ArrayList<IMediaInfo>();
    public String name;

    public MediaGroup(String name) {
        this.name = name;
    }

    public void addItem(IMediaInfo item) {
        items.add(item);
    }

    public List<IImageInfo> getImages() {
        List<IImageInfo> images = new ArrayList<IImageInfo>();
        for (IMediaInfo item : items) {
            // Every item is cast, so if the group holds any item that is not an image, this throws
            // ClassCastException. For example, one video among ten images makes the whole call
            // fail.
            images.add((IImageInfo) item);
        }
        return images;
    }

    public List<IVideoInfo> getVideos() {
        List<IVideoInfo> videos = new ArrayList<IVideoInfo>();
        for (IMediaInfo item : items) {
            videos.add((IVideoInfo) item);
        }
        return videos;
    }

    public String getName() {
        return name;
    }

    public List<IMediaInfo> getItems() {
        // Returns the backing list itself, so any change a caller makes to it changes this group.
        return items;
    }

    // Groups are equal when their names match
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MediaGroup that = (MediaGroup) o;
        return Objects.equals(name, that.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name);
    }
}
