/*
 * Assigns an RxResultActivity's subject field from a BehaviorSubject provider. Callers make one
 * injector per provider through create and then call injectMembers on each activity instance.
 */
package com.estimote.mustard.rx_goodness.rx_activity_result;

import dagger.MembersInjector;

import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Provider;

public final class RxResultActivity_MembersInjector implements MembersInjector<RxResultActivity> {
  private final Provider<BehaviorSubject<RxActivityResult.Result>> subjectProvider;

  public RxResultActivity_MembersInjector(
      Provider<BehaviorSubject<RxActivityResult.Result>> subjectProvider) {
    this.subjectProvider = subjectProvider;
  }

  public static MembersInjector<RxResultActivity> create(
      Provider<BehaviorSubject<RxActivityResult.Result>> subjectProvider) {
    return new RxResultActivity_MembersInjector(subjectProvider);
  }

  @Override
  public void injectMembers(RxResultActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called on every injection, so whether two activities share one subject depends on how
    // the provider is scoped.
    instance.subject = subjectProvider.get();
  }
}
