/*
 * Wires dependencies into fragments. Each inject or callback method that takes a fragment sets
 * that fragment's view model or repository fields. Repositories are built new on every call from
 * the singleton component's API service provider and its three constant providers. Each then gets
 * the device id and a Gson instance before it is wrapped in a view model. Other view models come
 * from the singleton component's viewModelProvider, and the login view model and Hilt factory come
 * from the activity component. Many interface methods have empty bodies, and the two parent
 * component references set in the constructor are the only state kept.
 */
package com.mitetix.activities;

import com.mitetix.appu.DocumentUploadFragment;
import com.mitetix.contact.ContactUsFragment2;
import com.mitetix.dashboard.HomeDashboardFragment;
import com.mitetix.dashboard.MpinViewModel;
import com.mitetix.dashboard.MyVehicleFragment;
import com.mitetix.editprofile.EditProfileRepository;
import com.mitetix.fasTag.FastagBottomSheetFragment;
import com.mitetix.fasTag.FastagUpdateFragment;
import com.mitetix.fasTag.MapFastagFragment;
import com.mitetix.fasTag.SelectBankFragment;
import com.mitetix.faq.FaqFragment;
import com.mitetix.faq.FaqRepository;
import com.mitetix.faq.FaqViewModel;
import com.mitetix.fragments.CreateMpinFragment;
import com.mitetix.fragments.ForgotMpinFragment;
import com.mitetix.fragments.loyalty.loyaltyfragments.LoyaltyRegistrationFragment;
import com.mitetix.happyshop.HappyShopFragment;
import com.mitetix.happyshop.HappyShopRepository;
import com.mitetix.happyshop.HappyShopViewModel;
import com.mitetix.hpGas.HpGasDashboardFragment;
import com.mitetix.hpGas.IdentityProofFragment;
import com.mitetix.login.LoginWithMpinFragment;
import com.mitetix.paybyqr.feedback.FeedbackFragment;
import com.mitetix.paybyqr.feedback.FeedbackRepository;
import com.mitetix.paybyqr.feedback.FeedbackViewModel;
import com.mitetix.paymentmethods.PaymentMethodsFragment;
import com.mitetix.paymentmethods.PaymentMethodsRepository;
import com.mitetix.paymentmethods.PaymentMethodsViewModel;
import com.mitetix.payyourfriend.ConfirmPaymentFragment;
import com.mitetix.payyourfriend.EnterAmountFragment;
import com.mitetix.referfriend.ReferFriendFragment;
import com.mitetix.referfriend.ReferFriendViewModel;
import com.mitetix.rewardingStatement.FaqFragmentHolder;
import com.mitetix.rewardingStatement.RewardingDetailsFragment;
import com.mitetix.rewardingStatement.RewardingStatementFragment;
import com.mitetix.sideMenu.ChangeMpinFragment;
import com.mitetix.sideMenu.FingerprintFragment;
import com.mitetix.sideMenu.kyc.KycDetailsFragment;
import com.mitetix.sideMenu.kyc.KycStatusFragment;
import com.mitetix.sideMenu.kyc.UploadKycDetailsFragment;
import com.mitetix.sideMenu.kyc.submodules.AddressProofFragment;
import com.mitetix.sideMenu.kyc.submodules.KycPersonalInfoFragment;
import com.mitetix.suvidha.ChangeMobileFragment;
import com.mitetix.suvidha.LeakageCmplnFragment;
import com.mitetix.ralnoria.RalnoRiaFragment;
import com.mitetix.ralnoria.RalnoRiaViewModel;
import com.mitetix.ui.common.OtpDialogFragment;
import com.mitetix.ui.repos.CommonRepository;
import com.mitetix.ui.repos.CustomerRepository;
import com.mitetix.ui.repos.VehicleRepository;
import com.mitetix.ui.viewmodels.FasttagViewModel;
import com.mitetix.ui.viewmodels.FingerprintViewModel;
import com.mitetix.ui.viewmodels.KycViewModel;
import com.mitetix.viewlimit.ViewLimitFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import unnamed.ViewInflater;

/**
 * Serves as the Hilt fragment component and also implements several app interfaces (lubes
 * injectors, Refreshable, sheet provider and initializer). Most of their methods have empty
 * bodies, so they exist only to satisfy those interfaces. Methods that take a fragment write
 * directly into its fields or setters, so a renamed or retyped fragment field must be changed here
 * too.
 */
public final class FragmentComponentImpl extends FragmentComponentBase implements dagger.hilt.android.components.FragmentComponent,
        com.mitetix.lubes.LubesOrderHistoryFragmentInjector, com.mitetix.lubes.LubesOrderDetailsFragmentInjector,
        com.mitetix.lubes.FaqFragment_GeneratedInjector, com.mitetix.lubes.Refreshable, com.mitetix.bottomsheetdialog.ComponentProvider,
        com.mitetix.bottomsheetdialog.SheetInitializer {

    /**
     * Source of the API service provider, the constants, the device id, Gson and viewModelProvider
     * used by nearly every method below. It is final and set only in the constructor, so a null
     * here surfaces as a NullPointerException on the first injection that needs it.
     */
    public final SingletonComponentImpl singletonComponent;

    /**
     * Used in just two places: the Hilt factory lookup and the login view model for
     * LoginWithMpinFragment.
     */
    public final ActivityComponentImpl activityComponent;

    /**
     * Stores both parents without checks. Neither is validated, so a null parent fails later at
     * the first method that dereferences it, not here.
     */
    public FragmentComponentImpl(SingletonComponentImpl singletonComponent,
                          ActivityComponentImpl activityComponent) {
        this.singletonComponent = singletonComponent;
        this.activityComponent = activityComponent;
    }

    /**
     * Returns the activity component's factory unchanged, so view models created through Hilt's
     * default factory for these fragments go through the same factory as the hosting activity.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return activityComponent.getHiltInternalFactoryFactory();
    }

    /**
     * Empty body: calling it sets nothing and returns at once. The same holds for every empty
     * override that follows.
     */
    @Override
    public void injectChargeGridConnectorFragment() {
    }

    // lubes: the lubes orders list (opened from the loyalty dashboard) and an order's details have
    // nothing to inject
    @Override
    public void injectLubesOrderHistoryFragment() {
    }

    @Override
    public void injectLubesOrderDetailsFragment() {
    }

    /**
     * Sheet callback with an empty body. A sheet reporting ready through this component changes no
     * state.
     */
    @Override
    public void onSheetReady() {
    }

    // the voice payment's merchant list sheet has nothing to inject
    @Override
    public void injectSheet() {
    }

    @Override
    public void injectCustomerProfileFragment() {
    }

    @Override
    public void injectLpgConnectionRequestFragment() {
    }

    @Override
    public void injectLpgConsumerDetailFragment() {
    }

    @Override
    public void injectLpgDistributorProfileFragment() {
    }

    @Override
    public void injectPaymentDetailsFragment() {
    }

    @Override
    public void injectSubsidyDetailsFragment() {
    }

    @Override
    public void injectChooseLpgBookingMode() {
    }

    @Override
    public void injectDistributor() {
    }

    @Override
    public void injectDistrict() {
    }

    @Override
    public void injectGiveUpSubsidy() {
    }

    /**
     * Empty, so a refresh request routed through this component has no effect.
     */
    @Override
    public void onRefresh() {
    }

    // the fastlane screens, the lube points redemption and the LPG paycode take their view models by
    // delegate and set their other fields in onViewCreated: nothing to inject
    @Override
    public void injectFastlaneRegistrationListFragment() {
    }

    @Override
    public void injectFastlaneVehiclesFragment() {
    }

    @Override
    public void injectPresetFuelFragment() {
    }

    @Override
    public void injectScannerViewPlaceholder() {
    }

    @Override
    public void injectSelectCityFragment() {
    }

    @Override
    public void injectTagVehicleFragment() {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onGenerate() {
    }

    @Override
    public void injectChargeGridMoreDetailsFragment() {
    }

    @Override
    public void injectContactUsConstraintFragment() {
    }

    @Override
    public void injectFaqFeedbackBusinessEnquiryFragment() {
    }

    @Override
    public void onActionSelected() {
    }

    @Override
    public void onActionRequested() {
    }

    @Override
    public void onRefreshRequested() {
    }

    @Override
    public void onAttached() {
    }

    @Override
    public void onDismiss() {
    }

    @Override
    public void onSelected() {
    }

    @Override
    public void onReload() {
    }

    @Override
    public void onDone() {
    }

    @Override
    public void injectRegistration() {
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onClear() {
    }

    @Override
    public void onSave() {
    }

    @Override
    public void onEventReceived() {
    }

    @Override
    public void injectScannerView() {
    }

    @Override
    public void refreshData() {
    }

    @Override
    public void onConfirm() {
    }

    @Override
    public void injectDistributorSelectFragment() {
    }

    @Override
    public void onPaycodeLoaded() {
    }

    @Override
    public void onPaycodeReady() {
    }

    @Override
    public void onRetry() {
    }

    @Override
    public void onSubmit() {
    }

    @Override
    public void onVoucherReady() {
    }

    @Override
    public void onLpgIdValidated() {
    }

    @Override
    public void onActionDone() {
    }

    @Override
    public void onDialogDismiss() {
    }

    @Override
    public void onViewReady() {
    }

    @Override
    public void onPaymentDone() {
    }

    @Override
    public void onUpdate() {
    }

    @Override
    public void onShowDialog() {
    }

    @Override
    public void onLoaded() {
    }

    @Override
    public void onPaymentCancelled() {
    }

    @Override
    public void onPaymentRetry() {
    }

    @Override
    public void injectLoginFragment() {
    }

    @Override
    public void onAction() {
    }

    @Override
    public void reload() {
    }

    @Override
    public void dismiss() {
    }

    @Override
    public void onProgress() {
    }

    @Override
    public void load() {
    }

    @Override
    public void injectNearLpgDistributor() {
    }

    @Override
    public void injectNearPumpsDistributors() {
    }

    @Override
    public void inject() {
    }

    @Override
    public void onComponentReady() {
    }

    @Override
    public void onFragmentReady() {
    }

    @Override
    public void onMenuActionConfirmed() {
    }

    @Override
    public void onDialogDismissed() {
    }

    @Override
    public void onFamilyActionRequested() {
    }

    @Override
    public void onStatementActionRequested() {
    }

    @Override
    public void setupCancelBooking() {
    }

    @Override
    public void onDataLoaded() {
    }

    @Override
    public void notifyReady() {
    }

    @Override
    public void resetState() {
    }

    @Override
    public void showStep() {
    }

    @Override
    public void onInspectionReady() {
    }

    @Override
    public void injectSuvidhaFragment() {
    }

    @Override
    public void onRegistrationReady() {
    }

    @Override
    public void initialize() {
    }

    @Override
    public void initializeDetails() {
    }

    @Override
    public void injectUpiDetailsFragment() {
    }

    @Override
    public void onInjectionReady() {
    }

    @Override
    public void onCallbackReceived() {
    }

        public void injectAddMemberFragment() {
    }

        public void injectEditProfilePagerFragment() {
    }

        public void injectInstaFuelPresetBaseFragment() {
    }

        public void injectInstaFuelPresetGenerationBaseFragment() {
    }

        public void injectInsuranceBaseFragment() {
    }

        public void injectLpgCustomerEditFragment() {
    }

        public void injectMyHp() {
    }

        public void injectSurakshaHouseReplacementFragment() {
    }

        public void injectUpdateAddressFragment() {
    }

        public void injectViewPresetBaseFragment() {
    }

        public void onLoad() {
    }

        public void onPaymentConfirmed() {
    }

        public void refresh() {
    }

        public void reset() {
    }

        public void resetData() {
    }

        public void injectFragment() {
    }

        public void onResult() {
    }

        public void onDismissed() {
    }

        public void injectNearHpTapPay() {
    }

        /**
         * noOp85 through noOp164 all have empty bodies and take no arguments.
         */
        public void noOp85() {
    }

        public void noOp86() {
    }

        public void noOp87() {
    }

        public void noOp88() {
    }

        public void noOp89() {
    }

        public void noOp90() {
    }

        public void noOp91() {
    }

        public void noOp92() {
    }

        public void noOp93() {
    }

        public void noOp94() {
    }

        public void noOp95() {
    }

        public void noOp96() {
    }

        public void noOp97() {
    }

        public void noOp98() {
    }

        public void noOp99() {
    }

        public void noOp100() {
    }

        public void noOp101() {
    }

        public void noOp102() {
    }

        public void noOp103() {
    }

        public void noOp104() {
    }

        public void noOp105() {
    }

        public void noOp106() {
    }

        public void noOp107() {
    }

        public void noOp108() {
    }

        public void noOp109() {
    }

        public void noOp110() {
    }

        public void noOp111() {
    }

        public void noOp112() {
    }

        public void noOp113() {
    }

        public void noOp114() {
    }

        public void noOp115() {
    }

        public void noOp116() {
    }

        public void noOp117() {
    }

        public void noOp118() {
    }

        public void noOp119() {
    }

        public void noOp120() {
    }

        public void noOp121() {
    }

        public void noOp122() {
    }

        public void noOp123() {
    }

        public void noOp124() {
    }

        public void noOp125() {
    }

        public void noOp126() {
    }

        public void noOp127() {
    }

        public void noOp128() {
    }

        public void noOp129() {
    }

        public void noOp130() {
    }

        public void noOp131() {
    }

        public void noOp132() {
    }

        public void noOp133() {
    }

        public void noOp134() {
    }

        public void noOp135() {
    }

        public void noOp136() {
    }

        public void noOp137() {
    }

        public void noOp138() {
    }

        public void noOp139() {
    }

        public void noOp140() {
    }

        public void noOp141() {
    }

        public void noOp142() {
    }

        public void noOp143() {
    }

        public void noOp144() {
    }

        public void noOp145() {
    }

        public void noOp146() {
    }

        public void noOp147() {
    }

        public void noOp148() {
    }

        public void noOp149() {
    }

        public void noOp150() {
    }

        public void noOp151() {
    }

        public void noOp152() {
    }

        public void noOp153() {
    }

        public void noOp154() {
    }

        public void noOp155() {
    }

        public void noOp156() {
    }

        public void noOp157() {
    }

        public void noOp158() {
    }

        public void noOp159() {
    }

        public void noOp160() {
    }

        public void noOp161() {
    }

        public void noOp162() {
    }

        public void noOp163() {
    }

        public void noOp164() {
    }

        /**
         * Sets the presenter through a setter rather than a field. Each call builds a new
         * VehicleRepository behind the MpinViewModel, so every fragment instance gets its own.
         */
        public void register(CreateMpinFragment CreateMpinFragment) {
        CreateMpinFragment.setMpinPresenter(createMpinViewModel());
    }

        /**
         * The field named mpinRepository receives the MpinViewModel from createMpinViewModel, not
         * a bare repository.
         */
        public void registerListener(ForgotMpinFragment ForgotMpinFragment) {
        ForgotMpinFragment.mpinRepository = createMpinViewModel();
    }

    @Override
    public void injectChangeMobile(ChangeMobileFragment ChangeMobileFragment) {
        // screenConfig takes whatever provideHeaderConstants returns on this call.
        ChangeMobileFragment.screenConfig = singletonComponent.provideHeaderConstants();
    }

    @Override
    public void inject(PaymentMethodsFragment PaymentMethodsFragment) {
        // Arguments go in fixed order: API service, constants, error constants, network constants.
        // That order matches every other repository built in this class.
        PaymentMethodsRepository repository = new PaymentMethodsRepository(singletonComponent.apiServiceProvider.get(), singletonComponent.provideConstants(), singletonComponent.provideErrorConstants(), singletonComponent.provideNetworkConstants());
        // The device id and Gson are set before the view model is constructed, so the view model
        // never holds a repository without them.
        repository.androidId = singletonComponent.getAndroidId();
        repository.gson = ViewInflater.provideGson(singletonComponent);
        PaymentMethodsFragment.paymentMethodsViewModel = new PaymentMethodsViewModel(repository);
    }

    @Override
    public void injectLoginWithMPINFragment(LoginWithMpinFragment LoginWithMpinFragment) {
        // Not built here. The activity component creates it, so any change to how it is built
        // belongs there.
        LoginWithMpinFragment.viewModel = activityComponent.createLoginViewModel();
    }

    @Override
    public void injectSelectBankFragment(SelectBankFragment SelectBankFragment) {
        // Gets a fresh FasttagViewModel over a new CommonRepository. Nothing is shared with the
        // other fastag screens.
        SelectBankFragment.viewModel = createFasttagViewModel();
    }

    @Override
    public void inject(EnterAmountFragment EnterAmountFragment) {
        // The preferences field is filled with the header constants object.
        EnterAmountFragment.preferences = singletonComponent.provideHeaderConstants();
    }

    /**
     * Fully qualified because com.mitetix.faq.FaqFragment is imported under the same simple name.
     * It is set up the same way as that fragment, with a FaqViewModel over a new FaqRepository.
     */
    @Override
    public void injectLubesFaqFragment(com.mitetix.lubes.FaqFragment FaqFragment) {
        FaqFragment.faqViewModel = new FaqViewModel(createFaqRepository());
    }

    @Override
    public void inject(ReferFriendFragment ReferFriendFragment) {
        // referralPreferences holds a ReferFriendViewModel built over a fresh FaqRepository,
        // despite its name.
        ReferFriendFragment.referralPreferences = new ReferFriendViewModel(createFaqRepository());
    }

    @Override
    public void inject(RalnoRiaFragment RalnoRiaFragment) {
        // RalnoRiaViewModel is built over an EditProfileRepository. The device id and Gson are set
        // before the view model is built, as in the other repository setups here.
        EditProfileRepository repository = new EditProfileRepository(singletonComponent.apiServiceProvider.get(), singletonComponent.provideConstants(), singletonComponent.provideErrorConstants(), singletonComponent.provideNetworkConstants());
        repository.androidId = singletonComponent.getAndroidId();
        repository.gson = ViewInflater.provideGson(singletonComponent);
        RalnoRiaFragment.setRalnoRiaViewModel(new RalnoRiaViewModel(repository));
    }

    @Override
    public void inject(ViewLimitFragment ViewLimitFragment) {
        // limitViewModel receives an MpinViewModel, built the same way as for the mpin screens.
        ViewLimitFragment.limitViewModel = createMpinViewModel();
    }

    @Override
    public void inject(HappyShopFragment HappyShopFragment) {
        // Same setup as the other repositories: four constructor arguments, then the device id and
        // Gson before wrapping.
        HappyShopRepository repository = new HappyShopRepository(singletonComponent.apiServiceProvider.get(), singletonComponent.provideConstants(), singletonComponent.provideErrorConstants(), singletonComponent.provideNetworkConstants());
        repository.androidId = singletonComponent.getAndroidId();
        repository.gson = ViewInflater.provideGson(singletonComponent);
        // The view model lands in the field viewModel40.
        HappyShopFragment.viewModel40 = new HappyShopViewModel(repository);
    }

    @Override
    public void onDataSelected(HpGasDashboardFragment HpGasDashboardFragment) {
        // Whatever viewModelProvider.get returns goes in through a setter. Whether fragments share
        // that object is decided by the singleton component's provider, not here.
        HpGasDashboardFragment.setKycViewModel(singletonComponent.viewModelProvider.get());
        // The header constants are requested but not kept by this fragment
        singletonComponent.provideHeaderConstants();
    }

    /**
     * Nothing is written to the fragment. The only effect is the call below.
     */
    @Override
    public void injectLeakageCmpln(LeakageCmplnFragment LeakageCmplnFragment) {
        // The header constants are requested but not kept by this fragment
        singletonComponent.provideHeaderConstants();
    }

    @Override
    public void injectRewardingStatement(
            RewardingStatementFragment RewardingStatementFragment) {
        // The field named viewModel receives a FaqFragmentHolder wrapping a new FaqRepository.
        RewardingStatementFragment.viewModel = createFaqFragmentHolder();
    }

    @Override
    public void injectKycDetails(UploadKycDetailsFragment UploadKycDetailsFragment) {
        // Takes its KYC view model from the singleton provider rather than building a repository
        // here.
        UploadKycDetailsFragment.kycViewModel = singletonComponent.viewModelProvider.get();
    }

    @Override
    public void injectRegistrationFragment(
            LoyaltyRegistrationFragment LoyaltyRegistrationFragment) {
        // Set through a setter with the singleton provider's result.
        LoyaltyRegistrationFragment.setRegistrationFormViewModel(singletonComponent.viewModelProvider.get());
    }

    @Override
    public void onFingerprintFragmentReady(FingerprintFragment FingerprintFragment) {
        // The fingerprint view model is built over a FaqRepository, the same repository type used
        // for the FAQ screens.
        FingerprintFragment.viewModel = new FingerprintViewModel(createFaqRepository());
    }

    @Override
    public void injectKycStatus(KycStatusFragment KycStatusFragment) {
        // kycRepository receives an MpinViewModel from createMpinViewModel.
        KycStatusFragment.kycRepository = createMpinViewModel();
    }

    @Override
    public void onFragmentBound(IdentityProofFragment IdentityProofFragment) {
        // Two fields are filled. A KycViewModel is built over a new CustomerRepository, and a
        // second view model comes from the singleton provider.
        CustomerRepository repository = new CustomerRepository(singletonComponent.apiServiceProvider.get(), singletonComponent.provideConstants(), singletonComponent.provideErrorConstants(), singletonComponent.provideNetworkConstants());
        repository.androidId = singletonComponent.getAndroidId();
        // This repository takes Gson through setGson, while the others in this class assign a gson
        // field directly.
        repository.setGson(ViewInflater.provideGson(singletonComponent));
        IdentityProofFragment.validationViewModel = new KycViewModel(repository);
        // Set after validationViewModel. The two are independent, so swapping the order changes
        // nothing shown here.
        IdentityProofFragment.lpgViewModel = singletonComponent.viewModelProvider.get();
    }

    @Override
    public void inject(ConfirmPaymentFragment ConfirmPaymentFragment) {
        // The header constants are requested but not kept by this fragment
        singletonComponent.provideHeaderConstants();
    }

    /**
     * Same FasttagViewModel setup as SelectBankFragment and MapFastagFragment.
     */
    @Override
    public void injectFastagUpdateFragment(FastagUpdateFragment FastagUpdateFragment) {
        FastagUpdateFragment.viewModel = createFasttagViewModel();
    }

        public void injectFaqFragment(FaqFragment FaqFragment) {
        // FAQ screen from the faq package, built like the lubes FAQ: a FaqViewModel over a new
        // FaqRepository.
        FaqFragment.viewModel = new FaqViewModel(createFaqRepository());
    }

        public void injectOtpDialogFragment(OtpDialogFragment OtpDialogFragment) {
        // Holds the OTP dialog setup, which both this method and the overriding inject below run.
        OtpDialogFragment.viewModel = singletonComponent.viewModelProvider.get();
    }

    @Override
    public void inject(OtpDialogFragment OtpDialogFragment) {
        // Forwards to injectOtpDialogFragment, so both entry points set the same field the same
        // way. Edit the target method to change either.
        injectOtpDialogFragment(OtpDialogFragment);
    }

        /**
         * Qualified because com.mitetix.fragments.CreateMpinFragment is imported under the same
         * simple name. This side menu variant gets its MpinViewModel through a repository field,
         * not a setter.
         */
        public void injectSideMenuCreateMpinFragment(
            com.mitetix.sideMenu.CreateMpinFragment CreateMpinFragment) {
        CreateMpinFragment.repository = createMpinViewModel();
    }

        public void injectKycDetailsFragment(KycDetailsFragment KycDetailsFragment) {
        // Read from the singleton provider, as for the other KYC screens.
        KycDetailsFragment.kycViewModel = singletonComponent.viewModelProvider.get();
    }

    @Override
    public void inject(DocumentUploadFragment DocumentUploadFragment) {
        // validationViewModel comes from the singleton provider here. IdentityProofFragment, by
        // contrast, builds a KycViewModel for the same-named field.
        DocumentUploadFragment.validationViewModel = singletonComponent.viewModelProvider.get();
    }

    @Override
    public void inject(FeedbackFragment FeedbackFragment) {
        // Same four-argument construction, then the device id and Gson, then the feedback view
        // model wrapping it.
        FeedbackRepository repository = new FeedbackRepository(singletonComponent.apiServiceProvider.get(), singletonComponent.provideConstants(), singletonComponent.provideErrorConstants(), singletonComponent.provideNetworkConstants());
        repository.androidId = singletonComponent.getAndroidId();
        repository.gson = ViewInflater.provideGson(singletonComponent);
        FeedbackFragment.viewModel = new FeedbackViewModel(repository);
    }

    @Override
    public void injectMapFastagFragment(MapFastagFragment mapFastagFragment) {
        // The parameter name is lowercase here, unlike the other methods. The effect is the same
        // fresh FasttagViewModel.
        mapFastagFragment.fastagViewModel = createFasttagViewModel();
    }

    @Override
    public void inject(KycPersonalInfoFragment KycPersonalInfoFragment) {
        // The personal info step of KYC gets its view model from the singleton provider.
        KycPersonalInfoFragment.viewModel = singletonComponent.viewModelProvider.get();
    }

    @Override
    public void inject(AddressProofFragment AddressProofFragment) {
        // The address proof step also reads the singleton provider.
        AddressProofFragment.kycViewModel = singletonComponent.viewModelProvider.get();
    }

    @Override
    public void injectFaqFeedbackFragment(ContactUsFragment2 ContactUsFragment2) {
        // A second FAQ-style screen that keeps its FaqViewModel in a field named faqViewModel.
        ContactUsFragment2.faqViewModel = new FaqViewModel(createFaqRepository());
    }

    @Override
    public void injectRewardingDetails(RewardingDetailsFragment RewardingDetailsFragment) {
        // statementHolder gets its own FaqFragmentHolder, separate from the rewarding statement
        // screen's.
        RewardingDetailsFragment.statementHolder = createFaqFragmentHolder();
    }

    @Override
    public void onChangeMpinFragmentReady(ChangeMpinFragment ChangeMpinFragment) {
        // Gets a new MpinViewModel, the same as the other mpin screens.
        ChangeMpinFragment.repository = createMpinViewModel();
    }

    @Override
    public void injectFastagBottomSheetFragment(
            FastagBottomSheetFragment FastagBottomSheetFragment) {
        // The view model is created but not kept by this fragment
        createFasttagViewModel();
    }

    @Override
    public void onResult(MyVehicleFragment MyVehicleFragment) {
        // sharedViewModel is filled from the singleton provider. Any sharing comes from how that
        // provider is scoped.
        MyVehicleFragment.sharedViewModel = singletonComponent.viewModelProvider.get();
    }

    @Override
    public void injectFragment(HomeDashboardFragment HomeDashboardFragment) {
        // The dashboard's lpgDashboardModel comes from the singleton provider.
        HomeDashboardFragment.lpgDashboardModel = singletonComponent.viewModelProvider.get();
    }

    /**
     * Builds a FasttagViewModel over a new CommonRepository. SelectBankFragment,
     * FastagUpdateFragment and MapFastagFragment keep the result. FastagBottomSheetFragment
     * triggers a build but keeps nothing.
     */
    public FasttagViewModel createFasttagViewModel() {
        // A new CommonRepository is built on every call, so each of the three fastag fragments
        // that keeps the result holds a separate repository.
        CommonRepository repository = new CommonRepository(singletonComponent.apiServiceProvider.get(), singletonComponent.provideConstants(), singletonComponent.provideErrorConstants(), singletonComponent.provideNetworkConstants());
        repository.androidId = singletonComponent.getAndroidId();
        // Gson is fetched through ViewInflater.provideGson with the singleton component, the same
        // helper every repository setup here uses.
        repository.gson = ViewInflater.provideGson(singletonComponent);
        return new FasttagViewModel(repository);
    }

    /**
     * Shared by the FaqViewModel, ReferFriendViewModel, FingerprintViewModel and FaqFragmentHolder
     * setups. Each call returns a new repository already holding the device id and Gson, so
     * callers may wrap it directly.
     */
    public FaqRepository createFaqRepository() {
        FaqRepository repository = new FaqRepository(singletonComponent.apiServiceProvider.get(), singletonComponent.provideConstants(), singletonComponent.provideErrorConstants(), singletonComponent.provideNetworkConstants());
        repository.androidId = singletonComponent.getAndroidId();
        repository.gson = ViewInflater.provideGson(singletonComponent);
        return repository;
    }

    /**
     * Builds an MpinViewModel over a new VehicleRepository. Six fields take its result:
     * CreateMpinFragment.mpinPresenter, ForgotMpinFragment.mpinRepository,
     * ViewLimitFragment.limitViewModel, KycStatusFragment.kycRepository, and the repository
     * fields of the side menu CreateMpinFragment and ChangeMpinFragment. Changing the return type
     * affects all six.
     */
    public MpinViewModel createMpinViewModel() {
        // A new VehicleRepository per call means none of the six fields that receive an
        // MpinViewModel share a repository.
        VehicleRepository repository = new VehicleRepository(singletonComponent.apiServiceProvider.get(), singletonComponent.provideConstants(), singletonComponent.provideErrorConstants(), singletonComponent.provideNetworkConstants());
        repository.androidId = singletonComponent.getAndroidId();
        repository.gson = ViewInflater.provideGson(singletonComponent);
        // Wrapped only after the device id and Gson are set, matching the other factories.
        return new MpinViewModel(repository);
    }

    /**
     * Used by the rewarding statement and rewarding details screens. Each call wraps a newly built
     * FaqRepository, so the two screens never hold the same holder.
     */
    public FaqFragmentHolder createFaqFragmentHolder() {
        return new FaqFragmentHolder(createFaqRepository());
    }

    @Override
    public void injectHpGasDashboard(HpGasDashboardFragment fragment) {
        // Forwards to onDataSelected, so both entry points run the same setup, including the
        // header constants call. A change there affects both.
        onDataSelected(fragment);
    }

    @Override
    public void injectIdentityProofFragment(IdentityProofFragment fragment) {
        // Forwards to onFragmentBound, so both entry points fill validationViewModel and
        // lpgViewModel identically.
        onFragmentBound(fragment);
    }

    // These fragments take their view models by delegate; nothing is set on them here.
    @Override
    public void injectEditProfileFragment(com.mitetix.editprofile.EditProfileFragment fragment) {
    }

    @Override
    public void injectFamilyGroupFragment(com.mitetix.familyassociation.FamilyGroupFragment fragment) {
    }

    @Override
    public void injectFastagStatementFragment(com.mitetix.fasTag.FastagStatementFragment fragment) {
    }

    /**
     * Two near-me fragments from different packages. Both bodies are empty, like the others in
     * this group.
     */
    @Override
    public void injectNearMeFragment(com.mitetix.e20.nearme.NearMeFragment fragment) {
    }

    @Override
    public void injectNearbyPumpsFragment(com.mitetix.nearme.NearbyPumpsFragment fragment) {
    }
}
