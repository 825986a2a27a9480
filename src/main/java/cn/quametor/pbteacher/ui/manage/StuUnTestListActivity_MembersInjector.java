/*
 * Gives a StuUnTestListActivity its StuUnTestListImp presenter for Dagger. create or the
 * constructor keeps the provider, and each injectMembers call passes it to
 * BaseActivity_MembersInjector, which sets the activity's inherited mPresenter field.
 */
package cn.quametor.pbteacher.ui.manage;

import cn.quametor.pbteacher.base.BaseActivity_MembersInjector;
import cn.quametor.pbteacher.ui.manage.mvp.StuUnTestListImp;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StuUnTestListActivity_MembersInjector implements MembersInjector<StuUnTestListActivity> {
  private final Provider<StuUnTestListImp> mPresenterProvider;

  public StuUnTestListActivity_MembersInjector(Provider<StuUnTestListImp> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StuUnTestListActivity> create(
      Provider<StuUnTestListImp> mPresenterProvider) {
    return new StuUnTestListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StuUnTestListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
