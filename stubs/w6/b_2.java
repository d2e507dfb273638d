// Stand-in for SlidingRootNav's builder (sliding drawer library), under the names MainActivity uses.
package w6;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class b_2 {
    public ViewGroup a; // content view
    public View b; // menu view
    public int c; // menu layout
    public ArrayList<y6.c_2> d = new ArrayList<>(); // root transformations
    public ArrayList<x6.a_2> e = new ArrayList<>(); // drag listeners
    public ArrayList<x6.b_2> f = new ArrayList<>(); // drag state listeners
    public int g; // drag distance, px
    public int h = Gravity.LEFT;
    public boolean i; // menu opened at start
    public boolean j = true; // content clickable when the menu is open
    public Bundle k; // saved state

    public b_2(Activity activity) {
        this.g = Math.round(activity.getResources().getDisplayMetrics().density * 180);
    }
}
