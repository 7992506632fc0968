/*
 * Binds inbox messages to list rows. u0 inflates one item layout into a BasicInboxViewHolder, and
 * t0 fills that holder's title, message and received-time views, colors the row by whether the
 * message was clicked, and attaches a DispatchingClickListener that carries the position, message
 * and holder. t0 casts its holder back to BasicInboxViewHolder, so it expects holders made by u0.
 * o0 returns the row position as the item id.
 */
package com.moengage.inbox.ui.internal.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.mitetix.paybyqr.DispatchingClickListener
import com.moengage.core.internal.logger.Logger
import com.moengage.core.internal.model.SdkInstance
import com.moengage.inbox.core.model.InboxMessage
import com.moengage.inbox.ui.R
import com.moengage.inbox.ui.adapter.InboxBaseViewHolder
import com.moengage.inbox.ui.adapter.InboxListAdapter
import com.moengage.inbox.ui.internal.formatReceivedTime

internal class InboxAdapter(
    private val sdkInstance: SdkInstance
) : androidx.preference.a_2() {

    private val tag: String = "InboxUi_3.2.0_DefaultInboxAdapter"

    /**
     * The layout is inflated with attachToRoot false, so the parent attaches the row itself, while
     * the parent still supplies its layout params.
     */
    override fun u0(parent: ViewGroup): BasicInboxViewHolder {
        sdkInstance.logger.log { "$tag onCreateViewHolder() : " }
        return BasicInboxViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.moe_inbox_item_view, parent, false)
        )
    }

    /**
     * The id equals the position, for example row 3 gets id 3, so an id follows the slot and not
     * the message when the list changes.
     */
    override fun o0(position: Int): Long {
        return position.toLong()
    }

    override fun t0(
        holder: InboxBaseViewHolder,
        position: Int,
        inboxMessage: InboxMessage,
        clickListener: InboxListAdapter
    ) {
        sdkInstance.logger.log { "$tag onBindViewHolder() : " }
        val basicHolder = holder as BasicInboxViewHolder
        val view = basicHolder.itemView
        val textContent = inboxMessage.textContent
        // Any exception while binding is logged and dropped, which can leave the row partly
        // filled.
        try {
            Logger.print { "${basicHolder.tag} onBind() : " }
            view.setBackgroundColor(
                ContextCompat.getColor(
                    view.context,
                    if (inboxMessage.isClicked) R.color.moe_inbox_item_clicked
                    else R.color.moe_inbox_item_unclicked
                )
            )
            basicHolder.titleView.text = textContent.title
            basicHolder.messageView.text = textContent.message
            basicHolder.timeView.text = formatReceivedTime(inboxMessage.receivedTime)
            // Each bind sets a new listener, which replaces the one left from the row's previous
            // message.
            view.setOnClickListener(
                DispatchingClickListener(clickListener, position, inboxMessage, basicHolder, 2)
            )
        } catch (e: Exception) {
            Logger.print(1, e) { "${basicHolder.tag} onBind() : " }
        }
    }

    override fun p0() {}
}
