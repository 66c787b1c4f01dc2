/*
 * Empty shared parent of LegacyInfoReader and MediaStoreInfoReader.
 */
package app.audio.query;

public abstract class BaseInfoReader implements AudioInfoReader {
}
