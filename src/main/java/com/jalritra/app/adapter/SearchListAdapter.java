/*
 * Shows search results in a RecyclerView, each row with a profile picture, full name and a follow
 * button whose text, colour and background reflect the item's follow flag. The caller supplies two
 * callbacks: the first receives the row position when the follow button is tapped, and the second
 * when anywhere on the row is tapped. The adapter only reports these taps. It reads the follow
 * flag from the shared list on each bind, so after changing an item the caller must notify the
 * adapter for the button to update.
 */
package com.jalritra.app.adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jalritra.app.Listeners.OnRcViewItemClickListener;
import com.jalritra.app.R;
import com.jalritra.app.Wrapper.SearchWrapper;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class SearchListAdapter  extends RecyclerView.Adapter<SearchListAdapter.ViewHolder> {
    Context context;
    List<SearchWrapper.DataBean> suggestionList;
    private OnRcViewItemClickListener onRcViewItemClickListener;
    private OnRcViewItemClickListener viewClickListener;

    public SearchListAdapter(Context context,List<SearchWrapper.DataBean> suggestionList, OnRcViewItemClickListener onRcViewItemClickListener, OnRcViewItemClickListener viewClickListener){
        this.context  = context;
        this.suggestionList = suggestionList;
        this.onRcViewItemClickListener = onRcViewItemClickListener;
        this.viewClickListener = viewClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_list,parent,false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Both branches set text, colour and background, because a recycled holder still shows the
        // previous item's button state.
        if (suggestionList.get(position).isFollow()) {
            holder.followBtn.setText(context.getString(R.string.unfollow));
            holder.followBtn.setTextColor(context.getResources().getColor(R.color.green_color));
            holder.followBtn.setBackgroundResource(R.drawable.unfollow_btn);
        }else {
            holder.followBtn.setText(context.getString(R.string.follow));
            holder.followBtn.setTextColor(context.getResources().getColor(R.color.white));
            holder.followBtn.setBackgroundResource(R.drawable.btn_round_follow);
        }
        // Picasso scales the picture to fit inside a dim_90 square and shows
        // ic_defualt_add_profile until it loads.
        Picasso.with(context).load(suggestionList.get(position).getProfile_img()).resize((int)context.getResources().getDimension(R.dimen.dim_90),(int)context.getResources().getDimension(R.dimen.dim_90)).centerInside().placeholder(R.drawable.ic_defualt_add_profile).into(holder.profileImage);
        holder.name.setText(suggestionList.get(position).getFull_name());
        holder.followBtn.setTag(position);
        holder.followBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the position captured at this bind, whereas the row click below asks for
                // the holder's current adapter position when tapped.
                onRcViewItemClickListener.onItemClick(position);
            }
        });


    }

    @Override
    public int getItemCount() {
        return suggestionList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.profileImage)
        CircleImageView profileImage;
        @Bind(R.id.name)
        TextView name;
        @Bind(R.id.follow_btn)
        TextView followBtn;
        @Bind(R.id.suggestionListCard)
        CardView suggestionListCard;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Set once per holder, so the position is read at tap time. getAdapterPosition returns
            // NO_POSITION (-1) while the row is being removed or right after the data changes.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewClickListener.onItemClick(getAdapterPosition());
                }
            });
        }
    }

}
