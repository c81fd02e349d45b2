/*
 * Gives typed, non-null references to the views of the activity_transfer_ban_pay layout, whose
 * root is a LinearLayout. Both inflate overloads build the tree and hand its root to bind. bind
 * looks up the 23 required children by ID in a fixed order and throws naming the first one not
 * found. Only a fully resolved tree yields a holder, and every field is final, so references never
 * change after construction.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarolin.agent.R;
import com.hjq.shape.view.ShapeTextView;

public final class TransferBanPayBinding implements ViewBinding {
    /**
     * Returned through getRoot, which narrows the ViewBinding return type to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as EditText, so bind requires the layout element with this ID to be an EditText or
     * a subclass; a plain TextView there fails the cast.
     */
    @NonNull
    public final EditText etTransferCode;

    @NonNull
    public final EditText etTransferName;

    @NonNull
    public final ImageView ivPic;

    /**
     * The numbered textView fields are only looked up here, yet bind still requires each one.
     * Deleting any of them from the layout makes every bind call throw instead of returning a
     * holder.
     */
    @NonNull
    public final TextView textView10;

    @NonNull
    public final TextView textView11;

    @NonNull
    public final TextView textView14;

    @NonNull
    public final TextView textView15;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView textView9;

    @NonNull
    public final TextView tv;

    /**
     * The ShapeTextView fields need the matching layout elements to be ShapeTextView or a
     * subclass; a plain TextView with the same ID throws ClassCastException in bind.
     */
    @NonNull
    public final ShapeTextView tvCommit;

    @NonNull
    public final ShapeTextView tvCopyAccount;

    @NonNull
    public final ShapeTextView tvCopyBankDes;

    @NonNull
    public final ShapeTextView tvCopyBankName;

    @NonNull
    public final ShapeTextView tvCopyBankNo;

    @NonNull
    public final ShapeTextView tvCopyNo;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvOrderNo;

    @NonNull
    public final TextView tvTargetBankAccount;

    @NonNull
    public final TextView tvTargetBankDes;

    @NonNull
    public final TextView tvTargetBankName;

    @NonNull
    public final TextView tvTargetBankNo;

    /**
     * Private so that instances come only from bind, after all lookups have succeeded.
     */
    private TransferBanPayBinding(@NonNull LinearLayout rootView, @NonNull EditText etTransferCode,
            @NonNull EditText etTransferName, @NonNull ImageView ivPic,
            @NonNull TextView textView10, @NonNull TextView textView11,
            @NonNull TextView textView14, @NonNull TextView textView15,
            @NonNull TextView textView2, @NonNull TextView textView4, @NonNull TextView textView9,
            @NonNull TextView tv, @NonNull ShapeTextView tvCommit,
            @NonNull ShapeTextView tvCopyAccount, @NonNull ShapeTextView tvCopyBankDes,
            @NonNull ShapeTextView tvCopyBankName, @NonNull ShapeTextView tvCopyBankNo,
            @NonNull ShapeTextView tvCopyNo, @NonNull TextView tvMoney,
            @NonNull TextView tvOrderNo, @NonNull TextView tvTargetBankAccount,
            @NonNull TextView tvTargetBankDes, @NonNull TextView tvTargetBankName,
            @NonNull TextView tvTargetBankNo) {
        this.rootView = rootView;
        this.etTransferCode = etTransferCode;
        this.etTransferName = etTransferName;
        this.ivPic = ivPic;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.textView2 = textView2;
        this.textView4 = textView4;
        this.textView9 = textView9;
        this.tv = tv;
        this.tvCommit = tvCommit;
        this.tvCopyAccount = tvCopyAccount;
        this.tvCopyBankDes = tvCopyBankDes;
        this.tvCopyBankName = tvCopyBankName;
        this.tvCopyBankNo = tvCopyBankNo;
        this.tvCopyNo = tvCopyNo;
        this.tvMoney = tvMoney;
        this.tvOrderNo = tvOrderNo;
        this.tvTargetBankAccount = tvTargetBankAccount;
        this.tvTargetBankDes = tvTargetBankDes;
        this.tvTargetBankName = tvTargetBankName;
        this.tvTargetBankNo = tvTargetBankNo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TransferBanPayBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent-derived layout parameters and is left detached
        // for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TransferBanPayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout parameters during inflation; attachToRoot
        // is false so the result is the layout root itself, not the parent.
        View root = inflater.inflate(R.layout.activity_transfer_ban_pay, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TransferBanPayBinding bind(@NonNull View rootView) {
        // id always holds the ID of the lookup in progress, so after a break it names the view
        // that returned null.
        int id;
        // Any break jumps past the constructor call to the throw below, so a holder is never built
        // from a partial tree.
        missingId: {
            id = R.id.etTransferCode;
            EditText etTransferCode = (EditText) rootView.findViewById(id);
            if (etTransferCode == null) {
                break missingId;
            }

            id = R.id.etTransferName;
            EditText etTransferName = (EditText) rootView.findViewById(id);
            if (etTransferName == null) {
                break missingId;
            }

            id = R.id.ivPic;
            ImageView ivPic = (ImageView) rootView.findViewById(id);
            if (ivPic == null) {
                break missingId;
            }

            // The numbered views are fetched in the string order of their names (10, 11, 14, 15,
            // 2, 4, 9), not in numeric order. So if both textView2 and textView10 are missing,
            // textView10 is hit first and is the one named in the exception.
            id = R.id.textView10;
            TextView textView10 = (TextView) rootView.findViewById(id);
            if (textView10 == null) {
                break missingId;
            }

            id = R.id.textView11;
            TextView textView11 = (TextView) rootView.findViewById(id);
            if (textView11 == null) {
                break missingId;
            }

            id = R.id.textView14;
            TextView textView14 = (TextView) rootView.findViewById(id);
            if (textView14 == null) {
                break missingId;
            }

            id = R.id.textView15;
            TextView textView15 = (TextView) rootView.findViewById(id);
            if (textView15 == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = (TextView) rootView.findViewById(id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.textView4;
            TextView textView4 = (TextView) rootView.findViewById(id);
            if (textView4 == null) {
                break missingId;
            }

            id = R.id.textView9;
            TextView textView9 = (TextView) rootView.findViewById(id);
            if (textView9 == null) {
                break missingId;
            }

            id = R.id.tv;
            TextView tv = (TextView) rootView.findViewById(id);
            if (tv == null) {
                break missingId;
            }

            id = R.id.tvCommit;
            ShapeTextView tvCommit = (ShapeTextView) rootView.findViewById(id);
            if (tvCommit == null) {
                break missingId;
            }

            id = R.id.tvCopyAccount;
            ShapeTextView tvCopyAccount = (ShapeTextView) rootView.findViewById(id);
            if (tvCopyAccount == null) {
                break missingId;
            }

            id = R.id.tvCopyBankDes;
            ShapeTextView tvCopyBankDes = (ShapeTextView) rootView.findViewById(id);
            if (tvCopyBankDes == null) {
                break missingId;
            }

            id = R.id.tvCopyBankName;
            ShapeTextView tvCopyBankName = (ShapeTextView) rootView.findViewById(id);
            if (tvCopyBankName == null) {
                break missingId;
            }

            id = R.id.tvCopyBankNo;
            ShapeTextView tvCopyBankNo = (ShapeTextView) rootView.findViewById(id);
            if (tvCopyBankNo == null) {
                break missingId;
            }

            id = R.id.tvCopyNo;
            ShapeTextView tvCopyNo = (ShapeTextView) rootView.findViewById(id);
            if (tvCopyNo == null) {
                break missingId;
            }

            id = R.id.tvMoney;
            TextView tvMoney = (TextView) rootView.findViewById(id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tvOrderNo;
            TextView tvOrderNo = (TextView) rootView.findViewById(id);
            if (tvOrderNo == null) {
                break missingId;
            }

            id = R.id.tvTargetBankAccount;
            TextView tvTargetBankAccount = (TextView) rootView.findViewById(id);
            if (tvTargetBankAccount == null) {
                break missingId;
            }

            id = R.id.tvTargetBankDes;
            TextView tvTargetBankDes = (TextView) rootView.findViewById(id);
            if (tvTargetBankDes == null) {
                break missingId;
            }

            id = R.id.tvTargetBankName;
            TextView tvTargetBankName = (TextView) rootView.findViewById(id);
            if (tvTargetBankName == null) {
                break missingId;
            }

            id = R.id.tvTargetBankNo;
            TextView tvTargetBankNo = (TextView) rootView.findViewById(id);
            if (tvTargetBankNo == null) {
                break missingId;
            }

            // The root is cast last, so a root that is not a LinearLayout fails with
            // ClassCastException only after all 23 children were found.
            return new TransferBanPayBinding((LinearLayout) rootView, etTransferCode,
                    etTransferName, ivPic, textView10, textView11, textView14, textView15,
                    textView2, textView4, textView9, tv, tvCommit, tvCopyAccount, tvCopyBankDes,
                    tvCopyBankName, tvCopyBankNo, tvCopyNo, tvMoney, tvOrderNo, tvTargetBankAccount,
                    tvTargetBankDes, tvTargetBankName, tvTargetBankNo);
        }
        // getResourceName maps the integer back to a name such as package:id/tvMoney, so the
        // message identifies the view by name rather than by number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
