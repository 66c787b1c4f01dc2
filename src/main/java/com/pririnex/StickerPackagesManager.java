/*
 * Lets the list screen load the sticker package list, read it or one entry by position, and
 * register the listener told about load results.
 */
package com.pririnex;

import android.content.Context;

import com.pririnex.models.StickerPackageInfo;

import java.util.List;

public interface StickerPackagesManager  {

    void loadStickerPackages(Context context);

    List getStickerPackages();

    StickerPackageInfo getPackageInfo(int position);

    void registerListener(StickerPackagesDataManager.DataManagerListener listener);

}
