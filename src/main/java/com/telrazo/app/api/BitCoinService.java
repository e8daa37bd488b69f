/*
 * Declares the Retrofit endpoints for money sorts, recharge, withdraw, pool, tuan, transfer,
 * trade, invest, wallet and draw requests. Each returns a cold RxJava Observable that sends its
 * request when subscribed. Amounts such as money and usdt are Strings, so the caller decides their
 * formatting and precision and the value is sent verbatim. moneySorts, transferSms, transferV2,
 * cashDrawSms and wrMoneyV2 take no token parameter. The two V2 methods add a code field instead.
 */
package com.telrazo.app.api;

import com.galdelin.base.bean.BaseBean;
import com.telrazo.app.bean.BaseListBean;
import com.telrazo.app.bean.ConsumeConfigBean;
import com.telrazo.app.bean.IdNameMoneyBean;
import com.telrazo.app.bean.MiningSearchBean;
import com.telrazo.app.bean.PinTuanDetailBean;
import com.telrazo.app.bean.PinTuanItemBean;
import com.telrazo.app.bean.PoolSummaryBean;
import com.telrazo.app.bean.PropertyBean;
import com.telrazo.app.bean.RechargeResultBean;
import com.telrazo.app.bean.RefundMoneyConfigBean;
import com.telrazo.app.bean.TradeConfigBean;
import com.telrazo.app.bean.TradeRecordBean;
import com.telrazo.app.bean.TransferAccountRecordItemBean;
import com.telrazo.app.bean.TransferConfigBean;
import com.telrazo.app.bean.WalletBean;
import com.telrazo.app.bean.WalletConvertConfigBean;
import com.telrazo.app.bean.WinthdrawCoinConfigBean;
import com.telrazo.app.bean.WithdrawCoinRecordBean;
import com.telrazo.app.bean.WithdrawMoneyConfigBean;
import com.telrazo.app.bean.WithdrawMoneyRecordBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Instances come from Retrofit.create. The two recharge overloads share a name but differ in HTTP
 * method, parameter kinds and payload type, so each maps to its own request.
 */
public interface BitCoinService {
    /**
     * Takes no parameters and no token, and reads an ArrayList of IdNameMoneyBean.
     */
    @GET("money/sorts")
    Observable<BaseBean<ArrayList<IdNameMoneyBean>>> moneySorts();

    /**
     * 获取钱包地址
     */
    @GET("wallet/usdt")
    Observable<BaseBean<Object>> ethAddress(@Query("token") String token);

    /**
     * 充值信息
     */
    @FormUrlEncoded
    @POST("recharge")
    Observable<BaseBean<RechargeResultBean>> recharge(@Field("token") String token, @Field("money") String money);

    /**
     * 充值记录
     */
    @GET("recharge")
    Observable<BaseBean<Object>> recharge(@Query("token") String token, @Query("page") int page, @Query("page_size") int page_size);

    /**
     * 充值查询
     */
    @FormUrlEncoded
    @POST("recharge/query")
    Observable<BaseBean<Object>> rechargeQuery(@Field("token") String token, @Field("out_trade_no") String out_trade_no);

    /**
     * 提现币种
     */
    @GET("withdraw/config")
    Observable<BaseBean<WinthdrawCoinConfigBean>> withdrawCoinConfig(@Query("token") String token);

    /**
     * 提现
     * type：提现类型
     */
    @FormUrlEncoded
    @POST("withdraw")
    Observable<BaseBean<Object>> withdrawCoin(@Field("token") String token, @Field("type") String type, @Field("money") String money, @Field("eth_address") String eth_address, @Field("pay_pass") String pay_pass);


    /**
     * 提现记录
     */
    @GET("withdraw")
    Observable<BaseBean<WithdrawCoinRecordBean>> withdrawCoinRecord(
            @Query("next_id") int next_id,
            @Query("page_size") int page_size,
            @Query("token") String token
    );

    /**
     * 查询矿池
     */
    @FormUrlEncoded
    @POST("pool")
    Observable<BaseBean<Object>> poolSearch(@Field("token") String token, @Field("out_trade_no") String out_trade_no);


    /**
     * Sends the token in the query and reads a List of MiningSearchBean.
     */
    @GET("pool/laterest")
    Observable<BaseBean<List<MiningSearchBean>>> poolLaterest(@Query("token") String token);

    /**
     * Sends the token in the query and reads PoolSummaryBean.
     */
    @GET("pool/summary")
    Observable<BaseBean<PoolSummaryBean>> poolSummary(@Query("token") String token);

    /**
     * 会员中心-金额信息
     */
    @GET("property")
    Observable<BaseBean<PropertyBean>> property(@Query("token") String token);


    /**
     * 参加拼团
     *
     * @param tuan_id     拼团ID
     * @param money       金额
     * @param pay_pass    支付密码
     */

    @FormUrlEncoded
    @POST("tuan")
    Observable<BaseBean<Object>> tuanAdd(
            @Field("token") String token,
            @Field("tuan_id") String tuan_id,
            @Field("money") String money,
            @Field("pay_pass") String pay_pass
    );

    /**
     * Looks up by tuan_no in the query, whereas tuanAdd and tuanGift identify by tuan_id.
     */
    @GET("tuan/child")
    Observable<BaseBean<PinTuanDetailBean>> tuanChild(
            @Query("token") String token,
            @Query("tuan_no") String tuan_no
    );

    /**
     * Uses the same path as tuanAdd but with GET, returning a List of PinTuanItemBean instead of
     * posting.
     */
    @GET("tuan")
    Observable<BaseBean<List<PinTuanItemBean>>> tuan(@Query("token") String token);

    /**
     * Posts only the token and tuan_id; unlike tuanAdd it takes no money or pay_pass.
     */
    @FormUrlEncoded
    @POST("tuan/gift")
    Observable<BaseBean<Object>> tuanGift(
            @Field("token") String token, @Field("tuan_id") String tuan_id
    );

    /**
     * Pages by int next_id and page_size, filtered by tuan_id; the payload is untyped Object.
     */
    @GET("tuan/orders")
    Observable<BaseBean<Object>> tuanOrders(
            @Query("token") String token,
            @Query("tuan_id") String tuan_id,
            @Query("next_id") int next_id,
            @Query("page_size") int page_size
    );

    /**
     * This is the only method here whose result is a bare String rather than a BaseBean, so the
     * response body goes straight through the Retrofit instance's converter and the caller parses
     * any envelope itself. A null month is left out of the query.
     */
    @GET("bouns")
    Observable<String> bouns(@Query("next_id") int nextId,
                             @Query("page_size") int pageSize,
                             @Query("token") String token,
                             @Query("month") String month);

    /**
     * 支持转换记录
     */
    @GET("transfer/{type}")
    Observable<BaseBean<BaseListBean<TransferAccountRecordItemBean>>> transferRecord(
            @Path("type") String type,
            @Query("next_id") int next_id,
            @Query("page_size") int page_size,
            @Query("token") String token
    );

    /**
     * 支持转换配置
     */
    @GET("transfer/config")
    Observable<BaseBean<TransferConfigBean>> transferConfig(@Query("token") String token);

    /**
     * 支持转换
     *
     * @param type    转换类型
     * @param money   金额
     */

    @FormUrlEncoded
    @POST("transfer")
    Observable<BaseBean<Object>> transfer(@Field("token") String token, @Field("type") String type, @Field("money") String money, @Field("receiver") String receiver, @Field("pay_pass") String pay_pass);

    /**
     * 转账验证码
     */
    @POST("transfer/sms")
    Observable<BaseBean<Object>> transferSms();
    /**
     * 钱包转账V2
     */
    @FormUrlEncoded
    @POST("transfer/v2")
    Observable<BaseBean<Object>> transferV2(
            @Field("type") String type,
            @Field("money") String money,
            @Field("receiver") String receiver,
            @Field("pay_pass") String pay_pass,
            @Field("code") String code
    );

    /**
     * 交易信息
     */
    @GET("trade/config")
    Observable<BaseBean<TradeConfigBean>> tradeConfig(@Query("token") String token);

    /**
     * The trade_type argument goes out under the query name type, with int next_id and page_size
     * for paging.
     */
    @GET("trade")
    Observable<BaseBean<TradeRecordBean>> tradeRecord(
            @Query("next_id") int next_id,
            @Query("page_size") int page_size,
            @Query("token") String token,
            @Query("type") String trade_type
    );

    /**
     * 交易
     */
    @FormUrlEncoded
    @POST("trade/{type}")
    Observable<BaseBean<Object>> trade(@Path("type") String type, @Field("token") String token, @Field("money") String money, @Field("pay_pass") String pay_pass);


    /**
     * Names the order by out_trade_no, the same form key that rechargeQuery and poolSearch post.
     */
    @FormUrlEncoded
    @POST("trade/cancel")
    Observable<BaseBean<Object>> tradeCancel(@Field("out_trade_no") String out_trade_no, @Field("token") String token);

    /**
     * 投资配置
     */

    @GET("invest/config/first")
    Observable<BaseBean<ConsumeConfigBean>> consumeConfig(@Query("token") String token);


    /**
     * 投资
     *
     * @param money    投资金额
     * @param usdt     投资USDT金额
     * @param pay_pass 支付密码
     */
    @FormUrlEncoded
    @POST("invest")
    Observable<BaseBean<Object>> consumeMoney(@Field("token") String token, @Field("money") String money, @Field("usdt") String usdt, @Field("pay_pass") String pay_pass);


    /**
     * 兑换配置
     */
    @GET("wallet/convert/config")
    Observable<BaseBean<WalletConvertConfigBean>> walletConvertConfig(@Query("token") String token, @Query("type") int type);


    /**
     * 钱包兑换
     */
    @FormUrlEncoded
    @POST("wallet/convert")
    Observable<BaseBean<Object>> walletConvert(@Field("token") String token, @Field("money") String money, @Field("pay_pass") String pay_pass, @Field("type") int type);

    /**
     * 钱包信息
     */
    @GET("wallet")
    Observable<BaseBean<WalletBean>> wallet(@Query("token") String token);

    /**
     * 钱包报表
     *
     * @param token     授权码
     * @param page      第几页
     * @param page_size 每页记录数
     * @param type      类型
     * @param sort      排序字段
     */
    @GET("wallet/logs")
    Observable<BaseBean<Object>> walletLogs(@Query("token") String token, @Query("page") int page, @Query("page_size") int page_size, @Query("type") String type, @Query("sort") String sort);


    /**
     * Takes the same token and type filters as walletLogs but has no paging or sort.
     */
    @GET("wallet/log/top")
    Observable<BaseBean<Object>> walletLogTop(@Query("token") String token, @Query("type") String type);


    /**
     * Has no parameters, so Retrofit sends this POST with an empty body.
     */
    @POST("cash/draw/sms")
    Observable<BaseBean<Object>> cashDrawSms();

    /**
     * Shares the draw/config path with withdrawMoneyConfig but adds a type query. It parses into
     * RefundMoneyConfigBean, so the method chosen decides which bean reads the same endpoint's
     * JSON.
     */
    @GET("draw/config")
    Observable<BaseBean<RefundMoneyConfigBean>> refundMoneyConfig(
            @Query("token") String token,
            @Query("type") String type
    );

    /**
     * Sends only the token, with no type query, and reads WithdrawMoneyConfigBean.
     */
    @GET("draw/config")
    Observable<BaseBean<WithdrawMoneyConfigBean>> withdrawMoneyConfig(@Query("token") String token);

    /**
     * 提现金额
     */
    @FormUrlEncoded
    @POST("draw")
    Observable<BaseBean<Object>> wrMoney(
            @Field("token") String token,
            @Field("money") String money,
            @Field("bank_id") String bankId,
            @Field("pay_pass") String payPass,
            @Field("type") String type
    );

    /**
     * Posts to draw/v2 with a code field and no token, the reverse of wrMoney, which sends the
     * token and no code.
     */
    @FormUrlEncoded
    @POST("draw/v2")
    Observable<BaseBean<Object>> wrMoneyV2(
            @Field("type") String type,
            @Field("money") String money,
            @Field("bank_id") String bankId,
            @Field("pay_pass") String payPass,
            @Field("code") String code
    );

    /**
     * 提现金额记录
     */
    @GET("draw")
    Observable<BaseBean<WithdrawMoneyRecordBean>> withdrawMoneyRecord(
            @Query("next_id") int next_id,
            @Query("page_size") int page_size,
            @Query("token") String token
    );
}
