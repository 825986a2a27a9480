// Stand-in for flowlayout-lib (com.zhy.view.flowlayout), which no reachable registry serves:
// supplies one view per item of a list to a TagFlowLayout.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.List;

public abstract class TagAdapter<T> {

    private final List<T> datas;

    /**
     * There is no notifyDataChanged here, unlike the real class; calling setAdapter again rebuilds
     * the tags.
     */
    public TagAdapter(List<T> datas) {
        this.datas = datas;
    }

    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    /** The view for one item; parent is the layout it will be added to. */
    public abstract View getView(FlowLayout parent, int position, T t);
}
