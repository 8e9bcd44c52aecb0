/*
 * Supplies pages for a ViewPager from a list of media entries, one page per entry. Each page shows
 * the entry's picture scaled to a square as wide as the screen, plus a play button unless the
 * entry's type is "image". The page view itself is the key ViewPager tracks, so instantiateItem
 * adds and returns it, isViewFromObject compares by identity and destroyItem removes it.
 * notifydata swaps in a new list and asks the pager to refresh.
 */
package com.jalritra.app.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.jalritra.app.R;
import com.jalritra.app.Wrapper.ImageWrapper;
import com.squareup.picasso.Picasso;

import java.util.List;

public class GalleryAdapter extends PagerAdapter {
    Context activity;

    List<ImageWrapper> imageWrapperslist;
    int width=0;

    public GalleryAdapter(Context activity, List<ImageWrapper> imageWrapperslist) {
        this.activity = activity;
        this.imageWrapperslist = imageWrapperslist;
        // The screen width is read once here, so the context must be an Activity; pages keep this
        // size even if the display changes later.
        width = ((Activity)activity).getWindowManager().getDefaultDisplay().getWidth();

    }

    @Override
    public int getCount() {
        return imageWrapperslist.size();
    }

    /**
     * The new list replaces the old one rather than being merged into it.
     */
    public void notifydata(List<ImageWrapper> imageWrapperslist) {
        this.imageWrapperslist = imageWrapperslist;
        notifyDataSetChanged();
    }

    @Override
    public boolean isViewFromObject(View v, Object obj) {
        // Works because instantiateItem returns the inflated page view as its key object.
        return (v == obj);
    }


    @Override
    public Object instantiateItem(ViewGroup container, final int position) {

        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.custom_gallery_viewpager, null);
        ImageView gallerypic = (ImageView) v.findViewById(R.id.gallerypic);
        final ImageButton playbtn = (ImageButton) v.findViewById(R.id.videoplaybtn);
        // The check ignores case, so "Image" also hides the play button; any other type shows it.
        if (imageWrapperslist.get(position).getType().equalsIgnoreCase("image")) {
            playbtn.setVisibility(View.GONE);
        } else {
            playbtn.setVisibility(View.VISIBLE);
        }
        // For an empty URL no load is started and the picture stays as the layout defines it.
        if (!imageWrapperslist.get(position).getUrl().equalsIgnoreCase("")) {
            Picasso.with(activity)
                    .load(imageWrapperslist
                            .get(position).getUrl())
                    .resize(width, width)
                    .into(gallerypic);
        }
        gallerypic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
         playbtn.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {

             }
         });
        ((ViewPager) container).addView(v, 0);
        // The view was added to the pager at index 0 just before, and returning it lets
        // destroyItem later remove this exact view.
        return v;

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The key is the page view, so it can be cast back and removed directly.
        container.removeView((View) object);
    }

}
