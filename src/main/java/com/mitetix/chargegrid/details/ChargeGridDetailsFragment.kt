/*
 * Shows one connector's details taken from the fragment arguments. onCreate copies the nine
 * INTENT_DATA_n values into fields. onCreateView inflates the data-bound layout with a
 * ChargeGridDetailsItem. onStart then writes the connector name, the station name and the
 * formatted charge info into three text views. The same fields are exposed through read-only
 * getters for binding code, and the ViewModel is shared with the activity.
 */
package com.mitetix.chargegrid.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import com.mitetix.R
import com.mitetix.chargegrid.ChargeGridViewModel
import com.mitetix.databinding.ChargeGridDetailsBinding

class ChargeGridDetailsFragment : DetailsFragmentBase() {
  private lateinit var binding: ChargeGridDetailsBinding

  /**
   * Filled from INTENT_DATA_3; onStart passes it to formatChargeInfo as energy, and the `latitude`
   * getter returns it.
   */
  private var energyKwh: Double = 0.0
  private var durationMinutes: Double = 0.0
  private var connectorName: String = ""
  private var stationName: String = ""
  private var chargeBoxId: String = ""
  private var connectorType: String = ""
  private var stationId: String = ""
  private var chargerName: String = ""
  private var connectorId: String = ""

  private val viewModel: ChargeGridViewModel by activityViewModels()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    connectorName = arguments?.getString("INTENT_DATA_1").orEmpty()
    stationName = arguments?.getString("INTENT_DATA_2").orEmpty()
    // Bundle.getDouble already returns 0.0 for a missing key, so `?: 0.0` only applies when there
    // are no arguments at all.
    energyKwh = arguments?.getDouble("INTENT_DATA_3") ?: 0.0
    durationMinutes = arguments?.getDouble("INTENT_DATA_4") ?: 0.0
    chargeBoxId = arguments?.getString("INTENT_DATA_5").orEmpty()
    connectorType = arguments?.getString("INTENT_DATA_6").orEmpty()
    stationId = arguments?.getString("INTENT_DATA_7").orEmpty()
    chargerName = arguments?.getString("INTENT_DATA_8").orEmpty()
    connectorId = arguments?.getString("INTENT_DATA_9").orEmpty()
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    // `binding` is lateinit; any access before this point throws, and onStart runs after view
    // creation, so it is set by then.
    binding = DataBindingUtil.inflate<ChargeGridDetailsBinding>(inflater, R.layout.fragment_charge_grid_details, container, false)
    binding.detailsItem = ChargeGridDetailsItem()

    return binding.root
  }

  /**
   * The texts are set here rather than once, so they are written again each time the fragment
   * restarts.
   */
  override fun onStart() {
    super.onStart()

    binding.priceText.text = connectorName
    binding.titleText.text = stationName
    binding.subtitleText.text = viewModel.formatChargeInfo(energyKwh, durationMinutes)
  }

  /**
   * Holds no state; each read of `fragment` returns the enclosing fragment.
   */
  inner class ChargeGridDetailsItem {
    // JAVA: the screen this handler belongs to, for the generated binding's click code
    val fragment: ChargeGridDetailsFragment get() = this@ChargeGridDetailsFragment
  }

  // JAVA: the arguments under their INTENT_DATA_n positions, for the data-binding class
  // (ChargeDetailsBinding); INTENT_DATA_3 and _4 are the station's latitude and longitude.
  val intentData1: String get() = connectorName
  val intentData2: String get() = stationName
  /**
   * Returns the INTENT_DATA_3 value, the same number that onStart formats as energy.
   */
  val latitude: Double get() = energyKwh
  val longitude: Double get() = durationMinutes
  val intentData5: String get() = chargeBoxId
  val intentData6: String get() = connectorType
  val intentData7: String get() = stationId
  val intentData8: String get() = chargerName
  val intentData9: String get() = connectorId
}
