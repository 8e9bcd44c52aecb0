/*
 * Rewrites a photo file in place. It reads only the size first, picks a power-of-two sample factor
 * that brings the longer side to MAX_SIDE or below, and decodes at that factor. It then turns the
 * pixels upright by the EXIF rotation and saves them over the same path as a JPEG at QUALITY.
 */
package com.jalritra.app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shrinks a picked photo in place before it is cropped and uploaded: at most MAX_SIDE pixels on
 * its longer side, saved as JPEG.
 */
public class CompressImage {
    private static final int MAX_SIDE = 1024;
    private static final int QUALITY = 80;

    public CompressImage(Context context) {
    }

    public String compressImage(String filePath) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        int sample = 1;
        // Example: a 4000x3000 photo tests 4000, 2000 and 1000, so sample ends at 4 and the decode
        // gives about 1000x750. An unreadable file reports -1 sizes, which leaves sample at 1.
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);
        if (bitmap == null) {
            throw new IOException("Not an image: " + filePath);
        }
        int orientation = new ExifInterface(filePath).getAttributeInt(
                ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        Matrix matrix = new Matrix();
        if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
            matrix.postRotate(90);
        } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
            matrix.postRotate(180);
        } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
            matrix.postRotate(270);
        }
        // Bitmap.compress writes no EXIF, so the rotation must be baked into the pixels; other
        // orientation values, flips included, leave the matrix identity and the picture unchanged.
        if (!matrix.isIdentity()) {
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(),
                    matrix, true);
        }
        FileOutputStream out = new FileOutputStream(filePath);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
        } finally {
            out.close();
        }
        return filePath;
    }
}
