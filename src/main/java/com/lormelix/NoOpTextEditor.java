/*
 * TextEditor that ignores every text change and answers queries with null text or a new default
 * TextShadowSettings; the sticker calls are inherited no-ops.
 */
package com.lormelix;

import com.core.font.FontInfo;
import com.evlalor.TextShadowSettings;

public class NoOpTextEditor extends NoOpStickerEditor implements TextEditor {
    @Override
    public void toggleBold() {
    }

    @Override
    public void toggleItalic() {
    }

    @Override
    public TextShadowSettings getShadowSettings() {
        // A fresh object on each call, so a caller that changes it affects nothing shared.
        return new TextShadowSettings();
    }

    @Override
    public String getText() {
        // Null, whereas TextStickerEditorController.getText() returns an empty string.
        return null;
    }

    @Override
    public void addTextSticker() {
    }

    @Override
    public void setFontInfo(FontInfo mCurrentFontInfo) {
    }

    @Override
    public void setShadowSettings(TextShadowSettings shadowSettings) {
    }

    @Override
    public void setText(String text) {
    }

    @Override
    public void setTextColor(int color) {
    }
}
