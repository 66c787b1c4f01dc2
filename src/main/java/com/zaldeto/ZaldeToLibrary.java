/*
 * Keeps the ApplicationConfig in a static field that init sets, logging each call.
 */
package com.zaldeto;

import app.core.Logger;
import com.core.app.ApplicationConfig;

public abstract class ZaldeToLibrary {

    public static ApplicationConfig config;

    public static void init(ApplicationConfig config) {
        Logger.logInfo(Logger.defaultTag, "ZaldeToLibrary.init");
        ZaldeToLibrary.config = config;
    }
}
