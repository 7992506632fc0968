/*
 * Sets up the Happy Coins tiles screen. It binds the ListTabsBinding layout, hands it an
 * HppayCoinsCallback that points back to this fragment, and routes back presses to
 * BackPressedCallback.
 */
package com.mitetix.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.mitetix.constants.PreferenceStore
import com.mitetix.dashboard.HomeViewModel
import com.mitetix.databinding.ListTabsBinding
import com.mitetix.login.viewmodel.MainViewModel

class HppayCoinsFragment : HppayCoinsFragmentBase() {

    val homeVM by activityViewModels<HomeViewModel>()
    private val mainVM by activityViewModels<MainViewModel>()
    private var binding: ListTabsBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = ListTabsBinding.bind(view)
        bindViews()
        binding?.item = HppayCoinsCallback()
        PreferenceStore(requireContext())
        // Tying the callback to viewLifecycleOwner removes it when the view is destroyed, so a
        // recreated view adds a fresh callback and earlier ones do not pile up.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            BackPressedCallback(this)
        )
    }

    // Handed to the layout as its binding variable; the tiles' clicks act on its fragment
    inner class HppayCoinsCallback {
        @JvmField
        val fragment: HppayCoinsFragment = this@HppayCoinsFragment
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
