/*
 * Bottom-themed dialog that passes an update, remove or cancel choice to a callback supplied by
 * the caller. Update and remove hand the dialog itself to the callback and leave it open, so the
 * callback decides when to dismiss; cancel notifies first and then closes the dialog itself.
 */
package com.jalritra.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalritra.app.R;

public class ChooseUpdateOrRemoveDialog extends Dialog {

    /**
     * Left null by the one-argument constructor, and onViewClicked calls it without a check, so a
     * callback must be present before any control is clicked.
     */
    ActionCallback callback;
    @Bind(R.id.btnUpdate)
    TextView btnUpdate;
    @Bind(R.id.btnRemove)
    TextView btnRemove;
    @Bind(R.id.cancelBtn)
    LinearLayout cancelBtn;

    public ChooseUpdateOrRemoveDialog(@NonNull Context context) {
        super(context, R.style.Theme_Bottom);
    }

    public ChooseUpdateOrRemoveDialog(@NonNull Context context, ActionCallback callback) {
        super(context, R.style.Theme_Bottom);
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before ButterKnife.bind, because binding finds each annotated
        // id inside this content view.
        setContentView(R.layout.dialog_update_remove);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.btnRemove, R.id.btnUpdate, R.id.cancelBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnRemove:
                // The dialog is not dismissed here; the callback receives it so it can close it
                // once the removal is done.
                callback.onRemove(this);
                break;
            case R.id.btnUpdate:
                callback.onUpdate(this);
                break;
            case R.id.cancelBtn:
                // The callback runs before dismiss, so it still sees the dialog showing.
                callback.onCancel();
                dismiss();
                break;
        }
    }

    public interface ActionCallback {
        void onUpdate(ChooseUpdateOrRemoveDialog dialog);
        void onRemove(ChooseUpdateOrRemoveDialog dialog);
        void onCancel();
    }
}
