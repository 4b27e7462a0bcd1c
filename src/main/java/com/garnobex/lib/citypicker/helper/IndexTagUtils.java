/*
 * Maps a name to the section tag of an index bar, from its first character only.
 */
package com.garnobex.lib.citypicker.helper;

import android.text.TextUtils;

import java.util.regex.Pattern;

public class IndexTagUtils {

    public static String getIndexTag(String name) {
        String indexTag = "";

        // 判空
        if (TextUtils.isEmpty(name)) {
            return indexTag;
        }
        // The cases are exclusive. For example, "beijing" gives "B", a name starting with 0, 1 or
        // 2 gives its fixed label, and any other first character, such as a Chinese one, gives "".
        String firstChar = name.substring(0, 1);
        // 字母归一下类
        if (Pattern.compile("^[A-Za-z]+$").matcher(firstChar).matches()) {
            indexTag = firstChar.toUpperCase();
        } else if ("0".equals(firstChar)) {
            // 特殊处理，其余字符没有索引标签
            indexTag = "当前";
        } else if ("1".equals(firstChar)) {
            indexTag = "定位";
        } else if ("2".equals(firstChar)) {
            indexTag = "最近";
        }

        return indexTag;
    }
}
