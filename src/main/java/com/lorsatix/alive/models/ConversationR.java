package com.lorsatix.alive.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm copy of a Conversation's own fields, keyed by id; participants and messages are not kept.
 */
public class ConversationR extends RealmObject {
    @PrimaryKey
    public String id;
    public String type, name, status, icon, formattedCreatedDate, formattedUpdatedDate;
    public Long createdDate, updatedDate;
    public int numberOfUnRead;

    public ConversationR() {
    }

    /**
     * Fills this object from the conversation and returns it.
     */
    public ConversationR createConversation(Conversation conversation) {
        id = conversation.id;
        type = conversation.type;
        name = conversation.name;
        status = conversation.status;
        icon = conversation.icon;
        formattedCreatedDate = conversation.formattedCreatedDate;
        formattedUpdatedDate = conversation.formattedUpdatedDate;
        createdDate = conversation.createdDate;
        updatedDate = conversation.updatedDate;
        numberOfUnRead = conversation.numberOfUnRead;
        return this;
    }
}
