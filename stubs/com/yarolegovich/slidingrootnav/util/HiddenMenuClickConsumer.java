// Stand-in for SlidingRootNav's hidden-menu click consumer (sliding drawer library): lying over the
// menu, it swallows taps while the menu is closed.
package com.yarolegovich.slidingrootnav.util;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.yarolegovich.slidingrootnav.SlidingRootNavLayout;

public class HiddenMenuClickConsumer extends View {
    public SlidingRootNavLayout menuHost;

    public HiddenMenuClickConsumer(Context context) {
        super(context);
    }

    public void setMenuHost(SlidingRootNavLayout host) {
        this.menuHost = host;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return this.menuHost.isMenuClosed();
    }
}
