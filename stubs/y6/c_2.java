// Stand-in for SlidingRootNav's root transformation (sliding drawer library).
package y6;

import android.view.View;

public interface c_2 {
    void transform(float dragProgress, View rootView);
}
