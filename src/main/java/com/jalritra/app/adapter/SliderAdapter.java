/*
 * Supplies pages to an auto image slider from a list of uploaded-image records, loading each
 * record's image URL with Glide into the page's background image view. Every bind reattaches a
 * click listener that passes the page position to the given ItemClickListener, if one was
 * supplied. The page count follows the list size, and the list is held by reference.
 */
package com.jalritra.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jalritra.app.R;
import com.jalritra.app.interfaces.ItemClickListener;
import com.jalritra.app.models.ImageUploadModel;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.List;

public class SliderAdapter   extends
        SliderViewAdapter<SliderAdapter.SliderAdapterVH> {

    private Context context;
    private int mCount;
    List<ImageUploadModel.DataBean> listImages;
    ItemClickListener itemClickListener;
    public SliderAdapter(Context context,List<ImageUploadModel.DataBean> listImages,ItemClickListener itemClickListener) {
        this.context = context;
        this.listImages = listImages;
        this.itemClickListener  = itemClickListener;
    }

    @Override
    public SliderAdapterVH onCreateViewHolder(ViewGroup parent) {
        // Inflated without a parent, so the root's layout_ attributes from the XML are not
        // applied.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.image_slider_layout_item, null);
        return new SliderAdapterVH(inflate);
    }

    @Override
    public void onBindViewHolder(SliderAdapterVH viewHolder, final int position) {
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener may be null, in which case a tap does nothing.
                if (itemClickListener != null) {
                    itemClickListener.onIntemClick(position);
                }
            }
        });
         ImageUploadModel.DataBean imagesBean = listImages.get(position);

        // A null entry skips the load, leaving the image view as it was.
        if (imagesBean != null) {
            Glide.with(viewHolder.itemView)
                    .load(imagesBean.getImage_url())
                    .into(viewHolder.imageViewBackground);
        }
    }

    @Override
    public int getCount() {
        return listImages.size();
    }

    class SliderAdapterVH extends SliderViewAdapter.ViewHolder {

        View itemView;
        ImageView imageGifContainer;
        TextView textViewDescription;
        ImageView imageViewBackground;


        public SliderAdapterVH(View itemView) {
            super(itemView);
            // Only imageViewBackground is filled by this adapter; the other two views are looked
            // up but left untouched.
            imageViewBackground = itemView.findViewById(R.id.iv_auto_image_slider);
            imageGifContainer = itemView.findViewById(R.id.iv_gif_container);
            textViewDescription = itemView.findViewById(R.id.tv_auto_image_slider);
            this.itemView = itemView;
        }
    }
}
