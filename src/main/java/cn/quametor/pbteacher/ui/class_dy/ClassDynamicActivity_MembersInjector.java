/*
 * Injects the presenter into ClassDynamicActivity: it holds a Provider of ClassDynamicImp and, in
 * injectMembers, hands it to the base activity's injector, which sets mPresenter.
 */
package cn.quametor.pbteacher.ui.class_dy;

import cn.quametor.pbteacher.base.BaseActivity_MembersInjector;
import cn.quametor.pbteacher.ui.class_dy.mvp.ClassDynamicImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassDynamicActivity_MembersInjector implements MembersInjector<ClassDynamicActivity> {
  private final Provider<ClassDynamicImp> mPresenterProvider;

  public ClassDynamicActivity_MembersInjector(Provider<ClassDynamicImp> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ClassDynamicActivity> create(
      Provider<ClassDynamicImp> mPresenterProvider) {
    return new ClassDynamicActivity_MembersInjector(mPresenterProvider);}

  @Override
  public void injectMembers(ClassDynamicActivity instance) {
    if (instance == null) {
      // A null target fails fast with a NullPointerException before the base injector is reached.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
