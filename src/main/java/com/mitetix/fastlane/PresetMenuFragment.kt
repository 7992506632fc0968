package com.mitetix.fastlane

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.mitetix.R
import com.mitetix.databinding.CardPairBinding
import com.mitetix.fastlane.viewmodel.FastlaneViewModel

/**
 * Preset fuel screen. The FastlaneViewModel is shared through the host activity.
 */
class PresetMenuFragment : HiltFastlanePresetFragment(){

    private val viewModel: FastlaneViewModel by activityViewModels()
    private var binding: CardPairBinding? = null
    /** Read by the layout's card clicks: only a Fastlane user may open the preset screens. */
    @JvmField
    var isFastlaneUser = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = CardPairBinding.bind(view)
        // An instance is bound to the layout's model variable.
        binding?.setModel(PresetListener())

        binding?.bodyBinding?.headerTitle?.text = getString(R.string.title_preset_fuel)
        titleText.visibility = View.GONE
        logoImage.visibility = View.VISIBLE

        // A missing key defaults to 0, so only a stored value of exactly 1 marks a fastlane user.
        isFastlaneUser = viewModel.repository.prefs.preferences.getInt("is_fastlane_user", 0) == 1
    }

    /** Bound to the layout; the cards open the preset screens through [owner]. */
    inner class PresetListener {
        @JvmField
        val owner: PresetMenuFragment = this@PresetMenuFragment
    }
}
