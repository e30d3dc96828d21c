/*
 * Generic pair. Lombok @Data generates accessors, equals, hashCode and toString from both fields.
 */
package com.example.shendu.bean;

import lombok.Data;

/**
 * 标签列表的键值对，key为提交的值，value为显示的文字
 */
@Data
public class LabelPair<K, V> {

    private K key;
    private V value;

    public LabelPair(K key, V value) {
        this.key = key;
        this.value = value;
    }
}
