/** Stand-in for Amazon Lex interaction kit's voice view adapter (not served; not the real library): holds the credentials, config and region. */
package com.amazonaws.mobileconnectors.lex.interactionkit.ui;

import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.mobileconnectors.lex.interactionkit.config.InteractionConfig;

public class InteractiveVoiceViewAdapter {
    private AWSCredentialsProvider credentialsProvider;
    private InteractionConfig interactionConfig;
    private String awsRegion;

    public void setCredentialProvider(AWSCredentialsProvider credentialsProvider) {
        this.credentialsProvider = credentialsProvider;
    }

    public void setInteractionConfig(InteractionConfig interactionConfig) {
        this.interactionConfig = interactionConfig;
    }

    public void setAwsRegion(String awsRegion) {
        this.awsRegion = awsRegion;
    }
}
