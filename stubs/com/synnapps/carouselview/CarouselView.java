// Stand-in for CarouselView (com.synnapps:carouselview): a pager of page-count images, each filled
// through the image listener; a tap on a page reports its position to the click callback.
package com.synnapps.carouselview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import carousel.CarouselCallback;
import carousel.ImageListener;

/**
 * This stub extends ViewPager itself, with no page indicator and no timed auto-sliding, unlike the
 * library's CarouselView, a FrameLayout that wraps a pager and advances it automatically by
 * default.
 */
public class CarouselView extends ViewPager {
    public ImageListener imageListener;
    public CarouselCallback imageClickListener;

    public CarouselView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageListener(ImageListener listener) {
        this.imageListener = listener;
    }

    public void setImageClickListener(CarouselCallback listener) {
        this.imageClickListener = listener;
    }

    public void setPageCount(final int count) {
        this.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return count;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                ImageView image = new ImageView(container.getContext());
                CarouselView.this.imageListener.setImageForPosition(image, position);
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CarouselView.this.imageClickListener.onClick(position);
                    }
                });
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }
}
