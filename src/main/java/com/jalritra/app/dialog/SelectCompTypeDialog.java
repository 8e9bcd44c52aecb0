/*
 * Bottom-themed chooser with public, private and cancel options. setUpDialog finds the views after
 * the content view is set and makes the dialog itself the click handler for all three. Public or
 * private passes the matching localized string to the caller's ClickListnerInterface and then
 * closes; cancel only closes.
 */
package com.jalritra.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.jalritra.app.Listeners.ClickListnerInterface;
import com.jalritra.app.R;

public class SelectCompTypeDialog extends Dialog implements View.OnClickListener {

    private Context context;
    /**
     * Receives the chosen label text rather than an id, so callers must compare against
     * R.string.public_text or R.string.private_text.
     */
    private ClickListnerInterface clickinterface;
    private TextView privateTextView;
    private TextView publictextView;
    private TextView canceltextView;

    public SelectCompTypeDialog(@NonNull Context context, ClickListnerInterface clickinterface) {
        super(context, R.style.Theme_Bottom);
        this.context = context;
        this.clickinterface = clickinterface;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_select_comp_type);
        setUpDialog();
    }

    private void setUpDialog() {
        // A back press closes the dialog without calling the interface.
        setCancelable(true);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        canceltextView = (TextView) findViewById(R.id.canceltextView);
        publictextView = (TextView) findViewById(R.id.publictextView);
        privateTextView = (TextView) findViewById(R.id.privateTextView);

        canceltextView.setOnClickListener(this);
        publictextView.setOnClickListener(this);
        privateTextView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.canceltextView:
                dismiss();
                break;
            case R.id.publictextView:
                // The callback runs before dismiss, so the listener sees the dialog still showing.
                clickinterface.click(context.getString(R.string.public_text));
                dismiss();
                break;
            case R.id.privateTextView:
                clickinterface.click(context.getString(R.string.private_text));
                dismiss();
                break;
        }
    }
}
