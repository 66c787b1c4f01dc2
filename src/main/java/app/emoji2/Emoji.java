/*
 * Contract for one emoji: text and code points, a drawable, resource id or Uri, variants linked to
 * a base, and a destroy hook.
 */
package app.emoji2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.util.List;

public interface Emoji {
    Drawable getDrawable(Context context);

    String getUnicode();

    int getResource();

    Uri getUri();

    int getLength();

    List getVariants();

    int[] getCodePoints();

    Emoji getBase();

    void setBase(Emoji base);

    boolean isSVG();

    boolean isAnimatedGIF();

    boolean hasVariants();

    void destroy();
}
