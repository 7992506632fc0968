/*
 * Base activity that gives its subclass a lazily built Hilt activity component and runs injection
 * once. Both constructors create the lock, clear the injected flag and register an
 * ActivityInjector to run when the context becomes available. generatedComponent builds the
 * ActivityComponentManager on first use, and inject casts that component to
 * ActivityComponentInjector and calls injectActivity2. The default ViewModel factory is wrapped so
 * that Hilt can supply ViewModels.
 */
package com.mitetix.base;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_BaseActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {

    public volatile ActivityComponentManager activityComponentManager;

    public final Object componentLock;
    public boolean injected;

    public Hilt_BaseActivity() {
        this.componentLock = new Object();
        this.injected = false;
        addOnContextAvailableListener(new ActivityInjector(this));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field plus the second null check under
        // componentLock ensure that only one manager is created even if two threads race here.
        if (this.activityComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.activityComponentManager.generatedComponent();
    }

    public void inject() {
        // The flag makes repeated calls do nothing, so injection happens at most once per activity
        // instance.
        if (!this.injected) {
            this.injected = true;
            ActivityComponentInjector injector = (ActivityComponentInjector) generatedComponent();
            BaseActivity activity = (BaseActivity) this;
            injector.injectActivity2();
        }
    }

    @Override // androidx.activity.ComponentActivity
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public Hilt_BaseActivity(int contentLayoutId) {
        super(contentLayoutId);
        this.componentLock = new Object();
        this.injected = false;
        addOnContextAvailableListener(new ActivityInjector(this));
    }
}
