/*
 * Models payment order records from the server. Each OrderRecord holds the order id, creation
 * time, amounts kept as strings, pay type, status values, shop id, product count, and the embedded
 * product list and shop. Records are created through the nested Builder, or copied into a new
 * Builder with newBuilder(copy), edited and rebuilt. OrderRecord itself has no setters. toString
 * renders a record as indented JSON.
 */
package com.garnobex.union.model.net;

import com.garnobex.union.api.ApiPayService;
import com.google.gson.GsonBuilder;

import java.util.List;

/**
 * <p><b>描述: 订单记录</b></p>
 */
public class OrderRecordModel extends BaseModel<OrderRecordModel.OrderRecord> {

    /**
     * <p><b>描述: 支付订单</b></p>
     */
    public static class OrderRecord {
        
        /**
         * The amounts thirdPay, pvPay, money, pv, getPv and pvPayMax are Strings, copied exactly
         * as given; any arithmetic on them needs parsing first.
         */
        private long id;                // 订单id
        private String createdAt;       // 订单生成时间
        private String thirdPay;        // 三方支付
        private String pvPay;           // 福元支付
        private String money;           // 应付总金额
        private String pv;
        private String getPv;
        
        /**
         * payType carries the ApiPayService.PayType annotation on both the field and its getter,
         * while the Builder setter takes a plain int.
         */
        @ApiPayService.PayType
        private int payType;            // 支付方式
        
        private int status;
        
        private int autStatus;
        
        private int shopId;             // 商家id
        /**
         * productNum is stored independently and is not derived from the size of productData here.
         */
        private int productNum;
        private String pvPayMax;
        /**
         * The record holds the given list itself rather than a copy of it.
         */
        private List<ProductModel.Product> productData;
        private ShopModel.Shop shop;

        private OrderRecord(Builder builder) {
            id = builder.id;
            createdAt = builder.createdAt;
            thirdPay = builder.thirdPay;
            pvPay = builder.pvPay;
            money = builder.money;
            pv = builder.pv;
            getPv = builder.getPv;
            payType = builder.payType;
            status = builder.status;
            autStatus = builder.autStatus;
            shopId = builder.shopId;
            productNum = builder.productNum;
            pvPayMax = builder.pvPayMax;
            productData = builder.productData;
            shop = builder.shop;
        }
    
        public static Builder newBuilder() {
            return new Builder();
        }
    
        /**
         * This is a shallow copy: productData and shop are the same objects as in copy, so a
         * change to that list is seen through both the record and the builder.
         */
        public static Builder newBuilder(OrderRecord copy) {
            Builder builder = new Builder();
            builder.id = copy.id;
            builder.createdAt = copy.createdAt;
            builder.thirdPay = copy.thirdPay;
            builder.pvPay = copy.pvPay;
            builder.money = copy.money;
            builder.pv = copy.pv;
            builder.getPv = copy.getPv;
            builder.payType = copy.payType;
            builder.status = copy.status;
            builder.autStatus = copy.autStatus;
            builder.shopId = copy.shopId;
            builder.productNum = copy.productNum;
            builder.pvPayMax = copy.pvPayMax;
            builder.productData = copy.productData;
            builder.shop = copy.shop;
            return builder;
        }
    
        public long getId() {
            return id;
        }
    
        public String getCreatedAt() {
            return createdAt;
        }
    
        public String getThirdPay() {
            return thirdPay;
        }
    
        public String getPvPay() {
            return pvPay;
        }
    
        public String getMoney() {
            return money;
        }
    
        public String getPv() {
            return pv;
        }
    
        public String getGetPv() {
            return getPv;
        }
    
        @ApiPayService.PayType
        public int getPayType() {
            return payType;
        }
    
        public int getStatus() {
            return status;
        }
    
        public int getAutStatus() {
            return autStatus;
        }
    
        public int getShopId() {
            return shopId;
        }
    
        public int getProductNum() {
            return productNum;
        }
    
        public String getPvPayMax() {
            return pvPayMax;
        }
    
        public List<ProductModel.Product> getProductData() {
            return productData;
        }
    
        public ShopModel.Shop getShop() {
            return shop;
        }

        /**
         * A new pretty-printing Gson is built on every call, and the nested products and shop are
         * serialized along with the record.
         */
        @Override public String toString() {
            return new GsonBuilder().setPrettyPrinting().create().toJson(this);
        }
    
        /**
         * Unset fields keep Java defaults, for example id 0, status 0 and productData null.
         */
        public static final class Builder {
            private long id;
            private String createdAt;
            private String thirdPay;
            private String pvPay;
            private String money;
            private String pv;
            private String getPv;
            private int payType;
            private int status;
            private int autStatus;
            private int shopId;
            private int productNum;
            private String pvPayMax;
            private List<ProductModel.Product> productData;
            private ShopModel.Shop shop;
        
            private Builder() {}
        
            public Builder id(long val) {
                id = val;
                return this;
            }
        
            public Builder createdAt(String val) {
                createdAt = val;
                return this;
            }
        
            public Builder thirdPay(String val) {
                thirdPay = val;
                return this;
            }
        
            public Builder pvPay(String val) {
                pvPay = val;
                return this;
            }
        
            public Builder money(String val) {
                money = val;
                return this;
            }
        
            public Builder pv(String val) {
                pv = val;
                return this;
            }
        
            public Builder getPv(String val) {
                getPv = val;
                return this;
            }
        
            public Builder payType(int val) {
                payType = val;
                return this;
            }
        
            public Builder status(int val) {
                status = val;
                return this;
            }
        
            public Builder autStatus(int val) {
                autStatus = val;
                return this;
            }
        
            public Builder shopId(int val) {
                shopId = val;
                return this;
            }
        
            public Builder productNum(int val) {
                productNum = val;
                return this;
            }
        
            public Builder pvPayMax(String val) {
                pvPayMax = val;
                return this;
            }
        
            public Builder productData(List<ProductModel.Product> val) {
                productData = val;
                return this;
            }
        
            public Builder shop(ShopModel.Shop val) {
                shop = val;
                return this;
            }
        
            /**
             * build() can be called repeatedly; each call makes a new OrderRecord from the
             * builder's current values, and all of them share the same productData list and shop.
             */
            public OrderRecord build() {
                return new OrderRecord(this);
            }
        }
    }
}
