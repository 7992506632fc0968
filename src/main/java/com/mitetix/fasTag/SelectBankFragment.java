/*
 * On view creation, binds the layout and gives the binding a PlaceholderHolder. It sets the header
 * to the Select Bank string, hides the title and profile, and shows the logo and a loading dialog.
 * It then requests the bank list as a coroutine started with DoGetFastTagBankContinuation. That
 * continuation receives a fresh MutableLiveData, which BankResultHandler observes through
 * observeInOwner with this fragment as owner.
 */
package com.mitetix.fasTag;

import android.os.Bundle;
import android.view.View;

import com.mitetix.R;
import com.mitetix.base.BaseFragment;
import com.mitetix.databinding.FasTagDetailsBinding;
import com.mitetix.extensions.ObserverExtensionsKt;
import com.mitetix.modelLiveData.regiserUser.model.getFasttagBank.Data;
import com.mitetix.net.NetworkResult;
import com.mitetix.net.response.Response;
import com.mitetix.ui.viewmodels.DoGetFastTagBankContinuation;
import com.mitetix.ui.viewmodels.FasttagViewModel;

import java.util.List;

/**
 * Bank selection screen. viewModel is injected in SelectBankBaseFragment.onAttach, which runs
 * before onViewCreated.
 */
public final class SelectBankFragment extends SelectBankBaseFragment {


    /**
     * Set in onViewCreated from the inflated view; used again to reach the header and to attach
     * the holder.
     */
    public FasTagDetailsBinding binding;

    public FasttagViewModel viewModel;


    /**
     * Inner class, so every instance is tied to the SelectBankFragment that created it.
     */
    public final class PlaceholderHolder {
        /** The screen this holder belongs to, for the generated binding's click code. */
        public final SelectBankFragment fragment = SelectBankFragment.this;

    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // view is the root the base class inflated from fragment_select_bank, so bind maps its
        // child views.
        binding = FasTagDetailsBinding.bind(view);
        this.bindViews();

        PlaceholderHolder fragmentDependencyHolder = new PlaceholderHolder();
        FasTagDetailsBinding binding2 = this.binding;
        if (binding2 == null) {
            binding2 = null;
        }

        // The binding variable named viewModel receives the holder, not the FasttagViewModel
        // field.
        binding2.setViewModel(fragmentDependencyHolder);
        FasTagDetailsBinding binding3 = this.binding;
        if (binding3 == null) {
            binding3 = null;
        }

        binding3.headerInclude.headerTitle.setText(getString(R.string.tv_Select_Bank));
        this.getTitleText().setVisibility(View.GONE);
        this.getLogoImage().setVisibility(View.VISIBLE);
        BaseFragment.setNotificationBadgeDefault(this, View.GONE, 2);
        this.loadProfileIcon();
        this.setProfileVisibility(View.GONE);
        // Shown before the request starts; this method does not dismiss it.
        showLoadingDialog();
        FasttagViewModel fasttagViewModel15 = this.viewModel;
        if (fasttagViewModel15 == null) {
            fasttagViewModel15 = null;
        }
        // Loads the bank list in the view model's scope and observes the result.
        androidx.lifecycle.MutableLiveData<com.mitetix.net.Result2<Response<List<Data>>>> bankList = new androidx.lifecycle.MutableLiveData<>();
        // A new LiveData and request are created on every onViewCreated, so a recreated view loads
        // the list again. EmptyCoroutineContext adds nothing to the scope's context, and
        // CoroutineStart.DEFAULT schedules the block at once.
        kotlinx.coroutines.BuildersKt.launch(androidx.appcompat.app.b0.u(fasttagViewModel15), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                new DoGetFastTagBankContinuation(bankList, fasttagViewModel15, null));
        // BankResultHandler receives this fragment so it can act on the screen when the result
        // arrives.
        ObserverExtensionsKt.observeInOwner(this, bankList, new BankResultHandler(this));
    }
}
