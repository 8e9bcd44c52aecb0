// Stand-in for Google Play services' cast TextTrackStyle in the old versioned form the decompiled
// creator cast/zzj reads and writes (the served play-services-cast has another one): its fields,
// the getters zzj calls, and zzj as its CREATOR.
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * The public TextTrackStyle has a public no-argument constructor and setters. This stub can only
 * be built through its package-private constructor and has no setters. It also keeps custom data
 * as a string, while the public class's getCustomData gives a JSONObject.
 */
public class TextTrackStyle extends AbstractSafeParcelable {
    public static final Parcelable.Creator<TextTrackStyle> CREATOR = new zzj();
    private final int versionCode;
    private final float fontScale;
    private final int foregroundColor;
    private final int backgroundColor;
    private final int edgeType;
    private final int edgeColor;
    private final int windowType;
    private final int windowColor;
    private final int windowCornerRadius;
    private final String fontFamily;
    private final int fontGenericFamily;
    private final int fontStyle;
    /** The custom data, as a string. */
    String hI;

    TextTrackStyle(int versionCode, float fontScale, int foregroundColor, int backgroundColor, int edgeType, int edgeColor, int windowType, int windowColor, int windowCornerRadius, String fontFamily, int fontGenericFamily, int fontStyle, String customData) {
        this.versionCode = versionCode;
        this.fontScale = fontScale;
        this.foregroundColor = foregroundColor;
        this.backgroundColor = backgroundColor;
        this.edgeType = edgeType;
        this.edgeColor = edgeColor;
        this.windowType = windowType;
        this.windowColor = windowColor;
        this.windowCornerRadius = windowCornerRadius;
        this.fontFamily = fontFamily;
        this.fontGenericFamily = fontGenericFamily;
        this.fontStyle = fontStyle;
        this.hI = customData;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        zzj.zza(this, dest, flags);
    }

    int getVersionCode() {
        return versionCode;
    }

    public float getFontScale() {
        return fontScale;
    }

    public int getForegroundColor() {
        return foregroundColor;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getEdgeType() {
        return edgeType;
    }

    public int getEdgeColor() {
        return edgeColor;
    }

    public int getWindowType() {
        return windowType;
    }

    public int getWindowColor() {
        return windowColor;
    }

    public int getWindowCornerRadius() {
        return windowCornerRadius;
    }

    public String getFontFamily() {
        return fontFamily;
    }

    public int getFontGenericFamily() {
        return fontGenericFamily;
    }

    public int getFontStyle() {
        return fontStyle;
    }
}
