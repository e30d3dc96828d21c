/*
 * Immutable event-bus message that pairs a string key, which receivers compare, with optional
 * typed data. The one-argument constructor leaves data null.
 */
package com.example.shendu.bean;

/**
 * EventBus消息：eventMsg区分事件，data为附带数据（可为空）
 */
public class EventCenter<T> {
    private final String eventMsg;
    private final T data;

    public EventCenter(String eventMsg) {
        this(eventMsg, null);
    }

    public EventCenter(String eventMsg, T data) {
        this.eventMsg = eventMsg;
        this.data = data;
    }

    public String getEventMsg() {
        return eventMsg;
    }

    public T getData() {
        return data;
    }
}
