/*
 * Records the name of the salutation picked in a spinner on the owning EditProfileFragment.
 */
package com.mitetix.editprofile;

import android.view.View;
import android.widget.AdapterView;

public final class SalutationSelectedListener implements AdapterView.OnItemSelectedListener {
  public final EditProfileFragment fragment;

  public SalutationSelectedListener(EditProfileFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
    com.dynatrace.android.callback.a_2.u(view);
    try {
      // Without a view, with an empty salutation list, or with a negative position,
      // selectedSalutation keeps its previous value.
      if (view != null && !fragment.salutations.isEmpty() && position >= 0) {
        fragment.selectedSalutation = fragment.salutations.get(position).getName();
      }
      com.dynatrace.android.callback.a_2.v();
    } catch (Throwable throwable) {
      com.dynatrace.android.callback.a_2.v();
      throw throwable;
    }
  }

  @Override
  public final void onNothingSelected(AdapterView<?> adapterView) {
    // intentionally empty
  }
}
