package com.mitetix.databinding

import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

/**
 * The views of fragment_subsidy_details.xml that the screen looks up and works with.
 */
class FragmentSubsidyDetailsBinding(
    val root: ConstraintLayout,
    val progressBar: ProgressBar,
    val subsidyDetailsRecyclerView: RecyclerView,
    val th: TopHeaderBinding
)
