package com.mitetix.generated.callback;

/** Click listener that forwards the clicked view and its source id to a {@link ClickListener}. */
public class ClickCallback implements android.view.View.OnClickListener {

    public interface ClickListener { void onViewClicked(int binderId, android.view.View view); }

    /** The same callback under the second name some bindings implement. */
    public interface ClickListener2 extends ClickListener { }
    /** The same callback under the third name some bindings implement. */
    public interface Listener extends ClickListener { }

    public final ClickListener listener;
    public final int viewId;

    public ClickCallback(ClickListener listener, int viewId) {
        this.listener = listener;
        this.viewId = viewId;
    }

    @Override
    public final void onClick(android.view.View view) {
        // Dynatrace click tracking around the delegated call
        com.dynatrace.android.callback.a_2.p(view);
        try {
            listener.onViewClicked(viewId, view);
        } finally {
            com.dynatrace.android.callback.a_2.q();
        }
    }
}
