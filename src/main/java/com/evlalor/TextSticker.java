/*
 * Draws a text label over a background drawable and shrinks the text to fit a region of that
 * drawable. The drawable's intrinsic size gives the sticker's width and height; realBounds covers
 * all of it, and textRect marks where the text goes. Setters change the shared textPaint, font
 * style, spacing or text but do not rebuild the layout. resizeText picks a size between the min
 * and max, cuts the text with an ellipsis if even the minimum overflows, and stores the
 * StaticLayout that draw renders. State round-trips through a Bundle, and restoreInstance ends by
 * calling resizeText.
 */
package com.evlalor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.core.font.FontInfo;

import java.io.File;
import java.util.Arrays;

import androidx.core.content.ContextCompat;
import persist.PersistUtils;

public class TextSticker extends AbstractSticker implements ITextSticker {
    public static final String BUNDLE_NAME = "TextSticker";
    private static final String mEllipsis = "…";
    /**
     * Not read by any method here; sp-to-px conversion uses the display's scaledDensity instead.
     */
    private final float screenDpi = 2.0f;
    private Context context;
    private Drawable drawable;
    private Rect realBounds;
    private Rect textRect;
    /**
     * One paint holds size, color, typeface, alpha and shadow; the final StaticLayout keeps a
     * reference to it, so later paint changes show up at the next draw.
     */
    private TextPaint textPaint;
    private Layout.Alignment alignment;
    private float lineSpacingMultiplier = 1.0f;
    private float lineSpacingExtra = 0.0f;
    private String text;
    /**
     * Built only by resizeText, and null before that; draw dereferences it, so resizeText must run
     * after the text is set and before the first draw.
     */
    private StaticLayout staticLayout;
    private float minTextSizePixels;
    private float maxTextSizePixels;
    private FontInfo fontInfo = null;
    private boolean isBoldStyle = false;
    private boolean isItalicStyle = false;
    private Typeface typeface = Typeface.DEFAULT;
    /**
     * Package-visible and replaced wholesale by setShadowSettings; restoreInstance reads into the
     * current instance.
     */
    TextShadowSettings shadowSettings = new TextShadowSettings();

    /**
     * Leaves context, paint and rects null; restoreInstance fills them in and must be called
     * before any other use.
     */
    public TextSticker() {

    }

    public TextSticker(@NonNull final Context context) {
        this(context, null);
    }

    public TextSticker(@NonNull final Context context, @Nullable final Drawable drawable) {
        this.context = context;
        this.drawable = drawable;
        if (this.drawable == null) {
            // The drawable has to be set first, because the rects below take their size from its
            // intrinsic width and height.
            this.drawable = ContextCompat.getDrawable(context, DrawableIds.sticker_transparent_background);
        }
        textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);

        realBounds = new Rect(0, 0, getWidth(), getHeight());
        textRect = new Rect(0, 0, getWidth(), getHeight());

        minTextSizePixels = convertSpToPx(6);
        maxTextSizePixels = convertSpToPx(32);
        alignment = Layout.Alignment.ALIGN_CENTER;

        // Starts the paint at the largest size; resizeText then shrinks it if the text overflows.
        textPaint.setTextSize(maxTextSizePixels);
    }

    /**
     * Offsets scale with the current text size, so the shadow keeps its proportions: with dx 1 and
     * a 64 px text size the x offset is 1 × 64 × 0.18 = 11.52 px. The radius does not depend on
     * size, so a radius of 10 gives 1.5 px. The values are fixed when this runs; a later size
     * change in resizeText does not recompute them.
     */
    private void adjustShadowParameters() {
        float textSize = textPaint.getTextSize();
        float shadowDx = shadowSettings.getDx() * textSize * 0.18f;
        float shadowDy = shadowSettings.getDy() * textSize * 0.18f;

        final float scaleFactor = 0.15f;
        float shadowRadius = shadowSettings.getRadius() * scaleFactor;
        textPaint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowSettings.getColor());
    }

    /**
     * Uses scaledDensity, so the user's font-scale setting is included: 32 sp at a scaledDensity
     * of 2.0 gives 64 px. Needs context, so it cannot run before the context is assigned.
     */
    private float convertSpToPx(float textSizeSp) {
        return textSizeSp * context.getResources().getDisplayMetrics().scaledDensity;
    }

    private void refreshShadow() {
        if (shadowSettings.isShadowEnabled()) {
            adjustShadowParameters();
        } else {
            textPaint.clearShadowLayer();
        }
    }

    /**
     * Builds from the current typeface, so the font family is kept and only the style changes;
     * each of the four bold/italic combinations maps to one style constant.
     */
    private void updateTypefaceForStyle() {
        if (isBoldStyle && !isItalicStyle) {
            typeface = Typeface.create(typeface, Typeface.BOLD);
        } else if (!isBoldStyle && isItalicStyle) {
            typeface = Typeface.create(typeface, Typeface.ITALIC);
        } else if (isBoldStyle && isItalicStyle) {
            typeface = Typeface.create(typeface, Typeface.BOLD_ITALIC);
        } else {
            typeface = Typeface.create(typeface, Typeface.NORMAL);
        }
    }

    @Override
    public void draw(@NonNull final Canvas canvas) {
        if (!isVisible()) {
            return;
        }

        // The same matrix is applied in two separate save/restore passes, one for the background
        // and one for the text, so the text translation below does not move the background.
        final Matrix matrix = getMatrix();

        canvas.save();
        canvas.concat(matrix);
        if (drawable != null) {
            drawable.setBounds(realBounds);
            drawable.draw(canvas);
        }
        canvas.restore();

        canvas.save();
        canvas.concat(matrix);

        // draw text label
        textPaint.setAlpha((int) (alpha * alphaMultiplier));
        // When the text region spans the full width, the text is centered in the whole sticker
        // height from x = 0. Otherwise it is centered inside textRect from its left edge. For
        // example, a height of 200 and a layout height of 80 give a y offset of 200/2 − 80/2 = 60,
        // using integer division.
        if (textRect.width() == getWidth()) {
            canvas.translate(0, getHeight() / 2 - staticLayout.getHeight() / 2);
        } else {
            canvas.translate(textRect.left, textRect.top + textRect.height() / 2 - staticLayout.getHeight() / 2);
        }
        staticLayout.draw(canvas);

        canvas.restore();
    }

    @Override
    public void draw(@NonNull final Canvas canvas, @NonNull final Matrix viewMatrix) {
        if (!isVisible()) {
            return;
        }

        canvas.save();
        canvas.concat(viewMatrix);
        if (drawable != null) {
            drawable.setBounds(realBounds);
            drawable.draw(canvas);
        }
        canvas.restore();

        canvas.save();
        canvas.concat(viewMatrix);

        // draw text label
        textPaint.setAlpha((int) (alpha * alphaMultiplier));
        if (textRect.width() == getWidth()) {
            canvas.translate(0, getHeight() / 2 - staticLayout.getHeight() / 2);
        } else {
            canvas.translate(textRect.left, textRect.top + textRect.height() / 2 - staticLayout.getHeight() / 2);
        }
        staticLayout.draw(canvas);

        canvas.restore();
    }

    @Override
    public ISticker getBaseSticker() {
        return null;
    }

    @NonNull
    @Override
    public Drawable getDrawable() {
        return null;
    }

    @Override
    public String getBundleName() {
        return BUNDLE_NAME;
    }

    /**
     * After release the drawable is null, so the size collapses to 0 by 0.
     */
    @Override
    public int getHeight() {
        return (drawable != null) ? drawable.getIntrinsicHeight() : 0;
    }

    @Override
    public int getIntrinsicHeight() {
        return getHeight();
    }

    @Override
    public int getIntrinsicWidth() {
        return getWidth();
    }

    @Override
    public float getMinTextSizePixels() {
        return minTextSizePixels;
    }

    @Override
    public TextShadowSettings getShadowSettings() {
        return shadowSettings;
    }

    @Override
    public int getStickerType() {
        return ISticker.STICKER_TYPE_TEXT;
    }

    @Nullable
    @Override
    public String getText() {
        return text;
    }

    @Override
    public int getTextColor() {
        return textPaint.getColor();
    }

    /**
     * Changes the shared textPaint size as a side effect and lays out with includepad true, while
     * the final layout in resizeText uses false, so the measured height can run a little larger
     * than the drawn one.
     */
    public int getTextHeightPixels(@NonNull CharSequence text, int width, float textSizePixels) {
        textPaint.setTextSize(textSizePixels);
        StaticLayout staticLayout = new StaticLayout(text, textPaint, width, Layout.Alignment.ALIGN_NORMAL, lineSpacingMultiplier, lineSpacingExtra, true);
        return staticLayout.getHeight();
    }

    @Override
    public int getWidth() {
        return (drawable != null) ? drawable.getIntrinsicWidth() : 0;
    }

    @Override
    public void release() {
        super.release();
        if (drawable != null) {
            drawable = null;
        }
    }

    /**
     * 调整文字宽高
     */
    @NonNull
    @Override
    public TextSticker resizeText() {
        // Reads this.text into a local copy; the ellipsis step below can replace this.text, and
        // the final layout uses the field, not the local.
        final int availableHeightPixels = textRect.height();
        final int availableWidthPixels = textRect.width();
        final CharSequence text = getText();

        if (text == null || availableHeightPixels <= 0 || availableWidthPixels <= 0 || maxTextSizePixels <= 0) {
            return this;
        }

        float targetTextSizePixels = maxTextSizePixels;
        // 计算文本内容的高度
        int textHeightPixels = getTextHeightPixels(text, availableWidthPixels, targetTextSizePixels);

        // Steps down 2 px at a time, clamped at the minimum so the loop always ends. With a 64 px
        // max and a 12 px min, it tries 64, 62, … 12, at most 27 sizes. If the min were 12.5, the
        // last step would clamp from 14 to exactly 12.5.
        while (textHeightPixels > availableHeightPixels && targetTextSizePixels > minTextSizePixels) {
            targetTextSizePixels = Math.max(targetTextSizePixels - 2, minTextSizePixels);

            // 若文字高度超过范围了继续计算适合的值
            textHeightPixels = getTextHeightPixels(text, availableWidthPixels, targetTextSizePixels);
        }

        // The exact equality holds only when the loop reached the min through the Math.max clamp,
        // or started there.
        if (targetTextSizePixels == minTextSizePixels && textHeightPixels > availableHeightPixels) {
            // 当文字缩小到最小仍不适合，做文本省略处理
            TextPaint textPaint = new TextPaint(this.textPaint);
            textPaint.setTextSize(targetTextSizePixels);
            StaticLayout staticLayout = new StaticLayout(text, textPaint, availableWidthPixels, Layout.Alignment.ALIGN_NORMAL, lineSpacingMultiplier, lineSpacingExtra, false);

            // 显示文字个数
            if (staticLayout.getLineCount() > 0) {
                // getLineForVertical returns the line that contains the height limit, so one less
                // gives the last line that lies fully above it; −1 means not even the first line
                // fits.
                int lastLine = staticLayout.getLineForVertical(availableHeightPixels) - 1;
                if (lastLine >= 0) {
                    int start = staticLayout.getLineStart(lastLine);
                    int end = staticLayout.getLineEnd(lastLine);
                    // 字符宽
                    float lineWidth = staticLayout.getLineWidth(lastLine);
                    // 省略号宽
                    float ellipseWidth = textPaint.measureText(mEllipsis);
                    // 循环移除屏尾字符
                    while (availableWidthPixels < lineWidth + ellipseWidth) {
                        lineWidth = textPaint.measureText(text.subSequence(start, --end + 1).toString());
                    }
                    // Overwrites the sticker's text for good: the characters after end are dropped
                    // and the ellipsis is appended, so later resizes start from the shortened
                    // text.
                    setText(text.subSequence(0, end) + mEllipsis);
                }
            }
        }


        textPaint.setTextSize(targetTextSizePixels);
        // Built with the field paint and the chosen alignment at the final size; this is the
        // layout draw uses.
        staticLayout = new StaticLayout(this.text, textPaint, textRect.width(), alignment, lineSpacingMultiplier, lineSpacingExtra, false);
        return this;
    }

    @Override
    public void restoreInstance(Context context, File stickerFolder, final Bundle bundle) {
        super.restoreInstance(context, stickerFolder, bundle);
        this.context = context;
        // Keys match those written by saveInstance; a missing text key leaves text null, and
        // resizeText then returns early without building a layout.
        text = bundle.getString("TextSticker.text");
        realBounds = PersistUtils.restoreRect(bundle, "TextSticker.realBounds");
        textRect = PersistUtils.restoreRect(bundle, "TextSticker.textRect");
        textPaint = PersistUtils.restoreTextPaint(bundle, "TextSticker.textPaint");
        if (textPaint == null) {
            textPaint = new TextPaint();
        }

        // The background is always reloaded as the transparent default, so a custom drawable is
        // not restored; its size feeds getWidth and getHeight.
        this.drawable = ContextCompat.getDrawable(context, DrawableIds.sticker_transparent_background);

        // Min and max are reset to the defaults and not read from the bundle, so custom min and
        // max sizes are lost on restore.
        minTextSizePixels = convertSpToPx(6);
        maxTextSizePixels = convertSpToPx(32);
        alignment = Layout.Alignment.ALIGN_CENTER;

        isBoldStyle = bundle.getBoolean("TextSticker.isBoldStyle");
        isItalicStyle = bundle.getBoolean("TextSticker.isItalicStyle");

        boolean hasCustomFont = bundle.getBoolean("TextSticker.is_custom_font");
        if (hasCustomFont) {
            fontInfo = new FontInfo();
            fontInfo.restoreInstance(context, bundle);
            typeface = fontInfo.getTypeFace(context);
        }
        // Style is applied only when bold or italic is set, on top of either the restored custom
        // font or the typeface the field already holds.
        if (isItalicStyle || isBoldStyle) {
            updateTypefaceForStyle();
        }

        textPaint.setTypeface(typeface);

        Bundle shadowBundle = bundle.getBundle("TextSticker.shadowSettings");
        // saveInstance writes this bundle only when the shadow is enabled, so its absence leaves
        // the current shadowSettings and paint shadow untouched.
        if (shadowBundle != null) {
            shadowSettings.readFromBundle(shadowBundle);
            refreshShadow();
        }

        resizeText();
    }

    @Override
    public void saveInstance(Context context, File stickerFolder, Bundle outState) {
        super.saveInstance(context, stickerFolder, outState);
        // Stores getBundleName() under a key shared with the superclass state.
        outState.putString("class_name_key", getBundleName());

        outState.putString("TextSticker.text", text);
        PersistUtils.saveTextPaint(textPaint, outState, "TextSticker.textPaint");
        PersistUtils.saveRect(realBounds, outState, "TextSticker.realBounds");
        PersistUtils.saveRect(textRect, outState, "TextSticker.textRect");

        outState.putBoolean("TextSticker.isBoldStyle", isBoldStyle);
        outState.putBoolean("TextSticker.isItalicStyle", isItalicStyle);
        // Only a flag is written here; the font details go into outState through
        // FontInfo.saveInstance and are read back by FontInfo.restoreInstance.
        if (fontInfo != null) {
            fontInfo.saveInstance(outState);
            outState.putBoolean("TextSticker.is_custom_font", true);
        } else {
            outState.putBoolean("TextSticker.is_custom_font", false);
        }

        if (shadowSettings.isShadowEnabled()) {
            final Bundle shadowBundle = new Bundle();
            shadowSettings.writeToBundle(shadowBundle);
            outState.putBundle("TextSticker.shadowSettings", shadowBundle);
        }
    }

    @Override
    public TextSticker setDrawable(@NonNull final Drawable drawable) {
        // Reuses the existing Rect objects, so the sticker must have been built with a Context or
        // restored first. Both rects are reset to the new drawable's full size, and any earlier
        // text region is discarded.
        this.drawable = drawable;
        realBounds.set(0, 0, getWidth(), getHeight());
        textRect.set(0, 0, getWidth(), getHeight());
        return this;
    }

    /**
     * @param drawable           The background image
     * @param newTextRegionRect1 the text region, or null to use the whole drawable
     */
    @NonNull
    public TextSticker setDrawable(@NonNull final Drawable drawable, @Nullable final Rect newTextRegionRect1) {
        this.drawable = drawable;
        realBounds.set(0, 0, getWidth(), getHeight());
        if (newTextRegionRect1 == null) {
            textRect.set(0, 0, getWidth(), getHeight());
        } else {
            // Copies the coordinates, so later changes to the caller's Rect do not move the text
            // region.
            textRect.set(newTextRegionRect1.left, newTextRegionRect1.top, newTextRegionRect1.right, newTextRegionRect1.bottom);
        }
        return this;
    }

    @Override
    @NonNull
    public ITextSticker setFontInfo(@Nullable final FontInfo fontInfo) {
        this.fontInfo = fontInfo;
        // A null font falls back to Typeface.DEFAULT, and the current bold and italic flags are
        // then applied to whichever typeface results.
        typeface = fontInfo != null ? fontInfo.getTypeFace(context) : Typeface.DEFAULT;
        updateTypefaceForStyle();
        textPaint.setTypeface(typeface);
        return this;
    }

    @Override
    @NonNull
    public TextSticker setLineSpacing(float lineSpacingExtra, float lineSpacingMultiplier) {
        this.lineSpacingMultiplier = lineSpacingMultiplier;
        this.lineSpacingExtra = lineSpacingExtra;
        return this;
    }

    @Override
    @NonNull
    public TextSticker setMaxTextSize(float textSize) {
        // The size is read back from the paint, so maxTextSizePixels is exactly what the paint
        // holds; no layout is rebuilt until resizeText runs.
        textPaint.setTextSize(convertSpToPx(textSize));
        maxTextSizePixels = textPaint.getTextSize();
        return this;
    }

    @Override
    @NonNull
    public TextSticker setMinTextSize(float textSize) {
        // Only the field changes; it becomes the lower bound of the next resizeText loop.
        minTextSizePixels = convertSpToPx(textSize);
        return this;
    }

    @Override
    @NonNull
    public ITextSticker setShadowSettings(@NonNull final TextShadowSettings shadowSettings) {
        this.shadowSettings = shadowSettings;
        // Applies the new settings to the paint immediately, using the paint's current text size.
        refreshShadow();
        return this;
    }

    @Override
    @NonNull
    public TextSticker setText(@Nullable final String text) {
        // The layout is not rebuilt; call resizeText before the next draw to show the new text.
        this.text = text;
        return this;
    }

    @Override
    @NonNull
    public TextSticker setTextAlign(@NonNull final Layout.Alignment alignment) {
        this.alignment = alignment;
        return this;
    }

    @Override
    @NonNull
    public TextSticker setTextColor(int color) {
        textPaint.setColor(color);
        return this;
    }

    @Override
    public String toString() {
        return "TextSticker{" +
            "matrixValues=" + Arrays.toString(matrixValues) +
            ", alpha=" + alpha +
            ", alphaMultiplier=" + alphaMultiplier +
            ", bChanged=" + bChanged +
            ", inEditingMode=" + inEditingMode +
            ", realBounds=" + realBounds +
            ", text='" + text + '\'' +
            '}';
    }

    @Override
    @NonNull
    public ITextSticker toggleBoldStyle() {
        // Toggling recomputes from the current typeface, and setting it on the paint makes the
        // change show at the next draw.
        isBoldStyle = !isBoldStyle;
        updateTypefaceForStyle();
        textPaint.setTypeface(typeface);
        return this;
    }

    @Override
    @NonNull
    public ITextSticker toggleItalicStyle() {
        isItalicStyle = !isItalicStyle;
        updateTypefaceForStyle();
        textPaint.setTypeface(typeface);
        return this;
    }
}
