/*
 * Holds one notification's message with its week day, date and time as separate strings, plus a
 * bell icon Drawable, each with a getter and setter.
 */
package com.mitetix.model;

import android.graphics.drawable.Drawable;

import androidx.annotation.Keep;

@Keep
public class NotificationsModel {
    /**
     * The date and time parts are stored apart and are never combined or parsed here, so sorting
     * or comparing notifications needs these strings converted first.
     */
    String message,weekDay,dateAndMMYY,time;
    Drawable bellIcon;

    public NotificationsModel(String message, String weekDay, String dateAndMMYY, String time, Drawable bellIcon) {
        this.message = message;
        this.weekDay = weekDay;
        this.dateAndMMYY = dateAndMMYY;
        this.time = time;
        this.bellIcon = bellIcon;
    }

    public Drawable getBellIcon() {
        return bellIcon;
    }

    public String getDateAndMMYY() {
        return dateAndMMYY;
    }

    public String getMessage() {
        return message;
    }

    public String getTime() {
        return time;
    }

    public String getWeekDay() {
        return weekDay;
    }

    public void setBellIcon(Drawable bellIcon) {
        this.bellIcon = bellIcon;
    }

    public void setDateAndMMYY(String dateAndMMYY) {
        this.dateAndMMYY = dateAndMMYY;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setWeekDay(String weekDay) {
        this.weekDay = weekDay;
    }
}
