/*
 * Lists Country entries for a list adapter, each row showing the country name and a checkbox image
 * that reflects isselected. Only the row named "All" (any case) shows its top and bottom layouts.
 * notifydata swaps in a new list and redraws. getItem returns null and getItemId returns 0 for
 * every position, so callers must use the list directly.
 */
package com.jalritra.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalritra.app.R;
import com.jalritra.app.Wrapper.Country;

import java.util.List;

public class CountryAdapter extends BaseAdapter {
    Context mContext;
    LayoutInflater layoutInflater;
    List<Country> countrylist;


    public CountryAdapter(Context mContext, List<Country> countrylist) {
        if (mContext != null)
            layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.countrylist = countrylist;
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        return countrylist.size();
    }

    /**
     * Replaces the list reference, then notifies the adapter so getView reads from the new list.
     */
    public void notifydata(List<Country> countrylist) {
        this.countrylist = countrylist;
        notifyDataSetChanged();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A reused view already holds its ViewHolder as its tag. A new view is inflated and its
        // holder is stored there.
        if (view != null) {
            viewHolder = (ViewHolder) view.getTag();
        } else {
            view = layoutInflater.inflate(R.layout.custom_country, viewGroup, false);
            viewHolder = new ViewHolder();
            viewHolder.toplayout = (RelativeLayout) view.findViewById(R.id.toplayout);
            viewHolder.bottomlayout = (RelativeLayout) view.findViewById(R.id.bottomlayout);
            viewHolder.country = (TextView) view.findViewById(R.id.country);
            viewHolder.checkbox = (ImageView) view.findViewById(R.id.checkbox);
            view.setTag(viewHolder);
        }
        viewHolder.country.setText(countrylist.get(i).getCountry_name());
        // Both branches set visibility because a reused view may still carry the previous row's
        // state.
        if (countrylist.get(i).getCountry_name().equalsIgnoreCase("All")) {
            viewHolder.toplayout.setVisibility(View.VISIBLE);
            viewHolder.bottomlayout.setVisibility(View.VISIBLE);
        } else {
            viewHolder.toplayout.setVisibility(View.GONE);
            viewHolder.bottomlayout.setVisibility(View.GONE);
        }

        // The checkbox image is set in both cases for the same reuse reason.
        if (countrylist.get(i).isselected())
            viewHolder.checkbox.setImageResource(R.drawable.check_box_selected);
        else
            viewHolder.checkbox.setImageResource(R.drawable.check_box_normal);
        return view;
    }

    class ViewHolder {

        RelativeLayout toplayout;
        RelativeLayout bottomlayout;
        TextView country;
        ImageView checkbox;

    }
}
