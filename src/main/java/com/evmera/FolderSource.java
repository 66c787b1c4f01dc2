/*
 * Declares a source of items that can be listened to, reloaded, listed and filtered by text.
 */
package com.evmera;

import android.content.Context;

import java.util.List;

public interface FolderSource {
    void addListener(OnlineSongDataManager.SongDataListener listener);
    void reload(Context context);
    List getItems();
    List filterItems(String filterText);
}
