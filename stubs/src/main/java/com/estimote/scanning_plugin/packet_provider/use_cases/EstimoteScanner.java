/** Stand-in for Estimote scanning plugin's EstimoteScanner (not served; not the real library). There is no Bluetooth radio here. */
package com.estimote.scanning_plugin.packet_provider.use_cases;

public class EstimoteScanner {
}
