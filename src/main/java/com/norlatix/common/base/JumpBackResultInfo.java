/*
 * Carries a result code, an optional Bundle, a string flag and a close switch between Android
 * components as a Parcelable. The private constructor reads the fields in exactly the order that
 * writeToParcel writes them, and CREATOR hands each parcel to that constructor.
 */
package com.norlatix.common.base;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class JumpBackResultInfo implements Parcelable {

    /** 返回码 */
    public int mResultCode;

    /** 返回数据 */
    public Bundle mData;

    public String mFlag;

    public boolean mClose;

    private JumpBackResultInfo(Parcel in) {
        mResultCode = in.readInt();
        // A marker of 0 means writeToParcel saw a null Bundle and wrote no bundle data, so null
        // survives the round trip.
        if (in.readInt() != 0) {
            mData = in.readBundle();
        } else {
            mData = null;
        }
        mFlag = in.readString();
        // mClose travels as one byte, 1 for true and 0 for false.
        mClose = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mResultCode);
        if (mData != null) {
            dest.writeInt(1);
            mData.writeToParcel(dest, 0);
        } else {
            dest.writeInt(0);
        }
        dest.writeString(mFlag);
        dest.writeByte((byte) (mClose ? 1 : 0));
    }

    public static final Parcelable.Creator<JumpBackResultInfo> CREATOR =
            new Parcelable.Creator<JumpBackResultInfo>() {

                @Override
                public JumpBackResultInfo createFromParcel(Parcel source) {
                    return new JumpBackResultInfo(source);
                }

                @Override
                public JumpBackResultInfo[] newArray(int size) {
                    return new JumpBackResultInfo[size];
                }
            };

    /**
     * No checks are made, so data and flag may be null.
     */
    public JumpBackResultInfo(int resultCode, Bundle data, String flag, boolean close) {
        mResultCode = resultCode;
        mData = data;
        mFlag = flag;
        mClose = close;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
