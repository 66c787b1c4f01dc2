/*
 * Specializes the sticker controller for text stickers. It builds an icon set that includes an
 * edit icon and creates centered text stickers. It applies text, color, font, shadow and
 * bold/italic changes to whichever sticker the view has selected. Each edit method reads
 * stickerView's current sticker, does nothing unless that sticker is an ITextSticker, and
 * invalidates the view after a change, so setStickerView() must be called before any of them.
 * textColor remembers the last color set and seeds new text stickers.
 */
package com.lormelix;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.view.MotionEvent;

import androidx.core.content.ContextCompat;

import com.core.font.FontInfo;
import com.evlalor.BitmapStickerIcon;
import com.evlalor.DrawableIds;
import com.evlalor.ISticker;
import com.evlalor.IStickerList;
import com.evlalor.ITextSticker;
import com.evlalor.StickerView;
import com.evlalor.TextSticker;
import com.evlalor.TextShadowSettings;

import app.sticker.StickerMoveHandler;
import app.sticker.StickerTouchAdapter;
import app.sticker.StickerTouchListener;

public class TextStickerEditorController extends StickerEditorController implements TextEditor {

    /**
     * Starts white. addTextSticker() applies it, and setTextColor() updates it even when no text
     * sticker is selected.
     */
    public int textColor = Color.WHITE;

    public TextStickerEditorController(final IStickerList stickerList, Context context) {
        super(stickerList, context);
        createIcons();
    }

    @Override
    public void createIcons() {
        // lock icon
        BitmapStickerIcon iconLocked = new BitmapStickerIcon(ContextCompat.getDrawable(context, DrawableIds.ic_sticker_lock),
                1);
        applyIconSize(iconLocked);
        iconLocked.setIconEvent(new StickerTouchListener() {

            @Override
            public void onActionDown(StickerView stickerView, MotionEvent event) {}

            @Override
            public void onActionMove(StickerView stickerView, MotionEvent event) {}

            @Override
            public void onActionUp(StickerView stickerView, MotionEvent event) {
                ISticker sticker = stickerView.getCurrentSticker();
                notifyStickerSettingsRequested(sticker);
            }
        });

        // delete icon
        BitmapStickerIcon iconDelete = new BitmapStickerIcon(ContextCompat.getDrawable(context, DrawableIds.ic_sticker_close),
                0);
        applyIconSize(iconDelete);
        iconDelete.setIconEvent(new StickerTouchAdapter());

        // size icon
        BitmapStickerIcon iconSize = new BitmapStickerIcon(ContextCompat.getDrawable(context, DrawableIds.ic_sticker_resize),
                3);
        applyIconSize(iconSize);
        iconSize.setIconEvent(new StickerMoveHandler());

        // edit icon
        BitmapStickerIcon iconEdit = new BitmapStickerIcon(ContextCompat.getDrawable(context, DrawableIds.ic_sticker_edit),
                1);
        applyIconSize(iconEdit);
        // Unlike the lock and tune icons, the edit icon raises onStickerEditingRequested on
        // release.
        iconEdit.setIconEvent(new StickerTouchListener() {

            @Override
            public void onActionDown(StickerView stickerView, MotionEvent event) {}

            @Override
            public void onActionMove(StickerView stickerView, MotionEvent event) {}

            @Override
            public void onActionUp(StickerView stickerView, MotionEvent event) {
                ISticker sticker = stickerView.getCurrentSticker();
                notifyStickerEditingRequested(sticker);
            }
        });

        // tune icon
        BitmapStickerIcon iconTuned = new BitmapStickerIcon(ContextCompat.getDrawable(context, DrawableIds.ic_sticker_tune),
                2);
        applyIconSize(iconTuned);
        iconTuned.setIconEvent(new StickerTouchListener() {

            @Override
            public void onActionDown(StickerView stickerView, MotionEvent event) {}

            @Override
            public void onActionMove(StickerView stickerView, MotionEvent event) {}

            @Override
            public void onActionUp(StickerView stickerView, MotionEvent event) {
                ISticker sticker = stickerView.getCurrentSticker();
                notifyStickerSettingsRequested(sticker);
            }
        });

        // Only lockedIcons and editIcons are refilled here; the text editIcons hold delete,
        // resize, edit and tune, in that order.
        lockedIcons.clear();
        lockedIcons.add(iconLocked);
        editIcons.clear();
        editIcons.add(iconDelete);
        editIcons.add(iconSize);
        editIcons.add(iconEdit);
        editIcons.add(iconTuned);
        // Existing stickers get the new edit icons only if they are text stickers; other stickers,
        // and every sticker's locked-state icons, are left as they were.
        for (int i = 0; i < stickerList.size(); ++i) {
            ISticker sticker = stickerList.get(i);
            if (sticker instanceof ITextSticker) {
                sticker.setStickerIcons(editIcons);
            }
        }
    }

    @Override
    public void toggleBold() {
        // A missing selection or a non-text selection is ignored, and the view is invalidated only
        // after an actual style change.
        ISticker currentSticker = stickerView.getCurrentSticker();
        if (currentSticker == null) {
            return;
        }
        if (currentSticker instanceof ITextSticker) {
            ((ITextSticker) currentSticker).toggleBoldStyle();
            stickerView.invalidate();
        }
    }

    @Override
    public void toggleItalic() {
        ISticker currentSticker = stickerView.getCurrentSticker();
        if (currentSticker == null) {
            return;
        }
        if (currentSticker instanceof ITextSticker) {
            ((ITextSticker) currentSticker).toggleItalicStyle();
            stickerView.invalidate();
        }
    }

    @Override
    public TextShadowSettings getShadowSettings() {
        ISticker currentSticker = stickerView.getCurrentSticker();
        if (currentSticker == null) {
            // Returns a new default TextShadowSettings rather than null when no text sticker is
            // selected, so callers can read the result without a check.
            return new TextShadowSettings();
        }
        if (currentSticker instanceof ITextSticker) {
            return ((ITextSticker) currentSticker).getShadowSettings();
        } else {
            return new TextShadowSettings();
        }
    }

    @Override
    public String getText() {
        ISticker currentSticker = stickerView.getCurrentSticker();
        if (currentSticker == null) {
            // These branches return an empty string rather than null; for a text sticker, its own
            // getText() supplies the value.
            return "";
        }
        if (currentSticker instanceof ITextSticker) {
            return ((ITextSticker) currentSticker).getText();
        } else {
            return "";
        }
    }

    @Override
    public void addTextSticker() {
        // Built with empty text, the stored textColor and centered alignment, and resizeText() is
        // called after those settings, the same order setText() uses.
        ISticker sticker = new TextSticker(context);
        ((TextSticker) sticker).setText("");
        ((TextSticker) sticker).setTextColor(textColor);
        ((TextSticker) sticker).setTextAlign(Layout.Alignment.ALIGN_CENTER);
        ((TextSticker) sticker).resizeText();
        // The icons are set directly here rather than through applyIcons(), so a new text sticker
        // always gets the text editIcons and the lockedIcons.
        sticker.setStickerIcons(editIcons);
        sticker.setLockedStateStickerIcons(lockedIcons);
        stickerList.add(sticker);
        // The new sticker is the one the text panel then edits.
        stickerView.setCurrentSticker(sticker);
    }

    @Override
    public void setFontInfo(FontInfo fontInfo) {
        ISticker currentSticker = stickerView.getCurrentSticker();
        if (currentSticker == null) {
            return;
        }
        if (currentSticker instanceof ITextSticker) {
            ((ITextSticker) currentSticker).setFontInfo(fontInfo);
            stickerView.invalidate();
        }
    }

    @Override
    public void setShadowSettings(TextShadowSettings shadowSettings) {
        ISticker currentSticker = stickerView.getCurrentSticker();
        if (currentSticker == null) {
            return;
        }
        if (currentSticker instanceof ITextSticker) {
            ((ITextSticker) currentSticker).setShadowSettings(shadowSettings);
            stickerView.invalidate();
        }
    }

    @Override
    public void setText(String text) {
        ISticker currentSticker = stickerView.getCurrentSticker();
        if (currentSticker == null) {
            return;
        }
        if (currentSticker instanceof ITextSticker) {
            ((ITextSticker) currentSticker).setText(text);
            ((ITextSticker) currentSticker).resizeText();
            stickerView.invalidate();
        }
    }

    @Override
    public void setTextColor(int color) {
        ISticker currentSticker = stickerView.getCurrentSticker();
        if (currentSticker != null && currentSticker instanceof ITextSticker) {
            ((ITextSticker) currentSticker).setTextColor(color);
            stickerView.invalidate();
        }
        // Stored even without a text selection; for example, picking red with nothing selected
        // makes the next addTextSticker() create red text.
        textColor = color;
    }

}
