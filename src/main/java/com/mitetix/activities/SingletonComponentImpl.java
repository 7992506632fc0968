/*
 * Wires the app's network stack and repositories by hand. SwitchingProviders build an
 * OkHttpClient, then a Retrofit on top of it, then the RefuelApiService, and then a
 * KycStepsViewModel that uses that service. Each provider is wrapped by DoubleCheck, so its object
 * is built on the first get and shared by every later call. The preference objects and the Android
 * ID are not cached: every call reads the application context from the module and makes new
 * instances. createProfileViewModel combines these into an EditProfileViewModel, which inject
 * hands to the application.
 */
package com.mitetix.activities;

import android.content.Context;
import android.provider.Settings;

import com.mitetix.constants.SessionState;
import com.mitetix.constants.EncryptedPrefsInitializer;
import com.mitetix.constants.MyPreferences;
import com.mitetix.constants.PreferenceStore;
import com.mitetix.constants.UserDataPreferences;
import com.mitetix.di.AuthHeaderInterceptor;
import com.mitetix.di.ProvideIpAddressBlockKt;
import com.mitetix.di.TrustAllHostnameVerifier;
import com.mitetix.editprofile.EditProfileRepository;
import com.mitetix.net.RefuelApiService;
import com.mitetix.service.networkchecker.NetworkCheckInterceptor;
import com.mitetix.trustedmanager.TrustAllCertsManager;
import com.mitetix.ui.repos.ProfileRepository;
import com.mitetix.ui.viewmodels.EditProfileViewModel;
import com.mitetix.ui.viewmodels.KycStepsViewModel;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

import kotlinx.coroutines.Dispatchers;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import unnamed.ViewInflater;

public final class SingletonComponentImpl extends FlagsBaseActivity {
    /**
     * Refers to this same object and is passed to the SwitchingProviders and to
     * ActivityScopeHolder.
     */
    public final SingletonComponentImpl selfComponent;
    public final ApplicationContextModule applicationModule;

    /**
     * These provider fields are public and not final, so any code can replace them, and later get
     * calls would then use the new provider.
     */
    public Provider<RefuelApiService> apiServiceProvider;
    public Provider<Retrofit> retrofitProvider;
    public Provider<KycStepsViewModel> viewModelProvider;

    public Provider<OkHttpClient> okHttpClientProvider;


    public SingletonComponentImpl(ApplicationContextModule applicationContextModule) {

        this.selfComponent = this;
        this.applicationModule = applicationContextModule;

        // The id picks a case in SwitchingProvider.get. A provider reads the other provider fields
        // only when get runs, and the constructor calls no get, so the order of these assignments
        // does not matter.
        this.okHttpClientProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(selfComponent, 2));
        this.retrofitProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<Retrofit>(selfComponent, 1));
        this.apiServiceProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<RefuelApiService>(selfComponent, 0));
        this.viewModelProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<KycStepsViewModel>(selfComponent, 3));

    }

    /**
     * Builds a new EditProfileViewModel on each call. Only the api service comes from a cached
     * provider; the preferences and the Android ID are fetched again each time.
     */
    public final EditProfileViewModel createProfileViewModel() {
        RefuelApiService apiService = apiServiceProvider.get();
        // Built here but not handed to the repository
        provideHeaderConstants();
        MyPreferences constants = provideConstants();
        UserDataPreferences errorPrefs = provideErrorConstants();
        EncryptedPrefsInitializer networkConstants = provideNetworkConstants();
        EditProfileRepository repo = new EditProfileRepository(apiService,
                constants,errorPrefs,networkConstants);
        // The Android ID and Gson are set as fields after construction, so the repository's
        // constructor runs without them.
        repo.androidId = getAndroidId();
        repo.gson = ViewInflater.provideGson(this);
        return new EditProfileViewModel(repo);
    }

    @Override
    public final void inject(HPPayApplication hltApplication) {
        // Every injection builds a new view model instead of reusing an earlier one.
        hltApplication.setViewModel(createProfileViewModel());
    }

    @Override
    public final java.util.Set<Boolean> getDisableFragmentGetContextFix() {
        // The empty set contributes no flag values.
        return com.google.common.collect.ImmutableSet.of();
    }

    /**
     * Each provide method gets the application context from the module and wraps it in a new
     * preferences object, so two calls give two separate instances.
     */
    public final MyPreferences provideConstants() {
        Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(applicationModule);
        com.payu.custombrowser.util.d_2.M(context);
        return new MyPreferences(context);
    }

    public final EncryptedPrefsInitializer provideNetworkConstants() {
        Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(applicationModule);
        com.payu.custombrowser.util.d_2.M(context);
        return new EncryptedPrefsInitializer(context);
    }

    public final UserDataPreferences provideErrorConstants() {
        Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(applicationModule);
        com.payu.custombrowser.util.d_2.M(context);
        return new UserDataPreferences(context);
    }

    public final PreferenceStore provideHeaderConstants() {
        Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(applicationModule);
        com.payu.custombrowser.util.d_2.M(context);
        return new PreferenceStore(context);
    }

    // Starts the address lookup and returns the currently stored value, or a placeholder address
    public final String getIpAddress(){
        Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(applicationModule);
        com.payu.custombrowser.util.d_2.M(context);
        kotlinx.coroutines.CoroutineDispatcher scheduler = Dispatchers.getDefault();

        // The launched coroutine is not awaited, so the read below does not wait for this lookup
        // to finish.
        kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getMain()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, continuation) -> ProvideIpAddressBlockKt.provideIpAddress(continuation));

        // SessionState.ipAddress must be non-null here, or length() throws.
        String ip2p = SessionState.ipAddress;
        if (ip2p.length() == 0 || kotlin.text.StringsKt.startsWith(ip2p, "error",false))
            return "0.0.0.0";
        return ip2p;
    }

    public final String getAndroidId(){
        Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(applicationModule);
        com.payu.custombrowser.util.d_2.M(context);
        // Settings.Secure.getString returns null if the entry is absent, so callers may get null.
        return Settings.Secure.getString(context.getContentResolver(), "android_id");
    }

    @Override
    public final ActivityScopeHolder retainedComponentBuilder() {
        // Each call returns a new holder that shares this component.
        return new ActivityScopeHolder(selfComponent);
    }

    /**
     * One class serves every binding, and id selects what get builds. Id 0 asks the Retrofit
     * provider, id 1 asks the OkHttpClient provider, id 2 builds the client, and id 3 goes through
     * id 0.
     */
    public static final class SwitchingProvider<T> implements Provider<T>  {
        public final SingletonComponentImpl singletonCImpl;

        public final int id;

        public SwitchingProvider(SingletonComponentImpl singletonCImpl, int id) {
            this.singletonCImpl = singletonCImpl;
            this.id = id;
        }

        @SuppressWarnings("unchecked")
        @Override
        public final T get() {
            try {
                switch (id) {
                    case 0: // com.mitetix.net.RefuelApiService
                        return (T) singletonCImpl.retrofitProvider.get().create(RefuelApiService.class);

                    case 1: // Retrofit
                        Retrofit.Builder builder = new Retrofit.Builder()
                                .client(singletonCImpl.okHttpClientProvider.get())
                                .baseUrl(System.getProperty("backend.url", "https://customerapi.example/") + "api/app/");

                        GsonBuilder gsonBuilder = new GsonBuilder();
                        // Lenient parsing accepts malformed JSON that the strict Gson parser
                        // rejects.
                        gsonBuilder.setLenient();
                        Gson gson = gsonBuilder.create();

                        return (T) builder.addConverterFactory(GsonConverterFactory.create(gson)).build();

                    case 2: // OkHttpClient
                        com.payu.custombrowser.util.d_2.M(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationModule));
                        PreferenceStore headerConstants = singletonCImpl.provideHeaderConstants();
                        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                        // Interceptors run in the order they are added, so the network check runs
                        // before the auth header is added.
                        clientBuilder.addInterceptor(new NetworkCheckInterceptor());
                        // Connect, read and write each allow up to 100 seconds.
                        clientBuilder.connectTimeout(100, TimeUnit.SECONDS)
                                .readTimeout(100, TimeUnit.SECONDS)
                                .writeTimeout(100, TimeUnit.SECONDS);
                        clientBuilder.addInterceptor(new AuthHeaderInterceptor(headerConstants));

                        TrustManager[] trustManagerArray = new TrustManager[]{new TrustAllCertsManager()};
                        SSLContext sslContext = SSLContext.getInstance("SSL");
                        sslContext.init(null, trustManagerArray, new SecureRandom());
                        SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();

                        TrustManager[] trustManagerArray1 = new TrustManager[]{new TrustAllCertsManager()};
                        SSLContext sslContext1 = SSLContext.getInstance("SSL");
                        sslContext1.init(null, trustManagerArray1, new SecureRandom());
                        // The platform default trust manager is looked up here only to supply the
                        // X509TrustManager that OkHttp requires alongside a socket factory.
                        javax.net.ssl.TrustManagerFactory trustManagerFactory = javax.net.ssl.TrustManagerFactory.getInstance(
                                javax.net.ssl.TrustManagerFactory.getDefaultAlgorithm());
                        trustManagerFactory.init((java.security.KeyStore) null);
                        TrustManager[] trustManagerArray2 = trustManagerFactory.getTrustManagers();
                        // Any result other than exactly one X509TrustManager throws
                        // IllegalStateException, which the GeneralSecurityException catch does not
                        // handle.
                        if (trustManagerArray2.length != 1 || !(trustManagerArray2[0]
                                instanceof X509TrustManager)) {
                            throw new IllegalStateException(
                                    "Unexpected default trust managers:" + Arrays.toString(trustManagerArray2));
                        }
                        clientBuilder.sslSocketFactory(sslSocketFactory, (X509TrustManager) trustManagerArray2[0]);
                        clientBuilder.hostnameVerifier(new TrustAllHostnameVerifier());
                        OkHttpClient okHttpClient = clientBuilder.build();
                        com.payu.custombrowser.util.d_2.M(okHttpClient);
                        return (T) okHttpClient;

                    case 3: // KycStepsViewModel
                        // Going through provider 0 makes the first view model build also build the
                        // client and Retrofit. DoubleCheck then returns this same view model to
                        // every later caller.
                        RefuelApiService apiService = singletonCImpl.apiServiceProvider.get();
                        MyPreferences constants = singletonCImpl.provideConstants();
                        UserDataPreferences errorPrefs = singletonCImpl.provideErrorConstants();
                        EncryptedPrefsInitializer networkConstants = singletonCImpl.provideNetworkConstants();
                        ProfileRepository profileRepository = new ProfileRepository(apiService,
                                constants, errorPrefs,networkConstants);
                        profileRepository.deviceId = singletonCImpl.getAndroidId();
                        profileRepository.gson = ViewInflater.provideGson(singletonCImpl);
                        return (T) new KycStepsViewModel(profileRepository);


                    default:
                        // An id outside 0 to 3 throws an AssertionError that carries the id.
                        throw new AssertionError(id);
                }
            } catch (GeneralSecurityException e) {
                // NoSuchAlgorithmException and KeyManagementException from the SSL setup leave get
                // unwrapped. sneakyThrow never returns, so the throw keyword only ends the method
                // here.
                throw SwitchingProvider.<RuntimeException>sneakyThrow(e);
            }
        }

        // Rethrows a checked exception without wrapping it
        @SuppressWarnings("unchecked")
        private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
            // The cast to E is erased at run time, so the original checked exception propagates
            // unchanged.
            throw (E) thrown;
        }
    }
}
