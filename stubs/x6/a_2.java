// Stand-in for SlidingRootNav's drag listener (sliding drawer library).
package x6;

public interface a_2 {
    void onDrag(float progress);
}
