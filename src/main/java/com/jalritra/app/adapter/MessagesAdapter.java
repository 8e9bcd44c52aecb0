/*
 * Binds a list of chat summaries to RecyclerView rows inflated from item_messages.
 * onBindViewHolder fills each row's picture, name and last message from that row's DataBean. Each
 * ViewHolder registers its click listener once, when created. On a tap the listener looks up the
 * row's current position and starts ChatActivity with that conversation.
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
import com.jalritra.app.models.UserChatListModel;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * The inbox: one row per conversation with the other user's picture and name and the last
 * message. A tap opens the conversation in ChatActivity.
 */
public class MessagesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    /**
     * Held by reference and read both when binding and when a row is tapped, so its contents must
     * match what the adapter last reported to the RecyclerView.
     */
    List<UserChatListModel.DataBean> messagesList;

    public MessagesAdapter(Context context, List<UserChatListModel.DataBean> messagesList) {
        this.context = context;
        this.messagesList = messagesList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_messages, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        UserChatListModel.DataBean chat = messagesList.get(position);
        // An empty address shows the default drawable directly and skips Picasso.
        if (!chat.getUserinfo().getProfile_img().equalsIgnoreCase("")) {
            // getDimension gives pixels as a float and the cast truncates, so 119.7 becomes 119.
            // centerInside fits the picture inside that square without cropping, and the default
            // drawable shows while it loads.
            Picasso.with(context).load(chat.getUserinfo().getProfile_img()).resize((int) context.getResources().getDimension(R.dimen.dim_90), (int) context.getResources().getDimension(R.dimen.dim_90)).centerInside().placeholder(R.drawable.ic_defualt_add_profile).into(holder.profileImage);
        } else {
            holder.profileImage.setImageResource(R.drawable.ic_defualt_add_profile);
        }
        holder.name.setText(chat.getUserinfo().getFull_name());
        holder.message.setText(chat.getMessage());
    }

    @Override
    public int getItemCount() {
        return messagesList.size();
    }

    /**
     * This is an inner class, so the click listener reads the adapter's context and messagesList
     * directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        CircleImageView profileImage;
        TextView name;
        TextView message;

        public ViewHolder(View itemView) {
            super(itemView);
            profileImage = (CircleImageView) itemView.findViewById(R.id.profileImage);
            name = (TextView) itemView.findViewById(R.id.name);
            message = (TextView) itemView.findViewById(R.id.message);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, ChatActivity.class);
                    // getAdapterPosition is read at tap time, so the extra carries the row now at
                    // that place, even after items have shifted.
                    intent.putExtra("UserChatListModel", messagesList.get(getAdapterPosition()));
                    // No new-task flag is added, so context needs to be an Activity for this start
                    // to work.
                    context.startActivity(intent);
                }
            });
        }
    }
}
