/*
 * Shows the recent emojis in a grid: setup() reads a source's current list into an adapter, and
 * refresh() pushes a newer list from the same source into it.
 */
package emoji;

import android.content.Context;

import java.util.Collection;

import app.emoji2.Emoji;
import app.ui5.EmojiClickListener;
import app.ui5.EmojiLongClickListener;

public final class EmojiPickerView extends EmojiGridView {

    public RecentEmojiSource recents;

    /**
     * Creates a grid view for the recent emojis.
     */
    public EmojiPickerView(Context context) {
        super(context);
    }

    /**
     * Must run before refresh(), because that is where both the source and the adapter are set;
     * the method returns this so calls can be chained.
     */
    public EmojiPickerView setup(EmojiLongClickListener longClickListener, EmojiClickListener clickListener,
                                 RecentEmojiSource recentEmojiSource) {
        this.recents = recentEmojiSource;

        final Collection ems = recentEmojiSource.getRecents();
        // The collection is copied into an Emoji array for the adapter, so the grid does not
        // follow later changes to the source until refresh() is called.
        adapter = new EmojiAdapter(getContext(), (Emoji[]) ems.toArray(new Emoji[0]), null, longClickListener, clickListener);

        setAdapter(adapter);
        return this;
    }

    public void refresh() {
        adapter.update(recents.getRecents());
    }

}
