/*
 * Binds each following user into an item_messages row (round photo, name, and the user's address
 * in the message line) and turns a tap on a row into the start of a chat. The tap copies the
 * user's fields into a fresh UserChatListModel.DataBean that holds only userinfo, then passes it
 * to ChatActivity as a Serializable extra. The list is the caller's own, held by reference, so
 * changes to it show only after the adapter is notified.
 */
package com.jalritra.app.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalritra.app.ChatActivity;
import com.jalritra.app.R;
import com.jalritra.app.Wrapper.FollowingUserListWrapper;
import com.jalritra.app.models.UserChatListModel;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * The users a new chat can be started with (mutual follows). A tap opens ChatActivity with that
 * user, in the same chat model UserProfileFragment builds for its message button.
 */
public class NewMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    List<FollowingUserListWrapper.DataBean> followingUserList;

    public NewMessageAdapter(Context context, List<FollowingUserListWrapper.DataBean> followingUserList) {
        this.context = context;
        this.followingUserList = followingUserList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the layout's own size attributes are honoured.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_messages, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        FollowingUserListWrapper.DataBean user = followingUserList.get(position);
        // An empty address shows the default drawable directly and skips Picasso.
        if (!user.getProfile_img().equalsIgnoreCase("")) {
            // Scales the photo to dim_90 on both sides with centerInside, so the whole picture
            // fits inside that square without cropping; the placeholder shows until the load ends.
            Picasso.with(context).load(user.getProfile_img()).resize((int) context.getResources().getDimension(R.dimen.dim_90), (int) context.getResources().getDimension(R.dimen.dim_90)).centerInside().placeholder(R.drawable.ic_defualt_add_profile).into(holder.profileImage);
        } else {
            holder.profileImage.setImageResource(R.drawable.ic_defualt_add_profile);
        }
        holder.name.setText(user.getFull_name());
        holder.message.setText(user.getAddress());
    }

    @Override
    public int getItemCount() {
        return followingUserList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        CircleImageView profileImage;
        TextView name;
        TextView message;

        public ViewHolder(View itemView) {
            super(itemView);
            profileImage = (CircleImageView) itemView.findViewById(R.id.profileImage);
            name = (TextView) itemView.findViewById(R.id.name);
            message = (TextView) itemView.findViewById(R.id.message);
            // Each holder gets one listener, and the row is looked up at click time through
            // getAdapterPosition, so a recycled holder opens the user it shows now.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FollowingUserListWrapper.DataBean user = followingUserList.get(getAdapterPosition());
                    // Only userinfo is filled from the five copied fields; message and created_on
                    // stay null.
                    UserChatListModel.DataBean chatBean = new UserChatListModel.DataBean();
                    UserChatListModel.DataBean.UserinfoBean bean = new UserChatListModel.DataBean.UserinfoBean();
                    bean.setAuth_key(user.getAuth_key());
                    bean.setFull_name(user.getFull_name());
                    bean.setProfile_img(user.getProfile_img());
                    bean.setRating(user.getRating());
                    bean.setAddress(user.getAddress());
                    chatBean.setUserinfo(bean);

                    Intent intent = new Intent(context, ChatActivity.class);
                    // DataBean and its nested UserinfoBean are both Serializable, which lets this
                    // putExtra overload carry them.
                    intent.putExtra("UserChatListModel", chatBean);
                    context.startActivity(intent);
                }
            });
        }
    }
}
