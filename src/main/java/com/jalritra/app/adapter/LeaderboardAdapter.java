/*
 * Fills a ListView with leaderboard rows, each showing rank, name, points, picture and an optional
 * trophy. getView reuses row views by keeping their child views in a ViewHolder stored as the
 * view's tag, so lookups happen only when a row is first inflated. Rank comes from list position,
 * not from the data. Tapping the picture or the name opens that user's profile screen through
 * MainActivity. notifydata replaces the list and refreshes the rows.
 */
package com.jalritra.app.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalritra.app.MainActivity;
import com.jalritra.app.R;
import com.jalritra.app.Wrapper.LeaderboardWrapper;
import com.jalritra.app.fragment.UserProfileFragment;
import com.jalritra.app.ui.CircleImageView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class LeaderboardAdapter extends BaseAdapter {
    ArrayList<LeaderboardWrapper> leaderlist;
    Context context;
    LayoutInflater layoutInflater;

    public LeaderboardAdapter(Context context, ArrayList<LeaderboardWrapper> leaderlist) {
        this.leaderlist = leaderlist;
        this.context = context;
        this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return leaderlist.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    public void notifydata(ArrayList<LeaderboardWrapper> leaderlist) {
        this.leaderlist = leaderlist;
        notifyDataSetChanged();
    }
    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        ViewHolder holder;
        // A recycled view already carries its holder in the tag; only new views are inflated and
        // have their children looked up.
        if (view != null) {
            holder = (ViewHolder) view.getTag();
        } else {
            view = layoutInflater.inflate(R.layout.item_leaderboard, parent, false);
            holder = new ViewHolder();
            holder.username = (TextView) view.findViewById(R.id.username);
            holder.userimage = (CircleImageView) view.findViewById(R.id.userpic);
            holder.count = (TextView) view.findViewById(R.id.count);
            holder.points = (TextView) view.findViewById(R.id.points);
            holder.trophyImageview = (ImageView) view.findViewById(R.id.trophyImageview);
            view.setTag(holder);
        }
        // An entry named "You" in any letter case shows the localized string instead of the raw
        // name.
        if (leaderlist.get(position).getUsername().equalsIgnoreCase("You")) {
            holder.username.setText(context.getString(R.string.you));
        } else {
            holder.username.setText(leaderlist.get(position).getUsername());
        }
        holder.points.setText(leaderlist.get(position).getPoints());
        // Any other non-empty value is loaded as a URL; getUserPic must not return null or this
        // check throws.
        if (!leaderlist.get(position).getUserPic().equalsIgnoreCase("")) {
            Picasso.with(context)
                    .load(leaderlist.get(position).getUserPic())
                    .into(holder.userimage);
        } else {
            // Cancelling stops an earlier load on this recycled image view from overwriting the
            // default picture.
            Picasso.with(context).cancelRequest(holder.userimage);
            holder.userimage.setImageResource(R.drawable.ic_defualt_add_profile);
        }
         // Visibility is set in both branches so a recycled row never keeps the trophy from a
         // previous winner.
         if(leaderlist.get(position).isWinner()){
             holder.trophyImageview.setVisibility(View.VISIBLE);
         }else {
             holder.trophyImageview.setVisibility(View.GONE);
         }
        if (position >= 0) {
            // Rank is one-based and follows list order, e.g. position 0 shows "1" and position 4
            // shows "5".
            holder.count.setText("" + (position + 1));
        }

        // One listener serves both the picture and the name, and passes the row's auth_key to the
        // profile screen.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast to MainActivity fails if the adapter was built with another context;
                // such errors are printed and the tap is ignored.
                try {
                    Bundle args = new Bundle();
                    args.putString("auth_key",leaderlist.get(position).getAuth_key());
                    UserProfileFragment userProfileFragment = new UserProfileFragment();
                    userProfileFragment.setArguments(args);
                    ((MainActivity) context).loadfragment(userProfileFragment);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        };
        holder.userimage.setOnClickListener(onClickListener);
        holder.username.setOnClickListener(onClickListener);
        return view;
    }

    class ViewHolder {
        CircleImageView userimage;
        TextView username;
        TextView points;
        TextView count;
        ImageView trophyImageview;
    }
}
