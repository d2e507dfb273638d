// Stand-in for SlidingRootNav's drag listener (sliding drawer library).
package com.yarolegovich.slidingrootnav.callback;

public interface DragListener {
    void onDrag(float progress);
}
