/*
 * Feeds a RecyclerView with one row per invited user, showing the profile picture, the full name
 * and a delete button. Rows are inflated from item_create_comp_multiplayer, and ButterKnife binds
 * their views in ViewHolder. onBindViewHolder fills them from the list the caller passed in, which
 * the adapter keeps by reference and does not copy. Pressing a row's delete button reports that
 * row's index to the supplied OnRcViewItemClickListener, and the adapter itself removes nothing.
 */
package com.jalritra.app.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jalritra.app.Listeners.OnRcViewItemClickListener;
import com.jalritra.app.R;
import com.jalritra.app.Wrapper.AddUsersWrapper;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class CreateCompMultiPlayerAdapter extends RecyclerView.Adapter<CreateCompMultiPlayerAdapter.ViewHolder> {

    Context context;
    private ArrayList<AddUsersWrapper.DataBean> addUserInviteList;
    OnRcViewItemClickListener onRcViewItemClickListener;

    public CreateCompMultiPlayerAdapter(Context context, ArrayList<AddUsersWrapper.DataBean> addUserInviteList, OnRcViewItemClickListener onRcViewItemClickListener) {

        this.context = context;
        this.addUserInviteList = addUserInviteList;
        this.onRcViewItemClickListener = onRcViewItemClickListener;

    }


    @Override
    public CreateCompMultiPlayerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_create_comp_multiplayer, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {


        // An empty profile_img (compared ignoring case) shows the default drawable directly.
        // Otherwise Picasso loads the URL into a dim_90 square with centerInside, showing the same
        // drawable while it loads. The value must not be null, because equalsIgnoreCase is called
        // on it.
        if (!addUserInviteList.get(position).getProfile_img().equalsIgnoreCase("")) {
            Picasso.with(context).load(addUserInviteList.get(position).getProfile_img()).resize((int) context.getResources().getDimension(R.dimen.dim_90), (int) context.getResources().getDimension(R.dimen.dim_90)).centerInside().placeholder(R.drawable.ic_defualt_add_profile).into(holder.profileImage);
        } else {

            holder.profileImage.setImageResource(R.drawable.ic_defualt_add_profile);

        }

        holder.name.setText(addUserInviteList.get(position).getFull_name());

        // The position is written to the button's tag on every bind, so the click handler reads
        // the index of the item the row currently shows, not the item the holder was created for.
        holder.deletebtn.setTag(position);
        holder.deletebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRcViewItemClickListener.onItemClick((Integer) v.getTag());

            }
        });

    }

    @Override
    public int getItemCount() {
        return addUserInviteList.size();
    }

    /**
     * This class is used for  findViewById
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.name)
        TextView name;
        @Bind(R.id.profileImage)
        CircleImageView profileImage;
        @Bind(R.id.followingTxt)
        TextView followingTxt;
        @Bind(R.id.deletebtn)
        ImageView deletebtn;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
