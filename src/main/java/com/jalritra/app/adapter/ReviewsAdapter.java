/*
 * Fills a list view with review rows, each showing the reviewer's name, picture, star rating, date
 * and comment from a list of ReviewWrapper items. The constructor measures the rating_full
 * drawable once. getView reuses recycled rows through a ViewHolder kept in each row's tag, so each
 * call only rebinds data. The list is held by reference, so whoever changes it must call
 * notifyDataSetChanged for rows to refresh.
 */
package com.jalritra.app.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RatingBar;
import android.widget.TextView;

import com.jalritra.app.ApplicationUtils;
import com.jalritra.app.R;
import com.jalritra.app.Wrapper.ReviewWrapper;
import com.jalritra.app.ui.CircleImageView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class ReviewsAdapter extends BaseAdapter {
    LayoutInflater layoutInflater;
    Context mContext;
    ArrayList<ReviewWrapper> list;
    /**
     * Intrinsic pixel height of the rating_full drawable, read once in the constructor and given
     * to every rating bar.
     */
    int height = 0;

    public ReviewsAdapter(ArrayList<ReviewWrapper> list, Context context) {
        if (context != null) {
            layoutInflater = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        }
        this.list = list;
        height = context.getResources().getDrawable(R.drawable.rating_full).getIntrinsicHeight();
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public ReviewWrapper getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A recycled row already carries its ViewHolder in its tag, so the findViewById lookups
        // run only when a row is first inflated.
        if (view != null) {
            holder = (ViewHolder) view.getTag();
        } else {
            view = layoutInflater.inflate(R.layout.item_reviews, viewGroup, false);

            holder = new ViewHolder();
            holder.username = (TextView) view.findViewById(R.id.username);
            holder.ratingsbar = (RatingBar) view.findViewById(R.id.ratingsbar);
            holder.userPic = (CircleImageView) view.findViewById(R.id.userpic);
            holder.comments = (TextView) view.findViewById(R.id.comment);
            holder.date = (TextView) view.findViewById(R.id.date);
            view.setTag(holder);

        }

        // Set on every bind, not only at inflation, so each rating bar's height matches the
        // measured drawable.
        holder.ratingsbar.getLayoutParams().height = height;
        holder.username.setText(list.get(position).getFullName());
        holder.date.setText(Html.fromHtml(list.get(position).getDate()));

        holder.comments.setText(ApplicationUtils.getdecodeString(list.get(position).getComment()));
        // The rating arrives as a string: "3.5" shows three and a half stars, while a non-numeric
        // string throws NumberFormatException.
        holder.ratingsbar.setRating(Float.parseFloat(list.get(position).getRating()));
        Picasso.with(mContext).load(list.get(position).getProfileImage()).into(holder.userPic);
        return view;
    }

    class ViewHolder {
        TextView comments, username, date;
        RatingBar ratingsbar;
        CircleImageView userPic;
    }
}
