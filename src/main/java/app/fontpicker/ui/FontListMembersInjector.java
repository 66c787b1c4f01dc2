package app.fontpicker.ui;

import com.peldalio.FontListActivity;
import com.peldalio.PeldaLioManager;

import dagger.MembersInjector;

public abstract class FontListMembersInjector implements MembersInjector {

    /**
     * Assigns the font download manager field directly; no null check is made.
     */
    public static void injectFontDownloadManager(FontListActivity instance, PeldaLioManager fontDownloadManager) {
        instance.fontDownloadManager = fontDownloadManager;
    }

}
