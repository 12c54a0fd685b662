package com.lorsatix.alive.helpers;

import android.app.Activity;

/**
 * Result of RSAEncryptionHelper.loadHTML: the new private and public key (Base64), or an error.
 */
public interface RSAEncryptionListener {
    void onError(String errorMessage);

    void onResponse(String privateKey, String publicKey, Activity activity);
}
