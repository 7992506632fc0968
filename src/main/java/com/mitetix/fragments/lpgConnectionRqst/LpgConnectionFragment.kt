package com.mitetix.fragments.lpgConnectionRqst

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.zenrovex.indiasdk.IndexedTouchListener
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
        binding.setLpgConnection(BindingCallback())
        binding.root.setOnTouchListener(IndexedTouchListener(2))
    }

    inner class BindingCallback {
        /** The fragment, for the data-binding classes (Java) that reach it from this handler. */
        val fragment: LpgConnectionFragment get() = this@LpgConnectionFragment
        // JAVA: the binding's check-status click reads the form and calls the view model through these
        val binding: LpgConnectionRequestBinding get() = this@LpgConnectionFragment.binding
        val viewModel: LPGViewModel get() = this@LpgConnectionFragment.viewModel

    }
}
