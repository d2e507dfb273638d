// Stand-in for SlidingRootNav's drag state listener (sliding drawer library).
package x6;

public interface b_2 {
    void onDragEnd(boolean isMenuOpened);
}
