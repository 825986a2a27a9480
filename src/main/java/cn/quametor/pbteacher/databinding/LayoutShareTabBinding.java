/*
 * Binds the share-tab layout, a LinearLayout holding four LinearLayout entries named for share
 * targets, to typed fields. inflate builds the tree and hands its root to bind. bind finds the
 * four entries in a fixed order and throws, naming the first missing id. When all four are found,
 * it stores them with the root, and getRoot returns that root.
 */
package cn.quametor.pbteacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.quametor.pbteacher.R;

public final class LayoutShareTabBinding implements ViewBinding {
    /**
     * bind casts the incoming view to LinearLayout without a check, so a root of another type
     * throws a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llMomentShare;

    @NonNull
    public final LinearLayout llQqShare;

    @NonNull
    public final LinearLayout llWxShare;

    @NonNull
    public final LinearLayout llZoneShare;

    /**
     * Private; reached only from bind, after all four lookups have returned a view.
     */
    private LayoutShareTabBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llMomentShare, @NonNull LinearLayout llQqShare,
            @NonNull LinearLayout llWxShare, @NonNull LinearLayout llZoneShare) {
        this.rootView = rootView;
        this.llMomentShare = llMomentShare;
        this.llQqShare = llQqShare;
        this.llWxShare = llWxShare;
        this.llZoneShare = llZoneShare;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutShareTabBinding inflate(@NonNull LayoutInflater inflater) {
        // Calls the full overload with a null parent and false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutShareTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, is used only for the root's layout params, because attachToRoot is
        // false; the root is returned and attached below if requested.
        View root = inflater.inflate(R.layout.layout_share_tab, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true fails here with a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutShareTabBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // The order is ll_moment_share, ll_qq_share, ll_wx_share and then ll_zone_share. For
        // example, if only ll_wx_share is missing, the first two succeed and the error names
        // ll_wx_share.
        missingId: {
            id = R.id.ll_moment_share;
            LinearLayout llMomentShare = rootView.findViewById(id);
            if (llMomentShare == null) {
                break missingId;
            }

            id = R.id.ll_qq_share;
            LinearLayout llQqShare = rootView.findViewById(id);
            if (llQqShare == null) {
                break missingId;
            }

            id = R.id.ll_wx_share;
            LinearLayout llWxShare = rootView.findViewById(id);
            if (llWxShare == null) {
                break missingId;
            }

            id = R.id.ll_zone_share;
            LinearLayout llZoneShare = rootView.findViewById(id);
            if (llZoneShare == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded, so none of the four fields is null.
            return new LayoutShareTabBinding((LinearLayout) rootView, llMomentShare, llQqShare,
                    llWxShare, llZoneShare);
        }
        // getResourceName gives the readable name of the failed id for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
