package com.mitetix.generated.callback;

/** A {@link ClickCallback} under the name some bindings use; clicks go to {@link Listener#onViewClicked}. */
public final class OnClickListener2 extends ClickCallback {

    public interface Listener extends ClickCallback.ClickListener { }

    public OnClickListener2(Listener listener, int viewId) {
        super(listener, viewId);
    }
}
