/*
 * Shows a list of users in a RecyclerView, one card per user, with sticky section headers from the
 * StickyRecyclerHeadersAdapter contract. Each bind styles the follow button from the user's follow
 * state, shows the challenge button only for followed users when the app grants private-create
 * permission, and loads the profile picture. Follow-button and card taps are passed by position to
 * the two listeners given at construction. The challenge button opens a competition-creation
 * screen with that user's details. followingSize splits rows into two header groups, and
 * updateCount changes that split and redraws.
 */
package com.jalritra.app.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jalritra.app.ApplicationUtils;
import com.jalritra.app.Listeners.OnRcViewItemClickListener;
import com.jalritra.app.MainActivity;
import com.jalritra.app.R;
import com.jalritra.app.Wrapper.FollowingUserListWrapper;
import com.jalritra.app.fragment.CreateCompetitionFragment;
import com.jalritra.app.fragment.NetworkListFragment;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import java.util.List;

public class FollowingsNetworkListAdapter extends RecyclerView.Adapter<FollowingsNetworkListAdapter.ViewHolder>implements StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {

    Context context;
    List<FollowingUserListWrapper.DataBean> followingUserList;
    OnRcViewItemClickListener onRcViewItemClickListener;
    /**
     * Rows at positions below this value get one header id and the rest get another; updateCount
     * replaces it.
     */
    private int followingSize;
    private OnRcViewItemClickListener cardClick;
    NetworkListFragment fragment;

    /**
     * size is the number of leading rows in the first header group. onRcViewItemClickListener
     * receives follow-button taps and cardClick receives card taps.
     */
    public FollowingsNetworkListAdapter(Context activity, List<FollowingUserListWrapper.DataBean> followingUserList, OnRcViewItemClickListener onRcViewItemClickListener, int size, OnRcViewItemClickListener cardClick, NetworkListFragment networkListFragment) {
        this.context = activity;
        this.followingUserList = followingUserList;
        this.onRcViewItemClickListener = onRcViewItemClickListener;
        this.followingSize =size;
        this.cardClick = cardClick;
        this.fragment =networkListFragment;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, so viewType is ignored.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_following_list, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // A followed user gets the green "unfollow" style; otherwise the white "follow" style is
        // applied and the challenge button is always hidden.
        if(followingUserList.get(position).isFollow()){
            holder.followBtn.setText(context.getString(R.string.unfollow));
            holder.followBtn.setTextColor(context.getResources().getColor(R.color.green_color));
            holder.followBtn.setBackgroundResource(R.drawable.unfollow_btn);

            // Only a permission value of exactly 1 shows the challenge button; any other value
            // hides it.
            if(ApplicationUtils.getIsPrivateCreatePermission()==1){
                holder.challangeBtn.setVisibility(View.VISIBLE);

            }else {
                holder.challangeBtn.setVisibility(View.GONE);

            }
        }else {
            holder.followBtn.setText(context.getString(R.string.follow));
            holder.followBtn.setTextColor(context.getResources().getColor(R.color.white));
            holder.followBtn.setBackgroundResource(R.drawable.btn_round_follow);
            holder.challangeBtn.setVisibility(View.GONE);
        }
        // An empty image URL skips loading; getProfile_img must not return null or this check
        // throws.
        if (!followingUserList.get(position).getProfile_img().equalsIgnoreCase("")) {
            Picasso.with(context)
                    .load(followingUserList.get(position).getProfile_img())
                    .resize((int)context.getResources().getDimension(R.dimen.dim_90), (int)context.getResources().getDimension(R.dimen.dim_90))
                    .centerInside()
                    .placeholder(R.drawable.ic_defualt_add_profile)
                    .into(holder.profileImage);

        } else {
            // Cancelling matters because holders are recycled: a load started for an earlier row
            // could otherwise finish later and replace the default image.
            Picasso.with(context).cancelRequest(holder.profileImage);
            holder.profileImage.setImageResource(R.drawable.ic_defualt_add_profile);
        }
        holder.name.setText(followingUserList.get(position).getFull_name());
        // The position is stored on the button as well as captured in the listener below, so code
        // reading the tag gets the same index.
        holder.followBtn.setTag(position);
        holder.followBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The handler is told only the index; the listener decides what following or
                // unfollowing does.
                onRcViewItemClickListener.onItemClick(position);
            }
        });

        /**Go to create competition fragment */
        holder.challangeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps from a user who is not logged in do nothing.
                if(ApplicationUtils.Isloginuser()){
                    Bundle bundle = new Bundle();
                    // The auth key, picture, name and follower/following flags are passed as
                    // string arguments under fixed keys, which the competition screen must read
                    // with the same names.
                    FollowingUserListWrapper.DataBean wrapper = followingUserList.get(position);
                    bundle.putString("auth_key", wrapper.getAuth_key());
                    bundle.putString("profile_pic", wrapper.getProfile_img());
                    bundle.putString("full_name", wrapper.getFull_name());
                    bundle.putString("isFollower", wrapper.getIs_follower());
                    bundle.putString("isFollowing", wrapper.getIs_following());

                    // Adding the screen casts context to MainActivity, so this adapter must be
                    // created with that activity as its context.
                    CreateCompetitionFragment fragment = new CreateCompetitionFragment();
                    fragment.setArguments(bundle);

                    ((MainActivity)context).addfragment(fragment);
                }
            }
        });
        /**Item onclick attached*/
        holder.suggestionListCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Card taps go to the separate cardClick listener, not the follow-button listener.
                cardClick.onItemClick(position);
            }
        });
    }

    @Override
    public long getHeaderId(int position) {
        // Example: with followingSize 3, positions 0 to 2 return -1 and position 3 onward return
        // 1, so the list forms two groups.
        if (position < followingSize) {
            return -1;
        } else {
            return 1;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View header = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_header, parent, false);
        return new ViewHolderHeader(header);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return followingUserList.size();
    }

    /**
     * Changing the split alters header ids for existing rows, so the whole list is refreshed
     * rather than single items.
     */
    public void updateCount(int size) {
        this.followingSize =size;
        notifyDataSetChanged();
    }


    /**
     * Views are filled in by ButterKnife in the constructor, so the fields are set once the holder
     * exists.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.profileImage)
        RoundedImageView profileImage;
        @Bind(R.id.name)
        TextView name;
        @Bind(R.id.follow_btn)
        TextView followBtn;
        @Bind(R.id.challange_btn)
        TextView challangeBtn;
        @Bind(R.id.suggestionListCard)
        CardView suggestionListCard;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }

    /**
     * Holds the header's single text view, bound the same way as the row holder.
     */
    public class ViewHolderHeader extends RecyclerView.ViewHolder {

        @Bind(R.id.suggestionList)TextView suggestionList;
        public ViewHolderHeader(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);

        }
    }
}
