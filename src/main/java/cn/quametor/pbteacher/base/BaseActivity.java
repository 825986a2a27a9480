/*
 * Wires Dagger injection and presenter attach and detach into the Android lifecycle for the app's
 * MVP activities. It also registers each screen with ActivityCollector, reports failed requests
 * with a toast, and offers a small runtime-permission helper. The presenter is attached before the
 * layout is built and detached after super.onDestroy, so presenter replies reach the view only
 * between those two points. Every permission request shares request code 0, and refusing any one
 * permission clears isNeedCheck.
 */
package cn.quametor.pbteacher.base;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import cn.quametor.pbteacher.base.mvp.BaseContract;
import cn.quametor.pbteacher.di.component.ActivityComponent;
import cn.quametor.pbteacher.di.component.DaggerActivityComponent;
import cn.quametor.pbteacher.di.module.ActivityModule;
import cn.quametor.pbteacher.utils.ActivityCollector;
import cn.quametor.pbteacher.utils.ProgressDialogUtils;
import cn.quametor.pbteacher.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the MVP screens. onCreate builds the activity component, lets the subclass inject its
 * presenter, attaches the presenter, sets the view from getLayoutView() (where subclasses inflate
 * their binding), then runs initData() and initView(), in that order. Every instance is kept in
 * ActivityCollector until it is destroyed, so exitApp() and reLogin() reach it.
 */
public abstract class BaseActivity<T extends BaseContract.AbstractPresenter> extends AppCompatActivity
        implements BaseContract.AbstractView {
    private static final String TAG = "BaseActivity";

    /**
     * The single code used by checkPermissions. Results under any other code go to super and are
     * otherwise ignored here.
     */
    private static final int PERMISSION_REQUEST_CODE = 0;

    /**
     * Set by BaseActivity_MembersInjector during initInjector(). Null if a screen is not injected.
     */
    protected T mPresenter;

    protected ActivityComponent mActivityComponent;

    /**
     * Cleared when the user refuses a requested permission, so the screen does not ask again.
     */
    protected boolean isNeedCheck = true;

    /**
     * When set, a granted location request is followed by a request for background location
     * (Android 10 and later).
     */
    protected boolean needCheckBackLocation = false;

    /**
     * Camera and both storage permissions, asked for together when passed to checkPermissions.
     */
    protected String[] needCameraPermissions = {
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    protected String[] needLocaPermissions = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before any other setup, so the screen is in ActivityCollector for its whole
        // life; onDestroy removes it.
        ActivityCollector.getInstance().addActivity(this);
        // The activity component depends on the application component, so APP.onCreate must
        // already have built it.
        mActivityComponent = DaggerActivityComponent.builder()
                .applicationComponent(((APP) getApplication()).getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .build();
        // Subclasses call mActivityComponent.inject(this) here, which fills mPresenter; this is
        // why the component is built first.
        initInjector();
        // Attached before setContentView, so presenter calls made from initData or initView
        // already see this view.
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        // Subclasses inflate their binding inside getLayoutView, so binding fields stay null until
        // this line has run.
        setContentView(getLayoutView());
        // initData runs before initView, so views can be set up from values read out of the
        // intent, as BrowsePictureActivity does.
        initData();
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching nulls the presenter's view, so replies arriving after this point find no
        // screen to update.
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

    /**
     * A request failed before any reply arrived: close the loading dialog and say so.
     */
    @Override
    public void showThrowable(Throwable e) {
        Log.e(TAG, "request failed", e);
        ProgressDialogUtils.hintSimpleLoadingDialog();
        // The toast says "network error, please retry".
        ToastUtils.getInstance().showShortToast(getContext(), "网络错误请重试");
    }

    /**
     * Starts cls with a plain intent. With finishSelf true this screen finishes right after, so
     * Back does not return to it.
     */
    public void startActivity(Class<?> cls, boolean finishSelf) {
        startActivity(new Intent(this, cls));
        if (finishSelf) {
            finish();
        }
    }

    /**
     * Asks Android for those of the given permissions that are not granted yet.
     */
    protected void checkPermissions(String[] permissions) {
        // Collects only the permissions not yet granted. If all of them are granted, nothing is
        // requested and no result callback follows.
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        if (denied.size() > 0) {
            // All missing permissions go out as one request under PERMISSION_REQUEST_CODE, so
            // their results come back together.
            ActivityCompat.requestPermissions(this, denied.toArray(new String[0]), PERMISSION_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != PERMISSION_REQUEST_CODE) {
            return;
        }
        // One refusal is enough: isNeedCheck is cleared and the background-location step below is
        // skipped.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                isNeedCheck = false;
                return;
            }
        }
        // Runs after any fully granted request, not only a location request, when
        // needCheckBackLocation is set and the device is on API 29 or later. When the background
        // request itself comes back granted, this runs again, but checkPermissions finds nothing
        // missing and stops.
        if (needCheckBackLocation && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            checkPermissions(new String[]{Manifest.permission.ACCESS_BACKGROUND_LOCATION});
        }
    }
}
