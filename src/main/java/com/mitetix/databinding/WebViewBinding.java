/*
 * Abstract base for a web page screen binding. It holds the web view, its back, close and refresh
 * buttons, a loading progress bar and an included top header; the 1 passed to the superclass gives
 * it one observed local field.
 */
package com.mitetix.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding extends ViewDataBinding {
   public static final int NONE;
   public final AppCompatImageView backButton;
   public final AppCompatImageView closeButton;
   public final ContentLoadingProgressBar progressBar;
   public final AppCompatImageView refreshButton;
   public final TopHeaderBinding topHeader;
   public final WebView webView;

   static {
      NONE = 0;
   }

   public WebViewBinding(Object _bindingComponent, View _root, AppCompatImageView backButton, AppCompatImageView closeButton, ContentLoadingProgressBar progressBar, AppCompatImageView refreshButton, TopHeaderBinding topHeader, WebView webView) {
      super(_bindingComponent, _root, 1);
      this.backButton = backButton;
      this.closeButton = closeButton;
      this.progressBar = progressBar;
      this.refreshButton = refreshButton;
      this.topHeader = topHeader;
      this.webView = webView;
   }
}
