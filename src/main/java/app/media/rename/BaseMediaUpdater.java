/*
 * Base for the rename handlers, holding the Context its subclasses use to reach the content
 * resolver.
 */
package app.media.rename;

import android.content.Context;

import app.media4.MediaActivityHandler;

abstract class BaseMediaUpdater implements MediaActivityHandler {
    final Context context;

    BaseMediaUpdater(final Context context){
        this.context = context;
    }
}
