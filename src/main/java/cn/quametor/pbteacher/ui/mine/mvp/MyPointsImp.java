/*
 * Points presenter with no logic beyond the base presenter, injectable through its empty
 * constructor.
 */
package cn.quametor.pbteacher.ui.mine.mvp;

import cn.quametor.pbteacher.base.mvp.BasePresenter;

import javax.inject.Inject;

public class MyPointsImp extends BasePresenter<MyPointsContract.View> implements MyPointsContract.Presenter{

    @Inject
    public MyPointsImp() {
    }
}
