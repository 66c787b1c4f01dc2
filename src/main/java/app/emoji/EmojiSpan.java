/*
 * Turns an emoji's code points into a Drawable. It first looks up a drawable resource named from
 * the hex code points. If there is none, it cuts a 64x64 cell out of a sprite sheet chosen by the
 * sheet and row given at construction. Sheets are decoded lazily into a static array of soft
 * references that all instances share, so the runtime can reclaim them when memory is short. Cut
 * cells go into a shared LRU cache keyed by sheet and row, and destroy() empties both for every
 * instance at once.
 */
package app.emoji;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.LruCache;

import java.lang.ref.SoftReference;

import app.core.Logger;
import app.emoji2.BaseEmoji;
import app.emoji.model.CacheKey;
import app.emoji2.Emoji;

public class EmojiSpan extends BaseEmoji
{
    /**
     * Sprite sheets, held through SoftReferences.
     */
    private static final SoftReference[] sheets;


    /**
     * Least recently used cache of the emoji bitmaps cut out of the sprite sheets.
     */
    private static final LruCache bitmapCache;

    private final int row;
    private final int sheet;

    /**
     * Lock for bitmap operations.
     */
    private static final Object lock;

    static
    {
        lock = new Object();
        // Slot i holds sheet number i, so valid sheet values are 0 to 50. Each slot starts as an
        // empty reference, so get() returns null rather than the array slot itself being null.
        sheets = new SoftReference[51];

        // initialize references
        for (int i = 0; i < sheets.length; i++)
        {
            sheets[i] = new SoftReference(null);
        }

        // The default entry size is one, so this cache holds at most 100 cut cells, whatever their
        // byte size.
        bitmapCache = new LruCache<CacheKey, Bitmap>(100);
    }

    public EmojiSpan(int codePoint, int sheet, int row)
    {
        super(codePoint, -1);
        this.sheet = sheet;
        this.row = row;
    }

    public EmojiSpan(int codePoint, int sheet, int row, Emoji... variations)
    {
        super(codePoint, -1, variations);
        this.sheet = sheet;
        this.row = row;
    }

    public EmojiSpan(int[] codePoints, int sheet, int row)
    {
        super(codePoints, -1);
        this.sheet = sheet;
        this.row = row;
    }

    public EmojiSpan(int[] codePoints, int sheet, int row, Emoji... variations)
    {
        super(codePoints, -1, variations);
        this.sheet = sheet;
        this.row = row;
    }

    public Drawable createSpriteDrawable(Context appContext)
    {
        CacheKey bmpKey = new CacheKey(sheet, row);
        Bitmap bitmap;

        if((bitmap = (Bitmap)bitmapCache.get(bmpKey)) != null)
            return new BitmapDrawable(appContext.getResources(), bitmap);


        Bitmap spriteSheet = loadSheet(appContext);

        // Cells are stacked in one column with a 66-pixel stride: a 64-pixel image inside a
        // 1-pixel border. Row 3 therefore starts at y = 3 * 66 + 1 = 199, and x is always 1.
        bitmap = Bitmap.createBitmap(
                                    spriteSheet,
                                    1, row * 66 + 1, 64, 64
        );

        bitmapCache.put(bmpKey, bitmap);


        return new BitmapDrawable(appContext.getResources(), bitmap);
    }

    private Bitmap loadSheet(Context context)
    {
        SoftReference ref = sheets[sheet];
        Bitmap spriteSheet = (Bitmap)ref.get();
        if(spriteSheet == null)
        {
            // The reference is read again under the lock, so two threads that miss at the same
            // time decode the sheet only once.
            synchronized(lock)
            {
                ref = sheets[sheet];
                spriteSheet = (Bitmap)ref.get();
                if(spriteSheet == null)
                {
                    Resources res = context.getResources();
                    spriteSheet = BitmapFactory.decodeResource(res, res.getIdentifier("emoji_twitter_sheet_" + (sheet), "drawable", context.getPackageName()));
                    sheets[sheet] = new SoftReference(spriteSheet);
                }
            }
        }

        return spriteSheet;
    }

    @Override
    public void destroy()
    {
        synchronized(lock)
        {
            // Cached cells are evicted before the sheets are recycled. The cleared slots make the
            // next loadSheet decode the sheet again.
            bitmapCache.evictAll();
            for(int i = 0; i < sheets.length ; i++)
            {
                Bitmap b = (Bitmap)(sheets[i]).get();
                if(b != null)
                {
                    b.recycle();
                    sheets[i].clear();
                }
            }

        }
    }

    @Override
    public Drawable getDrawable(Context context) {
        StringBuilder sb = new StringBuilder(256);
        sb.append("emoji_");
        int[] codePoints = getCodePoints();
        for (int i : codePoints) {
            String hex = Integer.toString(i, 16);
            sb.append(hex).append("_");
        }
        // Drops the trailing underscore. Code points 0x1F44D and 0x1F3FB therefore give
        // "emoji_1f44d_1f3fb", in lowercase, unpadded hex.
        sb.setLength(sb.length() - 1);

        String resourceName = sb.toString();
        Logger.logDebug("Emoji", "Resource: " + resourceName);

        int resId = context.getResources().getIdentifier(resourceName, "drawable", context.getPackageName());
        // getIdentifier returns 0 when no drawable has that name, which sends the emoji to the
        // sprite-sheet path.
        if (resId > 0) {
            return androidx.appcompat.content.res.AppCompatResources.getDrawable(context, resId);
        } else {
            Logger.logError("Emoji", "Drawable not found for: " + resourceName);
            return createSpriteDrawable(context); // fall back to the sprite sheet
        }
    }

}
