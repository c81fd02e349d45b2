/*
 * Binds the dialog_invoice layout: a ShapeConstraintLayout root with a RecyclerView, a
 * ShapeTextView and a title TextView. inflate builds the tree and hands its root to bind, which
 * checks the three ids in order and either returns the binding or throws with the first missing
 * one. Unlike the other ids here, the title id is taken from butterknife's R class.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.quarolin.agent.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;

public final class DialogInvoiceBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ShapeTextView stvCopy;

  @NonNull
  public final TextView title;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private DialogInvoiceBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull RecyclerView rvList, @NonNull ShapeTextView stvCopy, @NonNull TextView title) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.stvCopy = stvCopy;
    this.title = title;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, not parent. A null parent combined
    // with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.dialog_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInvoiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rvList;
      RecyclerView rvList = (RecyclerView) rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.stvCopy;
      ShapeTextView stvCopy = (ShapeTextView) rootView.findViewById(id);
      if (stvCopy == null) {
        break missingId;
      }

      // This id comes from butterknife's R class rather than the app's, so the layout's title view
      // must carry that same id or this lookup returns null and the throw names it.
      id = butterknife.R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a ShapeConstraintLayout fails with
      // ClassCastException only after all three children are found.
      return new DialogInvoiceBinding((ShapeConstraintLayout) rootView, rvList, stvCopy, title);
    }
    // Example: if stvCopy is missing, rvList passed, id holds R.id.stvCopy, and the title lookup
    // never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
