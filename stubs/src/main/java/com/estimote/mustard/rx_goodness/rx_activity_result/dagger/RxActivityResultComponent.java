/** Stand-in for Estimote mustard's RxActivityResultComponent (not served; not the real library): the component DaggerRxActivityResultComponent implements. */
package com.estimote.mustard.rx_goodness.rx_activity_result.dagger;

import com.estimote.mustard.rx_goodness.rx_activity_result.RxActivityResult;
import com.estimote.mustard.rx_goodness.rx_activity_result.RxResultActivity;

public interface RxActivityResultComponent {
    void inject(RxActivityResult rxActivityResult);

    void inject(RxResultActivity rxResultActivity);
}
