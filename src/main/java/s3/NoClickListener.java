/*
 * Click handler that only dismisses the dialog it was given.
 */
package s3;

import android.app.Dialog;
import android.view.View;

public final class NoClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public NoClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
