package androidx.constraintlayout.motion.widget

import android.os.Bundle
import com.mitetix.addmoney.AddMoneyActivity
import com.mitetix.dashboard.HomePageActivity
import com.mitetix.hpGas.payment.HPGasBookingActivity
import com.mitetix.hpGas.payment.LpgBookingFragment
import com.mitetix.paybyqr.PaymentOptionsActivity
import com.moengage.core.MoEngage
import com.moengage.core.internal.a0
import com.moengage.core.internal.logger.g

/**
 * Runs one of several deferred tasks; [a] selects the task, [b] and [c] are its arguments.
 */
class u(@JvmField val a: Int, @JvmField val b: Any?, @JvmField val c: Any?) : Runnable {
    @Override
    override fun run() {
        // Each branch casts b and c to the types it expects, so a wrong pairing of selector and
        // arguments fails with ClassCastException only when run() executes, not when the object is
        // built. Only the tasks the app posts are kept (4: a payment result after a delay, 7: the
        // MoEngage lifecycle hook at start); the library ones are not.
        when (this.a) {
            4 -> {
                val className = this.b as String?
                val bundle = this.c as Bundle
                // Routing is by fully qualified class name. A null or unknown name falls through
                // to the add-money handler. The booking activity and the booking fragment share
                // one handler.
                if (className == PaymentOptionsActivity::class.java.name) {
                    // onSuccess runs on a newly constructed instance, not on any activity already
                    // on screen.
                    PaymentOptionsActivity().onSuccess(bundle)
                } else if (className == HPGasBookingActivity::class.java.name ||
                    className == LpgBookingFragment::class.java.name
                ) {
                    HPGasBookingActivity().onSuccess(bundle)
                } else {
                    // AddMoneyActivity takes the SDK's onSuccess as AppPaymentCallback.a
                    AddMoneyActivity().a(bundle)
                }
                return
            }
            7 -> {
                val initConfig = this.b as MoEngage.a_2
                val sdkInstance = this.c as com.moengage.core.internal.model.w
                // With the SEGMENT setting, no lifecycle callbacks are registered and controller.b
                // is not called.
                if (initConfig.b.j_3 != com.moengage.core.model.d_2.SEGMENT) {
                    val controller = a0.e(sdkInstance)
                    val app = initConfig.a
                    // Checking f under the controller's lock means the callbacks are registered at
                    // most once per controller, even if this task runs concurrently.
                    synchronized(controller) {
                        g.b(controller.a.d, 0, null, null,
                            com.moengage.core.internal.q(controller), 7)

                        if (controller.f != null) {
                            g.b(controller.a.d, 0, null, null,
                                com.moengage.core.internal.r(controller), 7)
                        } else {
                            g.b(controller.a.d, 0, null, null,
                                com.moengage.core.internal.s(controller), 7)
                            val callbacks = com.moengage.core.internal.lifecycle.a_2(controller.a, controller.h)
                            controller.f = callbacks
                            app.registerActivityLifecycleCallbacks(callbacks)
                        }
                    }
                    // Runs outside the lock on every pass, including when the callbacks were
                    // already registered.
                    controller.b(app.getApplicationContext())
                }
                return
            }
        }
    }
}
