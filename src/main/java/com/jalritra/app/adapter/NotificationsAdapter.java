/*
 * Fills a RecyclerView with the user's notifications, one row per entry of a shared list. Each row
 * shows the competition title, description, formatted creation time, competition type and status,
 * an unread marker, the owner's picture and, when rating is open, a rate button. Tapping a row
 * sends a mark-as-read request through WebServiceApi and opens a detail fragment in MainActivity.
 * Tapping the rate button starts RateActivity with the owner's details. Because holders are
 * recycled, every bind has to reset each view it changes on either branch, or a row keeps values
 * from an earlier row.
 */
package com.jalritra.app.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jalritra.app.ApplicationUtils;
import com.jalritra.app.MainActivity;
import com.jalritra.app.R;
import com.jalritra.app.RateActivity;
import com.jalritra.app.WebTasks.WebServiceApi;
import com.jalritra.app.WebTasks.WebServiceCallBack;
import com.jalritra.app.fragment.NotificationDetailsFragment;
import com.jalritra.app.models.UserNotificationModel;
import com.jalritra.app.ui.SelectableRoundedImageView;
import com.squareup.picasso.Picasso;

import cz.msebera.android.httpclient.entity.StringEntity;

import java.io.UnsupportedEncodingException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationsAdapter extends RecyclerView.Adapter<NotificationsAdapter.ViewHolder> implements WebServiceCallBack {

    /**
     * Used for resources, Picasso, starting activities and, in row clicks, cast to MainActivity;
     * the adapter assumes it is that activity.
     */
    private final Context context;
    private final String LogTag = NotificationsAdapter.class.getSimpleName();
    WebServiceApi webServiceApi;
    /**
     * The list is kept by reference, not copied, so changes made by the caller appear here; the
     * caller must notify the adapter after changing it.
     */
    List<UserNotificationModel.DataBean> notificationlist;

    public NotificationsAdapter(Context context, List<UserNotificationModel.DataBean> notificationlist) {
        this.context = context;
        this.notificationlist = notificationlist;
        // The adapter registers itself as the API callback, but the one request it sends passes
        // its own callback object.
        webServiceApi = new WebServiceApi(this, context);
    }

    @Override
    public NotificationsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets the RecyclerView attach and lay out the row
        // itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notification, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        try {
            holder.creaditNotificationTxt.setText(notificationlist.get(position).getCompetition_title());
            holder.message.setText(notificationlist.get(position).getDescription());
            holder.endTimeTx.setText(Html.fromHtml(ApplicationUtils.formatDatetime(notificationlist.get(position).getCreated_on())));
            String is_read = notificationlist.get(position).getIs_read();
            if (is_read.equals("0")) {
                holder.unreadnotification.setVisibility(View.GONE);
            } else {
                holder.unreadnotification.setVisibility(View.VISIBLE);
            }
            String competition_type = notificationlist.get(position).getCompetition_type();
            holder.hToHTxt.setText(ApplicationUtils.getCompetitionType(competition_type));

            String status = notificationlist.get(position).getCompetition_status();
            // A missing status becomes an empty string so the equals checks below cannot be made
            // on null; it then falls through to the green colour.
            if (status == null) {
                status = "";
            }
            holder.notCompeletedTxt.setText(ApplicationUtils.getCompetitionStatus(status));
            // Only "notcompleted" is shown in red; "running" and any other value are shown in
            // green.
            if (status.equals("notcompleted")) {
                holder.notCompeletedTxt.setTextColor(context.getResources().getColor(R.color.rd_text));
            } else if (status.equals("running")) {
                holder.notCompeletedTxt.setTextColor(context.getResources().getColor(R.color.green_color));
            } else {
                holder.notCompeletedTxt.setTextColor(context.getResources().getColor(R.color.green_color));
            }
            // An is_rate of "1" (any case) swaps the status text for the rate button; any other
            // value restores the status text and hides the button.
            if (notificationlist.get(position).getIs_rate().equalsIgnoreCase("1")) {
                holder.notCompeletedTxt.setVisibility(View.GONE);
                holder.btnRate.setVisibility(View.VISIBLE);

                // A rate_flag of "0" means the user has not rated yet, so the button shows the
                // label saved when the holder was created and is enabled; any other value shows
                // the rated text and disables the button.
                if (notificationlist.get(position).getRate_flag().equalsIgnoreCase("0")) {
                    holder.btnRate.setText(holder.rateLabel);
                    holder.btnRate.setTextColor(context.getResources().getColor(R.color.green_color));
                    holder.btnRate.setEnabled(true);
                    holder.btnRate.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Uses the bind-time position captured by this listener, so the intent
                            // is built from the entry this row was last bound to.
                            UserNotificationModel.DataBean dataBean = notificationlist.get(position);

                            Intent intent = new Intent(context, RateActivity.class);
                            intent.putExtra("username", dataBean.getOwner_info().getFull_name());
                            intent.putExtra("userProfile", dataBean.getOwner_info().getProfile_img());
                            intent.putExtra("userrating", dataBean.getOwner_info().getRating());
                            intent.putExtra("useraddress", dataBean.getOwner_info().getAddress());
                            intent.putExtra("competition_title", dataBean.getCompetition_title());
                            intent.putExtra("competition_auth", dataBean.getCompetition_auth());
                            // The signed-in user's key is sent both as the request key and as the
                            // rating author; the competition owner is the user being rated.
                            intent.putExtra("auth_key", ApplicationUtils.getAuthKey());
                            intent.putExtra("ratby_user_auth", ApplicationUtils.getAuthKey());
                            intent.putExtra("rat_to_user_auth", dataBean.getOwner_info().getAuth_key());
                            intent.putExtra("rating", dataBean.getOwner_info().getRating());
                            context.startActivity(intent);
                        }
                    });
                } else {
                    holder.btnRate.setText(R.string.rated);
                    holder.btnRate.setTextColor(context.getResources().getColor(R.color.grey_dark));
                    holder.btnRate.setEnabled(false);
                    // Clearing the listener makes sure a recycled holder does not keep a click
                    // action from a row that could still be rated.
                    holder.btnRate.setOnClickListener(null);
                }

            } else {
                holder.notCompeletedTxt.setVisibility(View.VISIBLE);
                holder.btnRate.setVisibility(View.GONE);
            }

            String profile_img = notificationlist.get(position).getOwner_info().getProfile_img();
            // An empty URL skips the load, and the view shows the default picture.
            if (!profile_img.equalsIgnoreCase("")) {
                Picasso.with(context).load(notificationlist.get(position).getOwner_info().getProfile_img()).resize(
                        (int) context.getResources().getDimension(R.dimen.dim_50), (int) context.getResources().getDimension(R.dimen.dim_50)).into(holder.userimage);
            } else {
                // Cancelling any pending load stops an earlier row's picture from finishing into
                // this recycled view after the default image is set.
                Picasso.with(context).cancelRequest(holder.userimage);
                holder.userimage.setImageResource(R.drawable.ic_defualt_add_profile);
            }
            // An is_read of "0" means unread and shows the marker; because this step runs after
            // the earlier one, its result is what the row finally shows.
            String isRead = notificationlist.get(position).getIs_read();
            if (isRead.equalsIgnoreCase("0")) { //-> unread
                holder.unreadnotification.setVisibility(View.VISIBLE);
            } else {
                holder.unreadnotification.setVisibility(View.GONE);
            }

        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return notificationlist.size();
    }

    /**
     * These three callback methods are empty, so replies routed to the adapter itself are ignored.
     */
    @Override
    public void OnSuccess(String jsonResponse, String TAG) {

    }

    @Override
    public void OnFailure(String jsonResponse) {

    }

    @Override
    public void OnFailure(String exception, String TAG) {

    }

    /**
     * Builds a JSON body with the notification id, competition key, the user's auth key, a fixed
     * "normal_notification" type and the current GMT timestamp, then posts it without waiting for
     * the result.
     */
    public void markNotificationAsRead(UserNotificationModel.DataBean dataBean, int position) {
        String url = "Notification/mark_as_readnotification";
        StringEntity entity = null;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("notification_id", dataBean.getNotification_id());
            jsonObject.put("competition_auth", dataBean.getCompetition_auth());
            jsonObject.put("auth_key", ApplicationUtils.getAuthKey());
            jsonObject.put("type", "normal_notification");
            jsonObject.put("tm", "" + ApplicationUtils.getInstance().getcurrentgmttimestamp());
            entity = new StringEntity(jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        ApplicationUtils.getApiParameters(jsonObject);
        // Both outcomes are ignored, so the row keeps its current look whether or not the server
        // accepts the change.
        WebServiceCallBack webServiceCallBack = new WebServiceCallBack() {
            @Override
            public void OnSuccess(String jsonResponse, String TAG) {
            }

            @Override
            public void OnFailure(String jsonResponse) {
            }

            @Override
            public void OnFailure(String exception, String TAG) {

            }
        };
        // The request is tagged "mark_as_readnotification" and posted with the flag set to false,
        // and the JSON text is passed as a separate string alongside the entity.
        webServiceApi.PostJSONMethodNew(webServiceCallBack, "mark_as_readnotification", url, entity, false, jsonObject.toString());
    }


    /**
     * An inner, non-static class, so it reads the adapter's context and list directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.userimage)
        SelectableRoundedImageView userimage;
        @Bind(R.id.userimagelayout)
        RelativeLayout userimagelayout;
        @Bind(R.id.creaditNotificationTxt)
        TextView creaditNotificationTxt;

        @Bind(R.id.hToHTxt)
        TextView hToHTxt;
        @Bind(R.id.message)
        TextView message;
        @Bind(R.id.textLl)
        LinearLayout textLl;
        @Bind(R.id.chatcounts)
        TextView chatcounts;
        @Bind(R.id.chatcountslayout)
        RelativeLayout chatcountslayout;
        @Bind(R.id.arrow)
        ImageView arrow;
        @Bind(R.id.unreadnotification)
        RelativeLayout unreadnotification;
        @Bind(R.id.endTimeTx)
        TextView endTimeTx;
        @Bind(R.id.notCompeletedTxt)
        TextView notCompeletedTxt;
        @Bind(R.id.btnRate)
        TextView btnRate;
        /**
         * Holds the button text as inflated, so binding can put it back after a recycled holder
         * has shown the rated text.
         */
        CharSequence rateLabel;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            rateLabel = btnRate.getText();
            // Only on devices reporting this exact model name, both small texts get the dim_9
            // size, read from resources in pixels and applied as a pixel size.
            if (Build.MODEL.equals("SM-A750FN")) {
                endTimeTx.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.dim_9));
                notCompeletedTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.dim_9));
            }
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Looks up the entry by the holder's current adapter position at click time,
                    // not by the position from the last bind.
                    UserNotificationModel.DataBean dataBean = notificationlist.get(getAdapterPosition());
                    markNotificationAsRead(dataBean, getAdapterPosition());
                    String competition_auth = dataBean.getCompetition_auth();

                    Bundle bundle = new Bundle();
                    // The whole entry goes into the bundle as a Serializable; the competition key,
                    // description and creation time are also added as separate strings.
                    bundle.putSerializable("bean", dataBean);

                    bundle.putString("competition_auth", competition_auth);
                    bundle.putString("notification", notificationlist.get(getAdapterPosition()).getDescription());
                    bundle.putString("datetime_notification", notificationlist.get(getAdapterPosition()).getCreated_on());
                    NotificationDetailsFragment notificationDetailsFragment = new NotificationDetailsFragment();
                    notificationDetailsFragment.setArguments(bundle);
                    ((MainActivity) context).addfragment(notificationDetailsFragment);
                }
            });
        }
    }
}
