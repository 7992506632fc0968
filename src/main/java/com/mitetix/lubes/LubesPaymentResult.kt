package com.mitetix.lubes

import com.google.gson.JsonObject

// LUBES: what the lubes payment screen reads back from its init-payment call
// (PaymentsViewModel.doPayment / doPaymentFastag): 200 or the server's status code, the server's
// message, and the PayU parameters when the server sent a "payu" object.
class LubesPaymentResult(val code: Int, val message: String?, val response: Payload?) {
    class Payload(val payu: JsonObject?)
}
