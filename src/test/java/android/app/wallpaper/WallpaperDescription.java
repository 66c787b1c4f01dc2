package android.app.wallpaper;

/**
 * Test-only placeholder: Robolectric 4.18.1's WallpaperManager shadow names this SDK 36 class in its
 * methods, so on SDK 35 WallpaperManager can't load without it (robolectric/robolectric#11520).
 */
public final class WallpaperDescription {
}
