/*
 * Builds ListView rows for competitions, each with a localized title, winnings in dollars,
 * competition type, formatted end date, a shared image and a colored status label. getView reuses
 * recycled rows through a ViewHolder kept in the row's tag, and notifydata swaps in a new list
 * before redrawing. Row taps go through MainActivity.addfragment, so the constructor's context
 * must be a MainActivity.
 */
package com.jalritra.app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalritra.app.ApplicationUtils;
import com.jalritra.app.MainActivity;
import com.jalritra.app.R;
import com.jalritra.app.fragment.JalritraDetailFragment;
import com.jalritra.app.models.CompetetionModel;
import com.jalritra.app.ui.SelectableRoundedImageView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * ListView adapter for competitions. Tapping a row opens JalritraDetailFragment with that row's
 * competition_auth.
 */
public class CreatedCompetitionsAdapter extends BaseAdapter {

    Context context;
    LayoutInflater layoutInflater;
    ArrayList<CompetetionModel.DataBean> compList;
    boolean isMyComp = true;
    public CreatedCompetitionsAdapter(Context context, ArrayList<CompetetionModel.DataBean> compList, boolean isMyComp) {
        this.compList = compList;
        this.context = context;
        layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.isMyComp=isMyComp;
    }


    @Override
    public int getCount() {
        return compList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }


    /**
     * Replaces the list reference and the isMyComp flag; notifyDataSetChanged then makes the
     * ListView call getCount and getView again against the new list.
     */
    public void notifydata(ArrayList<CompetetionModel.DataBean> compList, boolean isMyComp) {
        this.compList = compList;
        this.isMyComp=isMyComp;
        notifyDataSetChanged();

    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        // A non-null convertView already carries its ViewHolder from an earlier call, so views are
        // looked up only when a row is first inflated.
        if (convertView != null) {
            //-----------getTagat holder
            holder = (ViewHolder) convertView.getTag();
        } else {
            //----------if convertview is null
            convertView = layoutInflater.inflate(R.layout.item_mycompetition, parent, false);
            //--------pass convertview to holder
            holder = new ViewHolder();
            ////----------- Get values from layout file

            holder.username = (TextView) convertView.findViewById(R.id.username);
            holder.compitition_img = (SelectableRoundedImageView) convertView.findViewById(R.id.compimage);
            holder.status = (TextView) convertView.findViewById(R.id.gamestatus);
            holder.points = (TextView) convertView.findViewById(R.id.points);
            holder.endDate = (TextView) convertView.findViewById(R.id.endTimeTx);
            holder.status1 = (TextView) convertView.findViewById(R.id.status1);
            //----------setTagon convertview
            convertView.setTag(holder);


        }

        String compititon_title = compList.get(position).getCompetition_title();
        // Only one branch runs, and the plural is tested first because Credit also occurs inside
        // Credits. For example, a title with 10 Credits becomes 10 followed by the credits string.
        if(compititon_title.contains("Credits")){
            compititon_title = compititon_title.replace("Credits", context.getString(R.string.credits));
        }else if(compititon_title.contains("Credit")){
            compititon_title = compititon_title.replace("Credit", context.getString(R.string.credit));
        }


        holder.username.setText(compititon_title);
        // Winnings of 25 show as a space, $25, another space and then the usd string.
        holder.points.setText(" $" + compList.get(position).getPotential_winnings()+" "+context.getString(R.string.usd));
        String compType = compList.get(position).getCompetition_type();


        holder.status.setText(ApplicationUtils.getCompetitionType(compType));
        // formatDatetime's text passes through Html.fromHtml, so any markup in it is rendered as
        // styling rather than shown as text.
        holder.endDate.setText(Html.fromHtml(ApplicationUtils.formatDatetime(compList.get(position).getEnd_date())));

        Picasso.with(context).load(ApplicationUtils.getCreateCompetitionImageUrl()).resize((int) context.getResources().getDimension(R.dimen.dim_50), (int) context.getResources().getDimension(R.dimen.dim_50)).into(holder.compitition_img);

        String status = compList.get(position).getStatus();



        holder.status1.setText(ApplicationUtils.getCompetitionStatus(status));

        // Each branch sets both color and typeface, so a recycled row drops the previous row's
        // styling. notcompleted is red and plain, completed or created is dark grey and bold, and
        // anything else is green and bold, all compared ignoring case. The status must not be
        // null.
        if (compList.get(position).getStatus().equalsIgnoreCase("notcompleted")) {
            holder.status1.setTextColor(Color.RED);
            holder.status1.setTypeface(Typeface.DEFAULT);
        } else if (compList.get(position).getStatus().equalsIgnoreCase("completed") || compList.get(position).getStatus().equalsIgnoreCase("created")) {
            holder.status1.setTextColor(context.getResources().getColor(R.color.greydark_color));
            holder.status1.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            holder.status1.setTextColor(context.getResources().getColor(R.color.green_color));
            holder.status1.setTypeface(Typeface.DEFAULT_BOLD);
        }

        // A new listener is attached on every getView, so the final position it captures matches
        // the row now shown. The competition_auth is read at click time and passed under that same
        // key.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String competition_auth = compList.get(position).getCompetition_auth();

                Bundle bundle = new Bundle();
                bundle.putString("competition_auth", competition_auth);
                JalritraDetailFragment compitionDetailFragment = new JalritraDetailFragment();
                compitionDetailFragment.setArguments(bundle);
                ((MainActivity) context).addfragment(compitionDetailFragment);

            }
        });
        return convertView;
    }

    class ViewHolder {
        TextView username, points, status, status1;
        TextView endDate;
        SelectableRoundedImageView compitition_img;
    }
}
