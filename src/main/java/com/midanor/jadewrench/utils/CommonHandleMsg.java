/*
 * Turns a notice payload, either from a push or from an in-app message, into a screen launch. The
 * one static method parses the payload as JSON, reads the link fields and picks a target activity
 * by `linkType`. For most link types the choice then narrows by `moduleType`. The chosen activity
 * gets the target id under a key that varies by screen. Every intent carries `NEW_TASK|CLEAR_TOP`,
 * so the method can be called with a non-Activity context. Two branches do more than navigate: the
 * news branch upserts a local greenDAO record, and `"2-18"` writes a preference. The class keeps
 * no state, so calls are independent of each other.
 */
package com.midanor.jadewrench.utils;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.blankj.utilcode.utils.StringUtils;
import com.google.gson.Gson;
import com.midanor.jadewrench.base.MyApplication;
import com.midanor.jadewrench.downloader.greendao.NewItemBeanDao;
import com.midanor.jadewrench.model.bean.NewItemBean;
import com.midanor.jadewrench.ui.activity.JPushMessageActivity;
import com.midanor.jadewrench.ui.activity.JoinUsActivity;
import com.midanor.jadewrench.ui.activity.MachineBuyBidDetailActivity;
import com.midanor.jadewrench.ui.activity.MachineBuyDetailActivity;
import com.midanor.jadewrench.ui.activity.MachineBuyReleaseDetailActivity;
import com.midanor.jadewrench.ui.activity.MachineCheckBuyBidDetailActivity;
import com.midanor.jadewrench.ui.activity.MachineCheckRentBidDetailActivity;
import com.midanor.jadewrench.ui.activity.MachineRentBidDetailActivity;
import com.midanor.jadewrench.ui.activity.MachineRentDetailActivity;
import com.midanor.jadewrench.ui.activity.MachineRentReleaseDetailActivity;
import com.midanor.jadewrench.ui.activity.MainActivity;
import com.midanor.jadewrench.ui.activity.MaterialCheckDetailActivity;
import com.midanor.jadewrench.ui.activity.MaterialFixFirmBidActivity;
import com.midanor.jadewrench.ui.activity.MaterialFixPurchaseBidListActivity;
import com.midanor.jadewrench.ui.activity.MaterialSupplierQuotationActivity;
import com.midanor.jadewrench.ui.activity.MaterialTempBidQuotationActivity;
import com.midanor.jadewrench.ui.activity.MaterialTempDetailActivity;
import com.midanor.jadewrench.ui.activity.MaterialTempFirmBidActivity;
import com.midanor.jadewrench.ui.activity.MaterialTempPurchaseBidListActivity;
import com.midanor.jadewrench.ui.activity.MessageListActivity;
import com.midanor.jadewrench.ui.activity.MtAppealDetailActivity;
import com.midanor.jadewrench.ui.activity.MtEngineerTenderDetailActivity;
import com.midanor.jadewrench.ui.activity.MtMyEngineerBidDetailActivity;
import com.midanor.jadewrench.ui.activity.MtMyEngineerTenderDetailActivity;
import com.midanor.jadewrench.ui.activity.MtMyRecruitResumeActivity;
import com.midanor.jadewrench.ui.activity.MtTalentPersonalDetailActivity;
import com.midanor.jadewrench.ui.activity.MtTalentRecruitDetailActivity;
import com.midanor.jadewrench.ui.activity.MtTalentSpecialDetailActivity;
import com.midanor.jadewrench.ui.activity.MtTalentTaskDetailActivity;
import com.midanor.jadewrench.ui.activity.MyMaterialFixBidActivity;
import com.midanor.jadewrench.ui.activity.MyMaterialTempBidActivity;
import com.midanor.jadewrench.ui.activity.NewAppealDetailActivity;
import com.midanor.jadewrench.ui.activity.NewMallHomeActivity;
import com.midanor.jadewrench.ui.activity.NewsDetailActivity;
import com.midanor.jadewrench.ui.activity.RcBondDetailActivity;
import com.midanor.jadewrench.ui.activity.RecoveryBuyBidListActivity;
import com.midanor.jadewrench.ui.activity.RecoveryBuyDetailActivity;
import com.midanor.jadewrench.ui.activity.RecoveryMyBuyBidDetailActivity;
import com.midanor.jadewrench.ui.activity.RecoveryMySaleBidDetailActivity;
import com.midanor.jadewrench.ui.activity.RecoverySaleBidListActivity;
import com.midanor.jadewrench.ui.activity.RecoverySaleDetailActivity;
import com.midanor.jadewrench.ui.activity.ZbBondDetailActivity;
import com.midanor.jadewrench.ui.activity.ZbBuildingDetailActivity;
import com.midanor.jadewrench.ui.activity.ZbDesignDetailActivity;
import com.midanor.jadewrench.ui.activity.ZbMaterialDetailActivity;
import com.midanor.jadewrench.ui.activity.ZbMyBuildingBidDetailActivity;
import com.midanor.jadewrench.ui.activity.ZbMyBuildingTenderDetailActivity;
import com.midanor.jadewrench.ui.activity.ZbMyDesignBidDetailActivity;
import com.midanor.jadewrench.ui.activity.ZbMyDesignTenderDetailActivity;
import com.midanor.jadewrench.ui.activity.ZbMyMaterialBidDetailActivity;
import com.midanor.jadewrench.ui.activity.ZbMyMaterialTenderDetailActivity;
import com.midanor.jadewrench.ui.activity.ZbMyTechnologyBidDetailActivity;
import com.midanor.jadewrench.ui.activity.ZbMyTechnologyTenderDetailActivity;
import com.midanor.jadewrench.ui.activity.ZbTechnologyDetailActivity;
import com.midanor.jadewrench.ui.activity.interfaces.MtMyEmployActivity;

import datepicker.trinea.android.common.util.PreferencesUtils;
import datepicker.trinea.android.common.util.TimeUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only a static helper and no fields, so callers never need an instance or any setup.
 */
public class CommonHandleMsg {


	/**
	 * `noticeType` is the raw JSON text, not a type code. `msgType` 1 means that text is an
	 * envelope whose `"extra"` string holds the real payload. Any other `msgType` means the text
	 * is the payload itself. `title` and `content` are used only when a news record is created in
	 * the `"4"` branch; the other branches read titles from the payload. Nothing is launched when
	 * `linkType` or `moduleType` matches no case.
	 */
	public static void handleNotice(Context context, String noticeType, int msgType, String title, String content) {
		// Shared by the message-center branch. Every branch that uses it assigns it before use, so
		// it needs no initial value.
		Intent intent;
		JSONObject jsonObject;
		try {
			// The payload is double-encoded in this case: `"extra"` is a JSON string, not a nested
			// object, so it is parsed a second time. If `"extra"` is missing, `optString` gives an
			// empty string. Parsing that throws `JSONException`, so the method only prints the
			// stack trace and launches nothing.
			if (msgType == 1) {
				String extra = new JSONObject(noticeType).optString("extra");
				jsonObject = new JSONObject(extra);
			} else {
				jsonObject = new JSONObject(noticeType);
			}


			// Logs the parsed payload under the `"pushlog"` tag before dispatch, so the log shows
			// what arrived even when no case matches.
			Log.e("pushlog", "站内信打印：" + new Gson().toJson(jsonObject));
			String linkTitle = jsonObject.optString("title");  //标题
			String linkContent = jsonObject.optString("content");  //内容
			// The `opt*` getters never throw on a missing key. A missing string becomes `""`,
			// which matches no case below, and a missing `messageType` becomes 0, which matches no
			// message-center case.
			String linkType = jsonObject.optString("linkType");  //链接类型
			String linkUrl = jsonObject.optString("linkUrl");  //url
			String moduleType = jsonObject.optString("moduleType");  //模块类型
			String targetId = jsonObject.optString("targetId");  //id
			String pushType = jsonObject.optString("pushType");  //站内信类型
			String imagePath = jsonObject.optString("mainInformationPicture");  //信息主图
			int messageType = jsonObject.optInt("messageType");  //消息类型
			// The outer switch selects a business area. The `"2-x"` families then switch on
			// `moduleType`, and the same module number can open a different screen in each family.
			// For example, module `"8"` opens the release detail under `"2-6"`, the check-bid
			// detail under `"2-7"`, the bid detail under `"2-8"`, and the public detail under
			// `"2-9"`.
			switch (linkType) {
				// Passes `linkUrl` and `linkTitle` straight through without an empty check, unlike
				// the `JoinUsActivity` branches further down.
				case "1":  //头部跳转,H5连接
					// `FLAG_ACTIVITY_NEW_TASK` is required by Android when starting an activity
					// from a non-Activity context. `CLEAR_TOP` makes an existing instance of the
					// target come forward, and the screens above it in that task are closed.
					context.startActivity(new Intent(context, JPushMessageActivity.class).putExtra("url", linkUrl).putExtra("title", linkTitle).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
					break;
				case "2-1":   //人才招聘二级模块
					// Reads the same `"moduleType"` key as `moduleType` above, so the two values
					// are always equal.
					String moduleType1 = jsonObject.optString("moduleType");
					// Only modules 13 to 15 are handled here. The same three screens also appear
					// under `"2-9"`, but this branch reaches them through the separate `"2-1"`
					// link type.
					switch (moduleType1) {
						case "13":
							context.startActivity(new Intent(context, MtTalentTaskDetailActivity.class).putExtra("id", targetId).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
							break;
						case "14":
							context.startActivity(new Intent(context, MtTalentSpecialDetailActivity.class).putExtra("id", targetId).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
							break;
						case "15":
							context.startActivity(new Intent(context, MtTalentPersonalDetailActivity.class).putExtra("id", targetId).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
							break;
					}
					break;
				// This is one of the branches gated by `CommonUtils.checkLogin`: the launch
				// happens only when it returns true. It also adds an int `intentType` of 1, which
				// `"2-9"` module `"12"` does not add when opening the same activity.
				case "2-2":   //人才招聘 - 招聘详情
					if (CommonUtils.checkLogin(context)) {
						context.startActivity(new Intent(context, MtTalentRecruitDetailActivity.class).putExtra("id", targetId).putExtra("intentType", 1).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
					}
					break;
				// `"2-4"` falls through to `"2-3"`, so both open the same screen with an int
				// `positionNum` of 2 and no target id.
				case "2-4":  //人才招聘 - 待办事项
				case "2-3":  //人才招聘 - 待办事项
					if (CommonUtils.checkLogin(context)) {
						context.startActivity(new Intent(context, MtMyEmployActivity.class).putExtra("positionNum", 2).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
					}
					break;
				// Sends `targetId` under `"id"` to the resume screen, and only after the login
				// check passes.
				case "2-5"://人才招聘 - 投递简历
					if (CommonUtils.checkLogin(context)) {
						context.startActivity(new Intent(context, MtMyRecruitResumeActivity.class).putExtra("id", targetId).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
					}
					break;
				// Every module in this family is login-gated. Most receivers get the id under
				// `"id"`. The two purchase modules, 10 and 11, use `"fixedPurchaseId"` and
				// `"tempPurchaseId"` instead, so the receiving screens must read those keys.
				case "2-6"://采购
					switch (moduleType) {  //模块
						case "1":  //工程机械
							if (CommonUtils.checkLogin(context)) {
								context.startActivity(new Intent(context, MtMyEngineerTenderDetailActivity.class).putExtra("id", targetId).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
							}
							break;
						case "2":  //工程材料
							if (CommonUtils.checkLogin(context)) {
								context.startActivity(new Intent(context, ZbMyMaterialTenderDetailActivity.class).putExtra("id", targetId).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
							}
							break;
						case "3":  //设计
							if (CommonUtils.checkLogin(context)) {
								context.startActivity(new Intent(context, ZbMyDesignTenderDetailActivity.class).putExtra("id", targetId).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
							}
							break;
						case "4":  //建筑服务
							if (CommonUtils.checkLogin(context)) {
								context.startActivity(new Intent(context, ZbMyBuildingTenderDetailActivity.class).putExtra("id", targetId).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
							}
							break;
						case "5":  //工程技术
							if (CommonUtils.checkLogin(context)) {
								context.startActivity(new Intent(context, ZbMyTechnologyTenderDetailActivity.class).putExtra("id", targetId).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
							}
							break;
						case "6":  //回收回购（买）
							if (CommonUtils.checkLogin(context)) {
								context.startActivity(new Intent(context, RecoveryBuyBidListActivity.class).putExtra("id", targetId).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
							}
							break;
						case "7":  //回收回购（卖）
							if (CommonUtils.checkLogin(context)) {
								context.startActivity(new Intent(context, RecoverySaleBidListActivity.class).putExtra("id", targetId).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
							}
							break;
						case "8":  //机械购买
							if (CommonUtils.checkLogin(context)) {
								context.startActivity(new Intent(context, MachineBuyReleaseDetailActivity.class).putExtra("id", targetId).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
							}
							break;
						case "9":  //机械租赁
							if (CommonUtils.checkLogin(context)) {
								context.startActivity(new Intent(context, MachineRentReleaseDetailActivity.class).putExtra("id", targetId).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
							}
							break;
						case "10":  //定价采购
							if (CommonUtils.checkLogin(context)) {
								// The id key here differs from every other module in this family,
								// so renaming it means changing the receiving screen as well.
								context.startActivity(new Intent(context, MaterialFixPurchaseBidListActivity.class).putExtra("fixedPurchaseId", targetId).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
							}
							break;
						case "11":  //临时采购
							if (CommonUtils.checkLogin(context)) {
								context.startActivity(new Intent(context, MaterialTempPurchaseBidListActivity.class).putExtra("tempPurchaseId", targetId).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
							}
							break;
					}
					break;
				// Unlike `"2-6"`, none of these launches checks login. Modules 1 to 5 reuse the
				// bid-detail screens from `"2-8"` but pass a String `intentType` of `"1"`, where
				// `"2-8"` passes `"2"`. Only that value tells the two families apart in those
				// screens.
				case "2-7"://采购
					switch (moduleType) {  //模块
						case "1":  //工程机械
							// `intentType` is put as a String here. The recovery modules below put
							// it as an int, so each receiver must read it with the matching
							// getter.
							context.startActivity(new Intent(context, MtMyEngineerBidDetailActivity.class).putExtra("bidId", targetId).putExtra("intentType", "1").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
							break;
						case "2":  //工程材料
							context.startActivity(new Intent(context, ZbMyMaterialBidDetailActivity.class).putExtra("bidId", targetId).putExtra("intentType", "1").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));

							break;
						case "3":  //设计
							context.startActivity(new Intent(context, ZbMyDesignBidDetailActivity.class).putExtra("bidId", targetId).putExtra("intentType", "1").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
							break;
						case "4":  //建筑服务
							context.startActivity(new Intent(context, ZbMyBuildingBidDetailActivity.class).putExtra("bidId", targetId).putExtra("intentType", "1").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));

							break;
						case "5":  //工程技术
							context.startActivity(new Intent(context, ZbMyTechnologyBidDetailActivity.class).putExtra("bidId", targetId).putExtra("intentType", "1").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
							break;
						// The recovery buy and sell modules get an int `intentType` of 2 here and
						// 1 under `"2-8"`. This is the reverse of the String values that modules 1
						// to 5 receive in the two families.
						case "6":  //回收回购（买）
							context.startActivity(new Intent(context, RecoveryMyBuyBidDetailActivity.class).putExtra("bidId", targetId).putExtra("intentType", 2).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));

							break;
						case "7":  //回收回购（卖）
							context.startActivity(new Intent(context, RecoveryMySaleBidDetailActivity.class).putExtra("bidId", targetId).putExtra("intentType", 2).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
							break;
						// Modules 8 and 9 open the check-bid screens here, while `"2-8"` opens the
						// plain bid screens for the same modules. Neither adds an `intentType`.
						case "8":  //机械购买（审核）
							context.startActivity(new Intent(context, MachineCheckBuyBidDetailActivity.class).putExtra("bidId", targetId).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
							break;
						case "9":  //机械租赁（审核）
							context.startActivity(new Intent(context, MachineCheckRentBidDetailActivity.class).putExtra("bidId", targetId).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
							break;
						// Modules 10 and 11 open quotation screens here, while `"2-8"` opens the
						// firm-bid screens for the same modules with an int `intentType` of 1.
						case "10":  //定价采购（报价）
							context.startActivity(new Intent(context, MaterialSupplierQuotationActivity.class).putExtra("bidId", targetId).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
							break;
						case "11":  //临时采购（报价）
							context.startActivity(new Intent(context, MaterialTempBidQuotationActivity.class).putExtra("bidId", targetId).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
							break;
					}
					break;



				// This is the second bid-detail family, again with no login check. It opens the
				// same activities as `"2-7"` for modules 1 to 7, and only the `intentType` values
				// differ.
				case "2-8"://采购
					switch (moduleType) {  //模块
						case "1":  //工程机械
							// Passes String `"2"`, against `"1"` in `"2-7"` for the same screen
							// and module.
							context.startActivity(new Intent(context, MtMyEngineerBidDetailActivity.class).putExtra("bidId", targetId).putExtra("intentType", "2").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));

							break;
						case "2":  //工程材料
							context.startActivity(new Intent(context, ZbMyMaterialBidDetailActivity.class).putExtra("bidId", targetId).putExtra("intentType", "2").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));

							break;
						case "3":  //设计
							context.startActivity(new Intent(context, ZbMyDesignBidDetailActivity.class).putExtra("bidId", targetId).putExtra("intentType", "2").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
							break;
						case "4":  //建筑服务
							context.startActivity(new Intent(context, ZbMyBuildingBidDetailActivity.class).putExtra("bidId", targetId).putExtra("intentType", "2").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));

							break;
						case "5":  //工程技术
							context.startActivity(new Intent(context, ZbMyTechnologyBidDetailActivity.class).putExtra("bidId", targetId).putExtra("intentType", "2").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));

							break;
						// Passes int 1, against int 2 in `"2-7"`, to the same recovery screen.
						case "6":  //回收回购（买）
							context.startActivity(new Intent(context, RecoveryMyBuyBidDetailActivity.class).putExtra("bidId", targetId).putExtra("intentType", 1).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));

							break;
						case "7":  //回收回购（卖）
							context.startActivity(new Intent(context, RecoveryMySaleBidDetailActivity.class).putExtra("bidId", targetId).putExtra("intentType", 1).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));

							break;
						case "8":  //机械购买
							context.startActivity(new Intent(context, MachineBuyBidDetailActivity.class).putExtra("bidId", targetId).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
							break;
						case "9":  //机械租赁
							context.startActivity(new Intent(context, MachineRentBidDetailActivity.class).putExtra("bidId", targetId).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
							break;
						// The firm-bid screens get an int `intentType` of 1 and the id under
						// `"bidId"`.
						case "10":  //定价采购
							context.startActivity(new Intent(context, MaterialFixFirmBidActivity.class).putExtra("bidId", targetId).putExtra("intentType", 1).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
							break;
						case "11":  //临时采购
							context.startActivity(new Intent(context, MaterialTempFirmBidActivity.class).putExtra("bidId", targetId).putExtra("intentType", 1).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
							break;
					}
					break;


				// Opens public detail screens by `"id"`, with no login check. This is the only
				// family covering modules 1 to 15. Modules 12 to 15 are the talent screens, which
				// are also reachable through `"2-1"` and `"2-2"`.
				case "2-9"://采购
					switch (moduleType) {  //模块
						case "1":  //工程机械
							context.startActivity(new Intent(context, MtEngineerTenderDetailActivity.class).putExtra("id", targetId).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
							break;
						case "2":  //工程材料
							context.startActivity(new Intent(context, ZbMaterialDetailActivity.class).putExtra("id", targetId).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
							break;
						case "3":  //设计
							context.startActivity(new Intent(context, ZbDesignDetailActivity.class).putExtra("id", targetId).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
							break;
						case "4":  //建筑服务
							context.startActivity(new Intent(context, ZbBuildingDetailActivity.class).putExtra("id", targetId).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
							break;
						case "5":  //工程技术
							context.startActivity(new Intent(context, ZbTechnologyDetailActivity.class).putExtra("id", targetId).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
							break;
						case "6":  //回收回购(买详情)
							context.startActivity(new Intent(context, RecoveryBuyDetailActivity.class).putExtra("id", targetId).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
							break;
						case "7":  //回收回购(卖详情)
							context.startActivity(new Intent(context, RecoverySaleDetailActivity.class).putExtra("id", targetId).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
							break;
						case "8":  //机械购买详情
							context.startActivity(new Intent(context, MachineBuyDetailActivity.class).putExtra("id", targetId).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
							break;
						case "9":  //机械租赁详情
							context.startActivity(new Intent(context, MachineRentDetailActivity.class).putExtra("id", targetId).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
							break;
						case "10":  //定价采购详情
							// Modules 10 and 11 use the key `"purchaseId"` with an int
							// `intentType` of 3. The other modules in this family send only
							// `"id"`.
							context.startActivity(new Intent(context, MaterialCheckDetailActivity.class).putExtra("purchaseId", targetId).putExtra("intentType", 3).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
							break;
						case "11":  //临时采购详情
							context.startActivity(new Intent(context, MaterialTempDetailActivity.class).putExtra("purchaseId", targetId).putExtra("intentType", 3).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
							break;
						// Opens the recruit detail without the `intentType` extra that the
						// login-gated `"2-2"` branch adds.
						case "12":  //新人才招聘模块
							context.startActivity(new Intent(context, MtTalentRecruitDetailActivity.class).putExtra("id", targetId).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
							break;
						case "13":
							context.startActivity(new Intent(context, MtTalentTaskDetailActivity.class).putExtra("id", targetId).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
							break;
						case "14":
							context.startActivity(new Intent(context, MtTalentSpecialDetailActivity.class).putExtra("id", targetId).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
							break;
						case "15":
							context.startActivity(new Intent(context, MtTalentPersonalDetailActivity.class).putExtra("id", targetId).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
							break;
					}
					break;


				// Appeal results. Modules 1 to 5 all open the same screen with only `"bidId"`, so
				// the screen cannot tell which module the appeal came from.
				case "2-10"://申诉结果
					switch (moduleType) {  //模块
						case "1":  //工程机械
							context.startActivity(new Intent(context, MtAppealDetailActivity.class).putExtra("bidId", targetId).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
							break;
						case "2":  //工程材料
							context.startActivity(new Intent(context, MtAppealDetailActivity.class).putExtra("bidId", targetId).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));

							break;
						case "3":  //设计
							context.startActivity(new Intent(context, MtAppealDetailActivity.class).putExtra("bidId", targetId).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
							break;
						case "4":  //建筑服务
							context.startActivity(new Intent(context, MtAppealDetailActivity.class).putExtra("bidId", targetId).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));

							break;
						case "5":  //工程技术
							context.startActivity(new Intent(context, MtAppealDetailActivity.class).putExtra("bidId", targetId).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));

							break;
						// Modules 6 and 7 open a separate appeal screen and encode the module as
						// `targetType`. Module 6 sends 6, and module 7 sends 5.
						case "6":  //新人才招聘模块
							context.startActivity(new Intent(context, NewAppealDetailActivity.class).putExtra("bidId", targetId).putExtra("targetType", 6).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));

							break;
						case "7":  //新人才招聘模块
							context.startActivity(new Intent(context, NewAppealDetailActivity.class).putExtra("bidId", targetId).putExtra("targetType", 5).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));

							break;
					}
					break;


				// Bond refund detail for tendering. Modules 1 to 5 share one screen and one
				// endpoint, and each module maps to a String `targetType`. For example, module
				// `"2"` sends `"4"` and module `"3"` sends `"2"`. The full mapping is 1→1, 2→4,
				// 3→2, 4→5 and 5→3.
				case "2-11"://保证金退款信息跳转
					switch (moduleType) {  //模块
						// The endpoint is hard-coded in each case, so a host or path change must
						// be made in every branch of this family and of `"2-12"`.
						case "1":  //工程机械
							context.startActivity(new Intent(context, ZbBondDetailActivity.class).putExtra("targetId", targetId).putExtra("targetType", "1").putExtra("url", "https://www.portal.example/ybs-app-web/mt/public/getTenderingBondRefundDetail").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));

							break;
						case "2":  //工程材料
							context.startActivity(new Intent(context, ZbBondDetailActivity.class).putExtra("targetId", targetId).putExtra("targetType", "4").putExtra("url", "https://www.portal.example/ybs-app-web/mt/public/getTenderingBondRefundDetail").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));

							break;
						case "3":  //设计
							context.startActivity(new Intent(context, ZbBondDetailActivity.class).putExtra("targetId", targetId).putExtra("targetType", "2").putExtra("url", "https://www.portal.example/ybs-app-web/mt/public/getTenderingBondRefundDetail").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));

							break;
						case "4":  //建筑服务
							context.startActivity(new Intent(context, ZbBondDetailActivity.class).putExtra("targetId", targetId).putExtra("targetType", "5").putExtra("url", "https://www.portal.example/ybs-app-web/mt/public/getTenderingBondRefundDetail").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));

							break;
						case "5":  //工程技术
							context.startActivity(new Intent(context, ZbBondDetailActivity.class).putExtra("targetId", targetId).putExtra("targetType", "3").putExtra("url", "https://www.portal.example/ybs-app-web/mt/public/getTenderingBondRefundDetail").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));

							break;
						// Modules 6 and 7 send identical intents to a different screen with a
						// different endpoint and no `targetType`, so that screen cannot tell the
						// two modules apart.
						case "6":  //新人才招聘模块
							context.startActivity(new Intent(context, RcBondDetailActivity.class).putExtra("targetId", targetId).putExtra("url", "https://www.portal.example/ybs-app-web/um/base/getTenderingBondRefundDetail").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));

							break;

						case "7":  //新人才招聘模块
							context.startActivity(new Intent(context, RcBondDetailActivity.class).putExtra("targetId", targetId).putExtra("url", "https://www.portal.example/ybs-app-web/um/base/getTenderingBondRefundDetail").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));

							break;
					}
					break;

				// Same layout and `targetType` mapping as `"2-11"`. Only the endpoint differs, and
				// it points to bid-bond refunds instead of tendering-bond refunds.
				case "2-12"://投标保证金退款信息跳转
					switch (moduleType) {  //模块
						case "1":  //工程机械
							context.startActivity(new Intent(context, ZbBondDetailActivity.class).putExtra("targetId", targetId).putExtra("targetType", "1").putExtra("url", "https://www.portal.example/ybs-app-web/mt/public/getBidBondRefundDetail").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
							break;
						case "2":  //工程材料
							context.startActivity(new Intent(context, ZbBondDetailActivity.class).putExtra("targetId", targetId).putExtra("targetType", "4").putExtra("url", "https://www.portal.example/ybs-app-web/mt/public/getBidBondRefundDetail").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
							break;
						case "3":  //设计
							context.startActivity(new Intent(context, ZbBondDetailActivity.class).putExtra("targetId", targetId).putExtra("targetType", "2").putExtra("url", "https://www.portal.example/ybs-app-web/mt/public/getBidBondRefundDetail").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
							break;
						case "4":  //建筑服务
							context.startActivity(new Intent(context, ZbBondDetailActivity.class).putExtra("targetId", targetId).putExtra("targetType", "5").putExtra("url", "https://www.portal.example/ybs-app-web/mt/public/getBidBondRefundDetail").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
							break;
						case "5":  //工程技术
							context.startActivity(new Intent(context, ZbBondDetailActivity.class).putExtra("targetId", targetId).putExtra("targetType", "3").putExtra("url", "https://www.portal.example/ybs-app-web/mt/public/getBidBondRefundDetail").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
							break;
						// As in `"2-11"`, modules 6 and 7 build the same intent.
						case "6":  //招聘
							context.startActivity(new Intent(context, RcBondDetailActivity.class).putExtra("targetId", targetId).putExtra("url", "https://www.portal.example/ybs-app-web/um/base/getBidBondRefundDetail").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
							break;

						case "7":
							context.startActivity(new Intent(context, RcBondDetailActivity.class).putExtra("targetId", targetId).putExtra("url", "https://www.portal.example/ybs-app-web/um/base/getBidBondRefundDetail").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
							break;
					}
					break;

				// Opens the user's own fixed-price or temporary bid list with no id. The list
				// screen needs no target, so `targetId` is ignored.
				case "2-13"://定价/临时采购报名列表
					switch (moduleType) {  //模块
						case "10":
							context.startActivity(new Intent(context, MyMaterialFixBidActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
							break;
						case "11":
							context.startActivity(new Intent(context, MyMaterialTempBidActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
							break;
					}
					break;

				case "2-14":  //商城
					// Only module `"16"` opens the mall. `linkUrl` is passed even when it is
					// empty, unlike `"2-20"`, which checks it first.
					if ("16".equals(moduleType)) {
						context.startActivity(new Intent(context, NewMallHomeActivity.class).putExtra("url", linkUrl).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
					}
					break;
				// `"2-15"`, `"2-16"`, `"2-17"` and `"2-19"` behave the same way. Each opens the
				// web screen only when `linkUrl` is non-empty, so an empty URL means nothing is
				// launched.
				case "2-15":  //商家入驻
					if (!StringUtils.isEmpty(linkUrl)) {
						context.startActivity(new Intent(context, JoinUsActivity.class).putExtra("url", linkUrl).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
					}
					break;
				case "2-16":  //商家入驻
					if (!StringUtils.isEmpty(linkUrl)) {
						context.startActivity(new Intent(context, JoinUsActivity.class).putExtra("url", linkUrl).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
					}
					break;
				case "2-17":  //商家入驻
					if (!StringUtils.isEmpty(linkUrl)) {
						context.startActivity(new Intent(context, JoinUsActivity.class).putExtra("url", linkUrl).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
					}
					break;
				// Unlike every other branch, this one writes shared state before navigating.
				case "2-18":  //标记定位并回到首页
					// Stores `"location"` = `"yes"` before the launch, so the value is already
					// persisted by the time `MainActivity` starts.
					PreferencesUtils.putString(context, "location", "yes");

					// `CLEAR_TOP` on `MainActivity` closes any screens stacked above an existing
					// main screen in that task.
					Intent mainIntent = new Intent(context, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
					context.startActivity(mainIntent);
					break;
				case "2-19":  //商家入驻
					if (!StringUtils.isEmpty(linkUrl)) {
						context.startActivity(new Intent(context, JoinUsActivity.class).putExtra("url", linkUrl).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
					}
					break;
				case "2-20":  //商城页面
					if (!StringUtils.isEmpty(linkUrl)) {
						context.startActivity(new Intent(context, NewMallHomeActivity.class).putExtra("url", linkUrl).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
					}
					break;


				// Acts only for wrapped push payloads, that is `msgType` 1, whose `pushType` is
				// `"1"`. For in-app messages, or for other `pushType` values, this branch does
				// nothing.
				case "3":  //消息中心
					if (msgType == 1) {
						if ("1".equals(pushType)) {
							// `messageType` is an int read with `optInt`, so a missing key gives 0
							// and nothing opens. Each handled value opens the same list screen
							// with its own `moduleId` and display name. For example, 15 builds a
							// URL with `moduleId=15` and the title 工程集采消息.
							switch (messageType) {
								case 17:   //满堂消息
									intent = new Intent(context, MessageListActivity.class);
									// The stored `"token"` preference is read at launch time and
									// appended to the URL, so the page sees whatever session is
									// current at the moment of tapping.
									intent.putExtra("url", "https://www.portal.example/h5/app/messcont.html?moduleId=17&appName=android&token=" + PreferencesUtils.getString(context.getApplicationContext(), "token"));
									intent.putExtra("messageName", "满堂消息");
									intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
									context.startActivity(intent);
									break;
								case 1:   //系统消息
									intent = new Intent(context, MessageListActivity.class);
									intent.putExtra("url", "https://www.portal.example/h5/app/messcont.html?moduleId=1&appName=android&token=" + PreferencesUtils.getString(context.getApplicationContext(), "token"));
									intent.putExtra("messageName", "系统消息");
									intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
									context.startActivity(intent);
									break;
								case 15:   //工程集采消息
									intent = new Intent(context, MessageListActivity.class);
									intent.putExtra("url", "https://www.portal.example/h5/app/messcont.html?moduleId=15&appName=android&token=" + PreferencesUtils.getString(context.getApplicationContext(), "token"));
									intent.putExtra("messageName", "工程集采消息");
									intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
									context.startActivity(intent);
									break;
								case 2:   //提现消息
									intent = new Intent(context, MessageListActivity.class);
									intent.putExtra("url", "https://www.portal.example/h5/app/messcont.html?moduleId=2&appName=android&token=" + PreferencesUtils.getString(context.getApplicationContext(), "token"));
									intent.putExtra("messageName", "提现消息");
									intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
									context.startActivity(intent);
									break;
								case 5:   //变废为宝消息
									intent = new Intent(context, MessageListActivity.class);
									intent.putExtra("url", "https://www.portal.example/h5/app/messcont.html?moduleId=5&appName=android&token=" + PreferencesUtils.getString(context.getApplicationContext(), "token"));
									intent.putExtra("messageName", "变废为宝消息");
									intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
									context.startActivity(intent);
									break;
							}
						}
					}


					break;
				// The local record is written before the detail screen opens. This way the news
				// item is marked read whether it was already cached or is new.
				case "4":  //通知公告 - 新闻资讯
					//数据库：已存在则标记已读，否则插入
					try {
						// Looks up the cached news item whose `Id` property equals `targetId`.
						// `limit(1)` with `unique()` returns that single row, or null if there is
						// none.
						NewItemBean newItemBean = MyApplication.getDaoInstant().getNewItemBeanDao().queryBuilder().where(NewItemBeanDao.Properties.Id.eq(targetId)).limit(1).unique();
						// If the row exists, only its read flag is set to `"1"` and saved. The
						// cached title, content and image are kept.
						if (null != newItemBean){
							try {
								newItemBean.setIsRead("1");
								MyApplication.getDaoInstant().getNewItemBeanDao().update(newItemBean);
							} catch (Exception e) {
								Log.e("greenDao", "重复插入");
							}
						}else {
							// If there is no row, a new one is inserted with the method's own
							// `title` and `content`, not the payload's. It also gets the payload's
							// image, and the current time in two formats: the full timestamp and
							// the date-only format.
							try {
								// A failed insert is caught and logged here. The outer catch also
								// covers a failed query, so the launch below always runs.
								MyApplication.getDaoInstant().getNewItemBeanDao().insert(new NewItemBean(null, targetId, title, content, "",
										imagePath, TimeUtils.getCurrentTimeInString(), TimeUtils.getCurrentTimeInString(TimeUtils.DATE_FORMAT_DATE), "1"));
							} catch (Exception e) {
								Log.e("greenDao", "重复插入");
							}
						}

					} catch (Exception e) {
						Log.e("greenDao", "重复插入");
					}
					// This launch happens whatever the database outcome was, so a storage failure
					// never stops the news detail from opening.
					context.startActivity(new Intent(context, NewsDetailActivity.class).putExtra("id", targetId).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));

					break;
				// Opens the web screen with `linkUrl` directly. Unlike the `"2-15"` group, there
				// is no empty check here.
				case "5":  //通知公告 - 网页跳转
					context.startActivity(new Intent(context, JoinUsActivity.class).putExtra("url", linkUrl).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
					break;
			}
		} catch (JSONException e) {
			// Only `JSONException` is caught. It can come from parsing `noticeType` or the inner
			// `"extra"` string, and in that case nothing has been launched yet. Runtime exceptions
			// thrown by `startActivity` are not caught here and reach the caller.
			e.printStackTrace();
		}
	}


}
