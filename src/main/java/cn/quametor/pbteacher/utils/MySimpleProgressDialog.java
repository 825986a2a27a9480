/*
 * A Dialog whose theme is chosen by the caller and whose content is inflated from
 * dialog_load_simple through view binding when the dialog is first created.
 */
package cn.quametor.pbteacher.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import cn.quametor.pbteacher.databinding.DialogLoadSimpleBinding;

/**
 * The loading indicator that ProgressDialogUtils shows while a request runs. Touching outside
 * does not close it; the back key does.
 */
public class MySimpleProgressDialog extends Dialog {

    public MySimpleProgressDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(DialogLoadSimpleBinding.inflate(getLayoutInflater()).getRoot());
        // onCreate runs before the first display, so this rule applies from the first time the
        // dialog shows.
        setCanceledOnTouchOutside(false);
    }
}
