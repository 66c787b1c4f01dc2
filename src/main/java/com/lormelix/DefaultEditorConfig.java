/*
 * Adds nothing to BaseGlideModule; its constructor only calls the superclass one.
 */
package com.lormelix;

import app.glide.BaseGlideModule;

public class DefaultEditorConfig extends BaseGlideModule{

    public DefaultEditorConfig() {
        super();
    }
}
