package com.mitetix.lubes

import com.google.gson.JsonObject

// LUBES: what the lubes payment screen reads back from its init-payment call
// (PaymentsViewModel.doPayment / doPaymentFastag): 200 or the server's status code, the server's
// message, the PayU parameters when the server sent a "payu" object, and on 200 the answer as the
// screen's result handlers (LubesGatewayPaymentResultHandler, LubesDirectPaymentResultHandler) read it.
class LubesPaymentResult(val code: Int, val message: String?, val response: Payload?, val result: com.mitetix.net.Result2<*>? = null) {
    class Payload(val payu: JsonObject?)
}
