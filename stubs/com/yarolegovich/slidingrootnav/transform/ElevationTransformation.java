// Stand-in for SlidingRootNav's elevation transformation (sliding drawer library).
package com.yarolegovich.slidingrootnav.transform;

import android.view.View;

public class ElevationTransformation implements RootTransformation {
    public final int elevation;

    public ElevationTransformation(int elevation) {
        this.elevation = elevation;
    }

    @Override
    public void transform(float dragProgress, View rootView) {
        rootView.setElevation(dragProgress * this.elevation);
    }
}
