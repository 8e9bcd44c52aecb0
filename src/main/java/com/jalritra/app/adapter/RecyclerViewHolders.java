/*
 * Holds the views of one competition card and keeps its countdown text up to date. setData stores
 * the competition and draws the countdown straight away. updateTimeRemaining can then be called
 * again with a new time to refresh it. Before the start date the card shows a countdown and hides
 * the challenge button. After the start date it shows the button, labelled to enter or as ended
 * depending on the end date. Clicks on the card, the challenge button or the leaderboard button go
 * to the OnItemClicked listener with the holder's adapter position.
 */
package com.jalritra.app.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.jalritra.app.ApplicationUtils;
import com.jalritra.app.Listeners.OnItemClicked;
import com.jalritra.app.R;
import com.jalritra.app.Wrapper.CompititionWrapper;
import com.jalritra.app.ui.CircleImageView;
import com.jalritra.app.ui.SelectableRoundedImageView;

public class RecyclerViewHolders extends RecyclerView.ViewHolder implements View.OnClickListener {
    TextView priceTx;
    TextView endTimeTx;
    SelectableRoundedImageView competitionimg;
    CircleImageView userpic;
    TextView title;
    TextView leaderBoardBtn;
    TextView challengeBt;
    TextView time;

    OnItemClicked onItemClicked;

    Context context;
    CompititionWrapper mCompititionWrapper;

    public RecyclerViewHolders(Context context, View view, OnItemClicked onItemClicked) {
        super(view);
        this.context = context;
        this.onItemClicked = onItemClicked;
        leaderBoardBtn = (TextView) view.findViewById(R.id.leaderBoardBtn);
        challengeBt = (TextView) view.findViewById(R.id.chalangeBtn);
        endTimeTx = (TextView) view.findViewById(R.id.endTimeTx);
        priceTx = (TextView) view.findViewById(R.id.priceTx);
        title = (TextView) view.findViewById(R.id.title);
        competitionimg = (SelectableRoundedImageView) view.findViewById(R.id.competitionimg);
        userpic = (CircleImageView) view.findViewById(R.id.userpic);
        time = (TextView) view.findViewById(R.id.time);

        // The holder is the listener for all three views, and onClick tells them apart by view id.
        view.setOnClickListener(this);
        challengeBt.setOnClickListener(this);
        leaderBoardBtn.setOnClickListener(this);


    }

    /**
     * Must be called before updateTimeRemaining, which reads the stored competition and would
     * otherwise fail on null.
     */
    public void setData(CompititionWrapper currentObj) {
        this.mCompititionWrapper = currentObj;
        updateTimeRemaining(System.currentTimeMillis());
    }

    public void updateTimeRemaining(long currentTime) {
        // A positive difference means the competition has not started; zero or less moves to the
        // running-or-ended branch.
        long timeDiff = ApplicationUtils.getTimeinMilliSec(mCompititionWrapper.getStart_date()) - currentTime;
        if (timeDiff > 0) {
            challengeBt.setVisibility(View.GONE);
            time.setVisibility(View.VISIBLE);
            challengeBt.setTextColor(context.getResources().getColor(R.color.green_color));

            int seconds = (int) (timeDiff / 1000) % 60;
            int minutes = (int) ((timeDiff / (1000 * 60)) % 60);
            // Hours are not wrapped at 24: 90,061,000 ms gives 1 second, 1 minute and 25 hours.
            int hours = (int) ((timeDiff / (1000 * 60 * 60)));
            // Beyond 24 hours only whole days are shown, so 25 hours gives "Starts in 1 day";
            // exactly 24 hours still uses the clock form, "Starts in 24:00:00".
            if (hours > 24) {
                int days = hours / 24;
                if (days == 1) {
                    time.setText("Starts in " + days + " day");
                } else {
                    time.setText("Starts in " + days + " days");
                }
            } else {

                String sec = seconds + "";
                String min = minutes + "";
                String hour = hours + "";

                // Each part is zero-padded to two digits, so 3,725,000 ms gives "Starts in
                // 01:02:05".
                if (seconds < 10) {
                    sec = "0" + sec;
                }

                if (minutes < 10) {
                    min = "0" + min;
                }

                if (hours < 10) {
                    hour = "0" + hour;
                }

                time.setText("Starts in " + hour + ":" + min + ":" + sec);
            }

        } else {
            // The end date is compared with the system clock at this moment, not with the
            // currentTime argument.
            if (ApplicationUtils.getTimeinMilliSec(mCompititionWrapper.getEnd_date()) > System.currentTimeMillis()) {
                time.setText("");
                challengeBt.setText(context.getString(R.string.enter_competition));
                challengeBt.setTextColor(context.getResources().getColor(R.color.green_color));
            } else {
                time.setText(context.getString(R.string.ended));
                challengeBt.setText(context.getString(R.string.ended));
                challengeBt.setTextColor(context.getResources().getColor(R.color.grey_dark));
            }
            challengeBt.setVisibility(View.VISIBLE);
            time.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        // Any click that is not on the challenge or leaderboard button, including one on the card
        // itself, is reported as a plain item click.
        if (view.getId() == R.id.chalangeBtn) {
            onItemClicked.OnChallengeClick(view, getAdapterPosition());
        } else if (view.getId() == R.id.leaderBoardBtn) {
            onItemClicked.OnLeaderBoardClick(getAdapterPosition());
        } else {
            onItemClicked.OnClick(getAdapterPosition());
        }
    }
}
