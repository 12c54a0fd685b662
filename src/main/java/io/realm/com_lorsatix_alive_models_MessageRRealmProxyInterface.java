/*
 * Realm accessor pairs for a chat message: conversation and sender ids, text, status, timestamp, a
 * reply link and read flags.
 */
package io.realm;

import com.lorsatix.alive.models.MessageR;

public interface com_lorsatix_alive_models_MessageRRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$conversationID();
    public void realmSet$conversationID(String value);
    public String realmGet$sender();
    public void realmSet$sender(String value);
    public String realmGet$text();
    public void realmSet$text(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    /**
     * timestamp is a boxed Long and may be null, unlike the primitive longs used in other models.
     */
    public Long realmGet$timestamp();
    public void realmSet$timestamp(Long value);
    public String realmGet$formattedTime();
    public void realmSet$formattedTime(String value);
    public String realmGet$status();
    public void realmSet$status(String value);
    /**
     * replyTo links to another MessageR in the same Realm, so a reply can point at a message that
     * has its own replyTo, forming a chain. Setting it to null drops only the link.
     */
    public MessageR realmGet$replyTo();
    public void realmSet$replyTo(MessageR value);
    public String realmGet$senderName();
    public void realmSet$senderName(String value);
    public String realmGet$decryptedText();
    public void realmSet$decryptedText(String value);
    public Boolean realmGet$isReadByAll();
    public void realmSet$isReadByAll(Boolean value);
    public Boolean realmGet$isSentByMe();
    public void realmSet$isSentByMe(Boolean value);
}
