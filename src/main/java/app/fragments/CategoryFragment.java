/*
 * Builds the category screen: onCreateView inflates the layout and starts LoadCategoriesTask,
 * whose background step fills the fragment's categoryNames and categoryCounts from StorageUtils.
 * Its main-thread step then gives each category a random tile height and attaches a two-column
 * staggered grid, PhotoAdapter, spacing decoration and layout listener to categoryList. These
 * fields are written by the task and handed to the adapter, so they are only complete after
 * onPostExecute runs.
 */
package app.fragments;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.zentetor.danangpudjasugiharto.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

import adapters.PhotoAdapter;
import adapters.SpacingDecoration;
import utils.StorageUtils;

public class CategoryFragment extends Fragment
{
    public RecyclerView categoryList;
    public ArrayList categoryNames;
    /**
     * One file count per category, appended in the order StorageUtils.listCategories returns, or
     * null when that call returns null.
     */
    public ArrayList categoryCounts;
    /**
     * One tile height per category, filled each time the task finishes and passed to PhotoAdapter.
     */
    public int[] runtimeHeight = null;
    public final Random random = new Random();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.frag_category, container, false);
        categoryList = view.findViewById(R.id.categoryList);
        // categoryList must already be assigned here because onPostExecute uses it.
        new LoadCategoriesTask().execute();
        return view;
    }

    public final class LoadCategoriesTask extends AsyncTask<Void, Void, Void>
    {
        public static final int START_INDEX = 0;

        @Override
        public final Void doInBackground(Void[] objects)
        {
            // Runs on a worker thread, so it only fills fields and leaves all view work to
            // onPostExecute.
            categoryNames = new ArrayList(Arrays.asList(StorageUtils.listCategories(getActivity())));
            FragmentActivity activity = getActivity();
            ArrayList fileCounts = new ArrayList<>();
            String[] categories = StorageUtils.listCategories(activity);
            if (categories == null) {
                fileCounts = null;
            } else {
                for (int i = 0; i < categories.length; i++) {
                    // Each count is the length of that category's file array, so a category with
                    // three files gives 3.
                    fileCounts.add(StorageUtils.listCategoryFiles(activity, categories[i]).length);
                }
            }
            categoryCounts = fileCounts;
            return null;
        }

        @Override
        public final void onPreExecute()
        {
            super.onPreExecute();
        }

        @Override
        public final void onPostExecute(Void result)
        {
            // Sized from categoryNames, so there is one height per category.
            runtimeHeight = new int[categoryNames.size()];
            int catSize = categoryNames.size();
            if(runtimeHeight == null) {
                runtimeHeight = new int[catSize];
            }

            for (int i = 0; i < runtimeHeight.length; i++) {
                // nextInt(320) yields 0 to 319, so heights fall between 320 and 639; a draw of 100
                // gives 420, and the varied heights make the staggered rows uneven.
                runtimeHeight[i] = 320 + random.nextInt(320);
            }

            // Two columns, scrolling top to bottom.
            StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            categoryList.setLayoutManager(gridLayoutManager);

            PhotoAdapter photoAdapter = new PhotoAdapter(categoryNames, categoryCounts, getActivity(), runtimeHeight);
            categoryList.setAdapter(photoAdapter);

            SpacingDecoration spacingItemDecoration = new SpacingDecoration();
            categoryList.addItemDecoration(spacingItemDecoration);

            categoryList.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener());

            super.onPostExecute(result);
        }
    }
}
