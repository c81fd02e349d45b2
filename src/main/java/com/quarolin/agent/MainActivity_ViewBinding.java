/*
 * Connects MainActivity to its layout: for each of the four tab containers it finds the required
 * view, stores three of them in the activity's public fields and sends their clicks to
 * MainActivity.onClick. DebouncingOnClickListener merges clicks that arrive in quick succession.
 * unbind undoes this by clearing the fields and listeners, and can run only once.
 */
package com.quarolin.agent;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View tab4View;

  private View tab2View;

  private View tab3View;

  private View tab1View;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Binds against the window's decor view, so setContentView must already have run or the
    // required views are not found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // The description text is used only in the error raised when the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.tab4Layout, "field 'tab4Layout' and method 'onClick'");
    target.tab4Layout = view;
    tab4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab2Layout, "field 'tab2Layout' and method 'onClick'");
    target.tab2Layout = view;
    tab2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab3Layout, "field 'tab3Layout' and method 'onClick'");
    target.tab3Layout = view;
    tab3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tab1Layout has no field on MainActivity, so only its click listener is set and kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.tab1Layout, "method 'onClick'");
    tab1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind fails here because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab4Layout = null;
    target.tab2Layout = null;
    target.tab3Layout = null;

    tab4View.setOnClickListener(null);
    tab4View = null;
    tab2View.setOnClickListener(null);
    tab2View = null;
    tab3View.setOnClickListener(null);
    tab3View = null;
    tab1View.setOnClickListener(null);
    tab1View = null;
  }
}
