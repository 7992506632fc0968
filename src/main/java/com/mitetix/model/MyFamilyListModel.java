/*
 * Holds a Drawable image with a name, a number and a member balance, with a getter and setter for
 * each.
 */
package com.mitetix.model;

import android.graphics.drawable.Drawable;

import androidx.annotation.Keep;

@Keep
public class MyFamilyListModel {
    Drawable img;
    /**
     * The balance is kept as text, so it must be parsed before any arithmetic, and nothing here
     * checks its format.
     */
    String name,number,member_balance;

    public MyFamilyListModel(Drawable img, String name, String number, String member_balance) {
        this.img = img;
        this.name = name;
        this.number = number;
        this.member_balance = member_balance;
    }

    public Drawable getImg() {
        return img;
    }

    public String getMember_balance() {
        return member_balance;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public void setImg(Drawable img) {
        this.img = img;
    }

    public void setMember_balance(String member_balance) {
        this.member_balance = member_balance;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
