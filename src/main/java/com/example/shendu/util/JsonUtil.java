/*
 * Converts between JSON text and Java objects with one shared Jackson mapper. That mapper ignores
 * unknown properties, leaves null fields out when writing and reads floating-point numbers as
 * BigDecimal. Nodes of a BaseBean envelope (data, list, or rowList inside data) are written back
 * to a JSON string. They are then read into the requested class or an ArrayList of it. Parse and
 * write errors are printed and become a null or empty-string result instead of an exception.
 */
package com.example.shendu.util;

import com.example.shendu.bean.BaseBean;
import com.example.shendu.bean.BasePageBean;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Json解析工具类
 */
public class JsonUtil {

    /**
     * Built once at class load. getMapper returns a new instance on each call, so changing its
     * result does not touch this one.
     */
    private static final ObjectMapper objectMapper = getMapper();

    public static ObjectMapper getMapper() {
        ObjectMapper mapper = new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        mapper.setSerializationInclusion(JsonInclude.Include.NON_NULL);
        mapper.enable(DeserializationFeature.USE_BIG_DECIMAL_FOR_FLOATS);
        return mapper;
    }

    /**
     * 从基础数据中解析对象
     */
    public static <T> T fromBaseData(BaseBean baseBean, Class<T> clazz) {
        if (baseBean.getData() == null) {
            return null;
        }

        try {
            // Round-trips through a JSON string. If writing fails, the empty string then fails to
            // parse and null is returned.
            return objectMapper.readValue(obj2json(baseBean.getData()), clazz);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 从bean的data节点中读取list
     */
    public static <T> List<T> fromJsonList(BaseBean bean, Class<T> clazz) {
        return fromJsonList(bean.getData(), clazz);
    }
    /**
     * 从bean的list节点中读取list
     */
    public static <T> List<T> fromJsonSBList(BaseBean bean, Class<T> clazz) {
        return fromJsonList(bean.getList(), clazz);
    }

    /**
     * 从bean的data节点中的rowList节点读取
     */
    public static <T> List<T> fromSubJsonList(BaseBean bean, Class<T> clazz) {
        // Returns null if the data node is null or cannot be parsed, since pageData is then null.
        BasePageBean pageData = fromBaseData(bean, BasePageBean.class);
        if (pageData == null) {
            return null;
        }
        return fromJsonList(pageData.getRowList(), clazz);
    }

    /**
     * 将json解析为集合类，因为类型擦除，只能这么解析了
     */
    public static <T> List<T> fromJsonList(Object object, Class<T> clazz) {
        try {
            // e.g. clazz User gives ArrayList<User>, so elements come back as User rather than as
            // maps.
            JavaType type = getCollectionType(ArrayList.class, clazz);
            // A null node is written as the text null, which reads back as a null list rather than
            // an empty one.
            return objectMapper.readValue(jsonToString(object), type);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 获取泛型的Collection Type
     *
     * @param collectionClass
     * @param elementClasses
     * @return JavaType Java类型
     */
    private static JavaType getCollectionType(Class<?> collectionClass,
                                              Class<?>... elementClasses) {
        return objectMapper.getTypeFactory().constructParametricType(
                collectionClass, elementClasses);
    }

    public static String obj2json(Object obj) {
        String result = "";
        try {
            result = objectMapper.writeValueAsString(obj);
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Uses a fresh mapper without the NON_NULL rule, so null fields appear as null in the output;
     * a new mapper is built on every call.
     */
    public static String obj2jsonIncludeNull(Object obj) {
        String result = "";
        try {
            ObjectMapper mapper = new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
            mapper.enable(DeserializationFeature.USE_BIG_DECIMAL_FOR_FLOATS);
            result = mapper.writeValueAsString(obj);
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 将json字符串转换为对象
     *
     * @param jsonStr 待解析的json字符串
     */
    public static BaseBean fromString(String jsonStr) {
        BaseBean obj = null;
        try {
            // Only text starting with an opening brace is parsed. Null, arrays or text with
            // leading whitespace return null without an exception.
            if (jsonStr != null && jsonStr.startsWith("{")) {
                obj = objectMapper.readValue(jsonStr, BaseBean.class);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return obj;
    }

    /**
     * 将json字符串转换为对象
     *
     * @param jsonStr 待解析的json字符串
     */
    public static <T> T fromString(String jsonStr, Class<T> clazz) {
        try {
            return objectMapper.readValue(jsonStr, clazz);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Same behavior as obj2json; both write with the shared NON_NULL mapper.
     */
    public static String jsonToString(Object object) {
        String result = "";
        try {
            result = objectMapper.writeValueAsString(object);
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }
        return result;
    }
}
