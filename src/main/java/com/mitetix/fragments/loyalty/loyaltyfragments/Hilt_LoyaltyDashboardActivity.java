package com.mitetix.fragments.loyalty.loyaltyfragments;

import com.mitetix.R;
import com.mitetix.base.BaseActivity;

/**
 * Hilt base for {@link LoyaltyDashboardActivity}: injects the activity once its context is available.
 */
public abstract class Hilt_LoyaltyDashboardActivity extends BaseActivity {

	/**
	 * Set before the component lookup, so a second context callback skips injection instead of
	 * running it again.
	 */
	public boolean injected = false;

	// The layout is fixed; the argument is not used.
	public Hilt_LoyaltyDashboardActivity(int contentLayoutId) {
		super(R.layout.activity_lubes_dashboard);
		this.addOnContextAvailableListener(new DashboardContextListener(this));
	}

	@Override
	public final void inject() {
		// Guarded by the flag, so injection runs at most once per activity.
		if (!this.injected) {
			this.injected = true;
			ActivityInjector injector = (ActivityInjector) this.generatedComponent();
			LoyaltyDashboardActivity activity = (LoyaltyDashboardActivity) this;
			injector.injectActivity();
		}
	}

	/**
	 * The no-argument constructor registers the same listener, so injection is hooked up whichever
	 * constructor builds the activity.
	 */
	public Hilt_LoyaltyDashboardActivity() {
		this.addOnContextAvailableListener(new DashboardContextListener(this));
	}
}
