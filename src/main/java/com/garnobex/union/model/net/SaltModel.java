/*
 * Holds the salt response: each Salt entry gives a login salt, a pay salt, a pay code and an isOld
 * flag, all read-only, with null or 0 for any value that was not filled.
 */
package com.garnobex.union.model.net;

/**
 * <p><b>描述: 盐值</b></p>
 */
public class SaltModel extends BaseModel<SaltModel.Salt> {
    
    /**
     * <p><b>描述: 盐值</b></p>
     */
    public static class Salt {
        
        private String salt;        // 登陆加密值
        private String paySalt;     // 支付加密值
        private int payCode;
        private int isOld;          // 是否关联老会员
    
        public String getSalt() {
            return salt;
        }
    
        public String getPaySalt() {
            return paySalt;
        }
    
        public int getPayCode() {
            return payCode;
        }
    
        public int getIsOld() {
            return isOld;
        }
    }
}
