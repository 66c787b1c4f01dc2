/*
 * Builds a list of font names and file paths by scanning a fixed set of directories once, when the
 * shared instance is first created through getInstance. Each file's name comes from one reused
 * FontNameReader, and files it returns null for are skipped.
 */
package app.font;

import com.core.font.FontInfo;

import java.io.File;
import java.util.LinkedList;
import java.util.List;

public class FontManager {
    public static FontManager instance;
    public final List fonts = new LinkedList<>();
    
    public FontManager() {
        loadFonts();
    }
    
    public static FontManager getInstance() {
        if(instance == null) {
            instance = new FontManager();
        }
        
        return instance;
    }
    
    /**
     * Directories are scanned in array order and their entries in listFiles order, so indices
     * follow that order; a missing directory or a null listing is passed over.
     */
    public final void loadFonts() {
        String[] fontPaths = {"/system/fonts", "/system/font", "/data/fonts"};
        FontNameReader fr = new FontNameReader();

        for(String fontPath : fontPaths) {
            File f = new File(fontPath);
            if(f.exists()) {
                File[] fs = f.listFiles();
                if(fs != null) {
                    for(File F : fs) {
                        String fn = fr.readFontName(F.getAbsolutePath());
                        if(fn != null) {
                            this.fonts.add(new FontInfo(fn, F.getAbsolutePath()));
                        }
                    }
                }
            }
        }
    }
    
    public FontInfo getFont(int index) {
        // On a LinkedList, get walks the list from one end, and an index outside 0 to getCount() -
        // 1 throws IndexOutOfBoundsException.
        return (FontInfo) this.fonts.get(index);
    }
    
    public int getCount() {
        return this.fonts.size();
    }
}
