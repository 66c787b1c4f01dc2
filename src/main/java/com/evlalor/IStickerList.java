/*
 * Declares an ordered, persistable collection of stickers. It covers indexed access, adding,
 * removing and replacing stickers, and reordering layers. It also covers listener registration, a
 * shared canvas size and a player time pushed to the stickers. Saving and restoring go through
 * FilePersistable, whose getBundleName, saveInstance and restoreInstance it redeclares.
 */
package com.evlalor;

import android.content.Context;
import android.os.Bundle;
import android.util.Size;

import persist.FilePersistable;

import java.io.File;

public interface IStickerList extends FilePersistable {

    int size();

    ISticker remove(int index);

    boolean remove(ISticker sticker);

    ISticker get(int index);

    void add(ISticker sticker);

    void removeLastSticker();

    boolean isEmpty();

    boolean contains(ISticker sticker);

    void setCurrentPlayerTimeMs(long playerTimeMs);

    void setAlwaysShowStickers(boolean showAlways);

    void clear();

    void addOnStickerListEventsListener(StickerListListener listenerListener);

    void removeOnStickerListEventsListener(StickerListListener listenerListener);

    void setCanvasSize(int width, int height);

    Size getCanvasSize();

    void sendToLayer(int oldPos, int newPos);

    void swapLayers(int firstPos, int secondPos);

    void replace(ISticker oldSticker, ISticker newSticker);

    void bringStickerToTop(ISticker sticker);

    void bringCurrentStickerForward(ISticker sticker);

    void sendCurrentStickerBackward(ISticker sticker);

    ISticker getDecoratedSticker(ISticker sticker);

    @Override
    String getBundleName();

    @Override
    void saveInstance(Context ctx, File bundleDir, Bundle bundle);

    @Override
    void restoreInstance(Context ctx, File bundleDir, Bundle bundle);
}
