// Stand-in for SlidingRootNav's root transformation (sliding drawer library).
package com.yarolegovich.slidingrootnav.transform;

import android.view.View;

public interface RootTransformation {
    void transform(float dragProgress, View rootView);
}
