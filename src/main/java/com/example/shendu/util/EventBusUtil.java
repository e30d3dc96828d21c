/*
 * Wraps the default EventBus so that registering or unregistering the same subscriber twice does
 * nothing, and posts message-only events as EventCenter objects.
 */
package com.example.shendu.util;

import com.example.shendu.bean.EventCenter;

import org.greenrobot.eventbus.EventBus;

/**
 * EventBus工具类
 */
public class EventBusUtil {

    public static void registerEventBus(Object subscriber) {
        // EventBus throws on a second registration of the same subscriber, hence the check.
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unRegisterEventBus(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    /**
     * 发送只带消息名的事件
     */
    public static void postString(String msg) {
        // Subscribers receive an EventCenter built from msg alone.
        EventBus.getDefault().post(new EventCenter<>(msg));
    }
}
