package com.mitetix.addmoney

import android.content.Context
import com.mitetix.paybyqr.PaymentOptionsActivity
import com.mitetix.suvidhaclub.SuvidhaClubPaymentActivity
import com.moengage.core.internal.logger.g
import com.moengage.core.internal.model.w

/**
 * Runs one of several deferred actions; [actionType] selects the action and how
 * [target] and the arguments are interpreted.
 */
class DeferredActionRunnable(
    val target: Any?,
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val actionType: Int
) : Runnable {

    /**
     * Maps context to target, token to arg1, appId to arg2 and the handler to arg3 with type 4,
     * which is the layout branch 4 reads back.
     */
    constructor(context: Context, tokenHandler: com.moengage.firebase.internal.c_2, token: String, appId: String) : this(
        target = context,
        arg1 = token,
        arg2 = appId,
        arg3 = tokenHandler,
        actionType = 4
    )

    /**
     * Each branch casts target and the arguments to the types its action expects; a mismatch
     * throws ClassCastException here rather than at construction.
     */
    override fun run() {
        when (actionType) {
            0 -> (target as AddMoneyActivity).checkRechargeStatus(
                arg1 as String?,
                arg2 as String?,
                arg3 as String?
            )
            // A null third argument is passed on as an empty string; the first two may stay null.
            1 -> (target as PaymentOptionsActivity).requestPaymentData(
                arg1 as String?,
                arg2 as String?,
                (arg3 as String?) ?: ""
            )
            2 -> (target as SuvidhaClubPaymentActivity).fetchOrderDetails(
                arg1 as String?,
                arg2 as String?,
                (arg3 as String?) ?: ""
            )
            4 -> {
                val context = target as Context
                val tokenHandler = arg3 as com.moengage.firebase.internal.c_2
                val str = arg1 as String
                val appId = arg2 as String
                val sdkInstance = tokenHandler.a
                try {
                    val repository = com.moengage.firebase.internal.d_2.b(context, sdkInstance)
                    // The token is forwarded only when all of these checks pass and the token is
                    // not blank.
                    if (repository.d().a && !sdkInstance.b.m_2.a && repository.a() && !str.isBlank() && repository.d().a) {
                        tokenHandler.a(context, str, appId)
                    }
                } catch (th: Throwable) {
                    // Any failure is logged and swallowed, so the caller's thread does not see it.
                    g.b(
                        sdkInstance.d,
                        1,
                        th,
                        null,
                        com.moengage.firebase.internal.b_2(tokenHandler),
                        4
                    )
                }
            }
        }
    }
}
