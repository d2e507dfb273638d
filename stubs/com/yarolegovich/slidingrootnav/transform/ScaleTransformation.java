// Stand-in for SlidingRootNav's scale transformation (sliding drawer library): the content
// shrinks to 65% as the menu opens.
package com.yarolegovich.slidingrootnav.transform;

import android.view.View;

/**
 * Fixed at 0.65 here; the library's ScaleTransformation takes the end scale as an argument.
 */
public class ScaleTransformation implements RootTransformation {
    @Override
    public void transform(float dragProgress, View rootView) {
        float scale = 1.0F - 0.35F * dragProgress;
        rootView.setScaleX(scale);
        rootView.setScaleY(scale);
    }
}
