/*
 * Holds the title, message and date views of one inbox row and handles a tap on that row. On a
 * click it logs the tap and queues a click task on the SDK instance's task handler. It then builds
 * an Intent from the message payload and starts it. Last, it marks the message clicked and
 * recolors the row. Failures in tracking or navigation are logged and not rethrown, so the row is
 * marked clicked even when opening fails.
 */
package com.moengage.inbox.ui.internal.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.room.InboxMessageClickTask;

import com.moengage.core.internal.InstanceRegistry2;
import com.moengage.core.internal.logger.Logger2;
import com.moengage.core.internal.model.SdkInstance;
import com.moengage.inbox.core.HelperLogMessage;
import com.moengage.inbox.core.InboxHelper;
import com.moengage.inbox.core.model.InboxMessage;
import com.moengage.inbox.ui.InboxColorRes;
import com.moengage.inbox.ui.InboxViewIds;
import com.moengage.inbox.ui.adapter.InboxBaseViewHolder;
import com.moengage.inbox.ui.adapter.InboxListAdapter;
import com.moengage.inbox.ui.adapter.ItemClickLogMessage;
import com.moengage.inbox.ui.internal.InboxClickErrorLog;
import com.moengage.inbox.ui.internal.InboxClickExceptionLog;
import com.moengage.inbox.ui.internal.InboxClickHelper;
import com.moengage.inbox.ui.internal.InboxClickLogMessage;
import com.moengage.inbox.ui.internal.InboxRegistry;

import java.util.LinkedHashMap;

import org.json.JSONObject;

public final class BasicInboxViewHolder extends InboxBaseViewHolder {
    public final String tag = "InboxUi_3.2.0_BasicViewHolder";
    public final View itemView;
    public final TextView messageView;
    public final TextView dateView;
    public final TextView titleView;

    /**
     * The adapter supplies the Context, the SdkInstance and the items list. Position must be a
     * valid index into adapter.items, because the update after the try block is not covered by any
     * catch.
     */
    public static final void onItemClick(InboxListAdapter inboxListAdapter, int position, InboxMessage inboxMessage, BasicInboxViewHolder basicInboxViewHolder) {
        com.bumptech.glide.load.resource.transcode.b_2 loggerCompanion = Logger2.companion;
        Logger2.Companion.print(0, null, null, new ItemClickLogMessage(inboxListAdapter, inboxMessage), 7);
        InboxClickHelper inboxClickHelper = new InboxClickHelper(inboxListAdapter.sdkInstance);
        Context context = inboxListAdapter.context;
        Logger2.print(inboxListAdapter.sdkInstance.logger, 0, null, null, new InboxClickLogMessage(inboxClickHelper), 7);
        try {
            // InboxHelper.instance is filled lazily with double-checked locking on the class
            // monitor; in this method the helper only feeds the failure log message below.
            InboxHelper inboxHelper = InboxHelper.instance;
            if (inboxHelper == null) {
                synchronized (InboxHelper.class) {
                    inboxHelper = InboxHelper.instance;
                    if (inboxHelper == null) {
                        inboxHelper = new InboxHelper();
                    }

                    InboxHelper.instance = inboxHelper;
                }
            }
            // The live instance is fetched again by ID from the registry. If none is registered,
            // the click is not tracked, but navigation still goes ahead.
            SdkInstance instance = InstanceRegistry2.getInstance(inboxListAdapter.sdkInstance.instanceMeta.instanceId);
            if (instance != null) {
                try {
                    instance.taskHandler.execute(new InboxMessageClickTask(context, instance, 6, inboxMessage));
                } catch (Exception e) {
                    Logger2.print(instance.logger, 1, e, null, new HelperLogMessage(inboxHelper), 4);
                }
            }
            JSONObject payload = inboxMessage.payload;
            // getString throws JSONException when the key is absent; the outer catch then skips
            // the intent and logs the exception.
            String notificationType = payload.getString("gcm_notificationType");
            LinkedHashMap instances = InboxRegistry.instances;
            // Makes sure a per-instance lock exists in InboxRegistry before the intent is built.
            InboxRegistry.ensureLock(inboxClickHelper.sdkInstance);
            Intent intent = inboxClickHelper.buildIntent(context, payload, notificationType);
            // When buildIntent returns null, the case is logged as an error and no activity is
            // started.
            if (intent == null) {
                Logger2.print(inboxClickHelper.sdkInstance.logger, 0, null, null, new InboxClickErrorLog(inboxClickHelper), 7);
            } else {
                context.startActivity(intent);
            }
        } catch (Exception e2) {
            Logger2.print(inboxClickHelper.sdkInstance.logger, 1, e2, null, new InboxClickExceptionLog(inboxClickHelper), 4);
        }
        // This runs after the try/catch, so the message is flagged clicked and the row recolored
        // whether or not navigation succeeded.
        inboxListAdapter.items.get(position).isClicked = true;
        basicInboxViewHolder.itemView.setBackgroundColor(ContextCompat.getColor(basicInboxViewHolder.itemView.getContext(), InboxColorRes.moe_inbox_item_clicked));
    }

    public static final int DEFAULT_TYPE;

    /**
     * Resolves the three text views once, at construction; if the layout lacks one of these IDs,
     * findViewById leaves that field null.
     */
    public BasicInboxViewHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;
        this.messageView = (TextView) itemView.findViewById(InboxViewIds.moeMessage);
        this.dateView = (TextView) itemView.findViewById(InboxViewIds.moeDate);
        this.titleView = (TextView) itemView.findViewById(InboxViewIds.moeTitle);
    }

    static {
        DEFAULT_TYPE = 0;
    }
}
