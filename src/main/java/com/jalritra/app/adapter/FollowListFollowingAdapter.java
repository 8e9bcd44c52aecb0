/*
 * Shows the users being followed as cards, using the same row layout and click wiring as the
 * followers list. Each bind styles the follow button from the item's follow flag and marks the
 * signed-in user's own row when its key is present. It then loads the photo and routes
 * follow-button and card taps by index to the two listeners. A challenge tap builds a competition
 * screen from the item's fields on the host activity, or shows the fragment's PayPal notice when
 * PayPal is not verified.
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
import com.jalritra.app.fragment.FollowListFragment;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

import java.util.List;

public class FollowListFollowingAdapter extends RecyclerView.Adapter<FollowListFollowingAdapter.ViewHolder> {
    private final Context context;
    /**
     * Held by reference; the caller edits it and notifies the adapter, and every bind reads it by
     * index.
     */
    private final List<FollowingUserListWrapper.DataBean> followingUserList;
    /**
     * Gets the row index on a follow-button tap.
     */
    private final OnRcViewItemClickListener rcViewItemClickListener;
    /**
     * Gets the row index on a card tap.
     */
    private final OnRcViewItemClickListener cardClick;
    /**
     * Used here only for the PayPal notice dialog.
     */
    private final FollowListFragment fragment;


    public FollowListFollowingAdapter(Context context, List<FollowingUserListWrapper.DataBean> followingUserList,
                                      OnRcViewItemClickListener rcViewItemClickListener, OnRcViewItemClickListener cardClick, FollowListFragment fragment) {
        this.context = context;
        this.followingUserList = followingUserList;
        this.rcViewItemClickListener = rcViewItemClickListener;
        this.cardClick = cardClick;
        this.fragment = fragment;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching, since RecyclerView attaches the row; parent supplies layout
        // params.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_follow_list, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Button labels here are fixed English text, not string resources. Both branches reset
        // text, colour and background so a recycled row never keeps the previous item's style.
        if (followingUserList.get(position).isFollow()) {
            holder.followBtn.setText("Unfollow");
            holder.followBtn.setTextColor(context.getResources().getColor(R.color.green_color));
            holder.followBtn.setBackgroundResource(R.drawable.unfollow_btn);
        } else {
            holder.followBtn.setText("Follow");
            holder.followBtn.setTextColor(context.getResources().getColor(R.color.white));
            holder.followBtn.setBackgroundResource(R.drawable.btn_round_follow);
        }

        // When the key is null, none of the three visibilities are set, so the row keeps what its
        // last binding showed.
        if (followingUserList.get(position) != null && followingUserList.get(position).getAuth_key() != null) {
            // A case-insensitive match with the signed-in user's key means this row is the user;
            // it shows the "you" label and hides the follow and challenge buttons.
            if (followingUserList.get(position).getAuth_key().equalsIgnoreCase(ApplicationUtils.getAuthKey())) {
                holder.youTxt.setVisibility(View.VISIBLE);
                holder.followBtn.setVisibility(View.GONE);
                holder.challangeBtn.setVisibility(View.GONE);
            } else {
                holder.youTxt.setVisibility(View.GONE);
                holder.followBtn.setVisibility(View.VISIBLE);
                holder.challangeBtn.setVisibility(View.VISIBLE);
            }
        }

        // Replaces whatever listener the recycled holder had from its previous item.
        holder.challangeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requires a signed-in user, then a verification value equal to "YES" ignoring
                // case. A signed-out user's tap does nothing.
                if (ApplicationUtils.Isloginuser())
                    if (ApplicationUtils.getispaypalverify().equalsIgnoreCase("YES")) {
                        final Bundle bundle = new Bundle();
                        FollowingUserListWrapper.DataBean userObj = followingUserList.get(position);
                        // These keys carry the chosen user's details to the competition fragment
                        // as its arguments.
                        bundle.putString("auth_key", userObj.getAuth_key());
                        bundle.putString("profile_pic", userObj.getProfile_img());
                        bundle.putString("full_name", userObj.getFull_name());
                        bundle.putString("isFollower", userObj.getIs_follower());
                        bundle.putString("isFollowing", userObj.getIs_following());
                        CreateCompetitionFragment createCompetitionFragment = new CreateCompetitionFragment();
                        // context is cast to MainActivity on the next line, so only that activity
                        // may host this adapter.
                        createCompetitionFragment.setArguments(bundle);
                        ((MainActivity) context).addfragment(createCompetitionFragment);
                    } else {
                        // Falls back to a dialog titled with the app name, explaining that no
                        // PayPal account is set up.
                        fragment.dialogpaypalnotadd(context, context.getResources().getString(R.string.app_name), context.getResources().getString(R.string.no_paypal_setup));
                    }
            }
        });

        // Fits the photo inside a dim_90 square with its aspect ratio kept, and shows the
        // placeholder while it loads. Reloading into this view replaces a request still pending
        // from the holder's earlier item.
        Picasso.with(context).load(followingUserList.get(position).getProfile_img()).resize((int) context.getResources().getDimension(R.dimen.dim_90), (int) context.getResources().getDimension(R.dimen.dim_90)).centerInside().placeholder(R.drawable.ic_defualt_add_profile).into(holder.profileImage);
        holder.name.setText(followingUserList.get(position).getFull_name());

        // Stores the row index on the button as its tag.
        holder.followBtn.setTag(position);
        holder.followBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the position captured at bind time; a list change without a notify call
                // can make it name another item.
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
        // Row count is the list's live size; an empty list shows nothing.
        return followingUserList.size();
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
            // Fills the annotated fields via the matching ViewBinder; it throws if any bound view
            // is missing or of the wrong type.
            ButterKnife.bind(this, itemView);
        }
    }
}
