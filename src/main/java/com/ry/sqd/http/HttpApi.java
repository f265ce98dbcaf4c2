package com.ry.sqd.http;

import com.ry.sqd.bean.AdvTokenResonse;
import com.ry.sqd.bean.BaseResponse;
import com.ry.sqd.bean.ConfigBean;
import com.ry.sqd.ui.authentication.bean.AppsflyerBean;
import com.ry.sqd.ui.authentication.bean.BeanBindingBank;
import com.ry.sqd.ui.authentication.bean.CheckLiveBean;
import com.ry.sqd.ui.authentication.bean.DistrictResponseBean;
import com.ry.sqd.ui.authentication.bean.GetBankListBean;
import com.ry.sqd.ui.authentication.bean.GetRelationBean;
import com.ry.sqd.ui.authentication.bean.ImageDataResponseBean;
import com.ry.sqd.ui.authentication.bean.MergePhoneBean;
import com.ry.sqd.ui.authentication.bean.PerfectInformationRequestBean;
import com.ry.sqd.ui.authentication.bean.PersonalInfoV2RequestBean;
import com.ry.sqd.ui.authentication.bean.PersonalInformationRequestBean;
import com.ry.sqd.ui.lend.bean.ApplyLoanBean;
import com.ry.sqd.ui.lend.bean.ConfirmLoanResponseBean;
import com.ry.sqd.ui.lend.bean.CreditInProcessBean;
import com.ry.sqd.ui.lend.bean.HomeIndexResponseBean;
import com.ry.sqd.ui.lend.bean.LoanInfoBean;
import com.ry.sqd.ui.lend.bean.LowerBean;
import com.ry.sqd.ui.lend.bean.OtherLeanBean;
import com.ry.sqd.ui.lend.bean.PlusLoanConfirmBean;
import com.ry.sqd.ui.lend.bean.RealProcessBean;
import com.ry.sqd.ui.lend.bean.RegisterVerifyBean;
import com.ry.sqd.ui.lend.bean.SignStartBean;
import com.ry.sqd.ui.lend.bean.TopCommentBean;
import com.ry.sqd.ui.lend.bean.OrderBean;
import com.ry.sqd.ui.lend.bean.PlusLoanBean;
import com.ry.sqd.ui.lend.bean.RaiseBean;
import com.ry.sqd.ui.repayment.bean.RepaymentItemBean;
import com.ry.sqd.ui.login.bean.CheckNumberBean;
import com.ry.sqd.ui.login.bean.ChooseStepBean;
import com.ry.sqd.ui.login.bean.LoginBean;
import com.ry.sqd.ui.login.bean.MessageServiceBean;
import com.ry.sqd.ui.login.bean.RegisterBean;
import com.ry.sqd.ui.login.bean.RegisterCodeBean;
import com.ry.sqd.ui.my.bean.CouponListBean;
import com.ry.sqd.ui.my.bean.MoreBean;
import com.ry.sqd.ui.my.bean.TransactionBean;
import com.ry.sqd.ui.my.bean.UserInfoBean;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import model.UserProfile;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

import rx.Observable;

/**
 * 借款服务接口：每个方法的路径即方法名
 */
public interface HttpApi {

    @GET("getConfig")
    Observable<BaseResponse<ConfigBean>> getConfig();

    @GET("branch")
    Observable<BaseResponse<ChooseStepBean>> branch();

    // 登录注册

    @FormUrlEncoded
    @POST("checkNumber")
    Observable<BaseResponse<CheckNumberBean>> checkNumber(@Field("tel") String tel);

    @FormUrlEncoded
    @POST("getCode")
    Observable<BaseResponse<RegisterCodeBean>> getCode(@Field("phone") String phone, @Field("type") String type,
                                                       @Field("channel") String channel);

    @FormUrlEncoded
    @POST("getCode")
    Observable<BaseResponse<RegisterCodeBean>> getCode(@Field("phone") String phone, @Field("type") String type,
                                                       @Field("channel") String channel, @Field("registerFrom") String registerFrom);

    @FormUrlEncoded
    @Headers("showDialog: true")
    @POST("login")
    Observable<BaseResponse<LoginBean>> login(@Field("mobile") String mobile, @Field("password") String password,
                                              @Field("check") String check, @Field("code") String code,
                                              @Field("type") String type, @Field("reCaptchaToken") String reCaptchaToken,
                                              @Field("firebaseId") String firebaseId);

    @FormUrlEncoded
    @POST("register")
    Observable<BaseResponse<RegisterBean>> register(@FieldMap TreeMap<String, String> params);

    @GET("loginOut")
    Observable<BaseResponse<Object>> loginOut();

    @FormUrlEncoded
    @POST("userPreDelete")
    Observable<BaseResponse<Object>> userPreDelete(@Field("pwd") String pwd, @Field("type") String type);

    @FormUrlEncoded
    @POST("userDelete")
    Observable<BaseResponse<Object>> userDelete(@Field("tag") String tag, @Field("step") String step);

    @FormUrlEncoded
    @POST("userDelete")
    Observable<BaseResponse<Object>> userDelete(@Field("tag") String tag, @Field("step") String step,
                                                @Field("reason") String reason);

    // 更换手机号

    @GET("getMessageService")
    Observable<BaseResponse<MessageServiceBean>> getMessageService();

    @FormUrlEncoded
    @POST("sendCode")
    Observable<BaseResponse<Object>> sendCode(@Field("phone") String phone, @Field("type") String type,
                                              @Field("channel") String channel);

    @FormUrlEncoded
    @POST("verifyCode")
    Observable<BaseResponse<Object>> verifyCode(@Field("phone") String phone, @Field("code") String code,
                                                @Field("type") String type);

    @FormUrlEncoded
    @POST("changePhone")
    Observable<BaseResponse<UserInfoBean>> changePhone(@Field("phone") String phone, @Field("method") String method);

    @FormUrlEncoded
    @POST("changePhone")
    Observable<BaseResponse<UserInfoBean>> changePhone(@Field("phone") String phone, @Field("method") String method,
                                                       @Field("oldPhone") String oldPhone);

    // 首页与借款

    @GET("index")
    Observable<BaseResponse<HomeIndexResponseBean>> index();

    @GET("topComments")
    Observable<BaseResponse<TopCommentBean>> topComments();

    @GET("creditInProcess")
    Observable<BaseResponse<CreditInProcessBean>> creditInProcess();

    @GET("realProcess")
    Observable<BaseResponse<RealProcessBean>> realProcess();

    @FormUrlEncoded
    @POST("otherLean")
    Observable<BaseResponse<OtherLeanBean>> otherLean(@Field("offset") int offset, @Field("limit") int limit);

    @FormUrlEncoded
    @POST("toLoan")
    Observable<BaseResponse<ConfirmLoanResponseBean>> toLoan(@Field("productId") String productId, @Field("money") String money,
                                                             @Field("period") String period, @Field("couponMoney") String couponMoney);

    @FormUrlEncoded
    @POST("applyLoan")
    Observable<BaseResponse<ApplyLoanBean>> applyLoan(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("plusLoanConfirm")
    Observable<BaseResponse<PlusLoanConfirmBean>> plusLoanConfirm(@Field("productId") String productId, @Field("money") String money,
                                                                  @Field("period") String period, @Field("couponId") String couponId);

    @FormUrlEncoded
    @POST("lowerConfirm")
    Observable<BaseResponse<LowerBean>> lowerConfirm(@Field("api") String api, @Field("productId") String productId,
                                                     @Field("periods") String periods, @Field("couponMoney") String couponMoney);

    @FormUrlEncoded
    @POST("renewalToRepayment")
    Observable<BaseResponse<Object>> renewalToRepayment(@Field("orderId") String orderId);

    @FormUrlEncoded
    @POST("uploadLocation")
    Observable<BaseResponse<Object>> uploadLocation(@Field("longitude") String longitude, @Field("latitude") String latitude,
                                                    @Field("address") String address, @Field("time") String time);

    @FormUrlEncoded
    @POST("userCanCouponList")
    Observable<BaseResponse<CouponListBean>> userCanCouponList(@Field("money") String money);

    @FormUrlEncoded
    @POST("userCouponList")
    Observable<BaseResponse<CouponListBean>> userCouponList(@Field("status") String status, @Field("page") String page,
                                                            @Field("size") String size);

    @GET("getLoanInfo")
    Observable<BaseResponse<LoanInfoBean>> getLoanInfo();

    @FormUrlEncoded
    @Headers("showDialog: true")
    @POST("feedBack")
    Observable<BaseResponse<Object>> feedBack(@Field("content") String content);

    @FormUrlEncoded
    @Headers("showDialog: true")
    @POST("feedBack")
    Observable<BaseResponse<Object>> feedBack(@Field("content") String content, @Field("type") int type);

    @FormUrlEncoded
    @POST("recordRequest")
    Observable<BaseResponse<TransactionBean>> recordRequest(@Field("page") String page, @Field("uid") String uid);

    @FormUrlEncoded
    @POST("recordRequest")
    Observable<BaseResponse<TransactionBean>> recordRequest(@Field("page") String page, @Field("size") String size,
                                                            @Field("uid") String uid);

    // 签约

    @FormUrlEncoded
    @POST("signStart")
    Observable<BaseResponse<SignStartBean>> signStart(@Field("orderId") String orderId);

    @FormUrlEncoded
    @POST("privySignStart")
    Observable<BaseResponse<SignStartBean>> privySignStart(@Field("orderId") String orderId, @Field("privyCode") String privyCode);

    @POST("privySendOtp")
    Observable<BaseResponse> privySendOtp();

    @FormUrlEncoded
    @POST("privyVerify")
    Observable<BaseResponse> privyVerify(@Field("code") String code);

    @GET("privyStatus")
    Observable<BaseResponse<RegisterVerifyBean>> privyStatus();

    @FormUrlEncoded
    @POST("sign")
    Observable<BaseResponse> sign(@Field("orderId") String orderId, @Field("pageType") String pageType);

    @Multipart
    @POST("sign")
    Observable<BaseResponse> sign(@Part MultipartBody.Part file, @PartMap Map<String, RequestBody> params);

    // 认证

    @GET("getInfo")
    Observable<BaseResponse<MoreBean>> getInfo();

    @GET("getV2PertfecInfo")
    Observable<BaseResponse<PerfectInformationRequestBean>> getV2PertfecInfo();

    @GET("getV2PersonalInfo")
    Observable<BaseResponse<PersonalInfoV2RequestBean>> getV2PersonalInfo();

    @FormUrlEncoded
    @POST("getDistrictList")
    Observable<BaseResponse<DistrictResponseBean>> getDistrictList(@Field("parentId") String parentId,
                                                                   @Field("parentCode") String parentCode);

    @FormUrlEncoded
    @POST("saveV2PersonInfo")
    Observable<BaseResponse<Object>> saveV2PersonInfo(@FieldMap HashMap<String, String> params);

    @GET("getContacts")
    Observable<BaseResponse<GetRelationBean>> getContacts();

    @FormUrlEncoded
    @POST("newSaveContacts")
    Observable<BaseResponse<Object>> newSaveContacts(@Field("lineal_relation") String linealRelation,
                                                     @Field("lineal_mobile") String linealMobile,
                                                     @Field("lineal_name") String linealName,
                                                     @Field("other_relation") String otherRelation,
                                                     @Field("other_mobile") String otherMobile,
                                                     @Field("other_name") String otherName);

    @FormUrlEncoded
    @POST("cancelApply")
    Observable<BaseResponse<Object>> cancelApply(@Field("type") String type);

    /** 活体检测令牌（type = LivenessDetector.BizType 的 label） */
    @FormUrlEncoded
    @POST("getAdvToken")
    Observable<BaseResponse<AdvTokenResonse>> getAdvToken(@Field("type") String type);

    @Multipart
    @POST("uploadImageFileID")
    Observable<BaseResponse<ImageDataResponseBean>> uploadImageFileID(@Part MultipartBody.Part file,
                                                                      @PartMap Map<String, RequestBody> params);

    @FormUrlEncoded
    @POST("checkLive")
    Observable<BaseResponse<CheckLiveBean>> checkLive(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("checkSimilarity")
    Observable<BaseResponse<UserInfoBean>> checkSimilarity(@FieldMap Map<String, String> params);

    @Multipart
    @POST("checkSimilarity")
    Observable<BaseResponse<UserInfoBean>> checkSimilarity(@Part MultipartBody.Part file,
                                                           @PartMap Map<String, RequestBody> params);

    // 设备

    @FormUrlEncoded
    @POST("deviceReport")
    Observable<BaseResponse<Object>> deviceReport(@Field("imei") String imei, @Field("imei2") String imei2,
                                                  @Field("androidId") String androidId, @Field("resolution") String resolution,
                                                  @Field("code") String code);

    // 埋点：安装、注册等步骤是否需要上报 AppsFlyer / Firebase 事件

    @FormUrlEncoded
    @POST("appsflyer")
    Observable<BaseResponse<AppsflyerBean>> appsflyer(@Field("step") String step);

    @FormUrlEncoded
    @POST("reportUtm")
    Observable<BaseResponse<Object>> reportUtm(@Field("utm_source") String source, @Field("utm_medium") String medium,
                                               @Field("utm_term") String term, @Field("utm_content") String content,
                                               @Field("utm_campaign") String campaign, @Field("device_id") String deviceId,
                                               @Field("device_info") String deviceInfo);

    // 追加借款、提额、还款

    @FormUrlEncoded
    @POST("applyPlusLoan")
    Observable<BaseResponse<PlusLoanBean>> applyPlusLoan(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("raiseConfirmLoan")
    Observable<BaseResponse<ConfirmLoanResponseBean>> raiseConfirmLoan(@Field("orderId") String orderId, @Field("money") String money,
                                                                       @Field("period") String period, @Field("loanType") String loanType);

    @FormUrlEncoded
    @POST("submitRaise")
    Observable<BaseResponse<RaiseBean>> submitRaise(@Field("orderId") String orderId, @Field("type") String type);

    @FormUrlEncoded
    @POST("rent")
    Observable<BaseResponse<RaiseBean>> rent(@Field("orderId") String orderId, @Field("type") String type,
                                             @Field("couponId") String couponId, @Field("money") String money);

    @GET("getRepaymentList")
    Observable<BaseResponse<RepaymentItemBean>> getRepaymentList();

    @FormUrlEncoded
    @POST("getOrderDetail")
    Observable<BaseResponse<OrderBean>> getOrderDetail(@Field("orderId") String orderId, @Field("method") String method);

    // 银行卡

    /** 可绑定的银行列表 */
    @GET("getBankList")
    Observable<BaseResponse<GetBankListBean>> getBankList();

    /** 已绑定的银行卡（item；没有卡时 bankCard 为空；realName 为身份认证的姓名） */
    @GET("getBindInfo")
    Observable<BaseResponse<BeanBindingBank>> getBindInfo();

    /** 当前用户信息（换卡前确认登录状态） */
    @GET("getUserInfo")
    Observable<BaseResponse<UserInfoBean>> getUserInfo();

    @FormUrlEncoded
    @POST("bindBankCard")
    Observable<BaseResponse<Object>> bindBankCard(@Field("bank_id") String bankId, @Field("card_no") String cardNo,
                                                  @Field("real_name") String realName);

    // 身份认证（NIK/姓名 + KTP 照片 + 人脸照片）

    @GET("getRealInfo")
    Observable<BaseResponse<PersonalInformationRequestBean>> getRealInfo();

    /** 答复的 message 非空时：该身份证已在其它号码下，需先用验证码确认本机号码 */
    @FormUrlEncoded
    @POST("saveRealInfo")
    Observable<BaseResponse<MergePhoneBean>> saveRealInfo(@FieldMap HashMap<String, String> params);

    // 投资人登记

    @GET("getInvestInfo")
    Observable<BaseResponse<UserProfile>> getInvestInfo();

    @FormUrlEncoded
    @POST("saveInvestInfo")
    Observable<BaseResponse<Object>> saveInvestInfo(@Field("name") String name, @Field("ktp") String ktp,
                                                    @Field("npwp") String npwp, @Field("kota") String kota);

    /** 删除已上传的照片 */
    @FormUrlEncoded
    @POST("deleteImage")
    Observable<BaseResponse<Object>> deleteImage(@Field("image_url") String imageUrl, @Field("image_type") String imageType);
}
