/*
 * Full-screen banner that loads the image at the given location into its ImageView with Picasso
 * and closes from a button. All setup happens in onCreate, so the load only starts when the dialog
 * is first shown.
 */
package com.jalritra.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.jalritra.app.R;
import com.squareup.picasso.Picasso;

public class ShowBannerDialog extends Dialog {

    Context context;
    ImageView imageview;
    String bannerimg;
    ImageButton closebtn;

    public ShowBannerDialog(Context context, String bannerimg) {
        super(context, R.style.startdialog);
        this.context = context;
        this.bannerimg = bannerimg;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bannerimg);
        // FLAG_NOT_FOCUSABLE keeps key input and the soft keyboard with the window underneath
        // rather than this dialog.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        getWindow().getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().getAttributes().height = ViewGroup.LayoutParams.MATCH_PARENT;

        imageview = (ImageView) findViewById(R.id.imageview);
        closebtn = (ImageButton) findViewById(R.id.closebtn);

        // Picasso fetches off the main thread and sets the bitmap when done, so the view stays
        // blank until then.
        Picasso.with(context).load(bannerimg).into(imageview);

        closebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
