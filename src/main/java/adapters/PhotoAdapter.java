/*
 * Grid adapter for wallpaper categories. Each item shows a category name, its count and a cover
 * image loaded with Glide from the category's first asset file, and a tap opens CatListActivity
 * with the name as the "folder" extra. names, counts and heights are all read by adapter position,
 * so they must stay aligned, and heights must be at least as long as names. Items reuse
 * WallpaperAdapter's holder type.
 */
package adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zentetor.danangpudjasugiharto.CatListActivity;
import com.zentetor.danangpudjasugiharto.R;

import java.util.ArrayList;

import utils.StorageUtils;

public final class PhotoAdapter extends RecyclerView.Adapter<WallpaperAdapter.Holder>
{
    public final ArrayList<String> names;
    public final ArrayList<Integer> counts;
    public final Activity activity;
    public final int[] heights;

    public PhotoAdapter(ArrayList<String> names, ArrayList<Integer> counts, Activity activity, int[] heights)
    {
        this.names = names;
        this.counts = counts;
        this.activity = activity;
        this.heights = heights;
    }

    @Override
    public final WallpaperAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        return new WallpaperAdapter.Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cat_item, parent, false));
    }

    @Override
    public final void onBindViewHolder(WallpaperAdapter.Holder holder, int position)
    {
        final String name = this.names.get(position);
        // Each cell's height is set from heights before binding, so rows can differ in height.
        holder.itemView.getLayoutParams().height = this.heights[position];
        ((TextView) holder.itemView.findViewById(R.id.catName)).setText(name);
        ((TextView) holder.itemView.findViewById(R.id.catCount)).setText(String.valueOf(this.counts.get(position)));
        // The cover is the first name in the category's asset listing, so that listing must not be
        // empty.
        String first = StorageUtils.listCategoryFiles(this.activity, name)[0];
        Glide.with(this.activity).load(WallpaperAdapter.PREFIX + name + "/" + first).into((ImageView) holder.itemView.findViewById(R.id.catImage));
        holder.itemView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public final void onClick(View view)
            {
                // name is captured for this bind, so the listener opens the category bound at that
                // time.
                PhotoAdapter.this.activity.startActivity(new Intent(PhotoAdapter.this.activity, CatListActivity.class).putExtra("folder", name));
            }
        });
    }

    @Override
    public final int getItemCount()
    {
        return this.names.size();
    }
}
