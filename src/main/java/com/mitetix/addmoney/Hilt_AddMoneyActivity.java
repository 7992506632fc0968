package com.mitetix.addmoney;

import com.mitetix.R;
import com.mitetix.base.BaseActivity;

/**
 * Hilt_AddMoneyActivity
 * 
 * Hilt dependency injection setup for AddMoneyActivity.
 * Runs the injection once the activity context becomes available.
 */
public abstract class Hilt_AddMoneyActivity extends BaseActivity {
   /**
    * Guards inject(). The flag is set before the injection call, so the injection runs at most
    * once even if the listener fires again.
    */
   public boolean injected = false;

   // The content layout is always activity_add_money, whatever id is passed in
   public Hilt_AddMoneyActivity(int layoutId) {
      super(R.layout.activity_add_money);
      // Injection waits until the activity has a context. Both constructors register the same
      // listener.
      this.addOnContextAvailableListener(new ActivityContextListener(this));
   }

   @Override
   public final void inject() {
      if (!this.injected) {
         // Set before injecting, so a repeated context-available callback finds it true and
         // returns.
         this.injected = true;
         // Perform Hilt injection on the activity
         AddMoneyInjector injector = (AddMoneyInjector) this.generatedComponent();
         AddMoneyActivity activity = (AddMoneyActivity) this;
         injector.injectAddMoneyActivity();
      }

   }

   public Hilt_AddMoneyActivity() {
      this.addOnContextAvailableListener(new ActivityContextListener(this));
   }
}
