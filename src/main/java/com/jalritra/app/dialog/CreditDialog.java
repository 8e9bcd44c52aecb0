/*
 * Confirms the entry cost of a competition, showing the user's current credit, the cost and the
 * credit left afterwards, and starts the game through a callback only when OK is pressed. The
 * three amounts arrive as ints and are shown exactly as given; the dialog does no arithmetic, so
 * the caller must work out the new credit itself. Cancel just closes it.
 */
package com.jalritra.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalritra.app.R;

public class CreditDialog extends Dialog {
    @Bind(R.id.currentCredit)
    TextView currentCreditTv;
    @Bind(R.id.gameCredit)
    TextView gameCreditTv;
    @Bind(R.id.newCredit)
    TextView newCreditTv;
    @Bind(R.id.btnOk)
    TextView btnOk;
    @Bind(R.id.btnCancel)
    TextView btnCancel;
    @Bind(R.id.tvInfo)
    TextView tvInfo;
    String currentCredit = "";
    String newCredit ="";
    String gameCredit = "";
    Context context;

    PlayGameCallback playGameCallback;

    public CreditDialog(Context context, int currentCredit, int gameCredit, int newCredit, PlayGameCallback playGameCallback) {
        super(context, R.style.Theme_Custom);
        this.context = context;
        // Kept as decimal strings, for example 5 becomes "5", so onCreate can put them straight
        // into the text views.
        this.currentCredit = ""+currentCredit;
        this.gameCredit = ""+gameCredit;
        this.newCredit = ""+newCredit;
        this.playGameCallback = playGameCallback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_credit_balance);
        getWindow().getAttributes().width = LinearLayout.LayoutParams.MATCH_PARENT;
        ButterKnife.bind(this);
        currentCreditTv.setText(currentCredit);
        gameCreditTv.setText(gameCredit);
        newCreditTv.setText(newCredit);
        // With a game credit of 2 this reads "This competition costs 2 Credit to enter..."; the
        // word Credit stays singular for any amount.
        String info = "This competition costs "+gameCredit+" Credit to enter. This will allow you one chance to record your highest score.";
        tvInfo.setText(info);
    }

    @OnClick({R.id.btnOk, R.id.btnCancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnOk:
                // The callback runs before dismiss; cancel closes without calling it.
                playGameCallback.playgame();
                this.dismiss();
                break;
            case R.id.btnCancel:
                this.dismiss();
                break;
        }
    }

    public interface PlayGameCallback{
        void playgame();
    }
}
