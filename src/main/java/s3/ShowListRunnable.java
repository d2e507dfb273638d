/*
 * Hides the activity's loader and shows its list. It then fills the list with a new two-column
 * grid adapter over the activity's category items. Every view and list is reached through the
 * task's activity, and the adapter is stored back there.
 */
package s3;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.zentetor.danangpudjasugiharto.CatListActivity;

import t3.WallAdapter;

public final class ShowListRunnable implements Runnable {
    public final CatListActivity.LoadCatsTask task;

    public ShowListRunnable(CatListActivity.LoadCatsTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        CatListActivity activity = this.task.activity;
        activity.loaderLayout.setVisibility(View.GONE);
        activity.wallList.setVisibility(View.VISIBLE);
        activity.adapter = new WallAdapter(activity.catItems, activity);
        activity.wallList.setLayoutManager(new GridLayoutManager(activity, 2));
        activity.wallList.setAdapter(activity.adapter);
    }
}
