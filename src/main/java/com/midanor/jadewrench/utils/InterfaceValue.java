/*
 * Defines the app's network addresses as string constants. A few base hosts come first, then a
 * long run of endpoint URLs, each made by appending a relative path to HOST. Interface fields are
 * implicitly public, static and final. Every value here is a literal or a literal joined to HOST,
 * so each is a compile-time constant that the compiler copies into any class that reads it; a
 * changed value reaches those callers only once they are recompiled. There are no methods and no
 * mutable state. The constants are grouped under comments by feature area, and the routes for each
 * listing kind sit together in one block.
 */
package com.midanor.jadewrench.utils;

/**
 * Holds only constant fields, so a class may implement it to use the names unqualified, or refer
 * to them as InterfaceValue.HOST and so on. Nothing here ever needs an instance.
 */
public interface InterfaceValue {
    /**
     * Prefix of every endpoint constant below. It ends with a slash, so most appended paths are
     * written without a leading one. Java forbids a field initializer from naming a later field by
     * its simple name, so this declaration must stay above every field that concatenates it.
     */
    String HOST = "https://www.app-host.example/ybs-app-web/";
    /**
     * A second base with its own service path segment. No constant in this interface is built from
     * it, so changing it affects only code that reads it directly.
     */
    String SHARE_HOST = "https://www.app-host.example/ybs-system-web/";
    /**
     * Holds just the scheme and host, with no service path. HOST, SHARE_HOST, IMG_HOST and HOST_H5
     * all begin with this same string. As with SHARE_HOST, nothing here is derived from it.
     */
    String SHARE_HOST_OLD = "https://www.app-host.example/";

    /**
     * Kept separate from HOST, so moving static files to another service path leaves every API
     * endpoint untouched. No endpoint below uses it.
     */
    String IMG_HOST = "https://www.app-host.example/ybs-static-web/";

    /**
     * Uses the secure WebSocket scheme instead of https, so it can only be opened by a WebSocket
     * client, not by an ordinary HTTP request. It ends with a slash, leaving room for whoever
     * reads it to append a suffix.
     */
    String WEBSOCKET_HOST = "wss://www.app-host.example/ybs-webSocket-service/ybsWebSocket/";

    /**
     * Base whose last segment is h5. Like the other extra bases, no constant in this interface is
     * combined with it.
     */
    String HOST_H5 = "https://www.app-host.example/h5/";
    /**
     * Shows the pattern every endpoint follows: HOST followed by a relative path. This value is
     * the HOST string with mail/user/count appended, so exactly one slash separates the service
     * path from the route. The compiler folds the join into a single literal.
     */
    String INFO_COUNT = HOST + "mail/user/count";
    //第三方登陆
    String LOGIN_THREE = HOST + "third/checkOpenId";
    //获取升级详情
    String GET_UPDATE_DATA = HOST + "user/upgradeDetail";

    //查询用户认证信息
    String GET_USER_VERIFICATION_QUERY = HOST + "UserVerification/queryUserVerificationList";
    /**
     * Holds exactly the same path as GET_USER_VERIFICATION_QUERY just above. The two are
     * independent constants, so editing one leaves the other on the old route. Equal constant
     * strings are interned, so a lookup keyed by URL sees them as one key.
     */
    String CHECK_SAFE_SETTING = HOST + "UserVerification/queryUserVerificationList";
    //立即认证
    String IDENTIFY_VERIFIED = HOST + "UserVerification/addUserRealNameVerification";
    //升级
    String USER_UPDATE = HOST + "user/upgrade";
    //获取安全问题列表
    String GET_SECRET_QUESTION = HOST + "SecurityQuestion/querySecurityQuestionList";
    //保存安全问题
    String SAVE_SECRET_QUESTION = HOST + "SecurityQuestion/add";
    //获取用户安全问题
    String GET_RECOVERY_QUESTION = HOST + "SecurityQuestion/userQusetionList";
    //匹配安全问题
    String CHECK_QUESTION = HOST + "SecurityQuestion/checkQuestion";
    //重置密码
    String RESET_SECURITY_PASSWORD = HOST + "SecurityQuestion/setPassword";
    //获取我的资产
    String MY_ASSET_DATA = HOST + "userAssets/assetsInfo";
    //余额充值
    String BALANCE_RECHARGE = HOST + "userAssets/chargingCash";
    //余额充值
    String BALANCE_RECHARGE_CORN = HOST + "userAssets/chargingCorn";
    //    提现记录
    String GET_ASSETS_PRESENT_RECORD = HOST + "userAssets/presentRecord";
    //微信支付
    String MAIL_WX_PAY = HOST + "wxPay/unifiedOrder";
    //支付宝支付
    String MAIL_ALI_PAY = HOST + "aliPay/payOrder";
    //余额支付充值
    String CRON_BALANCE_PAY = HOST + "cornRecharge/payBalanceDo";
    //银行卡支付
    String MAIL_BANK_PAY = HOST + "yinlianPay/payOrder";
    //注册
    String REGISTER = HOST + "user/app/regin";

    //登陆
    String LOGIN = HOST + "IMEI/login";
    //新登陆
    String LOGIN_NEW = HOST + "IMEI/newLogin";
    //获取验证码
    String GET_VALID_CODE = HOST + "user/getResetPasswordValidCode";
    /**
     * Differs from GET_VALID_CODE only by the trailing 2 in the route, so the two reach different
     * server routes. Swapping them changes which route a request hits.
     */
    String GET_PASS_RECOVERY_VALID_CODE = HOST + "user/getResetPasswordValidCode2";
    //验证验证码的正确性
    String CHECK_VCODE = HOST + "user/validCodeFormTelNum";
    String GET_EMAIL_VCODE = HOST + "/user/sendEmailValidCode";
    //更改登录密码
    String RESET_PHONE_PASSWORD = HOST + "user/updatePwd";
    //    获取投诉原因列表
    String GET_UM_BASE_COMPLAINT_REASON_LIST = HOST + "um/base/complaintReasonList";
    //提交投诉
    String GET_UM_BASE_SUBMIT_COMPLAINT = HOST + "um/base/submitComplaint";
    //投诉详情
    String GET_UM_BASE_COMPLAINT_INFO = HOST + "um/base/complaintInfo";
    //投诉详情
    String GET_UM_BASE_COMPLAINT_DETAIL = HOST + "um/base/complaintDetail";
    //我的投诉
    String GET_MY_COMPLAINTS_LIST = HOST + "customerService/complaint/queryComplaintList";
    /**
     * Belongs to the customerService/complaint group, which is separate from the um/base complaint
     * routes above. The list, detail and delete routes all share this prefix.
     */
    String GET_COMPLAINT_DETAIL = HOST + "customerService/complaint/detail";
    String DELETE_COMPLAINT = HOST + "customerService/complaint/deleteComplaint";
    /**
     * Sits under customerService/complainProcess rather than the complaint prefix of its
     * neighbours. Its route prefix is therefore different even though it is grouped here.
     */
    String SUBMIT_APPEALS = HOST + "customerService/complainProcess/add";
    //我的举报
    String GET_MY_REPORT_LIST = HOST + "customerService/report/queryReportList";
    /**
     * Detail route for the report group, under the same customerService/report prefix as the list
     * route above it.
     */
    String GET_MY_REPORT_DETAIL = HOST + "customerService/report/detail";
    //违规记录
    String GET_MY_VIOLATION_RECORD_LIST = HOST + "customerService/violationRecord/queryViolationRecordList";
    /**
     * Detail route for the violation-record group. As in the complaint and report groups, the list
     * route and its detail route share one prefix.
     */
    String GET_VIOLATION_RECORD_DETAIL = HOST + "customerService/violationRecord/detail";

    //    余额支付
    String MATERIAL_BALANCE_PAY = HOST + "balancePay/pay";

    /**
     * Joins the userAssets charging routes for cash and corn above. The three differ only in their
     * last path segment.
     */
    String PROMOTION_BALANCE_RECHARGE = HOST + "userAssets/chargingPromotion";
    //    推广充值余额支付
    String PROMOTION_RECHARGE_BALANCE_PAY = HOST + "promotionRecharge/payBalanceDo";
    //    余额支付
    String MAIL_BALANCE_PAY = HOST + "mall/payBalanceDo";

    //    获取未读消息
    String GET_MODULE_UNREAD_COUNT = HOST + "mail/getModuleUnreadCount";


    //获取发布类型
    String GET_RELEASE_TYPE = HOST + "Release/read/queryReleaseList";

    //    获取商品评价列表
    String GET_SHOP_EVALUATION_LIST_DATA = HOST + "appMall/productReview";

    //画廊列表
    String BUILDING_PICTURE_GATHER_LIST = HOST + "buildingPictureGather/buildingPictureGather/list";
    //画廊详情
    String BUILDING_PICTURE_GATHER_DETAIL = HOST + "/buildingPictureGather/buildingPictureGather/detail";
    //画廊分类
    String BUILDING_PICTURE_GATHER_TYPE = HOST + "/buildingPictureGather/buildingPictureGather/selectType";
    //文献文章分类
    String LITERATURE_ARTICLE_TYPE = HOST + "/literature/literature/selectArticleType";
    //文献列表
    String LITERATURE_LIST = HOST + "/literature/literature/list";
    //文献详情
    String LITERATURE_DETAIL = HOST + "/literature/literature/detail";
    //旅游列表
    String TRAVEL_TRAVEL_LIST = HOST + "travel/travel/list";
    //    培训详情
    String GET_TRAINING_DETAIL = HOST + "travel/travel/detail";
    //   获取路线景点
    String GET_CONTENTS_INVESTIGATION = HOST + "travel/travel/queryRouteSceneByRouteId";


    //    预定须知
    String GET_BOOKING_NOTES = HOST + "travel/travel/queryReserveByRouteId";

    //         获取每日日程
    String GET_INSPECTION_CONTENT = HOST + "travel/travel/queryRouteDailyScheduleByRouteId";

    //获取圈子关注用户列表
    String COLLECT_PRESENTER_DATA = HOST + "forumTeam/forumFollowUserList";
    /**
     * Same path as COLLECT_PRESENTER_DATA above, so both names reach one route. Changing either
     * alone splits them.
     */
    String GET_ATTENTION_NUMBER = HOST + "forumTeam/forumFollowUserList";
    //关注或取消关注圈子
    String ATTENTION_FORUM = HOST + "forumTeam/forumTeamUserFollow";
    //获取收藏数据
    String GET_COLLECTION_DATE = HOST + "userCollection/collectList";
    //  获取通知公告数据
    String ANNOUNCEMENT_LIST = HOST + "information/information/list";
    //    公示详情分享
    String NEWS_SHARE_INFORMATION = HOST + "/information/information/detail";
    //    欢迎页广告
    String GET_ADVERTISE = HOST + "home/welcomeAdvertisement";
    //    获取首页信息
    String GET_HOME_INFO = HOST + "home/info";
    //    获取活动列表
    String GET_ACTIVITY_LIST = HOST + "home/activeList";

    //    获取热门搜索关键词
    String GET_HOT_SEARCH = HOST + "Search/queryKeywordName";
    //    获取搜索关键词的结果
    String GET_KEY_WORK_SEARCH = HOST + "Search/keyword";
    //    获取商城广告列表
    String GET_MAIL_ADV_LIST = HOST + "mall/home/advList";
    //    获取商城首页商品
    String GET_MAIL_HOME_SHOP = HOST + "mall/home/productList";
    //    请求商铺信息
    String GET_HOME_SHOP_DATA = HOST + "mall/store/homeInfo";
    //    获取登录验证码
    String GET_NEW_LOGIN_CODE = HOST + "user/getNewLoginCode";
    /**
     * Sits under mt/projectRecruitment, like the getMobilePhone route that GET_MT_RECRUIT_PHONE
     * uses. This one ends in newGetMobilePhone, so the two are separate routes.
     */
    String GET_NEW_MOBILE_PHONE = HOST + "mt/projectRecruitment/newGetMobilePhone";


    //修改手机号码 发送验证码
    String GET_PHONE_VCODE = HOST + "user/send/sendResetMobilephoneValidCode";
    //重置支付密码 发送验证码
    String GET_PAYMENT_PASSWORD_VCODE = HOST + "user/sendResetPayPasswordValidCode";
    //重置支付密码 验证用户输入验证码
    String CHECK_PAYMENT_PASSWORD_VCODE = HOST + "user/checkResetPayPasswordValidCode";
    //设置支付密码
    String SET_PAYMENT_PASSWORD = HOST + "user/update/PaymentPassword";
    //获取个人信息
    String GET_PERSON_INFO = HOST + "user/getPersonalInfo";
    //    修改手机号码 验证用户输入绑定号码的验证码
    String CHECK_PHONE_VCODE = HOST + "user/checkResetMobilephoneValidCode";
    //    修改手机号码 输入新手机号码  绑定新手机号码
    String UPDATE_PHONE = HOST + "user/update/UserMobilePhone";
    //    获取广告列表数据
    String ADVERT_LIST = HOST + "advertisement/advertisement/list";
    /**
     * Shares the user/update prefix with the phone and payment-password update routes, with
     * userEmail as its last segment.
     */
    String UPDATE_EMAIL = HOST + "user/update/userEmail";


    //    获取商城数据
    String GET_FIRST_PAGEDATA = HOST + "mall/searchProductList";
    //    加入购物车
    String ADD_SHOPCAR = HOST + "mall/shoppingCartProduct/add";
    //获取购物车的数据
    String GET_SHOPCAR_LIST_DATA = HOST + "mall/shoppingCartProduct/list";
    /**
     * Identical to ADD_SHOPCAR; both end in shoppingCartProduct/add. Editing one without the other
     * makes them diverge.
     */
    String ADD_SHOPCAR_LIST_DATA = HOST + "mall/shoppingCartProduct/add";
    //    删除收货地址
    String DELETE_RECEIVE_ADDRESS = HOST + "receiveAddress/delReceiveAddress";
    //    获取订单确认的数据
    String GET_ORDER_LIST_DATA = HOST + "mall/shoppingCarConfirm";
    //    购物车结算
    String MAIL_SHOP_CAR_SETTLEMENT = HOST + "mall/shoppingCarConfirm";
    //创建订单支付
    String GET_SM_CREATE_PAYMENT = HOST + "/newMall/payment/createOrderPayment";
    /**
     * Uses the newMall prefix, like GET_SM_CREATE_PAYMENT before it. The other shopping routes
     * nearby use mall or appMall instead.
     */
    String GET_SM_PAYMENT_SUCCESS = HOST + "/newMall/homeInfo/getSuccessPurchaseOrder";
    /**
     * Sits under the mall prefix with the other product routes, such as productInfo and the
     * category lists.
     */
    String GET_GOOD_STOCK = HOST + "mall/getproductSku";
    //    收藏店铺 or 收藏商品
    String COLLECT_SHOP_OR_GOOD = HOST + "mall/collect";
    //    取消收藏店铺 or 取消收藏商品
    String UNCOLLECT_SHOP_OR_GOOD = HOST + "mall/cancelCollect";
    //    查看商品详情
    String GET_PRODUCT_DETAIL_DATA = HOST + "mall/productInfo";

    //    查看商品分类
    String GET_CLASSIFY_DATE = HOST + "mall/productFirstCategoryList";
    //    查看商品子分类
    String GET_CLASSIFY_CHILD_DATE = HOST + "mall/productFirstChildCategoryList";
    //    查看商品的评论
    String GET_COMMENT_LIST = HOST + "mall/productInfo/getReviewList";
    //    获取聊天消息列表
    String GET_MAIL_CHAT_LIST = HOST + "mail/getChatMessageList";
    // 获取消息列表
    String GET_MAIL_LIST = HOST + "mail/getMailList";
    //    更新未读聊天状态
    String GET_MAIL_UN_READER_CHAT = HOST + "mail/updateUnReaderChat";
    //    发送聊天消息
    String SEND_CHAT = HOST + "/chat/sendChat";
    /**
     * Shares the chat prefix with SEND_CHAT and differs only in the final segment.
     */
    String GET_CHAT_SERVICE_ID = HOST + "chat/getCustomerServiceId";
    /**
     * The only route under ryToken in this interface.
     */
    String CHECK_RY_TOKEN = HOST + "/ryToken/check";

    //    保存用户工种
    String SAVE_CATEGORY_LIST = HOST + "workType/editUserWorkType";
    //查询个人项目列表
    String PROJECTLISTDATA = HOST + "projectPersonalInfo/queryPersonalProjectList";
    /**
     * Shares projectPersonalInfo with PROJECTLISTDATA and the salary routes further down. Only the
     * last segment differs.
     */
    String GET_SUPERVISOR_PRESENTER = HOST + "projectPersonalInfo/queryprojectSupervisionList";
    //获取地址列表
    String GET_ADDRESS_LIST = HOST + "common/address/City/list";
    //获取工种
    String GET_CATEGORY_LIST = HOST + "common/WorkType/list ";
    //获取实名认证信息
    String GET_REAL_NAME_DATA = HOST + "UserVerification/getUserRealNameVerification";
    //    获取圈子分类列表
    String GET_GROUP_CLASSIFY = HOST + "forumCategory/queryForumCategoryList";
    //获取圈子名称列表
    String GET_GROUP_CLASSIFY_DATA = HOST + "forumTeam/getForumTeamNameList";

    //获取一级分类
    String GET_CATEGORY_FIRST_LIST = HOST + "cp/category/firstList";
    //获取二级分类
    String GET_CATEGORY_CHILD_LIST = HOST + "cp/category/childList";

    //获取我的数据信息
    String GET_CP_MY_DATA_INFO = HOST + "cp/base/cpGetMyDataInfo";
    //获取功能包信息
    String GET_CP_FUNCTION_PACKAGE = HOST + "cp/base/getFunctionInfo";
    //获取资质要求列表
    String GET_BASE_CERT_LIST = HOST + "cp/base/certificatesRequireList";
    //获取中标列表
    String GET_CP_WIN_LIST = HOST + "cp/base/winList";
    //获取收藏列表
    String GET_CP_COLLECTION_LIST = HOST + "cp/base/cpGetCollectionList";
    //获取首页信息
    String GET_BASE_HOME_INFO = HOST + "cp/base/homeInfo";
    //获取要约单列表
    String GET_FIX_PURCHASE_BID_LIST = HOST + "cp/fixedPurchase/purchaseBidList";
    //获取要约单详情
    String GET_FIX_PURCHASE_BID_DETAIL = HOST + "cp/fixedPurchase/bidDetail";
    //撤销要约
    String GET_FIX_PURCHASE_CANCEL_OFFER = HOST + "cp/fixedPurchase/cancelOffer";
    //申请撤销
    String GET_FIX_PURCHASE_APPLY_CANCEL = HOST + "cp/fixedPurchase/applyCancel";
    //删除要约单
    String GET_FIX_PURCHASE_DELETE_BID = HOST + "cp/fixedPurchase/deleteBid";
    //拒绝要约
    String GET_FIX_PURCHASE_REFUSE_OFFER = HOST + "cp/fixedPurchase/refuseOffer";
    //确定发货
    String GET_FIX_PURCHASE_CONFIRM_DELIVER_GOODS = HOST + "cp/fixedPurchase/confirmDeliverGoods";
    //确认收货
    String GET_FIX_PURCHASE_CONFIRM_GOODS_RECEIPT = HOST + "cp/fixedPurchase/confirmGoodsReceipt";
    //确认要约
    String GET_FIX_PURCHASE_CONFIRM_BID = HOST + "cp/fixedPurchase/confirmBid";
    //查看单位联系方式
    String GET_FIX_PURCHASE_CONTACT_WAY = HOST + "cp/fixedPurchase/getContactWay";


    //要约
    String GET_FIX_PURCHASE_BID = HOST + "cp/fixedPurchase/bid";
    //收藏
    String MAIL_REQUEST_COLLECT = HOST + "mall/collect";
    //    取消收藏 or 取消收藏商品
    String MAIL_QUIT_COLLECTION = HOST + "mall/cancelCollect";
    //保存用户联系方式
    String GET_USER_CONTACT_INFO_UPDATE = HOST + "cp/userContactInfo/update";
    //获取用户联系方式
    String GET_USER_CONTACT_INFO = HOST + "cp/userContactInfo/detail";
    //获取中标列表
    String GET_BASE_WIN_LIST = HOST + "mt/base/winList";
    //获取MT首页信息
    String GET_MT_BASE_HOME_INFO = HOST + "mt/base/homeInfo";
    //获取MT保证金说明
    String GET_MT_BOND_EXPLAIN = HOST + "mt/public/getBondExplain";
    /**
     * These mt/public bond-refund routes and the um/base ones near the end of the interface share
     * their final segments but not their prefixes. They are therefore distinct routes, and editing
     * one set does not move the other.
     */
    String GET_BID_BOND_DETAIL = HOST + "mt/public/getBidBondRefundDetail";
    String GET_TENDER_BOND_DETAIL = HOST + "mt/public/getTenderingBondRefundDetail";
    /**
     * One of several lookup routes under mt/public. The others, such as engineeringType and
     * functionPackageType, are declared further down.
     */
    String GET_MT_EDUCATION_TYPE = HOST + "mt/public/educationType";
    //获取用户数量
    String GET_MT_BASE_USER_COUNT = HOST + "mt/base/getUserCount";
    //获取MT收藏列表
    String GET_MT_COLLECTION_LIST = HOST + "mt/collection/getCollectionList";
    //专项需求-获取详情
    String GET_MT_PROJECT_DETAIL = HOST + "mt/project/detail";
    //获取我的数据统计
    String GET_MT_BASE_HOME_COUNT = HOST + "mt/base/myDataCount";
    /**
     * Four self-building routes under mt/myTendering: contact, agree, refuse and cancel. The rest
     * of the self-building routes sit in the block under the self-building banner lower down.
     */
    String GET_MT_TENDER_BUILDING_BID_CONTACT = HOST + "mt/myTendering/getSelfBuildingBidContact";
    String GET_MT_TENDER_BUILDING_AGREE_BID = HOST + "mt/myTendering/selfBuildingAgreeBid";
    String GET_MT_TENDER_BUILDING_REFUSE_BID = HOST + "mt/myTendering/selfBuildingRefuseBid";
    String GET_MT_TENDER_BUILDING_CANCEL_PUSH = HOST + "mt/myTendering/cancelMySelfBuildingPush";
    //专项需求-获取投标方联系方式
    String GET_MT_TENDER_BID_CONTACT = HOST + "mt/myTendering/getBidContact";
    //专项需求-保证金
    String GET_MT_PROJECT_BOND_DETAIL = HOST + "mt/project/getBondPriceDetail";
    //专项需求-发包方确认合同
    String GET_MT_TENDER_PUSHER_CONFIRM = HOST + "mt/myTendering/pusherConfirmContract";
    //专项需求-发包方拒绝合同
    String GET_MT_TENDER_PUSHER_REFUSE_CONTRACT = HOST + "mt/myTendering/pusherRefuseContract";
    //专项需求-投标方确认合同
    String GET_MT_BID_BIDER_CONFIRM = HOST + "mt/myBid/biderConfirmContract";
    //专项需求-同意投标
    String GET_MT_TENDER_AGREE_BID = HOST + "mt/myTendering/agreeBid";
    /**
     * Pairs with the next constant. Both sit under mt/payment for an agreed project; one ends in
     * SingleChargeOfProjectAgree and the other in ChargeOfProjectAgreeDeposit. The same
     * single-versus-deposit pair recurs for bids, design, technology, material and self-building.
     */
    String GET_MT_PAYMENT_SINGLE_AGREE = HOST + "mt/payment/createSingleChargeOfProjectAgree";
    String GET_MT_PAYMENT_AGREE_DEPOSIT = HOST + "mt/payment/createChargeOfProjectAgreeDeposit";
    /**
     * Lives under mt/myTendering, not mt/payment, even though it sits beside the payment pair. Its
     * design, material, technology and self-building counterparts follow the same split.
     */
    String GET_MT_PAYMENT_BOND_AGREE_DETAIL = HOST + "mt/myTendering/getAgreeBondPriceDetail";
    //专项需求-查看发布方联系方式
    String GET_MT_PROJECT_PUBLISH_CONTACT = HOST + "mt/project/getPublishContact";
    //专项需求-取消投标
    String GET_MT_PROJECT_CANCEL_BID = HOST + "mt/project/cancelBid";
    /**
     * Lives under mt/myTendering, whereas GET_MT_PROJECT_CANCEL_BID just above is under
     * mt/project. The two share no route prefix.
     */
    String GET_MT_TENDER_CANCEL_PUSH = HOST + "mt/myTendering/cancelPush";
    //拒绝投标
    String GET_MT_TENDER_REFUSE_BID = HOST + "mt/myTendering/refuseBid";
    /**
     * Starts the mt/project bid routes. The list, detail, delete, bid and publish routes share
     * this prefix, while the two charge routes after them use mt/payment.
     */
    String GET_MT_PROJECT_BID_LIST = HOST + "mt/project/myBidList";
    String GET_MT_PROJECT_BID_DETAIL = HOST + "mt/project/bidDetail";
    String GET_MT_PROJECT_DELETE_BID = HOST + "mt/project/delteMyBid";
    String GET_MT_PROJECT_BID = HOST + "mt/project/bid";
    String GET_MT_PROJECT_PUBLISH = HOST + "mt/project/publish";
    String GET_MT_PROJECT_SINGLE_BID = HOST + "mt/payment/createSingleChargeOfBidProject";
    String GET_MT_PROJECT_DEPOSIT_BID = HOST + "mt/payment/createChargeOfBidDeposit";
    /**
     * List route for mt/project. GET_MT_PROJECT_DETAIL, declared earlier, uses the same prefix.
     */
    String GET_MT_PROJECT_LIST = HOST + "mt/project/list";
    //专项需求-我的招标项目
    String GET_MT_TENDER_PROJECT_LIST = HOST + "mt/myTendering/myTenderingProjectList";
    /**
     * Detail route for tender projects under mt/myTendering. The following constant is a separate
     * route under the same prefix, with a List suffix.
     */
    String GET_MT_TENDER_PROJECT_DETAIL = HOST + "mt/myTendering/myTenderingProjectDetail";
    String GET_MT_TENDER_PROJECT_DETAIL_LIST = HOST + "mt/myTendering/myTenderingProjectDetialList";
    //获取中标列表
    String GET_UM_WIN_LIST = HOST + "um/base/winList";
    //设计需求
    String GET_MT_PROJECT_DESIGN_PUBLISH = HOST + "mt/projectDesign/publish";
    /**
     * The design routes are spread over four prefixes: mt/projectDesign for publish, bid, list,
     * detail and bond, mt/myBid for bid lists and bid actions, mt/myTendering for agree, refuse,
     * confirm, contact and cancel, and mt/payment for charges.
     */
    String GET_MT_PROJECT_DESIGN_BID_LIST = HOST + "mt/myBid/myProjectDesignBidList";
    String GET_MT_PROJECT_DESIGN_BID_DETAIL = HOST + "mt/myBid/projectDesignBidDetail";
    String GET_MT_PROJECT_DESIGN_CANCEL_BID = HOST + "mt/myBid/projectDesignCancelBid";
    String GET_MT_PROJECT_DESIGN_DELETE_BID = HOST + "mt/myBid/projectDesignDelteMyBid";
    String GET_MT_PROJECT_DESIGN_BID = HOST + "mt/projectDesign/bid";
    String GET_MT_PROJECT_DESIGN_LIST = HOST + "mt/projectDesign/list";
    String GET_MT_PROJECT_DESIGN_DETAIL = HOST + "mt/projectDesign/detail";
    /**
     * The only design route under mt/public. It sits beside the engineering-type and package-type
     * lookups there.
     */
    String GET_MT_PROJECT_DESIGN_PACKAGE = HOST + "mt/public/designPackageContentType";
    String GET_MT_PROJECT_DESIGN_BOND_DETAIL = HOST + "mt/projectDesign/getBondPriceDetail";
    String GET_MT_PROJECT_DESIGN_PUBLISH_CONTACT = HOST + "mt/myBid/getProjectDesignPublishContact";
    String GET_MT_TENDER_DESIGN_PUSHER_CONFIRM = HOST + "mt/myTendering/projectDesignConfirmContract";
    String GET_MT_TENDER_DESIGN_AGREE_BID = HOST + "mt/myTendering/projectDesignAgreeBid";
    String GET_MT_TENDER_DESIGN_REFUSE_BID = HOST + "mt/myTendering/projectDesignRefuseBid";
    String GET_MT_TENDER_DESIGN_BID_CONTACT = HOST + "mt/myTendering/getProjectDesignBidContact";
    String GET_MT_TENDER_DESIGN_CANCEL_PUSH = HOST + "mt/myTendering/cancelMyProjectDesignPush";
    String GET_MT_TENDER_PROJECT_DESIGN_LIST = HOST + "mt/myTendering/myProjectDesignList";
    String GET_MT_TENDER_PROJECT_DESIGN_DETAIL = HOST + "mt/myTendering/projectDesignBidListDetail";
    /**
     * The recruitment routes under mt/projectRecruitment start here. The update-detail, address
     * and phone-list routes for the same prefix are declared later.
     */
    String GET_MT_PROJECT_RECRUITMENT_LIST = HOST + "mt/projectRecruitment/list";
    String GET_MT_PROJECT_RECRUITMENT_DETAIL = HOST + "mt/projectRecruitment/detail";
    String GET_MT_PROJECT_RECRUITMENT_PUBLISH = HOST + "mt/projectRecruitment/publish";
    /**
     * Ends in setDefault under mt/projectRecruitment. It is a different route from
     * GET_MT_RESUME_SET_DEFAULT, which uses mt/myResume.
     */
    String GET_MT_PROJECT_RECRUITMENT_DEFAULT = HOST + "mt/projectRecruitment/setDefault";
    String GET_MT_PROJECT_RECRUITMENT_ADDRESS = HOST + "mt/projectRecruitment/getAddress";
    /**
     * Sits among the recruitment routes but lives under mt/project, with myResumeList as its last
     * segment.
     */
    String GET_MT_PROJECT_RESUME_LIST = HOST + "mt/project/myResumeList";
    /**
     * Design bid detail under mt/myTendering. GET_MT_PROJECT_DESIGN_BID_DETAIL above is a
     * different route under mt/myBid.
     */
    String GET_MT_PROJECT_DESIGN_TENDER_DETAIL = HOST + "mt/myTendering/projectDesignBidDetail";


    //资料需求
    String GET_MT_PROJECT_MATERIAL_LIST = HOST + "mt/projectInformation/list";
    /**
     * The material block splits its routes the same way as the design block. mt/projectInformation
     * serves the listing itself, mt/myBid and mt/myTendering serve per-user lists and actions, and
     * mt/payment handles charges.
     */
    String GET_MT_PROJECT_MATERIAL_DETAIL = HOST + "mt/projectInformation/detail";
    String GET_MT_PROJECT_INFORMATION_PUBLISH = HOST + "mt/projectInformation/publish";
    String GET_MT_PROJECT_MATERIAL_BOND_DETAIL = HOST + "mt/projectInformation/getBondPriceDetail";
    String GET_MT_PROJECT_MATERIAL_BID = HOST + "mt/projectInformation/bid";
    String GET_MT_PROJECT_SINGLE_MATERIAL_BID = HOST + "mt/payment/createSingleChargeOfBidProjectInformation";
    String GET_MT_PROJECT_DEPOSIT_MATERIAL_BID = HOST + "mt/payment/createChargeOfInformationBidDeposit";
    String GET_MT_TENDER_MATERIAL_CANCEL_PUSH = HOST + "mt/myTendering/cancelMyProjectInformationPush";
    String GET_MT_PROJECT_MATERIAL_BID_LIST = HOST + "mt/myBid/myProjectInformationBidList";
    String GET_MT_PROJECT_MATERIAL_BID_DETAIL = HOST + "mt/myBid/projectInformationBidDetail";
    String GET_MT_PROJECT_MATERIAL_CANCEL_BID = HOST + "mt/myBid/projectInformationCancelBid";
    String GET_MT_PROJECT_MATERIAL_DELETE_BID = HOST + "mt/myBid/projectInformationDelteMyBid";
    String GET_MT_PROJECT_MATERIAL_PUBLISH_CONTACT = HOST + "mt/myBid/getProjectInformationPublishContact";
    /**
     * The material confirm route is projectInformationBidConfirmSign under mt/myBid. The design
     * block uses the matching projectDesignBidConfirmSign further down.
     */
    String GET_MT_BID_BIDER_MATERIAL_CONFIRM = HOST + "mt/myBid/projectInformationBidConfirmSign";
    String GET_MT_TENDER_PROJECT_MATERIAL_LIST = HOST + "mt/myTendering/myProjectInformationList";
    String GET_MT_TENDER_PROJECT_MATERIAL_DETAIL = HOST + "mt/myTendering/projectInformationBidListDetail";
    String GET_MT_TENDER_PROJECT_MATERIAL_DETAIL_LIST = HOST + "mt/myTendering/projectInformationBidList";
    String GET_MT_TENDER_MATERIAL_AGREE_BID = HOST + "mt/myTendering/projectInformationAgreeBid";
    String GET_MT_TENDER_MATERIAL_REFUSE_BID = HOST + "mt/myTendering/projectInformationRefuseBid";
    String GET_MT_TENDER_MATERIAL_BID_CONTACT = HOST + "mt/myTendering/getProjectInformationBidContact";
    String GET_MT_TENDER_PUSHER_MATERIAL_CONFIRM = HOST + "mt/myTendering/projectInformationConfirmContract";
    String GET_MT_PAYMENT_BOND_AGREE_MATERIAL_DETAIL = HOST + "mt/myTendering/getAgreeBondPriceInformationDetail";
    /**
     * Bid detail under mt/myTendering. It differs from GET_MT_PROJECT_MATERIAL_BID_DETAIL, which
     * uses mt/myBid.
     */
    String GET_MT_PROJECT_MATERIAL_TENDER_DETAIL = HOST + "mt/myTendering/projectInformationBidDetail";

    //技术需求
    String GET_MT_PROJECT_TECHNOLOGY_LIST = HOST + "mt/technologyInformation/list";
    /**
     * The technology block is rooted at mt/technologyInformation. Its routes under mt/myBid put
     * Technology at the end, as in cancelBidForTechnology, rather than at the front.
     */
    String GET_MT_PROJECT_TECHNOLOGY_DETAIL = HOST + "mt/technologyInformation/detail";
    String GET_MT_PROJECT_TECHNOLOGY_BOND_DETAIL = HOST + "mt/technologyInformation/getBondPriceDetail";
    String GET_MT_PROJECT_TECHNOLOGY_PUBLISH = HOST + "mt/technologyInformation/publish";
    String GET_MT_PROJECT_TECHNOLOGY_BID = HOST + "mt/technologyInformation/bid";
    String GET_MT_PROJECT_TECHNOLOGY_CANCEL_BID = HOST + "mt/myBid/cancelBidForTechnology";
    String GET_MT_PROJECT_TECHNOLOGY_DELETE_BID = HOST + "mt/myBid/delteMyBidForTechnology";
    String GET_MT_PROJECT_TECHNOLOGY_PUBLISH_CONTACT = HOST + "mt/myBid/getPublishContactForTechnology";
    String GET_MT_PROJECT_TECHNOLOGY_BID_LIST = HOST + "mt/myBid/myBidTechnologyList";
    String GET_MT_PROJECT_TECHNOLOGY_BID_DETAIL = HOST + "mt/myBid/technologyBidDetail";
    String GET_MT_PROJECT_SINGLE_TECHNOLOGY_BID = HOST + "mt/payment/createSingleChargeOfBidTechnologyInformation";
    String GET_MT_PROJECT_DEPOSIT_TECHNOLOGY_BID = HOST + "mt/payment/createChargeTechnologyOfBidDeposit";
    String GET_MT_TENDER_PROJECT_TECHNOLOGY_LIST = HOST + "mt/myTendering/myTechnologyList";
    String GET_MT_TENDER_PROJECT_TECHNOLOGY_DETAIL = HOST + "mt/myTendering/technologyBidListDetail";
    /**
     * Differs from the previous constant only by the trailing 2 in the route, so the two are
     * separate routes.
     */
    String GET_MT_TENDER_PROJECT_TECHNOLOGY_DETAIL_LIST = HOST + "mt/myTendering/technologyBidListDetail2";
    String GET_MT_TENDER_TECHNOLOGY_BID_CONTACT = HOST + "mt/myTendering/getTechnologyContact";
    String GET_MT_TENDER_TECHNOLOGY_AGREE_BID = HOST + "mt/myTendering/technologyAgreeBid";
    String GET_MT_TENDER_TECHNOLOGY_REFUSE_BID = HOST + "mt/myTendering/technologyRefuseBid";
    String GET_MT_TENDER_TECHNOLOGY_CANCEL_PUSH = HOST + "mt/myTendering/cancelTechnologyPush";
    String GET_MT_TENDER_PUSHER_TECHNOLOGY_CONFIRM = HOST + "mt/myTendering/technologyConfirmContract";

    //临时需求
    String GET_TEMP_PURCHASE_LIST = HOST + "cp/tempPurchase/list";
    /**
     * Every route in the temp-purchase block shares cp/tempPurchase, charge routes included. The
     * mt blocks, by contrast, send their charges through mt/payment.
     */
    String GET_TEMP_PURCHASE_PUBLISH = HOST + "cp/tempPurchase/publish";
    String GET_TEMP_PURCHASE_CONFIRM_PUBLISH = HOST + "cp/tempPurchase/confirmPublish";
    String GET_TEMP_PURCHASE_SINGLE_CHARGE_PUBLISH = HOST + "cp/tempPurchase/createSingleChargeOfPublish";
    String GET_TEMP_PURCHASE_CREATE_DEPOSIT_CHARGE = HOST + "cp/tempPurchase/createPublishDepositCharge";
    String GET_TEMP_PURCHASE_SINGLE_CHARGE_BID = HOST + "cp/tempPurchase/createSingleChargeOfBid";
    String GET_TEMP_PURCHASE_CREATE_BID_DEPOSIT_CHARGE = HOST + "cp/tempPurchase/createBidDepositCharge";
    /**
     * This constant and the next sit one level below detail, as list and info. The fixed-purchase
     * block uses the same pair.
     */
    String GET_TEMP_PURCHASE_DETAIL_LIST = HOST + "cp/tempPurchase/detail/list";
    String GET_TEMP_PURCHASE_DETAIL_INFO = HOST + "cp/tempPurchase/detail/info";
    String GET_TEMP_PURCHASE_CONFIRM_BID = HOST + "cp/tempPurchase/confirmBid";
    String GET_TEMP_PURCHASE_MY_LIST = HOST + "cp/tempPurchase/myList";
    String GET_TEMP_PURCHASE_DELETE_TEMP_PURCHASE = HOST + "cp/tempPurchase/deleteTempPurchase";
    String GET_TEMP_PURCHASE_MY_BID_LIST = HOST + "cp/tempPurchase/myBidList";
    String GET_TEMP_PURCHASE_DELETE_BID = HOST + "cp/tempPurchase/deleteBid";
    String GET_TEMP_PURCHASE_PAY_DEPOSIT_DETAIL = HOST + "cp/tempPurchase/payDepositDetail";
    String GET_TEMP_PURCHASE_PAY_SUPPLIER_DEPOSIT_DETAIL = HOST + "cp/tempPurchase/paySupplierDepositDetail";
    String GET_TEMP_PURCHASE_BID = HOST + "cp/tempPurchase/bid";
    String GET_TEMP_PURCHASE_BID_DETAIL = HOST + "cp/tempPurchase/bidDetail";
    /**
     * Its last segment, purchaseBidList, matches GET_FIX_PURCHASE_BID_LIST; only the
     * cp/tempPurchase prefix keeps the two apart.
     */
    String GET_TEMP_PURCHASE_BID_LIST = HOST + "cp/tempPurchase/purchaseBidList";
    String GET_TEMP_PURCHASE_REFUSE_OFFER = HOST + "cp/tempPurchase/refuseOffer";
    String GET_TEMP_PURCHASE_CANCEL_OFFER = HOST + "cp/tempPurchase/cancelOffer";
    String GET_TEMP_PURCHASE_CONFIRM_DELIVER_GOODS = HOST + "cp/tempPurchase/confirmDeliverGoods";
    String GET_TEMP_PURCHASE_CONFIRM_GOODS_RECEIPT = HOST + "cp/tempPurchase/confirmGoodsReceipt";
    String GET_TEMP_PURCHASE_QUERY_CONTACT = HOST + "cp/tempPurchase/queryContact";
    String GET_TEMP_PURCHASE_CONTACT_WAY = HOST + "cp/tempPurchase/getContactWay";
    /**
     * The last temp-purchase route. Its fixed counterpart, GET_FIX_PURCHASE_APPLY_CANCEL, sits in
     * the earlier fixed-purchase block rather than in this one.
     */
    String GET_TEMP_PURCHASE_APPLY_CANCEL = HOST + "cp/tempPurchase/applyCancel";


    //固定采购列表
    String GET_FIXED_PURCHASE_LIST = HOST + "cp/fixedPurchase/list";

    //发布固定要约
    String GET_FIXED_PURCHASE_PUBLISH = HOST + "cp/fixedPurchase/publish";
    //确认发布
    String GET_FIXED_PURCHASE_CONFIRM_PUBLISH = HOST + "cp/fixedPurchase/confirmPublish";
    //发布单笔支付
    String GET_FIX_PURCHASE_SINGLE_CHARGE_PUBLISH = HOST + "cp/fixedPurchase/createSingleChargeOfPublish";
    //创建发布保证金支付
    String GET_FIXED_PURCHASE_CREATE_DEPOSIT_CHARGE = HOST + "cp/fixedPurchase/createPublishDepositCharge";
    //投标单笔支付
    String GET_FIX_PURCHASE_SINGLE_CHARGE_BID = HOST + "cp/fixedPurchase/createSingleChargeOfBid";
    //创建投标保证金支付
    String GET_FIXED_PURCHASE_CREATE_BID_DEPOSIT_CHARGE = HOST + "cp/fixedPurchase/createBidDepositCharge";
    //我发布的详情
    String GET_FIXED_PURCHASE_DETAIL_LIST = HOST + "cp/fixedPurchase/detail/list";
    /**
     * Pairs with the detail/list route above under cp/fixedPurchase, mirroring the temp-purchase
     * detail pair.
     */
    String GET_FIXED_PURCHASE_DETAIL = HOST + "cp/fixedPurchase/detail/info";
    String GET_FIXED_PURCHASE_MY_LIST = HOST + "cp/fixedPurchase/myList";
    /**
     * Its last segment is deleteFixedPurchase, which mirrors deleteTempPurchase in the temp block.
     */
    String GET_FIX_PURCHASE_DELETE_FIXED_PURCHASE = HOST + "cp/fixedPurchase/deleteFixedPurchase";
    String GET_FIX_PURCHASE_MY_BID_LIST = HOST + "cp/fixedPurchase/myBidList";
    String GET_FIXED_PURCHASE_PAY_DEPOSIT_DETAIL = HOST + "cp/fixedPurchase/payDepositDetail";
    /**
     * Ends in paySupplierDepositDetail, as in the temp block. The other side of the pair is the
     * previous constant's payDepositDetail.
     */
    String GET_FIXED_PURCHASE_PAY_SUPPLIER_DEPOSIT_DETAIL = HOST + "cp/fixedPurchase/paySupplierDepositDetail";
    //查看联系方式
    String GET_FIXED_PURCHASE_QUERY_CONTACT = HOST + "cp/fixedPurchase/queryContact";

    //设备采购需求
    String GET_CP_EQUIPMENT_PURCHASE_PUBLISH = HOST + "cp/equipmentPurchase/publish";
    /**
     * Each of the 24 routes under cp/equipmentPurchase has one with the same final segment under
     * cp/equipmentRent. Comparing the two blocks line by line shows at once any route that one
     * side gains and the other lacks.
     */
    String GET_CP_EQUIPMENT_BUY_LIST = HOST + "cp/equipmentPurchase/list";
    String GET_CP_EQUIPMENT_BUY_DETAIL = HOST + "cp/equipmentPurchase/detail";
    String GET_CP_EQUIPMENT_BUY_MY_LIST = HOST + "cp/equipmentPurchase/myList";
    String GET_CP_EQUIPMENT_BUY_MY_BID_LIST = HOST + "cp/equipmentPurchase/myBidList";
    String GET_CP_EQUIPMENT_BUY_BID = HOST + "cp/equipmentPurchase/bid";
    String GET_CP_EQUIPMENT_BUY_BID_LIST = HOST + "cp/equipmentPurchase/bidList";
    String GET_CP_EQUIPMENT_BUY_BID_DETAIL = HOST + "cp/equipmentPurchase/bidDetail";
    String GET_CP_EQUIPMENT_BUY_BID_CONTACT = HOST + "cp/equipmentPurchase/getBidContact";
    String GET_CP_EQUIPMENT_BUY_PUBLISH_CONTACT = HOST + "cp/equipmentPurchase/getPublishContact";
    String GET_CP_EQUIPMENT_BUY_APPLY_CANCEL = HOST + "cp/equipmentPurchase/applyCancel";
    String GET_CP_EQUIPMENT_BUY_CANCEL_BID = HOST + "cp/equipmentPurchase/cancelBid";
    String GET_CP_EQUIPMENT_BUY_REFUSE_BID = HOST + "cp/equipmentPurchase/refuseBid";
    String GET_CP_EQUIPMENT_BUY_DELETE_BID = HOST + "cp/equipmentPurchase/deleteBid";
    String GET_CP_EQUIPMENT_BUY_DELETE_PUBLISH = HOST + "cp/equipmentPurchase/deletePublish";
    String GET_CP_EQUIPMENT_BUY_CONFIRM_PUBLISH = HOST + "cp/equipmentPurchase/confirmPublish";
    /**
     * This constant and the next end in confirmPublishSign and confirmBidSign. Together they form
     * the publishing-side and bidding-side confirm routes.
     */
    String GET_CP_EQUIPMENT_BUY_CONFIRM_SIGN = HOST + "cp/equipmentPurchase/confirmPublishSign";
    String GET_CP_EQUIPMENT_BUY_CONFIRM_BID_SIGN = HOST + "cp/equipmentPurchase/confirmBidSign";
    String GET_CP_EQUIPMENT_BUY_CREATE_SINGLE_PUBLISH = HOST + "cp/equipmentPurchase/createSingleChargeOfPublish";
    String GET_CP_EQUIPMENT_BUY_PAY_PUBLISH_DEPOSIT = HOST + "cp/equipmentPurchase/createPublishDepositCharge";
    /**
     * Ends in payPublishDepositDetail, the publishing-side match for payBidDepositDetail at the
     * end of this block.
     */
    String GET_CP_EQUIPMENT_BUY_PAY_PUBLISH_DETAIL = HOST + "cp/equipmentPurchase/payPublishDepositDetail";
    String GET_CP_EQUIPMENT_BUY_SINGLE_CHARGE_BID = HOST + "cp/equipmentPurchase/createSingleChargeOfBid";
    String GET_CP_EQUIPMENT_BUY_CREATE_DEPOSIT_CHARGE = HOST + "cp/equipmentPurchase/createBidDepositCharge";
    String GET_CP_EQUIPMENT_BUY_PAY_DEPOSIT_DETAIL = HOST + "cp/equipmentPurchase/payBidDepositDetail";

    //设备租赁需求
    String GET_CP_EQUIPMENT_RENT_PUBLISH = HOST + "cp/equipmentRent/publish";
    /**
     * Opens the rental routes, whose last segments match those of the equipment purchase block one
     * for one.
     */
    String GET_CP_EQUIPMENT_RENT_LIST = HOST + "cp/equipmentRent/list";
    String GET_CP_EQUIPMENT_RENT_DETAIL = HOST + "cp/equipmentRent/detail";
    String GET_CP_EQUIPMENT_RENT_MY_LIST = HOST + "cp/equipmentRent/myList";
    String GET_CP_EQUIPMENT_RENT_MY_BID_LIST = HOST + "cp/equipmentRent/myBidList";
    String GET_CP_EQUIPMENT_RENT_BID = HOST + "cp/equipmentRent/bid";
    String GET_CP_EQUIPMENT_RENT_BID_LIST = HOST + "cp/equipmentRent/bidList";
    String GET_CP_EQUIPMENT_RENT_BID_DETAIL = HOST + "cp/equipmentRent/bidDetail";
    String GET_CP_EQUIPMENT_RENT_BID_CONTACT = HOST + "cp/equipmentRent/getBidContact";
    String GET_CP_EQUIPMENT_RENT_PUBLISH_CONTACT = HOST + "cp/equipmentRent/getPublishContact";
    String GET_CP_EQUIPMENT_RENT_APPLY_CANCEL = HOST + "cp/equipmentRent/applyCancel";
    String GET_CP_EQUIPMENT_RENT_CANCEL_BID = HOST + "cp/equipmentRent/cancelBid";
    String GET_CP_EQUIPMENT_RENT_REFUSE_BID = HOST + "cp/equipmentRent/refuseBid";
    String GET_CP_EQUIPMENT_RENT_DELETE_BID = HOST + "cp/equipmentRent/deleteBid";
    String GET_CP_EQUIPMENT_RENT_DELETE_PUBLISH = HOST + "cp/equipmentRent/deletePublish";
    String GET_CP_EQUIPMENT_RENT_CONFIRM_PUBLISH = HOST + "cp/equipmentRent/confirmPublish";
    String GET_CP_EQUIPMENT_RENT_CONFIRM_SIGN = HOST + "cp/equipmentRent/confirmPublishSign";
    String GET_CP_EQUIPMENT_RENT_CONFIRM_BID_SIGN = HOST + "cp/equipmentRent/confirmBidSign";
    String GET_CP_EQUIPMENT_RENT_CREATE_SINGLE_PUBLISH = HOST + "cp/equipmentRent/createSingleChargeOfPublish";
    String GET_CP_EQUIPMENT_RENT_PAY_PUBLISH_DEPOSIT = HOST + "cp/equipmentRent/createPublishDepositCharge";
    String GET_CP_EQUIPMENT_RENT_PAY_PUBLISH_DETAIL = HOST + "cp/equipmentRent/payPublishDepositDetail";
    String GET_CP_EQUIPMENT_RENT_SINGLE_CHARGE_BID = HOST + "cp/equipmentRent/createSingleChargeOfBid";
    String GET_CP_EQUIPMENT_RENT_CREATE_DEPOSIT_CHARGE = HOST + "cp/equipmentRent/createBidDepositCharge";
    /**
     * The last rental route, matching GET_CP_EQUIPMENT_BUY_PAY_DEPOSIT_DETAIL, which ends the
     * purchase block.
     */
    String GET_CP_EQUIPMENT_RENT_PAY_DEPOSIT_DETAIL = HOST + "cp/equipmentRent/payBidDepositDetail";


    //收藏或取消收藏
    String APPLY_INFO_COLLECTION = HOST + "userCollection/collectOrUnCollect";
    //删除项目简历
    String DELETE_APPLY_INFO_COLLECTION = HOST + "projectPersonalInfo/projectResume/delete";
    //旧材料需求
    String GET_UN_BASE_HOME_INFO = HOST + "um/base/homeInfo";
    /**
     * Shares um/base with GET_UN_BASE_HOME_INFO and GET_UN_COLLECTION_LIST next to it.
     */
    String GET_UM_BOND_EXPLAIN = HOST + "um/base/getBondExplain";
    String GET_UN_COLLECTION_LIST = HOST + "um/base/getCollectionList";
    /**
     * Uses the usedMaterial/usedMaterial prefix rather than um/, the same family as the scrap list
     * and detail routes further down.
     */
    String GET_SCRAP_CONTACT_WAY = HOST + "usedMaterial/usedMaterial/apply";
    String GET_UN_PURCHASE_USED_MATERIAL_SINGLE_CHARGE_BID = HOST + "um/purchaseUsedMaterial/createSingleChargeOfBid";
    String GET_UN_PURCHASE_USED_MATERIAL_BID_DETAIL = HOST + "um/purchaseUsedMaterial/bidDetail";
    String GET_UN_BUY_USED_MATERIAL_SINGLE_PUBLISH = HOST + "um/purchaseUsedMaterial/createSingleChargeOfPublish";
    String GET_UN_PURCHASE_USED_MATERIAL_DETAIL = HOST + "um/purchaseUsedMaterial/detail";
    String GET_UN_PURCHASE_USED_MATERIAL_PUBLISH = HOST + "um/purchaseUsedMaterial/publish";
    String GET_UN_PURCHASE_USED_MATERIAL_BID = HOST + "um/purchaseUsedMaterial/bid";
    /**
     * Ends in newBid, while the previous constant ends in bid; both routes exist under
     * purchaseUsedMaterial. The sale side has the same pair.
     */
    String GET_UN_PURCHASE_USED_MATERIAL_NEW_BID = HOST + "um/purchaseUsedMaterial/newBid";
    String GET_UN_PURCHASE_USED_MATERIAL_LIST = HOST + "um/purchaseUsedMaterial/list";
    String GET_UN_PURCHASE_USED_MATERIAL_UPDATE_DETAIL = HOST + "um/purchaseUsedMaterial/getPurchaseUsedUpdateDetail";
    String GET_UN_BUY_USED_MATERIAL_MY_BID_LIST = HOST + "um/purchaseUsedMaterial/myBidList";
    String GET_UN_BUY_USED_MATERIAL_DELETE_BID = HOST + "um/purchaseUsedMaterial/deleteBid";
    String GET_UN_BUY_USED_MATERIAL_MY_LIST = HOST + "um/purchaseUsedMaterial/myList";
    String GET_UN_BUY_USED_MATERIAL_CREATE_DEPOSIT_CHARGE = HOST + "um/purchaseUsedMaterial/createBidDepositCharge";
    String GET_UN_BUY_USED_MATERIAL_PUBLISH_DEPOSIT = HOST + "um/purchaseUsedMaterial/createPublishDepositCharge";
    String GET_UN_BUY_USED_MATERIAL_APPLY_CANCEL = HOST + "um/purchaseUsedMaterial/applyCancel";
    /**
     * Ends in payPurchaserDepositDetail. GET_UN_BUY_USED_MATERIAL_PAY_PURCHASER_NEW_DEPOSIT below
     * is the New variant of the same route.
     */
    String GET_UN_BUY_USED_MATERIAL_PAY_DEPOSIT = HOST + "um/purchaseUsedMaterial/payPurchaserDepositDetail";
    String GET_UN_BUY_USED_MATERIAL_CONFIRM_PAY = HOST + "um/purchaseUsedMaterial/confirmPay";
    String GET_UN_BUY_USED_MATERIAL_CONFIRM_RECEIVE = HOST + "um/purchaseUsedMaterial/confirmReceive";
    String GET_UN_BUY_USED_MATERIAL_BID_CONTACT = HOST + "um/purchaseUsedMaterial/getBidContact";
    String GET_UN_BUY_USED_MATERIAL_REFUSE_BID = HOST + "um/purchaseUsedMaterial/refuseBid";
    String GET_UN_BUY_USED_MATERIAL_CANCEL_BID = HOST + "um/purchaseUsedMaterial/cancelBid";
    String GET_UN_BUY_USED_MATERIAL_PAY_DEPOSIT_DETAIL = HOST + "um/purchaseUsedMaterial/payBidDepositDetail";
    String GET_UN_BUY_USED_MATERIAL_PAY_NEW_DEPOSIT = HOST + "/um/purchaseUsedMaterial/payBidDepositNewDetail";
    String GET_UN_BUY_USED_MATERIAL_PAY_PURCHASER_NEW_DEPOSIT = HOST + "um/purchaseUsedMaterial/payPurchaserDepositNewDetail";
    String GET_UN_BUY_USED_MATERIAL_PUBLISH_CONTACT = HOST + "um/purchaseUsedMaterial/getPublishContact";
    String GET_UN_BUY_USED_MATERIAL_BID_LIST = HOST + "um/purchaseUsedMaterial/bidList";
    /**
     * The sale routes mirror the purchase ones. The deposit-detail names use Supplier in place of
     * Purchaser, and the update-detail name uses SaleUsed in place of PurchaseUsed.
     */
    String GET_UN_SALE_USED_MATERIAL_PUBLISH = HOST + "um/saleUsedMaterial/publish";
    String GET_UN_SALE_USED_MATERIAL_SINGLE_CHARGE_BID = HOST + "um/saleUsedMaterial/createSingleChargeOfBid";
    String GET_UN_SALE_USED_MATERIAL_SINGLE_PUBLISH = HOST + "um/saleUsedMaterial/createSingleChargeOfPublish";
    String GET_UN_SALE_USED_MATERIAL_DETAIL = HOST + "um/saleUsedMaterial/detail";
    String GET_UN_SALE_USED_MATERIAL_BID_DETAIL = HOST + "um/saleUsedMaterial/bidDetail";
    String GET_UN_SALE_USED_MATERIAL_UPDATE_DETAIL = HOST + "um/saleUsedMaterial/getSaleUsedUpdateDetail";
    String GET_UN_SALE_USED_MATERIAL_BID = HOST + "um/saleUsedMaterial/bid";
    String GET_UN_SALE_USED_MATERIAL_NEW_BID = HOST + "um/saleUsedMaterial/newBid";
    String GET_UN_SALE_USED_MATERIAL_LIST = HOST + "um/saleUsedMaterial/list";
    String GET_UN_SALE_USED_MATERIAL_DELETE_BID = HOST + "um/saleUsedMaterial/deleteBid";
    String GET_UN_SALE_USED_MATERIAL_MY_LIST = HOST + "um/saleUsedMaterial/myList";
    String GET_UN_SALE_USED_MATERIAL_CREATE_DEPOSIT_CHARGE = HOST + "um/saleUsedMaterial/createBidDepositCharge";
    String GET_UN_SALE_USED_MATERIAL_PUBLISH_DEPOSIT = HOST + "um/saleUsedMaterial/createPublishDepositCharge";
    String GET_UN_SALE_USED_MATERIAL_APPLY_CANCEL = HOST + "um/saleUsedMaterial/applyCancel";
    String GET_UN_SALE_USED_MATERIAL_PAY_DEPOSIT = HOST + "um/saleUsedMaterial/paySupplierDepositDetail";
    String GET_UN_SALE_USED_MATERIAL_PAY_DEPOSIT_DETAIL = HOST + "um/saleUsedMaterial/payBidDepositDetail";
    String GET_UN_SALE_USED_MATERIAL_PAY_DEPOSIT_NEW_DETAIL = HOST + "um/saleUsedMaterial/payBidDepositNewDetail";
    /**
     * The New variant of paySupplierDepositDetail, which three constants above uses the older
     * name.
     */
    String GET_UN_SALE_USED_MATERIAL_PAY_DEPOSIT_NEW_CHECK_DETAIL = HOST + "um/saleUsedMaterial/paySupplierDepositNewDetail";
    String GET_UN_SALE_USED_MATERIAL_CONFIRM_PAY = HOST + "um/saleUsedMaterial/confirmPay";
    String GET_UN_SALE_USED_MATERIAL_CONFIRM_RECEIVE = HOST + "um/saleUsedMaterial/confirmReceive";
    String GET_UN_SALE_USED_MATERIAL_REFUSE_BID = HOST + "um/saleUsedMaterial/refuseBid";
    String GET_UN_SALE_USED_MATERIAL_CANCEL_BID = HOST + "um/saleUsedMaterial/cancelBid";
    String GET_UN_SALE_USED_MATERIAL_PUBLISH_CONTACT = HOST + "um/saleUsedMaterial/getPublishContact";
    String GET_UN_SALE_USED_MATERIAL_BID_CONTACT = HOST + "um/saleUsedMaterial/getBidContact";
    String GET_UN_SALE_USED_MATERIAL_BID_LIST = HOST + "um/saleUsedMaterial/bidList";
    /**
     * The last sale route. Its purchase counterpart, GET_UN_BUY_USED_MATERIAL_MY_BID_LIST, sits in
     * the purchase block above.
     */
    String GET_UN_SALE_USED_MATERIAL_MY_BID_LIST = HOST + "um/saleUsedMaterial/myBidList";


    //工程需求
    String GET_EDIT_ENGINEERING = HOST + "project/ProjectInfo/queryById";
    //工程需求-需求详情
    String GET_ENGINEERING_DETAIL = HOST + "project/ProjectInfo/detail";
    //工程需求-联系方式
    String GET_PROJECT_CONTACTWAY = HOST + "project/Project/apply";
    //工程需求-列表
    String GET_ENGINEERING_LIST = HOST + "project/Project/list";
    //工程需求更新详情
    String GET_PROJECT_UPDATE_DETAIL = HOST + "mt/project/getProjectDpdateDetail";
    //技术需求更新详情
    String GET_TECHNOLOGY_UPDATE_DETAIL = HOST + "mt/technologyInformation/getTechnologyUpdateDetail";
    //工程需求-获取工程分类
    String GET_ENGINEERING_CATEGORY = HOST + "common/selectCategory";
    //工程需求-发布
    String SUBMIT_ENGINEERING = HOST + "project/project/add";
    /**
     * These three use lower-case project/project, while the list route above uses project/Project
     * and the detail route uses project/ProjectInfo. URL paths are case sensitive, so keep each
     * constant's casing as written when editing.
     */
    String TO_DELETE_RELEASE_PROJECT = HOST + "project/project/delete";
    /**
     * Shares one path with UPDATE_ENGINEERING on the next line. Changing one alone makes them
     * diverge.
     */
    String UPDATA_RELEASE_PROJECT = HOST + "project/project/update";
    String UPDATE_ENGINEERING = HOST + "project/project/update";
    //我加入的圈子
    String ADD_CIRCLE = HOST + "forumTeam/getMyJoinForumTeamList";
    /**
     * Shares forumTeam with ADD_CIRCLE above and differs only in the create versus join list name.
     */
    String CREATE_CIRCLE = HOST + "forumTeam/getMyCreateForumTeamList";
    /**
     * Posts under thread/thread, the same prefix as the thread list and detail routes further
     * down.
     */
    String RELEASE_TIP = HOST + "thread/thread/add";

    //查询用户的工程
    String GET_SELECT_ENGINEERING = HOST + "projectInfo/queryByUserId";

    //新增简历
    String SAVE_NEW_PRESENTER_RESUMENT = HOST + "personalResume/resume/add";
    /**
     * Sits under personalResume, while GET_RESUME_INFO_LIST below uses resume/resume. The two
     * families are distinct routes.
     */
    String GET_RESUMENT_LIST = HOST + "personalResume/resume/list";
    String GET_RESUMENT_RECORD = HOST + "personalResume/queryProjectResumeList";
    String RESUMENT_INFO = HOST + "personalResume/queryInputProjectResumeList";
    /**
     * Shares resume/resume with DELETE_RESUMENT and GET_RESUME_DETAIL further down.
     */
    String GET_RESUME_INFO_LIST = HOST + "resume/resume/list";
    //删除投递简历
    String DELETE_DELIVERY_RESUMENT = HOST + "projectPersonalInfo/projectResume/delete";
    //新增或编辑个人项目
    String ADD_PROJECT = HOST + "projectPersonalInfo/addOrEditPersonalProject";

    //    获取工资
    String GET_LABOUR_COST_UPLOAD = HOST + "projectPersonalInfo/salaryUploadList";
    /**
     * Pairs with GET_LABOUR_COST_UPLOAD above under projectPersonalInfo; the two differ only in
     * upload versus download.
     */
    String GET_LABOUR_COST_DOWNLOAD = HOST + "projectPersonalInfo/salaryDownloadList";
    //    发布旧材料
    String GET_SCRAP_SALE = HOST + "usedMaterial/add";
    //    获取商品报价
    String GET_GOOD_QUOTE_DATA = HOST + "purchaseOrder/detail";
    //    获取工作经历数据
    String GET_WORK_EXPERIENCE_DATA = HOST + "personalResume/resume/experienceList";
    //    修改工作经历
    String SAVE_OR_EDIT_EXPERIENCE = HOST + "personalResume/resume/addOrEditResumeExperience";
    //获取我的评论
    String GET_MY_COMMENT_DATA = HOST + "post/getAppMyCreatePostList";
    //    获取我的tips
    String GET_RELEASE_TIP_DATA = HOST + "thread/getAppMyCreateThreadList";

    //施工队信息
    String TO_DELETE_RELEASE_CONSTRUCTION = HOST + "team/teamInfo/delete";
    /**
     * This constant and the next hold the same team/teamInfo/update path. Editing one alone makes
     * them diverge.
     */
    String UPDATA_RELEASE_CONSTRUCTION = HOST + "team/teamInfo/update";
    String UPDATE_CONSTRUCTION = HOST + "team/teamInfo/update";
    String GET_EDIT_CONSTRUCTION = HOST + "team/teamInfo/queryById";
    String RELEASE_CONSTRUCTION = HOST + "team/teamInfo/add";
    /**
     * The last segment, ContactPhone, starts with a capital letter, and the path is sent exactly
     * as written.
     */
    String GET_CONTACT_PHONE = HOST + "team/teamInfo/ContactPhone";
    //检查版本更新
    String CHECK_UPDATE = HOST + "param/appVersion";
    /**
     * Shares my/person with the setting routes below and with the account-closing routes near the
     * end.
     */
    String GET_MY_PERSON_HOME = HOST + "my/person/home";
    //    个人设置
    String GET_MY_PERSON_SETTING = HOST + "my/person/setting";
    /**
     * Differs from GET_MY_PERSON_SETTING only by the settingIsPush segment.
     */
    String GET_MY_PERSON_SETTING_PUSH = HOST + "my/person/settingIsPush";

    //    获取施工队列表
    String GET_CONSTRUCTION_LIST = HOST + "team/teamInfo/getList";
    //    获取推荐圈子
    String GET_FORUM_DATA = HOST + "forumTeam/getIsRecommendForumTeamList";
    //    获取广告列表
    String GET_ADV = HOST + "forumTeam/home/advList";

    //    获取圈子帖子列表
    String GET_FORUM_HOME_PAGE_LIST_DATA = HOST + "thread/thread/list";
    //    检查发帖权限
    String CHECK_RELEASE_TIP_PERMISSION = HOST + "thread/checkForumUserPermission";
    //    获取主题分类
    String GET_THEME_CLASSIFY_DATA = HOST + "threadType/queryAppThreadTypeListByForumCategoryId";
    //    获取关注圈子tips
    String GET_ATTENTION_TIP_DATA = HOST + "thread/getAppMyFollowThreadList";
    //    获取帖子详情
    String GET_TIP_DETAIL_DATA = HOST + "thread/thread/detail";
    //    贴子点赞
    String GOOD_FOR_TIP = HOST + "likes/likes/operation";
    //关注
    String ATTENTION_FORUM_TIP = HOST + "follow/follow/operation";

    /**
     * Shares projectPersonalInfo with PROJECTLISTDATA and returns under personalProjectInfo.
     */
    String GET_PROJECT_DETAIL_DATA = HOST + "projectPersonalInfo/personalProjectInfo";

    //    设备列表
    String GET_DEVICE_LIST = HOST + "equipment/equipment/getList";
    /**
     * Detail route paired with GET_DEVICE_LIST above under equipment/equipment.
     */
    String GET_DEVICE_DETAIL = HOST + "equipment/equipment/detail";
    String GET_SCRAP_LIST = HOST + "usedMaterial/usedMaterial/list";
    String GET_SCRAP_DETAIL = HOST + "usedMaterial/usedMaterial/detail";
    /**
     * Holds the same common/selectCategory path as GET_ENGINEERING_CATEGORY.
     */
    String GET_SCRAP_CATEGORY = HOST + "common/selectCategory";
    String GET_EDIT_SCRAP = HOST + "usedMaterial/usedMaterial/queryById";
    /**
     * Same path as GET_SCRAP_SALE, and this pair uses usedMaterial without the doubled segment
     * seen in the list and detail routes.
     */
    String SUBMIT_SCRAP_BUY = HOST + "usedMaterial/add";
    /**
     * This constant and the next hold the same usedMaterial/update path.
     */
    String UPDATE_SCRAP_BUY = HOST + "usedMaterial/update";
    String UPDATA_RELEASE_SCRAP = HOST + "usedMaterial/update";
    String TO_DELETE_RELEASE_SCRAP = HOST + "usedMaterial/delete";

    //    编辑设备信息
    String GET_EDIT_DEVICE = HOST + "equipment/equipment/queryById";
    //    发布设备出售
    String SUBMIT_DEVICE_BUY = HOST + "equipment/equipment/add";
    /**
     * Same path as SUBMIT_DEVICE_BUY on the previous line.
     */
    String GET_DEVICE_SALE = HOST + "equipment/equipment/add";
    String SUBMIT_RENT = HOST + "equipment/equipment/add ";
    /**
     * The only route under appliedEquipment in this interface.
     */
    String GET_APPLY_EQUIPMENT = HOST + "appliedEquipment/appliedEquipment/add";
    //    设备出售更新
    String UPDATE_DEVICE_BUY = HOST + "equipment/equipment/update";
    /**
     * Same path as UPDATE_DEVICE_BUY just above; the delete route on the next line shares the
     * equipment/equipment prefix.
     */
    String UPDATA_RELEASE_DEVICE = HOST + "equipment/equipment/update";
    String TO_DELETE_RELEASE_DEVICE = HOST + "equipment/equipment/delete";

    //    删除简历
    String DELETE_RESUMENT = HOST + "resume/resume/delete";
    /**
     * Same path as DELETE_RESUMENT just above.
     */
    String TO_DELETE_RELEASE_RESUME = HOST + "resume/resume/delete";
    //    设置简历是否公开
    String SET_RESUMENT_PUBLIC = HOST + "personalResume/resume/isPublic";
    //    更新简历
    String UPDATA_RESUMENT = HOST + "personalResume/resume/update";
    //    获取简历详情
    String GET_RESUMENT_DETAIL = HOST + "personalResume/resume/detail";
    //    去申请工程
    String APPLY_ENGINEERING = HOST + "project/apply";
    //    获取收货地址详情
    String GET_RECEIVE_ADDRESS_DETAIL = HOST + "receiveAddress/receiveAddress/detail";
    //    提交订单
    String SUBMIT_ORDER = HOST + "mall/submitOrder";
    //    获取收货地址列表
    String RECEIVE_ADDRESS_LIST = HOST + "receiveAddress/receiveAddressList";
    //    设置默认收货地址
    String SET_DEFAULT_RECEIVE_ADDRESS = HOST + "receiveAddress/setDefaultReceiveAddress";
    //    新增或编辑收货地址
    String SAVE_RECEIVE_ADDRESS = HOST + "receiveAddress/addOrEditReceiveAddress";
    //    删除工作经历
    String DELETE_WORK_EXPERIENCE = HOST + "personalResume/resume/delResumeExperience";
    //    查询用户工种
    String UPDATE_CATEGORY_LIST = HOST + "workType/queryByUser";
    /**
     * Shares workType with UPDATE_CATEGORY_LIST and SAVE_CATEGORY_LIST, with getUserWork as its
     * last segment.
     */
    String GET_USER_WORK_TYPE = HOST + "workType/getUserWork";
    //    举报
    String REQUEST_REPORT = HOST + "common/report";
    //    收藏
    String REQUEST_COLLECT = HOST + "userCollection/collect";
    //    取消收藏
    String QUIT_COLLECTION = HOST + "userCollection/delCollect";
    //    查询公共简历列表
    String GET_RESUME_ALL = HOST + "resume/queryCommonResumeList";
    //    获取简历详情
    String GET_RESUME_DETAIL = HOST + "resume/resume/detail";

    //获取省列表
    String GET_PROVINCE_LIST = HOST + "common/address/Province/list";
    //获取市区列表
    String GET_CITY_LIST = HOST + "common/address/City";
    //获取县城列表
    String GET_AREA_LIST = HOST + "common/address/Area";

    /**
     * This constant and the next hold the same my/person/shutDownAccount path.
     */
    String WRITE_OFF_ACCOUNTS = HOST + "my/person/shutDownAccount";
    String DELECT_ACCOUNT = HOST + "my/person/shutDownAccount";
    /**
     * Together with the next two constants, these are lookup routes under mt/public, the same
     * prefix as GET_MT_EDUCATION_TYPE earlier.
     */
    String GET_MT_ENGINEERING_TYPE = HOST + "mt/public/engineeringType";
    String GET_MT_ENGINEERING_PACKAGE_TYPE = HOST + "mt/public/projectPackageFormType";
    String GET_MT_FUNCTION_PACKAGE = HOST + "mt/public/functionPackageType";
    /**
     * The um/base counterparts of the mt/public bond-refund routes declared earlier.
     */
    String GET_TENDER_BOND_REFUND_DETAIL = HOST + "um/base/getTenderingBondRefundDetail";
    String GET_BID_BOND_REFUND_DETAIL = HOST + "um/base/getBidBondRefundDetail";
    /**
     * Sits under fc/functionPackage with GET_RC_FUNCTION_PACKAGE and GET_FUNCTION_LIST. The
     * activity routes use fc/functionPackageActivity instead.
     */
    String GET_PURCHASE_FUNCTION = HOST + "fc/functionPackage/purchaseFunction";
    String GET_RC_FUNCTION_PACKAGE = HOST + "fc/functionPackage/getFunctionInfo";
    //    获取分享配置
    String GET_RC_SHARE_CONFIG = HOST + "rc/userRecommend/shareConfig";
    //获取我的数据信息
    String GET_RC_MY_DATA_INFO = HOST + "um/base/getMyDataInfo";
    //    推荐注册佣金信息
    String GET_USER_RECOMMEND_REG_INFO = HOST + "rc/userRecommend/regCommissionInfo";
    //    推荐注册佣金申请
    String GET_USER_RECOMMEND_REG_APPLY = HOST + "rc/userRecommend/regCommissionApply";
    //    推荐注册佣金申请列表
    String GET_USER_RECOMMEND_REG_APPLY_LIST = HOST + "rc/userRecommend/regCommissionApplyList";
    //推荐信息
    String GET_USER_RECOMMEND_INFO = HOST + "rc/userRecommend/info";
    /**
     * A third route under fc/functionPackage, ending in functionList.
     */
    String GET_FUNCTION_LIST = HOST + "fc/functionPackage/functionList";
    //    获取加入联盟的支付码
    String GET_JOIN_CREATE_PAYMENT = HOST + "join/createStarFirePaymentId";
    //    获取加入联盟的支付码
    String GET_JOIN_CREATE_COMMISSIONER_PAYMENT = HOST + "join/createStarCommissionerPaymentId";
    //    获取加入联盟的支付码
    String GET_JOINSPARK_CREATE_PAYMENT = HOST + "join/createStarSuperPackPaymentId";
    /**
     * Shares join with the three payment-id routes above but ends in joinStarFireForBuy.
     */
    String GET_AU_JOIN_MEMBER = HOST + "join/joinStarFireForBuy";
    String GET_USER_RECOMMEND_LIST = HOST + "rc/userRecommend/list";
    String GET_USER_RECOMMEND_DETAIL_LIST = HOST + "rc/userRecommend/commissionDetailList";
    /**
     * Ends in userCashDetail. GET_CORN_BALANCE_DETAIL below uses userCornDetail under the same
     * userAssets prefix.
     */
    String GET_BALANCE_DETAIL = HOST + "userAssets/userCashDetail";
    String GET_ACTIVITY_HOME = HOST + "fc/functionPackageActivity/activityHome";
    String GET_ACTIVITY_FUNCTION = HOST + "fc/functionPackageActivity/purchaseActivity";
    /**
     * The four au/authentication routes form info and submit pairs for person and enterprise.
     */
    String GET_AU_PERSON_INFO = HOST + "au/authentication/personInfo";
    String GET_AU_PERSON_SUBMIT = HOST + "au/authentication/personSubmit";
    String GET_AU_ENTERPRISE_INFO = HOST + "au/authentication/enterpriseInfo";
    String GET_AU_ENTERPRISE_SUBMIT = HOST + "au/authentication/enterpriseSubmit";
    String GET_CORN_BALANCE_DETAIL = HOST + "userAssets/userCornDetail";
    String GET_SIGN_IN_DAY = HOST + "signIn/signIn";
    String GET_CONSTRUCTION_DETAIL = HOST + "team/teamInfo/detail";//施工队详情
    /**
     * This route and the next two read update details for self-building, design and material
     * listings, each under its own mt prefix.
     */
    String GET_BUILD_UPDATE_DETAIL = HOST + "mt/selfBuildingInformation/getSelfBuildingUpdateDetail";
    String GET_DESIGN_UPDATE_DETAIL = HOST + "mt/projectDesign/getDesignUpdateDetail";
    String GET_MATERIAL_UPDATE_DETAIL = HOST + "mt/projectInformation/getInformationUpdateDetail";

    //我的招标-投标列表详情
    String GET_MT_TENDERING_BID_LIST_DETAIL = HOST + "mt/myTendering/bidListDetail";


                                                /*************************自建需求**********************************/
    String GET_MT_PROJECT_BUILDING_PUBLISH = HOST + "mt/selfBuildingInformation/publish";
    /**
     * The self-building block spreads over mt/selfBuildingInformation, mt/myBid, mt/myTendering
     * and mt/payment, the same split as the design and material blocks.
     */
    String GET_MT_PROJECT_BUILDING_PUBLISH_CONTACT = HOST + "mt/myBid/getPublishContactForSelfBuilding";
    String GET_MT_PROJECT_SINGLE_BUILDING_BID = HOST + "mt/payment/createSingleChargeOfBidSelfBuilding";
    String GET_MT_PROJECT_DEPOSIT_BUILDING_BID = HOST + "mt/payment/createChargeSelfBuildingOfBidDeposit";
    String GET_MT_PROJECT_BUILDING_LIST = HOST + "mt/selfBuildingInformation/list";
    String GET_MT_TENDER_PROJECT_BUILDING_LIST = HOST + "mt/myTendering/mySelfBuildingList";
    String GET_MT_TENDER_PROJECT_BUILDING_DETAIL = HOST + "mt/myTendering/selfBuildingBidListDetail";
    /**
     * Differs from the previous constant only by the trailing 2, so the two are separate routes.
     */
    String GET_MT_TENDER_PROJECT_BUILDING_DETAIL_LIST = HOST + "mt/myTendering/selfBuildingBidListDetail2";
    String GET_MT_TENDER_PUSHER_BUILDING_CONFIRM = HOST + "mt/myTendering/selfBuildingConfirmContract";
    String GET_MT_PROJECT_BUILDING_DETAIL = HOST + "mt/selfBuildingInformation/detail";
    String GET_MT_PROJECT_BUILDING_PACKAGE = HOST + "mt/public/selfbuildingPackageContentType";
    String GET_MT_PROJECT_BUILDING_TENDER_DETAIL = HOST + "mt/myTendering/selfBuildingListBidDetail";
    String GET_MT_PROJECT_BUILDING_BOND_DETAIL = HOST + "mt/selfBuildingInformation/getBondPriceDetail";
    String GET_MT_PROJECT_BUILD_BID_LIST = HOST + "mt/myBid/myBidSelfBuildingList";
    String GET_MT_PROJECT_BUILDING_BID_DETAIL = HOST + "mt/myBid/selfBuildingBidDetail";
    String GET_MT_PROJECT_BUILDING_DELETE_BID = HOST + "mt/myBid/delteMyBidForSelfBuilding";
    String GET_MT_PROJECT_BUILDING_CANCEL_BID = HOST + "mt/myBid/cancelBidForSelfBuilding";
    String GET_MT_PROJECT_BUILDING_BID = HOST + "mt/selfBuildingInformation/bid";
    String GET_MT_PAYMENT_SINGLE_BUILDING_AGREE = HOST + "mt/payment/createSingleChargeOfBidSelfBuildingAgree";
    String GET_MT_PAYMENT_BUILDING_AGREE_DEPOSIT = HOST + "mt/payment/createChargeOfBidSelfBuildingAgreeDeposit";
    String GET_MT_PAYMENT_BOND_AGREE_BUILDING_DETAIL = HOST + "mt/myTendering/getAgreeBondPriceSelfBuilding";
    /**
     * The self-building confirm route under mt/myBid, named with a ForSelfBuilding suffix like the
     * technology routes.
     */
    String GET_MT_BID_BIDER_BUILDING_CONFIRM = HOST + "mt/myBid/biderConfirmContractForSelfBuilding";


    /**************************项目设计需求*******************************************/
    String GET_MT_TENDER_PROJECT_DESIGN_DETAIL_LIST = HOST + "mt/myTendering/projectDesignBidList";
    /**
     * Under mt/myTendering. The three after it add the design agree charge pair under mt/payment
     * and the agree bond detail.
     */
    String GET_MT_PAYMENT_SINGLE_DESIGN_AGREE = HOST + "mt/payment/createSingleChargeOfBidProjectDesignAgree";
    String GET_MT_PAYMENT_DESIGN_AGREE_DEPOSIT = HOST + "mt/payment/createChargeOfBidProjectDesignAgreeDeposit";
    String GET_MT_PAYMENT_BOND_DESIGN_AGREE_DETAIL = HOST + "mt/myTendering/getAgreeBondPriceDesignDetail";
    String GET_MT_BID_BIDER_DESIGN_CONFIRM = HOST + "mt/myBid/projectDesignBidConfirmSign";
    /**
     * This constant and the next form the design bid charge pair under mt/payment, matching the
     * single-and-deposit pattern used for the other blocks.
     */
    String GET_MT_PROJECT_SINGLE_DESIGN_BID = HOST + "mt/payment/createSingleChargeOfBidProjectDesign";
    String GET_MT_PROJECT_DEPOSIT_DESIGN_BID = HOST + "mt/payment/createChargeOfDesignBidDeposit";


    /*************************技术需求******************/
    String GET_MT_PROJECT_TECHNOLOGY_TENDER_DETAIL = HOST + "mt/myTendering/technologyListBidDetail";
    /**
     * This constant and the next form the technology agree charge pair under mt/payment.
     */
    String GET_MT_PAYMENT_SINGLE_TECHNOLOGY_AGREE = HOST + "mt/payment/createSingleChargeOfBidTechnologyAgree";
    String GET_MT_PAYMENT_TECHNOLOGY_AGREE_DEPOSIT = HOST + "mt/payment/createChargeOfBidTechnologyAgreeDeposit";
    String GET_MT_PAYMENT_BOND_AGREE_TECHNOLOGY_DETAIL = HOST + "mt/myTendering/getAgreeBondPriceTechnology";
    String GET_MT_BID_BIDER_TECHNOLOGY_CONFIRM = HOST + "mt/myBid/biderConfirmContractForTechnology";

    /******************************************************资料需求*****************************************/
    String GET_MT_PAYMENT_SINGLE_MATERIAL_AGREE = HOST + "mt/payment/createSingleChargeOfBidProjectInformationAgree";
    /**
     * Completes the material agree charge pair that the previous line begins.
     */
    String GET_MT_PAYMENT_MATERIAL_AGREE_DEPOSIT = HOST + "mt/payment/createChargeOfBidProjectInformationAgreeDeposit";


    //获取个人简历列表
    String GET_MT_PERSON_TEAM_RESUME_LIST = HOST + "mt/persionResume/list";
    //获取个人简历详情
    String GET_MT_PERSON_TEAM_RESUME_DETAIL = HOST + "mt/persionResume/detail";
    //获取联系电话
    String GET_MT_RECRUIT_PHONE = HOST + "mt/projectRecruitment/getMobilePhone";
    //获取人员的联系方式
    String GET_MT_PERSON_TEAM_CONTACT_INFO = HOST + "mt/persionResume/getPersionResumeContactInfo";
    /**
     * A single-charge route under mt/payment, grouped with the resume contact routes around it.
     */
    String GET_MT_WORK_TEAM_SINGLE_CHARGE = HOST + "mt/payment/createSingleChargeOfgetInformation";
    String GET_MT_WORK_TEAM_CONTACT_INFO = HOST + "mt/workteamResume/getWorkteamResumeContactInfo";
    /**
     * Reads contact information under mt/constructionteamResume. Its personal and work-team
     * counterparts use mt/persionResume and mt/workteamResume.
     */
    String GET_MT_CONSTRUCTION_TEAM_CONTACT_INFO = HOST + "mt/constructionteamResume/getConstructionteamResumeContactInfo";
    //获取班组简历详情
    String GET_MT_WORK_TEAM_RESUME_DETAIL = HOST + "mt/workteamResume/detail";
    //发布个人简历
    String GET_MT_PERSON_RESUME_PUBLISH = HOST + "mt/persionResume/publish";
    //发布班组简历
    String GET_MT_TEAM_RESUME_PUBLISH = HOST + "mt/workteamResume/publish";
    //获取项目招聘列表
    String GET_MT_PROJECT_RECRUIT_LIST = HOST + "mt/persionResume/getRecruitmentList";
    //发送工作邀请
    String GET_MT_PROJECT_SEND_INVITE = HOST + "mt/persionResume/sendWorkInvite";
    //获取施工队简历列表
    String GET_MT_CONSTRUCTION_TEAM_RESUME_LIST = HOST + "mt/constructionteamResume/list";
    //获取施工队简历详情
    String GET_MT_CONSTRUCTION_TEAM_RESUME_DETAIL = HOST + "mt/constructionteamResume/detail";
    //发布施工队简历
    String GET_MT_CONSTRUCTION_RESUME_PUBLISH = HOST + "mt/constructionteamResume/publish";
    //获取班组简历列表
    String GET_MT_WORK_TEAM_RESUME_LIST = HOST + "mt/workteamResume/list";
    /**
     * Shares mt/projectRecruitment with the other recruitment routes, with
     * getRecruitmentUpdateDetail as its last segment.
     */
    String GET_MT_PROJECT_RECRUITMENT_UPDATE_DETAIL = HOST + "mt/projectRecruitment/getRecruitmentUpdateDetail";

    /*********************************投递简历*************************************************/

    //获取投递简历列表
    String GET_MT_RESUME_DELIVERY_LIST = HOST + "mt/myResume/getDeliveryRecordList";
    //获取我的招聘列表
    String GET_MT_TALENT_RECRUIT_LIST = HOST + "mt/myRecruit/myRecruitList";
    //投递简历
    String GET_MT_RESUME_DELIVERY = HOST + "mt/resumeDelivery/delivery";
    //获取工作邀请列表
    String GET_MT_RESUME_INVITE_LIST = HOST + "mt/myResume/jobInviteList";
    //获取我的个人简历详情
    String GET_MT_RESUME_MY_PERSON_RESUME_DETAIL = HOST + "mt/myResume/myPersionResumeDetail";
    //获取简历列表
    String GET_MT_RESUME_LIST = HOST + "mt/myResume/list";
    //删除简历
    String GET_MT_RESUME_SET_DELETE = HOST + "mt/myResume/deleteMyResume";
    //设置为默认简历
    String GET_MT_RESUME_SET_DEFAULT = HOST + "mt/myResume/setDefaultResume";
    //获取我的班组简历详情
    String GET_MT_RESUME_MY_TEAM_RESUME_DETAIL = HOST + "mt/myResume/myWorkteamResumeDetail";
    //获取我的施工队简历详情
    String GET_MT_RESUME_MY_CONSTRUCTION_RESUME_DETAIL = HOST + "mt/myResume/myConstructionteamResumeDetail";

    /***************************************************招聘信息***********************************************************/
    String GET_MT_RECRUIT_SINGLE_PAY = HOST + "mt/payment/createSingleProjectRecruitment";
    /**
     * Starts the mt/myRecruit routes that follow, apart from the single-charge route on the line
     * above, which uses mt/payment.
     */
    String GET_MT_RECRUIT_GET_DELIVERY_LIST = HOST + "mt/myRecruit/getDeliveryNum";
    //    获取联系记录列表
    String GET_MT_RECRUIT_CONTACT_RECORD_LIST = HOST + "mt/myRecruit/getContactRecordList/";
    //获取邀请记录列表
    String GET_MT_RECRUIT_INVITE_RECORD_LIST = HOST + "mt/myRecruit/inviteRecordList";
    //获取应聘者简历列表
    String GET_MT_RECRUIT_APPLICANT_RESUME_LIST = HOST + "mt/myRecruit/applicantResumeList";
    //同意应聘者
    String GET_MT_RECRUIT_AGREE_APPLICANT = HOST + "mt/myRecruit/agreeApplicant";
    /**
     * The refuse route matching GET_MT_RECRUIT_AGREE_APPLICANT above, under the same mt/myRecruit
     * prefix.
     */
    String GET_MT_RECRUIT_REFUSE_APPLICANT = HOST + "mt/myRecruit/refuseApplicant";
    /**
     * Under mt/myRecruit, with stopRecruit as its last segment.
     */
    String GET_MT_RECRUIT_STOP = HOST + "mt/myRecruit/stopRecruit";
    /**
     * A lookup under mt/public, like the other public type routes.
     */
    String GET_MT_RECRUIT_ACCOMMODTYPE = HOST + "mt/public/getRecruitAccommodType";
    /**
     * Ends in address, a different route from GET_MT_PROJECT_RECRUITMENT_ADDRESS, which ends in
     * getAddress.
     */
    String GET_MT_PROJECT_RECRUITMENT_UP_ADDRESS = HOST + "mt/projectRecruitment/address";

    /**
     * Charges under mt/payment, paired by name with the agree-applicant route under mt/myRecruit.
     */
    String GET_MT_WORK_TEAM_SINGLE_CHARGE_APPLICANT = HOST + "mt/payment/createSingleChargeOfAgreeApplicant";

    //获取电话招聘列表
    String GET_PHONE_RECRUITMENT_LIST = HOST+"mt/projectRecruitment/getPhoneRecruitmentlist";

    /**
     * Complaint reasons for the cp and mt families. The um/base versions sit near the top of the
     * interface.
     */
    String GET_CP_BASE_COMPLAINT_REASON_LIST = HOST + "cp/base/complaintReasonList";
    String GET_MT_APPEAL_COMPLAINT_REASON_LIST = HOST + "mt/appeal/complaintReasonList";

    /**
     * The submit routes for cp/base and mt/appeal, sharing their final segment with
     * GET_UM_BASE_SUBMIT_COMPLAINT.
     */
    String GET_CP_BASE_SUBMIT_COMPLAINT = HOST + "cp/base/submitComplaint";
    String GET_MT_APPEAL_SUBMIT_COMPLAINT = HOST + "mt/appeal/submitComplaint";

    //投诉详情
    String GET_CP_BASE_COMPLAINT_DETAIL = HOST + "cp/base/complaintDetail";
    /**
     * Each of the three families, um/base, cp/base and mt/appeal, has both complaintDetail and
     * complaintInfo as separate routes.
     */
    String GET_CP_BASE_COMPLAINT_INFO = HOST + "cp/base/complaintInfo";
    String GET_MT_APPEAL_COMPLAINT_DETAIL = HOST + "mt/appeal/complaintDetail";
    /**
     * The last constant. Across the three families the four final segments are
     * complaintReasonList, submitComplaint, complaintDetail and complaintInfo.
     */
    String GET_MT_APPEAL_COMPLAINT_INFO = HOST + "mt/appeal/complaintInfo";

}
