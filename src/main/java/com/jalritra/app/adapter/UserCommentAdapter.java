/*
 * Backs a list of comments built from a CommentClass list, showing each commenter's picture, name,
 * decoded message and a formatted date-time. Rows are recycled through a ViewHolder stored in each
 * view's tag. notifydata swaps in a new list and asks the list view to redraw. getItem and
 * getItemId return null and 0 for every position, so callers read rows from their own list.
 */
package com.jalritra.app.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalritra.app.ApplicationUtils;
import com.jalritra.app.R;
import com.jalritra.app.Wrapper.CommentClass;
import com.jalritra.app.ui.CircleImageView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class UserCommentAdapter extends BaseAdapter {
    LayoutInflater layoutInflater;
    Context context;
    private ArrayList<CommentClass> commentsList = new ArrayList<>();

    public UserCommentAdapter(Context context, ArrayList<CommentClass> commentsList) {

        this.commentsList = commentsList;
        this.context = context;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return commentsList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    public void notifydata(ArrayList<CommentClass> commentsList) {

        // The new list replaces the old reference rather than being copied into it, and
        // notifyDataSetChanged makes the list view call getView again for visible rows.
        this.commentsList = commentsList;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int i, View v, ViewGroup vp) {
        ViewHolder holder;

        if (v != null) {
            holder = (ViewHolder)v.getTag();
        } else {
            v =  layoutInflater.inflate(R.layout.item_comments, vp, false);

            holder = new ViewHolder();
            holder.userpic = (CircleImageView) v.findViewById(R.id.userpic);

            holder.name = (TextView) v.findViewById(R.id.name);
            holder.message = (TextView) v.findViewById(R.id.message);
            holder.dateTime = (TextView) v.findViewById(R.id.dateTime);
            v.setTag(holder);

        }

        CommentClass commentClass = commentsList.get(i);
        holder.name.setText(commentClass.getName());
        holder.message.setText(ApplicationUtils.getdecodeString(commentClass.getMessage()));
        // The raw date_time goes through ApplicationUtils.formatDatetimewithcurrentdate, and its
        // result is read as HTML.
        holder.dateTime.setText(Html.fromHtml(ApplicationUtils.formatDatetimewithcurrentdate(commentClass.getDate_time())));

        // For an empty URL, any Picasso load still pending for this recycled image view is
        // cancelled first, so it cannot later overwrite the default picture set below.
        if (commentClass.getProfile_iamge().length() > 0 ){
            Picasso.with(context).load(commentClass.getProfile_iamge()).into(holder.userpic);
        } else {
            Picasso.with(context).cancelRequest(holder.userpic);
            holder.userpic.setImageResource(R.drawable.ic_defualt_add_profile);
        }

        return v;

    }

    class ViewHolder {
        public CircleImageView userpic;
        public TextView name;
        public TextView message;
        public TextView dateTime;
    }
}
