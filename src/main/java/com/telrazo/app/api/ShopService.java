/*
 * Declares the shop's HTTP endpoints for Retrofit, which builds the implementation. Each method
 * maps one call to a relative path and returns an RxJava Observable of BaseBean wrapping the
 * parsed payload, or Object where the payload is left untyped. Most calls pass the login token
 * themselves, as a query parameter on GETs and as a form field on FormUrlEncoded POSTs;
 * getGoodsDetail and orderPay send no token. In the purchase flow, orderPre and order send sku_id,
 * address_id, pay_type and num, and out_trade_no then identifies the order in the detail, confirm,
 * cancel, pay, payApp and after-sales calls.
 */
package com.telrazo.app.api;

import com.galdelin.base.bean.BaseBean;
import com.telrazo.app.bean.AddressBean;
import com.telrazo.app.bean.CartListBean;
import com.telrazo.app.bean.CategoryBean;
import com.telrazo.app.bean.GoodsDetailBean;
import com.telrazo.app.bean.GoodsItemBean;
import com.telrazo.app.bean.GoodsListBean;
import com.telrazo.app.bean.HomeAd2ParentBean;
import com.telrazo.app.bean.HomeAdBean;
import com.telrazo.app.bean.OrderDetailBean;
import com.telrazo.app.bean.OrderPreBean;
import com.telrazo.app.bean.PayAppBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ShopService {



    /**
     * 按id获取广告
     */
    @GET("ad/{id}")
    Observable<BaseBean<Object>> getAdId(@Path("id") String type,@Query("token") String token);

    /**
     * 首页banner
     */
    @GET("index/banner")
    Observable<BaseBean<List<HomeAdBean>>> getIndexBanner(@Query("token") String token);

    /**
     * 首页限量购
     */
    @GET("index/ad/xlg")
    Observable<BaseBean<List<HomeAdBean>>> getIndexAdXlg(@Query("token") String token);

    /**
     * 首页抢购
     */
    @GET("index/ad/qg")
    Observable<BaseBean<List<HomeAdBean>>> getIndexAdQg(@Query("token") String token);

    /**
     * 热门商品
     */
    @GET("shop/goods/ad/hot")
    Observable<BaseBean<List<GoodsItemBean>>> getGoodsAdHot(@Query("token") String token,@Query("nums") String nums);

    /**
     * 首页资讯
     */
    @GET("index/news")
    Observable<BaseBean<HomeAd2ParentBean>> getIndexNews(@Query("token") String token);


    /**
     * 超热门商品
     */
    @GET("shop/goods/ad/vhot")
    Observable<BaseBean<List<GoodsItemBean>>> getGoodsAdVeryHot(@Query("token") String token,@Query("nums" ) String nums);
    /**
     * 复购商品
     */
    @GET("v2/shop/goods/fugou")
    Observable<BaseBean<List<GoodsItemBean>>> getGoodsFugou(@Query("token") String token);
    /**
     * 联盟商品
     */
    @GET("v2/shop/goods/unions")
    Observable<BaseBean<List<GoodsItemBean>>> getGoodsUnions(@Query("token") String token);
    /**
     * 首页商品
     */
    @GET("shop/goods")
    Observable<BaseBean<GoodsListBean>> getIndexGoods(@Query("token") String token, @Query("page") int page, @Query("page_size") int page_size, @Query("adtype") String adtype);

    /**
     * 商品筛选列表
     */
    @GET("shop/goods")
    Observable<BaseBean<GoodsListBean>> getGoodsList(@QueryMap Map<String, String> map, @Query("token") String token, @Query("page") String page, @Query("page_size") String page_size, @Query("category") String category, @Query("sort_by") String sort_by, @Query("sort") String sort);

    /**
     * 商品搜索
     */
    @GET("shop/goods")
    Observable<BaseBean<GoodsListBean>> getGoodsSearch(@Query("token") String token, @Query("page") String page, @Query("page_size") String page_size, @Query("keywords") String keywords, @Query("category") String category, @Query("sort_by") String sort_by, @Query("sort") String sort);

    /**
     * 按id获取活动
     */
    @GET("active/{ID}")
    Observable<BaseBean<Object>> getIDActivity(@Path("ID") String id, @Query("token") String token);
    /**
     * 商品分类
     */
    @GET("category/v2")
    Observable<BaseBean<List<CategoryBean>>> getGoodsCategoryV2(@Query("token") String token);

    /**
     * 商品分类
     */
    @GET("shop/categorys")
    Observable<BaseBean<List<CategoryBean>>> getGoodsCategory(@Query("token") String token);

    /**
     * 商品详情
     */
    @GET("shop/goods/detail/v2")
    Observable<BaseBean<GoodsDetailBean>> getGoodsDetail(@Query("id") String id);

    /**
     * 添加购物车
     */
    @FormUrlEncoded
    @POST("carts")
    Observable<BaseBean<Object>> addCart(@Field("token") String token, @Field("goods_id") String goods_id, @Field("num") int nums);

    /**
     * 购物车列表
     */
    @GET("carts")
    Observable<BaseBean<CartListBean>> getCartList(@Query("token") String token);

    /**
     * 商品删除
     */
    @FormUrlEncoded
    @POST("carts/delete")
    Observable<BaseBean<Object>> deleteCart(@Field("goods_id") String goods_id, @Field("token") String token);

    /**
     * 购物车数量改变
     */
    @FormUrlEncoded
    @POST("carts")
    Observable<BaseBean<Object>> modifyCart(@Field("goods_id") String goods_id, @Field("num") String num, @Field("token") String token);

    /**
     * 订单预览
     */
    @FormUrlEncoded
    @POST("shop/order/pre/v2")
    Observable<BaseBean<OrderPreBean>> orderPre(@Field("token") String token, @Field("sku_id") String goods_id, @Field("address_id") String address_id, @Field("pay_type") String pay_type, @Field("num") int num);

    /**
     * 订单预览
     */
    @FormUrlEncoded
    @POST("shop/order/pre/v2")
    Observable<BaseBean<OrderPreBean>> orderPre(@Field("token") String token, @Field("sku_id") String goods_id, @Field("pay_type") String pay_type, @Field("num") int num, @Field("address_id") String address_id);

    /**
     * 订单确认
     */
    @FormUrlEncoded
    @POST("shop/order/v2")
    Observable<BaseBean<Object>> order(@Field("token") String token, @Field("sku_id") String goods_id, @Field("address_id") String address_id, @Field("pay_type") String pay_type, @Field("num") String num, @Field("th_code") String th_code);

    /**
     * 获取订单列表
     */
    @GET("shop/orders")
    Observable<BaseBean<Object>> getOrderList(@Query("token") String token, @Query("page") int page, @Query("page_size") int pag_size, @Query("type") String type);

    /**
     * 获取订单详情
     */
    @GET("/shop/order/{out_trade_no}")
    Observable<BaseBean<OrderDetailBean>> getOrderDetail(@Path("out_trade_no") String out_trade_no, @Query("token") String token);

    /**
     * 确认收货
     */
    @FormUrlEncoded
    @POST("shop/order/confirm")
    Observable<BaseBean<Object>> orderConfirm(@Field("out_trade_no") String out_trade_no, @Field("token") String token);

    /**
     * 取消订单
     */
    @FormUrlEncoded
    @POST("shop/order/cancel")
    Observable<BaseBean<Object>> orderCancel(@Field("out_trade_no") String out_trade_no, @Field("token") String token);

    /**
     * 付款
     */
    @FormUrlEncoded
    @POST("/shop/order/pay/v2")
    Observable<BaseBean<Object>> orderPay(@Field("out_trade_no") String out_trade_no, @Field("pay_pass") String pay_pass);

    /**
     * 查询订单金额
     */
    @FormUrlEncoded
    @POST("order/query/money")
    Observable<BaseBean<AddressBean>> orderQueryMoney(@Field("out_trade_no") String out_trade_no, @Query("token") String token);

    /**
     * 售后服务获取
     */
    @GET("order/service")
    Observable<BaseBean<Object>> orderService(@Query("token") String token, @Query("out_trade_no") String out_trade_no, @Query("next_id") String next_id, @Query("page_size") String page_size);

    /**
     * 售后服务提交
     */
    @FormUrlEncoded
    @POST("order/service")
    Observable<BaseBean<Object>> orderServicePost(@Field("token") String token, @Field("out_trade_no") String out_trade_no, @Field("type") String type_, @Field("value") String value);

    /**
     * App支付
     */
    @FormUrlEncoded
    @POST("pay/app")
    Observable<BaseBean<PayAppBean>> payApp(@Field("out_trade_no") String out_trade_no, @Field("token") String token);

    /**
     * 添加商品到收藏夹
     */
    @FormUrlEncoded
    @POST("goods/fav")
    Observable<BaseBean<Object>> goodsFav(@Field("token") String token, @Field("goods_id") String goods_id);

    /**
     * 删除收藏夹
     */
    @FormUrlEncoded
    @POST("goods/fav/delete")
    Observable<BaseBean<Object>> goodsFavDelete(@Field("token") String token, @Field("goods_id") String goods_id);

    /**
     * 获取收藏夹
     */
    @GET("goods/favs")
    Observable<BaseBean<Object>> goodsFavList(@Query("token") String token, @Query("page") String page, @Query("page_size") String pag_size);


}
