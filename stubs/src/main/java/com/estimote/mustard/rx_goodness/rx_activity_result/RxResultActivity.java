/**
 * Stand-in for Estimote mustard's RxResultActivity (not served; not the real library): an activity
 * whose result subject is injected by the Dagger-generated RxResultActivity_MembersInjector.
 */
package com.estimote.mustard.rx_goodness.rx_activity_result;

import android.app.Activity;

import io.reactivex.subjects.BehaviorSubject;

public class RxResultActivity extends Activity {
    BehaviorSubject<RxActivityResult.Result> subject;
}
