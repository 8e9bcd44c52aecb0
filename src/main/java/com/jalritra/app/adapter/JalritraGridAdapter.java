/*
 * Fills a grid of competition cards from a list of GetAllCompititionsModel.DataBean entries and
 * runs a live countdown to each card's end time. onBindViewHolder sets the image, owner picture,
 * title, winnings label and button state for one position. It then hands the converted end time to
 * playCountDownTimer, which keeps one CountDownTimer per holder. VHolder is an inner class that
 * shares the adapter's context, list and listener; its attach listener stops the timer when the
 * card leaves the window and restarts it on return. Every click handler first calls
 * onAnyItemClickEvent on the listener.
 */
package com.jalritra.app.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jalritra.app.ApplicationUtils;
import com.jalritra.app.Listeners.OnItemClicked;
import com.jalritra.app.LoginActivity;
import com.jalritra.app.MainActivity;
import com.jalritra.app.R;
import com.jalritra.app.dialog.YesNoDialog;
import com.jalritra.app.dialog.YesNoListener;
import com.jalritra.app.fragment.JalritraDetailFragment;
import com.jalritra.app.fragment.LeaderboardFragment;
import com.jalritra.app.fragment.NotificationDetailsFragment;
import com.jalritra.app.fragment.UserProfileFragment;
import com.jalritra.app.models.GetAllCompititionsModel;
import com.jalritra.app.ui.CircleImageView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class JalritraGridAdapter extends RecyclerView.Adapter<JalritraGridAdapter.VHolder> {

    private Context mContext;
    /**
     * Backing list, read by index during binding and in each click handler; the adapter holds the
     * caller's list itself.
     */
    ArrayList<GetAllCompititionsModel.DataBean> compititionWrappers;

    private LayoutInflater inflater;
    /**
     * Side length in pixels of the square competition image, computed once in the constructor.
     */
    int width = 0;
    /**
     * Receives onAnyItemClickEvent from every click handler and OnChallengeClick from the time
     * button.
     */
    OnItemClicked challangeAction;


    /**
     * Constructor for atapter
     *
     * @param ctx                Acitivty
     * @param arrayList          List
     * @param challangeOnClickLis On item clicker
     */

    public JalritraGridAdapter(Context ctx, ArrayList<GetAllCompititionsModel.DataBean> arrayList, OnItemClicked challangeOnClickLis) {
        mContext = ctx;
        compititionWrappers = arrayList;
        challangeAction = challangeOnClickLis;
        inflater = (LayoutInflater) ctx
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Half the display width minus the dim_15 dimension, truncated to int; a 1080 px display
        // with dim_15 at 30 px gives 540 - 30 = 510. The Activity cast means ctx must be an
        // Activity, and the click handlers further need it to be a MainActivity.
        width = (int) (((Activity) mContext).getWindowManager().getDefaultDisplay().getWidth() / 2 - (mContext.getResources().getDimension(R.dimen.dim_15)));
    }

    @Override
    public VHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gridview3, parent, false);
        return new VHolder(view);
    }

    @Override
    public void onBindViewHolder(VHolder holder, final int position) {

        // Keeps RecyclerView from handing this holder to another position, so the card's countdown
        // timer and listeners stay with the card they were set up for.
        holder.setIsRecyclable(false);
        // The click handler reads the position back from this tag.
        holder.challengeBt.setTag(position);

        holder.challengeBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                challangeAction.onAnyItemClickEvent();
                ApplicationUtils.getInstance().produceAnimation(v);
                int mposition = (Integer) v.getTag();

                // For a logged-out user a yes/no dialog is shown; yes starts LoginActivity and no
                // does nothing.
                if (ApplicationUtils.Isloginuser()) {
                    Integer.parseInt(ApplicationUtils.getcredits());

                } else {
                    YesNoDialog yesNoDialog = new YesNoDialog(
                            mContext, mContext.getString(R.string.app_name), mContext.getString(R.string.login_to_access),
                            new YesNoListener() {
                                @Override
                                public void OnYesSelect() {
                                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                                }

                                @Override
                                public void OnNoSelect() {

                                }
                            });
                    yesNoDialog.show();
                }

            }
        });

        /**
         * set height and width of imageview
         */

        holder.competitionimg.getLayoutParams().width = width;
        // Width and height both take the computed width, so the image is square and about half the
        // screen wide.
        holder.competitionimg.getLayoutParams().height = width;

        // The owner picture is loaded only for a non-empty URL. Otherwise the view shows the
        // default picture.
        if (!compititionWrappers.get(position).getOwner_info().getProfile_img().equalsIgnoreCase("")) {
            Picasso.with(mContext).load(compititionWrappers.get(position).getOwner_info().getProfile_img()).into(holder.userpic);
        } else {
            // Any pending load into userpic is cancelled first, so it cannot replace the default
            // picture when it completes.
            Picasso.with(mContext).cancelRequest(holder.userpic);
            holder.userpic.setImageResource(R.drawable.ic_defualt_add_profile);
        }

        List<String> competitionimages = compititionWrappers.get(position).getImages();
        // The competition's first image is used when there is one; otherwise the shared
        // create-competition image URL is tried, and with neither the view keeps its inflated
        // content.
        if (competitionimages != null && competitionimages.size() > 0) {
            Picasso.with(mContext).load(competitionimages.get(0)).placeholder(mContext.getResources().getDrawable(R.drawable.white_rounded_bg)).into(holder.competitionimg);
        } else if(ApplicationUtils.getCreateCompetitionImageUrl()!=null && ApplicationUtils.getCreateCompetitionImageUrl().length()>0){
            Picasso.with(mContext).load(ApplicationUtils.getCreateCompetitionImageUrl()).placeholder(mContext.getResources().getDrawable(R.drawable.white_rounded_bg)).into(holder.competitionimg);
        }

        String competitionType = compititionWrappers.get(position).getCompetition_type();
        holder.title.setText(compititionWrappers.get(position).getTitle());
        holder.title.setVisibility(View.VISIBLE);
        // The free marker, type text and type label start hidden, and the type label stays hidden
        // even after the type branch below sets its colour and text.
        holder.freeImageView.setVisibility(View.GONE);
        holder.compTypeTx.setVisibility(View.GONE);
        holder.competitionTypeTextView.setVisibility(View.GONE);

        // Default label taken from the competition type; the three recognised types below replace
        // it, so only other types keep this text.
        holder.priceLabel.setText(ApplicationUtils.getCompetitionWinning(competitionType));
        String converted = String.format("%.2f", 0.0);
        /**
         * check condition Played competition
         */
        if (Integer.parseInt(compititionWrappers.get(position).getPlay_count()) > 0) {
            holder.time.setText(mContext.getString(R.string.played));
            holder.time.setTextColor(mContext.getResources().getColor(R.color.grey_dark));
            holder.time.setEnabled(false);
            if (compititionWrappers.get(position).getCompetition_type().equalsIgnoreCase("open")) {
                holder.time.setText(mContext.getString(R.string.enter_competition));
                holder.time.setTextColor(mContext.getResources().getColor(R.color.green_color));
                holder.time.setEnabled(true);
            }
        } else {
            if (compititionWrappers.get(position).getStatus().equals("completed") || compititionWrappers.get(position).getStatus().equals("notcomplete")
                    || ApplicationUtils.compareDates(compititionWrappers.get(position).getEnd_date(), "yyyy-MM-dd KK:mm:ss") == ApplicationUtils.DateComp.SECOND_IS_MAX) {
                holder.time.setText(mContext.getString(R.string.ended));
                holder.time.setTextColor(mContext.getResources().getColor(R.color.grey_dark));
                holder.time.setEnabled(false);
                // The countdown started at the end of this method also writes endTimeTx, so this
                // text lasts only until the timer's first tick or finish.
                holder.endTimeTx.setText(mContext.getString(R.string.ended));
            } else {
                holder.time.setText(mContext.getString(R.string.enter_competition));
                holder.time.setTextColor(mContext.getResources().getColor(R.color.green_color));
                holder.time.setEnabled(true);
            }
        }

        // Types are matched ignoring case; an unrecognised type leaves the label's colour and text
        // as they were.
        if (compititionWrappers.get(position).getCompetition_type().equalsIgnoreCase("open")) {
            holder.competitionTypeTextView.setBackgroundColor(mContext.getResources().getColor(R.color.open_competition_color));
            holder.competitionTypeTextView.setText(R.string.open_competition);
            holder.priceLabel.setText(R.string.current_winnings);
        } else if (compititionWrappers.get(position).getCompetition_type().equalsIgnoreCase("head_to_head")) {
            holder.competitionTypeTextView.setBackgroundColor(mContext.getResources().getColor(R.color.head_to_head_color));
            holder.competitionTypeTextView.setText(R.string.head_to_head);
            holder.priceLabel.setText(R.string.winnings);
        } else if (compititionWrappers.get(position).getCompetition_type().equalsIgnoreCase("multiplayers")) {
            holder.competitionTypeTextView.setBackgroundColor(mContext.getResources().getColor(R.color.multiplayer_color));
            holder.competitionTypeTextView.setText(R.string.multiplayer);
            holder.priceLabel.setText(R.string.potential_winnings);
        }

        // The winnings row is hidden on every card.
        holder.layoutWinnings.setVisibility(View.GONE);

        holder.endTimeTextView.setText(R.string.competition_ends);

        String endDateGmt = compititionWrappers.get(position).getEnd_date();
        // playCountDownTimer parses the converted string with the device's default time zone and
        // the yyyy-MM-dd KK:mm:ss pattern, so the conversion must return that pattern.
        String endTime = ApplicationUtils.convertGMTintoCurrentTimeZone(endDateGmt);

        playCountDownTimer(holder, endTime);

    }

    /**
     * endDate is kept on the holder so the attach listener can restart the countdown. The old
     * timer is cancelled first; otherwise two timers would tick into the same endTimeTx. The
     * remaining time is the parsed end instant minus now. If parsing fails, millis keeps its
     * previous value, which is 0 for a new holder.
     */
    private void playCountDownTimer(final VHolder holder, String endDate) {

        holder.endDate = endDate;
        if (holder.mCountDownTimer != null) {
            holder.mCountDownTimer.cancel();
        }
        holder.format = new SimpleDateFormat("yyyy-MM-dd KK:mm:ss");
        try {
            holder.dateOfGame = holder.format.parse(endDate);
            holder.millis = holder.dateOfGame.getTime();
            holder.millis = holder.dateOfGame.getTime() - System.currentTimeMillis();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Ticks once per second; a remaining time at or below zero makes the timer finish at once,
        // so the card shows Ended.
        holder.mCountDownTimer = new CountDownTimer(holder.millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long seconds = millisUntilFinished / 1000;
                long minutes = seconds / 60;
                long hours = minutes / 60;
                long days = hours / 24;

                // Hours are not wrapped into days: 90061000 ms left gives 90061 s, 1501 min and 25
                // h, shown as 25:01:01.
                String timecount = String.format("%02d", hours) + ":" + String.format("%02d", minutes % 60) + ":" + String.format("%02d", seconds % 60);
                holder.endTimeTx.setText(timecount);
            }

            @Override
            public void onFinish() {
                // An exception while writing the Ended text is caught and printed, so it does not
                // escape the timer callback.
                try {
                    holder.endTimeTx.setText(mContext.getString(R.string.ended));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        holder.mCountDownTimer.start();

    }

    @Override
    public int getItemCount() {
        return compititionWrappers.size();
    }

    /**
     * Inner class so it can read the adapter's context, list and listener and call
     * playCountDownTimer; the timer, format, date, millis and endDate fields hold the countdown
     * state that playCountDownTimer writes.
     */
    class VHolder extends RecyclerView.ViewHolder {
        private CountDownTimer mCountDownTimer;
        @Bind(R.id.competitionimg)
        RoundedImageView competitionimg;
        @Bind(R.id.competitionimglayout)
        RelativeLayout competitionimglayout;
        @Bind(R.id.title)
        TextView title;
        @Bind(R.id.compTypeTx)
        TextView compTypeTx;
        @Bind(R.id.freeImageView)
        TextView freeImageView;
        @Bind(R.id.textLl)
        LinearLayout textLl;
        @Bind(R.id.competitionTypeTextView)
        TextView competitionTypeTextView;
        @Bind(R.id.userpic)
        CircleImageView userpic;
        @Bind(R.id.userpiclayout)
        RelativeLayout userpiclayout;
        @Bind(R.id.layoutImgContainer)
        LinearLayout layoutImgContainer;
        @Bind(R.id.endTimeTextView)
        TextView endTimeTextView;
        @Bind(R.id.endTimeTx)
        TextView endTimeTx;
        @Bind(R.id.priceLabel)
        TextView priceLabel;
        @Bind(R.id.priceTx)
        TextView priceTx;
        @Bind(R.id.layoutWinnings)
        LinearLayout layoutWinnings;
        @Bind(R.id.imagelayout)
        LinearLayout imagelayout;
        @Bind(R.id.challengeBt)
        TextView challengeBt;
        @Bind(R.id.time)
        TextView time;

        @Bind(R.id.buttonlayout)
        RelativeLayout buttonlayout;
        @Bind(R.id.leaderBoardBtn)
        TextView leaderBoardBtn;

        private SimpleDateFormat format;
        Date dateOfGame;
        long millis = 0;
        String endDate;

        public VHolder(View itemView) {
            super(itemView);
            // Binding must run first, because every statement below uses the bound views.
            ButterKnife.bind(this, itemView);

            // Detaching cancels and clears the timer, so a card that is off screen stops ticking.
            // Reattaching restarts the timer from the saved endDate and recomputes the remaining
            // time from the current clock. A holder that was never bound has no endDate, so
            // nothing starts.
            itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    if (mCountDownTimer == null && endDate != null) {
                        playCountDownTimer(VHolder.this, endDate);
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    if (mCountDownTimer != null) {
                        mCountDownTimer.cancel();
                        mCountDownTimer = null;
                    }
                }
            });

            // On devices reporting exactly this model string, the four end-time and price texts
            // are set to the dim_9 size in pixels.
            if (Build.MODEL.equals("SM-A750FN")) {
                endTimeTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.dim_9));
                endTimeTx.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.dim_9));
                priceLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.dim_9));
                priceTx.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.dim_9));
            }

            leaderBoardBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    challangeAction.onAnyItemClickEvent();
                    // getAdapterPosition reads the holder's current position at click time, so
                    // these handlers, set once per holder, pick the right entry.
                    String competitionId = compititionWrappers.get(getAdapterPosition()).getCompetition_auth();
                    Bundle bundle = new Bundle();
                    bundle.putString("competition_auth", competitionId);
                    LeaderboardFragment competitionDetailsLeaderboardFragment = new LeaderboardFragment();
                    competitionDetailsLeaderboardFragment.setArguments(bundle);
                    ((MainActivity) mContext).addfragment(competitionDetailsLeaderboardFragment);
                }
            });

            userpiclayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    challangeAction.onAnyItemClickEvent();
                    GetAllCompititionsModel.DataBean compititionsModel = compititionWrappers.get(getAdapterPosition());
                    Bundle bundle = new Bundle();
                    // The owner's auth_key is the only argument the profile fragment receives.
                    bundle.putString("auth_key", compititionsModel.getOwner_info().getAuth_key());
                    UserProfileFragment userProfileFragment = new UserProfileFragment();
                    userProfileFragment.setArguments(bundle);
                    ((MainActivity) mContext).loadfragment(userProfileFragment);
                }
            });

            time.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    challangeAction.onAnyItemClickEvent();
                    // The time button only forwards the view and position; what entering does is
                    // left to the listener.
                    challangeAction.OnChallengeClick(v, getAdapterPosition());
                }
            });

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    challangeAction.onAnyItemClickEvent();
                    // Cards whose status is completed or notcomplete open the notification details
                    // with isEnded true, empty notification strings and a null bean; all other
                    // cards open JalritraDetailFragment. This check looks at status only, not play
                    // count or end date.
                    if (compititionWrappers.get(getAdapterPosition()).getStatus().equals("completed") || compititionWrappers.get(getAdapterPosition()).getStatus().equals("notcomplete")) {
                        String competitionId = compititionWrappers.get(getAdapterPosition()).getCompetition_auth();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("bean", null);
                        bundle.putString("competition_auth", competitionId);
                        bundle.putString("notification", "");
                        bundle.putString("datetime_notification", "");
                        bundle.putBoolean("isEnded", true);
                        NotificationDetailsFragment notificationDetailsFragment = new NotificationDetailsFragment();
                        notificationDetailsFragment.setArguments(bundle);
                        ((MainActivity) mContext).addfragment(notificationDetailsFragment);
                    } else {
                        String competitionId = compititionWrappers.get(getAdapterPosition()).getCompetition_auth();
                        Bundle bundle = new Bundle();
                        bundle.putString("competition_auth", competitionId);
                        JalritraDetailFragment joinCompetition = new JalritraDetailFragment();
                        joinCompetition.setArguments(bundle);
                        ((MainActivity) mContext).addfragment(joinCompetition);
                    }
                }
            });
        }
    }
}
