/*
 * Pager adapter that shows a gallery of images and videos for one of two detail fragments, one
 * page per wrapper in the list. Each page loads its picture with Picasso as a square of screen
 * width. For videos it also shows a play icon if the file is already in the local movie folder, or
 * a download icon if not. Taps on the picture or the button go to whichever fragment was passed to
 * the constructor, together with the page position.
 */
package com.jalritra.app.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.jalritra.app.R;
import com.jalritra.app.Wrapper.ImageWrapper;
import com.jalritra.app.fragment.JalritraDetailFragment;
import com.jalritra.app.fragment.NotificationDetailsFragment;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;

public class PhotosAdapter extends PagerAdapter {

    ArrayList<ImageWrapper> imageWrapperslist;
    Context activity;
    /**
     * Exactly one of these two fragments is set, depending on the constructor used; click handlers
     * test the first and otherwise use the second.
     */
    JalritraDetailFragment jalritraDetailFragment = null;
    NotificationDetailsFragment notificationDetailsFragment = null;
    String mediapath;
    /**
     * Screen width in pixels, read once, is used as both sides of every image resize.
     */
    int width = 0;

    public PhotosAdapter(JalritraDetailFragment jalritraDetailFragment, Context activity, ArrayList<ImageWrapper> imageWrapperslist) {

        this.activity = activity;
        this.jalritraDetailFragment = jalritraDetailFragment;
        this.imageWrapperslist = imageWrapperslist;
        // The context must be an Activity, because the window manager is reached through that
        // cast.
        width = ((Activity) activity).getWindowManager().getDefaultDisplay().getWidth();
        // Downloaded videos are looked up under this fixed folder on external storage.
        mediapath = Environment.getExternalStorageDirectory()
                + "/Jalritra/Jalritra Moives/";

    }

    public PhotosAdapter(NotificationDetailsFragment notificationDetailsFragment, Context activity, ArrayList<ImageWrapper> imageWrapperslist) {

        this.activity = activity;
        this.notificationDetailsFragment = notificationDetailsFragment;
        this.imageWrapperslist = imageWrapperslist;
        width = ((Activity) activity).getWindowManager().getDefaultDisplay().getWidth();
        mediapath = Environment.getExternalStorageDirectory()
                + "/Jalritra/Jalritra Moives/";
    }

    @Override
    public int getCount() {
        return imageWrapperslist.size();

    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {

        final ImageView imageView;

        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View viewLayout = inflater.inflate(R.layout.custom_gallery_viewpager, null);
        imageView = (ImageView) viewLayout.findViewById(R.id.gallerypic);
        final ImageButton videoplaybtn = (ImageButton) viewLayout.findViewById(R.id.videoplaybtn);
        // Only a type of "image" (any case) hides the button; every other type is treated as a
        // video.
        if (imageWrapperslist.get(position).getType().equalsIgnoreCase("image")) {
            videoplaybtn.setVisibility(View.GONE);
        } else {
            videoplaybtn.setVisibility(View.VISIBLE);
            String url_video = imageWrapperslist.get(position).getUrl_video();
            // The name keeps its leading slash, so a URL ending in "/v/clip.mp4" gives
            // "/clip.mp4", which is appended to the folder path to build the local file to check.
            String videoname = url_video.substring(url_video.lastIndexOf("/"));
            File file = new File(mediapath + videoname);
            if (file.exists()) {
                videoplaybtn.setImageResource(R.drawable.icn_play);
            } else {
                videoplaybtn.setImageResource(R.drawable.icn_download);
            }
        }

        // An empty URL skips the load, and the page keeps the layout's image.
        if (!imageWrapperslist.get(position).getUrl().equalsIgnoreCase("")) {
            Picasso.with(activity).load(imageWrapperslist.get(position).getUrl()).resize(width, width).into(imageView);

        }
        imageView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (jalritraDetailFragment != null) {
                    jalritraDetailFragment.OnItemClickListner(position);
                } else {
                    notificationDetailsFragment.OnItemClickListner(position);
                }
            }
        });

        videoplaybtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The icon changes to play before the fragment is told, whether the video was on
                // disk or still has to be downloaded.
                videoplaybtn.setImageResource(R.drawable.icn_play);
                if (jalritraDetailFragment != null) {
                    jalritraDetailFragment.OnItemClickListner(position);
                } else {
                    notificationDetailsFragment.OnItemClickListner(position);
                }
            }
        });


        ((ViewPager) container).addView(viewLayout, 0);
        // The page view itself is the key object, which is why isViewFromObject compares by
        // identity and destroyItem can remove it directly.
        return viewLayout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
