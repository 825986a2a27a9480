package cn.quametor.pbteacher.base;

import cn.quametor.pbteacher.base.mvp.BaseContract;

/**
 * The base of the simple text screens (CommonTextActivity): the same lifecycle as BaseActivity
 * (component, injection, attach, getLayoutView(), initData(), initView()); they use none of its
 * permission helpers.
 */
public abstract class SimpleBaseActivity<T extends BaseContract.AbstractPresenter> extends BaseActivity<T> {
}
