/*
 * Shows a list of SIM options passed in through the fragment arguments and remembers which one the
 * user picks. Arguments are read in onCreate, so the list exists before onCreateView hands it to a
 * SimSelectionAdapter. The adapter reports taps back through onSimSelected, which stores the
 * choice in public fields. The data-bound SimClickListener gives the layout a route back to those
 * fields.
 */
package com.mitetix.tpap.upibinding.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.mitetix.R
import com.mitetix.databinding.UpiAdapterBinding
import com.mitetix.tpap.upibinding.SimData
import com.mitetix.ui.viewmodels.TpapViewModel

class SimSelectionFragment : UpiBindingBaseFragment(),
    SimSelectionListener {

    private lateinit var binding: UpiAdapterBinding

    /**
     * Minus one and the empty label mean no SIM has been picked yet; each tap overwrites all four
     * fields together, so they describe the same choice.
     */
    var selectedPosition = -1
    var selectedLabel = ""
    var selectedSubPosition = -1
    var selectedSubLabel = ""

    override fun onSimSelected(
        position: Int,
        label: String,
        subPosition: Int,
        subLabel: String
    ) {
        selectedPosition = position
        selectedLabel = label
        selectedSubPosition = subPosition
        selectedSubLabel = subLabel
    }

    val viewModel: TpapViewModel by activityViewModels()

    private lateinit var simOptions: ArrayList<SimData>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            it.getString("INTENT_DATA_1")
        }
        // A missing argument or list leaves an empty list rather than null, so the lateinit field
        // is set before onCreateView reads it, and the sheet then shows no rows.
        simOptions = arguments?.getParcelableArrayList("INTENT_DATA_2") ?: arrayListOf()

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sim_selection, container, false)
        binding.item = SimClickListener()

        val layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.isNestedScrollingEnabled = false

        val adapter = SimSelectionAdapter(simOptions)
        // Registering the fragment as the adapter's listener is what routes taps into
        // onSimSelected and so fills the selection fields.
        adapter.listener = this
        binding.recyclerView.adapter = adapter

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val v = view.parent as View //for hide bg
        // Both the tint and the plain colour of the parent view are cleared, so neither draws a
        // backdrop behind this layout.
        v.backgroundTintMode = PorterDuff.Mode.CLEAR
        v.backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
        v.setBackgroundColor(Color.TRANSPARENT)
    }

    inner class SimClickListener {
        /** The sheet whose chosen SIM the continue button reads. */
        val fragment: SimSelectionFragment get() = this@SimSelectionFragment
    }
}
