/*
 * Shows the files of the download directory as a two-column grid, or an empty-state view when none
 * qualify. onCreateView looks up the empty-state view and the RecyclerView, then starts
 * LoadDownloadsTask. The task lists and sorts the directory on a background thread, keeps absolute
 * paths without "temp", and on the main thread builds a fresh DownloadAdapter and attaches it.
 * onActivityResult reruns the same task when both codes are 10. The fields files, filePaths and
 * adapter are shared between the background step, the UI step and later reloads.
 */
package app.fragments;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zentetor.danangpudjasugiharto.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import adapters.DownloadAdapter;

import utils.DownloadPaths;

import comparators.FileNameComparator;

public class DownloadFragment extends Fragment
{
    public RecyclerView downloadList;
    public File[] files;
    public ArrayList<String> filePaths;
    public DownloadAdapter adapter;
    public LinearLayout emptyStatus;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.frag_download, container, false);
        emptyStatus = view.findViewById(R.id.emptyStatus);
        downloadList = view.findViewById(R.id.downloadList);
        // The views are looked up first because onPostExecute writes to emptyStatus and
        // downloadList when the task finishes.
        new LoadDownloadsTask().execute();
        return view;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("MyAdapter", "onActivityResult");
        // Only request code 10 paired with result code 10 reloads; any other result is just
        // logged.
        if(requestCode == 10 && resultCode == 10)
        {
            if(adapter != null)
            {
                // This refreshes the current adapter on its old list; the task started below then
                // replaces the adapter entirely.
                adapter.notifyDataSetChanged();
            }
            new LoadDownloadsTask().execute();
        }
    }

    public final class LoadDownloadsTask extends AsyncTask<Void, Void, Void>
    {
        @Override
        public final Void doInBackground(Void[] objects)
        {
            filePaths = new ArrayList<>();
            ArrayList<String> fileSectionList = new ArrayList<>();

            // listFiles returns null when the directory is missing or unreadable, and the check
            // below treats that the same as an empty folder.
            files = new File(DownloadPaths.directory).listFiles();
            if(files != null && files.length != 0)
            {
                try
                {
                    // Sorting happens before filtering, so the grid order is whatever
                    // FileNameComparator defines.
                    Arrays.sort(files, FileNameComparator.INSTANCE);
                    for(int i = 0; i < files.length; i++)
                    {
                        File pathFile = files[i];
                        // The match is on the whole absolute path, directory part included, so
                        // "temp" anywhere in it excludes the file.
                        if(!pathFile.getAbsolutePath().contains("temp"))
                        {
                            fileSectionList.add(pathFile.getAbsolutePath());
                        }
                    }
                }
                catch(Exception err)
                {
                    // Paths collected before the exception are kept, so a partial list can still
                    // be shown.
                    err.printStackTrace();
                }
            }
            // filePaths always ends up as a list here, empty when nothing qualified, which makes
            // onPostExecute show emptyStatus.
            filePaths = fileSectionList;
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
            super.onPostExecute(result);
            if(filePaths == null || filePaths.size() == 0)
            {
                emptyStatus.setVisibility(View.VISIBLE);
            }
            else
            {
                emptyStatus.setVisibility(View.GONE);
            }
            // A new adapter and layout manager are set on every run, so each reload rebuilds the
            // grid from scratch.
            adapter = new DownloadAdapter(filePaths, DownloadFragment.this);
            downloadList.setLayoutManager(new GridLayoutManager(getActivity(), 2));
            downloadList.setItemAnimator(new DefaultItemAnimator());
            downloadList.setAdapter(adapter);
        }
    }
}
