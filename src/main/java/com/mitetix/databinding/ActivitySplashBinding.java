/*
 * Exposes the splash logo view of activity_splash and creates the binding either by inflating the
 * layout or by binding a view that is already inflated.
 */
package com.mitetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.mitetix.R;

/**
 * Splash screen binding (activity_splash): the logo on a full-screen layout, no variables.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView splashLogo;

  public ActivitySplashBinding(Object _bindingComponent, View _root, AppCompatImageView splashLogo) {
    // Zero local fields, because the splash layout observes nothing.
    super(_bindingComponent, _root, 0);
    this.splashLogo = splashLogo;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, null);
  }

  public static ActivitySplashBinding bind(@NonNull View view) {
    // Passes a null component, unlike the bindings here that pass
    // DataBindingUtil.getDefaultComponent.
    return (ActivitySplashBinding) ViewDataBinding.bind(null, view, R.layout.activity_splash);
  }
}
