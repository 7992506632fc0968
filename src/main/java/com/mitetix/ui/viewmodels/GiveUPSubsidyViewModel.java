/*
 * A ViewModel with no fields or methods of its own beyond the base class.
 */
package com.mitetix.ui.viewmodels;

import androidx.lifecycle.ViewModel;

public final class GiveUPSubsidyViewModel extends ViewModel {

    public GiveUPSubsidyViewModel() {}
}
