/*
 * Group of emoji with an icon drawable, plus a listener interface for notifications when the
 * category updates.
 */
package app.emoji2;

import android.content.Context;
import android.graphics.drawable.Drawable;

public interface EmojiCategory {
    Drawable getIconDrawable(Context context);

    void setCategoryUpdateListener(CategoryUpdateListener listener);

    Emoji[] getEmojis();

    public interface CategoryUpdateListener {
        void onCategoryUpdated();
    }
}
