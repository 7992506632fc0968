/*
 * Loads a station's details and chargers, then lets the user pick one. onViewCreated shows a
 * loader and sends ChargeGridDetailsRequest with this fragment as its listener. onResponse warns
 * about a stored active session, fills the header and image pager, parses "chargers" into the
 * shared list and attaches an adapter whose callbacks are this fragment. onValueSelected opens
 * ChargeGridConnectorFragment for a charger that is Available or matches the active session.
 * onError shows the error and dismisses the loader.
 */
package com.mitetix.chargegrid.details

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.volley.VolleyError
import com.mitetix.R
import com.mitetix.chargegrid.ChargeGridViewModel
import com.mitetix.chargegrid.connector.ChargeGridConnectorFragment
import com.mitetix.chargegrid.viewtariff.ViewTariffDialogFragment
import com.mitetix.constants.PositionListener
import com.mitetix.databinding.ChargeDetailsPagerBinding
import com.mitetix.magentasdk.interfaces.ChargeGridResponseListener
import com.mitetix.magentasdk.volley.ChargeGridDetailsRequest
import com.mitetix.utility.showConfirmDialog
import com.mitetix.utility.showErrorDialog
import com.mitetix.utility.showErrorDialogWithCallback
import com.mitetix.chargegrid.communication.ConnectorValueListener
import org.json.JSONArray
import org.json.JSONObject

class ChargeGridMoreDetailsFragment : MoreDetailsFragmentBase(), ChargeGridResponseListener, PositionListener, ConnectorValueListener {
  companion object {
    private const val DEFAULT_INDEX = 0
  }

  private lateinit var binding: ChargeDetailsPagerBinding

  /**
   * The adapter gets this same list, and onValueSelected indexes it by adapter position, so the
   * row order must stay the list order.
   */
  private val chargers: ArrayList<ChargeGridMoreDetailsModel> = ArrayList()
  private var stationName: String = ""
  private var address: String = ""
  private var energyKwh: Double = 0.0
  private var durationMinutes: Double = 0.0
  private var chargerName: String = ""
  /**
   * Forwarded as INTENT_DATA_2 to the connector screen opened in onValueSelected.
   */
  var connectorId: String = ""

  private val viewModel: ChargeGridViewModel by activityViewModels()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    stationName = arguments?.getString("INTENT_DATA_1").orEmpty()
    address = arguments?.getString("INTENT_DATA_2").orEmpty()
    energyKwh = arguments?.getDouble("INTENT_DATA_3") ?: 0.0
    durationMinutes = arguments?.getDouble("INTENT_DATA_4") ?: 0.0
    arguments?.getString("INTENT_DATA_5")
    arguments?.getString("INTENT_DATA_6")
    arguments?.getString("INTENT_DATA_7")
    chargerName = arguments?.getString("INTENT_DATA_8").orEmpty()
    connectorId = arguments?.getString("INTENT_DATA_9").orEmpty()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // `bind` attaches to the view already passed in rather than inflating a new one.
    binding = ChargeDetailsPagerBinding.bind(view)
    bindViews()
    binding.setChargeDetail(ChargeDetailItem())
    binding.includedHeader.headerTitle.text = getString(R.string.charge_detail)
    titleText.visibility = View.GONE
    logoImage.visibility = View.VISIBLE

    // Both onResponse and onError dismiss this loader.
    showLoadingDialog()

    requireContext()
    ChargeGridDetailsRequest(this, chargerName, stationName)
  }

  override fun onResponse(json: JSONObject?) {
    // A value of -1 and empty strings mean nothing is stored; all three must be set for the
    // warning to appear.
    var savedViewModel = viewModel.getActiveConnectorId()
    var savedStationId = viewModel.getActiveChargeBoxId()
    var savedConnectorType = viewModel.getActiveConnectorType()

    // Another charging session is still running
    if (savedViewModel != -1 && savedStationId.isNotEmpty() && savedConnectorType.isNotEmpty()) {
      // Shown only while an activity is attached; the method does not return, so the screen below
      // is still filled in behind the dialog.
      val dialog = activity?.let {
        showErrorDialogWithCallback(it, "You have an active charging with connector type $savedConnectorType and id $savedViewModel. Please stop the charging in order to connect to another charging station", ConnectorOpenAction(this))
      }
      dialog?.setOnKeyListener(DismissOnKeyListener(dialog, this))
    }

    // optString returns "" for a missing key, and takeIf rejects it, so a null json, a missing
    // name or an empty name all fall back to stationName.
    binding.footerText.text = json?.optString("name").takeIf { !it.isNullOrEmpty() } ?: stationName
    binding.titleText.text = address
    binding.subtitleText.text = viewModel.formatChargeInfo(energyKwh, durationMinutes)

    dismissLoadingDialog()

    val adapter: java.util.ArrayList<String> = ArrayList()
    // A null json or a missing "images" key gives an empty array and an empty pager.
    val images = (json ?: JSONObject()).optJSONArray("images") ?: JSONArray()
    for (i in 0 until images.length())
      adapter.add(images.optJSONObject(i).optString("value"))
    val pagerAdapter = ChargeBannerAdapter(adapter)
    binding.pager.adapter = pagerAdapter

    (json ?: JSONObject()).apply {
      // The charger list and RecyclerView are set up only while an activity is attached; otherwise
      // the old list is left as it was.
      activity?.run {
        this@ChargeGridMoreDetailsFragment.chargers.run {
          clear()

          // Missing keys become "" through optString, so an incomplete charger still produces a
          // row.
          val parsed = ArrayList<ChargeGridMoreDetailsModel>()
          val array = optJSONArray("chargers") ?: JSONArray()
          for (i in 0 until array.length()) {
            val item = array.optJSONObject(i)
            parsed.add(
              ChargeGridMoreDetailsModel(
                item.optString("chargername"),
                item.optString("stationid"),
                item.optString("chargertype"),
                item.optString("status"),
                item.optString("chargeboxid"),
                item.optString("chargerserialno"),
                item.optString("priceplan"),
                item.optString("enterprise"),
                item.optString("createdby")
              )
            )
          }
          addAll(parsed)
        }

        binding.listView.run {
          // The list stops taking part in nested scrolling.
          isNestedScrollingEnabled = false

          layoutManager = LinearLayoutManager(activity)
        }

        // Both hooks point back to this fragment, which implements PositionListener and
        // ConnectorValueListener.
        val adapter1 = ChargeGridMoreDetailsAdapter(chargers)
        adapter1.preferences = this@ChargeGridMoreDetailsFragment
        adapter1.listener = this@ChargeGridMoreDetailsFragment

        binding.listView.adapter = adapter1
      }
    }
  }

  override fun onError(code: Int, error: VolleyError?) {
    activity?.run {
      // The message may be null; the loader is dismissed only when an activity is attached.
      showConfirmDialog(this, error?.message, null, DialogDismissAction(this@ChargeGridMoreDetailsFragment))
      dismissLoadingDialog()
    }
  }

  override fun onItemClicked(position: Int) {
    activity?.apply {
      supportFragmentManager?.run {
        // The position is not used; every row opens the same tariff dialog.
        ViewTariffDialogFragment().show(this, "view tariff")
      }
    }
  }

  override fun onValueSelected(position: Int) {
    // `position` must lie inside `chargers`. Example: status "Occupied" on the active charge box
    // with the active connector type passes the check; "Occupied" on any other box shows
    // "Connector is in Occupied".
    chargers[position].run {
      // Blocks when the charger is not "Available" (any case) and is not the active charging, that
      // is, its charge box id or its connector type differs from the active one.
      if (!status.equals("Available", true) && (chargeBoxId != viewModel.getActiveChargeBoxId() || connectorType != viewModel.getActiveConnectorType())) {
        activity?.run {
          showErrorDialog(this, "Connector is in $status")
        }

        // Inside the inline `run`, this returns from onValueSelected.
        return
      }

      ChargeGridConnectorFragment().apply {
        // `this@run` is the chosen ChargeGridMoreDetailsModel; bundleOf throws unless it is
        // Parcelable or Serializable.
        arguments = bundleOf("INTENT_DATA_1" to this@run, "INTENT_DATA_2" to this@ChargeGridMoreDetailsFragment.connectorId)
        // The class name is used as the back-stack entry name.
        this@ChargeGridMoreDetailsFragment.showFragment(this, backStackName = ChargeGridConnectorFragment::class.java.name)
      }
    }
  }

  inner class ChargeDetailItem {
      /** The screen this handler belongs to, for the generated binding's click code. */
      @JvmField
      val fragment: ChargeGridMoreDetailsFragment = this@ChargeGridMoreDetailsFragment
  }

  // JAVA: the station's position (INTENT_DATA_3 and _4), for the data-binding class (ChargeGridDetailsBinding2)
  val latitude: Double get() = energyKwh
  /**
   * Returns the INTENT_DATA_4 value, the same number that onResponse formats as duration.
   */
  val longitude: Double get() = durationMinutes
}
