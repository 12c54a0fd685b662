package com.lorsatix.alive.models;

/**
 * One entry of ConversationUser/{uid}: a conversation id the user belongs to and its status
 * ("active" or "delete").
 */
public class ConversationUser {
    public String id, status;

    public ConversationUser() {
    }

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }
}
