/*
 * Binds the activity_main layout, a LinearLayout root holding nav_bar, a FrameLayout tab_content
 * and four tab groups, each made of a LinearLayout, an ImageView and a TextView. The numbered
 * fields follow one pattern per tab, and nothing here groups them, so code that handles tabs by
 * index must pick the matching tab1 to tab4 trio itself. Either inflate overload builds the tree
 * and calls bind, which checks all fourteen children before constructing the object. A binding
 * therefore exists only when every view is present.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarolin.agent.R;

public final class MainActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout navBar;

  @NonNull
  public final ImageView tab1Img;

  @NonNull
  public final LinearLayout tab1Layout;

  @NonNull
  public final TextView tab1Tv;

  @NonNull
  public final ImageView tab2Img;

  @NonNull
  public final LinearLayout tab2Layout;

  @NonNull
  public final TextView tab2Tv;

  @NonNull
  public final ImageView tab3Img;

  @NonNull
  public final LinearLayout tab3Layout;

  @NonNull
  public final TextView tab3Tv;

  @NonNull
  public final ImageView tab4Img;

  @NonNull
  public final LinearLayout tab4Layout;

  @NonNull
  public final TextView tab4Tv;

  /**
   * A plain FrameLayout found under the id tab_content. This class only exposes it and never adds
   * or replaces children in it.
   */
  @NonNull
  public final FrameLayout tabContent;

  /**
   * Takes fifteen positional view arguments, rootView first. Because the three per-tab types
   * repeat, swapping a pair such as tab2Img and tab3Img would still compile and would bind the
   * wrong tab.
   */
  private MainActivityBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout navBar,
      @NonNull ImageView tab1Img, @NonNull LinearLayout tab1Layout, @NonNull TextView tab1Tv,
      @NonNull ImageView tab2Img, @NonNull LinearLayout tab2Layout, @NonNull TextView tab2Tv,
      @NonNull ImageView tab3Img, @NonNull LinearLayout tab3Layout, @NonNull TextView tab3Tv,
      @NonNull ImageView tab4Img, @NonNull LinearLayout tab4Layout, @NonNull TextView tab4Tv,
      @NonNull FrameLayout tabContent) {
    this.rootView = rootView;
    this.navBar = navBar;
    this.tab1Img = tab1Img;
    this.tab1Layout = tab1Layout;
    this.tab1Tv = tab1Tv;
    this.tab2Img = tab2Img;
    this.tab2Layout = tab2Layout;
    this.tab2Tv = tab2Tv;
    this.tab3Img = tab3Img;
    this.tab3Layout = tab3Layout;
    this.tab3Tv = tab3Tv;
    this.tab4Img = tab4Img;
    this.tab4Layout = tab4Layout;
    this.tab4Tv = tab4Tv;
    this.tabContent = tabContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent controls only the manual addView after inflation. The inflater itself is always
   * told not to attach, so the root is added to parent at most once.
   */
  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the root and all its descendants, so ids such as tab1Img may sit at any
   * depth under the root; only their presence and class are checked.
   */
  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    int id;
    // Checks run nav_bar first, then tab1 to tab4 in the order Img, Layout, Tv, then tab_content.
    // The first miss stops the scan, and its id is the one reported.
    missingId: {
      id = R.id.nav_bar;
      LinearLayout navBar = (LinearLayout) rootView.findViewById(id);
      if (navBar == null) {
        break missingId;
      }

      id = R.id.tab1Img;
      ImageView tab1Img = (ImageView) rootView.findViewById(id);
      if (tab1Img == null) {
        break missingId;
      }

      id = R.id.tab1Layout;
      LinearLayout tab1Layout = (LinearLayout) rootView.findViewById(id);
      if (tab1Layout == null) {
        break missingId;
      }

      id = R.id.tab1Tv;
      TextView tab1Tv = (TextView) rootView.findViewById(id);
      if (tab1Tv == null) {
        break missingId;
      }

      id = R.id.tab2Img;
      ImageView tab2Img = (ImageView) rootView.findViewById(id);
      if (tab2Img == null) {
        break missingId;
      }

      id = R.id.tab2Layout;
      LinearLayout tab2Layout = (LinearLayout) rootView.findViewById(id);
      if (tab2Layout == null) {
        break missingId;
      }

      id = R.id.tab2Tv;
      TextView tab2Tv = (TextView) rootView.findViewById(id);
      if (tab2Tv == null) {
        break missingId;
      }

      id = R.id.tab3Img;
      ImageView tab3Img = (ImageView) rootView.findViewById(id);
      if (tab3Img == null) {
        break missingId;
      }

      id = R.id.tab3Layout;
      LinearLayout tab3Layout = (LinearLayout) rootView.findViewById(id);
      if (tab3Layout == null) {
        break missingId;
      }

      id = R.id.tab3Tv;
      TextView tab3Tv = (TextView) rootView.findViewById(id);
      if (tab3Tv == null) {
        break missingId;
      }

      id = R.id.tab4Img;
      ImageView tab4Img = (ImageView) rootView.findViewById(id);
      if (tab4Img == null) {
        break missingId;
      }

      id = R.id.tab4Layout;
      LinearLayout tab4Layout = (LinearLayout) rootView.findViewById(id);
      if (tab4Layout == null) {
        break missingId;
      }

      id = R.id.tab4Tv;
      TextView tab4Tv = (TextView) rootView.findViewById(id);
      if (tab4Tv == null) {
        break missingId;
      }

      id = R.id.tab_content;
      FrameLayout tabContent = (FrameLayout) rootView.findViewById(id);
      if (tabContent == null) {
        break missingId;
      }

      return new MainActivityBinding((LinearLayout) rootView, navBar, tab1Img, tab1Layout, tab1Tv,
          tab2Img, tab2Layout, tab2Tv, tab3Img, tab3Layout, tab3Tv, tab4Img, tab4Layout, tab4Tv,
          tabContent);
    }
    // Reached only through a break, so id always names the failed lookup. For example, a layout
    // lacking tab3Tv reports that id even if tab_content is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
