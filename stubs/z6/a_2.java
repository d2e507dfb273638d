// Stand-in for SlidingRootNav's hidden-menu click consumer (sliding drawer library): lying over the
// menu, it swallows taps while the menu is closed.
package z6;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

public class a_2 extends View {
    public w6.c_2 menuHost;

    public a_2(Context context) {
        super(context);
    }

    public void setMenuHost(w6.c_2 host) {
        this.menuHost = host;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return this.menuHost.isMenuClosed();
    }
}
