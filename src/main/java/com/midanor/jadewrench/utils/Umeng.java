/*
 * Holds the string constants used for statistics, grouped under section headers into page labels
 * (静态) and event entries (动态). Every member is a public static final String with a literal value,
 * and nothing is computed, so callers read the constants directly and no initialisation order
 * matters. Event entries are mostly pairs: an ASCII identifier plus a label field ending in _text,
 * while page entries are mostly a label alone. Because each field is a compile-time constant, Java
 * copies its value into every class that references it, so a changed value reaches callers only
 * after they are recompiled.
 */
package com.midanor.jadewrench.utils;

/**
 * 统计工具类
 */
public class Umeng {

    //**************************************首页******************************

    //*****静态
    //首页
    public static final String app_index_page_text = "底栏首页";
    //二维码页面
    public static final String app_QR_code_page_text = "首页-二维码页面";
    //确认付费页面
    public static final String app_confirm_payment_page_text = "确认付费页面";
    //登录页面
    public static final String app_login_page_text = "登录页面";
    //底栏首页-消息页面
    public static final String app_messages_page_text = "底栏首页-消息页面";
    //底栏首页-功能包页面
    public static final String app_package_page_text = "底栏首页-功能包页面";
    //底栏首页-我的页面
    public static final String app_myHome_page_text = "底栏首页-我的页面";
    //底栏首页-发布页面
    public static final String app_publish_page_text = "底栏首页-发布页面";
    //加盟
    public static final String join_page_text = "加盟";

    //*****动态
    public static final String app_location_text = "首页_定位";
    /**
     * The value spells the field name exactly, and the 首页_定位 label on the line above is its
     * display partner for the same event.
     */
    public static final String app_location = "app_location";
    public static final String app_QR_code_text = "首页_二维码";
    /**
     * Event labels such as 首页_二维码 join their path segments with underscores, while the page labels
     * in the 静态 block use hyphens, as in 首页-二维码页面. The separator is the visible difference between
     * the page label and the event label for the same screen.
     */
    public static final String app_QR_code = "app_QR_code";
    public static final String app_QR_code_share_text = "二维码_分享";
    /**
     * The share label starts with 二维码 rather than 首页, so it names the QR screen as its parent
     * instead of repeating the full path from the home page.
     */
    public static final String app_QR_code_share = "app_QR_code_share";
    /**
     * This label has no ASCII partner, unlike the pairs around it. The banner click has its own
     * pair on the next two lines, and that pair's label 首页_广告 differs from this 首图广告 text.
     */
    public static final String app_banner_page_text = "首图广告";
    public static final String app_banner_click_text = "首页_广告";
    /**
     * The ID ends in _click rather than the _btnClick suffix used by the tab-bar entries below, so
     * a search for _btnClick alone misses it.
     */
    public static final String app_banner_click = "app_banner_click";
    //底栏首页
    public static final String app_index_btnClick_text = "底栏首页";
    /**
     * The label 底栏首页 is the same text as app_index_page_text in the 静态 block, so only the ASCII ID
     * separates this click from that page entry. Java interns equal string literals to one object,
     * so even == on the two label constants is true.
     */
    public static final String app_index_btnClick = "app_index_btnClick";
    //底栏消息
    public static final String app_messages_btnClick_text = "底栏首页_消息";
    /**
     * The four tab-bar pairs from here to app_publish_btnClick share the 底栏首页_ prefix and add the
     * tab as the second segment, for example 底栏首页_消息 and 底栏首页_我的.
     */
    public static final String app_messages_btnClick = "app_messages_btnClick";
    //底栏功能包
    public static final String app_package_btnClick_text = "底栏首页_功能包";
    /**
     * Opening the package tab and paying inside it are distinct pairs. This label has two
     * segments, the pay pair below adds 立即支付 as a third, and the success pair adds 成功 as a fourth.
     */
    public static final String app_package_btnClick = "app_package_btnClick";
    //功能包立即支付
    public static final String app_package_pay_btnClick_text = "底栏首页_功能包_立即支付";
    /**
     * This ID and the success ID on the next pair differ only by the btnClick versus success
     * ending. Their labels differ only by the trailing _成功 segment.
     */
    public static final String app_package_pay_btnClick = "app_package_pay_btnClick";
    //功能包立即支付成功
    public static final String app_package_pay_success_text = "底栏首页_功能包_立即支付_成功";
    /**
     * Payment success is kept apart from the pay-click pair above, so the two can be counted
     * separately. For example, 10 entries under the click ID and 7 under this one leave 3 without
     * a success.
     */
    public static final String app_package_pay_success = "app_package_pay_success";
    //底栏我的
    public static final String app_myHome_btnClick_text = "底栏首页_我的";
    /**
     * The label 底栏首页_我的 is the prefix that the personal-settings events near the end of the class
     * extend, as in 底栏首页_我的_关于我们.
     */
    public static final String app_myHome_btnClick = "app_myHome_btnClick";
    //底栏发布
    public static final String app_publish_btnClick_text = "底栏首页_发布";
    /**
     * The publish entries below whose labels start with 底栏首页_发布 and end in 入口 share this tab's
     * label prefix and add the form name in between.
     */
    public static final String app_publish_btnClick = "app_publish_btnClick";
    //登录成功
    public static final String login_success_text = "登录";
    /**
     * The label is the single word 登录 with no path. The section login clicks, such as
     * cp_myHome_login_btnClick, carry a section prefix instead.
     */
    public static final String login_success = "login_success";
    //加盟
    public static final String app_join_btnClick_text = "导航栏首页_加盟";
    /**
     * The label starts with 导航栏首页 rather than 底栏首页. The same 导航栏首页_ prefix marks the section
     * shortcuts that follow (工程集采, 满堂, 变废为宝, 廪仓), while the publish entries between them keep
     * 底栏首页_.
     */
    public static final String app_join_btnClick = "app_join_btnClick";

    //工程集采
    public static final String app_cp_btnClick_text = "导航栏首页_工程集采";
    /**
     * Home-navigation shortcut to 工程集采. The section's own home tab is the separate
     * cp_index_btnClick pair, labelled 工程集采_首页.
     */
    public static final String app_cp_btnClick = "app_cp_btnClick";
    //满堂
    public static final String app_mt_btnClick_text = "导航栏首页_满堂";
    /**
     * Home-navigation entry to 满堂. Compare mt_index_btnClick, whose label 满堂_首页 belongs to the
     * section's own tab.
     */
    public static final String app_mt_btnClick = "app_mt_btnClick";
    //满堂工程设计
    public static final String app_mt_project_design_btnClick_text = "底栏首页_发布工程设计入口";
    /**
     * This entry and mt_publish_design_btnClick in the 满堂 block both name 发布工程设计, but they use
     * separate IDs and labels (底栏首页_发布工程设计入口 versus 满堂_发布工程设计入口). That keeps the starting screen
     * distinguishable.
     */
    public static final String app_mt_project_design_btnClick = "app_mt_project_design_btnClick";
    //满堂工程资料
    public static final String app_mt_information_btnClick_text = "底栏首页_发布工程资料入口";
    /**
     * This is the counterpart of mt_publish_information_btnClick. The two IDs differ by the app_
     * prefix and by the word order (mt_information versus publish_information), so neither can be
     * built from the other by a prefix swap.
     */
    public static final String app_mt_information_btnClick = "app_mt_information_btnClick";
    //满堂技术方案
    public static final String app_mt_technology_btnClick_text = "底栏首页_发布技术方案入口";
    /**
     * Pairs with mt_publish_technology_btnClick in the 满堂 block. Only the ID and the label prefix,
     * 底栏首页_ versus 满堂_, differ.
     */
    public static final String app_mt_technology_btnClick = "app_mt_technology_btnClick";
    //满堂自建房
    public static final String app_mt_selfBuilding_btnClick_text = "底栏首页_发布自建房入口";
    /**
     * Home-level entry to the 自建房 publish form. The matching 满堂 entry is
     * mt_publish_selfBuilding_btnClick, and the form's own steps are the mt_selfBuilding_publish
     * group.
     */
    public static final String app_mt_selfBuilding_btnClick = "app_mt_selfBuilding_btnClick";
    //满堂工程施工
    public static final String app_publish_const_btnClick_text = "底栏首页_发布工程施工入口";
    /**
     * From here the home-level entries use app_publish_ instead of app_mt_. The 工程施工 form's steps
     * are named mt_project_publish, so const in this ID corresponds to project there.
     */
    public static final String app_publish_const_btnClick = "app_publish_const_btnClick";
    //满堂工程招工
    public static final String app_publish_hire_btnClick_text = "底栏首页_发布工程招工入口";
    /**
     * hire in this ID corresponds to recruit in the form's steps, mt_recruit_publish and its
     * follow-ups. Their labels all contain 工程招工, which is the consistent link between them.
     */
    public static final String app_publish_hire_btnClick = "app_publish_hire_btnClick";
    //满堂个人简历
    public static final String app_publish_person_btnClick_text = "底栏首页_发布个人简历入口";
    /**
     * Entry to the 个人简历 form, whose steps are the mt_person_publish group. The list and detail
     * pairs for the same résumés use the prefix mt_persion_, so a search must cover both prefixes.
     */
    public static final String app_publish_person_btnClick = "app_publish_person_btnClick";
    //满堂专业施工队简历
    public static final String app_publish_team_btnClick_text = "底栏首页_发布专业施工队简历入口";
    /**
     * team here corresponds to constructionteam in the form's steps (mt_constructionteam_publish).
     * The two are linked by the shared 专业施工队简历 wording in their labels.
     */
    public static final String app_publish_team_btnClick = "app_publish_team_btnClick";
    //满堂作业班组简历
    public static final String app_publish_class_btnClick_text = "底栏首页_发布作业班组简历入口";
    /**
     * class here corresponds to workteam in the form's steps (mt_workteam_publish). Both sets of
     * labels say 作业班组简历.
     */
    public static final String app_publish_class_btnClick = "app_publish_class_btnClick";
    //固定量采
    public static final String app_fixed_btnClick_text = "底栏首页_发布固定量采购入口";
    /**
     * Home-level entry to the 固定量 purchase form. Inside 工程集采 the same form has the entry
     * cp_publish_fixed_btnClick, and the form's steps are the cp_fixed_publish and
     * cp_fixed_success pairs.
     */
    public static final String app_fixed_btnClick = "app_fixed_btnClick";
    //暂定量采
    public static final String app_temp_btnClick_text = "底栏首页_发布暂定量采购入口";
    /**
     * Mirror of app_fixed_btnClick for 暂定量. Its in-section counterpart is
     * cp_publish_temp_btnClick, and its form steps are cp_temp_publish and cp_temp_success.
     */
    public static final String app_temp_btnClick = "app_temp_btnClick";
    //变废为宝
    public static final String app_um_btnClick_text = "导航栏首页_变废为宝";
    /**
     * Navigation shortcut to 变废为宝 with the 导航栏首页_ prefix. The section's own home tab is
     * um_index_btnClick.
     */
    public static final String app_um_btnClick = "app_um_btnClick";
    //变废为宝求购
    public static final String app_um_buy_btnClick_text = "底栏首页_发布变废为宝求购入口";
    /**
     * Home-level entry to the 求购 form. The 变废为宝 block has um_publish_buy_btnClick for the same
     * form, whose steps are um_buy_publish and um_buy_success.
     */
    public static final String app_um_buy_btnClick = "app_um_buy_btnClick";
    //变废为宝出售
    public static final String app_um_sell_btnClick_text = "底栏首页_发布变废为宝出售入口";
    /**
     * Entry to the 出售 form, matched inside the section by um_publish_sell_btnClick.
     */
    public static final String app_um_sell_btnClick = "app_um_sell_btnClick";
    //廪仓
    public static final String app_sm_btnClick_text = "导航栏首页_廪仓";
    /**
     * The 廪仓 name also appears in messages_sm_btnClick_text, labelled 底栏首页_消息_廪仓, which is the
     * message-tab entry for the same area.
     */
    public static final String app_sm_btnClick = "app_sm_btnClic";

    //**************************************工程集采******************************
    //*****静态
    //工程集采-首页
    public static final String cp_index_page_text = "工程集采-首页页面";
    //--工程集采-暂定量采购列表页
    public static final String cp_temp_list_page_text = "工程集采列表页-暂定量采购信息页面";
    //--工程集采-暂定量采购-信息详情页
    public static final String cp_temp_detail_text = "工程集采_暂定量精选_信息详情页";
    /**
     * Like cp_fixed_detail, um_buy_detail and um_sell_detail, this detail-page entry sits among
     * page labels yet carries an ASCII ID. Its label joins segments with underscores rather than
     * hyphens.
     */
    public static final String cp_temp_detail = "cp_temp_detail";
    //--工程集采-暂定量采购-投标
    public static final String cp_temp_detail_bid_page_text = "工程集采详情页-暂定量-填写采购单页面";
    //--工程集采-发布暂定量采购
    public static final String cp_temp_publish_page_text = "工程集采-发布暂定量采购页面";
    //--工程集采-发布暂定量采购-成功
    public static final String cp_temp_publish_success_page_text = "工程集采-发布暂定量采购-发布成功页面";
    //--工程集采-固定量采购列表页
    public static final String cp_fixed_list_page_text = "工程集采列表页-固定量采购信息页面";
    //--工程集采-固定量采购-信息详情页
    public static final String cp_fixed_detail_text = "工程集采_固定量精选_信息详情页";
    /**
     * The 固定量 detail view mirrors cp_temp_detail. The bidding steps on this page are the
     * cp_fixed_detail_ pairs in the dynamic block, whose labels begin 工程集采详情页_ instead.
     */
    public static final String cp_fixed_detail = "cp_fixed_detail";
    //--工程集采-固定量采购-支付保证金
    public static final String cp_fixed_bid_btnClick_page_text = "工程集采详情页-固定量采购-支付保证金页面";
    //--工程集采-固定量采购列表-投标-提交报价
    public static final String cp_fixed_detail_bid_page_text = "工程集采详情页-填写固定量报价页面";
    //--工程集采-中标信息页面
    public static final String cp_getBid_page_text = "工程集采-中标信息页面";
    //--工程集采-发布固定量采购-成功
    public static final String cp_fixed_publish_success_page_text = "工程集采-发布固定量-发布成功页面";
    //--工程集采-发布固定量采购
    public static final String cp_fixed_publish_page_text = "工程集采-发布固定量页面";
    //--工程集采-我的
    public static final String cp_myHome_page_text = "工程集采-我的页面";
    //--工程集采-我的-固定量采购消息
    public static final String cp_myHome_fixed_page_text = "工程集采-我的-固定量消息页面";
    //--工程集采-我的-暂定量投标
    public static final String cp_myHome_temp_bid_page_text = "工程集采-我的-暂定量投标页面";
    //--工程集采-我的-暂定量采购消息
    public static final String cp_myHome_temp_page_text = "工程集采-我的-暂定量消息页面";
    //--工程集采-我的-固定量投标
    public static final String cp_myHome_fixed_bid_page_text = "工程集采-我的-固定量投标页面";
    //--工程集采-我的收藏
    public static final String cp_myHome_collection_page_text = "工程集采-我的-我的收藏页面";
    //--工程集采-我的-立即购买
    public static final String cp_myHome_package_page_text = "工程集采-我的-立即购买页面";
    //--我的-登录页面
    public static final String login_password_page_text = "我的-登录页面-支付密码页面";
    /**
     * These login-area page labels begin with 我的-登录页面- although they sit in the 工程集采 block. Their
     * click counterparts are myHome_password_btnClick and myHome_authentication_btnClick in the
     * 我的页面 block.
     */
    public static final String login_Authentication_page_text = "我的-登录页面-个人认证页面";
    /**
     * Page label for the avatar screen, matched on the dynamic side by
     * myHome_head_portrait_btnClick. The page label says 个人头像页面, while the click label says
     * 个人设置_个人头像.
     */
    public static final String login_head_picture_page_text = "我的-登录页面-个人头像页面";
    //--个人信息页面-用户手册
    public static final String myHome_myManual_page_text = "我的-用户手册页面";
    //--个人信息页面-客户服务
    public static final String myHome_myService_page_text = "我的-客户服务页面";
    //--个人信息页面-我的资产
    public static final String myHome_myAssets_page_text = "我的-我的资产页面";
    //--个人信息页面-推荐
    public static final String myHome_myRecommend_page_text = "我的-推荐页面";
    //--个人信息页面-关于我们
    public static final String myHome_myAoubtUs_page_text = "我的-关于我们页面";

    //*****动态
    //工程集采
    public static final String cp_index_btnClick = "cp_index_btnClick";
    /**
     * In this block the ASCII ID precedes its label, the reverse of the home section. Position has
     * no effect in Java here because every initialiser is a literal, so pairs can be reordered
     * freely.
     */
    public static final String cp_index_btnClick_text = "工程集采_首页";
    //工程集采-我的
    public static final String cp_myHome_btnClick = "cp_myHome_btnClick";
    /**
     * Section tab for the 工程集采 personal page. The sub-entries below extend the label 工程集采_我的 by
     * one segment, for example 工程集采_我的_暂定量消息.
     */
    public static final String cp_myHome_btnClick_text = "工程集采_我的";
    //发布工程集采
    public static final String cp_publish_btnClick = "cp_publish_btnClick";
    /**
     * Publish tab inside 工程集采. The two entry pairs that follow add the form name, giving
     * 工程集采_发布暂定量采购入口 and 工程集采_发布固定量采购入口.
     */
    public static final String cp_publish_btnClick_text = "工程集采_发布";
    //点击暂定量采购入口
    public static final String cp_publish_temp_btnClick = "cp_publish_temp_btnClick";
    public static final String cp_publish_temp_btnClick_text = "工程集采_发布暂定量采购入口";
    //点击固定量采购入口
    public static final String cp_publish_fixed_btnClick = "cp_publish_fixed_btnClick";
    /**
     * Same form as app_fixed_btnClick on the home page. The labels differ only in the prefix,
     * 工程集采_ versus 底栏首页_.
     */
    public static final String cp_publish_fixed_btnClick_text = "工程集采_发布固定量采购入口";
    //点击暂定量采购
    public static final String cp_temp_btnClick = "cp_temp_btnClick";
    /**
     * Tab for the 暂定量 list. The list's own controls (最新发布, 选择地区, 推荐, 搜索框) are the cp_temp_ pairs
     * further down.
     */
    public static final String cp_temp_btnClick_text = "工程集采_暂定量采购信息";
    //点击固定量采购
    public static final String cp_fixed_btnClick = "cp_fixed_btnClick";
    /**
     * Tab for the 固定量 list, whose controls are the cp_fixed_ component pairs further down.
     */
    public static final String cp_fixed_btnClick_text = "工程集采_固定量采购信息";
    //点击暂定量采购消息
    public static final String cp_myHome_temp_btnClick = "cp_myHome_temp_btnClick";
    /**
     * Personal-page message entries come per quantity type, 暂定量 here and 固定量 next. They match the
     * page labels cp_myHome_temp_page_text and cp_myHome_fixed_page_text.
     */
    public static final String cp_myHome_temp_btnClick_text = "工程集采_我的_暂定量消息";
    //点击固定量采购消息
    public static final String cp_myHome_fixed_btnClick = "cp_myHome_fixed_btnClick";
    public static final String cp_myHome_fixed_btnClick_text = "工程集采_我的_固定量消息";
    //点击固定量采购投标
    public static final String cp_myHome_fixedBid_btnClick = "cp_myHome_fixedBid_btnClick";
    /**
     * Bid list for 固定量 on the personal page. The page label is cp_myHome_fixed_bid_page_text,
     * while this ID writes fixedBid in camel case.
     */
    public static final String cp_myHome_fixedBid_btnClick_text = "工程集采_我的_固定量投标";
    //点击暂定量采购投标
    public static final String cp_myHome_tempBid_btnClick = "cp_myHome_tempBid_btnClick";
    public static final String cp_myHome_tempBid_btnClick_text = "工程集采_我的_暂定量投标";
    //点击工程集采-个人信息-登录
    public static final String cp_myHome_login_btnClick = "cp_myHome_login_btnClick";
    /**
     * The sections each declare their own login click with the section as the label prefix:
     * 工程集采_我的_登录 here, plus 满堂_我的_登录 and 变废为宝_我的_登录. login_success_text is the plain 登录 label.
     */
    public static final String cp_myHome_login_btnClick_text = "工程集采_我的_登录";
    //点击工程集采-个人信息-立即购买
    public static final String cp_myHome_package_btnClick = "cp_myHome_package_btnClick";
    /**
     * First of three purchase pairs: opening 立即购买, pressing the buy button, then success. Each
     * label extends the previous one: 立即购买, 立即购买_点击购买按钮, 立即购买_点击购买成功.
     */
    public static final String cp_myHome_package_btnClick_text = "工程集采_我的_立即购买";
    //点击工程集采-个人信息-立即购买后的支付按钮
    public static final String cp_myHome_package_pay_btnClick = "cp_myHome_package_pay_btnClick";
    /**
     * Middle step of the purchase trio. The same three-step naming repeats for mt_myHome_package_
     * and um_myHome_package_ with only the section prefix changed.
     */
    public static final String cp_myHome_package_pay_btnClick_text = "工程集采_我的_立即购买_点击购买按钮";
    //点击工程集采-个人信息-立即购买支付成功
    public static final String cp_myHome_package_pay_success = "cp_myHome_package_pay_success";
    /**
     * The success step keeps the _pay_success suffix of app_package_pay_success. A search for
     * _pay_success therefore lists the success pairs of all four purchase flows in the class.
     */
    public static final String cp_myHome_package_pay_success_text = "工程集采_我的_立即购买_点击购买成功";
    //点击工程集采-个人信息-消息
    public static final String cp_myHome_messages_btnClick = "cp_myHome_messages_btnClick";
    public static final String cp_myHome_messages_btnClick_text = "工程集采_我的_消息";
    //点击工程集采-个人信息-我的收藏
    public static final String cp_myHome_collection_btnClick = "cp_myHome_collection_btnClick";
    /**
     * Single collection pair for 工程集采. The 满堂 block instead adds one pair per content type under
     * mt_myHome_collection_.
     */
    public static final String cp_myHome_collection_btnClick_text = "工程集采_我的_我的收藏";

    //发布固定量采购-填写资料
    public static final String cp_fixed_publish_text = "底栏首页_发布固定量采购_填写资料";
    /**
     * Publish flow for 固定量: this pair for filling in the form, cp_fixed_success for the publish
     * button, then one of two follow-up pairs. Here the label precedes the ID again.
     */
    public static final String cp_fixed_publish = "cp_fixed_publish";
    //发布固定量采购-发布按钮
    public static final String cp_fixed_success_text = "底栏首页_发布固定量采购_发布按钮";
    /**
     * Despite success in its ID, the label is 底栏首页_发布固定量采购_发布按钮, the publish button. Go by the
     * label when placing it in the flow.
     */
    public static final String cp_fixed_success = "cp_fixed_success";
    //发布固定量采购-成功按钮点击
    public static final String cp_fixed_success_myCp_btnClick_text = "底栏首页_发布固定量采购_返回首页";
    /**
     * After publishing, two follow-up pairs split by destination: myCp labelled 返回首页 and myPublish
     * labelled 查看我的发布.
     */
    public static final String cp_fixed_success_myCp_btnClick = "cp_fixed_success_myCp_btnClick";
    public static final String cp_fixed_success_myPublish_btnClick_text = "底栏首页_发布固定量采购_查看我的发布";
    public static final String cp_fixed_success_myPublish_btnClick = "cp_fixed_success_myPublish_btnClick";

    //发布暂定量采购-填写资料
    public static final String cp_temp_publish_text = "底栏首页_发布暂定量采购_填写资料";
    /**
     * Same flow as cp_fixed_publish, with temp in place of fixed in every ID and 暂定量 in place of
     * 固定量 in every label. An edit to one flow therefore has an exact twin here.
     */
    public static final String cp_temp_publish = "cp_temp_publish";
    //发布暂定量采购-发布按钮
    public static final String cp_temp_success_text = "底栏首页_发布暂定量采购_发布按钮";
    /**
     * As with cp_fixed_success, the label names the publish button rather than a result.
     */
    public static final String cp_temp_success = "cp_temp_success";
    //发布暂定量采购-成功按钮点击
    public static final String cp_temp_success_myCp_btnClick_text = "底栏首页_发布暂定量采购_返回首页";
    public static final String cp_temp_success_myCp_btnClick = "cp_temp_success_myCp_btnClick";
    public static final String cp_temp_success_myPublish_btnClick_text = "底栏首页_发布暂定量采购_查看我的发布";
    public static final String cp_temp_success_myPublish_btnClick = "cp_temp_success_myPublish_btnClick";

    //固定量组件专用
    //固定量最新发布点击
    public static final String cp_fixed_new_publish_text = "工程集采列表页_固定量采购信息_最新发布";
    /**
     * The 固定量 list component has five controls. 最新发布, 选择地区, 推荐 and 搜索框 sit under 工程集采列表页_固定量采购信息_,
     * while 查看更多 starts with 工程集采_固定量精选 instead.
     */
    public static final String cp_fixed_new_publish = "cp_fixed_new_publish";
    //固定量选择地区点击
    public static final String cp_fixed_zone_text = "工程集采列表页_固定量采购信息_选择地区";
    public static final String cp_fixed_zone = "cp_fixed_zone";
    //固定量采购推荐点击
    public static final String cp_fixed_recommend_text = "工程集采列表页_固定量采购信息_推荐";
    public static final String cp_fixed_recommend = "cp_fixed_recommend";
    //固定量采购搜索点击
    public static final String cp_fixed_search_text = "工程集采列表页_固定量采购信息_搜索框";
    public static final String cp_fixed_search = "cp_fixed_search";
    //固定量采购查看更多点击
    public static final String cp_fixed_list_more_text = "工程集采_固定量精选_查看更多";
    /**
     * The label prefix 工程集采_固定量精选 matches cp_fixed_detail_text rather than the list-page labels
     * declared above it.
     */
    public static final String cp_fixed_list_more = "cp_fixed_list_more";
    //固定量采购投标按钮
    public static final String cp_fixed_detail_bid_btnClick_text = "工程集采详情页_固定量采购信息_投标";
    /**
     * Bidding chain on the 固定量 detail page. Each step's label extends the previous one by one
     * segment: 投标, then _提交报价, then _支付保证金, then _成功, across bid_btnClick, price_btnClick,
     * git_price_btnClick and git_price_success.
     */
    public static final String cp_fixed_detail_bid_btnClick = "cp_fixed_detail_bid_btnClick";
    //固定量采购投标提交报价按钮
    public static final String cp_fixed_detail_price_btnClick_text = "工程集采详情页_固定量采购信息_投标_提交报价";
    public static final String cp_fixed_detail_price_btnClick = "cp_fixed_detail_price_btnClick";
    //固定量采购投标提交报价支付保证金按钮
    public static final String cp_fixed_detail_git_price_btnClick_text = "工程集采详情页_固定量采购信息_投标_提交报价_支付保证金";
    /**
     * git_price in the ID goes with the 支付保证金 step in the label. price_btnClick on the line before
     * is the 提交报价 step, so the ID words alone do not name the deposit.
     */
    public static final String cp_fixed_detail_git_price_btnClick = "cp_fixed_detail_git_price_btnClick";
    //固定量提交报价成功
    public static final String cp_fixed_detail_git_price_success_text = "工程集采详情页_固定量采购信息_投标_提交报价_支付保证金_成功";
    /**
     * Final step of the chain. Its two follow-ups, myBid for 查看我的投标 and myCp for 返回首页, are
     * declared after the 暂定量 component below rather than next to this pair.
     */
    public static final String cp_fixed_detail_git_price_success = "cp_fixed_detail_git_price_success";

    //暂定量组件专用
    //暂定量最新发布点击
    public static final String cp_temp_new_publish_text = "工程集采列表页_暂定量采购信息_最新发布";
    /**
     * Twin of the 固定量 component above, with temp for fixed and 暂定量 for 固定量. The same five controls
     * and four-step bidding chain follow in the same order.
     */
    public static final String cp_temp_new_publish = "cp_temp_new_publish";
    //暂定量选择地区点击
    public static final String cp_temp_zone_text = "工程集采列表页_暂定量采购信息_选择地区";
    public static final String cp_temp_zone = "cp_temp_zone";
    //暂定量采购推荐点击
    public static final String cp_temp_recommend_text = "工程集采列表页_暂定量采购信息_推荐";
    public static final String cp_temp_recommend = "cp_temp_recommend";
    //暂定量采购搜索点击
    public static final String cp_temp_search_text = "工程集采列表页_暂定量采购信息_搜索框";
    public static final String cp_temp_search = "cp_temp_search";
    //暂定量采购查看更多点击
    public static final String cp_temp_list_more_text = "工程集采_暂定量精选_查看更多";
    /**
     * Like cp_fixed_list_more, this label uses the 精选 prefix shared with cp_temp_detail_text, not
     * the 工程集采列表页_ prefix of the other list controls.
     */
    public static final String cp_temp_list_more = "cp_temp_list_more";
    //暂定量采购投标按钮
    public static final String cp_temp_detail_bid_btnClick_text = "工程集采详情页_暂定量采购信息_投标";
    public static final String cp_temp_detail_bid_btnClick = "cp_temp_detail_bid_btnClick";
    //暂定量采购投标提交报价按钮
    public static final String cp_temp_detail_price_btnClick_text = "工程集采详情页_暂定量采购信息_投标_提交报价";
    /**
     * 提交报价 step of the 暂定量 chain. The deposit step follows as git_price_btnClick, mirroring the
     * 固定量 naming.
     */
    public static final String cp_temp_detail_price_btnClick = "cp_temp_detail_price_btnClick";
    //暂定量采购投标提交报价支付保证金按钮
    public static final String cp_temp_detail_git_price_btnClick_text = "工程集采详情页_暂定量采购信息_投标_提交报价_支付保证金";
    public static final String cp_temp_detail_git_price_btnClick = "cp_temp_detail_git_price_btnClick";
    //暂定量提交报价成功
    public static final String cp_temp_detail_git_price_success_text = "工程集采详情页_暂定量采购信息_投标_提交报价_支付保证金_成功";
    /**
     * Success of the 暂定量 chain, whose label ends in _支付保证金_成功. Its follow-up pairs come a few
     * lines below.
     */
    public static final String cp_temp_detail_git_price_success = "cp_temp_detail_git_price_success";

    // 固定量提交报价成功-查看我的投标按钮
    public static final String cp_fixed_detail_git_price_success_myBid_btnClick = "cp_fixed_detail_git_price_success_myBid_btnClick";
    /**
     * Follow-up labels keep the whole chain path and append the destination. Here 查看我的投标 becomes
     * the seventh underscore-separated segment, after 工程集采详情页, 固定量采购信息, 投标, 提交报价, 支付保证金 and 成功.
     */
    public static final String cp_fixed_detail_git_price_success_myBid_btnClick_text = "工程集采详情页_固定量采购信息_投标_提交报价_支付保证金_成功_查看我的投标";
    // 固定量提交报价成功-返回首页按钮
    public static final String cp_fixed_detail_git_price_success_myCp_btnClick = "cp_fixed_detail_git_price_success_myCp_btnClick";
    /**
     * 返回首页 follow-up. In these follow-ups the ID is declared before its label, the reverse of the
     * chain pairs above.
     */
    public static final String cp_fixed_detail_git_price_success_myCp_btnClick_text = "工程集采详情页_固定量采购信息_投标_提交报价_支付保证金_成功_返回首页";

    // 暂定量提交报价成功-查看我的投标按钮
    public static final String cp_temp_detail_git_price_success_myBid_btnClick = "cp_temp_detail_git_price_success_myBid_btnClick";
    public static final String cp_temp_detail_git_price_success_myBid_btnClick_text = "工程集采详情页_暂定量采购信息_投标_提交报价_支付保证金_成功_查看我的投标";
    // 暂定量提交报价成功-返回首页按钮
    public static final String cp_temp_detail_git_price_success_myCp_btnClick = "cp_temp_detail_git_price_success_myCp_btnClick";
    /**
     * The 暂定量 follow-ups mirror the 固定量 ones with temp and 暂定量 swapped in: myCp goes with 返回首页 and
     * myBid with 查看我的投标.
     */
    public static final String cp_temp_detail_git_price_success_myCp_btnClick_text = "工程集采详情页_暂定量采购信息_投标_提交报价_支付保证金_成功_返回首页";

    //**************************************满堂******************************

    //*****静态
    //满堂-首页
    public static final String mt_index_page_text = "满堂-首页页面";
    //--满堂-发布
    public static final String mt_publish_page_text = "满堂-发布页面";
    //--满堂-我的
    public static final String mt_myHome_page_text = "满堂-我的页面";
    //--满堂-我的-立即购买
    public static final String mt_myHome_package_page_text = "满堂-我的-立即购买页面";
    //--满堂-我的-我的收藏
    public static final String mt_myHome_collection_page_text = "满堂-我的-我的收藏-全部页面";
    //--满堂-发布-工程设计
    public static final String mt_design_publish_page_text = "满堂-发布工程设计页面";
    //--满堂-发布-发布成功
    public static final String mt_design_publish_success_page_text = "满堂-发布工程设计发布成功页面";
    //--满堂-中标信息页面
    public static final String mt_getBid_page_text = "满堂-中标信息页面";
    //--满堂-工程设计详情页-支付保证金
    public static final String mt_design_bid_buy_page_text = "满堂详情页-工程设计-支付保证金页面";
    //--满堂-工程设计详情页-填写报价
    public static final String mt_design_bid_price_page_text = "满堂详情页-工程设计-填写报价页面";

    //--满堂-发布-工程资料
    public static final String mt_information_publish_page_text = "满堂-发布工程资料页面";
    //--满堂-发布-发布成功
    public static final String mt_information_publish_success_page_text = "满堂-发布工程资料发布成功页面";
    //--满堂-工程资料详情页-支付保证金
    public static final String mt_information_bid_buy_page_text = "满堂详情页-工程资料-支付保证金页面";
    //--满堂-工程资料详情页-填写报价
    public static final String mt_information_bid_price_page_text = "满堂详情页-工程资料-填写报价页面";

    //--满堂-发布-工程施工
    public static final String mt_project_publish_page_text = "满堂-发布工程施工页面";
    //--满堂-发布-技术方案
    public static final String mt_technology_publish_page_text = "满堂-发布技术方案页面";
    //--满堂-发布-自建房
    public static final String mt_selfBuilding_publish_page_text = "满堂-发布自建房页面";
    //--满堂-发布-工程招工
    public static final String mt_recruit_publish_page_text = "满堂-发布工程招工页面";
    //--满堂-发布-专业施工队
    public static final String mt_constructionteam_publish_page_text = "满堂-发布专业施工队简历页面";
    //--满堂-发布-劳务个人简历
    public static final String mt_persion_publish_page_text = "满堂-发布个人简历页面";
    //--满堂-发布-发布成功
    public static final String mt_project_publish_success_page_text = "满堂-发布工程施工发布成功页面";
    /**
     * Publish-success page labels for several 满堂 forms are grouped here. Each inserts 发布成功页面 after
     * the form name, as in 满堂-发布技术方案发布成功页面.
     */
    public static final String mt_technology_publish_success_page_text = "满堂-发布技术方案发布成功页面";
    public static final String mt_selfBuilding_publish_success_page_text = "满堂-发布自建房发布成功页面";
    public static final String mt_recruit_publish_success_page_text = "满堂-发布工程招工发布成功页面";
    /**
     * This field name puts success before publish, unlike its neighbours ending in
     * _publish_success_page_text, so a search on that suffix skips it. The label follows the same
     * pattern as the others.
     */
    public static final String mt_constructionteam_success_publish_page_text = "满堂-发布专业施工队简历发布成功页面";
    /**
     * Label for the 个人简历 success page. The field uses persion, as do the mt_persion_ list and
     * detail pairs, while the publish-flow pairs use mt_person_.
     */
    public static final String mt_persion_publish_success_page_text = "满堂-发布个人简历发布成功页面";
    //--满堂-工程施工详情页-支付保证金
    public static final String mt_project_bid_buy_page_text = "满堂详情页-工程施工-支付保证金页面";
    //--满堂-工程施工详情页-填写报价
    public static final String mt_project_bid_price_page_text = "满堂详情页-工程施工-填写报价页面";
    //--满堂-自建房详情页-支付保证金
    public static final String mt_selfBuilding_bid_buy_page_text = "满堂详情页-自建房-支付保证金页面";
    //--满堂-自建房详情页-填写报价
    public static final String mt_selfBuilding_bid_price_page_text = "满堂详情页-自建房-填写报价页面";
    //--满堂-技术方案详情页-支付保证金
    public static final String mt_technology_bid_buy_page_text = "满堂详情页-技术方案-支付保证金页面";
    //--满堂-技术方案详情页-填写报价
    public static final String mt_technology_bid_price_page_text = "满堂详情页-技术方案-填写报价页面";
    //--满堂-支付保证金成功
    public static final String mt_payment_success_page_text = "满堂-支付保证金成功页面";
    //--满堂-工程设计列表页
    public static final String mt_design_list_page_text = "满堂列表页-工程设计页面";
    //--满堂-工程资料列表页
    public static final String mt_information_list_page_text = "满堂列表页-工程资料页面";
    //--满堂-工程施工列表页
    public static final String mt_project_list_page_text = "满堂列表页-工程施工页面";
    //--满堂-自建房列表页
    public static final String mt_selfBuilding_list_page_text = "满堂列表页-自建房页面";
    //--满堂-技术方案列表页
    public static final String mt_technology_list_page_text = "满堂列表页-技术方案页面";
    //--满堂-工程招工列表页
    public static final String mt_recruit_list_page_text = "满堂列表页-工程招工页面";
    //--满堂-劳务资源/作业班组列表页
    public static final String mt_labour_services_list_page_text = "满堂列表页-劳务资源页面-作业班组";
    //--满堂-发布-作业班组简历
    public static final String mt_workteam_publish_page_text = "满堂-发布作业班组简历页面";
    //--满堂-发布-作业班组简历成功
    public static final String mt_workteam_publish_success_page_text = "满堂-发布作业班组简历发布成功页面";

    //*****动态
    //满堂首页
    public static final String mt_index_btnClick = "mt_index_btnClick";
    /**
     * Section tab for the 满堂 home. Its page label is mt_index_page_text, written in the hyphenated
     * form 满堂-首页页面.
     */
    public static final String mt_index_btnClick_text = "满堂_首页";
    //满堂发布
    public static final String mt_publish_btnClick = "mt_publish_btnClick";
    /**
     * Publish tab. The nine entry pairs below (design, information, technology, selfBuilding,
     * const, hire, person, team, class) each carry a label that starts with 满堂_发布 and ends in 入口.
     */
    public static final String mt_publish_btnClick_text = "满堂_发布";
    //满堂工程设计
    public static final String mt_publish_design_btnClick = "mt_publish_design_btnClick";
    /**
     * Entry click for the 工程设计 form. Its label begins 满堂_, while the form's step pairs that follow
     * begin 底栏首页_发布工程设计_, the same prefix as app_mt_project_design_btnClick.
     */
    public static final String mt_publish_design_btnClick_text = "满堂_发布工程设计入口";
    /**
     * Every 满堂 form follows the same five-pair layout: entry, fill in (填写资料), publish button
     * (发布按钮), then two follow-ups. These are 返回首页 (the _app pair) and the owner's list (_mybid or
     * _myRecruit).
     */
    public static final String mt_design_publish = "mt_design_publish";
    public static final String mt_design_publish_text = "底栏首页_发布工程设计_填写资料";
    public static final String mt_design_publish_success = "mt_design_publish_success";
    /**
     * As in the 工程集采 flows, the _success pair is labelled 发布按钮, the button press.
     */
    public static final String mt_design_publish_success_text = "底栏首页_发布工程设计_发布按钮";
    /**
     * The _app suffix marks the 返回首页 follow-up throughout these 满堂 flows. The label still starts
     * with 底栏首页_, like the rest of the flow.
     */
    public static final String mt_design_publish_success_app = "mt_design_publish_success_app";
    public static final String mt_design_publish_success_app_text = "底栏首页_发布工程设计_返回首页";
    public static final String mt_design_publish_success_mybid = "mt_design_publish_success_mybid";
    /**
     * The tendering forms end with _mybid and the label 查看我的招标. The recruiting and résumé forms
     * further down end with _myRecruit, labelled 查看我的招聘 or 查看我的简历.
     */
    public static final String mt_design_publish_success_mybid_text = "底栏首页_发布工程设计_查看我的招标";

    //满堂工程资料
    public static final String mt_publish_information_btnClick = "mt_publish_information_btnClick";
    public static final String mt_publish_information_btnClick_text = "满堂_发布工程资料入口";
    /**
     * Same five-pair layout as the design form, with information in the IDs and 工程资料 in the
     * labels.
     */
    public static final String mt_information_publish = "mt_information_publish";
    public static final String mt_information_publish_text = "底栏首页_发布工程资料_填写资料";
    public static final String mt_information_publish_success = "mt_information_publish_success";
    public static final String mt_information_publish_success_text = "底栏首页_发布工程资料_发布按钮";
    public static final String mt_information_publish_success_app = "mt_information_publish_success_app";
    public static final String mt_information_publish_success_app_text = "底栏首页_发布工程资料_返回首页";
    public static final String mt_information_publish_success_mybid = "mt_information_publish_success_mybid";
    public static final String mt_information_publish_success_mybid_text = "底栏首页_发布工程资料_查看我的招标";

    //满堂技术方案
    public static final String mt_publish_technology_btnClick = "mt_publish_technology_btnClick";
    public static final String mt_publish_technology_btnClick_text = "满堂_发布技术方案入口";
    /**
     * 技术方案 flow. The ID word technology is the same in the entry, the form steps and the later
     * list and detail pairs, so one search finds the whole chain in this section.
     */
    public static final String mt_technology_publish = "mt_technology_publish";
    public static final String mt_technology_publish_text = "底栏首页_发布技术方案_填写资料";
    public static final String mt_technology_publish_success = "mt_technology_publish_success";
    public static final String mt_technology_publish_success_text = "底栏首页_发布技术方案_发布按钮";
    public static final String mt_technology_publish_success_app = "mt_technology_publish_success_app";
    public static final String mt_technology_publish_success_app_text = "底栏首页_发布技术方案_返回首页";
    public static final String mt_technology_publish_success_mybid = "mt_technology_publish_success_mybid";
    public static final String mt_technology_publish_success_mybid_text = "底栏首页_发布技术方案_查看我的招标";
    //满堂自建房
    public static final String mt_publish_selfBuilding_btnClick = "mt_publish_selfBuilding_btnClick";
    public static final String mt_publish_selfBuilding_btnClick_text = "满堂_发布自建房入口";
    /**
     * 自建房 flow under selfBuilding, with the same five-pair layout and 查看我的招标 follow-up as the
     * other tendering forms.
     */
    public static final String mt_selfBuilding_publish = "mt_selfBuilding_publish";
    public static final String mt_selfBuilding_publish_text = "底栏首页_发布自建房_填写资料";
    public static final String mt_selfBuilding_publish_success = "mt_selfBuilding_publish_success";
    public static final String mt_selfBuilding_publish_success_text = "底栏首页_发布自建房_发布按钮";
    public static final String mt_selfBuilding_publish_success_app = "mt_selfBuilding_publish_success_app";
    public static final String mt_selfBuilding_publish_success_app_text = "底栏首页_发布自建房_返回首页";
    public static final String mt_selfBuilding_publish_success_mybid = "mt_selfBuilding_publish_success_mybid";
    public static final String mt_selfBuilding_publish_success_mybid_text = "底栏首页_发布自建房_查看我的招标";
    //满堂工程施工
    public static final String mt_publish_const_btnClick = "mt_publish_const_btnClick";
    public static final String mt_publish_const_btnClick_text = "满堂_发布工程施工入口";
    /**
     * The entry above uses const, but the form's steps use project, so the 工程施工 flow spans two ID
     * words. The labels, which all contain 工程施工, are the consistent link.
     */
    public static final String mt_project_publish = "mt_project_publish";
    public static final String mt_project_publish_text = "底栏首页_发布工程施工_填写资料";
    public static final String mt_project_publish_success = "mt_project_publish_success";
    public static final String mt_project_publish_success_text = "底栏首页_发布工程施工_发布按钮";
    public static final String mt_project_publish_success_app = "mt_project_publish_success_app";
    public static final String mt_project_publish_success_app_text = "底栏首页_发布工程施工_返回首页";
    public static final String mt_project_publish_success_mybid = "mt_project_publish_success_mybid";
    public static final String mt_project_publish_success_mybid_text = "底栏首页_发布工程施工_查看我的招标";
    //满堂工程招工
    public static final String mt_publish_hire_btnClick = "mt_publish_hire_btnClick";
    public static final String mt_publish_hire_btnClick_text = "满堂_发布工程招工入口";
    /**
     * 招工 flow: the entry uses hire and these steps use recruit. The last follow-up is _myRecruit,
     * labelled 查看我的招聘 rather than 查看我的招标.
     */
    public static final String mt_recruit_publish = "mt_recruit_publish";
    public static final String mt_recruit_publish_text = "底栏首页_发布工程招工_填写资料";
    public static final String mt_recruit_publish_success = "mt_recruit_publish_success";
    public static final String mt_recruit_publish_success_text = "底栏首页_发布工程招工_发布按钮";
    public static final String mt_recruit_publish_success_app = "mt_recruit_publish_success_app";
    public static final String mt_recruit_publish_success_app_text = "底栏首页_发布工程招工_返回首页";
    public static final String mt_recruit_publish_success_myRecruit = "mt_recruit_publish_success_myRecruit";
    public static final String mt_recruit_publish_success_myRecruit_text = "底栏首页_发布工程招工_查看我的招聘";
    //满堂个人简历
    public static final String mt_publish_person_btnClick = "mt_publish_person_btnClick";
    public static final String mt_publish_person_btnClick_text = "满堂_发布个人简历入口";
    /**
     * 个人简历 flow under person. Its last follow-up reuses the _myRecruit suffix but is labelled
     * 查看我的简历, so the suffix alone does not separate the résumé flows from the recruiting flow.
     */
    public static final String mt_person_publish = "mt_person_publish";
    public static final String mt_person_publish_text = "底栏首页_发布个人简历_填写资料";
    public static final String mt_person_publish_success = "mt_person_publish_success";
    public static final String mt_person_publish_success_text = "底栏首页_发布个人简历_发布按钮";
    public static final String mt_person_publish_success_app = "mt_person_publish_success_app";
    public static final String mt_person_publish_success_app_text = "底栏首页_发布个人简历_返回首页";
    public static final String mt_person_publish_success_myRecruit = "mt_person_publish_success_myRecruit";
    public static final String mt_person_publish_success_myRecruit_text = "底栏首页_发布个人简历_查看我的简历";
    //满堂专业施工队简历
    public static final String mt_publish_team_btnClick = "mt_publish_team_btnClick";
    public static final String mt_publish_team_btnClick_text = "满堂_发布专业施工队简历入口";
    /**
     * 专业施工队 flow under constructionteam (entry word team). Its follow-up also ends in _myRecruit,
     * with the label 查看我的简历.
     */
    public static final String mt_constructionteam_publish = "mt_constructionteam_publish";
    public static final String mt_constructionteam_publish_text = "底栏首页_发布专业施工队简历_填写资料";
    public static final String mt_constructionteam_publish_success = "mt_constructionteam_publish_success";
    public static final String mt_constructionteam_publish_success_text = "底栏首页_发布专业施工队简历_发布按钮";
    public static final String mt_constructionteam_publish_success_app = "mt_constructionteam_publish_success_app";
    public static final String mt_constructionteam_publish_success_app_text = "底栏首页_发布专业施工队简历返回首页";
    public static final String mt_constructionteam_publish_success_myRecruit = "mt_constructionteam_publish_success_myRecruit";
    public static final String mt_constructionteam_publish_success_myRecruit_text = "底栏首页_发布专业施工队简历_查看我的简历";

    //满堂作业班组简历
    public static final String mt_publish_class_btnClick = "mt_publish_class_btnClick";
    public static final String mt_publish_class_btnClick_text = "满堂_发布作业班组简历入口";
    /**
     * 作业班组 flow under workteam (entry word class). List and filter pairs for 作业班组 are named
     * mt_resume_, and its detail pairs are mt_workteam_resume_view and mt_workteam_getTelePhone.
     */
    public static final String mt_workteam_publish = "mt_workteam_publish";
    public static final String mt_workteam_publish_text = "底栏首页_发布作业班组简历_填写资料";
    public static final String mt_workteam_publish_success = "mt_workteam_publish_success";
    public static final String mt_workteam_publish_success_text = "底栏首页_发布作业班组简历_发布按钮";
    public static final String mt_workteam_publish_success_app = "mt_workteam_publish_success_app";
    public static final String mt_workteam_publish_success_app_text = "底栏首页_发布作业班组简历_返回首页";
    public static final String mt_workteam_publish_success_myRecruit = "mt_workteam_publish_success_myRecruit";
    public static final String mt_workteam_publish_success_myRecruit_text = "底栏首页_发布作业班组简历_查看我的简历";

    //满堂我的
    public static final String mt_myHome_btnClick = "mt_myHome_btnClick";
    /**
     * Personal-page tab for 满堂. The sub-entries below extend 满堂_我的 by one segment, and tabs inside
     * a sub-page add another, as in 满堂_我的_我的投标_工程设计.
     */
    public static final String mt_myHome_btnClick_text = "满堂_我的";
    //我的登录
    public static final String mt_myHome_login_btnClick = "mt_myHome_login_btnClick";
    public static final String mt_myHome_login_btnClick_text = "满堂_我的_登录";
    //我的消息
    public static final String mt_myHome_messages_btnClick = "mt_myHome_messages_btnClick";
    public static final String mt_myHome_messages_btnClick_text = "满堂_我的_消息";
    //我的我的投标

    public static final String mt_myHome_myBid_btnClick = "mt_myHome_myBid_btnClick";
    /**
     * The 我的投标 entry has five tab pairs below it, one per tendering type: 工程设计, 工程资料, 工程施工, 自建房
     * and 技术方案. These are the same five types as the 我的招标 group.
     */
    public static final String mt_myHome_myBid_btnClick_text = "满堂_我的_我的投标";
    //我的我的投标_工程设计
    public static final String mt_myHome_myBid_design_btnClick = "mt_myHome_myBid_design_btnClick";
    /**
     * Tab IDs append the type word after myBid, using the words of the list pairs (design,
     * information, project, selfBuilding, technology). So mt_myHome_myBid_project_btnClick lines
     * up with the mt_project_ events.
     */
    public static final String mt_myHome_myBid_design_btnClick_text = "满堂_我的_我的投标_工程设计";
    //我的我的投标_工程资料
    public static final String mt_myHome_myBid_information_btnClick = "mt_myHome_myBid_information_btnClick";
    public static final String mt_myHome_myBid_information_btnClick_text = "满堂_我的_我的投标_工程资料";
    //我的我的投标_工程施工
    public static final String mt_myHome_myBid_project_btnClick = "mt_myHome_myBid_project_btnClick";
    public static final String mt_myHome_myBid_project_btnClick_text = "满堂_我的_我的投标_工程施工";
    //我的我的投标_自建房
    public static final String mt_myHome_myBid_selfBuilding_btnClick = "mt_myHome_myBid_selfBuilding_btnClick";
    public static final String mt_myHome_myBid_selfBuilding_btnClick_text = "满堂_我的_我的投标_自建房";
    //我的我的投标_技术方案
    public static final String mt_myHome_myBid_technology_btnClick = "mt_myHome_myBid_technology_btnClick";
    public static final String mt_myHome_myBid_technology_btnClick_text = "满堂_我的_我的投标_技术方案";

    //满堂我的我的招标点击
    public static final String mt_myHome_myTendering_btnClick = "mt_myHome_myTendering_btnClick";
    /**
     * 我的招标 uses myTendering in its IDs, while the publish follow-ups labelled 查看我的招标 end in
     * _mybid, as in mt_design_publish_success_mybid. The labels, not the ID words, link them.
     */
    public static final String mt_myHome_myTendering_btnClick_text = "满堂_我的_我的招标";
    //我的我的招标_工程设计
    public static final String mt_myHome_myTendering_design_btnClick = "mt_myHome_myTendering_design_btnClick";
    /**
     * Same five tabs as the 我的投标 group, with myTendering in place of myBid.
     */
    public static final String mt_myHome_myTendering_design_btnClick_text = "满堂_我的_我的招标_工程设计";
    //我的我的招标_工程资料
    public static final String mt_myHome_myTendering_information_btnClick = "mt_myHome_myTendering_information_btnClick";
    public static final String mt_myHome_myTendering_information_btnClick_text = "满堂_我的_我的招标_工程资料";
    //我的我的招标_工程施工
    public static final String mt_myHome_myTendering_project_btnClick = "mt_myHome_myTendering_project_btnClick";
    public static final String mt_myHome_myTendering_project_btnClick_text = "满堂_我的_我的招标_工程施工";
    //我的我的招标_自建房
    public static final String mt_myHome_myTendering_selfBuilding_btnClick = "mt_myHome_myTendering_selfBuilding_btnClick";
    public static final String mt_myHome_myTendering_selfBuilding_btnClick_text = "满堂_我的_我的招标_自建房";
    //我的我的招标_技术方案
    public static final String mt_myHome_myTendering_technology_btnClick = "mt_myHome_myTendering_technology_btnClick";
    public static final String mt_myHome_myTendering_technology_btnClick_text = "满堂_我的_我的招标_技术方案";
    //我的我的招聘
    public static final String mt_myHome_recruit_btnClick = "mt_myHome_recruit_btnClick";
    /**
     * 我的招聘 entry, followed by its three sub-tabs: 查看记录 (view), 邀请记录 (myInvitation) and 招聘
     * (myRecruit).
     */
    public static final String mt_myHome_recruit_btnClick_text = "满堂_我的_我的招聘";
    public static final String mt_myHome_recruit_view_btnClick = "mt_myHome_recruit_view_btnClick";
    public static final String mt_myHome_recruit_view_btnClick_text = "满堂_我的_我的招聘_查看记录";
    /**
     * myInvitation also appears in the résumé group below with a different label, 工作邀请 instead of
     * 邀请记录. The full ID, not that word, identifies the tab.
     */
    public static final String mt_myHome_recruit_myInvitation_btnClick = "mt_myHome_recruit_myInvitation_btnClick";
    public static final String mt_myHome_recruit_myInvitation_btnClick_text = "满堂_我的_我的招聘_邀请记录";
    public static final String mt_myHome_recruit_myRecruit_btnClick = "mt_myHome_recruit_myRecruit_btnClick";
    public static final String mt_myHome_recruit_myRecruit_btnClick_text = "满堂_我的_我的招聘_招聘";

    //我的我的简历
    public static final String mt_myHome_resume_btnClick = "mt_myHome_resume_btnClick";
    /**
     * 我的简历 entry, with three tabs after it: 简历 (myresume, lowercase r), 工作邀请 (myInvitation) and
     * 投递记录 (myDelivery).
     */
    public static final String mt_myHome_resume_btnClick_text = "满堂_我的_我的简历";
    public static final String mt_myHome_resume_myresume_btnClick = "mt_myHome_resume_myresume_btnClick";
    public static final String mt_myHome_resume_myresume_btnClick_text = "满堂_我的_我的简历_简历";
    public static final String mt_myHome_resume_myInvitation_btnClick = "mt_myHome_resume_myInvitation_btnClick";
    public static final String mt_myHome_resume_myInvitation_btnClick_text = "满堂_我的_我的简历_工作邀请";
    /**
     * The 投递 wording ties this tab's label to mt_recruit_delivery_text, 满堂详情页_工程招工_投递简历.
     */
    public static final String mt_myHome_resume_myDelivery_btnClick = "mt_myHome_resume_myDelivery_btnClick";
    public static final String mt_myHome_resume_myDelivery_btnClick_text = "满堂_我的_我的简历_投递记录";

    //我的我的收藏
    public static final String mt_myHome_collection_btnClick = "mt_myHome_collection_btnClick";
    /**
     * 我的收藏 entry with eight tab pairs after it: 全部 first, then one per content type. The 全部 tab
     * matches the page label mt_myHome_collection_page_text, which names 我的收藏-全部页面.
     */
    public static final String mt_myHome_collection_btnClick_text = "满堂_我的_我的收藏";
    public static final String mt_myHome_collection_all_btnClick = "mt_myHome_collection_all_btnClick";
    public static final String mt_myHome_collection_all_btnClick_text = "满堂_我的_我的收藏_全部";
    public static final String mt_myHome_collection_design_btnClick = "mt_myHome_collection_design_btnClick";
    public static final String mt_myHome_collection_design_btnClick_text = "满堂_我的_我的收藏_工程设计";
    public static final String mt_myHome_collection_information_btnClick = "mt_myHome_collection_information_btnClick";
    public static final String mt_myHome_collection_information_btnClick_text = "满堂_我的_我的收藏_工程资料";
    public static final String mt_myHome_collection_project_btnClick = "mt_myHome_collection_project_btnClick";
    public static final String mt_myHome_collection_project_btnClick_text = "满堂_我的_我的收藏_工程施工";
    public static final String mt_myHome_collection_selfBuilding_btnClick = "mt_myHome_collection_selfBuilding_btnClick";
    public static final String mt_myHome_collection_selfBuilding_btnClick_text = "满堂_我的_我的收藏_自建房";
    public static final String mt_myHome_collection_technology_btnClick = "mt_myHome_collection_technology_btnClick";
    public static final String mt_myHome_collection_technology_btnClick_text = "满堂_我的_我的收藏_技术方案";
    /**
     * Besides the five tendering types, the collection tabs also cover labour (劳务资源) and recruit
     * (工程招工). That gives two more content types than the 我的投标 group.
     */
    public static final String mt_myHome_collection_labour_btnClick = "mt_myHome_collection_labour_btnClick";
    public static final String mt_myHome_collection_labour_btnClick_text = "满堂_我的_我的收藏_劳务资源";
    public static final String mt_myHome_collection_recruit_btnClick = "mt_myHome_collection_recruit_btnClick";
    public static final String mt_myHome_collection_recruit_btnClick_text = "满堂_我的_我的收藏_工程招工";
    //我的立即购买
    public static final String mt_myHome_package_btnClick = "mt_myHome_package_btnClick";
    /**
     * The 满堂 purchase trio, named like the cp_myHome_package_ and um_myHome_package_ pairs with
     * only the section prefix changed.
     */
    public static final String mt_myHome_package_btnClick_text = "满堂_我的_立即购买";
    //我的立即购买成功按钮点击
    public static final String mt_myHome_package_pay_btnClick = "mt_myHome_package_pay_btnClick";
    public static final String mt_myHome_package_pay_btnClick_text = "满堂_我的_立即购买_点击购买按钮";
    //我的立即购买购买成功
    public static final String mt_myHome_package_pay_success = "mt_myHome_package_pay_success";
    public static final String mt_myHome_package_pay_success_text = "满堂_我的_立即购买_点击购买成功";

    //工程招工-点击按钮
    public static final String mt_recruit_btnClick = "mt_recruit_btnClick";
    /**
     * The 工程招工 list controls are btnClick, zone, screen and search. Unlike the 工程集采 list
     * components, there is a 筛选 (screen) pair and no 最新发布 or 推荐 pair.
     */
    public static final String mt_recruit_btnClick_text = "满堂列表页_工程招工";
    //工程招工-选择地区
    public static final String mt_recruit_zone = "mt_recruit_zone";
    public static final String mt_recruit_zone_text = "满堂列表页_工程招工_选择地区";
    //工程招工-筛选
    public static final String mt_recruit_screen = "mt_recruit_screen";
    public static final String mt_recruit_screen_text = "满堂列表页_工程招工_筛选";
    //工程招工-搜索
    public static final String mt_recruit_search = "mt_recruit_search";
    public static final String mt_recruit_search_text = "满堂列表页_工程招工_搜索框";
    //工程招工-简历投递
    public static final String mt_recruit_delivery = "mt_recruit_delivery";
    /**
     * Résumé delivery takes two pairs: the press labelled 投递简历 and the outcome labelled 投递简历_投递成功.
     * The contact-information chain below continues the same label path.
     */
    public static final String mt_recruit_delivery_text = "满堂详情页_工程招工_投递简历";
    public static final String mt_recruit_delivery_success = "mt_recruit_delivery_success";
    public static final String mt_recruit_delivery_success_text = "满堂详情页_工程招工_投递简历_投递成功";
    //工程招工-投递成功-获取联系方式
    public static final String mt_myResume_delivery_btnClick = "mt_myResume_delivery_btnClick";
    /**
     * Although named mt_myResume_, this pair's label continues the 工程招工 delivery path with
     * _获取联系方式. The next two pairs add _单次付费 and then _成功, giving 4, 5 and 6 segments after 满堂详情页.
     */
    public static final String mt_myResume_delivery_btnClick_text = "满堂详情页_工程招工_投递简历_投递成功_获取联系方式";
    //工程招工-投递成功-获取联系方式单次付费
    public static final String mt_myResume_delivery_singleBuy = "mt_myResume_delivery_singleBuy";
    public static final String mt_myResume_delivery_singleBuy_text = "满堂详情页_工程招工_投递简历_投递成功_获取联系方式_单次付费";
    //工程招工-投递成功-获取联系方式单次付费成功
    public static final String mt_myResume_delivery_singleBuy_success = "mt_myResume_delivery_singleBuy_success";
    public static final String mt_myResume_delivery_singleBuy_success_text = "满堂详情页_工程招工_投递简历_投递成功_获取联系方式_单次付费_成功";
    //工程招工-点击进入信息详情
    public static final String mt_recruit_detail_view = "mt_recruit_detail_view";
    /**
     * This detail-view label uses the prefix 满堂_工程招工_, like mt_recruit_list_more_text. The design,
     * information, selfBuilding and technology detail views use 满堂详情页_ instead.
     */
    public static final String mt_recruit_detail_view_text = "满堂_工程招工_信息详情页";
    //工程招工-点击查看更多
    public static final String mt_recruit_list_more = "mt_recruit_list_more";
    public static final String mt_recruit_list_more_text = "满堂_工程招工_查看更多";
    //工程设计-点击按钮
    public static final String mt_design_btnClick = "mt_design_btnClick";
    /**
     * 工程设计 list and detail pairs. In this group bid_price is the 提交报价 step and bid_buy is the
     * 支付保证金 step, even though bid_buy is declared first. Follow the labels for the order: 投标,
     * 提交报价, 支付保证金, 成功.
     */
    public static final String mt_design_btnClick_text = "满堂列表页_工程设计";
    //工程设计-点击进入信息详情
    public static final String mt_design_detail_view = "mt_design_detail_view";
    public static final String mt_design_detail_view_text = "满堂详情页_工程设计";
    //工程设计-选择地区
    public static final String mt_design_zone = "mt_design_zone";
    public static final String mt_design_zone_text = "满堂列表页_工程设计_选择地区";
    //工程设计-筛选
    public static final String mt_design_screen = "mt_design_screen";
    public static final String mt_design_screen_text = "满堂列表页_工程设计_筛选";
    //工程设计-搜索
    public static final String mt_design_search = "mt_design_search";
    public static final String mt_design_search_text = "满堂列表页_工程设计_搜索框";
    //工程设计-投标
    public static final String mt_design_bid_btnClick = "mt_design_bid_btnClick";
    public static final String mt_design_bid_btnClick_text = "满堂详情页_工程设计_投标";
    //工程设计-投标-支付保证金
    public static final String mt_design_bid_buy = "mt_design_bid_buy";
    /**
     * bid_buy is labelled _提交报价_支付保证金. That makes it the deposit step, which in label order comes
     * after bid_price on the next pair.
     */
    public static final String mt_design_bid_buy_text = "满堂详情页_工程设计_投标_提交报价_支付保证金";
    //工程设计-投标-提交报价
    public static final String mt_design_bid_price = "mt_design_bid_price";
    public static final String mt_design_bid_price_text = "满堂详情页_工程设计_投标_提交报价";
    //工程设计-投标-支付保证金-投标成功
    public static final String mt_design_bid_buy_success = "mt_design_bid_buy_success";
    /**
     * Success pair for the 工程设计 bid. Its follow-ups use myBid for 查看我的投标 and myMt for 返回首页, where
     * the 工程集采 equivalents use myCp.
     */
    public static final String mt_design_bid_buy_success_text = "满堂详情页_工程设计_投标_提交报价_支付保证金_成功";
    //工程设计-投标-支付保证金-投标成功-查看我的投标
    public static final String mt_design_bid_buy_success_myBid_btnClick = "mt_design_bid_buy_success_myBid_btnClick";
    public static final String mt_design_bid_buy_success_myBid_btnClick_text = "满堂详情页_工程设计_投标_提交报价_支付保证金_成功_查看我的投标";
    //工程设计-投标-支付保证金-投标成功-返回首页
    public static final String mt_design_bid_buy_success_myMt_btnClick = "mt_design_bid_buy_success_myMt_btnClick";
    public static final String mt_design_bid_buy_success_myMt_btnClick_text = "满堂详情页_工程设计_投标_提交报价_支付保证金_成功_返回首页";
    //工程资料-选择地区
    public static final String mt_information_zone = "mt_information_zone";
    public static final String mt_information_zone_text = "满堂列表页_工程资料_选择地区";
    //工程资料-筛选
    public static final String mt_information_screen = "mt_information_screen";
    public static final String mt_information_screen_text = "满堂列表页_工程资料_筛选";
    //工程资料-投标
    public static final String mt_information_bid_btnClick = "mt_information_bid_btnClick";
    /**
     * In the 工程资料 group the step IDs shift: bid is the 提交报价 step and bid_price is the 支付保证金 step,
     * unlike the design group where bid_price is 提交报价. The labels themselves match across groups.
     */
    public static final String mt_information_bid_btnClick_text = "满堂详情页_工程资料_投标";
    //工程资料-投标-提交报价
    public static final String mt_information_bid = "mt_information_bid";
    /**
     * The chain here runs bid_btnClick, bid, bid_price, bid_buy_success, and this pair is labelled
     * _投标_提交报价.
     */
    public static final String mt_information_bid_text = "满堂详情页_工程资料_投标_提交报价";
    //工程资料-投标-支付保证金
    public static final String mt_information_bid_price = "mt_information_bid_price";
    /**
     * Although the ID ends in _price, this label ends in 支付保证金. The matching design pair is
     * mt_design_bid_buy.
     */
    public static final String mt_information_bid_price_text = "满堂详情页_工程资料_投标_提交报价_支付保证金";
    //工程资料-投标-支付保证金-投标成功
    public static final String mt_information_bid_buy_success = "mt_information_bid_buy_success";
    public static final String mt_information_bid_buy_success_text = "满堂详情页_工程资料_投标_提交报价_支付保证金_成功";
    //工程资料-投标-支付保证金-投标成功-查看我的投标
    public static final String mt_information_bid_buy_success_myBid_btnClick = "mt_information_bid_buy_success_myBid_btnClick";
    public static final String mt_information_bid_buy_success_myBid_btnClick_text = "满堂详情页_工程资料_投标_提交报价_支付保证金_成功_查看我的投标";
    //工程资料-投标-支付保证金-投标成功-返回首页
    public static final String mt_information_bid_buy_success_myMt_btnClick = "mt_information_bid_buy_success_myMt_btnClick";
    public static final String mt_information_bid_buy_success_myMt_btnClick_text = "满堂详情页_工程资料_投标_提交报价_支付保证金_成功_返回首页";
    //工程资料-点击按钮
    public static final String mt_information_btnClick = "mt_information_btnClick";
    /**
     * Tab for the 工程资料 list, declared after the bid chain. Position within the class has no
     * effect.
     */
    public static final String mt_information_btnClick_text = "满堂列表页_工程资料";
    //工程资料-点击进入信息详情
    public static final String mt_information_detail_view = "mt_information_detail_view";
    public static final String mt_information_detail_view_text = "满堂详情页_工程资料";
    //工程资料-搜索
    public static final String mt_information_search = "mt_information_search";
    public static final String mt_information_search_text = "满堂列表页_工程资料_搜索框";

    //工程施工-选择地区
    public static final String mt_project_zone = "mt_project_zone";
    public static final String mt_project_zone_text = "满堂列表页_工程施工_选择地区";
    //工程施工-筛选
    public static final String mt_project_screen = "mt_project_screen";
    public static final String mt_project_screen_text = "满堂列表页_工程施工_筛选";
    //工程施工-投标
    public static final String mt_project_bid_btnClick = "mt_project_bid_btnClick";
    /**
     * 工程施工 follows the 工程资料 naming: bid for 提交报价, bid_price for 支付保证金, then bid_buy_success. Code
     * written against the design names would pick the wrong step here.
     */
    public static final String mt_project_bid_btnClick_text = "满堂详情页_工程施工_投标";
    //工程施工-投标-提交报价
    public static final String mt_project_bid = "mt_project_bid";
    public static final String mt_project_bid_text = "满堂详情页_工程施工_投标_提交报价";
    //工程施工-投标-支付保证金
    public static final String mt_project_bid_price = "mt_project_bid_price";
    /**
     * Deposit step for 工程施工. In the design group the deposit step is mt_design_bid_buy instead.
     */
    public static final String mt_project_bid_price_text = "满堂详情页_工程施工_投标_提交报价_支付保证金";
    //工程施工-投标-支付保证金-投标成功
    public static final String mt_project_bid_buy_success = "mt_project_bid_buy_success";
    public static final String mt_project_bid_buy_success_text = "满堂详情页_工程施工_投标_提交报价_支付保证金_成功";
    //工程施工-投标-支付保证金-投标成功-查看我的投标
    public static final String mt_project_bid_buy_success_myBid_btnClick = "mt_project_bid_buy_success_myBid_btnClick";
    public static final String mt_project_bid_buy_success_myBid_btnClick_text = "满堂详情页_工程施工_投标_提交报价_支付保证金_成功_查看我的投标";
    //工程施工-投标-支付保证金-投标成功-返回首页
    public static final String mt_project_bid_buy_success_myMt_btnClick = "mt_project_bid_buy_success_myMt_btnClick";
    public static final String mt_project_bid_buy_success_myMt_btnClick_text = "满堂详情页_工程施工_投标_提交报价_支付保证金_成功_返回首页";
    //工程施工-搜索
    public static final String mt_project_search = "mt_project_search";
    public static final String mt_project_search_text = "满堂列表页_工程施工_搜索框";
    //工程施工-点击按钮
    public static final String mt_project_btnClick = "mt_project_btnClick";
    public static final String mt_project_btnClick_text = "满堂列表页_工程施工";
    //工程施工-点击进入信息详情
    public static final String mt_project_detail_view = "mt_project_detail_view";
    /**
     * The detail label here is 满堂_工程施工招标_信息详情页, with 招标 added to the type name.
     * mt_project_list_more_text shares that 满堂_工程施工招标_ prefix.
     */
    public static final String mt_project_detail_view_text = "满堂_工程施工招标_信息详情页";
    //工程施工-点击查看更多
    public static final String mt_project_list_more = "mt_project_list_more";
    public static final String mt_project_list_more_text = "满堂_工程施工招标_查看更多";
    //自建房-选择地区
    public static final String mt_selfBuilding_zone = "mt_selfBuilding_zone";
    /**
     * 自建房 returns to the design naming: bid_buy is 支付保证金 and bid_price is 提交报价, again with bid_buy
     * declared first.
     */
    public static final String mt_selfBuilding_zone_text = "满堂列表页_自建房_选择地区";
    //自建房-筛选
    public static final String mt_selfBuilding_screen = "mt_selfBuilding_screen";
    public static final String mt_selfBuilding_screen_text = "满堂列表页_自建房_筛选";
    //自建房-点击按钮
    public static final String mt_selfBuilding_btnClick = "mt_selfBuilding_btnClick";
    public static final String mt_selfBuilding_btnClick_text = "满堂列表页_自建房";
    //自建房-搜索框
    public static final String mt_selfBuilding_search = "mt_selfBuilding_search";
    public static final String mt_selfBuilding_search_text = "满堂列表页_自建房_搜索框";
    //自建房-投标
    public static final String mt_selfBuilding_bid_btnClick = "mt_selfBuilding_bid_btnClick";
    public static final String mt_selfBuilding_bid_btnClick_text = "满堂详情页_自建房_投标";
    //自建房-投标-支付保证金
    public static final String mt_selfBuilding_bid_buy = "mt_selfBuilding_bid_buy";
    public static final String mt_selfBuilding_bid_buy_text = "满堂详情页_自建房_投标_提交报价_支付保证金";
    //自建房-投标-提交报价
    public static final String mt_selfBuilding_bid_price = "mt_selfBuilding_bid_price";
    public static final String mt_selfBuilding_bid_price_text = "满堂详情页_自建房_投标_提交报价";
    //自建房-投标-支付保证金-投标成功
    public static final String mt_selfBuilding_bid_buy_success = "mt_selfBuilding_bid_buy_success";
    /**
     * 自建房 bid success and its myBid and myMt follow-ups, labelled like the other groups with
     * 查看我的投标 and 返回首页.
     */
    public static final String mt_selfBuilding_bid_buy_success_text = "满堂详情页_自建房_投标_提交报价_支付保证金_成功";
    //自建房-投标-支付保证金-投标成功-查看我的投标
    public static final String mt_selfBuilding_bid_buy_success_myBid_btnClick = "mt_selfBuilding_bid_buy_success_myBid_btnClick";
    public static final String mt_selfBuilding_bid_buy_success_myBid_btnClick_text = "满堂详情页_自建房_投标_提交报价_支付保证金_成功_查看我的投标";
    //自建房-投标-支付保证金-投标成功-返回首页
    public static final String mt_selfBuilding_bid_buy_success_myMt_btnClick = "mt_selfBuilding_bid_buy_success_myMt_btnClick";
    public static final String mt_selfBuilding_bid_buy_success_myMt_btnClick_text = "满堂详情页_自建房_投标_提交报价_支付保证金_成功_返回首页";
    //自建房-点击进入信息详情
    public static final String mt_selfBuilding_detail_view = "mt_selfBuilding_detail_view";
    public static final String mt_selfBuilding_detail_view_text = "满堂详情页_自建房";
    //技术方案-选择地区
    public static final String mt_technology_zone = "mt_technology_zone";
    public static final String mt_technology_zone_text = "满堂列表页_技术方案_选择地区";
    //技术方案-筛选
    public static final String mt_technology_screen = "mt_technology_screen";
    public static final String mt_technology_screen_text = "满堂列表页_技术方案_筛选";
    //技术方案-搜索框
    public static final String mt_technology_search = "mt_technology_search";
    public static final String mt_technology_search_text = "满堂列表页_技术方案_搜索框";
    //技术方案-点击按钮
    public static final String mt_technology_btnClick = "mt_technology_btnClick";
    public static final String mt_technology_btnClick_text = "满堂列表页_技术方案";
    //技术方案-点击进入信息详情
    public static final String mt_technology_detail_view = "mt_technology_detail_view";
    public static final String mt_technology_detail_view_text = "满堂详情页_技术方案";
    //技术方案-投标
    public static final String mt_technology_bid_btnClick = "mt_technology_bid_btnClick";
    public static final String mt_technology_bid_btnClick_text = "满堂详情页_技术方案_投标";
    //技术方案-投标-支付保证金
    public static final String mt_technology_bid_buy = "mt_technology_bid_buy";
    public static final String mt_technology_bid_buy_text = "满堂详情页_技术方案_投标_提交报价_支付保证金";
    //技术方案-投标-提交报价
    public static final String mt_technology_bid_price = "mt_technology_bid_price";
    public static final String mt_technology_bid_price_text = "满堂详情页_技术方案_投标_提交报价";
    //技术方案-投标-支付保证金-投标成功
    public static final String mt_technology_bid_buy_success = "mt_technology_bid_buy_success";
    public static final String mt_technology_bid_buy_success_text = "满堂详情页_技术方案_投标_提交报价_支付保证金_成功";
    //技术方案-投标-支付保证金-投标成功-查看我的投标
    public static final String mt_technology_bid_buy_success_myBid_btnClick = "mt_technology_bid_buy_success_myBid_btnClick";
    public static final String mt_technology_bid_buy_success_myBid_btnClick_text = "满堂详情页_技术方案_投标_提交报价_支付保证金_成功_查看我的投标";
    //技术方案-投标-支付保证金-投标成功-返回首页
    public static final String mt_technology_bid_buy_success_myMt_btnClick = "mt_technology_bid_buy_success_myMt_btnClick";
    /**
     * Last of the tendering groups. All five end in the same two follow-ups, _成功_查看我的投标 and
     * _成功_返回首页.
     */
    public static final String mt_technology_bid_buy_success_myMt_btnClick_text = "满堂详情页_技术方案_投标_提交报价_支付保证金_成功_返回首页";

    //劳务资源_作业班组_详情页
    public static final String mt_workteam_resume_view = "mt_workteam_resume_view";
    /**
     * 作业班组 detail actions: a view pair plus the three-step contact chain 获取联系方式, 单次付费 and 单次付费_成功.
     * The same four pairs repeat below for 专业施工队 and 个人简历, with constructionteam and persion in
     * place of workteam.
     */
    public static final String mt_workteam_resume_view_text = "满堂详情页_劳务资源_作业班组";
    //劳务资源_作业班组_获取联系方式按钮
    public static final String mt_workteam_getTelePhone = "mt_workteam_getTelePhone";
    /**
     * The getTelePhone label ends with 获取联系方式, and the _buy and _success pairs after it each add
     * one segment. This is the same shape as the mt_myResume_delivery chain on the 工程招工 side.
     */
    public static final String mt_workteam_getTelePhone_text = "满堂详情页_劳务资源_作业班组_获取联系方式";
    //劳务资源_作业班组_获取联系方式单次付款按钮
    public static final String mt_workteam_getTelePhone_buy = "mt_workteam_getTelePhone_buy";
    public static final String mt_workteam_getTelePhone_buy_text = "满堂详情页_劳务资源_作业班组_获取联系方式_单次付费";
    //劳务资源_作业班组_获取联系方式单次付款成功后确认按钮
    public static final String mt_workteam_getTelePhone_success = "mt_workteam_getTelePhone_success";
    public static final String mt_workteam_getTelePhone_success_text = "满堂详情页_劳务资源_作业班组_获取联系方式_单次付费_成功";

    //劳务资源_专业施工队_选择地区
    public static final String mt_constructionteam_zone = "mt_constructionteam_zone";
    /**
     * The 专业施工队 list controls (zone, screen, search, btnClick) come before its detail pairs, and
     * their labels sit under 满堂列表页_劳务资源_专业施工队.
     */
    public static final String mt_constructionteam_zone_text = "满堂列表页_劳务资源_专业施工队_选择地区";
    //劳务资源_专业施工队_筛选
    public static final String mt_constructionteam_screen = "mt_constructionteam_screen";
    public static final String mt_constructionteam_screen_text = "满堂列表页_劳务资源_专业施工队_筛选";
    //劳务资源_专业施工队_搜索
    public static final String mt_constructionteam_search = "mt_constructionteam_search";
    public static final String mt_constructionteam_search_text = "满堂列表页_劳务资源_专业施工队_搜索框";
    //劳务资源_专业施工队_点击按钮
    public static final String mt_constructionteam_btnClick = "mt_constructionteam_btnClick";
    public static final String mt_constructionteam_btnClick_text = "满堂列表页_劳务资源_专业施工队";
    //劳务资源_专业施工队_详情页
    public static final String mt_constructionteam_resume_view = "mt_constructionteam_resume_view";
    /**
     * In the 劳务资源 groups, view IDs end in _resume_view rather than the _detail_view used by the
     * tendering groups.
     */
    public static final String mt_constructionteam_resume_view_text = "满堂详情页_劳务资源_专业施工队";
    //劳务资源_专业施工队_获取联系方式按钮
    public static final String mt_constructionteam_getTelePhone = "mt_constructionteam_getTelePhone";
    public static final String mt_constructionteam_getTelePhone_text = "满堂详情页_劳务资源_专业施工队_获取联系方式";
    //劳务资源_专业施工队_获取联系方式单次付款按钮
    public static final String mt_constructionteam_getTelePhone_buy = "mt_constructionteam_getTelePhone_buy";
    public static final String mt_constructionteam_getTelePhone_buy_text = "满堂详情页_劳务资源_专业施工队_获取联系方式_单次付费";
    //劳务资源_专业施工队_获取联系方式单次付款成功后确认按钮
    public static final String mt_constructionteam_getTelePhone_success = "mt_constructionteam_getTelePhone_success";
    public static final String mt_constructionteam_getTelePhone_success_text = "满堂详情页_劳务资源_专业施工队_获取联系方式_单次付费_成功";

    //劳务资源_个人简历_选择地区
    public static final String mt_persion_zone = "mt_persion_zone";
    /**
     * The 个人简历 list and detail pairs use the persion prefix, while its publish flow uses
     * mt_person_. The 个人简历 wording in the labels is the common thread.
     */
    public static final String mt_persion_zone_text = "满堂列表页_劳务资源_个人简历_选择地区";
    //劳务资源_个人简历_筛选
    public static final String mt_persion_screen = "mt_persion_screen";
    public static final String mt_persion_screen_text = "满堂列表页_劳务资源_个人简历_筛选";
    //劳务资源_个人简历_搜索
    public static final String mt_persion_search = "mt_persion_search";
    public static final String mt_persion_search_text = "满堂列表页_劳务资源_个人简历_搜索框";
    //劳务资源_个人简历_点击按钮
    public static final String mt_persion_btnClick = "mt_persion_btnClick";
    public static final String mt_persion_btnClick_text = "满堂列表页_劳务资源_个人简历";
    //劳务资源_个人简历_详情页
    public static final String mt_persion_resume_view = "mt_persion_resume_view";
    public static final String mt_persion_resume_view_text = "满堂详情页_劳务资源_个人简历";
    //劳务资源_个人简历_获取联系方式按钮
    public static final String mt_persion_getTelePhone = "mt_persion_getTelePhone";
    public static final String mt_persion_getTelePhone_text = "满堂详情页_劳务资源_个人简历_获取联系方式";
    //劳务资源_个人简历_获取联系方式单次付款按钮
    public static final String mt_persion_getTelePhone_buy = "mt_persion_getTelePhone_buy";
    public static final String mt_persion_getTelePhone_buy_text = "满堂详情页_劳务资源_个人简历_获取联系方式_单次付费";
    //劳务资源_个人简历_获取联系方式单次付款成功后确认按钮
    public static final String mt_persion_getTelePhone_success = "mt_persion_getTelePhone_success";
    public static final String mt_persion_getTelePhone_success_text = "满堂详情页_劳务资源_个人简历_获取联系方式_单次付费_成功";

    //劳务资源_作业班组-选择地区
    public static final String mt_resume_zone = "mt_resume_zone";
    /**
     * The 作业班组 list controls are named mt_resume_ rather than mt_workteam_, though their labels
     * say 作业班组. The page label mt_labour_services_list_page_text also ends in 作业班组.
     */
    public static final String mt_resume_zone_text = "满堂列表页_劳务资源_作业班组_选择地区";
    //劳务资源_作业班组-筛选
    public static final String mt_resume_screen = "mt_resume_screen";
    public static final String mt_resume_screen_text = "满堂列表页_劳务资源_作业班组_筛选";
    //劳务资源_作业班组-搜索框
    public static final String mt_resume_search = "mt_resume_search";
    public static final String mt_resume_search_text = "满堂列表页_劳务资源_作业班组_搜索框";
    //劳务资源_作业班组-点击按钮
    public static final String mt_resume_btnClick = "mt_resume_btnClick";
    /**
     * Tab for the 作业班组 list. Its detail pairs are mt_workteam_resume_view and the
     * mt_workteam_getTelePhone chain, declared earlier.
     */
    public static final String mt_resume_btnClick_text = "满堂列表页_劳务资源_作业班组";


    //********************消息********************
    //消息-工程集采
    public static final String messages_cp_btnClick_text = "底栏首页_消息_工程集采";
    /**
     * Message-tab entries: seven pairs whose labels extend 底栏首页_消息_ with a category. There is one
     * per section (工程集采, 满堂, 变废为宝, 廪仓), plus 新闻, 在线客服 and 系统消息, and here the label precedes the
     * ID.
     */
    public static final String messages_cp_btnClick = "messages_cp_btnClick";
    //消息-满堂
    public static final String messages_mt_btnClick_text = "底栏首页_消息_满堂";
    /**
     * This is separate from mt_myHome_messages_btnClick, which sits on the 满堂 personal page and is
     * labelled 满堂_我的_消息.
     */
    public static final String messages_mt_btnClick = "messages_mt_btnClick";
    //消息-变废为宝
    public static final String messages_um_btnClick_text = "底栏首页_消息_变废为宝";
    public static final String messages_um_btnClick = "messages_um_btnClick";
    //消息-廪仓
    public static final String messages_sm_btnClick_text = "底栏首页_消息_廪仓";
    public static final String messages_sm_btnClick = "messages_sm_btnClick";
    //消息-新闻
    public static final String messages_news_btnClick_text = "底栏首页_消息_新闻";
    public static final String messages_news_btnClick = "messages_news_btnClick";
    //消息-在线客服
    public static final String messages_service_btnClick_text = "底栏首页_消息_在线客服";
    /**
     * 在线客服 in the message tab is separate from myHome_service_btnClick, the 客户服务 entry on the
     * personal page.
     */
    public static final String messages_service_btnClick = "messages_service_btnClick";
    //消息-系统消息
    public static final String messages_sysMessage_btnClick_text = "底栏首页_消息_系统消息";
    public static final String messages_sysMessage_btnClick = "messages_sysMessage_btnClick";

    //**************************************变废为宝******************************
    //*****静态
    //变废为宝-首页
    public static final String um_index_page_text = "变废为宝-首页页面";
    //--变废为宝-求购列表页
    public static final String um_buy_list_page_text = "变废为宝列表页-求购信息页面";
    //--变废为宝-求购-信息详情页
    public static final String um_buy_detail_text = "变废为宝_求购精选_信息详情页";
    /**
     * Like cp_temp_detail, this 求购 detail view carries an ASCII ID inside the 静态 block, and its
     * label joins segments with underscores.
     */
    public static final String um_buy_detail = "um_buy_detail";
    //--变废为宝-求购-投标
    public static final String um_buy_detail_bid_btnClick_page_text = "变废为宝详情页-求购信息-填写求购投标页面";
    //--变废为宝-求购-投标-支付保证金
    public static final String um_buy_detail_bid_price_page_text = "变废为宝详情页-求购信息-填写求购投标-支付保证金页面";
    //--变废为宝-出售列表页
    public static final String um_sell_list_page_text = "变废为宝列表页-出售信息页面";
    //--变废为宝-出售-信息详情页
    public static final String um_sell_detail_text = "变废为宝_出售精选_信息详情页";
    /**
     * 出售 counterpart of um_buy_detail, also an ID inside the page-label block.
     */
    public static final String um_sell_detail = "um_sell_detail";
    //--变废为宝-出售-投标
    public static final String um_sell_detail_bid_btnClick_page_text = "变废为宝详情页-出售信息-填写出售投标页面";
    //--变废为宝-出售-投标-支付保证金
    public static final String um_sell_detail_bid_price_page_text = "变废为宝详情页-出售信息-填写出售投标-支付保证金页面";
    //--变废为宝-中标信息页面
    public static final String um_getBid_page_text = "变废为宝-中标信息页面";
    //--变废为宝-点击发布
    public static final String um_publish_page_text = "变废为宝-发布页面";
    //--变废为宝-发布成功
    public static final String um_buy_publish_success_page_text = "变废为宝-发布求购信息-成功页面";
    /**
     * Publish-success page label for the 出售 form, declared right after the 求购 one. The two differ
     * only in 求购 versus 出售.
     */
    public static final String um_sell_publish_success_page_text = "变废为宝-发布出售信息-成功页面";
    //--变废为宝-支付保证金成功页面
    public static final String um_payment_success_page_text = "变废为宝-支付保证金成功页面";
    //--变废为宝-我的-求购信息
    public static final String um_myHome_buy_page_text = "变废为宝-我的-求购信息页面";
    //--变废为宝-我的-出售信息
    public static final String um_myHome_sell_page_text = "变废为宝-我的-出售信息页面";
    //--变废为宝-我的-求购投标
    public static final String um_myHome_buy_bid_page_text = "变废为宝-我的-求购投标页面";
    //--变废为宝-我的-出售投标
    public static final String um_myHome_sell_bid_page_text = "变废为宝-我的-出售投标页面";
    //--变废为宝-我的-我的收藏
    public static final String um_myHome_collection_page_text = "变废为宝-我的-我的收藏页面";
    //--变废为宝-我的-立即购买
    public static final String um_myHome_package_page_text = "变废为宝-我的-立即购买页面";

    //*****动态
    //变废为宝-点击首页
    public static final String um_index_btnClick = "um_index_btnClick";
    /**
     * 变废为宝 section tabs: 首页, 我的 and 发布, each labelled 变废为宝_ plus the tab name.
     */
    public static final String um_index_btnClick_text = "变废为宝_首页";
    //变废为宝-点击我的
    public static final String um_myHome_btnClick = "um_myHome_btnClick";
    public static final String um_myHome_btnClick_text = "变废为宝_我的";
    //发布变废为宝
    public static final String um_pubLish_btnClick = "um_pubLish_btnClick";
    /**
     * The ID value keeps the capital L of the field name. String.equals is case-sensitive, so
     * um_publish_btnClick would be a different key from this value.
     */
    public static final String um_pubLish_btnClick_text = "变废为宝_发布";
    //点击出售信息入口
    public static final String um_publish_sell_btnClick = "um_publish_sell_btnClick";
    /**
     * The two entry pairs name the form, with 出售 declared before 求购. That is the reverse of the
     * home-level app_um_buy and app_um_sell order, which has no effect on the constants.
     */
    public static final String um_publish_sell_btnClick_text = "变废为宝_发布出售信息入口";
    //点击求购信息入口
    public static final String um_publish_buy_btnClick = "um_publish_buy_btnClick";
    public static final String um_publish_buy_btnClick_text = "变废为宝_发布求购信息入口";
    //点击变废为宝出售信息
    public static final String um_sell_btnClick = "um_sell_btnClick";
    public static final String um_sell_btnClick_text = "变废为宝_出售信息";
    //点击变废为宝求购信息
    public static final String um_buy_btnClick = "um_buy_btnClick";
    public static final String um_buy_btnClick_text = "变废为宝_求购信息";
    //点击变废为宝个人信息-求购投标
    public static final String um_myHome_buyBid_btnClick = "um_myHome_buyBid_btnClick";
    /**
     * Bid lists on the personal page, one per side. Their page labels are
     * um_myHome_buy_bid_page_text and um_myHome_sell_bid_page_text.
     */
    public static final String um_myHome_buyBid_btnClick_text = "变废为宝_我的_求购投标";
    //点击变废为宝个人信息-出售投标
    public static final String um_myHome_sellBid_btnClick = "um_myHome_sellBid_btnClick";
    public static final String um_myHome_sellBid_btnClick_text = "变废为宝_我的_出售投标";
    //点击变废为宝个人信息-登录
    public static final String um_myHome_login_btnClick = "um_myHome_login_btnClick";
    public static final String um_myHome_login_btnClick_text = "变废为宝_我的_登录";
    //点击变废为宝个人信息-立即购买
    public static final String um_myHome_package_btnClick = "um_myHome_package_btnClick";
    public static final String um_myHome_package_btnClick_text = "变废为宝_我的_立即购买";
    //点击变废为宝个人信息-立即购买后的支付按钮
    public static final String um_myHome_package_pay_btnClick = "um_myHome_package_pay_btnClick";
    public static final String um_myHome_package_pay_btnClick_text = "变废为宝_我的_立即购买_点击购买按钮";
    //点击变废为宝个人信息-立即购买支付成功
    public static final String um_myHome_package_pay_success = "um_myHome_package_pay_success";
    public static final String um_myHome_package_pay_success_text = "变废为宝_我的_立即购买_点击购买成功";
    //点击变废为宝个人信息-消息
    public static final String um_myHome_messages_btnClick = "um_myHome_messages_btnClick";
    public static final String um_myHome_messages_btnClick_text = "变废为宝_我的_消息";
    //点击变废为宝个人信息-我的收藏
    public static final String um_myHome_collection_btnClick = "um_myHome_collection_btnClick";
    public static final String um_myHome_collection_btnClick_text = "变废为宝_我的_我的收藏";
    //点击变废为宝个人信息-出售信息
    public static final String um_myHome_sell_btnClick = "um_myHome_sell_btnClick";
    /**
     * Personal-page lists of the user's own 出售 and 求购 items, matching the page labels
     * um_myHome_sell_page_text and um_myHome_buy_page_text.
     */
    public static final String um_myHome_sell_btnClick_text = "变废为宝_我的_出售信息";
    //点击变废为宝个人信息-求购信息
    public static final String um_myHome_buy_btnClick = "um_myHome_buy_btnClick";
    public static final String um_myHome_buy_btnClick_text = "变废为宝_我的_求购信息";

    //发布变废为宝求购-填写资料
    public static final String um_buy_publish_text = "底栏首页_发布变废为宝求购_填写资料";
    /**
     * 求购 publish flow, laid out like cp_fixed_publish: fill in, the publish-button pair named
     * _success, then myUm for 返回首页 and myPublish for 查看我的发布.
     */
    public static final String um_buy_publish = "um_buy_publish";
    //发布变废为宝求购-发布按钮
    public static final String um_buy_success_text = "底栏首页_发布变废为宝求购_发布按钮";
    /**
     * Labelled 发布按钮, like the other publish _success pairs.
     */
    public static final String um_buy_success = "um_buy_success";
    //发布变废为宝求购-成功按钮点击
    public static final String um_buy_success_myUm_btnClick_text = "底栏首页_发布变废为宝求购_返回首页";
    public static final String um_buy_success_myUm_btnClick = "um_buy_success_myUm_btnClick";
    public static final String um_buy_success_myPublish_btnClick_text = "底栏首页_发布变废为宝求购_查看我的发布";
    public static final String um_buy_success_myPublish_btnClick = "um_buy_success_myPublish_btnClick";

    //发布变废为宝出售-填写资料
    public static final String um_sell_publish_text = "底栏首页_发布变废为宝出售_填写资料";
    /**
     * 出售 publish flow, the same shape as the 求购 one above with sell for buy.
     */
    public static final String um_sell_publish = "um_sell_publish";
    //发布变废为宝出售-发布按钮
    public static final String um_sell_success_text = "底栏首页_发布变废为宝出售_发布按钮";
    public static final String um_sell_success = "um_sell_success";
    //发布变废为宝出售-成功按钮点击
    public static final String um_sell_success_myUm_btnClick_text = "底栏首页_发布变废为宝出售_返回首页";
    public static final String um_sell_success_myUm_btnClick = "um_sell_success_myUm_btnClick";
    public static final String um_sell_success_myPublish_btnClick_text = "底栏首页_发布变废为宝出售_查看我的发布";
    public static final String um_sell_success_myPublish_btnClick = "um_sell_success_myPublish_btnClick";

    //变废为宝求购搜索点击
    public static final String um_buy_search_text = "变废为宝列表页_求购信息_搜索框";
    /**
     * 求购 list controls: search, new_publish, zone, recommend and screen. This side has a 筛选 pair,
     * which the 工程集采 list components lack, and its 查看更多 pair is declared after the 出售 controls.
     */
    public static final String um_buy_search = "um_buy_search";
    //变废为宝求购最新发布点击
    public static final String um_buy_new_publish_text = "变废为宝列表页_求购信息_最新发布";
    public static final String um_buy_new_publish = "um_buy_new_publish";
    //变废为宝求购选择地区点击
    public static final String um_buy_zone_text = "变废为宝列表页_求购信息_选择地区";
    public static final String um_buy_zone = "um_buy_zone";
    //变废为宝求购推荐点击
    public static final String um_buy_recommend_text = "变废为宝列表页_求购信息_推荐";
    public static final String um_buy_recommend = "um_buy_recommend";
    //变废为宝求购筛选点击
    public static final String um_buy_screen_text = "变废为宝列表页_求购信息_筛选";
    public static final String um_buy_screen = "um_buy_screen";
    //变废为宝出售搜索点击
    public static final String um_sell_search_text = "变废为宝列表页_出售信息_搜索框";
    /**
     * 出售 list controls: the same five as the 求购 side, in the same order.
     */
    public static final String um_sell_search = "um_sell_search";
    //变废为宝出售最新发布点击
    public static final String um_sell_new_publish_text = "变废为宝列表页_出售信息_最新发布";
    public static final String um_sell_new_publish = "um_sell_new_publish";
    //变废为宝出售选择地区点击
    public static final String um_sell_zone_text = "变废为宝列表页_出售信息_选择地区";
    public static final String um_sell_zone = "um_sell_zone";
    //变废为宝出售推荐点击
    public static final String um_sell_recommend_text = "变废为宝列表页_出售信息_推荐";
    public static final String um_sell_recommend = "um_sell_recommend";
    //变废为宝出售筛选点击
    public static final String um_sell_screen_text = "变废为宝列表页_出售信息_筛选";
    public static final String um_sell_screen = "um_sell_screen";
    //变废为宝求购查看更多点击
    public static final String um_buy_list_more_text = "变废为宝_出售精选_求购精选_查看更多";
    public static final String um_buy_list_more = "um_buy_list_more";
    //变废为宝出售查看更多点击
    public static final String um_sell_list_more_text = "变废为宝_出售精选_查看更多";
    public static final String um_sell_list_more = "um_sell_list_more";
    //变废为宝求购详情页我的购买
    public static final String um_buy_detail_btnClick_text = "变废为宝详情页_求购信息_我的购买";
    /**
     * 求购 detail chain: detail_btnClick (我的购买), bid_btnClick (提交报价), bid_price (支付保证金) and
     * bid_price_success (成功). Here bid_btnClick is the quote step, whereas in the 工程集采 and 满堂
     * chains bid_btnClick is the first 投标 press.
     */
    public static final String um_buy_detail_btnClick = "um_buy_detail_btnClick";
    //变废为宝求购提交报价按钮
    public static final String um_buy_detail_bid_btnClick_text = "变废为宝详情页_求购信息_我的购买_提交报价";
    public static final String um_buy_detail_bid_btnClick = "um_buy_detail_bid_btnClick";
    //变废为宝求购提交报价支付保证金按钮
    public static final String um_buy_detail_bid_price_text = "变废为宝详情页_求购信息_我的购买_提交报价_支付保证金";
    /**
     * Deposit step on the 求购 side. Here bid_price means 支付保证金, as in the 工程资料 and 工程施工 groups.
     */
    public static final String um_buy_detail_bid_price = "um_buy_detail_bid_price";
    //变废为宝求购提交报价支付保证金成功
    public static final String um_buy_detail_bid_price_success_text = "变废为宝详情页_求购信息_我的购买_提交报价_支付保证金_成功";
    public static final String um_buy_detail_bid_price_success = "um_buy_detail_bid_price_success";
    // 变废为宝求购提交报价成功-查看我的购买按钮
    public static final String um_buy_detail_bid_price_success_mySell_btnClick = "um_buy_detail_bid_price_success_mySell_btnClick";
    /**
     * This follow-up ID ends in mySell, but its label ends in 查看我的购买. On the 出售 side it is the
     * reverse: myBuy goes with 查看我的出售. Match these by label rather than by the ID word.
     */
    public static final String um_buy_detail_bid_price_success_mySell_btnClick_text = "变废为宝详情页_求购信息_我的购买_提交报价_支付保证金_成功_查看我的购买";
    // 变废为宝求购提交报价成功-返回首页按钮
    public static final String um_buy_detail_bid_price_success_myUm_btnClick = "um_buy_detail_bid_price_success_myUm_btnClick";
    /**
     * 返回首页 follow-up, marked myUm the way the 工程集采 and 满堂 flows use myCp and myMt.
     */
    public static final String um_buy_detail_bid_price_success_myUm_btnClick_text = "变废为宝详情页_求购信息_我的购买_提交报价_支付保证金_成功_返回首页";
    //--------------出售信息
    //变废为宝出售详情页我的出售
    public static final String um_sell_detail_btnClick_text = "变废为宝详情页_出售信息_我的出售";
    /**
     * 出售 detail chain, step for step like the 求购 chain above, with sell for buy and 我的出售 for 我的购买.
     */
    public static final String um_sell_detail_btnClick = "um_sell_detail_btnClick";
    //变废为宝出售提交报价按钮
    public static final String um_sell_detail_bid_btnClick_text = "变废为宝详情页_出售信息_我的出售_提交报价";
    public static final String um_sell_detail_bid_btnClick = "um_sell_detail_bid_btnClick";
    //变废为宝出售提交报价支付保证金按钮
    public static final String um_sell_detail_bid_price_text = "变废为宝详情页_出售信息_我的出售_提交报价_支付保证金";
    public static final String um_sell_detail_bid_price = "um_sell_detail_bid_price";
    //变废为宝出售提交报价支付保证金成功
    public static final String um_sell_detail_bid_price_success_text = "变废为宝详情页_出售信息_我的出售_提交报价_支付保证金_成功";
    public static final String um_sell_detail_bid_price_success = "um_sell_detail_bid_price_success";
    // 变废为宝出售提交报价成功-查看我的出售按钮
    public static final String um_sell_detail_bid_price_success_myBuy_btnClick = "um_sell_detail_bid_price_success_myBuy_btnClick";
    public static final String um_sell_detail_bid_price_success_myBuy_btnClick_text = "变废为宝详情页_出售信息_我的出售_提交报价_支付保证金_成功_查看我的出售";
    // 变废为宝出售提交报价成功-返回首页按钮
    public static final String um_sell_detail_bid_price_success_myUm_btnClick = "um_sell_detail_bid_price_success_myUm_btnClick";
    public static final String um_sell_detail_bid_price_success_myUm_btnClick_text = "变废为宝详情页_出售信息_我的出售_提交报价_支付保证金_成功_返回首页";


    //**************************************我的页面******************************
    //动态
    //点击我的-退出登录按钮
    public static final String myHome_logout_btnClick = "myHome_logout_btnClick";
    /**
     * Labels in this block start with 底栏首页_我的_. The settings actions (退出登录, 个人头像, 支付密码, 个人认证,
     * 推送通知) add a 个人设置 segment, while the rest follow 我的 directly.
     */
    public static final String myHome_logout_btnClick_text = "底栏首页_我的_个人设置_退出登录";
    //点击我的-头像
    public static final String myHome_head_portrait_btnClick = "myHome_head_portrait_btnClick";
    public static final String myHome_head_portrait_btnClick_text = "底栏首页_我的_个人设置_个人头像";
    //点击我的-支付密码
    public static final String myHome_password_btnClick = "myHome_password_btnClick";
    /**
     * 支付密码 click. Its page label, login_password_page_text, sits in the 工程集采 static block under
     * 我的-登录页面-.
     */
    public static final String myHome_password_btnClick_text = "底栏首页_我的_个人设置_支付密码";
    //点击我的-个人认证
    public static final String myHome_authentication_btnClick = "myHome_authentication_btnClick";
    public static final String myHome_authentication_btnClick_text = "底栏首页_我的_个人设置_个人认证";
    //点击我的-客户服务
    public static final String myHome_service_btnClick = "myHome_service_btnClick";
    /**
     * 客户服务, 用户手册, 我的资产, 推荐 and 关于我们 each have a page label matching these clicks in the 工程集采
     * static block, under the myHome_my prefix.
     */
    public static final String myHome_service_btnClick_text = "底栏首页_我的_客户服务";
    //点击我的-用户手册
    public static final String myHome_manual_btnClick = "myHome_manual_btnClick";
    public static final String myHome_manual_btnClick_text = "底栏首页_我的_用户手册";
    //点击我的-我的资产
    public static final String myHome_assets_btnClick = "myHome_assets_btnClick";
    public static final String myHome_assets_btnClick_text = "底栏首页_我的_我的资产";
    //点击我的-推荐
    public static final String myHome_recommend_btnClick = "myHome_recommend_btnClick";
    public static final String myHome_recommend_btnClick_text = "底栏首页_我的_推荐";
    //点击我的-关于我们
    public static final String myHome_aboutAs_btnClick = "myHome_aboutAs_btnClick";
    /**
     * The ID word aboutAs differs from the page-label field myHome_myAoubtUs_page_text. The 关于我们
     * wording in both labels is what ties them together.
     */
    public static final String myHome_aboutAs_btnClick_text = "底栏首页_我的_关于我们";
    //点击我的-购买功能包
    public static final String myHome_package_btnClick = "myHome_package_btnClick";
    /**
     * Package purchase from the personal page. The home-tab version is app_package_btnClick, and
     * 工程集采, 满堂 and 变废为宝 each have their own myHome_package trio.
     */
    public static final String myHome_package_btnClick_text = "底栏首页_我的_购买功能包";
    //点击我的-消息推送通知
    public static final String myHome_notice_btnClick = "myHome_notice_btnClick";
    /**
     * Last pair in the class. Its label 推送通知 sits under 个人设置, like the other settings actions.
     */
    public static final String myHome_notice_btnClick_text = "底栏首页_我的_个人设置_推送通知";

}
