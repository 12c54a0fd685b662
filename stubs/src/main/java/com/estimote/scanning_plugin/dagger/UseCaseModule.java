/** Stand-in for Estimote scanning plugin's UseCaseModule (not served; not the real library): builds the LTE scan use case. */
package com.estimote.scanning_plugin.dagger;

import com.estimote.scanning_plugin.packet_provider.rssi_smoothers.RssiSmootherExpirationCacheFactory;
import com.estimote.scanning_plugin.packet_provider.use_cases.EstimoteLteScanUseCase;
import com.estimote.scanning_plugin.packet_provider.use_cases.EstimoteScanner;

public class UseCaseModule {
    public EstimoteLteScanUseCase provideEstimoteLteScanUseCase(EstimoteScanner scanner, RssiSmootherExpirationCacheFactory cacheFactory) {
        return new EstimoteLteScanUseCase(scanner, cacheFactory);
    }
}
