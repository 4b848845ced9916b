/*
 * An immutable event that carries a count.
 */
package com.sylevo.cp365.events;

/**
 * Posted when the unread message count changes; -1 when the count is not known.
 */
public class UpdateMessageEvent {
    public final int unreadCount;

    /**
     * The no-argument form posts the -1 marker, which receivers must not read as zero.
     */
    public UpdateMessageEvent() {
        this(-1);
    }

    public UpdateMessageEvent(int unreadCount) {
        this.unreadCount = unreadCount;
    }
}
