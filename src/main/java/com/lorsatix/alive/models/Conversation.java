/*
 * Holds one chat conversation in public fields with matching getters and setters; the empty
 * constructor lets it be created blank and filled field by field. ConversationR copies only the
 * scalar fields for storage, so participants, messages and lastMessage exist only in this object.
 */
package com.lorsatix.alive.models;

import java.util.HashMap;

/**
 * In-memory chat conversation as read from Conversation/{id}. ConversationR is its stored form.
 * messages starts empty and is filled from the Message node; the dates are epoch milliseconds.
 */
public class Conversation {
    /**
     * The formatted dates are display strings set through their setters; nothing here derives them
     * from createdDate or updatedDate.
     */
    public String id, type, name, status, icon, creatorId, formattedCreatedDate, formattedUpdatedDate;
    public Long createdDate, updatedDate;
    public int numberOfUnRead;
    public Message lastMessage;
    /**
     * No default, so it stays null until a reader fills it.
     */
    public HashMap<String, Participant> participants;
    /**
     * Starts as an empty map, so getMessages returns a usable map unless setMessages is given
     * null.
     */
    public HashMap<String, Message> messages = new HashMap<>();

    public Conversation() {
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getCreatorId() {
        return creatorId;
    }

    public Long getCreatedDate() {
        return createdDate;
    }

    public Long getUpdatedDate() {
        return updatedDate;
    }

    public void setUpdatedDate(Long updatedDate) {
        this.updatedDate = updatedDate;
    }

    public String getFormattedCreatedDate() {
        return formattedCreatedDate;
    }

    public void setFormattedCreatedDate(String formattedCreatedDate) {
        this.formattedCreatedDate = formattedCreatedDate;
    }

    public void setFormattedUpdatedDate(String formattedUpdatedDate) {
        this.formattedUpdatedDate = formattedUpdatedDate;
    }

    public int getNumberOfUnRead() {
        return numberOfUnRead;
    }

    public void setNumberOfUnRead(int numberOfUnRead) {
        this.numberOfUnRead = numberOfUnRead;
    }

    public Message getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(Message lastMessage) {
        this.lastMessage = lastMessage;
    }

    /**
     * Returns the map itself, so changes made through it change this conversation.
     */
    public HashMap<String, Participant> getParticipants() {
        return participants;
    }

    public HashMap<String, Message> getMessages() {
        return messages;
    }

    /**
     * Replaces the whole map rather than merging into the current one.
     */
    public void setMessages(HashMap<String, Message> messages) {
        this.messages = messages;
    }
}
