/*
 * Base for an emoji made of one or more Unicode code points and a resource id, with an optional
 * list of variant emoji. The constructor builds the text form from the code points and links each
 * variant back to this emoji through setBase. As a result, getBase on a variant returns its
 * parent, while a top-level emoji returns itself. Subclasses still have to supply getDrawable and
 * destroy.
 */
package app.emoji2;

import android.net.Uri;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public abstract class BaseEmoji implements Emoji, Serializable {
    public final String unicode;
    public final int resource;
    public final List variants;
    /**
     * Holds the array the constructor was given, and getCodePoints returns it without copying.
     */
    public final int[] codePoints;
    /**
     * Parent emoji when this one is a variant; it stays null for a top-level emoji, and getBase
     * treats null as itself.
     */
    public Emoji base;

    public BaseEmoji(int codePoint, int resource) {
        this(codePoint, resource, new Emoji[0]);
    }

    public BaseEmoji(int codePoint, int resource, Emoji... variants) {
        this(new int[]{codePoint}, resource, variants);
    }

    public BaseEmoji(int[] codePoint, int resource) {
        this(codePoint, resource, new Emoji[0]);
    }

    public BaseEmoji(int[] codePoint, int resource, Emoji... variants) {
        this.base = null;
        this.codePoints = codePoint;
        // Encodes the code points as UTF-16, where a code point above U+FFFF takes two chars. For
        // example, {0x1F600} gives a string of length 2, which is what getLength reports.
        this.unicode = new String(codePoint, 0, codePoint.length);
        this.resource = resource;
        // Arrays.asList wraps the varargs array itself, and an empty varargs array maps to the
        // shared immutable empty list.
        this.variants = variants.length == 0 ? Collections.emptyList() : Arrays.asList(variants);
        Emoji[] variantArray = variants;
        int count = variants.length;

        for(int i = 0; i < count; ++i) {
            Emoji variant = variantArray[i];
            // A variant passed to two parents keeps only the parent set last.
            variant.setBase(this);
        }

    }

    @Override
    public String getUnicode() {
        return this.unicode;
    }



    @Override
    public int[] getCodePoints() {
        return this.codePoints;
    }

    @Override
    public boolean isSVG() {
        return false;
    }

    @Override
    public boolean isAnimatedGIF() {
        return false;
    }

    public List getVariants() {
        // Returns a copy, so callers can change the list without touching the stored variants.
        return new ArrayList(this.variants);
    }

    @Override
    public int getLength() {
        return this.unicode.length();
    }

    public boolean hasVariants() {
        return !this.variants.isEmpty();
    }

    @Override
    public Emoji getBase() {
        return (this.base == null ? this : this.base);
    }

    @Override
    public void setBase(Emoji base) {
        this.base = base;
    }



    @Override
    public int getResource() {
        return this.resource;
    }

    @Override
    public Uri getUri() {
        return null;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            Emoji emoji = (Emoji)o;
            // Equal when class, resource id, text and variant lists all match; base is not
            // compared.
            return this.resource != emoji.getResource() ? false : (!this.unicode.equals(emoji.getUnicode()) ? false : this.variants.equals(emoji.getVariants()));
        } else {
            return false;
        }
    }

    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal emoji get equal hashes.
        int result = this.unicode.hashCode();
        result = 31 * result + this.resource;
        result = 31 * result + this.variants.hashCode();
        return result;
    }
}
