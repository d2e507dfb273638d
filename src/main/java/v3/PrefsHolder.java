/*
 * Static holder for the app's SharedPreferences, null until something assigns it.
 */
package v3;

import android.content.SharedPreferences;

public final class PrefsHolder {
    public static SharedPreferences prefs;
}
