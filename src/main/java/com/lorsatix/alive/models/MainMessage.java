/*
 * Wraps a String-keyed map of Conversation objects; it starts as an empty map, and the second
 * constructor or setConversation stores the caller's map itself, so changes on either side are
 * shared.
 */
package com.lorsatix.alive.models;

import java.util.HashMap;

public class MainMessage {

    public HashMap<String, Conversation> conversations = new HashMap<>();

    public MainMessage() {
    }

    public MainMessage(HashMap<String, Conversation> conversations) {
        this.conversations = conversations;
    }

    public HashMap<String, Conversation> getConversations() {
        return this.conversations;
    }

    public void setConversation(HashMap<String, Conversation> conversations) {
        this.conversations = conversations;
    }
}
