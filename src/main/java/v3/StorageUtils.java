/*
 * Small helpers: a category folder listing passed on to utils.StorageUtils, and the screen size in
 * pixels.
 */
package v3;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;

public final class StorageUtils {
    public static String[] listFolder(Context context, String folder) {
        return utils.StorageUtils.listCategoryFiles(context, folder);
    }

    public static int getScreenHeight(Activity activity) {
        return activity.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Reads the system Resources, so unlike the height it needs no activity.
     */
    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
