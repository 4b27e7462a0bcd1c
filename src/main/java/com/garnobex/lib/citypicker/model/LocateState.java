/*
 * Names the three states of a location lookup as distinct int constants: locating, success and
 * failure.
 */
package com.garnobex.lib.citypicker.model;

import android.support.annotation.Keep;

@Keep
public class LocateState {

    /**
     * 定位中
     */
    public static final int LOCATING = 111;
    /**
     * 定位成功
     */
    public static final int SUCCESS = 888;
    /**
     * 定位失败
     */
    public static final int FAILED = 666;
}
