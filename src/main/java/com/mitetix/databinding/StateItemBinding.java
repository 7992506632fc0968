/*
 * Multipurpose value holder made of a kind code and three untyped slots. inflate builds a kind 0
 * instance from item_state_constraint, holding the root layout twice and the state name view. The
 * three-string constructor builds a kind 3 instance whose toString renders a NotificationText
 * form. zza casts each slot to zzcb, passes it through zzbz.zzc and builds a zzm from the three
 * results. Each path casts the slots, so it works only on an instance built with matching types.
 */
package com.mitetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.mitetix.R;

public final class StateItemBinding implements com.google.android.play.core.splitinstall.internal.zzcb {
    // 0: state item views, 3: notification text; otherwise a provider triple
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Kind is stored as given, so callers must match it to the field types that toString and zza
     * cast to.
     */
    public StateItemBinding(Object first, Object second, int kind, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public static StateItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToParent is false, so the parent only supplies layout params and the caller adds
        // the view itself.
        View root = inflater.inflate(R.layout.item_state_constraint, parent, false);
        // Assumes the layout root is a LinearLayout; any other root throws ClassCastException.
        LinearLayout layout = (LinearLayout) root;
        AppCompatTextView stateName = (AppCompatTextView) com.payu.socketverification.util.a_2.W(R.id.tvStatename, root);
        if (stateName == null) {
            // Turns the id into its resource name so the exception message names the missing view.
            String missingId = root.getResources().getResourceName(R.id.tvStatename);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root layout fills both first and second, and the state name view goes into third.
        return new StateItemBinding(layout, layout, 0, stateName);
    }

    @Override
    public final String toString() {
        // Only kind 3 has a custom form. Its casts assume the matching constructor set the
        // fields.
        switch (kind) {
            case 3:
                return unnamed.StringUtils.appendToString(new StringBuilder("NotificationText(title='").append((String) first)
                        .append("', message='").append((String) second).append("', summary='"), (String) third, "')");
            default:
                return super.toString();
        }
    }

    public StateItemBinding(String title, String message, String summary) {
        kind = 3;
        this.first = title;
        this.second = message;
        this.third = summary;
    }

    @Override
    public final Object zza() {
        com.google.android.play.core.splitinstall.internal.zzcb firstProvider = com.google.android.play.core.splitinstall.internal.zzbz.zzc((com.google.android.play.core.splitinstall.internal.zzcb) first);
        com.google.android.play.core.splitinstall.internal.zzcb secondProvider = com.google.android.play.core.splitinstall.internal.zzbz.zzc((com.google.android.play.core.splitinstall.internal.zzcb) second);
        com.google.android.play.core.splitinstall.internal.zzcb thirdProvider = com.google.android.play.core.splitinstall.internal.zzbz.zzc((com.google.android.play.core.splitinstall.internal.zzcb) third);
        return new com.google.android.play.core.splitinstall.zzm(firstProvider, secondProvider, thirdProvider);
    }
}
