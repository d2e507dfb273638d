// Stand-in for SlidingRootNav's builder (sliding drawer library).
package com.yarolegovich.slidingrootnav;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.yarolegovich.slidingrootnav.callback.DragListener;
import com.yarolegovich.slidingrootnav.callback.DragStateListener;
import com.yarolegovich.slidingrootnav.transform.RootTransformation;

import java.util.ArrayList;

public class SlidingRootNavBuilder {
    public ViewGroup contentView;
    public View menuView;
    public int menuLayoutRes;
    public ArrayList<RootTransformation> transformations = new ArrayList<>();
    public ArrayList<DragListener> dragListeners = new ArrayList<>();
    public ArrayList<DragStateListener> dragStateListeners = new ArrayList<>();
    public int dragDistance; // px
    public int gravity = Gravity.LEFT;
    public boolean isMenuOpened; // at start
    public boolean isContentClickableWhenMenuOpened = true;
    public Bundle savedState;

    /**
     * Unlike the library's builder, this stub keeps no activity and has no inject(); it only holds
     * settings.
     */
    public SlidingRootNavBuilder(Activity activity) {
        this.dragDistance = Math.round(activity.getResources().getDisplayMetrics().density * 180);
    }
}
