/*
 * Wallpaper grid for one category: each file name becomes "folder/name" and is loaded under the
 * categories asset prefix.
 */
package t3;

import com.zentetor.danangpudjasugiharto.CatListActivity;

import java.util.ArrayList;

import adapters.WallpaperAdapter;

public final class WallAdapter extends WallpaperAdapter {
    public WallAdapter(ArrayList<String> names, CatListActivity activity) {
        super(new ArrayList<String>(), activity, PREFIX);
        for (String name : names) {
            this.paths.add(activity.folder + "/" + name);
        }
    }
}
