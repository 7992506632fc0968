/*
 * Fragment that fetches pending associations for the stored mobile number and lists them. On view
 * creation it binds the side-menu layout, fills the header and a one-month date range, and shows a
 * loading dialog. It then gives the view model a new LiveData, enqueues the request and observes
 * that LiveData. The observer closes the dialog, then either fills the list adapter or replaces
 * the list with the profile image and version text.
 */
package com.mitetix.sideMenu;

import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.mitetix.R;
import com.mitetix.adapter.PendingAssociationAdapter;
import com.mitetix.api.ApiClient;
import com.mitetix.base.BaseFragment;
import com.mitetix.constants.PreferenceStore;
import com.mitetix.databinding.SideMenuBinding;
import com.mitetix.modelLiveData.regiserUser.model.getallpendingassociation.GetAllPendingAssociation;
import com.mitetix.viewModel.PendingAssociationCallback;
import com.mitetix.viewModel.RegisterUserViewModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class ApproveRqstFragment extends BaseFragment {

    public static final int DEFAULT_VALUE = 0;

    public ApproveRqstFragment() {
        super(R.layout.fragment_approve_rqst_constraint);
    }

    public SideMenuBinding binding;
    public PreferenceStore preferences;
    public PendingAssociationAdapter adapter;

    /**
     * Fallback view state for a null reply or one that is not a success: the list is hidden and
     * the profile image and version text take its place.
     */
    public final void toggleLoadingViews() {
        binding.menuList.setVisibility(View.GONE);
        binding.profileImage.setVisibility(View.VISIBLE);
        binding.versionText.setVisibility(View.VISIBLE);
    }
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Every view access that follows goes through this binding, so it is created before any of
        // them.
        binding = SideMenuBinding.bind(view);
        bindViews();
        binding.topHeader.titleText.setText(getString(R.string.title_approve_rqst));
        getTitleText().setVisibility(View.GONE);
        getLogoImage().setVisibility(View.VISIBLE);
        // Mask 2 leaves the second parameter at its default value
        BaseFragment.setNotificationBadgeDefault(this, View.GONE, 2);
        setProfileVisibility(View.GONE);
        loadProfileIcon();
        preferences = new PreferenceStore(requireContext());

        // The range starts one month before today, and Calendar.add clamps the day, so a 31st in a
        // month that follows a 30-day month becomes the 30th.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -1); // Subtract one month

        Date dateOneMonthBack = calendar.getTime();
        // nameText and emailText show the range's start and end, both as dd-MM-yyyy in the default
        // locale.
        binding.nameText.setText(new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(dateOneMonthBack));
        Date currentDate = new Date(); // Get the current date

        binding.emailText.setText(new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(currentDate));
        showLoadingDialog(); // Show the loading dialog while data is being fetched
        // If getPreference returns null, String.valueOf below turns it into the text "null", and
        // that text is what the request carries.
        String mobile = preferences.getPreference("userdatapreferences", "user_mobile");
        RegisterUserViewModel model = new ViewModelProvider(this).get(RegisterUserViewModel.class);
        // The stored mobile fills both the second and the fourth field, and the third is the
        // device's ANDROID_ID.
        GetAllPendingAssociation request = new GetAllPendingAssociation("402", String.valueOf(mobile),
                Settings.Secure.getString(requireContext().getContentResolver(), Settings.Secure.ANDROID_ID),
                String.valueOf(mobile));
        // A fresh LiveData holds no value, so the observer attached below cannot receive a reply
        // left over from an earlier request on the same view model.
        model.pendingAssociationData = new androidx.lifecycle.MutableLiveData<>();
        androidx.appcompat.app.b0.c = "0";
        androidx.appcompat.app.b0.b = "1";
        // The call is only queued, so this method returns before any reply; the callback is given
        // the model whose LiveData is observed below.
        ApiClient.getApiService().getAllPendingAssociation(request).enqueue(new PendingAssociationCallback(model));
        // Observing with the view's lifecycle stops updates once the view is destroyed, so binding
        // is not touched after that.
        model.pendingAssociationData.observe(getViewLifecycleOwner(), resource -> {
            // The dialog is dismissed before the branch so that it closes on every outcome.
            dismissLoadingDialog();
            // Null and non-success replies both end in toggleLoadingViews. On success the data is
            // copied into a new ArrayList, and the adapter holds that copy.
            if (resource != null) {
                // A reply with any status code other than 1000 (the replies' success code, as
                // for this list's approve/reject) is handled like an error.
                if (resource.getStatus_Code() == 1000) {
                    // Initialize adapter
                    adapter = new PendingAssociationAdapter(this, new java.util.ArrayList<>(resource.getData()));
                    binding.menuList.setAdapter(adapter);
                } else {
                    toggleLoadingViews();
                }
            } else {
                toggleLoadingViews();
            }
        });
    }

    public final class Companion {
        public Companion() {
            throw null;
        }
    }

    // JAVA: data binding (ApproveRequestBinding, SideMenuBinding)
    public static final int INITIAL_STATE = 0;

    /** The handler that the approve-request layout's binding holds for its clicks. */
    public final class ApproveRqstFragmentHelper {
    }
}
