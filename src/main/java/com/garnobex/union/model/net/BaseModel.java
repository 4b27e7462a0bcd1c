/*
 * Common envelope for server responses: a string status code and a list of payload items of type
 * D, exposed through the NetResponse checks and null-safe accessors.
 */
package com.garnobex.union.model.net;

import android.text.TextUtils;

import com.garnobex.lib.alpha.util.JsonHelper;
import com.garnobex.lib.alpha.net.NetResponse;

import java.util.Collections;
import java.util.List;

/**
 * <p><b>描述: 基础模型</b></p>
 */
public class BaseModel<D> implements NetResponse {
    
    protected String code;      // 状态码
    protected List<D> data;     // 数据封装
    
    @Override
    public boolean isNull() {
        return TextUtils.isEmpty(code);
    }
    
    @Override
    public boolean isAuthError() {
        // Only the exact string "0006" counts as an auth error; a null code gives false.
        return "0006".equals(code);
    }
    
    @Override
    public boolean isBizError() {
        return TextUtils.isEmpty(code);
    }
    
    @Override
    public String getErrorMsg() {
        return "网络异常";
    }
    
    public String getCode() {
        return code;
    }
    
    /** 获得data对象, 判空 **/
    public List<D> getData() {
        // A missing data list becomes an immutable empty list, so callers can iterate without null
        // checks but cannot add to it.
        return data == null ? Collections.<D>emptyList() : data;
    }
    
    /** 获得单个数据对象 **/
    public D single() {
        // data is read directly once getData() shows it is non-empty; if the first element is
        // itself null, single() returns null and hasData() reports false.
        return getData().isEmpty() ? null : data.get(0);
    }
    
    /** 是否有数据 **/
    public boolean hasData() { return single() != null; }
    
    /** 获得数据长度 **/
    public int dataSize() { return getData().size(); }
    
    /** 是否正常返回 **/
    public boolean isSuccess() {
        return "0000".equals(code);
    }
    
    @Override
    public String toString() {
        return JsonHelper.LOVE.getGson().toJson(this);
    }
}
