/*
 * Asks for the email address used to recover a password, prefilled with a given value, and passes
 * it to an UpdateEmailListener once it is non-empty and passes ApplicationUtils.isEmailValid. The
 * dialog sends nothing itself; it only calls the listener and closes. Empty input shows an inline
 * error and invalid input a popup, leaving the dialog open. Outside taps and back close it
 * silently.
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

public class ForgotPasswordDialog extends Dialog {
    @Bind(R.id.message)
    TextView message;
    @Bind(R.id.email)
    EditText email;
    @Bind(R.id.sendpasswordbtn)
    TextView sendpasswordbtn;

    String emailid = "";
    Context context;

    UpdateEmailListener emailListerner;

    public ForgotPasswordDialog(Context context, String emailid, UpdateEmailListener emailListerner) {
        super(context, R.style.Theme_Custom);
        this.context = context;
        this.emailListerner = emailListerner;
        this.emailid = emailid;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_forgotpassword);
        getWindow().getAttributes().width = LinearLayout.LayoutParams.MATCH_PARENT;
        ButterKnife.bind(this);

        email.setText(emailid);
        // Either route closes the dialog without the listener being called.
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }

    @OnClick(R.id.sendpasswordbtn)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sendpasswordbtn:
                // Checked in order: an empty field gets the inline error and focus, and only
                // non-empty text reaches the format check.
                if (TextUtils.isEmpty(email.getText().toString())) {
                    email.requestFocus();
                    email.setError(context.getResources().getString(R.string.error_please_enter_email));
                } else if (!ApplicationUtils.isEmailValid(email.getText().toString()))
                    ApplicationUtils.popDialog(context, context.getResources().getString(R.string.app_name), context.getResources().getString(R.string.invalid_emailid));
                else {
                    // The listener receives the untrimmed text, and dismiss runs only after it
                    // returns.
                    emailListerner.OnEmailConfirm(email.getText().toString());
                    dismiss();
                }
                break;
        }
    }

}
