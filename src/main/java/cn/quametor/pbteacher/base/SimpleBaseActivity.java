package cn.quametor.pbteacher.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import cn.quametor.pbteacher.base.mvp.BaseContract;
import cn.quametor.pbteacher.di.component.ActivityComponent;
import cn.quametor.pbteacher.di.component.DaggerActivityComponent;
import cn.quametor.pbteacher.di.module.ActivityModule;
import cn.quametor.pbteacher.utils.ActivityCollector;
import cn.quametor.pbteacher.utils.ProgressDialogUtils;
import cn.quametor.pbteacher.utils.ToastUtils;

/**
 * Same lifecycle as BaseActivity (component, injection, attach, getLayoutView(), initData(),
 * initView()), without the permission helpers.
 */
public abstract class SimpleBaseActivity<T extends BaseContract.AbstractPresenter> extends AppCompatActivity
        implements BaseContract.AbstractView {
    private static final String TAG = "SimpleBaseActivity";

    /**
     * Set by SimpleBaseActivity_MembersInjector during initInjector().
     */
    protected T mPresenter;

    protected ActivityComponent mActivityComponent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCollector.getInstance().addActivity(this);
        mActivityComponent = DaggerActivityComponent.builder()
                .applicationComponent(((APP) getApplication()).getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .build();
        initInjector();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        setContentView(getLayoutView());
        initData();
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        ActivityCollector.getInstance().removeActivity(this);
    }

    protected abstract View getLayoutView();

    protected abstract void initInjector();

    protected abstract void initData();

    protected abstract void initView();

    public Context getContext() {
        return this;
    }

    @Override
    public void showThrowable(Throwable e) {
        Log.e(TAG, "request failed", e);
        ProgressDialogUtils.hintSimpleLoadingDialog();
        ToastUtils.getInstance().showShortToast(getContext(), "网络错误请重试");
    }

    public void startActivity(Class<?> cls, boolean finishSelf) {
        startActivity(new Intent(this, cls));
        if (finishSelf) {
            finish();
        }
    }
}
