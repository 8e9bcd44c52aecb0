/*
 * Shows a list of created competitions, one row per entry. onCreateViewHolder inflates a row, and
 * its ViewHolder has ButterKnife fill in the image and two text fields. onBindViewHolder then puts
 * the credit and price found at the same index into those fields. The credit list sets the row
 * count, and the price list is read in parallel with it.
 */
package com.jalritra.app.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jalritra.app.R;

import java.util.ArrayList;

public class CreatedCompetitionsProfileDetailAdapter extends RecyclerView.Adapter<CreatedCompetitionsProfileDetailAdapter.ViewHolder> {

    Context context;
    ArrayList<Integer> createdCompetitonListCreadit;
    ArrayList<String> createdCompetitonListPrice;


    /**
     * Row images cycle through this array by position, so position 7 uses index 7 % 5 = 2; all
     * five entries are the same drawable.
     */
    int[] res = {R.drawable.img_create_competition, R.drawable.img_create_competition, R.drawable.img_create_competition
            , R.drawable.img_create_competition, R.drawable.img_create_competition};

    public CreatedCompetitionsProfileDetailAdapter(Context context, ArrayList<Integer> createdCompetitonListCreadit, ArrayList<String> createdCompetitonListPrice) {
        this.context = context;
        this.createdCompetitonListCreadit = createdCompetitonListCreadit;
        this.createdCompetitonListPrice = createdCompetitonListPrice;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_profile_detail_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.imageView.setImageResource(res[position % res.length]);
        holder.creadit.setText("" + String.valueOf(createdCompetitonListCreadit.get(position)));
        // The price list must hold at least as many entries as the credit list, or this get throws
        // for the trailing rows.
        holder.price.setText(createdCompetitonListPrice.get(position));
    }

    @Override
    public int getItemCount() {
        return createdCompetitonListCreadit.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.imageView)
        ImageView imageView;
        @Bind(R.id.creadit)
        TextView creadit;
        @Bind(R.id.price)
        TextView price;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
