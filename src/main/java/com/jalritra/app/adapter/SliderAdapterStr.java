/*
 * Supplies pages to an auto image slider from a competition's image list, loading each image's URL
 * with Glide into the page's background view. One constructor takes an ItemClickListener and one
 * does not. Every bind attaches a click listener that forwards the page position only when that
 * listener is set, so pages built with the two-argument constructor ignore taps. The slider's page
 * count is the list size.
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
import com.jalritra.app.models.GetACompetitionModel;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.List;

public class SliderAdapterStr extends
        SliderViewAdapter<SliderAdapterStr.SliderAdapterVH> {

    private Context context;
    private int mCount;
    List<GetACompetitionModel.DataBean.ImagesBean> listImages;
    ItemClickListener itemClickListener;
    /**
     * Leaves itemClickListener null, so the null check in onBindViewHolder turns taps into no-ops.
     */
    public SliderAdapterStr(Context context,List<GetACompetitionModel.DataBean.ImagesBean> listImages) {
        this.context = context;
        this.listImages = listImages;

    }

    public SliderAdapterStr(Context context,List<GetACompetitionModel.DataBean.ImagesBean> listImages, ItemClickListener itemClickListener) {
        this.context = context;
        this.listImages = listImages;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public SliderAdapterVH onCreateViewHolder(ViewGroup parent) {
        // Passing null as the parent means the root view gets no layout params from the XML's
        // layout_ attributes.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.image_slider_layout_item, null);
        return new SliderAdapterVH(inflate);
    }

    @Override
    public void onBindViewHolder(SliderAdapterVH viewHolder, final int position) {
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.onIntemClick(position);
                }
            }
        });
         GetACompetitionModel.DataBean.ImagesBean imagesBean = listImages.get(position);

        // Null images are skipped rather than loaded, so the view keeps any earlier image.
        if (imagesBean != null) {
            Glide.with(viewHolder.itemView)
                    .load(imagesBean.getUrl())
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
            // Holds the view that Glide fills; the GIF container and the description text are
            // found but not set here.
            imageViewBackground = itemView.findViewById(R.id.iv_auto_image_slider);
            imageGifContainer = itemView.findViewById(R.id.iv_gif_container);
            textViewDescription = itemView.findViewById(R.id.tv_auto_image_slider);
            this.itemView = itemView;
        }
    }
}
