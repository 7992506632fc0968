/*
 * An abstract class with no members of its own that joins many injector, callback and Hilt
 * entry-point interfaces into one type. Because it declares nothing, any abstract method inherited
 * from those interfaces has to be implemented by a concrete subclass.
 */
package com.mitetix.activities;

import com.mitetix.paybyqr.PaymentOptionsActivity_GeneratedInjector;
import com.mitetix.addmoney.AddMoneyInjector;
import com.mitetix.base.ActivityComponentInjector;
import com.mitetix.dashboard.HomePageInjector;
import com.mitetix.fragments.loyalty.loyaltyfragments.ActivityInjector;
import dagger.hilt.android.components.ActivityComponent;
import com.mitetix.hpGas.payment.PaymentListener;
import com.mitetix.intro.IntroActivityInjector;
import com.mitetix.login.LoginWithMPINInjector;
import com.mitetix.login.MainActivityInjector;
import com.mitetix.login.NearYouInjector;
import com.mitetix.lubes.RefreshCallback;
import com.mitetix.paybyqr.PaymentOptionsAppuInjector;
import com.mitetix.paybyqr.VoidCallback;
import com.mitetix.splash.GlanceActivityInjector;

/**
 * Two interfaces named ActivityComponent appear here: the imported Hilt one and the one in
 * com.mitetix.hpGas.lpg, which is written in full because both share a simple name.
 */
public abstract  class ActivityComponentBase implements Refreshable, AddMoneyInjector, ActivityComponentInjector, HomePageInjector,
        ActivityInjector, ActivityComponent, PaymentListener, IntroActivityInjector, LoginWithMPINInjector, MainActivityInjector, NearYouInjector,  RefreshCallback, VoidCallback, PaymentOptionsAppuInjector, GlanceActivityInjector, OTPVerificationActivity_GeneratedInjector, com.mitetix.hpGas.lpg.ActivityComponent,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint, dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent, PaymentOptionsActivity_GeneratedInjector
{
}
