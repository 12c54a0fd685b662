/*
 * Supplies RxActivityResult by delegating each get to RxResultModule.provideRxResult, with no
 * caching. A null from the module raises a NullPointerException carrying the message below.
 */
package com.estimote.mustard.rx_goodness.rx_activity_result.dagger;

import com.estimote.mustard.rx_goodness.rx_activity_result.RxActivityResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RxResultModule_ProvideRxResultFactory implements Factory<RxActivityResult> {
  private final RxResultModule module;

  public RxResultModule_ProvideRxResultFactory(RxResultModule module) {
    this.module = module;
  }

  @Override
  public RxActivityResult get() {
    return Preconditions.checkNotNull(
        module.provideRxResult(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RxActivityResult> create(RxResultModule module) {
    return new RxResultModule_ProvideRxResultFactory(module);
  }
}
