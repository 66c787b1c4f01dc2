/*
 * Keeps the ApplicationConfig passed to init() in a static field and logs the call; each later
 * call replaces the stored value.
 */
package com.lormelix;

import com.core.app.ApplicationConfig;

import app.core.Logger;

public abstract class EditorLibrary {

    public static ApplicationConfig applicationConfig;

    public static void init(ApplicationConfig a_config){
        Logger.logInfo(Logger.defaultTag,"LormeLixCommonLibrary.init");
        applicationConfig = a_config;
    }



}
