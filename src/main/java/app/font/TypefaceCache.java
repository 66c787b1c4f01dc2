/*
 * Holds Typeface objects keyed by font file path in one shared, lazily created instance so they
 * can be reused; get returns null for a path never put.
 */
package app.font;

import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

public class TypefaceCache {
    public static TypefaceCache instance;
    public final Map cache = new HashMap<>();
    
    public TypefaceCache() { }

    public static TypefaceCache getInstance() {
        if(instance == null) {
            instance = new TypefaceCache();
        }
        
        return instance;
    }
    
    public Typeface get(String path) {
        return (Typeface) this.cache.get(path);
    }
    
    public void put(String path, Typeface typeface) {
        this.cache.put(path, typeface);
    }
}
