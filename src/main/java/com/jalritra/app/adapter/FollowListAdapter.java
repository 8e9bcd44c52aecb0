/*
 * Shows follower entries as cards with a photo, a name and a follow button. onBindViewHolder
 * styles the button from the item's follow flag, marks the signed-in user's own row, loads the
 * photo and wires the clicks. Follow-button and card taps pass the row index to the two listeners
 * given at construction. A challenge tap either opens a competition screen on the host activity or
 * asks the fragment to show a PayPal notice. The list is held by reference, so the caller changes
 * it and then notifies the adapter.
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
import com.jalritra.app.fragment.FollowListFragment;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

import java.util.List;

public class FollowListAdapter extends RecyclerView.Adapter<FollowListAdapter.ViewHolder> {
    private final Context context;
    /**
     * Held by reference, not copied; getItemCount and every bind read it directly.
     */
    private final List<FollowersUserListWrapper.DataBean> followersUserList;
    /**
     * Receives the row index when the follow button is tapped.
     */
    private final OnRcViewItemClickListener rcViewItemClickListener;
    /**
     * Receives the row index when the card itself is tapped.
     */
    private final OnRcViewItemClickListener cardClick;
    /**
     * Used here only to show the PayPal notice after a challenge tap.
     */
    private final FollowListFragment fragment;

    public FollowListAdapter(Context context, List<FollowersUserListWrapper.DataBean> followersUserList,
                             OnRcViewItemClickListener rcViewItemClickListener, OnRcViewItemClickListener cardClick, FollowListFragment fragment) {
        this.context = context;
        this.followersUserList = followersUserList;
        this.rcViewItemClickListener = rcViewItemClickListener;
        this.cardClick = cardClick;
        this.fragment = fragment;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is passed so the
        // layout's own params apply.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_follow_list, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Both branches set text, colour and background because holders are recycled. Without the
        // else branch, a row bound as followed and then reused for an unfollowed item would still
        // read unfollow.
        if (followersUserList.get(position).isFollow()) {
            holder.followBtn.setText(context.getString(R.string.unfollow));
            holder.followBtn.setTextColor(context.getResources().getColor(R.color.green_color));
            holder.followBtn.setBackgroundResource(R.drawable.unfollow_btn);
        } else {
            holder.followBtn.setText(context.getString(R.string.follow));
            holder.followBtn.setTextColor(context.getResources().getColor(R.color.white));
            holder.followBtn.setBackgroundResource(R.drawable.btn_round_follow);
        }

        // Compares the item's key with the signed-in user's key, ignoring case. A match shows the
        // "you" label and hides both action buttons, so the user's own row offers no follow
        // action.
        if (followersUserList.get(position).getAuth_key().equalsIgnoreCase(ApplicationUtils.getAuthKey())) {
            holder.youTxt.setVisibility(View.VISIBLE);
            holder.followBtn.setVisibility(View.GONE);
            holder.challangeBtn.setVisibility(View.GONE);
        } else {
            holder.youTxt.setVisibility(View.GONE);
            holder.followBtn.setVisibility(View.VISIBLE);
        }

        // A fresh listener is set on each bind, replacing the one left from the holder's previous
        // item.
        holder.challangeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing happens for a signed-out user; a signed-in one proceeds only when the
                // verification value equals "YES", ignoring case.
                if (ApplicationUtils.Isloginuser())
                    if (ApplicationUtils.getispaypalverify().equalsIgnoreCase("YES")) {
                        final Bundle bundle = new Bundle();
                        FollowersUserListWrapper.DataBean userObj = followersUserList.get(position);
                        // These key names are what the competition fragment receives in its
                        // arguments, so renaming one changes what it finds.
                        bundle.putString("auth_key", userObj.getAuth_key());
                        bundle.putString("profile_pic", userObj.getProfile_img());
                        bundle.putString("full_name", userObj.getFull_name());
                        bundle.putString("isFollower", userObj.getIs_follower());
                        bundle.putString("isFollowing", userObj.getIs_following());
                        CreateCompetitionFragment createCompetitionFragment = new CreateCompetitionFragment();
                        // context is cast to MainActivity on the next line, so the adapter must be
                        // built with that activity or the tap throws ClassCastException.
                        createCompetitionFragment.setArguments(bundle);
                        ((MainActivity) context).addfragment(createCompetitionFragment);
                    } else {
                        // Otherwise shows a dialog titled with the app name that carries the
                        // no-PayPal message.
                        fragment.dialogpaypalnotadd(context, context.getResources().getString(R.string.app_name), context.getResources().getString(R.string.no_paypal_setup));
                    }
            }
        });

        // Picasso scales the image to fit inside a dim_90 square, keeping its aspect ratio, and
        // shows the placeholder until it loads. Loading into the same view replaces any pending
        // request from the recycled holder's last item.
        Picasso.with(context).load(followersUserList.get(position).getProfile_img()).resize((int) context.getResources().getDimension(R.dimen.dim_90), (int) context.getResources().getDimension(R.dimen.dim_90)).centerInside().placeholder(R.drawable.ic_defualt_add_profile).into(holder.profileImage);
        holder.name.setText(followersUserList.get(position).getFull_name());

        // Stores the row index on the button itself.
        holder.followBtn.setTag(position);
        holder.followBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the index at bind time. If the list changes without a notify call,
                // it can point at a different item.
                rcViewItemClickListener.onItemClick(position);
            }
        });

        holder.suggestionListCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cardClick.onItemClick(position);
            }
        });
        holder.challangeBtn.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        // Row count follows the list's current size, so an empty list shows no rows.
        return followersUserList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.profileImage)
        RoundedImageView profileImage;
        @Bind(R.id.name)
        TextView name;
        @Bind(R.id.follow_btn)
        TextView followBtn;
        @Bind(R.id.youTxt)
        TextView youTxt;
        @Bind(R.id.challange_btn)
        TextView challangeBtn;
        @Bind(R.id.suggestionListCard)
        CardView suggestionListCard;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields through the matching ViewBinder; a missing or mistyped
            // view throws here.
            ButterKnife.bind(this, itemView);
        }
    }
}
