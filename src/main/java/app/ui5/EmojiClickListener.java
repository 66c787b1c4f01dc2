/*
 * Callback that receives the emoji view that was clicked and its emoji.
 */
package app.ui5;

import com.vanniktech.emoji.EmojiImageView;

import app.emoji2.Emoji;

public interface EmojiClickListener {
    void onEmojiClick(EmojiImageView emojiImageView, Emoji emoji);
}
