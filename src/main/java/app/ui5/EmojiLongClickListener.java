/*
 * Callback that receives the emoji view that was long-clicked and its emoji.
 */
package app.ui5;

import com.vanniktech.emoji.EmojiImageView;

import app.emoji2.Emoji;

public interface EmojiLongClickListener {
    void onEmojiLongClick(EmojiImageView emojiImageView, Emoji emoji);
}
