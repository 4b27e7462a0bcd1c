package com.garnobex.union.api;

import com.garnobex.union.model.bean.OrderParams;
import com.garnobex.union.model.bean.SignUpParams;
import com.garnobex.union.model.bean.SmsParams;
import com.garnobex.union.model.net.AccountRecordModel;
import com.garnobex.union.model.net.AdModel;
import com.garnobex.union.model.net.AuthModel;
import com.garnobex.union.model.net.BaseModel;
import com.garnobex.union.model.net.CategoryModel;
import com.garnobex.union.model.net.ConfigModel;
import com.garnobex.union.model.net.HotSearchModel;
import com.garnobex.union.model.net.IndustryModel;
import com.garnobex.union.model.net.OrderRecordModel;
import com.garnobex.union.model.net.ProductModel;
import com.garnobex.union.model.net.RecommendModel;
import com.garnobex.union.model.net.SaltModel;
import com.garnobex.union.model.net.SearchModel;
import com.garnobex.union.model.net.ShopModel;
import com.garnobex.union.model.net.SuggestionModel;
import com.garnobex.union.model.net.UserModel;
import com.garnobex.union.model.net.VerifyModel;
import com.garnobex.union.model.net.VersionModel;

import rx.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Main endpoints, resolved by ApiClient against ApiUrls.userApiUrl plus AppConfig.apiPath. Paging
 * differs by endpoint: getRecommends takes a page number, while orders takes the ID of the last
 * item already shown, plus a limit.
 */
public interface ApiService {

  /**
   * ## 版本更新
   *
   * @param type 版本类型
   */
  @GET("version") Observable<VersionModel> checkVersion(@Query("type") @VersionType int type);

  /**
   * ## 发送短信验证码
   *
   * @param mobile 手机号
   * @param type 验证码类型
   */
  @POST("sms") @FormUrlEncoded Observable<BaseModel> sendCode(@Field("mobile") String mobile,
      @Field("type") @SmsType String type);

  /**
   * Same "sms" endpoint as the form overload above, but SmsParams goes as the request body instead
   * of form fields. Keep both in step if the endpoint changes.
   */
  @POST("sms") Observable<BaseModel> sendCode(@Body SmsParams params);

  /**
   * ## 验证验证码
   *
   * @param mobile 手机号
   * @param code 验证码
   * @param type 验证码类型
   */
  @PUT("sms/{mobile}") @FormUrlEncoded Observable<BaseModel> verifyCode(
      @Path("mobile") String mobile, @Field("code") String code, @Field("type") @SmsType String type);

  /**
   * ## 注册
   *
   * @param params 注册参数
   */
  @POST("register") Observable<AuthModel> signUp(@Body SignUpParams params);

  /**
   * ## 检查注册
   *
   * @param account 手机号
   */
  @POST("check_user") @FormUrlEncoded Observable<BaseModel> checkUser(
      @Field("account") String account);

  /**
   * ## 登录
   *
   * @param account 手机号
   * @param password 密码
   * @param platform 平台 {@link PlatformType}
   * @param type 类型 {@link LoginType}
   */
  @POST("login") @FormUrlEncoded Observable<AuthModel> signInWithPwd(@Field("account") String account,
      @Field("password") String password, @Field("platform") @PlatformType int platform,
      @Field("type") @LoginType int type);

  /**
   * ## 登录
   *
   * @param mobile 手机号
   * @param code 验证码
   * @param platform 平台 {@link PlatformType}
   * @param type 类型 {@link LoginType}
   */
  @POST("mobile_login") @FormUrlEncoded
  Observable<AuthModel> signInWithCode(@Field("mobile") String mobile,
      @Field("code") String code, @Field("platform") @PlatformType int platform,
      @Field("type") @LoginType int type);

  /**
   * ## 退出登录
   *
   * @param platform 平台 {@link PlatformType}
   */
  @POST("logout") @FormUrlEncoded Observable<BaseModel> signOut(
      @Field("platform") @PlatformType int platform);

  /**
   * ## 用户信息
   *
   * @param token 身份令牌
   */
  @GET("user") Observable<UserModel> getUser(@Header("token") String token);

  /** ## 配置 */
  @GET("ftx_list") Observable<ConfigModel> list();

  /**
   * ## 广告
   *
   * @param location 广告功能位置 {@link MobileIndex}
   */
  @GET("ad") Observable<AdModel> getAds(@Query("location") @MobileIndex String location);

  /**
   * ## 企业分类
   */
  @GET("industry") Observable<IndustryModel> getIndustry();

  /**
   * ## 超级推荐 - 分组商家
   *
   * @param label 分组
   * @param lat 纬度
   * @param lon 经度
   * @param page 页码
   * @param limit 跳数
   */
  @GET("recommend") Observable<RecommendModel> getRecommends(@Query("label") String label,
      @Query("lat") String lat, @Query("lng") String lon, @Query("page") int page,
      @Query("limit") int limit);

  /**
   * ## 分类
   */
  @GET("category") Observable<CategoryModel> getCategories();

  /**
   * ## 商户详情
   *
   * @param shopId 商户ID
   */
  @GET("shop/{shopId}") Observable<ShopModel> getShop(@Path("shopId") int shopId);

  /**
   * ## 搜索
   *
   * @param params 搜索参数
   */
  @GET("near") Observable<SearchModel> nearSearch(@QueryMap Map<String, String> params);

  /**
   * ## 热门搜索
   */
  @GET("hot_suggestion") Observable<HotSearchModel> hotSearch();

  /**
   * ## SEARCH_SUGGESTION
   *
   * @param key 关键字
   */
  @GET("search_suggestion") Observable<SuggestionModel> searchSuggestion(
      @Query("search") String key);

  /**
   * ## 商家商品展示
   */
  @GET("offline_products") Observable<ProductModel> offlineProducts(@Query("shop_id") int shopId);

  /**
   * ## 创建订单
   *
   * @param orderParams 订单参数
   */
  @POST("order") Observable<OrderRecordModel> createOrder(@Body OrderParams orderParams);

  /**
   * ## 账户记录
   *
   * @param type 类型 {@link AccountType}
   */
  @GET("record") Observable<AccountRecordModel> accountRecord(@Query("type") @AccountType int type);

  /**
   * ## 修改登录密码
   *
   * @param first 首次设置密码
   * @param oldPwd 旧登录密码
   * @param newPwd 新登录密码
   * @param salt 盐值
   */
  @POST("pwd/change_login_pwd") @FormUrlEncoded Observable<BaseModel> changePwdWithOld(
      @Field("first") int first, @Field("old_pwd") String oldPwd, @Field("new_pwd") String newPwd,
      @Field("new_salt") String salt);

  /**
   * ## 修改登录密码
   *
   * @param mobile 手机号
   * @param code 验证码
   * @param pwd 新登录密码
   * @param salt 盐值
   */
  @POST("pwd/mobile_change_pwd") @FormUrlEncoded Observable<BaseModel> changePwdWithCode(
      @Field("mobile") String mobile, @Field("code") String code, @Field("pwd") String pwd,
      @Field("salt") String salt);

  /**
   * 修改交易密码
   *
   * @param first 首次设置密码
   * @param pwd 新交易密码
   * @param salt 盐值
   */
  @POST("pwd/change_pay_pwd") @FormUrlEncoded Observable<BaseModel> changePayPwd(
      @Field("first") int first, @Field("new_pwd") String pwd, @Field("new_salt") String salt);

  /**
   * ## 校验交易密码
   *
   * @param pwd 交易密码
   */
  @POST("pwd/check_pay_pwd") @FormUrlEncoded Observable<VerifyModel> checkPayPwd(
      @Field("pwd") String pwd);

  /**
   * ## 获取Salt
   *
   * @param account 手机号
   * @param type 类型 {@link SaltType#PWD} {@link SaltType#PAY_PWD}
   */
  @GET("salt") Observable<SaltModel> getSalt(@Query("account") String account,
      @Query("type") @SaltType String type);

  /**
   * ## 我的订单列表
   *
   * @param paymentStatus {@link OrderType}
   * @param lastId 上一个条目ID
   * @param limit 跳数
   * @param search 搜索关键词
   */
  @GET("my_orders") Observable<OrderRecordModel> orders(
      @Query("type") @OrderType int paymentStatus, @Query("last_id") long lastId,
      @Query("limit") int limit, @Query("search") String search);

  /**
   * ## 取消订单
   *
   * @param orderId 订单号
   */
  @POST("my_orders") @FormUrlEncoded Observable<BaseModel> cancelOrder(
      @Field("order_id") String orderId);

  /**
   * ## 删除订单
   *
   * @param orderId 订单号
   */
  @DELETE("my_orders/{orderId}") Observable<BaseModel> deleteOrder(@Path("orderId") String orderId);

  /**
   * ## 确认PV/支付
   *
   * @param orderId 订单号
   * @param thirdPay 第三方支付金额
   * @param pvPay PV支付金额
   * @param payType 支付类型 {@link ApiPayService.PayType}
   */
  @PUT("order/{order_id}") @FormUrlEncoded Observable<BaseModel> confirmOrder(
      @Path("order_id") long orderId, @Field("third") String thirdPay,
      @Field("pv_pay") String pvPay, @Field("pay_type") @ApiPayService.PayType int payType);

  /**
   * ## 我的订单详情
   *
   * @param orderId 订单号
   */
  @GET("my_orders/{order_id}") Observable<OrderRecordModel> orderDetail(
      @Path("order_id") long orderId);

  /**
   * ## 版本类型
   */
  @interface VersionType {

    /**
     * Sent as the "type" query of checkVersion. Only 1 and 2 are defined.
     */
    int VERSION_1 = 1;
    int VERSION_2 = 2;
  }

  /**
   * ## 渠道
   */
  @interface Channel {

    int CHANNEL_1 = 1;
    int CHANNEL_2 = 2;
  }

  /**
   * Fills the "platform" field of signInWithPwd, signInWithCode and signOut. TokenInterceptor
   * separately sends a fixed "platform" header of "1" on every request.
   */
  @interface PlatformType {

    int PLATFORM_0 = 0;
    int PLATFORM_1 = 1;
    int PLATFORM_2 = 2;
    int PLATFORM_3 = 3;
    int PLATFORM_4 = 4;
  }

  /**
   * ## 登录类型
   */
  @interface LoginType {

    /**
     * Fills the "type" field of both login calls.
     */
    int TYPE_0 = 0;
    int TYPE_1 = 1;
    int TYPE_2 = 2;
  }

  @interface OptionEight {

    int OPTION_0 = 0;
    int OPTION_1 = 1;
    int OPTION_2 = 2;
    int OPTION_3 = 3;
    int OPTION_4 = 4;
    int OPTION_5 = 5;
    int OPTION_6 = 6;
    int OPTION_7 = 7;
  }

  @interface LevelNine {

    int LEVEL_0 = 0;
    int LEVEL_1 = 1;
    int LEVEL_2 = 2;
    int LEVEL_3 = 3;
    int LEVEL_4 = 4;
    int LEVEL_5 = 5;
    int LEVEL_6 = 6;
    int LEVEL_7 = 7;
    int LEVEL_8 = 8;
  }

  /**
   * Sent as the "type" query of accountRecord. These values start at 1, not 0.
   */
  @interface AccountType {

    int MODE_1 = 1;
    int MODE_2 = 2;
    int MODE_3 = 3;
    int MODE_4 = 4;
  }

  /**
   * ## 验证码使用场景
   */
  @interface SmsType {

    /**
     * Sent verbatim as the "type" field of sendCode and verifyCode. Renaming a constant does not
     * change requests, but editing its string does.
     */
    String LOGIN = "login";
    String AC = "ac";
    String FORGET_PASSWORD = "forget_password";
    String REG = "reg";
    String ORDER_PV_PAY = "order_pv_pay";
  }

  /**
   * ## salt_type
   */
  @interface SaltType {

    /**
     * Sent as the "type" query of getSalt.
     */
    String PWD = "pwd";
    String PAY_PWD = "pay_pwd";
  }

  /**
   * ## 广告功能位置
   */
  @interface MobileIndex {

    /**
     * Sent as the "location" query of getAds. The strings keep a "mobile_" prefix that the
     * constant names drop.
     */
    String START = "mobile_start";
    String INDEX_1 = "mobile_index_1";
    String INDEX_2 = "mobile_index_2";
  }

  @interface OrderType {

    /**
     * Fills the "type" query of orders, from 0 through 4.
     */
    int ITEM_0 = 0;
    int ITEM_1 = 1;
    int ITEM_2 = 2;
    int ITEM_3 = 3;
    int ITEM_4 = 4;
  }
}
