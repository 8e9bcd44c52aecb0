/*
 * Asks for an email address, prefilled with a given value, and passes it to an UpdateEmailListener
 * only once it is non-empty and passes ApplicationUtils.isEmailValid. Empty input shows an inline
 * error on the field, and input that fails the check shows a popup; in both cases the dialog stays
 * open. Tapping outside or pressing back closes it without calling the listener.
 */
package com.jalritra.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalritra.app.ApplicationUtils;
import com.jalritra.app.R;

public class EmailIdDialog extends Dialog {
    @Bind(R.id.message)
    TextView message;
    @Bind(R.id.email)
    EditText email;
    @Bind(R.id.donebtn)
    TextView donebtn;

    String emailid = "";
    Context context;

    UpdateEmailListener emailListerner;

    public EmailIdDialog(Context context, String emailid, UpdateEmailListener emailListerner) {
        super(context, R.style.Theme_Custom);
        this.context = context;
        this.emailListerner = emailListerner;
        this.emailid = emailid;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_emailaddress);
        getWindow().getAttributes().width = LinearLayout.LayoutParams.MATCH_PARENT;
        ButterKnife.bind(this);

        email.setText(emailid);
        // Both allow the dialog to close without the listener ever being called.
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }

    @OnClick(R.id.donebtn)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.donebtn:
                // The field is read afresh at each tap; emptiness is checked before format, so an
                // empty field gets the inline error rather than the popup.
                if (TextUtils.isEmpty(email.getText().toString())) {
                    email.requestFocus();
                    email.setError(context.getResources().getString(R.string.error_please_enter_email));
                } else if (!ApplicationUtils.isEmailValid(email.getText().toString()))
                    ApplicationUtils.popDialog(context, context.getResources().getString(R.string.app_name), context.getResources().getString(R.string.invalid_emailid));
                else {
                    // The listener gets the text exactly as typed, without trimming, and the
                    // dialog closes only after that call.
                    emailListerner.OnEmailConfirm(email.getText().toString());
                    dismiss();
                }
                break;
        }
    }

}
