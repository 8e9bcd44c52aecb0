/*
 * Shows a RecyclerView of country names, each with a delete button. Pressing delete passes the
 * row's current adapter position to the OnCountryClick callback given to the constructor. The
 * adapter removes nothing itself. notifydata swaps in a new list and refreshes all rows.
 */
package com.jalritra.app.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jalritra.app.R;
import com.jalritra.app.Wrapper.Country;

import java.util.List;

public class CountryGridAdapter extends RecyclerView.Adapter<CountryGridAdapter.CountryViewHolders> {

    List<Country> countryList;
    OnCountryClick onCountryClick;
    private Context mContext;
    private LayoutInflater inflater;


    public CountryGridAdapter(Context context, List<Country> countryList, OnCountryClick onCountryClick) {
        this.mContext = context;
        this.countryList = countryList;
        this.onCountryClick = onCountryClick;
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public CountryViewHolders onCreateViewHolder(ViewGroup parent, int viewType) {
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_countrygrid, null);
        return new CountryViewHolders(layoutView, onCountryClick);
    }

    @Override
    public void onBindViewHolder(CountryViewHolders holder, int position) {
        holder.countryname.setText(countryList.get(position).getCountry_name());
    }

    /**
     * Replaces the list and redraws every row. Per-item notifications are not used.
     */
    public void notifydata(List<Country> countryList) {
        this.countryList = countryList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {

        return countryList.size();
    }

    public interface OnCountryClick {
        /**
         * Receives the adapter position at click time, which is RecyclerView.NO_POSITION (-1)
         * while a layout is pending.
         */
        void OnRemoveCountry(int posistion);

    }


    public class CountryViewHolders extends RecyclerView.ViewHolder implements View.OnClickListener {
        @Bind(R.id.countryname)
        TextView countryname;
        @Bind(R.id.deletebtn)
        ImageButton deletebtn;
        OnCountryClick onCountryClick;


        public CountryViewHolders(View itemView, OnCountryClick onCountryClick) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            deletebtn.setOnClickListener(this);
            this.onCountryClick = onCountryClick;

        }

        @Override
        public void onClick(View view) {
            // The position is passed on unchecked, so the callback must handle NO_POSITION.
            onCountryClick.OnRemoveCountry(getAdapterPosition());
        }
    }
}
