// Stand-in for the Vungle SDK (com.vungle:publisher-sdk-android), which Maven Central does not serve:
// only the log levels that the tree's copy of its crash logger names.
package com.vungle.warren;

public class VungleLogger {
    public enum LoggerLevel {
        DEBUG, INFO, WARNING, ERROR, CRASH
    }
}
