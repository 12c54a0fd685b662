/*
 * MessageR is the Realm-persisted form of a chat message, keyed by the message id. createMessage
 * copies a Message into a new unmanaged MessageR, and getMessage builds a fresh Message back from
 * it. Neither conversion carries replyTo, links or the thumbnail. The separate replyTo field links
 * to another stored MessageR.
 */
package com.lorsatix.alive.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class MessageR extends RealmObject {
    public String conversationID, senderName, status, sender, text, decryptedText, type, formattedTime;

    /**
     * Realm treats this as the unique key, so storing two MessageR objects with the same id
     * targets one row, and the id must be set before insertion.
     */
    @PrimaryKey
    public String id;

    public Boolean isSentByMe, isReadByAll;
    /**
     * This links to another MessageR row rather than embedding a copy.
     */
    public MessageR replyTo;

    public Long timestamp;

    /**
     * Both flags default to false so a row stored without them is not null; Realm also requires
     * this no-argument constructor.
     */
    public MessageR() {
        isSentByMe = false;
        isReadByAll = false;
    }

    /**
     * The result does not depend on this instance; a new MessageR is filled from message. The
     * conversation id comes from the parameter, not from message.getConversationID(). The result
     * is unmanaged until a caller adds it to a Realm.
     */
    public MessageR createMessage(Message message, String conversationID) {
        MessageR messageR = new MessageR();

        messageR.setId(message.getId());
        messageR.setSender(message.getSender());
        messageR.setSenderName(message.getSenderName());
        messageR.setStatus(message.getStatus());
        messageR.setText(message.getText());
        messageR.setDecryptedText(message.getDecryptedText());
        messageR.setTimestamp(message.getTimestamp());
        messageR.setFormattedTime(message.getFormattedTime());
        messageR.setType(message.getType());
        messageR.setSentByMe(message.isSentByMe);
        messageR.setReadByAll(message.isReadByAll);
        messageR.setConversationID(conversationID);
        return messageR;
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

    /**
     * The Message constructor sets the thumbnail to an empty string, and nothing here overwrites
     * it; links and replyTo stay null.
     */
    public Message getMessage() {
        Message message = new Message();
        message.setId(getId());
        message.setSender(getSender());
        message.setSenderName(getSenderName());
        message.setStatus(getStatus());
        message.setText(getText());
        message.setDecryptedText(getDecryptedText());
        message.setTimestamp(getTimestamp());
        message.setFormattedTime(getFormattedTime());
        message.setType(getType());
        message.setSentByMe(getSentByMe());
        message.setReadByAll(getReadByAll());
        message.setConversationID(getConversationID());

        return message;
    }

    public Boolean getReadByAll() {
        return isReadByAll;
    }

    public MessageR getReplyTo() {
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

    public void setReadByAll(Boolean readByAll) {
        isReadByAll = readByAll;
    }

    public void setReplyTo(MessageR replyTo) {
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

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public void setType(String type) {
        this.type = type;
    }
}
