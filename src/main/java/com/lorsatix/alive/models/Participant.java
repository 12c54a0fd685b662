package com.lorsatix.alive.models;

/**
 * A member of a chat conversation as stored under Conversation/{id}/participants/{userId}.
 * lastSeen and joiningDate are epoch milliseconds; owner marks a group admin.
 */
public class Participant {
    public String id, name;
    public boolean owner, receiveNotification;
    public Long joiningDate;
    public long lastSeen;

    public Participant() {
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean getOwner() {
        return owner;
    }
}
