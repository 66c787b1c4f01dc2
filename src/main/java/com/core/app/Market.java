/*
 * Lists the app stores a build can target, each with a lowercase marketName; all() returns a new
 * array in declaration order.
 */
package com.core.app;

public enum Market {
    GOOGLEPLAY("googlePlay"),

    HUAWEI("huawei"),

    AMAZON("amazon");

    public final String marketName;

    Market(String name) {
        this.marketName = name;
    }

    /**
     * Returns all markets.
     */
    public static Market[] all() {
        return new Market[] {
            GOOGLEPLAY,
            HUAWEI,
            AMAZON
        };
    }
}
