/*
 * Holds typed references to the views of the app_common_webpage layout, the root plus eight
 * children, so callers reach them as fields instead of repeated lookups. Either inflate overload
 * inflates the layout and hands the resulting root to bind. bind looks up each child by id in a
 * fixed order and builds the instance only when every lookup succeeds. The first id that finds
 * nothing stops the search, and its resource name is reported in a NullPointerException. The
 * fields are final once built, while the views themselves stay in their hierarchy.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarolin.agent.R;
import com.quarolin.agent.common.view.MyWebView;
import com.liys.view.LineProView;

public final class CommonWebpageBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as RelativeLayout, the
   * type bind casts the root to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView abBack;

  @NonNull
  public final ImageView abBack1;

  @NonNull
  public final TextView abTitle;

  @NonNull
  public final TextView abTitle1;

  @NonNull
  public final LinearLayout layoutWeb;

  @NonNull
  public final LinearLayout layoutWeb1;

  @NonNull
  public final LineProView progressbar;

  @NonNull
  public final MyWebView webview;

  private CommonWebpageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView abBack,
      @NonNull ImageView abBack1, @NonNull TextView abTitle, @NonNull TextView abTitle1,
      @NonNull LinearLayout layoutWeb, @NonNull LinearLayout layoutWeb1,
      @NonNull LineProView progressbar, @NonNull MyWebView webview) {
    this.rootView = rootView;
    this.abBack = abBack;
    this.abBack1 = abBack1;
    this.abTitle = abTitle;
    this.abTitle1 = abTitle1;
    this.layoutWeb = layoutWeb;
    this.layoutWeb1 = layoutWeb1;
    this.progressbar = progressbar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonWebpageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout parameters from a container and is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonWebpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the returned value is the layout's own root rather
    // than the parent, while parent is still passed so its layout parameters apply. When
    // attachToParent is true the root is added here by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.app_common_webpage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonWebpageBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so when a break leaves the block it still names the
    // view that was not found.
    int id;
    missingId: {
      id = R.id.ab_back;
      ImageView abBack = (ImageView) rootView.findViewById(id);
      if (abBack == null) {
        break missingId;
      }

      id = R.id.ab_back1;
      ImageView abBack1 = (ImageView) rootView.findViewById(id);
      if (abBack1 == null) {
        break missingId;
      }

      id = R.id.ab_title;
      TextView abTitle = (TextView) rootView.findViewById(id);
      if (abTitle == null) {
        break missingId;
      }

      id = R.id.ab_title1;
      TextView abTitle1 = (TextView) rootView.findViewById(id);
      if (abTitle1 == null) {
        break missingId;
      }

      id = R.id.layoutWeb;
      LinearLayout layoutWeb = (LinearLayout) rootView.findViewById(id);
      if (layoutWeb == null) {
        break missingId;
      }

      id = R.id.layoutWeb1;
      LinearLayout layoutWeb1 = (LinearLayout) rootView.findViewById(id);
      if (layoutWeb1 == null) {
        break missingId;
      }

      // This id comes from the quarolin.basetools R class, so the layout must use that library's
      // progressbar id, not an app-local one.
      id = quarolin.basetools.R.id.progressbar;
      LineProView progressbar = (LineProView) rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      // The webview id comes from the app's R class; the view found under it must be a
      // MyWebView or the cast throws.
      id = R.id.webview;
      MyWebView webview = (MyWebView) rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException here even when all eight children were found.
      return new CommonWebpageBinding((RelativeLayout) rootView, abBack, abBack1, abTitle, abTitle1,
          layoutWeb, layoutWeb1, progressbar, webview);
    }
    // Example: if ab_title1 is absent, id still equals R.id.ab_title1 here, so the message ends
    // with that id's full resource name in package:type/entry form, and the four views found
    // before it are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
