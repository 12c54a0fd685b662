/**
 * Stand-in for Estimote mustard's RxActivityResult (not served; not the real library): the object the
 * Dagger-generated RxActivityResultComponent injects; Result is what RxResultActivity publishes.
 */
package com.estimote.mustard.rx_goodness.rx_activity_result;

public class RxActivityResult {
    public static class Result {
    }
}
