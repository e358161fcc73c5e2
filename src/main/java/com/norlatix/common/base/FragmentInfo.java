package com.norlatix.common.base;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashSet;

/**
 * Data container that represents an Fragment.
 *
 * */
public class FragmentInfo implements Parcelable {

    /**
     * Constructs an object.
     */
    public FragmentInfo() {
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags apply.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in CREATOR exactly; adding or moving a
        // field means changing both.
        dest.writeString(mToken);
        // A null mFlags is written as null and read back as null, replacing the default empty set.
        dest.writeSerializable(mFlags);
        // Booleans go out as one byte, 1 or 0; the reader treats any nonzero byte as true.
        dest.writeByte((byte) (mHidden? 1 : 0));
        dest.writeByte((byte) (
                mResultToPrevActivity? 1 : 0));
        dest.writeString(mResultTo);
        dest.writeInt(mRequestCode);
    }

    /**
     * Token of a Fragment.
     */
    public String mToken;
    /**
     * A set of flags that specifies the behavior of the Fragment.
     */
    public HashSet<String> mFlags = new HashSet<String>();
    /**
     * True if the Fragment is hidden.
     */
    public boolean mHidden;
    /**
     * True if this Fragment will return result to previous Fragment.
     */
    public boolean mResultToPrevActivity;
    /**
     * Name of the Fragment that receives the result.
     */
    public String mResultTo;
    /**
     * The request code for the returned result.
     */
    public int mRequestCode;

    public static final Creator<FragmentInfo> CREATOR = new Creator<FragmentInfo>() {
            public FragmentInfo createFromParcel(Parcel in) {
                FragmentInfo fragmentInfo = new FragmentInfo();
                fragmentInfo.mToken = in.readString();
                // The cast is unchecked; whatever set was written comes back as a HashSet.
                fragmentInfo.mFlags =
                        (HashSet<String>) in.readSerializable();
                fragmentInfo.mHidden = in.readByte() != 0;
                fragmentInfo.mResultToPrevActivity = in.readByte() != 0;
                fragmentInfo.mResultTo = in.readString();
                fragmentInfo.mRequestCode = in.readInt();
                return fragmentInfo;
            }

            public FragmentInfo[] newArray(int size) {
                return new FragmentInfo[size];
            }
        };
}
