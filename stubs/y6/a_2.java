// Stand-in for SlidingRootNav's composite transformation (sliding drawer library).
package y6;

import android.view.View;

import java.util.List;

public class a_2 implements c_2 {
    public final List<c_2> transformations;

    public a_2(List<c_2> transformations) {
        this.transformations = transformations;
    }

    @Override
    public void transform(float dragProgress, View rootView) {
        for (c_2 transformation : this.transformations) {
            transformation.transform(dragProgress, rootView);
        }
    }
}
