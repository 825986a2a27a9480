/*
 * Produces SendDynamicImp instances. Each get call constructs a new presenter and runs the given
 * members injector over it before returning it, so every request gets a new object.
 */
package cn.quametor.pbteacher.ui.send.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SendDynamicImp_Factory implements Factory<SendDynamicImp> {
  private final MembersInjector<SendDynamicImp> sendDynamicImpMembersInjector;

  public SendDynamicImp_Factory(MembersInjector<SendDynamicImp> sendDynamicImpMembersInjector) {
    this.sendDynamicImpMembersInjector = sendDynamicImpMembersInjector;
  }

  @Override
  public SendDynamicImp get() {
    return MembersInjectors.injectMembers(sendDynamicImpMembersInjector, new SendDynamicImp());
  }

  /**
   * create only wraps the injector, and no presenter is built until get is called.
   */
  public static Factory<SendDynamicImp> create(
      MembersInjector<SendDynamicImp> sendDynamicImpMembersInjector) {
    return new SendDynamicImp_Factory(sendDynamicImpMembersInjector);
  }
}
