/*
 * Declares the callback that receives the sticker settings fragment for injection.
 */
package com.zaldeto;

import androidx.annotation.NonNull;

public interface StickerSettingsListener {
    void inject(@NonNull VideoEditorStickerSettingsFragment fragment);
}
