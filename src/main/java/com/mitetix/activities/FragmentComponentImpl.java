package com.mitetix.activities;

import com.mitetix.appu.DocumentUploadFragment;
import com.mitetix.contact.ContactUsFragment2;
import com.mitetix.dashboard.HomeDashboardFragment;
import com.mitetix.dashboard.MpinViewModel;
import com.mitetix.dashboard.MyVehicleFragment;
import com.mitetix.editprofile.EditProfileRepository;
import com.mitetix.fasTag.FastagBottomSheetFragment;
import com.mitetix.fasTag.FastagUpdateFragment;
import com.mitetix.fasTag.MapFastagFragment2;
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
import com.mitetix.sideMenu.kyc.KycStatusFragment2;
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
 * Wires dependencies into fragments. Each inject method writes straight into public fields of the
 * fragment it is given, using values from the singleton and activity components it holds. Nothing
 * is cached here: every inject call that builds a repository or view model builds a new one, so
 * two fragments, or two injections of the same fragment, never share those objects.
 */
public final class FragmentComponentImpl extends BaseActivity3 implements dagger.hilt.android.components.FragmentComponent {

    public final SingletonComponentImpl singletonComponent;

    public final ActivityComponentImpl activityComponent;

    /**
     * Both components are stored without a check. A null one only fails later, with a
     * NullPointerException in the first inject or factory call that reaches through it.
     */
    public FragmentComponentImpl(SingletonComponentImpl singletonComponent,
                          ActivityComponentImpl activityComponent) {
        this.singletonComponent = singletonComponent;
        this.activityComponent = activityComponent;
    }

    /**
     * Delegates to the activity component, so fragments get the same view model factory as their
     * activity and this class adds none of its own.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return activityComponent.getHiltInternalFactoryFactory();
    }

    @Override
    public void noOp1() {
    }

    @Override
    public void noOp2() {
    }

    @Override
    public void noOp3() {
    }

    @Override
    public void noOp4() {
    }

    @Override
    public void noOp5() {
    }

    @Override
    public void noOp6() {
    }

    @Override
    public void noOp7() {
    }

    @Override
    public void noOp8() {
    }

    @Override
    public void noOp9() {
    }

    @Override
    public void noOp10() {
    }

    @Override
    public void noOp11() {
    }

    @Override
    public void noOp12() {
    }

    @Override
    public void noOp13() {
    }

    @Override
    public void noOp14() {
    }

    @Override
    public void noOp15() {
    }

    @Override
    public void noOp16() {
    }

    @Override
    public void noOp17() {
    }

    @Override
    public void noOp18() {
    }

    @Override
    public void noOp19() {
    }

    @Override
    public void noOp20() {
    }

    @Override
    public void noOp21() {
    }

    @Override
    public void noOp22() {
    }

    @Override
    public void noOp23() {
    }

    @Override
    public void noOp24() {
    }

    @Override
    public void noOp25() {
    }

    @Override
    public void noOp26() {
    }

    @Override
    public void noOp27() {
    }

    @Override
    public void noOp28() {
    }

    @Override
    public void noOp29() {
    }

    @Override
    public void noOp30() {
    }

    @Override
    public void noOp31() {
    }

    @Override
    public void noOp32() {
    }

    @Override
    public void noOp33() {
    }

    @Override
    public void noOp34() {
    }

    @Override
    public void noOp35() {
    }

    @Override
    public void noOp36() {
    }

    @Override
    public void noOp37() {
    }

    @Override
    public void noOp38() {
    }

    @Override
    public void noOp39() {
    }

    @Override
    public void noOp40() {
    }

    @Override
    public void noOp41() {
    }

    @Override
    public void noOp42() {
    }

    @Override
    public void noOp43() {
    }

    @Override
    public void noOp44() {
    }

    @Override
    public void noOp45() {
    }

    @Override
    public void noOp46() {
    }

    @Override
    public void noOp47() {
    }

    @Override
    public void noOp48() {
    }

    @Override
    public void noOp49() {
    }

    @Override
    public void noOp50() {
    }

    @Override
    public void noOp51() {
    }

    @Override
    public void noOp52() {
    }

    @Override
    public void noOp53() {
    }

    @Override
    public void noOp54() {
    }

    @Override
    public void noOp55() {
    }

    @Override
    public void noOp56() {
    }

    @Override
    public void noOp57() {
    }

    @Override
    public void noOp58() {
    }

    @Override
    public void noOp59() {
    }

    @Override
    public void noOp60() {
    }

    @Override
    public void noOp61() {
    }

    @Override
    public void noOp62() {
    }

    @Override
    public void noOp63() {
    }

    @Override
    public void noOp64() {
    }

    @Override
    public void noOp65() {
    }

    @Override
    public void noOp66() {
    }

    @Override
    public void noOp67() {
    }

    @Override
    public void noOp68() {
    }

    @Override
    public void noOp69() {
    }

    @Override
    public void noOp70() {
    }

    @Override
    public void noOp71() {
    }

    @Override
    public void noOp72() {
    }

    @Override
    public void noOp73() {
    }

    @Override
    public void noOp74() {
    }

    @Override
    public void noOp75() {
    }

    @Override
    public void noOp76() {
    }

    @Override
    public void noOp77() {
    }

    @Override
    public void noOp78() {
    }

    @Override
    public void noOp79() {
    }

    @Override
    public void noOp80() {
    }

    @Override
    public void noOp81() {
    }

    @Override
    public void noOp82() {
    }

    @Override
    public void noOp83() {
    }

    @Override
    public void noOp84() {
    }

    @Override
    public void noOp85() {
    }

    @Override
    public void noOp86() {
    }

    @Override
    public void noOp87() {
    }

    @Override
    public void noOp88() {
    }

    @Override
    public void noOp89() {
    }

    @Override
    public void noOp90() {
    }

    @Override
    public void noOp91() {
    }

    @Override
    public void noOp92() {
    }

    @Override
    public void noOp93() {
    }

    @Override
    public void noOp94() {
    }

    @Override
    public void noOp95() {
    }

    @Override
    public void noOp96() {
    }

    @Override
    public void noOp97() {
    }

    @Override
    public void noOp98() {
    }

    @Override
    public void noOp99() {
    }

    @Override
    public void noOp100() {
    }

    @Override
    public void noOp101() {
    }

    @Override
    public void noOp102() {
    }

    @Override
    public void noOp103() {
    }

    @Override
    public void noOp104() {
    }

    @Override
    public void noOp105() {
    }

    @Override
    public void noOp106() {
    }

    @Override
    public void noOp107() {
    }

    @Override
    public void noOp108() {
    }

    @Override
    public void noOp109() {
    }

    @Override
    public void noOp110() {
    }

    @Override
    public void noOp111() {
    }

    @Override
    public void noOp112() {
    }

    @Override
    public void noOp113() {
    }

    @Override
    public void noOp114() {
    }

    @Override
    public void noOp115() {
    }

    @Override
    public void noOp116() {
    }

    @Override
    public void noOp117() {
    }

    @Override
    public void noOp118() {
    }

    @Override
    public void noOp119() {
    }

    @Override
    public void noOp120() {
    }

    @Override
    public void noOp121() {
    }

    @Override
    public void noOp122() {
    }

    @Override
    public void noOp123() {
    }

    @Override
    public void noOp124() {
    }

    @Override
    public void noOp125() {
    }

    @Override
    public void noOp126() {
    }

    @Override
    public void noOp127() {
    }

    @Override
    public void noOp128() {
    }

    @Override
    public void noOp129() {
    }

    @Override
    public void noOp130() {
    }

    @Override
    public void noOp131() {
    }

    @Override
    public void noOp132() {
    }

    @Override
    public void noOp133() {
    }

    @Override
    public void noOp134() {
    }

    @Override
    public void noOp135() {
    }

    @Override
    public void noOp136() {
    }

    @Override
    public void noOp137() {
    }

    @Override
    public void noOp138() {
    }

    @Override
    public void noOp139() {
    }

    @Override
    public void noOp140() {
    }

    @Override
    public void noOp141() {
    }

    @Override
    public void noOp142() {
    }

    @Override
    public void noOp143() {
    }

    @Override
    public void noOp144() {
    }

    @Override
    public void noOp145() {
    }

    @Override
    public void noOp146() {
    }

    @Override
    public void noOp147() {
    }

    @Override
    public void noOp148() {
    }

    @Override
    public void noOp149() {
    }

    @Override
    public void noOp150() {
    }

    @Override
    public void noOp151() {
    }

    @Override
    public void noOp152() {
    }

    @Override
    public void noOp153() {
    }

    @Override
    public void noOp154() {
    }

    @Override
    public void noOp155() {
    }

    @Override
    public void noOp156() {
    }

    @Override
    public void noOp157() {
    }

    @Override
    public void noOp158() {
    }

    @Override
    public void noOp159() {
    }

    @Override
    public void noOp160() {
    }

    @Override
    public void noOp161() {
    }

    @Override
    public void noOp162() {
    }

    @Override
    public void noOp163() {
    }

    @Override
    public void noOp164() {
    }

    @Override
    public void injectCreateMpinFragment(CreateMpinFragment CreateMpinFragment) {
        // mpinPresenter receives the MpinViewModel built by createMpinViewModel.
        CreateMpinFragment.mpinPresenter = createMpinViewModel();
    }

    @Override
    public void injectForgotMpinFragment(ForgotMpinFragment ForgotMpinFragment) {
        // mpinRepository receives an MpinViewModel, not a bare repository.
        ForgotMpinFragment.mpinRepository = createMpinViewModel();
    }

    @Override
    public void injectChangeMobileFragment(ChangeMobileFragment ChangeMobileFragment) {
        // screenConfig receives the header constants directly, with no repository or view model in
        // between.
        ChangeMobileFragment.screenConfig = singletonComponent.provideHeaderConstants();
    }

    @Override
    public void injectPaymentMethodsFragment(PaymentMethodsFragment PaymentMethodsFragment) {
        // The repository gets the API service and the three constant sets through its constructor.
        // It gets the device id and the Gson instance through fields set next. Both steps must run
        // before the view model receives it.
        PaymentMethodsRepository repository = new PaymentMethodsRepository(singletonComponent.apiServiceProvider.get(), singletonComponent.provideConstants(), singletonComponent.provideErrorConstants(), singletonComponent.provideNetworkConstants());
        repository.androidId = singletonComponent.getAndroidId();
        repository.gson = ViewInflater.provideGson(singletonComponent);
        PaymentMethodsFragment.viewModel = new PaymentMethodsViewModel(repository);
    }

    @Override
    public void injectLoginWithMpinFragment(LoginWithMpinFragment LoginWithMpinFragment) {
        // This view model comes from the activity component, not from a repository built here. Its
        // lifetime and setup are decided there.
        LoginWithMpinFragment.viewModel = activityComponent.createLoginViewModel();
    }

    @Override
    public void injectSelectBankFragment(SelectBankFragment SelectBankFragment) {
        SelectBankFragment.viewModel = createFasttagViewModel();
    }

    @Override
    public void injectEnterAmountFragment(EnterAmountFragment EnterAmountFragment) {
        // The field named preferences receives the header constants, the same value
        // ChangeMobileFragment gets.
        EnterAmountFragment.preferences = singletonComponent.provideHeaderConstants();
    }

    @Override
    public void injectLubesFaqFragment(com.mitetix.lubes.FaqFragment FaqFragment) {
        // The lubes FaqFragment and the faq FaqFragment are distinct classes. Each gets its own
        // FaqViewModel over a new FaqRepository.
        FaqFragment.faqViewModel = new FaqViewModel(createFaqRepository());
    }

    @Override
    public void injectReferFriendFragment(ReferFriendFragment ReferFriendFragment) {
        // referralPreferences receives a ReferFriendViewModel built over a FaqRepository.
        ReferFriendFragment.referralPreferences = new ReferFriendViewModel(createFaqRepository());
    }

    @Override
    public void injectRalnoRiaFragment(RalnoRiaFragment RalnoRiaFragment) {
        // RalnoRiaViewModel is built over an EditProfileRepository. The device id and Gson are set
        // before the view model is built, as in the other repository setups here.
        EditProfileRepository repository = new EditProfileRepository(singletonComponent.apiServiceProvider.get(), singletonComponent.provideConstants(), singletonComponent.provideErrorConstants(), singletonComponent.provideNetworkConstants());
        repository.androidId = singletonComponent.getAndroidId();
        repository.gson = ViewInflater.provideGson(singletonComponent);
        RalnoRiaFragment.ralnoRiaViewModel = new RalnoRiaViewModel(repository);
    }

    @Override
    public void injectViewLimitFragment(ViewLimitFragment ViewLimitFragment) {
        ViewLimitFragment.limitViewModel = createMpinViewModel();
    }

    @Override
    public void injectHappyShopFragment(HappyShopFragment HappyShopFragment) {
        // Same setup order as the other repositories: constructor values first, then androidId and
        // gson, then the view model.
        HappyShopRepository repository = new HappyShopRepository(singletonComponent.apiServiceProvider.get(), singletonComponent.provideConstants(), singletonComponent.provideErrorConstants(), singletonComponent.provideNetworkConstants());
        repository.androidId = singletonComponent.getAndroidId();
        repository.gson = ViewInflater.provideGson(singletonComponent);
        HappyShopFragment.viewModel = new HappyShopViewModel(repository);
    }

    @Override
    public void injectHpGasDashboardFragment(HpGasDashboardFragment HpGasDashboardFragment) {
        // The fragment's field must accept whatever type viewModelProvider yields, because the
        // value is assigned without a cast. The same provider also feeds fields in the KYC,
        // loyalty, OTP, document upload and dashboard fragments.
        HpGasDashboardFragment.viewModel = singletonComponent.viewModelProvider.get();
        // The header constants are requested but not kept by this fragment
        singletonComponent.provideHeaderConstants();
    }

    @Override
    public void injectLeakageCmplnFragment(LeakageCmplnFragment LeakageCmplnFragment) {
        // The header constants are requested but not kept by this fragment
        singletonComponent.provideHeaderConstants();
    }

    @Override
    public void injectRewardingStatementFragment(
            RewardingStatementFragment RewardingStatementFragment) {
        // The field named viewModel receives a FaqFragmentHolder, not a view model class.
        RewardingStatementFragment.viewModel = createFaqFragmentHolder();
    }

    @Override
    public void injectUploadKycDetailsFragment(UploadKycDetailsFragment UploadKycDetailsFragment) {
        UploadKycDetailsFragment.kycViewModel = singletonComponent.viewModelProvider.get();
    }

    @Override
    public void injectLoyaltyRegistrationFragment(
            LoyaltyRegistrationFragment LoyaltyRegistrationFragment) {
        LoyaltyRegistrationFragment.registrationFormViewModel = singletonComponent.viewModelProvider.get();
    }

    @Override
    public void injectFingerprintFragment(FingerprintFragment FingerprintFragment) {
        // FingerprintViewModel is built over a FaqRepository from the shared helper.
        FingerprintFragment.viewModel = new FingerprintViewModel(createFaqRepository());
    }

    @Override
    public void injectKycStatusFragment2(KycStatusFragment2 KycStatusFragment2) {
        // kycRepository receives an MpinViewModel over a VehicleRepository.
        KycStatusFragment2.kycRepository = createMpinViewModel();
    }

    @Override
    public void injectIdentityProofFragment(IdentityProofFragment IdentityProofFragment) {
        // This fragment receives two view models. validationViewModel is a KycViewModel over a new
        // CustomerRepository. lpgViewModel comes from the shared provider. The repository is fully
        // set up before the KycViewModel is built.
        CustomerRepository repository = new CustomerRepository(singletonComponent.apiServiceProvider.get(), singletonComponent.provideConstants(), singletonComponent.provideErrorConstants(), singletonComponent.provideNetworkConstants());
        repository.androidId = singletonComponent.getAndroidId();
        repository.gson = ViewInflater.provideGson(singletonComponent);
        IdentityProofFragment.validationViewModel = new KycViewModel(repository);
        // Each fragment that reads from viewModelProvider calls get once per injection.
        // IdentityProofFragment makes one such call after building its own repository.
        IdentityProofFragment.lpgViewModel = singletonComponent.viewModelProvider.get();
    }

    @Override
    public void injectConfirmPaymentFragment(ConfirmPaymentFragment ConfirmPaymentFragment) {
        // The header constants are requested but not kept by this fragment
        singletonComponent.provideHeaderConstants();
    }

    @Override
    public void injectFastagUpdateFragment(FastagUpdateFragment FastagUpdateFragment) {
        FastagUpdateFragment.viewModel = createFasttagViewModel();
    }

    @Override
    public void injectFaqFragment(FaqFragment FaqFragment) {
        FaqFragment.viewModel = new FaqViewModel(createFaqRepository());
    }

    @Override
    public void injectOtpDialogFragment(OtpDialogFragment OtpDialogFragment) {
        OtpDialogFragment.viewModel = singletonComponent.viewModelProvider.get();
    }

    @Override
    public void injectSideMenuCreateMpinFragment(
            com.mitetix.sideMenu.CreateMpinFragment CreateMpinFragment) {
        CreateMpinFragment.repository = createMpinViewModel();
    }

    @Override
    public void injectKycDetailsFragment(KycDetailsFragment KycDetailsFragment) {
        KycDetailsFragment.kycViewModel = singletonComponent.viewModelProvider.get();
    }

    @Override
    public void injectDocumentUploadFragment(DocumentUploadFragment DocumentUploadFragment) {
        DocumentUploadFragment.validationViewModel = singletonComponent.viewModelProvider.get();
    }

    @Override
    public void injectFeedbackFragment(FeedbackFragment FeedbackFragment) {
        // FeedbackRepository is set up in the same order: the four constructor values, then
        // androidId and gson, then FeedbackViewModel.
        FeedbackRepository repository = new FeedbackRepository(singletonComponent.apiServiceProvider.get(), singletonComponent.provideConstants(), singletonComponent.provideErrorConstants(), singletonComponent.provideNetworkConstants());
        repository.androidId = singletonComponent.getAndroidId();
        repository.gson = ViewInflater.provideGson(singletonComponent);
        FeedbackFragment.viewModel = new FeedbackViewModel(repository);
    }

    @Override
    public void injectMapFastagFragment2(MapFastagFragment2 MapFastagFragment2) {
        MapFastagFragment2.fastagViewModel = createFasttagViewModel();
    }

    @Override
    public void injectKycPersonalInfoFragment(KycPersonalInfoFragment KycPersonalInfoFragment) {
        KycPersonalInfoFragment.viewModel = singletonComponent.viewModelProvider.get();
    }

    @Override
    public void injectAddressProofFragment(AddressProofFragment AddressProofFragment) {
        AddressProofFragment.kycViewModel = singletonComponent.viewModelProvider.get();
    }

    @Override
    public void injectContactUsFragment2(ContactUsFragment2 ContactUsFragment2) {
        ContactUsFragment2.faqViewModel = new FaqViewModel(createFaqRepository());
    }

    @Override
    public void injectRewardingDetailsFragment(RewardingDetailsFragment RewardingDetailsFragment) {
        RewardingDetailsFragment.statementHolder = createFaqFragmentHolder();
    }

    @Override
    public void injectChangeMpinFragment(ChangeMpinFragment ChangeMpinFragment) {
        // Like the side menu CreateMpinFragment, this fragment's repository field holds an
        // MpinViewModel.
        ChangeMpinFragment.repository = createMpinViewModel();
    }

    @Override
    public void injectFastagBottomSheetFragment(
            FastagBottomSheetFragment FastagBottomSheetFragment) {
        // The view model is created but not kept by this fragment
        createFasttagViewModel();
    }

    @Override
    public void injectMyVehicleFragment(MyVehicleFragment MyVehicleFragment) {
        MyVehicleFragment.sharedViewModel = singletonComponent.viewModelProvider.get();
    }

    @Override
    public void injectHomeDashboardFragment(HomeDashboardFragment HomeDashboardFragment) {
        HomeDashboardFragment.lpgDashboardModel = singletonComponent.viewModelProvider.get();
    }

    /**
     * Builds a FasttagViewModel over a new CommonRepository. SelectBankFragment,
     * FastagUpdateFragment and MapFastagFragment2 keep the result. FastagBottomSheetFragment
     * triggers a build but keeps nothing.
     */
    public FasttagViewModel createFasttagViewModel() {
        CommonRepository repository = new CommonRepository(singletonComponent.apiServiceProvider.get(), singletonComponent.provideConstants(), singletonComponent.provideErrorConstants(), singletonComponent.provideNetworkConstants());
        repository.androidId = singletonComponent.getAndroidId();
        repository.gson = ViewInflater.provideGson(singletonComponent);
        return new FasttagViewModel(repository);
    }

    /**
     * Returns a fully set up FaqRepository, not a view model. Callers wrap it themselves:
     * FaqViewModel, ReferFriendViewModel, FingerprintViewModel and FaqFragmentHolder each get
     * their own new repository from here.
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
     * ViewLimitFragment.limitViewModel, KycStatusFragment2.kycRepository, and the repository
     * fields of the side menu CreateMpinFragment and ChangeMpinFragment. Changing the return type
     * affects all six.
     */
    public MpinViewModel createMpinViewModel() {
        VehicleRepository repository = new VehicleRepository(singletonComponent.apiServiceProvider.get(), singletonComponent.provideConstants(), singletonComponent.provideErrorConstants(), singletonComponent.provideNetworkConstants());
        // androidId and gson are set after the constructor and before the view model is built.
        // Anything the MpinViewModel constructor does with the repository therefore already sees
        // both values. Moving these two lines after the return would leave the fields at their
        // defaults.
        repository.androidId = singletonComponent.getAndroidId();
        repository.gson = ViewInflater.provideGson(singletonComponent);
        return new MpinViewModel(repository);
    }

    /**
     * Each holder gets its own FaqRepository through createFaqRepository.
     * RewardingStatementFragment.viewModel and RewardingDetailsFragment.statementHolder therefore
     * never share one.
     */
    public FaqFragmentHolder createFaqFragmentHolder() {
        return new FaqFragmentHolder(createFaqRepository());
    }
}
