/**
 * Stand-in for Amazon Lex interaction kit's voice view adapter (not served; not the real library):
 * holds the credentials, config and region, and sends a turn to the bot as Lex's PostText call
 * (POST bot/&lt;bot&gt;/alias/&lt;alias&gt;/user/&lt;user&gt;/text, body {inputText, sessionAttributes}).
 * The runtime's address is the Endpoint of the "Lex" section of the configuration that
 * AWSMobileClient was initialized with (Amplify's auth configuration), and a call is signed with
 * the signed-in user pool session, as Amplify's REST calls are.
 */
package com.amazonaws.mobileconnectors.lex.interactionkit.ui;

import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.mobile.client.AWSMobileClient;
import com.amazonaws.mobileconnectors.lex.interactionkit.Response;
import com.amazonaws.mobileconnectors.lex.interactionkit.config.InteractionConfig;

import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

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

    /** Whether a conversation can start: the credentials, config and region are set. */
    boolean isReady() {
        return credentialsProvider instanceof AWSMobileClient && interactionConfig != null && awsRegion != null;
    }

    /** One turn: the trainee's words to the bot, its answer back (blocks; not on the main thread). */
    Response send(String words) throws Exception {
        AWSMobileClient client = (AWSMobileClient) credentialsProvider;
        JSONObject lex = client.getConfiguration() == null ? null : client.getConfiguration().optJsonObject("Lex");
        if (lex == null || lex.optString("Endpoint").isEmpty()) throw new IllegalStateException("No Lex Endpoint in the AWS configuration");
        String endpoint = lex.optString("Endpoint");
        URL url = new URL(endpoint + (endpoint.endsWith("/") ? "" : "/") + "bot/" + segment(interactionConfig.getBotName()) + "/alias/"
                + segment(interactionConfig.getBotAlias()) + "/user/" + segment(interactionConfig.getUserId()) + "/text");
        Map<String, String> attributes = interactionConfig.getGlobalSessionAttributes();
        byte[] body = new JSONObject().put("inputText", words).put("sessionAttributes", new JSONObject(attributes == null ? new LinkedHashMap<>() : attributes))
                .toString().getBytes(StandardCharsets.UTF_8);
        HttpURLConnection c = (HttpURLConnection) url.openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.setRequestProperty("Authorization", client.getTokens().getAccessToken().getTokenString());
        try (OutputStream o = c.getOutputStream()) {
            o.write(body);
        }
        int status = c.getResponseCode();
        String text;
        try (InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream()) {
            text = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        if (status >= 400) throw new IOException("Lex answered " + status + ": " + text);
        JSONObject reply = new JSONObject(text);
        Map<String, String> session = new LinkedHashMap<>();
        JSONObject s = reply.optJSONObject("sessionAttributes");
        for (Iterator<String> k = s == null ? null : s.keys(); k != null && k.hasNext(); ) {
            String key = k.next();
            session.put(key, s.optString(key));
        }
        return new Response(reply.optString("message"), words, session);
    }

    private static String segment(String s) throws IOException {
        return URLEncoder.encode(String.valueOf(s), "UTF-8").replace("+", "%20");
    }
}
