/*
 * Pairs a Type value with an int image id; both are set at construction and can be replaced
 * through the setters.
 */
package com.mitetix.model;

import androidx.annotation.Keep;

@Keep
public final class HomeFragmentListData {
    private Type type;
    private int imgId;

    public HomeFragmentListData(Type type, int imgId) {
        this.type = type;
        this.imgId = imgId;
    }

    public final int getImgId() {
        return this.imgId;
    }

    public final Type getType() {
        return this.type;
    }

    public final void setImgId(int imgId) {
        this.imgId = imgId;
    }

    public final void setType(Type type) {
        this.type = type;
    }
}
