/*
 * Opens the activity's side menu all the way, animated, on any click; offset 1.0 is the fully open
 * position.
 */
package s3;

import android.view.View;

import com.zentetor.danangpudjasugiharto.MainActivity;

public final class DrawerOpenListener implements View.OnClickListener {
    public final MainActivity activity;

    public DrawerOpenListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.sideMenu.changeMenuVisibility(1.0F, true);
    }
}
