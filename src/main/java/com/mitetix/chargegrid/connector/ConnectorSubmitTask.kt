/*
 * Runs on a timer thread and, when fired, posts a SubmitAction to the UI thread, but only if the
 * fragment is non-null, added and has an activity. The action reads the amount from the fragment's
 * title text and builds a PaymentRequest from it, the customer id, the charger ids and the order
 * id.
 */
package com.mitetix.chargegrid.connector

import app.misc.ActionRunnable
import com.mitetix.magentasdk.volley.PaymentRequest
import java.util.TimerTask

class ConnectorSubmitTask(val fragment: ChargeGridConnectorFragment?, val orderId: String) : TimerTask() {

  override fun run() {
    fragment.run {
      // `run` is inline, so this `return` leaves `run()` itself and nothing is posted.
      if (this == null || !isAdded)
        return
      val action = SubmitAction(this, orderId = orderId)
      activity.run {
        this ?: return
        runOnUiThread(ActionRunnable(action, 9))
      }
    }
  }

  private class SubmitAction(private val fragment: ChargeGridConnectorFragment, private val orderId: String) : (() -> Unit) {
    override fun invoke() {
      fragment.run {
        val amount = binding!!.titleText.text.toString().replace("\u20b9", "").trim()
        requireContext()

        // Fall back to the selected charger when no active charging is stored
        PaymentRequest(this, extraData, viewModel.getCustomerId(), viewModel.getActiveChargeBoxId().ifEmpty { moreDetails?.chargeBoxId }, viewModel.getActiveConnectorType().ifEmpty { moreDetails?.connectorType }, orderId, amount)
      }
    }
  }
}
