/*
 * Adds text-sticker operations to StickerEditor: creating a text sticker, reading and setting its
 * text, color, font and shadow, and toggling bold and italic.
 */
package com.lormelix;

import com.core.font.FontInfo;
import com.evlalor.TextShadowSettings;

public interface TextEditor extends StickerEditor {

    TextShadowSettings getShadowSettings();

    String getText();

    void addTextSticker();

    void setFontInfo(FontInfo mCurrentFontInfo);

    void setShadowSettings(TextShadowSettings shadowSettings);

    void setText(String text);

    void setTextColor(int color);

    void toggleBold();

    void toggleItalic();
}
