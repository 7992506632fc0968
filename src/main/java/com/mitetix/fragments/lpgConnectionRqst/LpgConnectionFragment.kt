package com.mitetix.fragments.lpgConnectionRqst

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.zenrovex.indiasdk.e_2
import com.mitetix.databinding.LpgConnectionRequestBinding
import com.mitetix.ui.viewmodels.LPGViewModel

class LpgConnectionFragment : HiltCheckStatusFragment() {
    companion object {
        const val INITIAL_INDEX = 0
    }
    private lateinit var binding: LpgConnectionRequestBinding
    /**
     * Scoped to the hosting activity, so this fragment shares its view model instance with other
     * fragments in the same activity.
     */
    private val viewModel: LPGViewModel by activityViewModels()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds to the view that is already inflated, so the binding exists before the back
        // callback is set.
        binding = LpgConnectionRequestBinding.bind(view)
        binding.backIconClick = BindingCallback()
        binding.root.setOnTouchListener(e_2(2))
    }

    inner class BindingCallback
}
