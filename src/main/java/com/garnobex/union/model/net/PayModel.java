/*
 * Holds the payment response: each Pay entry gives the pay type and a signature kept as a raw Gson
 * JsonObject, which callers read field by field.
 */
package com.garnobex.union.model.net;

import com.garnobex.union.api.ApiPayService;
import com.google.gson.JsonObject;

/**
 * <p><b>描述: 支付模型</b></p>
 */
public class PayModel extends BaseModel<PayModel.Pay> {
    
    /**
     * <p><b>描述: 支付</b></p>
     */
    public static class Pay {
        
        @ApiPayService.PayType
        private int payType;
        
        private JsonObject signature;
    
        public int getPayType() {
            return payType;
        }

        /** 获得json结构签名 **/
        public JsonObject getSignature() {
            return signature;
        }

        /**
         * The signature prints through JsonObject's own toString inside single quotes, or as null.
         */
        @Override public String toString() {
            return "Pay{" +
                    "payType=" + payType +
                    ", signature='" + signature + '\'' +
                    '}';
        }
    }
}
