/*
 * Bundles an order request: platform, shop id and a list of product id and quantity pairs. Build
 * it through Builder, optionally filling products from ProductModel.Product items with
 * fromProduct, and pass it between Android components as a Parcelable.
 */
package com.garnobex.union.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.garnobex.union.api.ApiService;
import com.garnobex.union.model.net.ProductModel;

import java.util.ArrayList;
import java.util.List;

public class OrderParams implements Parcelable {
    @ApiService.PlatformType
    private int platform;
    private int shopId;
    /**
     * Each entry keeps only what the order needs from a product: its id and its count.
     */
    private List<ProductWrapper> product;

    private OrderParams(Builder builder) {
        platform = builder.platform;
        shopId = builder.shopId;
        product = builder.product;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Copies references, so the new builder and the original share one product list.
     */
    public static Builder newBuilder(OrderParams copy) {
        Builder builder = new Builder();
        builder.platform = copy.platform;
        builder.shopId = copy.shopId;
        builder.product = copy.product;
        return builder;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order here must match OrderParams(Parcel); writeList can store each ProductWrapper
     * because it is Serializable.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.platform);
        dest.writeInt(this.shopId);
        dest.writeList(this.product);
    }

    public OrderParams() {
    }

    protected OrderParams(Parcel in) {
        this.platform = in.readInt();
        this.shopId = in.readInt();
        // readList appends into the list it is given, so a fresh ArrayList is created first, and
        // the class loader lets the parcel resolve ProductWrapper.
        this.product = new ArrayList<ProductWrapper>();
        in.readList(this.product, ProductWrapper.class.getClassLoader());
    }

    public static final Parcelable.Creator<OrderParams> CREATOR = new Parcelable.Creator<OrderParams>() {
        @Override
        public OrderParams createFromParcel(Parcel source) {
            return new OrderParams(source);
        }

        @Override
        public OrderParams[] newArray(int size) {
            return new OrderParams[size];
        }
    };

    /**
     * Serializable so the parcel's list methods can write and restore it; it holds a long product
     * id and an int quantity.
     */
    public static class ProductWrapper implements java.io.Serializable {
        private long id;
        private int num;

        private ProductWrapper(Builder builder) {
            id = builder.id;
            num = builder.num;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(ProductWrapper copy) {
            Builder builder = new Builder();
            builder.id = copy.id;
            builder.num = copy.num;
            return builder;
        }

        public static final class Builder {
            private long id;
            private int num;

            private Builder() {
            }

            public Builder id(long id) {
                this.id = id;
                return this;
            }

            public Builder num(int num) {
                this.num = num;
                return this;
            }

            public ProductWrapper build() {
                return new ProductWrapper(this);
            }
        }
    }

    public static final class Builder {
        private int platform;
        private int shopId;
        private List<ProductWrapper> product;

        private Builder() {
        }

        public Builder platform(int platform) {
            this.platform = platform;
            return this;
        }

        public Builder shopId(int shopId) {
            this.shopId = shopId;
            return this;
        }

        public Builder product(List<ProductWrapper> product) {
            this.product = product;
            return this;
        }

        /**
         * Replaces any list set by product() with one wrapper per product, copying id and num, so
         * two products give a two-entry list. An empty input skips the block and leaves product as
         * it was, which is null if it was never set.
         */
        public Builder fromProduct(List<ProductModel.Product> products) {
            if (!products.isEmpty()) {
                product = new ArrayList<>();
                for (ProductModel.Product p : products) {
                    product.add(ProductWrapper.newBuilder().id(p.getId()).num(p.getNum()).build());
                }
            }
            return this;
        }


        public OrderParams build() {
            return new OrderParams(this);
        }
    }
}
