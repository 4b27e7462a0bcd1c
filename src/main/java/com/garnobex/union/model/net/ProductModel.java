/*
 * Models products: each Product carries an id, purchase count, name, price and pv value, with the
 * prices kept as strings. Products are made through a Builder or copied into one with
 * newBuilder(copy), and in collections a product is identified by its id alone.
 */
package com.garnobex.union.model.net;

/**
 * <p><b>描述: 商品</b></p>
 */
public class ProductModel extends BaseModel<ProductModel.Product> {
    
    /**
     * <p><b>描述: 商品</b></p>
     */
    public static class Product {
        private long id;            // 商品id
        private int num;            // 购买数量
        private String name;        // 商品名称
        private String money;       // 商品价钱
        private String pv;          // 商品福元
    
        public long getId() {
            return id;
        }
    
        public int getNum() {
            return num;
        }
    
        public String getName() {
            return name;
        }
    
        public String getMoney() {
            return money;
        }
    
        public String getPv() {
            return pv;
        }
    
        private Product(Builder builder) {
            id = builder.id;
            num = builder.num;
            name = builder.name;
            money = builder.money;
            pv = builder.pv;
        }
    
        public static Builder newBuilder() {
            return new Builder();
        }
    
        public static Builder newBuilder(Product copy) {
            Builder builder = new Builder();
            builder.id = copy.id;
            builder.num = copy.num;
            builder.name = copy.name;
            builder.money = copy.money;
            builder.pv = copy.pv;
            return builder;
        }
    
        /**
         * Unset builder fields stay 0 or null, and build() runs no checks, so a product with id 0
         * and a null name is accepted.
         */
        public static final class Builder {
            private long id;
            private int num;
            private String name;
            private String money;
            private String pv;
        
            private Builder() {}
        
            public Builder id(long val) {
                id = val;
                return this;
            }
        
            public Builder num(int val) {
                num = val;
                return this;
            }
        
            public Builder name(String val) {
                name = val;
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
        
            public Product build() {
                return new Product(this);
            }
        }
    
        /**
         * Equality ignores num, name and prices, so two entries for the same product with
         * different quantities are equal and a HashSet keeps only one of them.
         */
        @Override public boolean equals(Object o) {
            if (this == o) { return true; }
            if (o == null || getClass() != o.getClass()) { return false; }
        
            Product product = (Product) o;
        
            return id == product.id;
        }
    
        @Override public int hashCode() {
            // Folds the 64-bit id into 32 bits by XOR of the high and low halves, consistent with
            // equals: id 5 gives 5, while id 4294967297 (high half 1, low half 1) gives 0.
            return (int) (id ^ (id >>> 32));
        }
    }
}
