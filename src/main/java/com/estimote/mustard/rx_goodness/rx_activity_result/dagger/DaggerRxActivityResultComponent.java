/*
 * Builds the object graph for the activity-result feature. The builder demands an RxResultModule,
 * and initialize wraps that module's subject factory in DoubleCheck so one BehaviorSubject is
 * created lazily and reused. The activity injector reads from that shared provider, while
 * RxActivityResult gets no members injected.
 */
package com.estimote.mustard.rx_goodness.rx_activity_result.dagger;

import com.estimote.mustard.rx_goodness.rx_activity_result.RxActivityResult;
import com.estimote.mustard.rx_goodness.rx_activity_result.RxResultActivity;
import com.estimote.mustard.rx_goodness.rx_activity_result.RxResultActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Provider;

public final class DaggerRxActivityResultComponent implements RxActivityResultComponent {
  private Provider<BehaviorSubject<RxActivityResult.Result>> provideSubjectProvider;

  private MembersInjector<RxResultActivity> rxResultActivityMembersInjector;

  private DaggerRxActivityResultComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck memoizes the first get, so every RxResultActivity injected by this component
    // receives the same subject instance.
    this.provideSubjectProvider =
        DoubleCheck.provider(RxResultModule_ProvideSubjectFactory.create(builder.rxResultModule));

    // Must follow the assignment above, because the injector captures provideSubjectProvider when
    // it is created.
    this.rxResultActivityMembersInjector =
        RxResultActivity_MembersInjector.create(provideSubjectProvider);
  }

  @Override
  public void inject(RxActivityResult rxActivityResult) {
    // No-op injector, so nothing is assigned on RxActivityResult.
    MembersInjectors.<RxActivityResult>noOp().injectMembers(rxActivityResult);
  }

  @Override
  public void inject(RxResultActivity rxResultActivity) {
    rxResultActivityMembersInjector.injectMembers(rxResultActivity);
  }

  public static final class Builder {
    private RxResultModule rxResultModule;

    private Builder() {}

    public RxActivityResultComponent build() {
      // Fails fast here, where otherwise the factory would hold a null module and fail only when
      // the subject was first requested.
      if (rxResultModule == null) {
        throw new IllegalStateException(RxResultModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerRxActivityResultComponent(this);
    }

    public Builder rxResultModule(RxResultModule rxResultModule) {
      // A null module is rejected at once with a NullPointerException rather than at build time.
      this.rxResultModule = Preconditions.checkNotNull(rxResultModule);
      return this;
    }
  }
}
