/*
 * Two-button confirmation dialog with caller-supplied title and message that reports the choice
 * through YesNoListener and then closes. The text is stored by the constructor and applied in
 * onCreate after ButterKnife.bind, because the views are null until binding. The six-argument
 * constructor also supplies button labels that replace the layout's defaults.
 */
package com.jalritra.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalritra.app.R;

public class YesNoDialog extends Dialog {

    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.message)
    TextView message;
    @Bind(R.id.btnOk)
    TextView btnOk;
    @Bind(R.id.btnCancel)
    TextView btnCancel;

    String currentCredit = "";
    String newCredit = "";
    String gameCredit = "";
    String titleText = "";
    String messageText = "";
    /**
     * These default to empty so onCreate can call equalsIgnoreCase on yesmsg when the
     * four-argument constructor never sets it.
     */
    String yesmsg = "";
    String nomsg = "";

    Context context;
    YesNoListener listener;


    public YesNoDialog(Context context, String titleText, String messageText, YesNoListener listener) {
        super(context, R.style.Theme_Custom);
        this.context = context;
        this.titleText = titleText;
        this.messageText = messageText;
        this.listener = listener;

    }

    public YesNoDialog(Context context, String titleText, String messageText, String yesmsg, String nomsg, YesNoListener listener) {
        super(context, R.style.Theme_Custom);
        this.context = context;
        this.titleText = titleText;
        this.messageText = messageText;
        this.yesmsg = yesmsg;
        this.nomsg = nomsg;
        this.listener = listener;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_yes_no);
        getWindow().getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;
        ButterKnife.bind(this);

        // The labels change only when yesmsg is non-empty, and nomsg is then applied even if
        // empty; for example, yesmsg "Delete" with nomsg "" leaves the cancel button blank.
        if (!yesmsg.equalsIgnoreCase("")) {
            btnOk.setText(yesmsg);
            btnCancel.setText(nomsg);
        }

        title.setText(titleText);
        message.setText(messageText);
    }


    @OnClick({R.id.btnOk, R.id.btnCancel})
    public void onClick(View v) {
        switch (v.getId()) {
            // Each callback runs before dismiss, while the dialog is still showing.
            case R.id.btnOk:
                listener.OnYesSelect();
                dismiss();
                break;
            case R.id.btnCancel:
                listener.OnNoSelect();
                dismiss();
                break;
        }

    }
}
