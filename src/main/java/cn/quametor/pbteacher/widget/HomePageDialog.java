/*
 * Shows a pop-up image and reports a tap on it or on its close icon through
 * OnHomePageDialogListener. newInstance packs the image URL and an index into the fragment
 * arguments, onCreate reads them back into fields, and convertView binds the layout, loading the
 * image and wiring both clicks. Each click notifies the listener first and then dismisses.
 */
package cn.quametor.pbteacher.widget;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import cn.quametor.pbteacher.R;
import cn.quametor.pbteacher.utils.GlideUtils;

import com.shehuan.nicedialog.BaseNiceDialog;
import com.shehuan.nicedialog.ViewHolder;

public class HomePageDialog extends BaseNiceDialog {

    /**
     * Kept only in memory, not in the arguments, so it stays null unless set after construction;
     * both click handlers check for that.
     */
    private OnHomePageDialogListener onHomePageDialogListener;
    String url;
    int index;

    public HomePageDialog setHomePageDialogListener(OnHomePageDialogListener onHomePageDialogListener) {
        this.onHomePageDialogListener = onHomePageDialogListener;
        return this;
    }

    /**
     * The values go into a Bundle so that onCreate can read them back even when the system
     * rebuilds the fragment.
     */
    public static HomePageDialog newInstance(String url, int index) {
        HomePageDialog dialog = new HomePageDialog();
        Bundle args = new Bundle();
        args.putString("url", url);
        args.putInt("index", index);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // With no arguments the fields keep their defaults: a null url and an index of 0, which
        // leaves the close icon visible.
        if (bundle == null) {
            return;
        }
        url = bundle.getString("url");
        index = bundle.getInt("index");
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_pop_message;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        ImageView ivPopIcon = holder.getView(R.id.iv_pop_icon);
        ImageView ivClose = holder.getView(R.id.iv_close);

        // Index 10 hides the close icon, so it cannot be tapped.
        if (index == 10) {
            ivClose.setVisibility(View.GONE);
        }
        GlideUtils.loadImageUrl(url, ivPopIcon, R.drawable.ic_null);

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onHomePageDialogListener != null) {
                    onHomePageDialogListener.onCancel();
                }
                dismiss();
            }
        });

        ivPopIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onHomePageDialogListener != null) {
                    onHomePageDialogListener.onSure();
                }
                dismiss();
            }
        });

    }

    public interface OnHomePageDialogListener {
        void onCancel(); //关闭

        void onSure(); //去看看
    }
}
