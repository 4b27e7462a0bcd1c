package com.garnobex.union.api;

import com.garnobex.union.model.net.PayModel;

import rx.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Payment calls. ApiClient.getPayService resolves them against ConfigCache.getPayUrl(), not the
 * main API root.
 */
public interface ApiPayService {

  /**
   * ## 支付
   *
   * @param orderId 订单ID
   * @param role 角色
   * @param payCode 支付验证码
   */
  @POST("api/mobileterminal/pay") @FormUrlEncoded Observable<PayModel> payOrder(
      @Field("order_id") long orderId, @Field("role") String role, @Field("pay_code") String payCode);

  /**
   * ## 支付类型
   */
  @interface PayType {

    /**
     * Values sent as pay_type by ApiService.confirmOrder.
     */
    int TYPE_0 = 0;
    int TYPE_1 = 1;
    int TYPE_2 = 2;
    int TYPE_3 = 3;
  }

  @interface PayFlag {

    int FLAG_0 = 0;
    int FLAG_1 = 1;
  }

  @interface UserKey {

    String USER = "user";
  }
}
