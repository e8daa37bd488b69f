/*
 * Declares the Retrofit endpoints for account, login, security, address, bank card, question,
 * announcement, device and update requests. Retrofit generates the implementation, and each method
 * returns a cold RxJava Observable that sends its HTTP request only when subscribed. Most calls
 * take a token that the caller passes in every time, either in the query string (GET and JSON-body
 * POST) or as a form field (@FormUrlEncoded POST); none of these methods keeps it between calls.
 * Responses come wrapped in BaseBean with a payload type set per method; where that type is Object
 * the payload is left untyped for the caller to read.
 */
package com.telrazo.app.api;

import com.galdelin.base.bean.BaseBean;
import com.telrazo.app.bean.AccountVipConfigBean;
import com.telrazo.app.bean.AddressBean;
import com.telrazo.app.bean.AnounceDetailBean;
import com.telrazo.app.bean.AnouncementBean;
import com.telrazo.app.bean.BankCardItemBean;
import com.telrazo.app.bean.BaseListBean;
import com.telrazo.app.bean.CertificationStatusBean;
import com.telrazo.app.bean.DeviceCheckBean;
import com.telrazo.app.bean.DeviceUnbindBean;
import com.telrazo.app.bean.LeaveMsgItemBean;
import com.telrazo.app.bean.MemberBean;
import com.telrazo.app.bean.MemberInfoBean;
import com.telrazo.app.bean.MoneyBean;
import com.telrazo.app.bean.NotReadAnouncementBean;
import com.telrazo.app.bean.ProvinceBean;
import com.telrazo.app.bean.SMSBean;
import com.telrazo.app.bean.SafeLinkBean;
import com.telrazo.app.bean.ShareInfoBean;
import com.telrazo.app.bean.UpgradeBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Has no implementation of its own: instances come from Retrofit.create, which parses each
 * method's annotations when the method is first invoked (or at creation if eager validation is
 * on), so a malformed annotation fails there rather than at compile time.
 */
public interface AccountService {
    /**
     * Sends the token as a query parameter; Retrofit drops a query parameter whose value is null
     * instead of sending it empty.
     */
    @GET("member")
    Observable<BaseBean<MemberInfoBean>> memberInfo(@Query("token") String token);

    /**
     * Uses the same token-in-query pattern as memberInfo but reads the payload as MoneyBean.
     */
    @GET("money")
    Observable<BaseBean<MoneyBean>> getMoney(@Query("token") String token);


    /**
     * Takes no token; only the mobile number is sent, as a form field.
     */
    @FormUrlEncoded
    @POST("register/sms")
    Observable<BaseBean<Object>> registerSms(@Field("mobile") String mobile);

    /**
     * 注册
     */
    @FormUrlEncoded
    @POST("register")
    Observable<BaseBean<Object>> register(@Field("mobile") String mobile,
                                          @Field("user_name") String userName,
                                          @Field("code") String code,
                                          @Field("invite_code") String invite_code,
                                          @Field("plate") String plate,
                                          @Field("name") String name,
                                          @Field("user_pass") String user_pass,
                                          @Field("pay_pass") String pay_pass);

    /**
     * Carries no token; the credentials, plate and mac go in the form body, and the payload is
     * untyped Object, so callers read any returned fields themselves.
     */
    @FormUrlEncoded
    @POST("login")
    Observable<BaseBean<Object>> login(@Field("user_name") String userName,
                                       @Field("user_pass") String user_pass,
                                       @Field("plate") String plate,
                                       @Field("mac") String mac);

    /**
     * Both the token and user_name travel in the form body, not in the URL.
     */
    @FormUrlEncoded
    @POST("user/find")
    Observable<BaseBean<Object>> userFind(@Field("token") String token, @Field("user_name") String userName);

    /**
     * 换绑设备
     */
    @FormUrlEncoded
    @POST("account/unbind")
    Observable<BaseBean<Object>> accountUnbind(@Field("user_name") String userName, @Field("user_pass") String user_pass);

    /**
     * 获取银行卡信息列表
     */
    @GET("bank/config")
    Observable<BaseBean<Object>> bankConfig(@Query("token") String token);

    /**
     * 绑定验证卡信息
     */
    @FormUrlEncoded
    @POST("bank")
    Observable<BaseBean<Object>> bankAdd(@Field("token") String token,
                                         @Field("cid") String cid,
                                         @Field("bank") String bank,
                                         @Field("bank_name") String bank_name);

    /**
     * Returns the card list as an ArrayList of BankCardItemBean, with the token in the query
     * string.
     */
    @GET("banks")
    Observable<BaseBean<ArrayList<BankCardItemBean>>> banks(@Query("token") String token);

    /**
     * 获取验证状态
     */
    @GET("certification")
    Observable<BaseBean<CertificationStatusBean>> certification(@Query("token") String token);

    /**
     * 删除银行卡
     */
    @FormUrlEncoded
    @POST("bank/delete")
    Observable<BaseBean<Object>> bankDelete(@Field("token") String token, @Field("id") String id);

    /**
     * 提交实名认证
     */
    @FormUrlEncoded
    @POST("certification")
    Observable<BaseBean<Object>> certification(@Field("token") String token,
                                               @Field("name") String name,
                                               @Field("cid") String cid,
                                               @Field("image") String image,
                                               @Field("image1") String image1);


    /**
     * 找回账号-发送验证码
     */
    @FormUrlEncoded
    @POST("account/find/sms")
    Observable<BaseBean<Object>> findSms(@Field("mobile") String mobile);

    /**
     * 找回修改账号
     */
    @FormUrlEncoded
    @POST("account/find")
    Observable<BaseBean<Object>> findAccount(@Field("mobile") String mobile,
                                             @Field("code") String code);

    /**
     * 忘记密码短信
     */
    @FormUrlEncoded
    @POST("pass/forget/sms")
    Observable<BaseBean<Object>> forgetSms(@Field("user_name") String userName);

    /**
     * 忘记密码
     */
    @FormUrlEncoded
    @POST("pass/forget")
    Observable<BaseBean<SMSBean>> forgetPass(@Field("user_name") String userName,
                                             @Field("code") String code,
                                             @Field("pass") String pass);

    /**
     * 修改账号信息
     */

    @FormUrlEncoded
    @POST("account/info/{field}")
    Observable<BaseBean<Object>> modifyAccountInfo(@Path("field") String field,
                                                   @Field("value") String value,
                                                   @Field("token") String token);

    /**
     * 分享信息
     */
    @GET("invite")
    Observable<BaseBean<ShareInfoBean>> shareInfo(@Query("token") String token);

    /**
     * Unlike the form posts, this sends the address fields as a Map that the configured converter
     * serializes into the request body, while the token stays in the query. The map keys become
     * the body's field names, so they must match what the server reads.
     */
    @POST("address")
    Observable<BaseBean<Object>> addMyAddress(@Query("token") String token,
                                              @Body Map<String, Object> body);


    /**
     * Uses the same path as addMyAddress but with GET, and reads the list as List<AddressBean>.
     */
    @GET("address")
    Observable<BaseBean<List<AddressBean>>> getMyAddr(@Query("token") String token);

    /**
     * Has no parameters and no token, so Retrofit sends this POST with an empty body and reads an
     * ArrayList of ProvinceBean.
     */
    @POST("area")
    Observable<BaseBean<ArrayList<ProvinceBean>>> getAllArea();


    /**
     * Retrofit URL-encodes the id into the path; a null id makes Retrofit throw
     * IllegalArgumentException while building the request.
     */
    @GET("address/{id}")
    Observable<BaseBean<AddressBean>> getAddrDetail(@Path("id") String id, @Query("token") String token);


    /**
     * Combines three parameter styles: the id in the path, the token in the query and the edited
     * fields as a converter-serialized body, matching addMyAddress apart from the id in the URL.
     */
    @POST("address/{id}")
    Observable<BaseBean<Object>> editMyAddress(@Path("id") String id,
                                               @Query("token") String token,
                                               @Body Map<String, Object> body);

    /**
     * 删除地址
     */
    @FormUrlEncoded
    @POST("address/{id}/delete")
    Observable<BaseBean> deleteMyAddress(@Field("token") String token, @Path("id") int id);


    /**
     * 默认地址
     */
    @GET("address/default")
    Observable<BaseBean<AddressBean>> getDefaultAddr(@Query("token") String token);


    /**
     * Takes no token and no parameters, and reads a list of SafeLinkBean.
     */
    @GET("safe/links")
    Observable<BaseBean<ArrayList<SafeLinkBean>>> safeLinks();

    /**
     * Sends pass and code as form fields beside the token; this interface applies no
     * transformation to either value.
     */
    @FormUrlEncoded
    @POST("safe/pass/login")
    Observable<BaseBean<Object>> safePassLogin(@Field("token") String token,
                                               @Field("pass") String pass,
                                               @Field("code") String code);

    /**
     * Posts only the token and pass, with no code, unlike safePassPay on the sibling path.
     */
    @FormUrlEncoded
    @POST("safe/pass/pay/check")
    Observable<BaseBean<Object>> safePassPayCheck(@Field("token") String token, @Field("pass") String pass);

    /**
     * Has the same three form fields as safePassLogin, sent to the pay path.
     */
    @FormUrlEncoded
    @POST("safe/pass/pay")
    Observable<BaseBean<Object>> safePassPay(@Field("token") String token,
                                            @Field("pass") String pass,
                                            @Field("code") String code);

    /**
     * Carries two separate codes, old_code and code, alongside the new mobile number.
     */
    @FormUrlEncoded
    @POST("safe/mobile")
    Observable<BaseBean<Object>> safeMobile(@Field("token") String token,
                                            @Field("old_code") String old_code,
                                            @Field("mobile") String mobile,
                                            @Field("code") String code);

    /**
     * This request is not form-encoded: params is serialized as the body by the converter, the
     * token goes in the query, and the payload is read as a String.
     */
    @POST("safe/mobile/sms")
    Observable<BaseBean<String>> safeMobileSms(@Query("token")String token,
                                               @Body Map<String,Object> params);

    @POST("question")
    @FormUrlEncoded
    Observable<BaseBean<String>> postQuestion(@Field("token") String token,
                                              @Field("question") String question,
                                              @Field("image") String imageList);
    /**
     * Pages by next_id and page_size. Both are primitive ints, so they are always sent and can
     * never be dropped the way a null object value would be.
     */
    @GET("question")
    Observable<BaseBean<BaseListBean<LeaveMsgItemBean>>> questionList(
            @Query("token") String token,
            @Query("next_id") int next_id,
            @Query("page_size") int page_size
    );

    /**
     * The template name fills the path, so one method reaches several sms endpoints; this overload
     * leaves the payload as Object.
     */
    @FormUrlEncoded
    @POST("sms/{msg_template}")
    Observable<BaseBean<Object>> sms(@Field("token") String token, @Path("msg_template") String msgTemplate);
    /**
     * This overload adds a length form field and types the payload as SMSBean; Java picks between
     * the two by argument count alone.
     */
    @FormUrlEncoded
    @POST("sms/{msg_template}")
    Observable<BaseBean<SMSBean>> sms(@Field("token") String token,@Path("msg_template") String msgTemplate,@Field("length") String length);

    /**
     * Takes pay_pass before token, the reverse of most methods here, so callers must watch the
     * argument order.
     */
    @FormUrlEncoded
    @POST("account/vip")
    Observable<BaseBean<Object>> accountVip(@Field("pay_pass") String pay_pass, @Field("token") String token);

    /**
     * Form POST of the token and pay password; as in postQuestion, annotation order has no effect.
     */
    @POST("revoke")
    @FormUrlEncoded
    Observable<BaseBean<Object>> revoke(@Field("token") String token, @Field("pay_pass") String pay_pass);
    /**
     * Sends only the token and reads the payload as a String.
     */
    @POST("safe/revoke/sms")
    @FormUrlEncoded
    Observable<BaseBean<String>> revokeSMS(@Field("token") String token);

    /**
     * GET with no parameters and no token.
     */
    @GET("app/rule/privacyandroid")
    Observable<BaseBean<Object>> appRulePrivacy();
    /**
     * ver is an int, sent as its decimal string form beside the code field.
     */
    @POST("app/rule/check")
    @FormUrlEncoded
    Observable<BaseBean<BaseListBean<LeaveMsgItemBean>>> appRuleCheck(@Field("code") String code, @Field("ver") int ver);
    /**
     * 团队
     */
    @GET("member/team")
    Observable<BaseBean<Object>> memberTeam(@Query("token") String token, @Query("next_id") int next_id, @Query("page_size") int page_size);
    /**
     * 公告
     */
    @GET("news")
    Observable<BaseBean<BaseListBean<AnouncementBean>>> anouncementList(@Query("token") String token, @Query("next_id") int next_id, @Query("page_size") int page_size);
    /**
     * Converts the int id to a string and places it in the path; the token goes in the query.
     */
    @GET("news/{id}")
    Observable<BaseBean<AnounceDetailBean>> anouncementDetail(@Path("id") int id, @Query("token") String token);
    /**
     * Reads unread counts from the notice path, not the news path used by the two announcement
     * methods above.
     */
    @GET("notice/notread")
    Observable<BaseBean<NotReadAnouncementBean>> anouncementTop(@Query("token") String token);

    /**
     * Has no parameters, so Retrofit sends this POST with an empty body; the result is a
     * DeviceCheckBean.
     */
    @POST("device/check")
    Observable<BaseBean<DeviceCheckBean>> deviceCheck();

    /**
     * Shares the device path with getMacInfo. The two are told apart by HTTP method, and here mac
     * goes as a form field rather than a query.
     */
    @FormUrlEncoded
    @POST("device")
    Observable<BaseBean<Object>> deviceUnbind(@Field("mac") String mac);
    /**
     * GET on the device path with mac in the query, reading DeviceUnbindBean.
     */
    @GET("device")
    Observable<BaseBean<DeviceUnbindBean>> getMacInfo(@Query("mac") String mac);


    /**
     * Sends the token in the query and reads AccountVipConfigBean.
     */
    @GET("account/vip/config")
    Observable<BaseBean<AccountVipConfigBean>> getAccountVipConfig(@Query("token") String token);

    /**
     * Sends the token in the query and reads MemberBean.
     */
    @GET("account/info/mini")
    Observable<BaseBean<MemberBean>> getAccountInfo(@Query("token") String token);

    /**
     * 更新检查
     */
    @GET("app/update")
    Observable<BaseBean<UpgradeBean>> upgradeInfo(@Query("plate") String plate,
                                                  @Query("ver") int ver);

    /**
     * 客服消息获取
     */
    @GET("talk")
    Observable<BaseBean<Object>> talk(@Query("token") String token, @Query("next_id") String next_id, @Query("page_size") String page_size);

    /**
     * 客服消息提交
     */
    @FormUrlEncoded
    @POST("talk")
    Observable<BaseBean<Object>> talkPost(@Field("token") String token, @Field("type") String type_, @Field("value") String value);
}
