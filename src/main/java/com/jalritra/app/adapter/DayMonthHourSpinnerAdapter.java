/*
 * Feeds a Spinner from a list of SpinnerModel rows. It uses credit_spinner for the closed view and
 * credit_spinner_dropdown for the open list. Both go through label, which reuses or inflates a
 * view and writes the row's label into it.
 */
package com.jalritra.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalritra.app.R;

import java.util.List;

/**
 * Spinner adapter for the day, hour and minute choices of a competition's end time. Each row
 * shows the model's label; value holds the bare number.
 */
public class DayMonthHourSpinnerAdapter extends BaseAdapter {
    Context context;
    /**
     * Held by reference, so edits to the caller's list show up after notifyDataSetChanged.
     */
    List<SpinnerModel> list;

    public DayMonthHourSpinnerAdapter(Context context, List<SpinnerModel> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public SpinnerModel getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        return label(R.layout.credit_spinner, position, view, parent);
    }

    @Override
    public View getDropDownView(int position, View view, ViewGroup parent) {
        return label(R.layout.credit_spinner_dropdown, position, view, parent);
    }

    /**
     * The layout's root view must be a TextView, since the view is cast to one before its text is
     * set.
     */
    private View label(int layout, int position, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(layout, parent, false);
        }
        ((TextView) view).setText(list.get(position).label);
        return view;
    }

    public static class SpinnerModel {
        public String label;
        public String value;
        /**
         * selected is stored for callers; the adapter itself never reads it.
         */
        public boolean selected;

        public SpinnerModel(String label, String value, boolean selected) {
            this.label = label;
            this.value = value;
            this.selected = selected;
        }
    }
}
