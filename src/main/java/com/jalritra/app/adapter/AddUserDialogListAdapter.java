/*
 * A RecyclerView adapter that shows a list of users, each row with a round profile image, a full
 * name and a check-box style invite button. It keeps the list reference it is given, so the
 * caller's changes to that list appear once the adapter is notified. onBindViewHolder draws each
 * row from the item's invited state, image URL and name. A tap on the invite button is not handled
 * here. It is passed to the InviteBtnListner with the row's current adapter position and the
 * constructor's tag, so the listener owns any change to the invited state and the refresh that
 * follows.
 */
package com.jalritra.app.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jalritra.app.Listeners.InviteBtnListner;
import com.jalritra.app.R;
import com.jalritra.app.Wrapper.AddUsersWrapper;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class AddUserDialogListAdapter extends RecyclerView.Adapter<AddUserDialogListAdapter.ViewHolder> {

    ArrayList<AddUsersWrapper.DataBean> addUserNameList;
    Context context;
    /**
     * Handed back unchanged with every invite click; the adapter never reads it itself.
     */
    String tag;
    InviteBtnListner inviteBtnListner;

  public AddUserDialogListAdapter(Context context, ArrayList<AddUsersWrapper.DataBean> addUserNameList, String tag, InviteBtnListner  inviteBtnListner) {
        this.context=context;
        this.addUserNameList=addUserNameList;
        this.tag=tag;
        this.inviteBtnListner = inviteBtnListner;
    }

    @Override
    public AddUserDialogListAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_add_user_list, viewGroup, false);  //inflate layout
        return new ViewHolder(v);                   // returns viewholder.

    }

    @Override
    public void onBindViewHolder(AddUserDialogListAdapter.ViewHolder viewHolder, final int i) {

        // Both branches set a background because rows are recycled. Setting only the selected case
        // would leave a reused row showing the previous item's tick.
        if (addUserNameList.get(i).isInvited()) {
            viewHolder.invite_btn.setBackgroundResource(R.drawable.check_box_selected);
        } else {
            viewHolder.invite_btn.setBackgroundResource(R.drawable.check_box_normal);
        }

        String is_following = addUserNameList.get(i).getIs_following();
        String is_follower = addUserNameList.get(i).getIs_follower();

        if ((!is_following.equalsIgnoreCase("1") && !is_following.equalsIgnoreCase("true")
                || !is_follower.equalsIgnoreCase("1") && !is_follower.equalsIgnoreCase("true"))
                && !is_following.equalsIgnoreCase("1")) {
            is_following.equalsIgnoreCase("true");
        }

        String imageUrl = addUserNameList.get(i).getProfile_img();

        // An empty URL skips Picasso and shows the default image directly. getProfile_img must not
        // return null, since equalsIgnoreCase is called on its result.
        if (!imageUrl.equalsIgnoreCase("")) {
            Picasso.with(context)
                    .load(addUserNameList.get(i).getProfile_img())
                    .resize((int) context.getResources().getDimension(R.dimen.dim_90), (int) context.getResources().getDimension(R.dimen.dim_90))
                    .centerInside()
                    .placeholder(R.drawable.ic_defualt_add_profile)
                    .into(viewHolder.profileImage);
        } else {
            viewHolder.profileImage.setImageResource(R.drawable.ic_defualt_add_profile);
     }
        viewHolder.nameAddUser.setText(addUserNameList.get(i).getFull_name());

        // The tag holds the position at bind time, while the click handler uses
        // getAdapterPosition, which stays correct after items move.
        viewHolder.invite_btn.setTag(i);


    }

    @Override
    public int getItemCount() {
        // The list passed to the constructor must not be null, or this call fails.
        return addUserNameList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.profileImage)
        CircleImageView profileImage;
        @Bind(R.id.nameAddUser)
        TextView nameAddUser;
        @Bind(R.id.invite_btn)
        TextView invite_btn;
        @Bind(R.id.suggestionListCard)
        RelativeLayout suggestionListCard;


        public ViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);



            // The listener is attached once per holder rather than on every bind. During a removal
            // animation, getAdapterPosition can return RecyclerView.NO_POSITION, which is -1, and
            // that value reaches the listener as is.
            invite_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    inviteBtnListner.onItemClick(getAdapterPosition(), tag);
                }
            });


        }
    }
}
