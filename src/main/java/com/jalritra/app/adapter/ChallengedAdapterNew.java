/*
 * Shows challenged competitions in a RecyclerView, one row per DataBean, with an image, title,
 * status, start date, owner rating and a live countdown to the end time. onBindViewHolder fills a
 * holder from the list entry at its position. Before starting a new CountDownTimer through
 * playCountDownTimer, it cancels the holder's previous timer, and onViewRecycled cancels and
 * clears the timer as well, so a holder never has two timers running. A row click first calls the
 * OnItemClicked listener. It then opens a JalritraDetailFragment for that entry's competition_auth
 * through MainActivity.
 */
package com.jalritra.app.adapter;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jalritra.app.ApplicationUtils;
import com.jalritra.app.Listeners.OnItemClicked;
import com.jalritra.app.MainActivity;
import com.jalritra.app.R;
import com.jalritra.app.Wrapper.CompititionWrapperNew;
import com.jalritra.app.fragment.JalritraDetailFragment;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ChallengedAdapterNew extends RecyclerView.Adapter<ChallengedAdapterNew.ViewHolder> {
    /**
     * The caller's list, stored by reference. Binding and clicks both index into it directly, so
     * changes to it must be followed by a notify call on this adapter.
     */
    private final ArrayList<CompititionWrapperNew.DataBean> challengedCompetitionList;
    Context context;
    private OnItemClicked onItemClicked;

    public ChallengedAdapterNew(Context context, ArrayList<CompititionWrapperNew.DataBean> challengedCompetitionList, OnItemClicked onItemClicked) {
        this.context = context;
        this.challengedCompetitionList = challengedCompetitionList;
        this.onItemClicked = onItemClicked;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.
                from(viewGroup.getContext()).
                inflate(R.layout.item_challenged_competition_new, viewGroup, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        List<String> imageUrls = challengedCompetitionList.get(i).getImages();
        // If getImages is null or empty, the owner's profile image is shown instead. Both paths
        // resize to a dim_90 square with centerInside and show the default profile drawable while
        // loading.
        if (imageUrls != null && imageUrls.size() > 0) {
            Picasso.with(context).load(imageUrls.get(0)).
                    resize((int) context.getResources().getDimension(R.dimen.dim_90), (int) context.getResources().getDimension(R.dimen.dim_90)).
                    centerInside().
                    placeholder(R.drawable.ic_defualt_add_profile).
                    into(viewHolder.profileImage);
        } else {
            Picasso.with(context).load(challengedCompetitionList.get(i).getOwner_info().getProfile_img()).
                    resize((int) context.getResources().getDimension(R.dimen.dim_90), (int) context.getResources().getDimension(R.dimen.dim_90)).
                    centerInside().
                    placeholder(R.drawable.ic_defualt_add_profile).
                    into(viewHolder.profileImage);
        }

        viewHolder.username.setText(challengedCompetitionList.get(i).getTitle());

        String creditWinning = challengedCompetitionList.get(i).getCompetition_title();

        // "Credits" is tested before "Credit" because the shorter word is a prefix of the longer
        // one. Tested the other way, "10 Credits" would become the credit string followed by a
        // stray "s".
        if (creditWinning.contains("Credits")) {
            creditWinning = creditWinning.replace("Credits", context.getString(R.string.credits));
        } else if (creditWinning.contains("Credit")) {
            creditWinning = creditWinning.replace("Credit", context.getString(R.string.credit));
        }
        viewHolder.creaditTxt.setText(creditWinning);
        viewHolder.gamestatus.setText(ApplicationUtils.getCompetitionStatus(challengedCompetitionList.get(i).getStatus()));

        // Any case of "notcompleted" gives the rd_text colour. Every other status, including
        // unknown ones, is green.
        if (challengedCompetitionList.get(i).getStatus().equalsIgnoreCase("notcompleted")) {
            viewHolder.gamestatus.setTextColor(context.getResources().getColor(R.color.rd_text));
        } else {
            viewHolder.gamestatus.setTextColor(context.getResources().getColor(R.color.green_color));
        }
        // The label depends on the competition type. A type other than the three listed leaves
        // whatever label this recycled holder last showed.
        if (challengedCompetitionList.get(i).getCompetition_type().equalsIgnoreCase("open")) {
            viewHolder.potentialWinningsTxt.setText(context.getString(R.string.current_winnings) + ": ");
        } else if (challengedCompetitionList.get(i).getCompetition_type().equalsIgnoreCase("head_to_head")) {
            viewHolder.potentialWinningsTxt.setText(context.getString(R.string.winnings) + " ");
        } else if (challengedCompetitionList.get(i).getCompetition_type().equalsIgnoreCase("multiplayers")) {
            viewHolder.potentialWinningsTxt.setText(context.getString(R.string.potential_winnings) + " ");
        }
        // Reformats the start date from "yyyy-MM-dd HH:mm:ss" to "dd, MMM yyyy" for the "Date: "
        // line.
        String date = ApplicationUtils.getDate("yyyy-MM-dd HH:mm:ss", "dd, MMM yyyy", challengedCompetitionList.get(i).getStart_date(), true, true);
        viewHolder.compeitioinType.setText("Date: " + date);
        viewHolder.price.setText("$" + challengedCompetitionList.get(i).getPotential_winnings() + " " + context.getString(R.string.usd));
        // The rating arrives as text. Float.parseFloat throws NumberFormatException for
        // non-numeric input and NullPointerException for null.
        viewHolder.ratingsbar.setRating(Float.parseFloat(challengedCompetitionList.get(i).getOwner_info().getRating()));
        // Stops the timer left from the item this holder showed before. Without this, two timers
        // would keep writing to the same endTimeTx.
        if (viewHolder.mCountDownTimer != null) {
            viewHolder.mCountDownTimer.cancel();
        }
        // If compareDates reports SECOND_IS_MAX for the end date, the row shows "ended" at once
        // and no timer starts. Otherwise the end date is converted by
        // convertGMTintoCurrentTimeZone and counted down.
        if (ApplicationUtils.compareDates(challengedCompetitionList.get(i).getEnd_date(), "yyyy-MM-dd KK:mm:ss") == ApplicationUtils.DateComp.SECOND_IS_MAX) {
            viewHolder.endTimeTx.setText(context.getString(R.string.ended));
        } else {
            playCountDownTimer(viewHolder, ApplicationUtils.convertGMTintoCurrentTimeZone(challengedCompetitionList.get(i).getEnd_date()));
        }
        // These three views are filled above but always hidden here, so their text is never shown.
        viewHolder.creaditTxt.setVisibility(View.GONE);
        viewHolder.potentialWinningsTxt.setVisibility(View.GONE);
        viewHolder.price.setVisibility(View.GONE);

    }

    @Override
    public void onViewRecycled(ChallengedAdapterNew.ViewHolder viewHolder) {
        super.onViewRecycled(viewHolder);
        if (viewHolder.mCountDownTimer != null) {
            viewHolder.mCountDownTimer.cancel();
            viewHolder.mCountDownTimer = null;
        }
    }

    @Override
    public int getItemCount() {
        return challengedCompetitionList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.profileImage)
        CircleImageView profileImage;
        @Bind(R.id.userimagelayout)
        RelativeLayout userimagelayout;
        @Bind(R.id.username)
        TextView username;
        @Bind(R.id.ratingsbar)
        RatingBar ratingsbar;
        @Bind(R.id.creaditTxt)
        TextView creaditTxt;
        @Bind(R.id.compeitioinType)
        TextView compeitioinType;
        @Bind(R.id.secondLineLayout)
        LinearLayout secondLineLayout;
        @Bind(R.id.potentialWinningsTxt)
        TextView potentialWinningsTxt;
        @Bind(R.id.price)
        TextView price;
        @Bind(R.id.challangedTopLayout)
        RelativeLayout challangedTopLayout;
        /**
         * The holder's current countdown, or null. It is not bound from the layout.
         */
        CountDownTimer mCountDownTimer;
        @Bind(R.id.endTimeTx)
        TextView endTimeTx;
        @Bind(R.id.gamestatus)
        TextView gamestatus;
        /**
         * format, dateOfGame and millis are working state written by playCountDownTimer. millis
         * keeps the last computed remaining time in milliseconds.
         */
        SimpleDateFormat format;
        Date dateOfGame;
        @Bind(R.id.textLl)
        LinearLayout textLl;

        long millis = 0;

        /**
         * ButterKnife.bind must run before anything reads the view fields.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            /* If any item is click*/
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener fires even when the click is then dropped for having no
                    // position.
                    onItemClicked.onAnyItemClickEvent();
                    // The position is read at click time, so it follows the current data. During a
                    // pending layout it can be NO_POSITION (-1), and the click is then ignored. The
                    // cast below needs context to be a MainActivity.
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // The detail fragment receives only the competition_auth string, under the key
                    // "competition_auth".
                    String competition_auth = challengedCompetitionList.get(position).getCompetition_auth();
                    Bundle bundle = new Bundle();
                    bundle.putString("competition_auth", competition_auth);
                    JalritraDetailFragment gameDetailFragment = new JalritraDetailFragment();
                    gameDetailFragment.setArguments(bundle);
                    ((MainActivity) context).addfragment(gameDetailFragment);
                }
            });
        }
    }

    /**
     * Counts down from now to endDateTime, parsed as "yyyy-MM-dd KK:mm:ss", ticking every 1000 ms.
     * If parsing fails, millis keeps the holder's earlier value, which is 0 on a new holder, so
     * that timer finishes at once and shows "ended".
     */
    private void playCountDownTimer(final ViewHolder viewHolder, String endDateTime) {
        viewHolder.format = new SimpleDateFormat("yyyy-MM-dd KK:mm:ss");
        try {
            viewHolder.dateOfGame = viewHolder.format.parse(endDateTime);
            viewHolder.millis = viewHolder.dateOfGame.getTime();
            // Remaining time is end minus now. A past end gives zero or a negative value, and
            // CountDownTimer.start then calls onFinish right away, so the row shows "ended".
            viewHolder.millis = viewHolder.dateOfGame.getTime() - System.currentTimeMillis();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Shows the remaining time in the largest whole unit, updated every second
        viewHolder.mCountDownTimer = new CountDownTimer(viewHolder.millis, 1000) {
            public void onTick(long millisUntilFinished) {
                // The units are truncated step by step. For example, 90061000 ms gives 90061 s,
                // 1501 min, 25 h and 1 day, so the row shows "1" with the singular day string even
                // though almost a day and an hour remain.
                long seconds = millisUntilFinished / 1000;
                long minutes = seconds / 60;
                long hours = minutes / 60;
                long days = hours / 24;

                String timeString = "";
                // Only the largest non-zero unit is shown. The plural string is used for values
                // above 1.
                if (days > 0) {
                    if (days > 1)
                        timeString = days + " " + context.getResources().getString(R.string.days);
                    else
                        timeString = days + " " + context.getResources().getString(R.string.day);

                } else if (hours > 0) {
                    if (hours > 1)
                        timeString = hours + " " + context.getResources().getString(R.string.hours);
                    else
                        timeString = hours + " " + context.getResources().getString(R.string.hour);

                } else if (minutes > 0) {
                    if (minutes > 1)
                        timeString = minutes + " " + context.getResources().getString(R.string.minutes);
                    else
                        timeString = minutes + " " + context.getResources().getString(R.string.minute);

                } else if (seconds > 0) {
                    // Seconds use a fixed " sec" suffix rather than a string resource. Under one
                    // second, timeString stays empty and the view is blank until onFinish.
                    timeString = seconds + " sec";
                }

                viewHolder.endTimeTx.setText(timeString);
            }

            public void onFinish() {

                // Shows the same "ended" string that onBindViewHolder uses for dates already past.
                viewHolder.endTimeTx.setText(context.getString(R.string.ended));

            }
        };
        viewHolder.mCountDownTimer.start();
    }
}
