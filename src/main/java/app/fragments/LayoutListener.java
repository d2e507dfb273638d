/*
 * Global-layout callback for the category grid; each layout pass reads
 * LoadCategoriesTask.START_INDEX into a local.
 */
package app.fragments;

import android.view.ViewTreeObserver;

public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener
{
    @Override
    public final void onGlobalLayout()
    {
        int startIndex = CategoryFragment.LoadCategoriesTask.START_INDEX;
    }
}
