/*
 * A plain WebView subclass with the code and XML constructors; it changes no WebView behavior.
 */
package com.quarolin.agent.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/** The WebView of the app's web pages. */
public class MyWebView extends WebView {
  public MyWebView(Context context) {
    super(context);
  }

  public MyWebView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
