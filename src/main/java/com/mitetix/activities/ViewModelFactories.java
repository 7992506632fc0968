/*
 * Maps each view model's fully qualified class name to a provider that builds a new instance when
 * asked. The constructor creates one FactoryProvider per view model, each tagged with an integer
 * index. FactoryProvider.get switches on that index, assembles the matching repository from the
 * shared appComponent and passes it to the view model's constructor. getHiltViewModelMap exposes
 * the providers under string keys, and getHiltViewModelAssistedMap returns an empty map. The two
 * static helpers build the dashboard and customer repositories that several cases reuse. Nothing
 * is cached, so each get call constructs new objects.
 */
package com.mitetix.activities;

import com.mitetix.addmoney.AddMoneyViewModel;
import com.mitetix.chargegrid.ChargeGridRepository;
import com.mitetix.chargegrid.ChargeGridViewModel;
import com.mitetix.contact.FaqFeedbackViewModel;
import com.mitetix.dashboard.DashboardRepository;
import com.mitetix.dashboard.HomeViewModel;
import com.mitetix.editprofile.EditProfileRepository;
import com.mitetix.editprofile.EditViewModel;
import com.mitetix.expense.ExpenseViewModel;
import com.mitetix.fastlane.repository.FastlaneRepository;
import com.mitetix.fastlane.viewmodel.FastlaneViewModel;
import com.mitetix.fragments.payBypayCode.repository.PaycodeRepository;
import com.mitetix.fragments.payBypayCode.viewmodels.PaycodeViewModel;
import com.mitetix.hpGas.viewmodel.PersonalDetailViewModel;
import com.mitetix.instafuel.repository.InstafuelRepository;
import com.mitetix.instafuel.viewmodel.InstafuelViewModel;
import com.mitetix.login.repository.LoginRepositorySecondary;
import com.mitetix.login.viewmodel.MainViewModel;
import com.mitetix.paybyqr.PaymentsRepository;
import com.mitetix.paybyqr.PaymentsViewModel;
import com.mitetix.paymentreceipt.PaymentReceiptViewModel;
import com.mitetix.payyourfriend.viewmodel.PayYourFriendViewModel;
import com.mitetix.suvidha.SuvidhaRepository;
import com.mitetix.suvidha.viewmodel.SuvidhaViewModel;
import com.mitetix.suvidhaclub.SuvidhaClubRepository;
import com.mitetix.suvidhaclub.SuvidhaClubViewModel;
import com.mitetix.ui.repos.CustomerRepository;
import com.mitetix.ui.repos.RevYourSoulRepository;
import com.mitetix.ui.repos.TpapRepository;
import com.mitetix.ui.viewmodels.GiveUPSubsidyViewModel;
import com.mitetix.ui.viewmodels.HpLubesViewModel;
import com.mitetix.ui.viewmodels.LPGViewModel;
import com.mitetix.ui.viewmodels.TpapViewModel;
import com.mitetix.viewstatement.viewmodel.ViewStatementViewModel;
import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import unnamed.ViewInflater;

/**
 * Holds the providers of the view models, keyed by their class names.
 */
public final class ViewModelFactories extends LifecycleBaseActivity {

  /**
   * Source of the API service, the three constants objects, the Android ID and Gson that the
   * providers read through owner.appComponent. It is final, so it is set once in the constructor
   * and never replaced.
   */
  public final SingletonComponentImpl appComponent;

  /**
   * Each provider field is paired with one index in the constructor and one key in
   * getHiltViewModelMap(). Keep all three in step.
   */
  public FactoryProvider addMoneyViewModelProvider;

  public FactoryProvider chargeGridViewModelProvider;

  public FactoryProvider editViewModelProvider;

  public FactoryProvider expenseViewModelProvider;

  public FactoryProvider faqFeedbackViewModelProvider;

  public FactoryProvider fastlaneViewModelProvider;

  public FactoryProvider giveUpSubsidyViewModelProvider;

  public FactoryProvider homeViewModelProvider;

  public FactoryProvider hpLubesViewModelProvider;

  public FactoryProvider instafuelViewModelProvider;

  public FactoryProvider lpgViewModelProvider;

  public FactoryProvider mainViewModelProvider;

  public FactoryProvider payYourFriendViewModelProvider;

  public FactoryProvider paycodeViewModelProvider;

  public FactoryProvider paymentReceiptViewModelProvider;

  public FactoryProvider paymentsViewModelProvider;

  public FactoryProvider personalDetailViewModelProvider;

  public FactoryProvider suvidhaClubViewModelProvider;

  public FactoryProvider suvidhaViewModelProvider;

  public FactoryProvider tpapViewModelProvider;

  /**
   * Index 20 is the highest, so the map's expected size of 21 counts indices 0 through 20.
   */
  public FactoryProvider viewStatementViewModelProvider;

  /**
   * Creates all 21 providers up front but no view models. Each provider keeps a reference back to
   * this object, so its get can reach appComponent and the static helpers later.
   */
  public ViewModelFactories(SingletonComponentImpl appComponent,
      ActivityComponentFactory activityComponentFactory) {
    this.appComponent = appComponent;
    // Index 0 selects case 0 in FactoryProvider.get. The type argument is erased at run time, so
    // only the index decides which class comes back; a wrong index would put the wrong view model
    // behind this field with no error here.
    this.addMoneyViewModelProvider = new FactoryProvider<AddMoneyViewModel>(this, 0);
    this.chargeGridViewModelProvider = new FactoryProvider<ChargeGridViewModel>(this, 1);
    this.editViewModelProvider = new FactoryProvider<EditViewModel>(this, 2);
    this.expenseViewModelProvider = new FactoryProvider<ExpenseViewModel>(this, 3);
    this.faqFeedbackViewModelProvider = new FactoryProvider<FaqFeedbackViewModel>(this, 4);
    this.fastlaneViewModelProvider = new FactoryProvider<FastlaneViewModel>(this, 5);
    this.giveUpSubsidyViewModelProvider = new FactoryProvider<GiveUPSubsidyViewModel>(this, 6);
    this.homeViewModelProvider = new FactoryProvider<HomeViewModel>(this, 7);
    this.hpLubesViewModelProvider = new FactoryProvider<HpLubesViewModel>(this, 8);
    this.instafuelViewModelProvider = new FactoryProvider<InstafuelViewModel>(this, 9);
    this.lpgViewModelProvider = new FactoryProvider<LPGViewModel>(this, 10);
    this.mainViewModelProvider = new FactoryProvider<MainViewModel>(this, 11);
    this.payYourFriendViewModelProvider = new FactoryProvider<PayYourFriendViewModel>(this, 12);
    this.paycodeViewModelProvider = new FactoryProvider<PaycodeViewModel>(this, 13);
    this.paymentReceiptViewModelProvider = new FactoryProvider<PaymentReceiptViewModel>(this, 14);
    this.paymentsViewModelProvider = new FactoryProvider<PaymentsViewModel>(this, 15);
    this.personalDetailViewModelProvider = new FactoryProvider<PersonalDetailViewModel>(this, 16);
    this.suvidhaClubViewModelProvider = new FactoryProvider<SuvidhaClubViewModel>(this, 17);
    this.suvidhaViewModelProvider = new FactoryProvider<SuvidhaViewModel>(this, 18);
    this.tpapViewModelProvider = new FactoryProvider<TpapViewModel>(this, 19);
    this.viewStatementViewModelProvider = new FactoryProvider<ViewStatementViewModel>(this, 20);
  }

  /**
   * Builds a new DashboardRepository, then fills deviceId with the Android ID and gson with the
   * provided Gson. The view models at cases 0, 3, 7 and 12 receive its result.
   */
  public static DashboardRepository createDashboardRepository(ViewModelFactories viewModelFactories) {
    // The constructor arguments follow the same order used by every repository in this file: API
    // service, constants, error constants, network constants.
    DashboardRepository instance = new DashboardRepository(viewModelFactories.appComponent.apiServiceProvider.get(), viewModelFactories.appComponent.provideConstants(), viewModelFactories.appComponent.provideErrorConstants(), viewModelFactories.appComponent.provideNetworkConstants());
    // deviceId and gson are assigned after construction rather than passed in, so code running
    // inside the repository's constructor does not yet see these values.
    instance.deviceId = viewModelFactories.appComponent.getAndroidId();
    instance.gson = ViewInflater.provideGson(viewModelFactories.appComponent);
    return instance;
  }

  /**
   * Same steps as createDashboardRepository but for CustomerRepository, with gson set through
   * setGson instead of a field. Cases 10 and 16 each call it and get their own instance.
   */
  public static CustomerRepository createBaseRepository(ViewModelFactories viewModelFactories) {
    CustomerRepository instance = new CustomerRepository(viewModelFactories.appComponent.apiServiceProvider.get(), viewModelFactories.appComponent.provideConstants(), viewModelFactories.appComponent.provideErrorConstants(), viewModelFactories.appComponent.provideNetworkConstants());
    instance.deviceId = viewModelFactories.appComponent.getAndroidId();
    instance.setGson(ViewInflater.provideGson(viewModelFactories.appComponent));
    return instance;
  }

  /**
   * Builds a new map on each call. Lookups match on the string key, so if a view model class is
   * renamed or moved without its key being edited here, its key no longer equals its fully
   * qualified name and will not match it.
   */
  @Override
  @SuppressWarnings("unchecked")
  public final ImmutableMap getHiltViewModelMap() {
    com.payu.socketverification.util.a_2.D(21, "expectedSize");
    // 21 equals the number of put calls below. It only pre-sizes the builder, so a wrong count
    // would not change the resulting map.
    ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(21);
    builder.put("com.mitetix.addmoney.AddMoneyViewModel", addMoneyViewModelProvider);
    builder.put("com.mitetix.chargegrid.ChargeGridViewModel", chargeGridViewModelProvider);
    builder.put("com.mitetix.editprofile.EditViewModel", editViewModelProvider);
    builder.put("com.mitetix.expense.ExpenseViewModel", expenseViewModelProvider);
    builder.put("com.mitetix.contact.FaqFeedbackViewModel", faqFeedbackViewModelProvider);
    builder.put("com.mitetix.fastlane.viewmodel.FastlaneViewModel", fastlaneViewModelProvider);
    builder.put("com.mitetix.ui.viewmodels.GiveUPSubsidyViewModel", giveUpSubsidyViewModelProvider);
    builder.put("com.mitetix.dashboard.HomeViewModel", homeViewModelProvider);
    builder.put("com.mitetix.ui.viewmodels.HpLubesViewModel", hpLubesViewModelProvider);
    builder.put("com.mitetix.instafuel.viewmodel.InstafuelViewModel", instafuelViewModelProvider);
    builder.put("com.mitetix.ui.viewmodels.LPGViewModel", lpgViewModelProvider);
    builder.put("com.mitetix.login.viewmodel.MainViewModel", mainViewModelProvider);
    builder.put("com.mitetix.payyourfriend.viewmodel.PayYourFriendViewModel", payYourFriendViewModelProvider);
    builder.put("com.mitetix.fragments.payBypayCode.viewmodels.PaycodeViewModel", paycodeViewModelProvider);
    builder.put("com.mitetix.paymentreceipt.PaymentReceiptViewModel", paymentReceiptViewModelProvider);
    builder.put("com.mitetix.paybyqr.PaymentsViewModel", paymentsViewModelProvider);
    builder.put("com.mitetix.hpGas.viewmodel.PersonalDetailViewModel", personalDetailViewModelProvider);
    builder.put("com.mitetix.suvidhaclub.SuvidhaClubViewModel", suvidhaClubViewModelProvider);
    builder.put("com.mitetix.suvidha.viewmodel.SuvidhaViewModel", suvidhaViewModelProvider);
    builder.put("com.mitetix.ui.viewmodels.TpapViewModel", tpapViewModelProvider);
    builder.put("com.mitetix.viewstatement.viewmodel.ViewStatementViewModel", viewStatementViewModelProvider);
    // buildOrThrow throws IllegalArgumentException on duplicate keys. Two entries that share a
    // class name therefore fail here instead of one silently replacing the other.
    return builder.buildOrThrow();
  }

  @Override
  public final ImmutableMap getHiltViewModelAssistedMap() {
    // Always returns an empty map, so no view model in this class is registered for assisted
    // creation.
    return ImmutableMap.of();
  }

  /**
   * A single class serves all 21 view models. The index given at construction decides which switch
   * case get runs, and owner gives that case access to appComponent and the static repository
   * helpers.
   */
  public static final class FactoryProvider<T> implements javax.inject.Provider<T> {
    public final ViewModelFactories owner;

    /**
     * Valid values are 0 through 20, matching the constructor; get throws AssertionError for any
     * other value.
     */
    public final int index;

    public FactoryProvider(ViewModelFactories owner, int index) {
      this.owner = owner;
      this.index = index;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final T get() {
      switch (index) {
        case 0: {
        // Receives a fresh DashboardRepository; cases 3, 7 and 12 use the same helper.
        T instance = (T) (new AddMoneyViewModel(ViewModelFactories.createDashboardRepository(owner)));
        return instance;
        }
        case 1: {
        // Most cases repeat this pattern: construct the repository from the four appComponent
        // values, set deviceId and gson, then hand the repository to the view model's constructor.
        ChargeGridRepository repository = new ChargeGridRepository(owner.appComponent.apiServiceProvider.get(), owner.appComponent.provideConstants(), owner.appComponent.provideErrorConstants(), owner.appComponent.provideNetworkConstants());
        repository.deviceId = owner.appComponent.getAndroidId();
        repository.gson = ViewInflater.provideGson(owner.appComponent);
        ChargeGridViewModel instance = new ChargeGridViewModel(repository);
        // The view model gets its own default Gson, not the instance from ViewInflater.provideGson
        // that the repository receives. Any configuration applied to the provided instance
        // therefore does not reach this field.
        instance.gson = new Gson();
        return (T) instance;
        }
        case 2: {
        EditProfileRepository repository = new EditProfileRepository(owner.appComponent.apiServiceProvider.get(), owner.appComponent.provideConstants(), owner.appComponent.provideErrorConstants(), owner.appComponent.provideNetworkConstants());
        repository.deviceId = owner.appComponent.getAndroidId();
        repository.gson = ViewInflater.provideGson(owner.appComponent);
        EditViewModel instance = new EditViewModel(repository);
        return (T) instance;
        }
        case 3: {
        T instance = (T) (new ExpenseViewModel(ViewModelFactories.createDashboardRepository(owner)));
        return instance;
        }
        case 4: {
        // The dependencies are resolved, but the view model is built without them.
        owner.appComponent.apiServiceProvider.get();
        owner.appComponent.provideConstants();
        owner.appComponent.provideErrorConstants();
        owner.appComponent.provideNetworkConstants();
        owner.appComponent.getAndroidId();
        owner.appComponent.getIpAddress();
        new Gson();
        FaqFeedbackViewModel instance = new FaqFeedbackViewModel();
        return (T) instance;
        }
        case 5: {
        FastlaneRepository repository = new FastlaneRepository(owner.appComponent.apiServiceProvider.get(), owner.appComponent.provideConstants(), owner.appComponent.provideErrorConstants(), owner.appComponent.provideNetworkConstants());
        repository.deviceId = owner.appComponent.getAndroidId();
        repository.gson = ViewInflater.provideGson(owner.appComponent);
        FastlaneViewModel instance = new FastlaneViewModel(repository);
        return (T) instance;
        }
        case 6: {
        // This view model takes no constructor arguments and reads nothing from appComponent.
        T instance = (T) (new GiveUPSubsidyViewModel());
        return instance;
        }
        case 7: {
        T instance = (T) (new HomeViewModel(ViewModelFactories.createDashboardRepository(owner)));
        return instance;
        }
        case 8: {
        // Here HpLubesViewModel is paired with RevYourSoulRepository, so when tracing this pair,
        // follow index 8 rather than matching names.
        RevYourSoulRepository repository = new RevYourSoulRepository(owner.appComponent.apiServiceProvider.get(), owner.appComponent.provideConstants(), owner.appComponent.provideErrorConstants(), owner.appComponent.provideNetworkConstants());
        repository.deviceId = owner.appComponent.getAndroidId();
        repository.gson = ViewInflater.provideGson(owner.appComponent);
        HpLubesViewModel instance = new HpLubesViewModel(repository);
        return (T) instance;
        }
        case 9: {
        InstafuelRepository repository = new InstafuelRepository(owner.appComponent.apiServiceProvider.get(), owner.appComponent.provideConstants(), owner.appComponent.provideErrorConstants(), owner.appComponent.provideNetworkConstants());
        repository.deviceId = owner.appComponent.getAndroidId();
        repository.gson = ViewInflater.provideGson(owner.appComponent);
        InstafuelViewModel instance = new InstafuelViewModel(repository);
        return (T) instance;
        }
        case 10: {
        // LPGViewModel receives a CustomerRepository built by createBaseRepository; case 16 does
        // the same for PersonalDetailViewModel.
        T instance = (T) (new LPGViewModel(ViewModelFactories.createBaseRepository(owner)));
        return instance;
        }
        case 11: {
        // MainViewModel is paired with LoginRepositorySecondary and goes through the same
        // construct-then-assign steps as the other repositories.
        LoginRepositorySecondary repository = new LoginRepositorySecondary(owner.appComponent.apiServiceProvider.get(), owner.appComponent.provideConstants(), owner.appComponent.provideErrorConstants(), owner.appComponent.provideNetworkConstants());
        repository.deviceId = owner.appComponent.getAndroidId();
        repository.gson = ViewInflater.provideGson(owner.appComponent);
        MainViewModel instance = new MainViewModel(repository);
        return (T) instance;
        }
        case 12: {
        T instance = (T) (new PayYourFriendViewModel(ViewModelFactories.createDashboardRepository(owner)));
        return instance;
        }
        case 13: {
        PaycodeRepository repository = new PaycodeRepository(owner.appComponent.apiServiceProvider.get(), owner.appComponent.provideConstants(), owner.appComponent.provideErrorConstants(), owner.appComponent.provideNetworkConstants());
        repository.deviceId = owner.appComponent.getAndroidId();
        repository.gson = ViewInflater.provideGson(owner.appComponent);
        PaycodeViewModel instance = new PaycodeViewModel(repository);
        return (T) instance;
        }
        case 14: {
        ViewModelFactories.createDashboardRepository(owner);
        T instance = (T) (new PaymentReceiptViewModel());
        return instance;
        }
        case 15: {
        PaymentsRepository repository = new PaymentsRepository(owner.appComponent.apiServiceProvider.get(), owner.appComponent.provideConstants(), owner.appComponent.provideErrorConstants(), owner.appComponent.provideNetworkConstants());
        repository.deviceId = owner.appComponent.getAndroidId();
        repository.gson = ViewInflater.provideGson(owner.appComponent);
        PaymentsViewModel instance = new PaymentsViewModel(repository);
        return (T) instance;
        }
        case 16: {
        T instance = (T) (new PersonalDetailViewModel(ViewModelFactories.createBaseRepository(owner)));
        return instance;
        }
        case 17: {
        SuvidhaClubRepository repository = new SuvidhaClubRepository(owner.appComponent.apiServiceProvider.get(), owner.appComponent.provideConstants(), owner.appComponent.provideErrorConstants(), owner.appComponent.provideNetworkConstants());
        repository.deviceId = owner.appComponent.getAndroidId();
        repository.gson = ViewInflater.provideGson(owner.appComponent);
        SuvidhaClubViewModel instance = new SuvidhaClubViewModel(repository);
        return (T) instance;
        }
        case 18: {
        SuvidhaRepository repository = new SuvidhaRepository(owner.appComponent.apiServiceProvider.get(), owner.appComponent.provideConstants(), owner.appComponent.provideErrorConstants(), owner.appComponent.provideNetworkConstants());
        repository.deviceId = owner.appComponent.getAndroidId();
        repository.gson = ViewInflater.provideGson(owner.appComponent);
        SuvidhaViewModel instance = new SuvidhaViewModel(repository);
        return (T) instance;
        }
        case 19: {
        TpapRepository repository = new TpapRepository(owner.appComponent.apiServiceProvider.get(), owner.appComponent.provideConstants(), owner.appComponent.provideErrorConstants(), owner.appComponent.provideNetworkConstants());
        repository.deviceId = owner.appComponent.getAndroidId();
        repository.gson = ViewInflater.provideGson(owner.appComponent);
        TpapViewModel instance = new TpapViewModel(repository);
        return (T) instance;
        }
        case 20: {
        ViewModelFactories.createDashboardRepository(owner);
        T instance = (T) (new ViewStatementViewModel());
        return instance;
        }
        // Reached only when a FactoryProvider was created with an index outside 0 through 20. The
        // bad index becomes the AssertionError's message.
        default: throw new AssertionError(index);
      }
    }
  }
}
