/*
 * Stores the view between attachView and detachView as the shared presenter base.
 */
package cn.quametor.pbteacher.base.mvp;

/**
 * Holds the attached view. Replies that arrive after detachView() find mView null, and the Imps
 * drop them.
 */
public class BasePresenter<T extends BaseContract.AbstractView> implements BaseContract.AbstractPresenter<T> {

    /**
     * Non-null only between attachView and detachView, so subclasses must check it before use.
     */
    protected T mView;

    @Override
    public void attachView(T view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }
}
