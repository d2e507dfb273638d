// Stand-in for SlidingRootNav's elevation transformation (sliding drawer library).
package y6;

import android.view.View;

public class b_2 implements c_2 {
    public final int elevation;

    public b_2(int elevation) {
        this.elevation = elevation;
    }

    @Override
    public void transform(float dragProgress, View rootView) {
        rootView.setElevation(dragProgress * this.elevation);
    }
}
