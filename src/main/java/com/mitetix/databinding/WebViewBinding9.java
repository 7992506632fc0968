/*
 * Abstract binding for the fragment_suvidha_club_webview layout: left and right image views, an
 * included top header, a WebView and a @Bindable WebClickHandler held in mData. inflate builds the
 * view and its binding in one step, and bind attaches to a view that is already inflated. getData
 * reads mData directly, while setData is left to the implementing class.
 */
package com.mitetix.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mitetix.suvidhaclub.SuvidhaClubWebViewFragment;

public abstract class WebViewBinding9 extends ViewDataBinding {
  public static final int DEFAULT_VALUE;
  
  public final TopHeaderBinding header;
  
  public final AppCompatImageView leftIcon;
  
  @Bindable
  public SuvidhaClubWebViewFragment.WebClickHandler mData;
  
  public final AppCompatImageView rightIcon;
  
  public final WebView webView;
  
  static {
    DEFAULT_VALUE = 0;
  }
  
  public WebViewBinding9(Object paramObject, View paramView, AppCompatImageView paramAppCompatImageView1, AppCompatImageView paramAppCompatImageView2, TopHeaderBinding paramTopHeaderBinding, WebView paramWebView) {
    // The count of 1 reserves one observable local field slot.
    super(paramObject, paramView, 1);
    this.leftIcon = paramAppCompatImageView1;
    this.rightIcon = paramAppCompatImageView2;
    this.header = paramTopHeaderBinding;
    this.webView = paramWebView;
  }
  
  public abstract void setData(SuvidhaClubWebViewFragment.WebClickHandler paramWebClickHandler);

  /**
   * Returns the field as stored, without running or scheduling any bindings.
   */
  public SuvidhaClubWebViewFragment.WebClickHandler getData() {
    return mData;
  }
    /** The binding of an inflated fragment_suvidha_club_webview layout. */
    public static WebViewBinding9 bind(android.view.View view) {
        // Passes a null binding component, while InputFormBinding passes DataBindingUtil's default
        // one.
        return (WebViewBinding9) androidx.databinding.ViewDataBinding.bind(null, view, com.mitetix.R.layout.fragment_suvidha_club_webview);
    }

    public static WebViewBinding9 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, the parent only supplies layout params and the view is not
        // added to it. The result type is inferred from the method's return type.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.mitetix.R.layout.fragment_suvidha_club_webview, parent, attachToParent, null);
    }
}
