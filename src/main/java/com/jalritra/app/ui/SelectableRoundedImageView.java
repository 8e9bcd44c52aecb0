/*
 * Subclass of RoundedImageView that only forwards the three standard view constructors, so layouts
 * can inflate it with attributes and styles exactly like its parent.
 */
package com.jalritra.app.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * A picture with rounded corners (competition images); drawn by the roundedimageview library.
 */
public class SelectableRoundedImageView extends RoundedImageView {

    public SelectableRoundedImageView(Context context) {
        super(context);
    }

    public SelectableRoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SelectableRoundedImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
