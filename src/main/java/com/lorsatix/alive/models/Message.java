/*
 * Message is a plain in-memory chat message with public fields, getters and setters, and no
 * persistence of its own. MessageR converts it to and from a Realm copy. It can point to the
 * message it replies to and can carry a list of links.
 */
package com.lorsatix.alive.models;

import java.util.List;

public class Message {
    /**
     * These fields are public, so code can bypass the accessors; MessageR.createMessage reads
     * isSentByMe and isReadByAll directly.
     */
    public String conversationID, formattedTime, id, senderName, status, sender, text, decryptedText, thumbnail, type;
    public Boolean isSentByMe, isReadByAll;
    public List<String> links;
    /**
     * This is a reference to another in-memory Message, so reply chains form a linked structure
     * with no depth limit enforced here.
     */
    public Message replyTo;
    public Long timestamp;

    /**
     * Thumbnail and decrypted text start as empty strings and the two flags start false. Other
     * strings, links, replyTo and timestamp stay null until set.
     */
    public Message() {
        this.thumbnail = "";
        this.decryptedText = "";
        this.isSentByMe = false;
        this.isReadByAll = false;
    }

    public String getConversationID() {
        return conversationID;
    }

    public String getDecryptedText() {
        return decryptedText;
    }

    public String getFormattedTime() {
        return formattedTime;
    }

    public String getId() {
        return id;
    }

    public List<String> getLinks() {
        return links;
    }

    /**
     * The value is a Boolean, so it is null if a caller passed null to setReadByAll; unboxing it
     * directly would then throw.
     */
    public Boolean getReadByAll() {
        return isReadByAll;
    }

    public Message getReplyTo() {
        return replyTo;
    }

    public String getSender() {
        return sender;
    }

    public String getSenderName() {
        return senderName;
    }

    public Boolean getSentByMe() {
        return isSentByMe;
    }

    public String getStatus() {
        return status;
    }

    public String getText() {
        return text;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public String getType() {
        return type;
    }

    public void setConversationID(String conversationID) {
        this.conversationID = conversationID;
    }

    public void setDecryptedText(String decryptedText) {
        this.decryptedText = decryptedText;
    }

    public void setFormattedTime(String formattedTime) {
        this.formattedTime = formattedTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * The list reference is stored as given, so later changes to the caller's list show through
     * here.
     */
    public void setLinks(List<String> links) {
        this.links = links;
    }

    public void setReadByAll(Boolean readByAll) {
        isReadByAll = readByAll;
    }

    public void setReplyTo(Message replyTo) {
        this.replyTo = replyTo;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public void setSentByMe(Boolean sentByMe) {
        isSentByMe = sentByMe;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public void setType(String type) {
        this.type = type;
    }
}
