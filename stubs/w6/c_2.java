// Stand-in for SlidingRootNav's root layout (sliding drawer library), under the names MainActivity
// uses: it moves the content aside through the root transformation so that the menu beneath shows.
package w6;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;

public class c_2 extends FrameLayout {
    public final ArrayList<x6.a_2> l = new ArrayList<>();
    public final ArrayList<x6.b_2> m = new ArrayList<>();
    public y6.c_2 rootTransformation;
    public int maxDragDistance;
    public int gravity;
    public View rootView;
    public boolean contentClickableWhenMenuOpened;
    public boolean menuLocked;
    public float dragProgress;

    public c_2(Context context) {
        super(context);
    }

    public void setRootTransformation(y6.c_2 transformation) {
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
    public void a(float offset, boolean animated) {
        this.dragProgress = offset;
        this.rootView.setTranslationX(offset * this.maxDragDistance * (this.gravity == Gravity.RIGHT ? -1 : 1));
        this.rootTransformation.transform(offset, this.rootView);
        for (x6.a_2 listener : this.l) {
            listener.onDrag(offset);
        }
        for (x6.b_2 listener : this.m) {
            listener.onDragEnd(offset > 0);
        }
    }

    public void b() {
        this.a(0.0F, true);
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
        if (event.getAction() == MotionEvent.ACTION_UP) {
            this.b();
        }
        return true;
    }
}
