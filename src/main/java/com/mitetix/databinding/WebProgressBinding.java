/*
 * Holds the progress bar and WebView of the fragment_feedback_hp_gas_webview layout, with no
 * bindable variable or observed field.
 */
package com.mitetix.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

public abstract class WebProgressBinding extends ViewDataBinding {
  public static final int DEFAULT_ID = 0;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final WebView webView;

  public WebProgressBinding(Object _bindingComponent, View _root,
      ContentLoadingProgressBar progressBar, WebView webView) {
    // A count of 0 means this binding observes no local fields.
    super(_bindingComponent, _root, 0);
    this.progressBar = progressBar;
    this.webView = webView;
  }

  /** The binding of an inflated fragment_feedback_hp_gas_webview layout. */
  public static WebProgressBinding bind(android.view.View view) {
    // Uses the default component and throws ClassCastException if the view belongs to another
    // binding class.
    return (WebProgressBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.mitetix.R.layout.fragment_feedback_hp_gas_webview);
  }
}
