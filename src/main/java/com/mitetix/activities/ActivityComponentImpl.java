/*
 * Acts as the per-activity component that ActivityRetainedHolder builds from the singleton and
 * activity-retained components. It fills view model fields on specific activities, creates
 * fragment component builders, and supplies the factory listing the view model keys. Its
 * dependencies come from the singleton component, either straight from its providers or assembled
 * here, as createLoginViewModel does for the MPIN view model.
 */
package com.mitetix.activities;

import com.mitetix.constants.EncryptedPrefsInitializer;
import com.mitetix.constants.MyPreferences;
import com.mitetix.constants.UserDataPreferences;
import com.mitetix.dashboard.HomePageActivity;
import com.mitetix.login.LoginWithMPINActivity;
import com.mitetix.login.MainActivity;
import com.mitetix.login.repository.LoginRepositoryPrimary;
import com.mitetix.login.viewmodel.MpinValidationViewModel;
import com.mitetix.net.RefuelApiService;
import com.mitetix.splash.GlanceActivity;

import unnamed.ViewInflater;

public final class ActivityComponentImpl
        extends ActivityComponentBase
{
    public final ActivityComponentImpl self = this;
    public final SingletonComponentImpl singletonComponent;
    public final ActivityComponentFactory activityRetainedComponent;

    public ActivityComponentImpl(SingletonComponentImpl singletonComponent, ActivityComponentFactory activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent =
                activityRetainedComponent;
    }

    @Override
    public final void inject() {

    }

    @Override
    public final ViewModelComponentImpl fragmentComponentBuilder() {
        // ViewModelComponentImpl stores the singleton component and this activity component, which
        // the fragment components it builds then receive.
        return new ViewModelComponentImpl(singletonComponent, activityRetainedComponent,
                self);
    }

    @Override
    public final void injectGlanceActivity(GlanceActivity mainActivity) {
        // Writes the activity's viewModel field directly, using whatever object the singleton
        // component's createProfileViewModel returns.
        mainActivity.viewModel = singletonComponent.createProfileViewModel();
    }

 @Override
    public final void injectNearYou() {

    }

    // START: the new LPG connection screen (reached from the login screen) has nothing to inject.
    @Override
    public final void injectHpLpgConnectionRequestActivity() {

    }

    @Override
    public final void attachTo(HomePageActivity homepageActivity) {
        // The location view model comes from the singleton component's viewModelProvider, so any
        // scoping that provider applies holds here as well.
        homepageActivity.locationViewModel = singletonComponent.viewModelProvider.get();
    }

    @Override
    public final void injectLoginWithMPIN(LoginWithMPINActivity loginWithMPIN) {
        createLoginViewModel();
        // Throws NullPointerException when the activity is null; by then createLoginViewModel has
        // already run.
        loginWithMPIN.getClass();
    }

    @Override
    public final void onPaymentResult() {

    }

    @Override
    public final void refresh() {

    }

    @Override
    public final void injectActivity() {

    }

    @Override
    public final void injectActivity2() {

    }

    @Override
    public final void injectAddMoneyActivity() {

    }

    @Override
    public final void injectIntro() {

    }

    @Override
    public final void refresh2() {

    }

    @Override
    public final void run() {

    }

    @Override
    public final void injectOTPVerificationActivity() {

    }

    /**
     * Builds a fresh MpinValidationViewModel on each call. A new LoginRepositoryPrimary gets the
     * API service and three preference objects from the singleton component. Its deviceId and gson
     * fields are then set before the repository is wrapped in the view model.
     */
    public final MpinValidationViewModel createLoginViewModel(){
        RefuelApiService apiService = singletonComponent.apiServiceProvider.get();
        MyPreferences preferences = singletonComponent.provideConstants();
        UserDataPreferences constants = singletonComponent.provideErrorConstants();
        EncryptedPrefsInitializer prefs = singletonComponent.provideNetworkConstants();
        LoginRepositoryPrimary repository = new LoginRepositoryPrimary(apiService, preferences, constants,prefs);
        // deviceId and gson are assigned after construction, so the repository's constructor
        // cannot rely on them.
        repository.deviceId = singletonComponent.getAndroidId();
        repository.gson = ViewInflater.provideGson(singletonComponent);
        return new MpinValidationViewModel(repository);
    }

    // Builds the view model factory from the keys of the view models this activity can create.
    @Override
    public final dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Fifteen keys, copied below after six more to form the full set of 21.
        String[] viewModelKeys = {"com.mitetix.ui.viewmodels.GiveUPSubsidyViewModel",
                "com.mitetix.dashboard.HomeViewModel",
                "com.mitetix.ui.viewmodels.HpLubesViewModel",
                "com.mitetix.instafuel.viewmodel.InstafuelViewModel",
                "com.mitetix.ui.viewmodels.LPGViewModel",
                "com.mitetix.login.viewmodel.MainViewModel",
                "com.mitetix.payyourfriend.viewmodel.PayYourFriendViewModel",
                "com.mitetix.fragments.payBypayCode.viewmodels.PaycodeViewModel",
                "com.mitetix.paymentreceipt.PaymentReceiptViewModel",
                "com.mitetix.paybyqr.PaymentsViewModel",
                "com.mitetix.hpGas.viewmodel.PersonalDetailViewModel",
                "com.mitetix.suvidhaclub.SuvidhaClubViewModel",
                "com.mitetix.suvidha.viewmodel.SuvidhaViewModel",
                "com.mitetix.ui.viewmodels.TpapViewModel",
                "com.mitetix.viewstatement.viewmodel.ViewStatementViewModel"};
        // Sized as 6 literal keys plus 15 from viewModelKeys, which is 21. If either list changes,
        // this size and the arraycopy length must change too, or arraycopy throws
        // IndexOutOfBoundsException or leaves null slots.
        String[] keys = new String[21];
        keys[0] = "com.mitetix.addmoney.AddMoneyViewModel";
        keys[1] = "com.mitetix.chargegrid.ChargeGridViewModel";
        keys[2] = "com.mitetix.editprofile.EditViewModel";
        keys[3] = "com.mitetix.expense.ExpenseViewModel";
        keys[4] = "com.mitetix.contact.FaqFeedbackViewModel";
        keys[5] = "com.mitetix.fastlane.viewmodel.FastlaneViewModel";
        // Copies all 15 entries into slots 6 through 20, leaving the six keys set above in slots 0
        // through 5.
        System.arraycopy(viewModelKeys, 0, keys, 6, 15);
        // ImmutableSet.copyOf keeps the first occurrence of each key in order, so a key listed
        // twice would appear only once.
        java.util.Set<String> keySet = com.google.common.collect.ImmutableSet.copyOf(keys);
        // The view model builder receives the singleton and retained components but not this
        // activity component.
        ActivityComponentBuilderImpl viewModelBuilder = new ActivityComponentBuilderImpl(singletonComponent, activityRetainedComponent);
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(keySet, viewModelBuilder);
    }


    @Override
    public final void injectMainActivity(MainActivity mainActivity) {
        // Each injection gives MainActivity a new view model, because createLoginViewModel
        // constructs one on every call.
        mainActivity.viewModel = createLoginViewModel();
    }
}
