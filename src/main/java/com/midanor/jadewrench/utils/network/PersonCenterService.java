package com.midanor.jadewrench.utils.network;

import com.midanor.jadewrench.model.bean.AddPopularizeBean;
import com.midanor.jadewrench.model.bean.AftermarketBean;
import com.midanor.jadewrench.model.bean.AliPayBean;
import com.midanor.jadewrench.model.bean.BalanceDetailBean;
import com.midanor.jadewrench.model.bean.ChatMsgBean;
import com.midanor.jadewrench.model.bean.ChatRecordBean;
import com.midanor.jadewrench.model.bean.ChooseBankBean;
import com.midanor.jadewrench.model.bean.ChooseOpenBankBean;
import com.midanor.jadewrench.model.bean.CommentBean;
import com.midanor.jadewrench.model.bean.ContractWayBean;
import com.midanor.jadewrench.model.bean.EmailRecoveryBean;
import com.midanor.jadewrench.model.bean.EmailRecoveryBean2;
import com.midanor.jadewrench.model.bean.EvaluationDetailBean;
import com.midanor.jadewrench.model.bean.MemberUpgradeBean;
import com.midanor.jadewrench.model.bean.MyAssetBean;
import com.midanor.jadewrench.model.bean.MyOrderBean;
import com.midanor.jadewrench.model.bean.MyOrderDetailBean;
import com.midanor.jadewrench.model.bean.PersonCenterBean;
import com.midanor.jadewrench.model.bean.PopularizeBean;
import com.midanor.jadewrench.model.bean.PromotionPriceBean;
import com.midanor.jadewrench.model.bean.RecommendBean;
import com.midanor.jadewrench.model.bean.ReportProgressBean;
import com.midanor.jadewrench.model.bean.RespondBean;
import com.midanor.jadewrench.model.bean.SettingBean;
import com.midanor.jadewrench.model.bean.ShopConfirmOrderBean;
import com.midanor.jadewrench.model.bean.UserInfoBean;
import com.midanor.jadewrench.model.bean.UserVerificationStatusBean;
import com.midanor.jadewrench.model.bean.WithDrawBean;
import com.midanor.jadewrench.model.bean.WxPayBean;
import com.midanor.jadewrench.model.bean.ZYTDetailBean;
import com.midanor.jadewrench.ui.dialog.InvoiceDialog;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 用户中心
 */
public interface PersonCenterService {
    /**
     * Each method posts form-encoded fields to a path under the Retrofit base URL and emits the
     * parsed bean once. The shared client adds the token and other headers.
     */
    @FormUrlEncoded
    @POST("memberUpgradeApp/payBalanceDo")
    public Observable<RespondBean> upgradeVipByBalance(@Field("upgradeType") String upgradeType,
                                                       @Field("type") String type,
                                                       @Field("paymentPassword") String paymentPassword);

    /**
     * The password fields are sent as form fields, and the request logger masks both names because
     * they contain "password".
     */
    @FormUrlEncoded
    @POST("user/updateUserPassword")
    public Observable<RespondBean> modifyLoginPwd(@Field("oldPassword") String oldPassword,
                                                  @Field("newPassword") String newPassword);

    /**
     * The returned bean is the payment record to pass on to aliPay or wxPay as paymentId.
     */
    @FormUrlEncoded
    @POST("user/upgrade")
    public Observable<MemberUpgradeBean> getVipUpgradePayId(@Field("userType") String userType,
                                                            @Field("type") String type,
                                                            @Field("payType") String payType);

    @POST("my/person/setting")
    public Observable<SettingBean> getVerifyData();

    @FormUrlEncoded
    @POST("aliPay/payOrder")
    public Observable<AliPayBean> aliPay(@Field("paymentId") String paymentId, @Field("type") String type);

    /**
     * The type field is sent as-is, with the same meaning as in aliPay.
     */
    @FormUrlEncoded
    @POST("wxPay/unifiedOrder")
    public Observable<WxPayBean> wxPay(@Field("paymentId") String paymentId, @Field("type") String type);

    /**
     * 绑定第三方账号
     *
     * @param account
     * @param password
     * @param openId
     * @param imei
     * @param type
     * @return
     */
    @FormUrlEncoded
    @POST("third/bangding")
    Observable<UserInfoBean> bindOtherAccount(@Field("account") String account,
                                              @Field("password") String password,
                                              @Field("openId") String openId,
                                              @Field("IMEI") String imei,
                                              @Field("type") String type);

    /**
     * 获取我的主页
     *
     * @param userId
     * @return
     */
    @FormUrlEncoded
    @POST("user/getPersonalInfo")
    public Observable<PersonCenterBean> getUserInfo(@Field("userId") String userId);

    /**
     * 获取我的账户资产信息
     *
     * @return
     */
    @POST("userAssets/assetsInfo")
    public Observable<MyAssetBean> getAssetsInfo();

    /**
     * 获取我的余额收支明细
     *
     * @param pageNum
     * @param pageSize
     * @return
     */
    @FormUrlEncoded
    @POST("userAssets/userPromotionDetail")
    public Observable<BalanceDetailBean> getPromotionDetail(@Field("pageNum") int pageNum,
                                                            @Field("pageSize") int pageSize);

    /**
     * 投诉接口
     *
     * @param complainType
     * @param complaintReason
     * @param imgs
     * @return
     */
    @FormUrlEncoded
    @POST("customerService/complaint")
    Observable<RespondBean> complaint(@Field("complainType") int complainType,
                                      @Field("complaintReason") String complaintReason,
                                      @Field("evident") String imgs);

    /**
     * 获取推广信息
     *
     * @param infoId 信息ID
     * @return
     */
    @FormUrlEncoded
    @POST("Promotion/initPromotion")
    Observable<AddPopularizeBean> getPromotion(@Field("infoId") String infoId);

    /**
     * 获取推广信息列表
     *
     * @param modelId 模块ID
     * @param keyword 搜索关键字
     * @param pageNum
     * @param pageSize
     * @return
     */
    @FormUrlEncoded
    @POST("Promotion/queryPromotionList")
    Observable<PopularizeBean> getPromotionList(@Field("modelId") String modelId,
                                                @Field("keyword") String keyword,
                                                @Field("pushTimeOrderBy") boolean pushTimeOrderBy,
                                                @Field("pageNum") int pageNum,
                                                @Field("pageSize") int pageSize);

    /**
     * 用余额支付
     *
     * @param amount          待支付金额
     * @param paymentPassword 支付密码
     * @return
     */
    @FormUrlEncoded
    @POST("cashRecharge/payBalanceDo")
    public Observable<RespondBean> pullBalanceToBalance(@Field("amount") String amount,
                                                        @Field("paymentPassword") String paymentPassword);


    /**
     * 获取推广价格
     *
     * @param promotionType  推广类型 1:区域推广 2:全国推广
     * @param modelId        模块ID
     * @param infoId         信息ID
     * @param province       区域推广省份
     * @param city           区域推广城市
     * @param promotionStart 推广开始时间
     * @param promotionEnd   推广结束时间
     * @return
     */
    @FormUrlEncoded
    @POST("Promotion/getPromotionPrice")
    Observable<PromotionPriceBean> getPromotionPrice(@Field("promotionType") int promotionType,
                                                     @Field("modelId") String modelId,
                                                     @Field("infoId") String infoId,
                                                     @Field("province") String province,
                                                     @Field("city") String city,
                                                     @Field("promotionStart") String promotionStart,
                                                     @Field("promotionEnd") String promotionEnd);

    /**
     * 发布推广信息
     *
     * @param promotionType   推广类型 1:区域推广 2:全国推广
     * @param infoId          信息ID
     * @param modelId         模块ID
     * @param province        区域推广省份
     * @param city            区域推广城市
     * @param promotionStart  推广开始时间
     * @param promotionEnd    推广结束时间
     * @param paymentPassword 支付密码
     * @return
     */
    @FormUrlEncoded
    @POST("Promotion/promotionOrder/add")
    Observable<RespondBean> releasePromotionInfo(@Field("promotionType") int promotionType,
                                                 @Field("infoId") String infoId,
                                                 @Field("modelId") String modelId,
                                                 @Field("province") String province,
                                                 @Field("city") String city,
                                                 @Field("promotionStart") String promotionStart,
                                                 @Field("promotionEnd") String promotionEnd,
                                                 @Field("paymentPassword") String paymentPassword);

    /**
     * 获取投诉进度
     *
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("customerService/report/getReportProcess")
    Observable<ReportProgressBean> getReportProgress(@Field("id") String id);

    /**
     * 推荐好友列表
     *
     * @param pageNum
     * @param pageSize
     * @param beginDate 查询开始日期
     * @param endDate   查询截止日期
     * @param keyword   手机号
     * @return
     */
    @FormUrlEncoded
    @POST("recommendation/list")
    Observable<RecommendBean> getRecommendList(@Field("pageNum") int pageNum,
                                               @Field("pageSize") int pageSize,
                                               @Field("startDate") String beginDate,
                                               @Field("endDate") String endDate,
                                               @Field("keyword") String keyword);

    /**
     * 邮箱验证码
     *
     * @param mobilePhone
     * @return
     */
    @FormUrlEncoded
    @POST("user/emailValid")
    Observable<EmailRecoveryBean> getEmailCode(@Field("mobilePhone") String mobilePhone);

    /**
     * 验证验证码
     *
     * @param emailCode
     * @param email
     * @return
     */
    @FormUrlEncoded
    @POST("user/emailCodeValid")
    Observable<EmailRecoveryBean2> checkEmailCode(@Field("emailCode") String emailCode, @Field("email") String email);

    /**
     * 获取用户认证状态
     *
     * @return
     */
    @POST("UserVerification/queryUserVerificationList")
    Observable<UserVerificationStatusBean> getUserVerificationStatus();

    /**
     * 获取已绑定银行卡列表
     *
     * @return
     */
    @POST("userCreditcard/bankCardList")
    Observable<ChooseBankBean> getBindBankList();

    /**
     * 获取支持银行列表
     *
     * @return
     */
    @POST("userCreditcard/bankList")
    Observable<ChooseOpenBankBean> getBankList();

    /**
     * 提交绑定银行卡
     *
     * @param openBank      持卡人姓名
     * @param cardNumber    卡号
     * @param openBankIcon
     * @param openBankId
     * @param isSetDefdault 是否设置默认
     * @return
     */
    @FormUrlEncoded
    @POST("userCreditcard/addBankCard")
    Observable<RespondBean> bindBankCard(@Field("holderName") String openBank,
                                         @Field("cardNumber") String cardNumber,
                                         @Field("issueCompany") String openBankIcon,
                                         @Field("issueCompanyCode") String openBankId,
                                         @Field("isdefault") boolean isSetDefdault);

    /**
     * 设置默认银行卡
     *
     * @param bankId
     * @return
     */
    @FormUrlEncoded
    @POST("userCreditcard/setDefault")
    Observable<RespondBean> setDefaultBankCard(@Field("id") String bankId);

    /**
     * 解绑银行卡
     *
     * @param bankId
     * @return
     */
    @FormUrlEncoded
    @POST("userCreditcard/relieve")
    Observable<RespondBean> unBindBankCard(@Field("id") String bankId);

    /**
     * 获取提现参数信息
     *
     * @return
     */
    @POST("userCreditcard/getCashSystemParameter")
    Observable<WithDrawBean> getWithdrawParam();

    /**
     * 提现接口
     *
     * @param price 提现金额
     * @param corn  银行卡ID
     * @return
     */
    @FormUrlEncoded
    @POST("userCreditcard/withdraw")
    Observable<RespondBean> withdraw(@Field("cardNumberId") String corn,
                                     @Field("price") String price,
                                     @Field("paymentPassword") String paymentPassword);

    /**
     * 详情
     *
     * @param akNum
     * @return
     */
    @FormUrlEncoded
    @POST("loans/queryById")
    public Observable<ZYTDetailBean> zytDetail(@Field("id") String akNum);

    /**
     * 取消申请
     *
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("loans/revocation")
    public Observable<RespondBean> cancelApplyZTY(@Field("id") String id);

    /**
     * 关闭发布
     *
     * @param id 设备id
     * @return
     */
    @FormUrlEncoded
    @POST("equipment/equipment/done")
    public Observable<RespondBean> closeReleaseDevice(@Field("id") String id);

    /**
     * 发送沟通
     *
     * @param resumeId 简历id
     * @return
     */
    @FormUrlEncoded
    @POST("resume/invitation")
    public Observable<ContractWayBean> sendWorkApply(@Field("resumeId") String resumeId);

    /**
     * 发送沟通
     *
     * @param id 项目id
     * @return
     */
    @FormUrlEncoded
    @POST("project/invite")
    public Observable<ContractWayBean> sendProjectWorkApply(@Field("id") String id);

    /**
     * 意见反馈
     *
     * @param subject
     * @return
     */
    @FormUrlEncoded
    @POST("suggestionFeedback/add")
    public Observable<RespondBean> ideaFeedBack(@Field("subject") String subject,
                                                @Field("content") String content);

    /**
     * 关闭项目发布
     *
     * @param id 项目id
     * @return
     */
    @FormUrlEncoded
    @POST("project/project/done")
    public Observable<RespondBean> closeReleaseProject(@Field("id") String id);

    /**
     * 修改联系地址
     *
     * @param address
     * @return
     */
    @FormUrlEncoded
    @POST("user/resetAddress")
    public Observable<RespondBean> modifyContactAddress(@Field("address") String address);

    /**
     * 关闭发布
     *
     * @param id 废料id
     * @return
     */
    @FormUrlEncoded
    @POST("usedMaterial/usedMaterial/done")
    public Observable<RespondBean> closeReleaseScrap(@Field("id") String id);

    /**
     * 确认收货
     *
     * @param orderId 订单id
     * @return
     */
    @FormUrlEncoded
    @POST("mall/confirmOrder")
    public Observable<RespondBean> confirmReceiveGood(@Field("orderId") String orderId);

    /**
     * 提交售后申请
     *
     * @param orderProductId 订单产品ID
     * @param orderNo        订单编号
     * @param productId      产品id
     * @param type           1、退款申请  2、换货申请
     * @param amount         退款金额
     * @param status         产品状态：0已收货  1未收货
     * @param storeId        商铺ID
     * @param content        商品申请
     * @param imgs           图片
     * @return
     */
    @FormUrlEncoded
    @POST("mall/applyRefund")
    public Observable<RespondBean> submitAftermarket(@Field("orderProductId") String orderProductId,
                                                     @Field("orderNo") String orderNo,
                                                     @Field("productId") String productId,
                                                     @Field("refundType") int type,
                                                     @Field("refundAmount") double amount,
                                                     @Field("productStatus") int status,
                                                     @Field("storeId") String storeId,
                                                     @Field("reason") String content,
                                                     @Field("uploadImg") String imgs);

    /**
     * 发起平台介入
     *
     * @param orderId        订单ID
     * @param orderProductId 订单产品ID
     * @return
     */
    @FormUrlEncoded
    @POST("mall/applyPlatform")
    public Observable<RespondBean> applyPlatformIntervention(@Field("orderId") String orderId, @Field("orderProductId") String orderProductId);

    /**
     * 获取售后单列表
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("mall/searchOrders")
    public Observable<AftermarketBean> getAftermarket(
            @FieldMap Map<String, Integer> params
    );

    /**
     * 获取我发布的帖子列表
     *
     * @param timeStatus
     * @param pageNum
     * @param pageSize
     * @return
     */
    @FormUrlEncoded
    @POST("post/getAppMyCreatePostList")
    public Observable<CommentBean> getMyCreateComment(
            @Field("timeStatus") String timeStatus,
            @Field("pageNum") int pageNum,
            @Field("pageSize") int pageSize);

    /**
     * 获取我收到的帖子列表
     *
     * @param timeStatus
     * @param pageNum
     * @param pageSize
     * @return
     */
    @FormUrlEncoded
    @POST("post/getAppMyReceivePostList")
    public Observable<CommentBean> getMyReceiveComment(
            @Field("timeStatus") String timeStatus,
            @Field("pageNum") int pageNum,
            @Field("pageSize") int pageSize);

    /**
     * 删除商品
     *
     * @param carIds
     * @return
     */
    @FormUrlEncoded
    @POST("mall/shoppingCarDelete")
    public Observable<RespondBean> deleteGoods(@Field("carIds") String carIds);

    /**
     * 购物车商品结算
     *
     * @param carIds
     * @return
     */
    @FormUrlEncoded
    @POST("https://www.app-server.example/app-web/mall/shoppingCarConfirm")
    public Observable<ShopConfirmOrderBean> settlementShopCar(@Field("carIds") String carIds);

    /**
     * 更新购物车
     *
     * @param carIds
     * @return
     */
    @FormUrlEncoded
    @POST("mall/shoppingCarUpdate")
    public Observable<RespondBean> updateShopCar(@Field("carId") String carIds, @Field("quantity") int quantity);

    /**
     * 取消订单
     *
     * @param orderId
     * @return
     */
    @FormUrlEncoded
    @POST("mall/cancelOrder")
    public Observable<RespondBean> cancelOrder(@Field("orderId") String orderId);

    /**
     * 申请单进度
     *
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("mall/getOrderRefundProcess")
    public Observable<ReportProgressBean> getOrderRefundProgress(@Field("orderRefundId") String id);

    /**
     * 提醒发货
     *
     * @param orderId
     * @return
     */
    @FormUrlEncoded
    @POST("mall/promptDeliverGood")
    public Observable<RespondBean> remindShipment(@Field("orderId") String orderId);

    /**
     * 余额支付
     *
     * @param paymentId
     * @return
     */
    @FormUrlEncoded
    @POST("mall/payBalanceDo")
    public Observable<RespondBean> balancePay(@Field("paymentId") String paymentId, @Field("paymentPassword") String paymentPassword);

    /**
     * 商城中心订单支付
     *
     * @param orderId
     * @return
     */
    @FormUrlEncoded
    @POST("mall/goPay")
    public Observable<MemberUpgradeBean> getOrderListPayId(@Field("orderId") String orderId, @Field("corn") int corn);

    /**
     * 评价订单
     *
     * @param orderId
     * @return
     */
    @FormUrlEncoded
    @POST("mall/evaluate")
    public Observable<RespondBean> evaluationOrder(@Field("orderId") String orderId, @Field("jsonString") String jsonString);

    /**
     * 商城中心订单详情
     *
     * @param orderId
     * @return
     */
    @FormUrlEncoded
    @POST("mall/getOrderInfo")
    public Observable<MyOrderDetailBean> getOrderDetailData(@Field("orderId") String orderId);

    /**
     * 商城中心订单列表
     *
     * @param orderStatus 订单状态 0全部 1：待付款 3：待发货 4：待收货 5：已完成
     * @param pageNum
     * @param pageSize
     * @return
     */
    @FormUrlEncoded
    @POST("mall/listMyOrders")
    public Observable<MyOrderBean> getOrderList(@Field("orderStatus") int orderStatus,
                                                @Field("pageNum") int pageNum,
                                                @Field("pageSize") int pageSize);

    /**
     * 发票信息
     *
     * @param taxRceiptType
     * @return
     */
    @FormUrlEncoded
    @POST("mall/getUserReceiptInfo")
    Observable<InvoiceDialog.InvoiceBean> getInvoiceInfo(@Field("taxRceiptType") String taxRceiptType);

    /**
     * 订单评价详情
     *
     * @param orderId
     * @return
     */
    @FormUrlEncoded
    @POST("mall/getProductEvaluateInfo")
    Observable<EvaluationDetailBean> getProductEvaluateInfo(@Field("orderId") String orderId);

    /**
     * 发送聊天消息
     *
     * @param toUserId   发送给对方的用户id
     * @param targetId   发送目标id
     * @param targetType 目标类型 1：服务中心|2：客服
     * @param content    消息内容
     * @return
     */
    @FormUrlEncoded
    @POST("chat/sendChat")
    Observable<ChatMsgBean> sendMessage(@Field("toUserId") String toUserId,
                                        @Field("targetId") String targetId,
                                        @Field("targetType") int targetType,
                                        @Field("content") String content);

    /**
     * 发送聊天图片
     *
     * @param toUserId   发送给对方的用户id
     * @param targetId   发送目标id
     * @param targetType 目标类型 1：服务中心|2：客服
     * @param path       文件路径
     * @return
     */
    @FormUrlEncoded
    @POST("chat/sendImage")
    Observable<ChatMsgBean> sendImage(@Field("toUserId") String toUserId,
                                      @Field("targetId") String targetId,
                                      @Field("targetType") int targetType,
                                      @Field("path") String path);

    /**
     * 获取聊天记录
     *
     * @param lastTime
     * @param chatId
     * @param pageSize
     * @param fromUserId 聊天对方ID
     * @param targetId   目标服务ID
     * @param targetType 服务类型 1：服务中心|2：客服
     * @return
     */
    @FormUrlEncoded
    @POST("chat/queryChatList")
    Observable<ChatRecordBean> getChatRecord(@Field("pages") int lastTime,
                                             @Field("createTime") String chatId,
                                             @Field("pageSize") int pageSize,
                                             @Field("toUserId") String fromUserId,
                                             @Field("targetId") String targetId,
                                             @Field("targetType") int targetType);
}
