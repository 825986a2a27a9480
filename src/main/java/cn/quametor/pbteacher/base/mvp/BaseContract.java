/*
 * Defines the minimal view and presenter pair that BaseActivity and BasePresenter implement; each
 * screen's own contract extends both.
 */
package cn.quametor.pbteacher.base.mvp;

/**
 * The two roles every screen contract builds on. A View is an activity, a Presenter is an Imp
 * that the activity attaches itself to.
 */
public interface BaseContract {

    interface AbstractView {
        /**
         * Presenters send request-stream errors here instead of to their Failed callbacks.
         */
        void showThrowable(Throwable e);
    }

    /**
     * Generic in the view type, so each presenter attaches only to its own contract's View.
     */
    interface AbstractPresenter<T extends AbstractView> {
        void attachView(T view);

        void detachView();
    }
}
