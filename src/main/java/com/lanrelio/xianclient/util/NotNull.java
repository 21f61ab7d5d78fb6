package com.lanrelio.xianclient.util;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class NotNull {

    /**
     * 检查字符串为不为null并且不为空字符串
     *
     * @param fields
     * @return
     */
    public static boolean isNotNull(String... fields) {
        for (int i = 0; i < fields.length; i++) {
            if (fields[i] == null || "".equals(fields[i])) {
                return false;
            }
        }
        return true;
    }

    /**
     * 检查Integer为不为null并且不为0
     *
     * @param integer
     * @return
     */
    public static boolean isNotNull(Integer integer) {
        return null != integer && 0 != integer;
    }

    /**
     * 检查Double为不为null并且不为0
     *
     * @param aDouble
     * @return
     */
    public static boolean isNotNull(Double aDouble) {
        return null != aDouble && 0 != aDouble;
    }

    /**
     * 检查List为不为null并且不为空
     *
     * @param list
     * @return
     */
    public static boolean isNotNull(List<?> list) {
        return null != list && list.size() > 0;
    }

    /**
     * 判断数组是否不为null或不为空
     *
     * @param args
     * @return
     */
    public static boolean isNotNull(Object[] args) {
        return null != args && args.length > 0;
    }

    /**
     * 判断 JSONArray 不为 null 和 空
     *
     * @param jsonArray
     * @return
     */
    public static boolean isNotNull(JSONArray jsonArray) {
        return null != jsonArray && jsonArray.length() > 0;
    }

    /**
     * 判断 JSONObject 不为 null 和 空
     * @param jsonObject
     * @return
     */
    public static boolean isNotNull(JSONObject jsonObject) {
        return null != jsonObject && jsonObject.length() > 0;
    }

    /**
     * 判断null
     * @param o
     * @return
     */
    public static boolean isNotNull(Object o) {
        return null != o && !"".equals(o);
    }

    /**
     * 判断Map不为null和空
     * @param map
     * @return
     */
    public static boolean isNotNull(Map<?, ?> map) {
        return null != map && map.size() > 0;
    }

    /**
     * 判断对象不能为null 和 NaN
     *
     * @param o
     * @return
     */
    public static boolean isNotNullAndNaN(Object o) {
        return null != o && !"".equals(o) && !o.toString().equals("NaN");
    }
}
