/*
 * Switch handler for night mode. Checked means dark and unchecked means light; the choice is saved
 * under "night_mode" and applied app-wide at once.
 */
package s3;

import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatDelegate;

import com.zentetor.danangpudjasugiharto.MainActivity;

import v3.PrefsHolder;

public final class ModeCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final MainActivity activity;

    public ModeCheckListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        int mode = isChecked ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO;
        // PrefsHolder.prefs must already be assigned, and apply() writes in the background.
        PrefsHolder.prefs.edit().putInt("night_mode", mode).apply();
        AppCompatDelegate.setDefaultNightMode(mode);
    }
}
