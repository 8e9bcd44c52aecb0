/*
 * Centered dialog listing invited users, with a close button. onCreate must call setContentView
 * before ButterKnife.bind, because binding looks the ids up in that layout. The window is then
 * given a transparent background, full width and content height.
 */
package com.jalritra.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalritra.app.R;

public class InvitedUsersDialog extends Dialog {

    Context context;
    @Bind(R.id.titleAddUser)
    TextView titleAddUser;
    @Bind(R.id.btnClose)
    ImageView btnClose;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;

    public InvitedUsersDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_invited_user);
        ButterKnife.bind(this);
        // The transparent background drops the default dialog frame so only the layout's own
        // drawables show. Width fills the screen while height follows the content.
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().getAttributes().height = ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    /**
     * Reached through the binder's debounced listener on btnClose; it only dismisses and tells no
     * caller.
     */
    @OnClick(R.id.btnClose)
    public void onViewClicked() {
        dismiss();
    }
}
