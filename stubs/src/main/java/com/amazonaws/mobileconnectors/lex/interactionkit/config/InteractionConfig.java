/** Stand-in for Amazon Lex interaction kit's InteractionConfig (not served; not the real library): the bot, alias, identity and session attributes. */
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

    public void setGlobalSessionAttributes(Map<String, String> globalSessionAttributes) {
        this.globalSessionAttributes = globalSessionAttributes;
    }
}
