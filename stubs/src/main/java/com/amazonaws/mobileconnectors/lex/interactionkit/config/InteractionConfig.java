/** Stand-in for Amazon Lex interaction kit's InteractionConfig (not served; not the real library): the bot, alias, user and session attributes. */
package com.amazonaws.mobileconnectors.lex.interactionkit.config;

import java.util.Map;

public class InteractionConfig {
    private final String botName, botAlias, identityId;
    private Map<String, String> globalSessionAttributes;

    public InteractionConfig(String botName, String botAlias, String identityId) {
        this.botName = botName;
        this.botAlias = botAlias;
        this.identityId = identityId;
    }

    public String getBotName() {
        return botName;
    }

    public String getBotAlias() {
        return botAlias;
    }

    /** The Lex user the conversation belongs to. */
    public String getUserId() {
        return identityId;
    }

    public Map<String, String> getGlobalSessionAttributes() {
        return globalSessionAttributes;
    }

    public void setGlobalSessionAttributes(Map<String, String> globalSessionAttributes) {
        this.globalSessionAttributes = globalSessionAttributes;
    }
}
