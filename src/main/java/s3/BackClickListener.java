/*
 * Click handler that acts like the system back button for the activity it was built with.
 */
package s3;

import android.app.Activity;
import android.view.View;

public class BackClickListener implements View.OnClickListener {
    public final Activity activity;

    public BackClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
