/*
 * One click-listener class serves four unrelated screens, using an integer type to decide how to
 * cast its three untyped slots and what to run. Every branch wraps its work in Dynatrace
 * onClick_ENTER and onClick_EXIT calls. The exit is recorded even when the action throws, and the
 * throwable is then rethrown.
 */
package com.mitetix.instafuel.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.mitetix.extensions.ObserverExtensionsKt;
import com.mitetix.instafuel.model.ResponseData;
import com.mitetix.sideMenu.DeleteMemberResultHandler;
import com.mitetix.sideMenu.FamilyGroupFragment;
import com.mitetix.utility.DialogHelpersKt;
import com.dynatrace.android.callback.Callback;
import com.moengage.inapp.internal.engine.nudges.InAppNudgeView;
import com.moengage.inapp.internal.engine.nudges.ResizeableNudgeBuilder;

import kotlin.text.StringsKt;

/* Shared click listener; the type selects which action runs. */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * 0 opens the outlet in maps, 1 deletes a family member, and 2 calls
     * DialogHelpersKt.redirectIfSessionExpired and dismisses a dialog. Any other value drives an
     * in-app nudge. Callers must pass objects matching the chosen type, or onClick fails with
     * ClassCastException.
     */
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;

    public ActionClickListener(Object first, Object second, int type, Object third) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (i) {
            case 0: {
                // Slots for type 0 as OutletAdapter binds them: view holder, outlet row, adapter.
                OutletAdapter.OutletViewHolder holder = (OutletAdapter.OutletViewHolder) first;
                ResponseData outlet = (ResponseData) second;
                OutletAdapter adapter = (OutletAdapter) third;
                Callback.onClick_ENTER(view);
                try {
                    OutletAdapter.OutletViewHolder.openInGoogleMaps(holder, outlet, adapter);
                    Callback.onClick_EXIT();
                    return;
                } catch (Throwable e) {
                    Callback.onClick_EXIT();
                    throw e;
                }
            }
            case 1: {
                FamilyGroupFragment fragment = (FamilyGroupFragment) first;
                String memberId = (String) second;
                Dialog dialog = (Dialog) third;
                Callback.onClick_ENTER(view);
                try {
                    fragment.showLoadingDialog();
                    // The member id must parse as a long; a non-numeric id throws
                    // NumberFormatException before the dialog is dismissed. The second argument is
                    // 64101 when the customer type equals parent ignoring case, else 64102, and
                    // the result is observed with DeleteMemberResultHandler.
                    ObserverExtensionsKt.observe(fragment,
                            fragment.getHomeViewModel().deleteMember(Long.parseLong(memberId),
                                    StringsKt.equals(fragment.getHomeViewModel().getCustomerType(), "parent", true) ? "64101" : "64102"),
                            new DeleteMemberResultHandler(fragment));
                    dialog.dismiss();
                    Callback.onClick_EXIT();
                    return;
                } catch (Throwable e) {
                    Callback.onClick_EXIT();
                    throw e;
                }
            }
            case 2: {
                Context context = (Context) first;
                String value = (String) second;
                Dialog dialog = (Dialog) third;
                Callback.onClick_ENTER(view);
                try {
                    DialogHelpersKt.redirectIfSessionExpired(context, value);
                    // Resets the shared DialogHelpersKt.dialogShowing flag so it no longer reports
                    // a dialog as open once this one is dismissed.
                    DialogHelpersKt.dialogShowing = false;
                    dialog.dismiss();
                    Callback.onClick_EXIT();
                    return;
                } catch (Throwable e) {
                    Callback.onClick_EXIT();
                    throw e;
                }
            }
            default: {
                // Any type other than 0, 1 or 2 lands here: autoplay is switched on and the two
                // images passed in are toggled through ResizeableNudgeBuilder.
                InAppNudgeView nudge = (InAppNudgeView) first;
                ImageView firstImage = (ImageView) second;
                ImageView secondImage = (ImageView) third;
                Callback.onClick_ENTER(view);
                try {
                    nudge.setAutoPlay(true);
                    ResizeableNudgeBuilder.toggleControllerVisibility(true, firstImage, secondImage);
                    Callback.onClick_EXIT();
                    return;
                } catch (Throwable e) {
                    Callback.onClick_EXIT();
                    throw e;
                }
            }
        }
    }
}
