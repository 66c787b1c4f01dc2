/*
 * Read access to the online database versions, filled in after init.
 */
package onlinedb;

public interface OnlineDbVersions {
    void init();

    int getSongsDbVersion();

    int getStickersDbVersion();

    int getFontsDbVersion();
}
