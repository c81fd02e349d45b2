/*
 * Holds typed references to the views of the app_common_webpage_cdb layout, rooted at a
 * LinearLayout. It covers a nested ActionBarBinding for the nav_bar view, a LineProView, a plain
 * View and a MyWebView. The inflate methods build the tree and bind resolves the four ids in
 * order. If a view is missing, bind throws a NullPointerException with the name of the first id
 * not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarolin.agent.R;
import com.quarolin.agent.common.view.MyWebView;
import com.liys.view.LineProView;

/**
 * Use the static factory methods to create instances of this class.
 *
 * @see #inflate(LayoutInflater)
 * @see #inflate(LayoutInflater, ViewGroup, boolean)
 * @see #bind(View)
 */
public final class WebpageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionBarBinding navBar;

  @NonNull
  public final LineProView progressbar;

  @NonNull
  public final View view;

  @NonNull
  public final MyWebView webview;

  private WebpageBinding(@NonNull LinearLayout rootView, @NonNull ActionBarBinding navBar,
      @NonNull LineProView progressbar, @NonNull View view, @NonNull MyWebView webview) {
    this.rootView = rootView;
    this.navBar = navBar;
    this.progressbar = progressbar;
    this.view = view;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebpageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind gets the layout root. parent only supplies layout
    // params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.app_common_webpage_cdb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebpageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // nav_bar is found as a plain View and null-checked before ActionBarBinding.bind wraps it,
      // so a missing view is reported under this id.
      id = R.id.nav_bar;
      View navBar = rootView.findViewById(id);
      if (navBar == null) {
        break missingId;
      }
      ActionBarBinding binding_navBar = ActionBarBinding.bind(navBar);

      // This id comes from a different package's R class than the other three, but the lookup and
      // error reporting work the same way.
      id = quarolin.basetools.R.id.progressbar;
      LineProView progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.webview;
      MyWebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException even
      // when all four children were found.
      return new WebpageBinding((LinearLayout) rootView, binding_navBar, progressbar, view, webview
          );
    }
    // If webview is the first view missing, id still holds R.id.webview and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
