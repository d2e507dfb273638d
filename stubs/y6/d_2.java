// Stand-in for SlidingRootNav's scale transformation (sliding drawer library): the content
// shrinks to 65% as the menu opens.
package y6;

import android.view.View;

public class d_2 implements c_2 {
    @Override
    public void transform(float dragProgress, View rootView) {
        float scale = 1.0F - 0.35F * dragProgress;
        rootView.setScaleX(scale);
        rootView.setScaleY(scale);
    }
}
