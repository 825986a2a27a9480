/*
 * Binds the student-behavior dialog layout, including a RatingBar from the com.hedgehog.ratingbar
 * library, to typed fields. inflate creates the view tree and passes its root to bind. bind looks
 * up six child views in order and throws, naming the id of the first one missing. Otherwise it
 * returns one instance holding those views and the root.
 */
package cn.quametor.pbteacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.quametor.pbteacher.R;

import com.hedgehog.ratingbar.RatingBar;

public final class LayoutDialogStudentBehaviorBinding implements ViewBinding {
    /**
     * bind casts the root view to FrameLayout unchecked, so the layout's outer element has to be a
     * FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView btnHandleLeft;

    @NonNull
    public final TextView btnHandleRight;

    @NonNull
    public final LinearLayout llDialogLayout;

    /**
     * Typed as the library RatingBar, not the platform one. If the view under rating_bar_home_page
     * is another type, bind throws a ClassCastException when it assigns the lookup result.
     */
    @NonNull
    public final RatingBar ratingBarHomePage;

    @NonNull
    public final TextView tvDialogTitle;

    @NonNull
    public final View viewVerticalLine;

    /**
     * Private; bind is the only caller and passes six views that were all found.
     */
    private LayoutDialogStudentBehaviorBinding(@NonNull FrameLayout rootView,
            @NonNull TextView btnHandleLeft, @NonNull TextView btnHandleRight,
            @NonNull LinearLayout llDialogLayout, @NonNull RatingBar ratingBarHomePage,
            @NonNull TextView tvDialogTitle, @NonNull View viewVerticalLine) {
        this.rootView = rootView;
        this.btnHandleLeft = btnHandleLeft;
        this.btnHandleRight = btnHandleRight;
        this.llDialogLayout = llDialogLayout;
        this.ratingBarHomePage = ratingBarHomePage;
        this.tvDialogTitle = tvDialogTitle;
        this.viewVerticalLine = viewVerticalLine;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDialogStudentBehaviorBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attaching, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDialogStudentBehaviorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only serves to build the root's layout params, because attachToRoot is false;
        // the returned view is the root, not the parent.
        View root = inflater.inflate(R.layout.layout_dialog_student_behavior, parent, false);
        if (attachToParent) {
            // Attaching is done by hand here, and it requires a non-null parent when
            // attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDialogStudentBehaviorBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // The fourth step checks rating_bar_home_page. For example, a layout that lacks only that
        // view passes the first three checks and reports rating_bar_home_page.
        missingId: {
            id = R.id.btn_handle_left;
            TextView btnHandleLeft = rootView.findViewById(id);
            if (btnHandleLeft == null) {
                break missingId;
            }

            id = R.id.btn_handle_right;
            TextView btnHandleRight = rootView.findViewById(id);
            if (btnHandleRight == null) {
                break missingId;
            }

            id = R.id.ll_dialog_layout;
            LinearLayout llDialogLayout = rootView.findViewById(id);
            if (llDialogLayout == null) {
                break missingId;
            }

            id = R.id.rating_bar_home_page;
            RatingBar ratingBarHomePage = rootView.findViewById(id);
            if (ratingBarHomePage == null) {
                break missingId;
            }

            id = R.id.tv_dialog_title;
            TextView tvDialogTitle = rootView.findViewById(id);
            if (tvDialogTitle == null) {
                break missingId;
            }

            id = R.id.view_vertical_line;
            View viewVerticalLine = rootView.findViewById(id);
            if (viewVerticalLine == null) {
                break missingId;
            }

            // All six lookups succeeded, so every field of the new binding is non-null.
            return new LayoutDialogStudentBehaviorBinding((FrameLayout) rootView, btnHandleLeft,
                    btnHandleRight, llDialogLayout, ratingBarHomePage, tvDialogTitle,
                    viewVerticalLine);
        }
        // Converts the failed id to its resource name so that the exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
