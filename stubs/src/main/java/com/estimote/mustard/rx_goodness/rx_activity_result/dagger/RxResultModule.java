/** Stand-in for Estimote mustard's RxResultModule (not served; not the real library): provides the result object and its subject. */
package com.estimote.mustard.rx_goodness.rx_activity_result.dagger;

import com.estimote.mustard.rx_goodness.rx_activity_result.RxActivityResult;

import io.reactivex.subjects.BehaviorSubject;

public class RxResultModule {
    public RxActivityResult provideRxResult() {
        return new RxActivityResult();
    }

    public BehaviorSubject<RxActivityResult.Result> provideSubject() {
        return BehaviorSubject.create();
    }
}
