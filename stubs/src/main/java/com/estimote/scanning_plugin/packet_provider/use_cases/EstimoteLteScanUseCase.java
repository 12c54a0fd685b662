/** Stand-in for Estimote scanning plugin's EstimoteLteScanUseCase (not served; not the real library): holds its scanner and RSSI cache factory. */
package com.estimote.scanning_plugin.packet_provider.use_cases;

import com.estimote.scanning_plugin.packet_provider.rssi_smoothers.RssiSmootherExpirationCacheFactory;

public class EstimoteLteScanUseCase {
    private final EstimoteScanner scanner;
    private final RssiSmootherExpirationCacheFactory cacheFactory;

    public EstimoteLteScanUseCase(EstimoteScanner scanner, RssiSmootherExpirationCacheFactory cacheFactory) {
        this.scanner = scanner;
        this.cacheFactory = cacheFactory;
    }
}
