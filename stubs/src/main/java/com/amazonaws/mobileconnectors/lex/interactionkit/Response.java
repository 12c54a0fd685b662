/** Stand-in for Amazon Lex interaction kit's Response (not served; not the real library): one bot turn. */
package com.amazonaws.mobileconnectors.lex.interactionkit;

import java.util.Map;

public class Response {
    private final String textResponse, inputTranscript;
    private final Map<String, String> sessionAttributes;

    public Response(String textResponse, String inputTranscript, Map<String, String> sessionAttributes) {
        this.textResponse = textResponse;
        this.inputTranscript = inputTranscript;
        this.sessionAttributes = sessionAttributes;
    }

    public String getTextResponse() {
        return textResponse;
    }

    public String getInputTranscript() {
        return inputTranscript;
    }

    public Map<String, String> getSessionAttributes() {
        return sessionAttributes;
    }
}
