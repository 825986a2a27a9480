/*
 * Callback pair for a dialog: onCancel for cancelling, and onSure delivering its result as a plain
 * Object that the receiver must cast.
 */
package cn.quametor.pbteacher.ui.leave.mvp;

public interface OnDialogWithValueListener {

    void onCancel();

    void onSure(Object value);
}
