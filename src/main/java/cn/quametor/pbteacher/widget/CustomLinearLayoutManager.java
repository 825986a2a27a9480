/*
 * Adds nothing to LinearLayoutManager. This constructor gives the parent's default vertical,
 * non-reversed layout.
 */
package cn.quametor.pbteacher.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * The vertical list layout the app's RecyclerViews share.
 */
public class CustomLinearLayoutManager extends LinearLayoutManager {

    public CustomLinearLayoutManager(Context context) {
        super(context);
    }
}
