// Robolectric 4.18.1's ShadowWallpaperManager names this SDK 36 class; SDK 35 lacks it, so
// WallpaperManager can't load in tests without it. Test-only, never used.
package android.app.wallpaper;

/**
 * Left empty: tests only need this class name to resolve.
 */
public final class WallpaperDescription {
}
