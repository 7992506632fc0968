/*
 * A Parcelable holding three ints: progress, currentFileSize and totalFileSize. They are set
 * through setters or read from a Parcel, and written back in the same order.
 */
package com.evmevel.xopaar.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The progress of the UIDAI certificate download, broadcast by DownloadCerficateService.
 */
public class Download implements Parcelable {
    private int progress;
    private int currentFileSize;
    private int totalFileSize;

    /**
     * All three values start at 0 until the setters run.
     */
    public Download() {
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setCurrentFileSize(int currentFileSize) {
        this.currentFileSize = currentFileSize;
    }

    public void setTotalFileSize(int totalFileSize) {
        this.totalFileSize = totalFileSize;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Swapping two reads would,
     * for example, put the current file size into progress.
     */
    protected Download(Parcel in) {
        progress = in.readInt();
        currentFileSize = in.readInt();
        totalFileSize = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(progress);
        dest.writeInt(currentFileSize);
        dest.writeInt(totalFileSize);
    }

    @Override
    public int describeContents() {
        // 0 because the parcel holds only ints and no file descriptors.
        return 0;
    }

    /**
     * Android finds this public static CREATOR by name when unparcelling. newArray returns an
     * array of the given size filled with nulls.
     */
    public static final Creator<Download> CREATOR = new Creator<Download>() {
        @Override
        public Download createFromParcel(Parcel in) {
            return new Download(in);
        }

        @Override
        public Download[] newArray(int size) {
            return new Download[size];
        }
    };
}
