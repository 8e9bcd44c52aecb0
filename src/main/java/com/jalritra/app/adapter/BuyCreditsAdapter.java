/*
 * A BaseAdapter that lists credit packs, each row showing a quantity and a price. getView either
 * reuses a recycled row, taking its cached holder from the view's tag, or inflates
 * item_buy_credits and stores a new holder with its two TextViews. It then fills both from the
 * Credits at that position. notifydata swaps in a new list reference and calls
 * notifyDataSetChanged, so the list redraws from it.
 */
package com.jalritra.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalritra.app.R;
import com.jalritra.app.Wrapper.Credits;

import java.util.List;

public class BuyCreditsAdapter extends BaseAdapter {

    List<Credits> creditsList;
    Context context;
    LayoutInflater layoutInflater;
    public BuyCreditsAdapter(Context context, List<Credits> creditsList) {
        this.creditsList = creditsList;
        this.context = context;
        // The inflater is fetched once here and reused by every getView call that needs a new row.
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    @Override
    public int getCount() {
        return creditsList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }


    public void notifydata(List<Credits> creditsList) {
        this.creditsList = creditsList;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        // A non-null recycled view always carries a holder, because the else branch below sets one
        // as the tag before the view is returned.
        if (view != null) {
            holder = (ViewHolder) view.getTag();
        } else {
            view = layoutInflater.inflate(R.layout.item_buy_credits, parent, false);
            holder = new ViewHolder();
            holder.quantity = (TextView) view.findViewById(R.id.quantity);
            holder.price = (TextView) view.findViewById(R.id.price);
            view.setTag(holder);
        }

        // The price reads as currency, a space, then amount; for example, currency "INR" with
        // amount "50" shows "INR 50".
        holder.price.setText(creditsList.get(position).getCurrency() + " " +creditsList.get(position).getCredit_amount());
        holder.quantity.setText(creditsList.get(position).getCredit());

        return view;
    }

    class ViewHolder {
        TextView quantity,price;
    }

}
