/*
 * Asks the user for a code and checks it against ApplicationUtils.getEmailToken(). A match calls
 * TokenListener.OnTokenVerified and closes the dialog; a blank or wrong entry keeps it open with
 * an error on the field. ButterKnife.bind must follow setContentView so the bound ids can be
 * found.
 */
package com.jalritra.app.dialog;

import android.app.Dialog;
import android.content.Context;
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

public class TokenDialog extends Dialog {

    @Bind(R.id.code)
    EditText code;
    @Bind(R.id.btnVerify)
    TextView btnVerify;
    @Bind(R.id.btnCancel)
    TextView btnCancel;
    Context context;
    TokenListener listener;

    public TokenDialog(Context context, TokenListener listener) {
        super(context, R.style.Theme_Custom);
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_email_token);
        getWindow().getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;
        ButterKnife.bind(this);
    }


    @OnClick({R.id.btnVerify, R.id.btnCancel})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnVerify:
                // The comparison ignores case, so "ab12" matches a stored "AB12"; a blank entry
                // fails before any comparison.
                if (!TextUtils.isEmpty(code.getText().toString()) && code.getText().toString().equalsIgnoreCase(ApplicationUtils.getEmailToken())) {
                   listener.OnTokenVerified();
                    dismiss();
                } else {
                    // Focus moves first so the error popup shows on the field.
                    code.requestFocus();
                    code.setError(context.getResources().getString(R.string.err_code));
                }
                break;
            case R.id.btnCancel:
                dismiss();
                break;
        }

    }
}
