/*
 * A dialog using the bottom theme that offers camera, gallery or cancel. Each tap reports the
 * choice to the ImageChooserCallback, passing the dialog itself, and then dismisses the dialog.
 * The views are bound in onCreate, after the content layout has been set.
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

public class ChooseCameraOrGalleryDialog extends Dialog {
    @Bind(R.id.idGallery)
    TextView idGallery;
    @Bind(R.id.idCamera)
    TextView idCamera;
    @Bind(R.id.cancelBtn)
    LinearLayout cancelBtn;


    ImageChooserCallback callback;

    /**
     * This constructor leaves callback unset; the two-argument constructor supplies it.
     */
    public ChooseCameraOrGalleryDialog(@NonNull Context context) {
        super(context, R.style.Theme_Bottom);
    }


    public ChooseCameraOrGalleryDialog(@NonNull Context context, ImageChooserCallback callback) {
        super(context, R.style.Theme_Bottom);
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_img_vid);
        ButterKnife.bind(this);

    }

    @OnClick({R.id.idCamera, R.id.idGallery, R.id.cancelBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.idCamera:
                // The callback runs before dismiss, so it gets the dialog while it is still
                // showing.
                callback.onCameraChoosen(this);
                dismiss();
                break;
            case R.id.idGallery:
                callback.onGalleryChoosen(this);
                dismiss();
                break;
            case R.id.cancelBtn:
                callback.onCancel(this);
                dismiss();
                break;
        }
    }


    /**
     * Receives the user's choice; each method is passed the dialog that was tapped.
     */
    public interface ImageChooserCallback {
        void onCameraChoosen(ChooseCameraOrGalleryDialog dialog);

        void onGalleryChoosen(ChooseCameraOrGalleryDialog dialog);

        void onCancel(ChooseCameraOrGalleryDialog dialog);
    }
}
