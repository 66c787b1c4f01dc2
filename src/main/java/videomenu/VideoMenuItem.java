package videomenu;

import android.content.Context;

import videopicker.VideoAction;

/** One action of the video picker's menu: its title, icon and the action it sends the selection to. */
public class VideoMenuItem {
    /**
     * Kept so getTitle can resolve the title on each call.
     */
    public final Context context;
    public final int titleId;
    public final int iconRes;
    public final VideoAction action;

    public VideoMenuItem(Context context, int titleId, int iconRes, VideoAction action) {
        this.context = context;
        this.titleId = titleId;
        this.iconRes = iconRes;
        this.action = action;
    }

    public int titleId() {
        return titleId;
    }

    /** The id the selection's receiver routes by (the action's id). */
    public int getItemId() {
        // Needs an action; an item built without one throws NullPointerException here.
        return action.itemId;
    }

    public int getId() {
        // The title id, not the action's item id that getItemId returns.
        return titleId;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getTitle() {
        // Looked up on each call through the stored context.
        return context.getString(titleId);
    }

    public static class Builder {
        public final Context context;
        /**
         * Fields left unset stay 0 for the ids and null for the action.
         */
        public int titleId;
        public int iconRes;
        public VideoAction action;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder titleId(int titleId) {
            this.titleId = titleId;
            return this;
        }

        public Builder icon(int iconRes) {
            this.iconRes = iconRes;
            return this;
        }

        public Builder action(VideoAction action) {
            this.action = action;
            return this;
        }

        public VideoMenuItem build() {
            return new VideoMenuItem(context, titleId, iconRes, action);
        }
    }
}
