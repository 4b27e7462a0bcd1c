/*
 * Carries the server-side configuration as a list of Config entries, each with the customer
 * service phone, the pay, picture and share addresses, and two agreement texts. Config has only
 * getters, so any field the response did not fill reads as null.
 */
package com.garnobex.union.model.net;

import com.garnobex.union.model.bean.StringAble;

/**
 * <p><b>描述: 服务端配置</b></p>
 */
public class ConfigModel extends BaseModel<ConfigModel.Config> {
    
    /**
     * <p><b>描述: 服务端配置</b></p>
     */
    public static class Config extends StringAble {
    
        private String customerServicePhone; // 客服电话
    
        private String payUrl; // 支付网关
        
        private String picUrl; // 图片路径
        
        private String shareUrl; // 分享地址
        
        private String agreement; // 协议
        
        private String userAgreement; // 用户协议
    
        public String getCustomerServicePhone() {
            return customerServicePhone;
        }
    
        public String getPayUrl() {
            return payUrl;
        }
    
        public String getPicUrl() {
            return picUrl;
        }
    
        public String getShareUrl() {
            return shareUrl;
        }
    
        public String getAgreement() {
            return agreement;
        }
    
        public String getUserAgreement() {
            return userAgreement;
        }
    }
}
