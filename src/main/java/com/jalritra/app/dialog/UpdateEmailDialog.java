/*
 * Collects a new email and the current password, and hands the email to UpdateEmailListener only
 * after the password checks out. On continue the checks run in order: email not blank, password
 * not blank, then the password passed through SecurityManager.encryptPassword must equal
 * ApplicationUtils.getpassword() ignoring case. The first failing check focuses its field, shows
 * an error and leaves the dialog open. Cancel closes without any callback.
 */
package com.jalritra.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalritra.app.ApplicationUtils;
import com.jalritra.app.R;
import com.jalritra.app.WebTasks.SecurityManager;

public class UpdateEmailDialog extends Dialog {
    String titleText = "";
    String messageText = "";
    @Bind(R.id.email)
    EditText email;
    @Bind(R.id.password)
    EditText password;
    @Bind(R.id.btnContinue)
    TextView btnContinue;
    @Bind(R.id.btnCancel)
    TextView btnCancel;
    Context context;
    YesNoListener listener;
   UpdateEmailListener emailListerner;

    public UpdateEmailDialog(Context context, UpdateEmailListener emailListerner) {
        super(context, R.style.Theme_Custom);
        this.context = context;
        this.emailListerner = emailListerner;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update_email);
        getWindow().getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;
        ButterKnife.bind(this);
        // This runs after binding because password is null until ButterKnife.bind fills it.
        password.setTypeface(Typeface.DEFAULT);
    }

    @OnClick({R.id.btnContinue, R.id.btnCancel})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnContinue:

                // The email is only checked for being empty; its format is not checked here.
                if (TextUtils.isEmpty(email.getText().toString())) {
                    email.requestFocus();
                    email.setError(context.getResources().getString(R.string.error_new_email));

                } else if (TextUtils.isEmpty(password.getText().toString())) {
                    password.requestFocus();
                    password.setError(context.getResources().getString(R.string.error_old_pass));

                } else if (!SecurityManager.getInstance().encryptPassword(password.getText().toString()).equalsIgnoreCase(ApplicationUtils.getpassword())) {
                    password.requestFocus();
                    password.setError(context.getString(R.string.error_current_pass));

                } else {
                    // The email text is passed as typed, without trimming, before the dialog
                    // closes.
                    emailListerner.OnEmailConfirm(email.getText().toString());
                    dismiss();
                }

                break;
            case R.id.btnCancel:
                dismiss();
                break;
        }

    }
}
