/*
 * Absolute path of the Wallpapers folder inside the shared Pictures directory, where applied
 * wallpapers are saved.
 */
package utils;

import android.os.Environment;

import java.io.File;

public final class DownloadPaths
{
    public static String directory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Wallpapers").getAbsolutePath();
}
