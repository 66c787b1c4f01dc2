/*
 * Mutable static int ids for XML resources, numbered consecutively, one higher per field in the
 * order listed.
 */
package app.resources5;

public abstract class XmlResIds {
    public static int alvovan_provider_paths = 2132148224;
    public static int image_share_filepaths = 2132148225;
    public static int imagepicker_file_paths = 2132148226;
    public static int locale_config = 2132148227;
    public static int network_security_config = 2132148228;
    public static int preferences = 2132148229;
}
