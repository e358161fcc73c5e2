/*
 * Holds one picker entry, meaning a media path plus selection state, list position and video
 * details, and carries it between Android components as a Parcelable. The public constructor sets
 * only the path; the other fields keep Java defaults (0, false, null) until their setters run.
 * writeToParcel and the Parcel constructor must handle the same fields in the same order and
 * types, and CREATOR rebuilds each instance through that constructor.
 */
package com.xiaomi.common.widget.photopicker.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 图片资源模型
 */

public class Photo implements Parcelable {

    private int id;
    private String path;
    private boolean isCamera;
    private String mLocalPath;
    private long mDuration;
    private boolean mIsSelected;
    private int mItemPos;
    private String mDurationStr;
    private long mVideoFileLength;
    private String mVideoThumbPath;
    private long mVideoAddTime;

    /**
     * Only path is stored here, so getters such as getDuration return 0 and getLocalPath returns
     * null until the matching setter is called.
     */
    public Photo(String path) {
        this.path = path;
    }

    public long getDuration() {
        return mDuration;
    }

    public String getDurationStr() {
        return mDurationStr;
    }

    public int getId() {
        return id;
    }

    public int getItemPos() {
        return mItemPos;
    }

    public String getLocalPath() {
        return mLocalPath;
    }

    public String getPath() {
        return path;
    }

    public long getVideoAddTime() {
        return mVideoAddTime;
    }

    public long getVideoFileLength() {
        return mVideoFileLength;
    }

    public String getVideoThumbPath() {
        return mVideoThumbPath;
    }

    public boolean isCamera() {
        return isCamera;
    }

    public boolean isIsSelected() {
        return mIsSelected;
    }

    public void setDuration(long duration) {
        this.mDuration = duration;
    }

    public void setDurationStr(String durationStr) {
        this.mDurationStr = durationStr;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsCamera(boolean isCamera) {
        this.isCamera = isCamera;
    }

    public void setIsSelected(boolean isSelected) {
        this.mIsSelected = isSelected;
    }

    public void setItemPos(int itemPos) {
        this.mItemPos = itemPos;
    }

    public void setLocalPath(String localPath) {
        this.mLocalPath = localPath;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setVideoAddTime(long videoAddTime) {
        this.mVideoAddTime = videoAddTime;
    }

    public void setVideoFileLength(long videoFileLength) {
        this.mVideoFileLength = videoFileLength;
    }

    public void setVideoThumbPath(String videoThumbPath) {
        this.mVideoThumbPath = videoThumbPath;
    }

    @Override
    public int describeContents() {
        // Returns 0 because writeToParcel writes only ints, longs, bytes and strings, with no file
        // descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.path);
        // A boolean goes out as one byte, 1 or 0; the reader at the constructor treats any nonzero
        // byte as true.
        dest.writeByte((byte) (isCamera ? 1 : 0));
        dest.writeString(this.mLocalPath);
        dest.writeLong(this.mDuration);
        dest.writeByte((byte) (this.mIsSelected ? 1 : 0));
        dest.writeInt(this.mItemPos);
        dest.writeString(this.mDurationStr);
        dest.writeLong(this.mVideoFileLength);
        // mVideoAddTime is written before mVideoThumbPath, which is not their declaration order;
        // the constructor reads them in this same order, so changing the order on one side alone
        // would shift every later read.
        dest.writeLong(this.mVideoAddTime);
        dest.writeString(this.mVideoThumbPath);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them, with matching types, from a
     * long to a long and a byte to a boolean.
     */
    public Photo(Parcel in) {
        this.id = in.readInt();
        this.path = in.readString();
        this.isCamera = in.readByte() != 0;
        this.mLocalPath = in.readString();
        this.mDuration = in.readLong();
        this.mIsSelected = in.readByte() != 0;
        this.mItemPos = in.readInt();
        this.mDurationStr = in.readString();
        this.mVideoFileLength = in.readLong();
        this.mVideoAddTime = in.readLong();
        this.mVideoThumbPath = in.readString();
    }

    public static final Parcelable.Creator<Photo> CREATOR = new Parcelable.Creator<Photo>() {
        @Override
        public Photo createFromParcel(Parcel source) {
            return new Photo(source);
        }

        @Override
        public Photo[] newArray(int size) {
            // Returns an array of nulls of the requested size, which the Parcel machinery then
            // fills with Photo objects.
            return new Photo[size];
        }
    };
}
