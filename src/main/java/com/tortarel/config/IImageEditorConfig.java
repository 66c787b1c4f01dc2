package com.tortarel.config;

import com.lormelix.config.IAldaTroConfig;

/** The image editor's configuration: the editor's own, plus its menu and save icon. */
public interface IImageEditorConfig extends IAldaTroConfig {

    /** Menu resource of the editing screen. */
    int getEditorMenuRes();

    /** Drawable resource of the save button. */
    int getSaveIconRes();
}
