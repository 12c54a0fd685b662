/** Stand-in for Estimote scanning plugin's RssiSmootherExpirationCacheFactory (not served; not the real library). No beacons exist here. */
package com.estimote.scanning_plugin.packet_provider.rssi_smoothers;

public class RssiSmootherExpirationCacheFactory {
}
