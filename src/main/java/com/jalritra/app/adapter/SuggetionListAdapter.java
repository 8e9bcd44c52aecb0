/*
 * Builds suggested-user rows for a RecyclerView. Each bind styles the follow button from the
 * item's follow flag, shows the challenge button only for followed users when the private-create
 * permission is 1, loads the profile picture and wires three taps. Follow and card taps are only
 * reported by position to the caller's listeners. The challenge tap builds a Bundle from the item
 * and pushes a CreateCompetitionFragment through MainActivity. The follow state is read from the
 * shared list at bind time, so the caller must update that list and notify the adapter for a
 * follow change to appear.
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
import com.jalritra.app.Wrapper.SuggestionWrapper;
import com.jalritra.app.fragment.CreateCompetitionFragment;
import com.jalritra.app.fragment.JalritraFragment;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * Adapter for suggested users. onRcViewItemClickListener handles the follow button, and
 * cardClick handles taps on the card. The challenge button opens
 * CreateCompetitionFragment.
 */
public class SuggetionListAdapter extends RecyclerView.Adapter<SuggetionListAdapter.ViewHolder> {
    Context context;
    List<SuggestionWrapper.DataBean> suggestionList;
    OnRcViewItemClickListener onRcViewItemClickListener;
    private OnRcViewItemClickListener cardClick;
    JalritraFragment fragment;

    public SuggetionListAdapter(Context context, List<SuggestionWrapper.DataBean> suggestionList, OnRcViewItemClickListener onRcViewItemClickListener, OnRcViewItemClickListener cardClick, JalritraFragment fragment){
        this.context  = context;
        this.suggestionList = suggestionList;
        this.onRcViewItemClickListener = onRcViewItemClickListener;
        this.cardClick = cardClick;
        this.fragment = fragment;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_suggestion_list,parent,false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Every branch sets all button properties and the challenge visibility, since holders are
        // recycled and would otherwise keep the last item's state. Example: a followed user with
        // permission 1 gets "unfollow" in green and a visible challenge button; with permission 0,
        // or for an unfollowed user, the challenge button is GONE.
        if (suggestionList.get(position).isFollow()){
            holder.followBtn.setText(context.getString(R.string.unfollow));
            holder.followBtn.setTextColor(context.getResources().getColor(R.color.green_color));
            holder.followBtn.setBackgroundResource(R.drawable.unfollow_btn);
            if (ApplicationUtils.getIsPrivateCreatePermission() == 1){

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

        // Only an empty string falls back to the default drawable, which is set directly. Any
        // other value goes through Picasso, resized to fit a dim_90 square, with the same drawable
        // as placeholder.
        if (!suggestionList.get(position).getProfile_img().equalsIgnoreCase("")){

            Picasso.with(context).load(suggestionList.get(position).getProfile_img()).resize((int)context.getResources().getDimension(R.dimen.dim_90),(int)context.getResources().getDimension(R.dimen.dim_90)).centerInside().placeholder(R.drawable.ic_defualt_add_profile).into(holder.profileImage);
        }else {

            holder.profileImage.setImageResource(R.drawable.ic_defualt_add_profile);
        }

        holder.name.setText(suggestionList.get(position).getFull_name());
        // The card reads its position from this tag when tapped, while the follow button uses the
        // position captured in its listener; both hold the value from this bind.
        holder.suggestionListCard.setTag(position);
        holder.suggestionListCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cardClick.onItemClick((Integer) view.getTag());
            }
        });

        holder.followBtn.setTag(position);
        holder.followBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onRcViewItemClickListener.onItemClick(position);
            }
        });

        holder.challangeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing happens for a user who is not logged in. The keys below become
                // CreateCompetitionFragment's arguments, and the follower and following flags
                // travel as strings.
                if (ApplicationUtils.Isloginuser()) {
                    Bundle mBundle = new Bundle();
                    SuggestionWrapper.DataBean item = suggestionList.get(position);
                    mBundle.putString("auth_key", item.getAuth_key());
                    mBundle.putString("profile_pic", item.getProfile_img());
                    mBundle.putString("full_name", item.getFull_name());
                    mBundle.putString("isFollower", item.getIs_follower());
                    mBundle.putString("isFollowing", item.getIs_following());

                    // This local fragment hides the field of the same name. The adapter's context
                    // must be a MainActivity for the cast that adds it, or the tap throws
                    // ClassCastException.
                    CreateCompetitionFragment fragment = new CreateCompetitionFragment();

                    fragment.setArguments(mBundle);

                    ((MainActivity)context).addfragment(fragment);
                }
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
        @Bind(R.id.challange_btn)
        TextView challangeBtn;
        @Bind(R.id.suggestionListCard)
        CardView suggestionListCard;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
