/*
 * Holds one update result: version details, display settings, message texts, download file data, a
 * must-update flag and the raw JSON it came from. It is built either from a JSON object, with the
 * Base64 message fields decoded, or from a Parcel, so it can travel inside an Intent extra as
 * NotificationBroadcastReceiver reads it. writeToParcel and the Parcel constructor move the same
 * 15 fields in the same order, and the getters return them unchanged.
 */
package com.xiaomi.upgrade.aphrodite.upgrade;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import app.log.KnightsLog;
import app.upgrade.sdk.core.util.Base64Util;

import org.json.JSONObject;

public class KnightsSelfUpdateResult implements Parcelable {


    /**
     * A null object returns at once, leaving every String null, isMust false and mVersionCode 0.
     * For absent keys, optString gives "" and optInt gives 0, so a non-null object with missing
     * keys yields empty strings rather than nulls.
     */
    public KnightsSelfUpdateResult(JSONObject updateResultJsobj) {
        if (null == updateResultJsobj){
            return;
        }
        mVersionNumber = updateResultJsobj.optString("versionNumber");
        mVersionCode = updateResultJsobj.optInt("versionCode");
        mVersionSize = updateResultJsobj.optString("versionSize");
        mReleaseDate = updateResultJsobj.optString("releaseDate");
        mDisplayPosition = updateResultJsobj.optString("displayPosition");
        mDisplayTime = updateResultJsobj.optString("displayTime");
        mEffectiveDate = updateResultJsobj.optString("effectiveDate");
        mMessage = updateResultJsobj.optString("message");
        // Only non-empty values are decoded, so an absent message stays "". The decoded bytes
        // become a String in the platform default charset.
        if (!TextUtils.isEmpty(mMessage)) {
            mMessage = new String(Base64Util.decode(mMessage));
        }
        mMessagePage = updateResultJsobj.optString("messagePage");
        if (!TextUtils.isEmpty(mMessagePage)) {
            mMessagePage = new String(Base64Util.decode(mMessagePage));
        }
        // optString never returns null, so calling equals here is safe. Only the exact value "Y"
        // sets the flag, while "y", "N" or a missing key leave it false.
        isMust = updateResultJsobj.optString("isMust").equals("Y") ? true : false;

        // When the input carries a downloadFile object, its four fields are read straight
        // from it; otherwise they stay null.
        JSONObject fileIfnoJson = updateResultJsobj.optJSONObject("downloadFile");
        if (null != fileIfnoJson) {
            mDownloadPath = fileIfnoJson.optString("downloadPath");
            mInstallPath = fileIfnoJson.optString("installPath");
            mFileSize = fileIfnoJson.optString("fileSize");
            mFileMD5 = fileIfnoJson.optString("fileMd5");
        }

        // Keeps the full input as text, downloadFile included, for getUpdateInfo to return.
        mUpdateResultInfo = updateResultJsobj.toString();
        KnightsLog.error("Update JSON RESULT=" + mUpdateResultInfo);
    }

    public String getDisplayPosition() {
        return mDisplayPosition;
    }

    public String getDisplayTime() {
        return mDisplayTime;
    }

    public String getDownloadPath() {
        return mDownloadPath;
    }

    public String getEffectiveDate() {
        return mEffectiveDate;
    }

    public String getFileMD5() {
        return mFileMD5;
    }

    public String getFileSize() {
        return mFileSize;
    }


    public String getMessage() {
        return mMessage;
    }

    public String getMessagePage() {
        return mMessagePage;
    }

    public String getReleaseDate() {
        return mReleaseDate;
    }

    public String getUpdateInfo() {
        return mUpdateResultInfo;
    }

    public int getVersionCode() {
        return mVersionCode;
    }

    public String getVersionNumber() {
        return mVersionNumber;
    }

    public String getVersionSize() {
        return mVersionSize;
    }

    public boolean isMust() {
        return isMust;
    }

    /**
     * Replaces the text that the JSON constructor decoded; no decoding is done here.
     */
    public void setMessage(String mMessage) {
        this.mMessage = mMessage;
    }

    public void setMessagePage(String mMessagePage) {
        this.mMessagePage = mMessagePage;
    }

    /**
     * Set only by the two constructors and the two message setters.
     */
    private String mVersionNumber;
    private String mVersionSize;
    private String mReleaseDate;
    private String mDisplayPosition;
    private String mDisplayTime;
    private String mEffectiveDate;
    private String mMessage;
    private String mMessagePage;
    private String mDownloadPath;
    private String mInstallPath;
    private String mFileSize;
    private String mFileMD5;
    private String mUpdateResultInfo;

    private boolean isMust;
    private int mVersionCode;


    /**
     * Reads fields in exactly the order writeToParcel writes them, and the flag comes back from
     * one byte, with nonzero meaning true. Reordering or adding a field in one method without the
     * other shifts every later value.
     */
    public KnightsSelfUpdateResult(Parcel in) {
        mVersionNumber = in.readString();
        mVersionSize = in.readString();
        mReleaseDate = in.readString();
        mDisplayPosition = in.readString();
        mDisplayTime = in.readString();
        mEffectiveDate = in.readString();
        mMessage = in.readString();
        mMessagePage = in.readString();
        mDownloadPath = in.readString();
        mInstallPath = in.readString();
        mFileSize = in.readString();
        mFileMD5 = in.readString();
        mUpdateResultInfo = in.readString();
        isMust = in.readByte() != 0;
        mVersionCode = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mVersionNumber);
        dest.writeString(mVersionSize);
        dest.writeString(mReleaseDate);
        dest.writeString(mDisplayPosition);
        dest.writeString(mDisplayTime);
        dest.writeString(mEffectiveDate);
        dest.writeString(mMessage);
        dest.writeString(mMessagePage);
        dest.writeString(mDownloadPath);
        dest.writeString(mInstallPath);
        dest.writeString(mFileSize);
        dest.writeString(mFileMD5);
        dest.writeString(mUpdateResultInfo);
        dest.writeByte((byte) (isMust ? 1 : 0));
        dest.writeInt(mVersionCode);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable readers look up this public static CREATOR field. createFromParcel goes through
     * the Parcel constructor, and newArray returns an array of nulls of the given size.
     */
    public static final Creator<KnightsSelfUpdateResult> CREATOR = new Creator<KnightsSelfUpdateResult>() {
        @Override
        public KnightsSelfUpdateResult createFromParcel(Parcel in) {
            return new KnightsSelfUpdateResult(in);
        }

        @Override
        public KnightsSelfUpdateResult[] newArray(int size) {
            return new KnightsSelfUpdateResult[size];
        }
    };

    /**
     * Returns the install path taken from downloadFile or from a Parcel; it is null when the JSON
     * had no downloadFile object.
     */
    public String getmInstallPath() {
        return mInstallPath;
    }
}
