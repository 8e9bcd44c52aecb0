/*
 * Shows a dialog pinned to the top of the screen with a heading and a message taken from its
 * arguments bundle. Tapping the message card opens a screen in MainActivity, picked by the "type"
 * argument, and then closes the dialog; tapping elsewhere in the layout only closes it.
 * onCreateView reads the arguments and binds the views, onStart sizes the window and adds a light
 * dim, and onDestroyView unbinds. Before show is called, the arguments bundle must be set and must
 * hold "type", because onCreateView reads the bundle directly and the card handler compares type.
 */
package com.jalritra.app.bottomsheet;

import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalritra.app.MainActivity;
import com.jalritra.app.R;

public class HomeBottomSheetFragment extends DialogFragment {
    @Bind(R.id.tvHeading)
    TextView tvHeading;
    @Bind(R.id.tvMessage)
    TextView tvMessage;
    @Bind(R.id.container)
    LinearLayout container;
    @Bind(R.id.parentLayout)
    RelativeLayout parentLayout;

    /**
     * Copied from the arguments in onCreateView; type is read later when the card is tapped.
     */
    String heading, msg,type;

    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
    }

    public void show(FragmentManager manager, String tag, String heading, String message) {
        super.show(manager, tag);

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_home_bottom_sheet, container, false);
        ButterKnife.bind(this,v);
        // Top gravity places the dialog like a banner at the top, not in the center of the screen.
        getDialog().getWindow().setGravity(Gravity.TOP|Gravity.CENTER_HORIZONTAL);
        Bundle bundle = this.getArguments();
        // The heading text comes from the "username" key, not from a "heading" key.
        heading = bundle.getString("username");
        msg = bundle.getString("message");
        type = bundle.getString("type");
        tvMessage.setText(msg);
        tvHeading.setText(heading);
        // A touch outside the dialog window dismisses it.
        getDialog().setCanceledOnTouchOutside(true);

        return v;
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Only in portrait is the parent view's background made transparent; in landscape the
        // parent keeps its default background.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            ((View) getView().getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));
        }
    }



    @Override
    public void onStart() {
        super.onStart();
        // getDialog returns null when the fragment is not shown as a dialog, so there is no window
        // to size.
        if (getDialog() == null)
            return;

        // Full width with wrap-content height gives a strip as wide as the screen and only as tall
        // as the message.
        int width = ViewGroup.LayoutParams.FILL_PARENT;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        Window window = getDialog().getWindow();
        window.setLayout(width, height);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams windowParams = window.getAttributes();
        // A dim amount of 0.05 darkens the screen behind by 5%; FLAG_DIM_BEHIND has to be set for
        // the dim to show.
        windowParams.dimAmount = 0.05f;
        windowParams.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(windowParams);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields so they don't outlive the destroyed view.
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.container)
    public void onViewClicked() {
        // A type of "follow", in any case, opens tab_networklist; every other type opens
        // tab_settings. Both pass tab "2" in the bundle.
        if(type.equalsIgnoreCase("follow")){
            Bundle bundle = new Bundle();
            bundle.putString("tab", "2");
            MainActivity.context.addfragment("tab_networklist",bundle);
        }
        else {
            Bundle bundle = new Bundle();
            bundle.putString("tab", "2");
            MainActivity.context.addfragment("tab_settings",bundle);
        }

        // The dialog closes after the new screen is requested, so it doesn't stay on top of it.
        dismiss();

    }

    @OnClick(R.id.parentLayout)
    public void onParentViewClicked() {
        dismiss();
    }
}
