/*
 * Supplies chat message rows to a list through a BaseAdapter. The constructor reverses the given
 * list in place, so rows appear in the opposite order to how they arrived, and it records the
 * device language for date formatting. getView puts a message on the outgoing side when its sender
 * id equals ApplicationUtils.getAuthKey(), and on the incoming side otherwise. It then writes a
 * "date at time" label, which it hides when the previous row has the same created_on string.
 */
package com.jalritra.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalritra.app.ApplicationUtils;
import com.jalritra.app.R;
import com.jalritra.app.models.UserChatModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class ChatAdapter extends BaseAdapter {


    private static final String Log_Tag = "ChatAdapter";
    private LayoutInflater mInflater;
    private List<UserChatModel.DataBean> list;
    Context mContext;
    String locale = "";

    public ChatAdapter(List<UserChatModel.DataBean> list, Context mContext) {
        if (mContext != null)
            mInflater = LayoutInflater.from(mContext);
        // Collections.reverse changes the caller's list itself, so the caller also sees the
        // reversed order afterwards.
        Collections.reverse(list);
        this.list = list;
        this.mContext = mContext;
        Locale current = mContext.getResources().getConfiguration().locale;
        // The language code, such as "en". getDate compares it with "jp" to choose the date
        // pattern.
        locale = "" + current.getLanguage();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public UserChatModel.DataBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {


        // A new view gets a holder that the constructor stores as its tag. A reused view already
        // carries one.
        if (view == null) {
            view = View.inflate(mContext, R.layout.item_chat, null);
            // The holder registers itself as the view's tag
            new ViewHolder(view);
        }
        final ViewHolder viewHolder = (ViewHolder) view.getTag();

        // The sender id is compared with the auth key ignoring case. Only the matching side's
        // layout is made visible.
        if (list.get(position).getMessage_from_id().equalsIgnoreCase(ApplicationUtils.getAuthKey())) {
            viewHolder.incomingLayout.setVisibility(View.GONE);
            viewHolder.outgoingLayout.setVisibility(View.VISIBLE);
            viewHolder.msgOut.setText(list.get(position).getMessage());


        } else {
            viewHolder.outgoingLayout.setVisibility(View.GONE);
            viewHolder.incomingLayout.setVisibility(View.VISIBLE);
            viewHolder.msgIn.setText(list.get(position).getMessage());
        }
        String date = list.get(position).getCreated_on();

        viewHolder.date.setText("");
        // getDate and getTime parse the same string with the same pattern, so they succeed or fail
        // together. On failure the label is " at ", which trims to "at", and the label is left
        // empty rather than showing a lone "at".
        if (!(getDate(date) + getTime(date)).trim().equals("at")) {
            viewHolder.date.setText(getDate(date) + getTime(date));
        } else {
            viewHolder.date.setText("");
        }

        // The label is hidden when created_on exactly matches, ignoring case, that of the row just
        // above. The first row always shows its label.
        if (position > 0) {

            if (list.get(position).getCreated_on().equalsIgnoreCase(list.get(position - 1).getCreated_on())) {
                viewHolder.date.setVisibility(View.GONE);
            } else {
                viewHolder.date.setVisibility(View.VISIBLE);
            }
        } else {
            viewHolder.date.setVisibility(View.VISIBLE);
        }


        return view;
    }

    class ViewHolder {
        RelativeLayout incomingLayout;
        RelativeLayout outgoingLayout;
        TextView msgIn;
        TextView msgOut;
        TextView date;

        /**
         * Looks each child view up once and stores the holder as the view's tag for reuse by
         * getView.
         */
        public ViewHolder(View view) {
            incomingLayout = (RelativeLayout) view.findViewById(R.id.incomingLayout);
            outgoingLayout = (RelativeLayout) view.findViewById(R.id.outgoingLayout);
            msgIn = (TextView) view.findViewById(R.id.msgIn);
            msgOut = (TextView) view.findViewById(R.id.msgOut);
            date = (TextView) view.findViewById(R.id.date);

            view.setTag(this);
        }
    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss", adds the default zone's raw offset (daylight saving is not
     * included), and formats back with the same pattern. It returns "" when parsing fails.
     */
    public String gmtDateTime(String date) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        String format = "";
        try {

            Date parsed = formatter.parse(date);

            format = formatter.format(parsed.getTime() + TimeZone.getDefault().getRawOffset());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return format;
    }

    /**
     * Returns the 12-hour time with an AM/PM marker, for example "14:05:00" gives "02:05 PM". It
     * returns "" when parsing fails.
     */
    private String getTime(String date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String format = "";
        try {
            Date parsedDate = sdf.parse(date);
            SimpleDateFormat time = new SimpleDateFormat("hh:mm aa");
            format = time.format(parsedDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return format;
    }

    /**
     * Uses the numeric month when the language is "jp" and the abbreviated month name otherwise. "
     * at " is appended even when parsing fails, which getView's "at" check relies on.
     */
    private String getDate(String date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String format = "";
        try {
            Date parsedDate = sdf.parse(date);
            SimpleDateFormat spf;
            if (locale.equalsIgnoreCase("jp")) {
                spf = new SimpleDateFormat("dd-MM-yyyy");
            } else {
                spf = new SimpleDateFormat("dd-MMM-yyyy");
            }
            format = spf.format(parsedDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return format + " at ";
    }
}
