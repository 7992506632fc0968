/*
 * ViewModel that only holds the SuvidhaClubRepository given to its constructor.
 */
package com.mitetix.suvidhaclub;

import com.mitetix.base.BaseViewModel;

public final class SuvidhaClubViewModel extends BaseViewModel {
    public final SuvidhaClubRepository repository;

    public SuvidhaClubViewModel(SuvidhaClubRepository repository) {
        this.repository = repository;
    }
}
