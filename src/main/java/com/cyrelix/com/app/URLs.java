/*
 * Holds the app's server endpoint strings as compile-time constants: two absolute base addresses
 * and many relative request paths. The paths have no leading slash, and both bases end with one,
 * so a base followed directly by a path forms a full address. The paths come in three styles: flat
 * names ending in .do; .do names under a version prefix such as v2/ or v3/; and slash-separated
 * routes with no suffix under prefixes like app/, capi/, live/ or red/rain/. Every field is a
 * static final String set from a literal, so the compiler copies each value into any class that
 * reads it.
 */
package com.cyrelix.com.app;

/**
 * No instance state exists, and members are read statically, e.g. URLs.addCart. Editing a value
 * means rebuilding every class that reads it, because the literal is inlined there at compile
 * time.
 */
public class URLs {
    //线上服务器地址
    public static final String BASE_URL_MAIN_TEST = "https://api.mall-service.example/mall/app/";
    /**
     * Second base address, which also ends in a slash. Nothing in this class ties any path to this
     * base or to the main one, so the pairing must be checked wherever a request is built.
     */
    public static final String BASE_WECHAT_URL = "https://wechat.mall-service.example/mall/";


    /**
     * Flat paths are a bare name plus .do, with no version or module prefix, so they sit directly
     * under whichever base they are appended to.
     */
    public static final String queryProductList = "queryProductList.do";
    public static final String queryProdSpecList = "queryProdSpecList.do";
    /**
     * The version prefix is part of the value. This path resolves one level deeper than the flat
     * ones, under v3/, and the V3 also appears in the file name.
     */
    public static final String queryMallCartListSplitByProdV3 = "v3/queryMallCartListSplitByProdV3.do"; //V3 获取购物车列表
    public static final String queryProdDetail = "queryProdDetail.do";
    /**
     * Coexists with queryProdDetail. The two differ in both prefix and file name, so switching a
     * caller from one to the other changes the server route, not just a parameter.
     */
    public static final String queryProdDetailV3 = "v3/queryProdDetailV3.do";
    public static final String addCart = "addCart.do";
    public static final String addGoodsNumByNum = "addGoodsNumByNum.do";
    public static final String queryCartList = "queryCartList.do";
    public static final String queryAddressList = "queryAddressList.do";
    public static final String orderConfirm = "orderConfirm.do";
    /**
     * The value points at the v6 route, file orderConfirmV6.do, while the constant name says V3.
     * Read the string, not the name, to know which route is requested.
     */
    public static final String orderConfirmV3 = "v6/orderConfirmV6.do"; //V3 确认订单里的商品
    public static final String queryCartProdNum = "queryCartProdNum.do";
    public static final String queryMallClassify = "queryMallClassify.do";
    public static final String queryMallIndex = "queryMallIndex.do";
    public static final String removeProdFromCart = "removeProdFromCart.do";
    public static final String editAddress = "editAddress.do";
    public static final String addAddress = "addAddress.do";
    public static final String delAddress = "delAddress.do";
    public static final String orderGenerate = "orderGenerate.do";
    /**
     * The value is under v5/ with file orderGenerateV5.do, while the name says V3. The route
     * actually requested is the one spelled in the string.
     */
    public static final String orderGenerateV3 = "v5/orderGenerateV5.do"; //V3 确认订单商品去结算
    public static final String queryOrderDetail = "queryOrderDetail.do";
    /**
     * Three order-detail routes exist side by side: one with no prefix, this v2/ one with the same
     * file name, and a v3/ one with a V3 file name. Only the prefix separates this value from
     * queryOrderDetail.
     */
    public static final String queryOrderDetailv2 = "v2/queryOrderDetail.do";
    public static final String queryOrderDetailv3 = "v3/queryOrderDetailV3.do";
    /**
     * The constant name and the route differ, since the value is searchMyOrderList.do. A text
     * search for the route will not turn up this name.
     */
    public static final String queryOrderListByStatus = "searchMyOrderList.do";
    public static final String queryUserCommon = "queryUserCommon.do";
    public static final String myGiftList = "myGiftList.do";
    public static final String queryMyInfo = "queryMyInfo.do";
    public static final String queryMyInfoV3 = "v3/queryMyInfoV3.do";
    public static final String queryAppCenterInfo = "queryAppCenterInfo.do";
    public static final String queryUnpayGroupActivityOrder = "queryUnpayGroupActivityOrder.do";
    public static final String addOrReduceGoodsFromCart = "addOrReduceGoodsFromCart.do";
    public static final String writeInfo = "writeInfo.do";
    public static final String getHotPhone = "getHotPhone.do";
    public static final String queryBalanceLogList = "queryBalanceLogList.do";
    public static final String sendSms = "sendSms.do";
    public static final String queryRecAdvertisementPic = "queryRecAdvertisementPic.do";
    public static final String feedBack = "feedBack.do";
    public static final String queryVersionUpdate = "queryVersionUpdate.do";
    public static final String confirmReceiveGoods = "confirmReceiveGoods.do";
    /**
     * The value sits under v2/ although the constant name carries no version.
     */
    public static final String confirmTradeSplitOrder = "v2/confirmTradeSplitOrder.do";
    public static final String queryGroupBuyList = "queryGroupBuyList.do";
    public static final String writeExpressDeliveryInfo = "writeExpressDeliveryInfo.do";
    public static final String orderItemRefundV2 = "v2/orderItemRefundV2.do";
    public static final String orderItemRefundV3 = "v3/orderItemRefundV3.do";
    public static final String queryOrderRefundList = "v2/queryOrderRefundList.do";
    public static final String queryOrderRefundListV3 = "v3/queryOrderRefundListV3.do";  //V3退货退款
    public static final String queryOrderRefundDetail = "queryOrderRefundDetail.do";
    /**
     * The V3 detail route uses its own file name, queryAppReturnOrderDetailV3.do, rather than a V3
     * form of queryOrderRefundDetail.
     */
    public static final String queryOrderRefundDetailV3 = "v3/queryAppReturnOrderDetailV3.do";
    public static final String queryInviteToken = "queryInviteToken.do";
    public static final String depositAmount = "depositAmount.do";
    public static final String queryDepositResult = "queryDepositResult.do";
    public static final String myCommission = "myCommission.do";
    public static final String imgUploadForAndroid = "imgUploadForAndroid.do";
    public static final String imgUpload = "imgUpload.do";
    public static final String queryNoticeList = "queryNoticeList.do";
    public static final String queryNoticeDetail = "queryNoticeDetail.do";
    public static final String updateHeadImgUrl = "updateHeadImgUrl.do";
    public static final String queryIndexV3 = "v3/queryIndexV3.do";  //V3首页  商品列表展示
    public static final String queryIndexMsg = "v3/queryIndexMsg.do";
    /**
     * This value and the next have no .do suffix and no prefix, so each resolves to the bare name
     * directly under whichever base it is joined to.
     */
    public static final String queryInviteFriendInfo = "queryInviteFriendInfo";
    public static final String queryInviteFriendDetailLog = "queryInviteFriendDetailLog";
    public static final String queryProdCollectionList = "queryProdCollectionList.do";
    public static final String newUserRegister = "newUserRegister.do";
    public static final String orderWxAppPay = "orderWxAppPay.do";
    public static final String orderAliPay = "orderAliPay.do";         //支付宝支付
    public static final String removeProdCollection = "removeProdCollection.do";
    public static final String updateJobPopup = "updateJobPopup.do";
    public static final String getHomePropUp = "getHomePropUp.do";
    public static final String mallProdCollection = "mallProdCollection.do";
    public static final String cancelTradeOrder = "cancelTradeOrder.do";
    public static final String appShareProduct = "appShareProduct.do";
    public static final String queryTransportInfo = "queryTransportInfo.do";
    public static final String queryOrderResult = "queryOrderResult.do";
    public static final String queryTradeSplitOrderExpressInfo = "v2/queryTradeSplitOrderExpressInfo.do";
    /**
     * The name ends in a bare 3, while the value carries both the v3/ prefix and a V3 file suffix.
     */
    public static final String queryTradeSplitOrderExpressInfo3 = "v3/queryTradeSplitOrderExpressInfoV3.do";
    public static final String fullInUserReturnGoodsInfo = "v2/fullInUserReturnGoodsInfo.do";
    public static final String fullInUserReturnGoodsInfoV3 = "v3/fullInUserReturnGoodsInfoV3.do";
    public static final String queryReturnOrderIdList = "v3/queryReturnOrderIdList.do";
    public static final String queryGroupBuyDetail = "queryGroupBuyDetail.do";
    public static final String repurchase = "repurchase.do";
    public static final String phoneLogin = "phoneLogin.do";
    public static final String loginByPwd = "loginByPwd.do";
    public static final String isUseHomePropUp = "isUseHomePropUp.do";
    public static final String queryLimitedTimeActivity = "queryLimitedTimeActivity.do";
    public static final String myPoint = "myPoint.do";
    public static final String balancePay = "balancePay.do";
    public static final String queryLimitedTimeActivityProdList = "queryLimitedTimeActivityProdList.do";
    /**
     * First of the slash-separated routes in this block. It has no suffix and an app/index/
     * prefix, the same style as the grouped home-page routes further down.
     */
    public static final String getArticleDetail = "app/index/getArticleDetail";
    public static final String resetPayPwd = "resetPayPwd.do";
    public static final String queryKdInfoForReturnOrder = "v3/queryKdInfoForReturnOrder.do";
    public static final String getSevenDayUpdateProductsClassifyByType = "app/index/getSevenDayUpdateProductsClassifyByType";
    public static final String listInviteRank = "app/listInviteRank";
    public static final String getHtyAppIndex = "app/index/getHtyAppIndex";
    public static final String queryProductListForCondition = "queryProductListForCondition.do";
    public static final String queryProductListForConditionV3 = "v3/queryProductListForConditionV3.do";
    public static final String queryClassifyByParentV3 = "v3/queryClassifyByParentV3.do";
    public static final String addbankcard = "addbankcard.do";
    public static final String queryParentProductByLimitProductCode = "v3/queryParentProductByLimitProductCode.do";
    /**
     * The weChat part of these names appears only in the constant names. Each value in this run is
     * an app/ route without .do, with no matching prefix in the string.
     */
    public static final String weChatLogin = "app/wechatLogin";
    public static final String weChatListReturnProduct = "app/listReturnProduct";
    public static final String weChatGetUserAccountInfo = "app/getUserAccountInfo";
    public static final String weChatPageUserAccountLog = "app/pageUserAccountLog";
    /**
     * This value nests deeper than its neighbours, under app/v2/ali/, and its last segment,
     * withdraw, is not derived from the constant name.
     */
    public static final String weChatWithdrawForCommission = "app/v2/ali/withdraw";
    public static final String weChatPageUserAccountCashOut = "app/pageUserAccountCashOut";
    /**
     * The route ends in V3 while the constant name has no version, so the name alone does not
     * reveal which revision is called.
     */
    public static final String weChatPageUserPendingEntryAmount = "app/pageUserPendingEntryAmountV3";
    public static final String weChatPageOrderList = "app/pageOrderLitBtStatus";
    public static final String weChatGetOrderDetails = "app/getOrderDetail";
    public static final String weChatGenerateOrder = "app/generateOrder";
    public static final String weChatPageReturnOrder = "app/pageReturnOrder";
    public static final String weChatGetReturnOrderDetail = "app/getReturnOrderDetail";
    public static final String weChatGenerateReturnOrder = "app/generateReturnOrder";
    public static final String weChatGetOrderPaySuccess = "app/getOrderPaySuccess";
    public static final String weChatConfirmOrder = "app/confirmOrder";
    public static final String weChatCancelTradeOrder = "app/cancelTradeOrder";
    public static final String weChatFinishTradeOrder = "app/finishTradeOrder";
    public static final String weChatFullInUserReturnGoodsInfo = "app/fullInUserReturnGoodsInfo";
    public static final String weChatQueryKdInfo = "app/queryKdInfo";
    public static final String getWalletInfo = "getWalletInfo.do";
    public static final String getWalletAmount = "getWalletAmount.do";
    public static final String fogetLoginPwd = "fogetLoginPwd.do";
    public static final String resetLoginPwd = "resetLoginPwd.do";
    public static final String withdrawForCommission = "withdrawForCommission.do";

    //登录注册
    public static final String phoneCheck = "v3/app/login/check";
    public static final String register = "v3/app/login/register";
    public static final String loginOut = "v3/app/login/out";
    public static final String registerWrite = "v3/app/login/write";
    public static final String phoneLoginV2 = "v3/app/login/phone";
    public static final String passwordLoginV2 = "v3/app/login/password";
    public static final String userstatus = "v3/app/login/userstatus";
    /**
     * The account removal route ends in del and shares the login prefix with the routes above, so
     * moving that prefix means editing each of these constants.
     */
    public static final String cancelAccount = "v3/app/login/del";

    // 红雨活动接口
    public static final String redRainListReward = "red/rain/list/reward"; // 奖品配置列表
    public static final String redRainGetNum = "red/rain/get/num"; // 查看活动次数
    public static final String redRainClick = "red/rain/click"; // 点击&领取
    /**
     * Here v2 is a trailing segment after the action, unlike the leading v2/ prefix on the older
     * .do routes.
     */
    public static final String redRainShare = "red/rain/share/v2"; // 微信分享成功接口
    public static final String redRainAddChange = "red/rain/add/chance/v2"; // 微信群分享
    /**
     * Three index routes close this block. V4 and V2 appear as suffixes inside the last segment,
     * while the plain popup route carries none.
     */
    public static final String listClassifyV4 = "app/index/listClassifyV4";
    public static final String queryPopupV2 = "app/index/popupV2";
    public static final String queryPopupByUserId = "app/index/popup";

    /**
     * Settings routes continue after setting/app/ with set/ or get/, so the verb is a path segment
     * rather than part of the file name.
     */
    public static final String aliaccount = "setting/app/set/aliaccount"; // 设置支付宝账号
    public static final String inviter = "setting/app/set/inviter"; // 设置邀请人
    public static final String qualification = "setting/app/get/qualification"; // 用户信息
    public static final String shopname = "setting/app/set/shopname"; // 设置店铺昵称
    public static final String personal = "setting/app/get/personal"; // 个人信息
    public static final String bindWeiDianTF = "app/userBindWeidianTF";
    public static final String weidianOpen = "app/v2/weidianOpen";

    //微信小程序

//ERP对接导流到小程序接口
    public static final String weChatIndexSource = "appforweachat/index/source"; //erp选品来源
    /**
     * Same route as the one above with a last/ segment inserted before source.
     */
    public static final String weChatIndexLastSource = "appforweachat/index/last/source"; //erp选品来源


    public static final String weChatSourceList = "appforweachat/source/list"; //erp选品-选款-格式
    public static final String weChatSourceForwarding = "appforweachat/source/forwarding"; //转发到首页

    /**
     * Holds exactly the same value as weChatGoodList further down. Changing one of the two leaves
     * the other pointing at the old route.
     */
    public static final String weichatList = "appforweachat/prod/list"; //小程序-产品列表

    /**
     * Although it sits among the mini-program routes, this is a flat .do path like the early block
     * and resolves directly under the chosen base.
     */
    public static final String addOrReduceBatchCart = "addOrReduceBatchCart.do";

    public static final String weChatPlatformShelves = "appforweachat/platform/shelves"; //商品平台分类


    public static final String weChatHomeSetting = "appforweachat/index/setting"; //小程序环境配置 1 图片上传，2 文案排版
    public static final String weChatHomeShelves = "appforweachat/index/shelves"; //首页分类列表
    public static final String weChatHomeWeidian = "appforweachat/index/my/weidian"; //绑定微店
    public static final String weChatHomePrice = "appforweachat/index/set/price"; //设置全局加价
    public static final String weChatHomeInfo = "appforweachat/index/info"; //首页数据统计
    public static final String weChatHomeQrcode = "appforweachat/index/qrcode"; //首页二维码
    public static final String weChatHomeFileUpload = "appforweachat/index/fileUpload"; //上传图片
    public static final String weChatHomeOpen = "appforweachat/index/open"; //首页店铺开启关闭



    //商品管理

    public static final String weChatGoodList = "appforweachat/prod/list"; //商品列表
    public static final String weChatGoodProdTop = "appforweachat/prod/top"; //商品置顶
    public static final String weChatGoodProdMove = "appforweachat/prod/move"; //商品排序移动
    public static final String weChatGoodSoldOut = "appforweachat/prod/sold/out"; //商品下架
    /**
     * The action is spelled over three trailing segments, shelves/by/classify, after the shared
     * prod/ segment.
     */
    public static final String weChatGoodShelvesClassify = "appforweachat/prod/shelves/by/classify"; //根据二级分类上架
    public static final String weChatGoodParentClassify = "appforweachat/prod/first/classify"; //微店 一级分类
    public static final String weChatGoodSecondClassify = "appforweachat/prod/second/classify"; //微店 二级分类
    public static final String weChatGoodClassify = "appforweachat/prod/classify"; //平台分类
    public static final String weChatGoodProdDetail = "appforweachat/prod/detail"; //商品详情
    public static final String weChatGoodChangePrice = "appforweachat/prod/change/price"; //商品改价
    public static final String weChatGoodChangePriceByClassify = "appforweachat/prod/profit/by/classify"; //根据一级分类加价
    public static final String weChatGoodCustomerInfo = "appforweachat/customer/info"; //用户扩展信息完成
    public static final String weChatGoodRecommend = "appforweachat/prod/recommend"; //推荐到爆款
    public static final String weChatGoodCancelRecommend = "appforweachat/prod/cancel/recommend"; //取消推荐爆款
    public static final String weChatGoodRecommendList = "appforweachat/prod/recommend/list"; //爆款列表

    //云仓
    public static final String weChatPlatformChangePrice = "appforweachat/platform/profit"; //设置云仓加价
    public static final String weChatPlatformList = "appforweachat/platform/list"; //云仓列表

    public static final String weChatProdShare = "appforweachat/prod/share"; //分享商品到微店

    /**
     * Unlike every other field, this name starts with a capital letter, and the value keeps the
     * same capitalised file name before .do.
     */
    public static final String ApplicationForPartner = "ApplicationForPartner.do";   // 申请合伙人（公益站点）

    // 关注提醒

    public static final String addReminder = "app/product/add/reminder"; //添加关注提醒
    public static final String deleteReminder = "app/product/delete/reminder"; //移除关注提醒
    public static final String detailProduct = "app/product/detail"; //商品信息
    public static final String searchByPic = "app/product/search/byPic"; //以图搜商品


    public static final String returnInsurancePopup = "app/returnInsurancePopup"; //返佣插屏接口

    // 首页
    public static final String getHtyAppIndexClassify = "app/index/getHtyAppIndexClassify"; //首页查询产品分类列表
    public static final String getHtyAppIndexV2 = "app/index/getHtyAppIndexV2"; //新
    public static final String getTwentyFourHourHotProduct = "app/index/getTwentyFourHourHotProduct"; //24小时热卖产品列表
    public static final String pageSevenDayUpdateProductsByType = "app/index/pageSevenDayUpdateProductsByType"; //7天上新商品列表
    public static final String pageRecommendProductByClassify = "app/index/pageRecommendProductByClassify"; //推荐产品列表根据分类
    public static final String pageClassifyProducts = "app/index/pageClassifyProducts"; //新的分页接口
    public static final String pageArticle = "app/index/pageArticle"; //分页接口（文章列表）
    public static final String appIndexActivityBanner = "app/index/activity/banner";
    public static final String indexModelDetail = "app/index/modelDetail";
    public static final String indexModelShareInfo = "app/index/modelShareInfo";
    /**
     * The api/hot/ routes form a top-level tree separate from app/, shared only with the recharge
     * routes under api/.
     */
    public static final String apiHotProdList = "api/hot/prodList";
    public static final String apiHotWordList = "api/hot/wordList";

    // 购物车
    public static final String classifyOne = "app/classify/one"; //查询分类一级
    public static final String classifyTwo = "app/classify/two"; //查询分类二级
    public static final String classifyV2 = "app/classify/listClassifyV2"; //查询分类分级
    public static final String freeShipping = "app/cart/freeShipping"; //查询包邮信息
    /**
     * Holds the same value as weChatQueryKdInfo above, so both names reach one route.
     */
    public static final String appQueryKdInfo = "app/queryKdInfo"; //查询物流信息
    public static final String cleanCartStock = "app/cart/cleanCartStock"; // 清除缺货商品
    public static final String screenCartStock = "app/cart/screenCartStock"; // 缺货商品
    /**
     * A v3/ .do route whose file name, getMyInfo, lacks the V3 suffix that queryMyInfoV3 carries,
     * even though both share the v3/ prefix.
     */
    public static final String getMyInfoV3 = "v3/getMyInfo.do";
    public static final String couponNum = "app/coupon/num"; // 返佣卡劵及数量
    public static final String couponPage = "app/coupon/page"; // 领卡劵
    public static final String couponHistory = "app/coupon/history"; // 领卡劵历史

    // 商品页
    public static final String sizeProduct = "app/product/size"; // 商品页 规格
    public static final String indexNotify = "app/product/index/notify"; // 通知购买接口
    public static final String floatwindow = "app/index/floatwindow"; // 全局悬浮窗文本信息查询接口
    public static final String htyMyProfit = "app/my/center"; // 个人中心-推客收益，昨日预估收益等信息
    public static final String myPoster = "app/my/poster"; // 推客二维码


    // 活动展示
    public static final String activityAddCart = "activity/add/cart"; // 商品加入购物车

    // 充值
    public static final String apiRechargeView = "api/recharge/view";
    public static final String apiRechargePay = "api/recharge/pay";
    public static final String apiRechargePayRes = "api/recharge/pay/res";
    public static final String apiRechargeDetailPage = "api/recharge/detail/page";

    // 提货订单接口V3
    public static final String collageOrderPageList = "capi/collageOrder/pageList"; //提货订单分页列表
    public static final String appOrderDetail = "capi/collageOrder/orderDetail"; //提货订单详情
    public static final String appCancelOrder = "capi/collageOrder/cancelOrder"; //取消发货
    public static final String appSubmitRefundLogistics = "capi/collageOrderRefund/submitRefundLogistics"; //登记物流信息
    public static final String appUrgeSendGoods = "capi/collageOrder/urgeSendGoods"; //催发货
    public static final String appConfirmOrder = "capi/collageOrder/confirmOrder"; //确认收货
    public static final String appApplyRefundPage = "capi/collageOrder/applyRefundPage"; //获取退货信息（退货页面）
    public static final String appSubmitRefund = "capi/collageOrderRefund/submitRefund"; //申请退货接口
    public static final String appRefundList = "capi/collageOrderRefund/refundList"; //退货订单列表
    public static final String appRefundDetail = "capi/collageOrderRefund/refundDetail"; //退货详情
    public static final String appRefundPriceWhere = "capi/collageOrderRefund/refundPriceWhere"; //升级登记、补差价登记
    public static final String appCreateOrder = "capi/collageOrder/createOrder"; //桶酒提货，先生成订单返回id


    // 支付接口V3 获取支付参数
    public static final String appGetParam = "capi/collage/pay/getPayParam";
    public static final String appCheckOrderPay = "capi/collageOrder/checkOrderPay";
    public static final String appPayBalanceNotify = "capi/collage/pay/balance/notify"; //支付回调
    public static final String appFinishOrder = "capi/collageOrder/finishOrder"; //完成订单
    public static final String appCancelNoPayOrder = "capi/collageOrder/cancelNoPayOrder"; //取消未支付订单

    // 直播插件
    public static final String liveDetail = "live/url/detail"; // 根据房间号获取直播详情（rtmp，mp4）
    public static final String livePlayNos = "live/playNos"; // 根据房间号，获取直播间的观看人数
    public static final String liveGetImsMessage = "live/getImsMessage"; // 获取历史消息
    public static final String liveAddImsMessage = "live/addImsMessage";// 添加历史消息
    public static final String liveReport = "live/report"; // 举报主播
    public static final String liveAddWatch = "live/add/watch"; // 添加观看历史
    public static final String liveAddLike = "live/add/like";// 添加喜欢
    public static final String liveAddNotice = "live/add/notice";
    public static final String liveAddLiveNotice = "live/add/live/notice";
    public static final String liveImUserInfo = "live/im/userInfo"; // IM用户信息
    public static final String liveExplainProduct = "live/explain/products"; // 查询直播间的商品列表
    /**
     * This switches to the capi/collage/ tree, shared with the payment parameter route above,
     * although it is grouped with the live routes.
     */
    public static final String liveCollage = "capi/collage/list"; // 直播商品列表分页
    public static final String liveCollageProduct = "capi/collage/product"; // 直播商品详情
    public static final String liveCollageProductSize = "capi/collage/productSize"; // 直播商品规格
    /**
     * Shop routes use live/shop/ for status, login and open, while closing a room uses live/room/.
     * The paired actions therefore do not share a parent segment.
     */
    public static final String shopStatus = "live/shop/live/status"; // 直播间是否创建 true：已创建，false：未创建
    public static final String shopLogin = "live/shop/login"; // 直播间登录
    public static final String shopOpen = "live/shop/live/open"; // 创建直播间
    public static final String roomClose = "live/room/close"; // 关闭直播间
    public static final String livePreviewDetail = "live/preview/detail"; // 根据房间号获取预览直播详情（rtmp，mp4）
    public static final String liveList = "live/list"; // 直播列表
    public static final String livePreviewProdList = "live/preview/prodList"; // 拥有直播权限的商家-直播商品预览
    /**
     * Room creation and the room's IM signature both sit under live/room/, the signature nested
     * one level deeper at im/sig.
     */
    public static final String roomCreate = "live/room/create"; // 创建直播房间
    public static final String roomImSig = "live/room/im/sig"; // 直播间用户im登录


}
