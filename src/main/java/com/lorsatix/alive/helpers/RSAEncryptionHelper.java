package com.lorsatix.alive.helpers;

import android.app.Activity;
import android.util.Base64;

import com.lorsatix.alive.networking.RealmHelper;

import java.security.KeyPair;
import java.security.KeyPairGenerator;

/**
 * Makes the user's RSA key pair at activation: a new 2048-bit pair, stored with
 * RealmHelper.saveKeys and handed to the listener as Base64 (private key, public key).
 */
public class RSAEncryptionHelper {
    private final RSAEncryptionListener listener;
    private final Activity activity;

    public RSAEncryptionHelper(RSAEncryptionListener listener, Activity activity) {
        this.listener = listener;
        this.activity = activity;
    }

    public void loadHTML() {
        String privateKey, publicKey;
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            KeyPair pair = generator.generateKeyPair();
            privateKey = Base64.encodeToString(pair.getPrivate().getEncoded(), Base64.NO_WRAP);
            publicKey = Base64.encodeToString(pair.getPublic().getEncoded(), Base64.NO_WRAP);
        } catch (Exception e) {
            listener.onError(e.getMessage());
            return;
        }
        RealmHelper.saveKeys(privateKey, publicKey, activity);
        listener.onResponse(privateKey, publicKey, activity);
    }
}
