/*
 * Base adapter for a grid of wallpapers. Each item view is itself an ImageView that Glide fills
 * from prefixPath joined with the item's path. A tap builds a CropWallActivity intent that carries
 * the path and the prefix as separate extras. The intent goes through the overridable open(), so
 * subclasses can start the activity another way. PhotoAdapter reuses the Holder type.
 */
package adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zentetor.danangpudjasugiharto.CropWallActivity;
import com.zentetor.danangpudjasugiharto.R;

import java.util.ArrayList;

public class WallpaperAdapter extends RecyclerView.Adapter<WallpaperAdapter.Holder>
{
    /**
     * Asset URL prefix for category images; WallAdapter passes it as prefixPath and PhotoAdapter
     * builds cover URLs on it.
     */
    public static final String PREFIX = "file:///android_asset/categories/";
    public final ArrayList<String> paths;
    public final Activity activity;
    public final String prefixPath;

    public WallpaperAdapter(ArrayList<String> paths, Activity activity, String prefixPath)
    {
        this.paths = paths;
        this.activity = activity;
        this.prefixPath = prefixPath;
    }

    @Override
    public final Holder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.wall_item, parent, false));
    }

    @Override
    public final void onBindViewHolder(Holder holder, final int position)
    {
        // The root of wall_item is cast to ImageView, so that layout's root must be one.
        Glide.with(this.activity).load(this.prefixPath + this.paths.get(position)).into((ImageView) holder.itemView);
        holder.itemView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public final void onClick(View view)
            {
                Intent intent = new Intent(WallpaperAdapter.this.activity, CropWallActivity.class);
                // The path is sent without the prefix; the receiver gets the prefix in its own
                // extra.
                intent.putExtra("image_url", WallpaperAdapter.this.paths.get(position));
                intent.putExtra("prefixPath", WallpaperAdapter.this.prefixPath);
                // Routed through open() so DownloadAdapter can start the screen for a result
                // instead.
                WallpaperAdapter.this.open(intent);
            }
        });
    }

    @Override
    public final int getItemCount()
    {
        return this.paths.size();
    }

    public void open(Intent intent)
    {
        this.activity.startActivity(intent);
    }

    public static final class Holder extends RecyclerView.ViewHolder
    {
        public Holder(View itemView)
        {
            super(itemView);
        }
    }
}
