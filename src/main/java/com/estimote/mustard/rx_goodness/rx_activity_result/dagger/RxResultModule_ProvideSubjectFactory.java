/*
 * Supplies the BehaviorSubject of RxActivityResult.Result by calling RxResultModule.provideSubject
 * on every get and rejecting null with a NullPointerException. It caches nothing itself;
 * DaggerRxActivityResultComponent wraps it in DoubleCheck so one subject is made per component.
 */
package com.estimote.mustard.rx_goodness.rx_activity_result.dagger;

import com.estimote.mustard.rx_goodness.rx_activity_result.RxActivityResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.BehaviorSubject;

public final class RxResultModule_ProvideSubjectFactory
    implements Factory<BehaviorSubject<RxActivityResult.Result>> {
  private final RxResultModule module;

  public RxResultModule_ProvideSubjectFactory(RxResultModule module) {
    this.module = module;
  }

  @Override
  public BehaviorSubject<RxActivityResult.Result> get() {
    return Preconditions.checkNotNull(
        module.provideSubject(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BehaviorSubject<RxActivityResult.Result>> create(RxResultModule module) {
    return new RxResultModule_ProvideSubjectFactory(module);
  }
}
