// Stand-in for SlidingRootNav's drag state listener (sliding drawer library).
package com.yarolegovich.slidingrootnav.callback;

public interface DragStateListener {
    void onDragEnd(boolean isMenuOpened);
}
