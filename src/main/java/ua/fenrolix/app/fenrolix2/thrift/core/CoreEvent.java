/*
 * Immutable event that carries an EventType and an optional payload; DataFilters posts one on
 * EventBus.
 */
package ua.fenrolix.app.fenrolix2.thrift.core;

public class CoreEvent {
    public Object getObj() {
        return obj;
    }

    private Object obj;

    public EventType getEventType() {
        return eventType;

    }
    private EventType eventType;

    public CoreEvent(EventType eventType) {
        this.eventType = eventType;
    }

    public CoreEvent(EventType eventType, Object obj) {
        this.eventType = eventType;
        this.obj = obj;
    }

    /**
     * Compares by identity with ==, not with equals.
     */
    public boolean is(EventType eventType) {
        return this.eventType == eventType;
    }
}
