// Stand-in for SlidingRootNav's root layout (sliding drawer library): it moves the content aside
// through the root transformation so that the menu beneath shows.
package com.yarolegovich.slidingrootnav;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.yarolegovich.slidingrootnav.callback.DragListener;
import com.yarolegovich.slidingrootnav.callback.DragStateListener;
import com.yarolegovich.slidingrootnav.transform.RootTransformation;

import java.util.ArrayList;

public class SlidingRootNavLayout extends FrameLayout {
    public final ArrayList<DragListener> dragListeners = new ArrayList<>();
    public final ArrayList<DragStateListener> dragStateListeners = new ArrayList<>();
    public RootTransformation rootTransformation;
    public int maxDragDistance;
    public int gravity;
    public View rootView;
    public boolean contentClickableWhenMenuOpened;
    public boolean menuLocked;
    public float dragProgress;

    public SlidingRootNavLayout(Context context) {
        super(context);
    }

    public void setRootTransformation(RootTransformation transformation) {
        this.rootTransformation = transformation;
    }

    public void setMaxDragDistance(int distance) {
        this.maxDragDistance = distance;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setRootView(View view) {
        this.rootView = view;
    }

    public void setContentClickableWhenMenuOpened(boolean clickable) {
        this.contentClickableWhenMenuOpened = clickable;
    }

    public void setMenuLocked(boolean locked) {
        this.menuLocked = locked;
    }

    // Moves the menu to offset (0 closed, 1 open); it moves at once, animated or not.
    public void changeMenuVisibility(float offset, boolean animated) {
        this.dragProgress = offset;
        this.rootView.setTranslationX(offset * this.maxDragDistance * (this.gravity == Gravity.RIGHT ? -1 : 1));
        this.rootTransformation.transform(offset, this.rootView);
        for (DragListener listener : this.dragListeners) {
            listener.onDrag(offset);
        }
        for (DragStateListener listener : this.dragStateListeners) {
            // Every call here reports onDragEnd at once, true for any offset above 0; the library
            // reports it when a drag or animation settles.
            listener.onDragEnd(offset > 0);
        }
    }

    public void closeMenu() {
        this.changeMenuVisibility(0.0F, true);
    }

    public boolean isMenuClosed() {
        return this.dragProgress == 0;
    }

    // While the menu is open, a tap on the content closes it unless the content stays clickable.
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        Rect content = new Rect();
        this.rootView.getHitRect(content);
        return !this.contentClickableWhenMenuOpened && !this.isMenuClosed() && content.contains((int) event.getX(), (int) event.getY());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Here any up event closes the menu and every touch is consumed, whereas the library
        // passes touches to its drag helper.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            this.closeMenu();
        }
        return true;
    }
}
