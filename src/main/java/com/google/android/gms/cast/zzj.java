/*
 * Converts TextTrackStyle values to and from an Android Parcel as numbered fields. zza writes
 * thirteen fields tagged with ids 1 to 13, between the start position from zzcn and the closing
 * call zzaj. zzbr reads headers back until the recorded end and maps each id to the matching
 * constructor argument. The ids in both methods must stay paired, or values land in the wrong
 * style properties. createFromParcel and newArray simply delegate to zzbr and zzeg.
 */
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.common.internal.safeparcel.zzb;

public class zzj implements Parcelable.Creator<TextTrackStyle> {
    /**
     * Field ids are the contract with zzbr; both string fields pass false, and the object's hI
     * value travels as id 13, which zzbr reads into customData.
     */
    static void zza(TextTrackStyle obj, Parcel dest, int flags) {
        // start is kept so zzaj can close out the object after every field is written, so zzaj
        // must stay the last call.
        int start = zzb.zzcn(dest);
        zzb.zzc(dest, 1, obj.getVersionCode());
        zzb.zza(dest, 2, obj.getFontScale());
        zzb.zzc(dest, 3, obj.getForegroundColor());
        zzb.zzc(dest, 4, obj.getBackgroundColor());
        zzb.zzc(dest, 5, obj.getEdgeType());
        zzb.zzc(dest, 6, obj.getEdgeColor());
        zzb.zzc(dest, 7, obj.getWindowType());
        zzb.zzc(dest, 8, obj.getWindowColor());
        zzb.zzc(dest, 9, obj.getWindowCornerRadius());
        zzb.zza(dest, 10, obj.getFontFamily(), false);
        zzb.zzc(dest, 11, obj.getFontGenericFamily());
        zzb.zzc(dest, 12, obj.getFontStyle());
        zzb.zza(dest, 13, obj.hI, false);
        zzb.zzaj(dest, start);
    }

    @Override
    public TextTrackStyle createFromParcel(Parcel parcel) {
        return zzbr(parcel);
    }

    @Override
    public TextTrackStyle[] newArray(int size) {
        return zzeg(size);
    }

    public TextTrackStyle zzbr(Parcel parcel) {
        int version = 0;
        // end marks where this object's data stops, and the loop below reads only up to it.
        int end = zza.zzcm(parcel);
        String fontFamily = null;
        String customData = null;
        // Any id absent from the parcel leaves its default here: 0, 0.0f, or null for the two
        // strings.
        float fontScale = 0.0f;
        int foregroundColor = 0;
        int backgroundColor = 0;
        int edgeType = 0;
        int edgeColor = 0;
        int windowType = 0;
        int windowColor = 0;
        int windowRoundedCornerRadius = 0;
        int fontGenericFamily = 0;
        int fontStyle = 0;
        while (parcel.dataPosition() < end) {
            int header = zza.zzcl(parcel);
            // The id in each header picks the target variable; for example, a header with id 3
            // fills foregroundColor.
            switch (zza.zzgm(header)) {
                case 1:
                    version = zza.zzg(parcel, header);
                    break;
                case 2:
                    fontScale = zza.zzl(parcel, header);
                    break;
                case 3:
                    foregroundColor = zza.zzg(parcel, header);
                    break;
                case 4:
                    backgroundColor = zza.zzg(parcel, header);
                    break;
                case 5:
                    edgeType = zza.zzg(parcel, header);
                    break;
                case 6:
                    edgeColor = zza.zzg(parcel, header);
                    break;
                case 7:
                    windowType = zza.zzg(parcel, header);
                    break;
                case 8:
                    windowColor = zza.zzg(parcel, header);
                    break;
                case 9:
                    windowRoundedCornerRadius = zza.zzg(parcel, header);
                    break;
                case 10:
                    fontFamily = zza.zzq(parcel, header);
                    break;
                case 11:
                    fontGenericFamily = zza.zzg(parcel, header);
                    break;
                case 12:
                    fontStyle = zza.zzg(parcel, header);
                    break;
                case 13:
                    customData = zza.zzq(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped rather than rejected, so a parcel that carries extra
                    // fields still reads.
                    zza.zzb(parcel, header);
                    break;
            }
        }
        // Stopping exactly on end shows no field ran past the object's bounds; otherwise the
        // overread error is thrown with end in its message.
        if (parcel.dataPosition() == end) {
            return new TextTrackStyle(version, fontScale, foregroundColor, backgroundColor, edgeType, edgeColor, windowType, windowColor, windowRoundedCornerRadius, fontFamily, fontGenericFamily, fontStyle, customData);
        }
        throw new zza.zza_2(new StringBuilder(37).append("Overread allowed size end=").append(end).toString(), parcel);
    }

    public TextTrackStyle[] zzeg(int size) {
        // Every slot starts as null.
        return new TextTrackStyle[size];
    }
}
