/*
 * Click handler for the dialog's confirming button. It hands the activity and the dialog to
 * MainActivity.dismissAndExit, which does the closing.
 */
package s3;

import android.app.Dialog;
import android.view.View;

import com.zentetor.danangpudjasugiharto.MainActivity;

public final class YesClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Dialog dialog;

    public YesClickListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        MainActivity.dismissAndExit(this.activity, this.dialog);
    }
}
