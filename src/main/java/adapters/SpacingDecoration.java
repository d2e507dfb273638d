/*
 * Gives every RecyclerView item an 8-pixel gap on all four sides, so neighbouring items end up 16
 * pixels apart.
 */
package adapters;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SpacingDecoration extends RecyclerView.ItemDecoration
{
    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state)
    {
        outRect.set(8, 8, 8, 8);
    }
}
