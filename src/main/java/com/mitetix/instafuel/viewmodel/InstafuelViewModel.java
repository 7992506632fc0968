package com.mitetix.instafuel.viewmodel;

import com.mitetix.base.BaseViewModel;
import com.mitetix.instafuel.repository.InstafuelRepository;

/**
 * View model holding the instafuel repository it was constructed with.
 */
public final class InstafuelViewModel extends BaseViewModel {
  public final InstafuelRepository repository;

  public InstafuelViewModel(InstafuelRepository repository) {
    this.repository = repository;
  }
}
