/*
 * Feeds a RecyclerView with competition cards, each showing the first image, title, type, start
 * date, potential winnings, a status label and a live countdown to the end date. onBindViewHolder
 * fills a ButterKnife-bound ViewHolder and starts a CountDownTimer owned by that holder, unless
 * compareDates reports SECOND_IS_MAX for the end date. The timer is cancelled whenever the holder
 * is rebound or recycled, so it writes only into the card it was started for. Tapping a card
 * notifies OnItemClicked and then opens JalritraDetailFragment through MainActivity, so the
 * context must be a MainActivity.
 */
package com.jalritra.app.adapter;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CreatedCompetitionsAdapterNew extends RecyclerView.Adapter<CreatedCompetitionsAdapterNew.ViewHolder> {

    private final Context context;
    private final ArrayList<CompititionWrapperNew.DataBean> createdCompititionList;
    private OnItemClicked onItemClicked;

    public CreatedCompetitionsAdapterNew(Context context, ArrayList<CompititionWrapperNew.DataBean> createdCompititionList
            , OnItemClicked onItemClicked) {
        this.context = context;
        this.createdCompititionList = createdCompititionList;
        this.onItemClicked = onItemClicked;

    }


    @Override
    public CreatedCompetitionsAdapterNew.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mycompetition_new, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final CreatedCompetitionsAdapterNew.ViewHolder holder, int position) {

        String compititon_title = createdCompititionList.get(position).getCompetition_title();
        if (compititon_title.contains("Credit")){
            compititon_title = compititon_title.replace("Credit", context.getString(R.string.credit));
        }else if(compititon_title.contains("Credits")){
            compititon_title = compititon_title.replace("Credits", context.getString(R.string.credits));
        }

        List<String> imagesList = createdCompititionList.get(position).getImages();
        // Only the first image URL is used, resized to a dim_90 square. A null or empty list shows
        // the bundled img_create_competition drawable instead.
        if (imagesList != null && imagesList.size()>0) {
            Picasso.with(context).load(imagesList.get(0)).resize((int) context.getResources().getDimension(R.dimen.dim_90), (int) context.getResources().getDimension(R.dimen.dim_90)).into(holder.imageView);
        } else {
            holder.imageView.setImageResource(R.drawable.img_create_competition);
        }
        holder.creadits.setText(createdCompititionList.get(position).getTitle());

        // Types are matched ignoring case: open, head_to_head and multiplayers each map to their
        // localized label.
        if (createdCompititionList.get(position).getCompetition_type().equalsIgnoreCase("open")) {
            holder.compeitionTypeTxt.setText(context.getString(R.string.open_competition));
        } else if (createdCompititionList.get(position).getCompetition_type().equalsIgnoreCase("head_to_head")) {
            holder.compeitionTypeTxt.setText(context.getString(R.string.head_to_head));
        } else if (createdCompititionList.get(position).getCompetition_type().equalsIgnoreCase("multiplayers")) {
            holder.compeitionTypeTxt.setText(context.getString(R.string.multiplayer));
        }


        String startDate = createdCompititionList.get(position).getStart_date();
        // Reformats the start date from the yyyy-MM-dd HH:mm:ss pattern into day, abbreviated
        // month and year, which is shown after the Date: prefix.
        String newDate = ApplicationUtils.getDate("yyyy-MM-dd HH:mm:ss", "dd, MMM yyyy", startDate, true, true);
        holder.winningsTxt.setText("Date: " + newDate);
        holder.price.setText(createdCompititionList.get(position).getPotential_winnings());

        holder.status.setText(ApplicationUtils.getCompetitionStatus(createdCompititionList.get(position).getStatus()));

        // Only notcompleted (ignoring case) is shown in rd_text, and every other status is green.
        // Setting a color in both branches keeps a recycled card from carrying over the previous
        // color.
        if (createdCompititionList.get(position).getStatus().equalsIgnoreCase("notcompleted")) {
            holder.status.setTextColor(context.getResources().getColor(R.color.rd_text));
        } else {
            holder.status.setTextColor(context.getResources().getColor(R.color.green_color));
        }

        // A recycled holder may still own the timer started for the item it showed before.
        // Cancelling it here stops that timer from overwriting the date text of the newly bound
        // item.
        if (holder.mCountDownTimer != null) {
            holder.mCountDownTimer.cancel();
            holder.mCountDownTimer = null;
        }
        // A SECOND_IS_MAX result shows the ended label and starts no timer. Any other result
        // starts a countdown to the end date after convertGMTintoCurrentTimeZone converts it.
        ApplicationUtils.DateComp dateComp = ApplicationUtils.compareDates(createdCompititionList.get(position).getEnd_date(), "yyyy-MM-dd KK:mm:ss");
        if (dateComp == ApplicationUtils.DateComp.SECOND_IS_MAX) {
            holder.date.setText(context.getString(R.string.ended));
        } else {
            playCountDownTimer(holder, ApplicationUtils.convertGMTintoCurrentTimeZone(createdCompititionList.get(position).getEnd_date()));
        }
    }

    /**
     * Parses the end time with the yyyy-MM-dd KK:mm:ss pattern, stores the time left in
     * holder.millis and starts a one-second CountDownTimer. The timer rewrites holder.date on each
     * tick and shows the ended label when it finishes. It is kept in holder.mCountDownTimer so
     * that onBindViewHolder and onViewRecycled can cancel it.
     */
    private void playCountDownTimer(final ViewHolder holder, String endDateTime) {

        holder.format = new SimpleDateFormat("yyyy-MM-dd KK:mm:ss");

        try {

            holder.dateOfGame = holder.format.parse(endDateTime);

            holder.millis = holder.dateOfGame.getTime();

            // This is the time left from now in milliseconds; an end one hour away gives
            // 3,600,000. On a ParseException the trace is printed and millis keeps the value the
            // holder already had.
            holder.millis = holder.dateOfGame.getTime() - System.currentTimeMillis();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        holder.mCountDownTimer = new CountDownTimer(holder.millis, 1000) {

            public void onTick(long millisUntilFinished) {

                // The units are cumulative and truncated, and only the largest nonzero one is
                // shown. For example, 90,061,000 ms is 90,061 s, 1,501 min, 25 h and 1 day, which
                // shows 1 with the singular day string. 7,200,000 ms gives 0 days and 2 h, which
                // shows the plural hours string.
                long seconds = millisUntilFinished / 1000;
                long minutes = seconds / 60;
                long hours = minutes / 60;
                long days = hours / 24;

                // With under a second left, no branch matches, and the empty string clears the
                // text until onFinish shows the ended label.
                String timeStr = "";
                if (days > 0) {

                    timeStr = days > 1 ? days + " " + context.getResources().getString(R.string.days) : days + " " + context.getResources().getString(R.string.day);
                } else if (hours > 0) {


                    timeStr = hours > 1 ? hours + " " + context.getResources().getString(R.string.hours) : hours + " " + context.getResources().getString(R.string.hour);

                } else if (minutes > 0) {

                    timeStr = minutes > 1 ? minutes + " " + context.getResources().getString(R.string.minutes) : minutes + " " + context.getResources().getString(R.string.minute);
                } else if (seconds > 0) {

                    // Seconds use the fixed text sec whether the count is one or more.
                    timeStr = seconds > 1 ? seconds + " " + "sec" : seconds + " " + "sec";
                }

                holder.date.setText(timeStr);
            }

            public void onFinish() {
                holder.date.setText(context.getString(R.string.ended));
            }

        };
        holder.mCountDownTimer.start();


    }

    @Override
    public void onViewRecycled(CreatedCompetitionsAdapterNew.ViewHolder holder) {
        super.onViewRecycled(holder);
        // Cancelling on recycle stops an off-screen holder's timer from ticking on and writing
        // into a view that may next show another item.
        if (holder.mCountDownTimer != null) {
            holder.mCountDownTimer.cancel();
            holder.mCountDownTimer = null;
        }
    }

    @Override
    public int getItemCount() {
        return createdCompititionList.size();
    }

    /**
     * This class is used for  findViewById
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.imageView)
        ImageView imageView;
        @Bind(R.id.creadits)
        TextView creadits;
        @Bind(R.id.winningsTxt)
        TextView winningsTxt;
        @Bind(R.id.price)
        TextView price;
        @Bind(R.id.usdTxt)
        TextView usdTxt;
        @Bind(R.id.date)
        TextView date;
        @Bind(R.id.compeitionTypeTxt)
        TextView compeitionTypeTxt;
        @Bind(R.id.arrowForward)
        ImageView arrowForward;
        @Bind(R.id.status)
        TextView status;
        @Bind(R.id.crateCard)
        CardView crateCard;
        long millis = 0;
        SimpleDateFormat format;
        Date dateOfGame;
        CountDownTimer mCountDownTimer;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // getAdapterPosition returns NO_POSITION when the holder is no longer tied to
                    // an item, for example during a removal. In that case the click is ignored
                    // instead of indexing the list with it.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }

                    onItemClicked.onAnyItemClickEvent();

                    String competition_auth = createdCompititionList.get(getAdapterPosition()).getCompetition_auth();

                    // The card counts as the user's own competition when the owner's auth key
                    // equals ApplicationUtils.getAuthKey(), ignoring case. This flag goes into the
                    // bundle as mycompetition next to competition_auth. The owner info and its
                    // auth key must be non-null.
                    String authKey = createdCompititionList.get(getAdapterPosition()).getOwner_info().getAuth_key();
                    boolean ismycompetition = authKey.equalsIgnoreCase(ApplicationUtils.getAuthKey());
                    Bundle bundle = new Bundle();
                    bundle.putString("competition_auth", competition_auth);
                    bundle.putBoolean("mycompetition", ismycompetition);
                    JalritraDetailFragment jalritraDetailFragment = new JalritraDetailFragment();
                    jalritraDetailFragment.setArguments(bundle);
                    ((MainActivity) context).addfragment(jalritraDetailFragment);
                }
            });
        }
    }
}
