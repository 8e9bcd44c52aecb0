/*
 * Lists followers in the network screen, using its own row layout that has no "you" label. Each
 * bind styles the follow button from the item's follow flag, then loads the photo and name. The
 * challenge button appears only for followed users when the private-competition permission equals
 * 1. Follow-button and card taps send the row index to the two listeners. A challenge tap by a
 * signed-in user opens a competition screen on the host activity with the item's details, without
 * any PayPal check.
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
import com.jalritra.app.Wrapper.FollowersUserListWrapper;
import com.jalritra.app.fragment.CreateCompetitionFragment;
import com.jalritra.app.fragment.NetworkListFragment;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class FollowersNetworkListAdapter extends RecyclerView.Adapter<FollowersNetworkListAdapter.ViewHolder> {
    Context context;
    /**
     * The empty list is replaced by the constructor argument, so the adapter shows whatever list
     * the caller passed, by reference.
     */
    private List<FollowersUserListWrapper.DataBean> followersUserList = new ArrayList<>();
    /**
     * Receives the row index when the follow button is tapped.
     */
    OnRcViewItemClickListener onRcViewItemClickListener;
    /**
     * Receives the row index when the card is tapped.
     */
    OnRcViewItemClickListener cardClick;
    NetworkListFragment fragment;

    public FollowersNetworkListAdapter(Context context, List<FollowersUserListWrapper.DataBean> followersUserList,
                                       OnRcViewItemClickListener onRcViewItemClickListener, OnRcViewItemClickListener cardClick, NetworkListFragment fragment) {
        this.context = context;
        this.followersUserList = followersUserList;
        this.onRcViewItemClickListener = onRcViewItemClickListener;
        this.cardClick = cardClick;
        this.fragment = fragment;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Not attached here because RecyclerView adds the row; parent gives the layout params.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_followers_list, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Each branch sets the challenge button's visibility too, so a recycled row never keeps
        // the last item's state. For example, a followed user with permission 1 shows it, while a
        // followed user with permission 0, or any unfollowed user, hides it.
        if (followersUserList.get(position).isFollow()) {
            holder.followBtn.setText(context.getString(R.string.unfollow));
            holder.followBtn.setTextColor(context.getResources().getColor(R.color.green_color));
            holder.followBtn.setBackgroundResource(R.drawable.unfollow_btn);

            if (ApplicationUtils.getIsPrivateCreatePermission() == 1) {
                holder.challangeBtn.setVisibility(View.VISIBLE);
            } else {
                holder.challangeBtn.setVisibility(View.GONE);
            }

        } else {
            holder.followBtn.setText(context.getString(R.string.follow));
            holder.followBtn.setTextColor(context.getResources().getColor(R.color.white));
            holder.followBtn.setBackgroundResource(R.drawable.btn_round_follow);
            holder.challangeBtn.setVisibility(View.GONE);
        }

        // Each bind replaces the listener left by the holder's previous item.
        holder.challangeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a signed-in user's tap does anything; there is no else branch.
                if (ApplicationUtils.Isloginuser()) {
                    final Bundle bundle = new Bundle();
                    FollowersUserListWrapper.DataBean userObj = followersUserList.get(position);
                    // The key names are what the competition fragment gets in its arguments.
                    bundle.putString("auth_key", userObj.getAuth_key());
                    bundle.putString("profile_pic", userObj.getProfile_img());
                    bundle.putString("full_name", userObj.getFull_name());
                    bundle.putString("isFollower", userObj.getIs_follower());
                    bundle.putString("isFollowing", userObj.getIs_following());
                    CreateCompetitionFragment createCompetitionFragment = new CreateCompetitionFragment();
                    // context is cast to MainActivity on the next line, so the adapter must be
                    // created with that activity.
                    createCompetitionFragment.setArguments(bundle);
                    ((MainActivity) context).addfragment(createCompetitionFragment);
                }
            }
        });

        // Scales the photo to fit inside a dim_90 square with its aspect ratio kept, and shows the
        // placeholder until it arrives. A new load into the same view supersedes a pending one.
        Picasso.with(context).load(followersUserList.get(position).getProfile_img()).resize((int) context.getResources().getDimension(R.dimen.dim_90), (int) context.getResources().getDimension(R.dimen.dim_90)).centerInside().placeholder(R.drawable.ic_defualt_add_profile).into(holder.profileImage);
        holder.name.setText(followersUserList.get(position).getFull_name());

        // Stores the row index on the button as its tag.
        holder.followBtn.setTag(position);
        holder.followBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the index captured at bind time, which is only current while the list is
                // unchanged or re-notified.
                onRcViewItemClickListener.onItemClick(position);
            }
        });

        holder.suggestionListCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cardClick.onItemClick(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Row count is the list's current size.
        return followersUserList.size();
    }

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

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the five annotated fields through the matching ViewBinder; it throws if a view
            // is missing or mistyped.
            ButterKnife.bind(this, itemView);
        }
    }

}
