/*
 * Base activity for the home page that injects itself once. Each constructor registers a
 * HiltHomePageContextListener, whose callback calls inject(). inject() casts the component to
 * HomePageInjector and passes this as a HomePageActivity.
 */
package com.mitetix.dashboard;

import com.mitetix.R;
import com.mitetix.base.BaseActivity;

public abstract class Hilt_HomePageActivity extends BaseActivity {
    /**
     * Set before the call so repeated context callbacks inject at most once.
     */
    public boolean injected4;

    // The layout argument is ignored; the home page layout is always used.
    public Hilt_HomePageActivity(int layoutId){
        super(R.layout.activity_home_page);

        this.injected4 = false;
        this.addOnContextAvailableListener(new HiltHomePageContextListener(this));
    }

    public Hilt_HomePageActivity(){
        this.injected4 = false;
        this.addOnContextAvailableListener(new HiltHomePageContextListener(this));
    }

    @Override
    public final void inject() {
    if (!this.injected4) {
        this.injected4 = true;
        ((HomePageInjector) this.generatedComponent()).attachTo(
                (HomePageActivity) this);
    }
}
}
