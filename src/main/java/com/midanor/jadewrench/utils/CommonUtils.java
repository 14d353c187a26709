/*
 * Static helpers used across the app: SharedPreferences key names, lenient string-to-number
 * parsing, two-decimal money formatting, click throttling, bitmap loading from a URL or file path,
 * and starting and stopping the IM socket and JPush. Several methods read the logged-in user's
 * stored values through PreferencesUtils and MyApplication.getContext(), so they rely on TOKEN,
 * USER_ID, USER_TYPE and IS_PAY having been written under these keys. checkPermission combines the
 * stored user type with a feature number to return a PermissionResult. correctBuyAmount checks a
 * purchase quantity against a wholesale limit string and reports each failure by toast. Shared
 * mutable state is the throttle timestamp used by avoidRapidAction and the public static flags.
 */
package com.midanor.jadewrench.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.utils.ScreenUtils;
import com.midanor.jadewrench.base.MyApplication;
import com.midanor.jadewrench.ui.activity.MainActivity;
import com.midanor.jadewrench.ui.activity.NewLoginActivity;
import com.midanor.jadewrench.ui.widget.WebSocketUtil;
import com.pts80.framework.utils.ToastUtils;

import datepicker.trinea.android.common.util.PreferencesUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Holds only static members; the public constructor sets up no state.
 */
public class CommonUtils {
    /**
     * Key names for values kept in SharedPreferences through PreferencesUtils; the methods below
     * read TOKEN, IS_PAY, USER_ID and USER_TYPE with them.
     */
    public static final String J_PUSH_ID = "id";

    public static final String AVATAR = "avatar";                           //用户头像

    public static final String IS_FIRST = "isFirst";                        //首次登陆提示
    public static final String CASH = "cash";                             //可提现金额
    public static final String CORN = "corn";                             //待解冻金额

    /**
     * User-type codes as strings. checkPermission parses the stored USER_TYPE to an int and
     * compares it with 1 and 2, so a stored "11" falls into the branches for types other than 1
     * and 2.
     */
    public final static String USER_NORMAL = "1";// 普通版
    public final static String USER_PROJECT = "2";// 工程版
    public final static String USER_PAY = "11";// 托管版

    public final static String USER_ID = "userId"; //用户ID
    public final static String USER_TYPE = "userType";// 用户类型
    public final static String USER_ACCOUNT = "account"; //用户账号

    /**
     * USER_PHONE_NUM and MOBILE_PHONE hold the same string, so both read and write a single stored
     * entry.
     */
    public final static String USER_PHONE_NUM = "mobilePhone";//手机号
    public static final String CHECK_NUM = "check_num";//验证码

    public final static String REAL_NAME = "realName";//真实姓名
    public final static String MOBILE_PHONE = "mobilePhone";
    public static String IS_FIRST_LOGIN = "is_first_login";
    public static final String IS_FIRST_MAIN = "isFirstMain";//首次进入默认首页

    public static final String TECHNOLOGY_JSON = "technologyJson";//technologyActivity字体颜色相对应的json数组
    public static final String DESIGN_JSON = "designJson";//DesignActivity字体颜色相对应的json数组
    public static final String ENGINEER_JSON = "engineerJson";//EngineerActivity字体颜色相对应的json数组
    public static final String MATERIAL_JSON = "materialJson";//MaterialActivity字体颜色相对应的json数组
    public static final String FIX_INPUT_JSON = "fixInputJson";//自定义清单的字体颜色对应的json
    public static final String TEMP_INPUT_JSON = "tempInputJson";//模版清单的字体颜色对应的json
    public static final String FIX_PURCHASE_JSON = "fixPurchaseJson";
    public static final String TEMP_PURCHASE_JSON = "tempPurchaseJson";
    public static final String FIX_SUPPLIER_JSON = "fixSupplierJson";
    public static final String TEMP_SUPPLIER_JSON = "tempSupplierJson";

    public static final String POINT = "sincerityPoint";   //诚信积分

    public static final String TEMP_POSITION = "tempPosition";//模版清单的位置
    public static final String FIX_INPUT_EDIT = "fixInputEdit";//自定义清单的数据
    public static final String TEMP_INPUT_EDIT = "tempInputEdit";//模版清单的数据
    public static final String FIX_PURCHASE_EDIT = "fixPurchaseEdit";
    public static final String TEMP_PURCHASE_EDIT = "tempPurchaseEdit";
    public static final String TEMP_TITLE = "tempTitle";
    public static final String FIX_TITLE = "fixTitle";
    public static final String FIX_SUPPLIER_EDIT = "fixSupplierEdit";
    public static final String TEMP_SUPPLIER_EDIT = "tempSupplierEdit";

    public static final String RY_TOKEN = "ryToken";   //融云token

    public static final String TOKEN = "token";

    public static final String BUILDING_JSON = "buildingJson";

    public static final String ACTIVE_LIST_BEAN = "activeListBean";
    public static final String AD_IMAGE = "adImage";
    public static final String AD_URL = "adUrl";
    public static final String ACTIVE_URL = "activeUrl";
    public static final String ACTIVE_URL1 = "activeUrl1";
    public static final String ACTIVE_URL2 = "activeUrl2";
    public static final String ACTIVE_URL3 = "activeUrl3";

    public static final String IS_PAY = "ispay";
    public static final String GET_PAY_PWD = "setPaymentPasswordStatus";

    public static final String IS_FIRST_MT = "isFirstMt";
    public static final String IS_FIRST_CG = "isFirstCg";
    public static final String IS_FIRST_BB = "isFirstBb";

    public static String CURRENT_AREA = "currentArea";
    public static String CURRENT_CITY = "currentCity";
    public static String CURRENT_PROVINCE = "currentProvince";
    public static String RECENT_CITY = "recentCity";

    public static String INSPECT_PICTURE = "inspectPicture";

    public static String LATITUDE = "latitude";
    public static String LONGITUDE = "longitude";


    /**
     * Process-wide flags that live only in memory and are false again after the process restarts.
     */
    public static boolean IS_LOCATION = false;
    public static boolean sIsHideShop = false;

    public static String IS_NO_PUSH_MODE = "is_push_mode";  //是否是非推送模式

    public static String ACCESS_TOKEN = "access_token";
    public static String REFRESH_TOKEN = "refresh_token";
    public static String OPENID = "openid";

    public static final String VERSION_APP = "VERSION_APP";

    public static final String PERSON_VERIFLG = "personVeriFlg";//个人认证标示

    /**
     * Appends a comma after every element and then drops the last character: ["a","b"] builds
     * "a,b," and returns "a,b". Null elements appear as "null".
     */
    public static String list2Str(List<String> list) {
        StringBuilder result = new StringBuilder();
        for (String s : list) {
            result.append(s).append(",");
        }
        // For an empty list the length is 0, so length - 1 would be -1 and substring would throw;
        // clamping to 0 returns "".
        int length = result.length() - 1 >= 0 ? result.length() - 1 : 0;
        return result.substring(0, length);
    }

    /**
     * The str2* parsers never throw, because null, empty or badly formed input all give 0, so a
     * caller can't tell a real "0" from bad input. str2Int("3.5") gives 0 because parseInt accepts
     * no decimal point, and str2Int("3000000000") gives 0 because the value is out of int range.
     */
    public static float str2Float(String value) {
        float result;
        try {
            result = Float.parseFloat(value);
        } catch (Exception e) {
            result = 0;
        }
        return result;
    }

    public static double str2Double(String value) {
        double result;
        try {
            result = Double.parseDouble(value);
        } catch (Exception e) {
            result = 0;
        }
        return result;
    }

    public static int str2Int(String value) {
        int result;
        try {
            result = Integer.parseInt(value);
        } catch (Exception e) {
            result = 0;
        }
        return result;
    }

    public static long str2Long(String value) {
        long result;
        try {
            result = Long.parseLong(value);
        } catch (Exception e) {
            result = 0;
        }
        return result;
    }

    /**
     * Always shows exactly two decimals, using DecimalFormat's default HALF_EVEN rounding and the
     * default locale's symbols: 3 gives "3.00" and 2.346 gives "2.35".
     */
    public static String float4Str(float value) {
        DecimalFormat fnum = new DecimalFormat("0.00");
        return fnum.format(value);

    }

    /**
     * Same pattern as float4Str for a double. With HALF_EVEN rounding, 0.125 gives "0.12" and
     * 0.135 gives "0.14".
     */
    public static String double4Str(double value) {
        DecimalFormat fnum = new DecimalFormat("0.00");
        return fnum.format(value);

    }

    /**
     * @param value 数值字符串
     * @return 保留两位小数的字符串
     */
    public static String str4Two(String value) {
        String result;
        try {
            // str2Float already turns bad input into 0, so a non-numeric string gives "0.00" by
            // this path rather than through the catch.
            float amount = str2Float(value);
            DecimalFormat fnum = new DecimalFormat("0.00");
            result = fnum.format(amount);
        } catch (Exception e) {
            e.printStackTrace();
            result = "0.00";
        }

        return result;
    }

    /**
     * A missing or empty stored TOKEN counts as logged out. In that case the method opens
     * NewLoginActivity and returns false, so the caller should stop its action; the login screen
     * is launched on every such call.
     */
    public static boolean checkLogin(Context context) {
        String token = PreferencesUtils.getString(context, TOKEN);
        if (TextUtils.isEmpty(token)) {
            context.startActivity(new Intent(context, NewLoginActivity.class));
            return false;
        } else {
            return true;
        }
    }

    /**
     * Throttle shared by every caller in the process: returns true and records the time only when
     * more than duration ms have passed since the last accepted call. With duration 500 and an
     * accepted call at t, a call at t+300 returns false and one at t+600 returns true, because
     * rejected calls don't move the timestamp.
     */
    public static boolean avoidRapidAction(long duration) {
        Calendar c = Calendar.getInstance();
        long time = c.getTimeInMillis();
        if (time - mCurrentTime > duration) {
            mCurrentTime = time;
            return true;
        }
        return false;
    }

    /**
     * Epoch ms of the last accepted avoidRapidAction call. It starts at 0, so the first call
     * passes for any duration below the current epoch time.
     */
    private static long mCurrentTime;

    /**
     * Per-view throttle that keeps the last click time in the view's keyed tag -1, leaving the
     * view's plain tag alone. A view with no tag counts from 0, so its first click passes; after
     * that, a click passes only when more than 1000 ms have passed since the previous click.
     */
    public static boolean avoidRepeatClick(View view) {
        long lastClickTime = view.getTag(-1) == null ? 0 : (long) view.getTag(-1);
        long time = System.currentTimeMillis();
        boolean clickAble = time - lastClickTime > 1000;

        // The time is stored even when the click is rejected, so steady tapping keeps blocking.
        // Taps at 0, 800 and 1600 ms give true, false, false, because each gap is measured from
        // the previous tap, not the last accepted one.
        view.setTag(-1, System.currentTimeMillis());
        return clickAble;
    }

    /**
     * 是否是托管会员
     *
     * @return true/false
     */
    public static boolean checkIsPay() {
        // Only the exact stored string "true" counts; a missing value, "TRUE" or "1" gives false.
        String ispay = PreferencesUtils.getString(MyApplication.getContext(), IS_PAY);
        if ("true".equals(ispay)) {
            return true;
        } else {
            return false;
        }
    }

    public static void toOtherPage(Activity activity, Class<? extends Activity> clazz) {
        // CLEAR_TOP closes activities above an existing MainActivity in the task. The caller then
        // finishes, and clazz is started on top of MainActivity.
        Intent intent = new Intent(activity, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        activity.finish();

        // Skips the second start when the target is MainActivity itself, so no duplicate is
        // opened; only the simple class name is compared.
        if (!clazz.getSimpleName().equals("MainActivity")) {
            activity.startActivity(new Intent(activity, clazz));
        }


    }

    /**
     * get bitmap from url
     *
     * @param url
     * @return Bitmap
     */
    public static Bitmap decodeBitmapByUrl(String url) {
        // Any string starting with "http", https included, is downloaded, and anything else is
        // decoded as a local file path at full size. An IOException is printed and gives null.
        // BitmapFactory also returns null for data it can't decode, and a null url throws
        // NullPointerException, which is not caught here.
        Bitmap bitmap = null;
        try {
            if (url.startsWith("http")) {//网络获取
                URL imgUrl = new URL(url);
                HttpURLConnection conn = (HttpURLConnection) imgUrl.openConnection();
                conn.setConnectTimeout(5000);
                InputStream is = conn.getInputStream();
                ByteArrayOutputStream outStream = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                int len = 0;
                // Reads in 1 KB chunks until read returns -1, so the whole response is in memory
                // before decoding.
                while ((len = is.read(buffer)) != -1) {
                    outStream.write(buffer, 0, len);
                }
                byte[] data = outStream.toByteArray();
                bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
            } else {//本地获取
                bitmap = BitmapFactory.decodeFile(url);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Same network path as the one-argument overload. Local files are instead downsampled toward a
     * third of the screen size, and an OutOfMemoryError gives null rather than ending the process.
     */
    public static Bitmap decodeBitmapByUrl(Context context, String url) {
        Bitmap bitmap = null;
        try {
            if (url.startsWith("http")) {//网络获取
                URL imgUrl = new URL(url);
                HttpURLConnection conn = (HttpURLConnection) imgUrl.openConnection();
                conn.setConnectTimeout(5000);
                InputStream is = conn.getInputStream();
                ByteArrayOutputStream outStream = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                int len = 0;
                while ((len = is.read(buffer)) != -1) {
                    outStream.write(buffer, 0, len);
                }
                byte[] data = outStream.toByteArray();
                bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);

            } else {//本地获取

                BitmapFactory.Options options = new BitmapFactory.Options();
                // With inJustDecodeBounds set, the first decode only fills outWidth and outHeight
                // and returns no pixels; its null result is overwritten below. If the file can't
                // be read, both sizes are -1, so inSampleSize stays 1.
                options.inJustDecodeBounds = true;
                System.gc();
                bitmap = BitmapFactory.decodeFile(url, options);
                int width = options.outWidth;
                int height = options.outHeight;
                // On a 1080x1920 screen, sw is 360 and sh is 640.
                int sw = ScreenUtils.getScreenWidth(context) / 3;
                int sh = ScreenUtils.getScreenHeight(context) / 3;
                options.inSampleSize = 1;
                // The longer side sets the factor by integer division: a 3000x2000 photo gives
                // 3000 / 360 = 8, and a 1500x2000 one gives 2000 / 640 = 3. Sides within the limit
                // keep factor 1, and BitmapFactory may round the factor down to a power of two.
                if (width > height) {
                    if (width > sw) {
                        options.inSampleSize = width / sw; // 计算比例
                    }
                } else {
                    if (height > sh) {
                        options.inSampleSize = height / sh;
                    }
                }
                // Must be reset, or the second decode would again return only the bounds.
                options.inJustDecodeBounds = false;
                bitmap = BitmapFactory.decodeFile(url, options);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            // Low memory leaves bitmap null, so callers must handle a null result.
            Log.e("xuxu", "OutOfMemoryError");
        }
        return bitmap;
    }

    /**
     * 是否已连接IM服务
     *
     * @return true/false
     */
    public static boolean isConnectYongYunIm() {
        return WebSocketUtil.getInstance().isConnect();
    }

    /**
     * 连接IM服务
     *
     * @param token 未使用
     */
    public static void connectYongYunImService(String token) {
        // The isConnect check makes repeated calls do nothing while the socket is connected. The
        // stored USER_ID is passed to connect as it is, even when it is null or empty.
        if (!WebSocketUtil.getInstance().isConnect()) {
            String userId = PreferencesUtils.getString(MyApplication.getContext(), CommonUtils.USER_ID);
            WebSocketUtil.getInstance().connect(userId);
        }
    }

    /**
     * Same behaviour as connectYongYunImService, without the parameter.
     */
    public static void connectYongYunIM() {
        if (!WebSocketUtil.getInstance().isConnect()) {
            String userId = PreferencesUtils.getString(MyApplication.getContext(), CommonUtils.USER_ID);
            WebSocketUtil.getInstance().connect(userId);
        }
    }


    public static void disconnectYongYunIm() {
        WebSocketUtil.getInstance().disconnect();
    }

    /**
     * 连接JPush
     */
    public static void connectJPush() {
        // Resumes JPush only when it is stopped, so a second call changes nothing.
        if (JPushInterface.isPushStopped(MyApplication.getContext()))
            JPushInterface.resumePush(MyApplication.getContext());
    }

    /**
     * 断开JPush
     */
    public static void disconnectJPush() {
        // Mirror of connectJPush: stops JPush only while it is running.
        if (!JPushInterface.isPushStopped(MyApplication.getContext()))
            JPushInterface.stopPush(MyApplication.getContext());
    }

    /**
     * 刷新消息数量
     */
    public static void getCountMessage() {
        // Sends a broadcast with action "message" and no extras; receivers registered for that
        // action do the refresh themselves.
        Intent intent = new Intent();
        intent.setAction("message");
        MyApplication.getContext().sendBroadcast(intent);
    }


    /**
     * string to list
     *
     * @param str 完整的字符串(例如1，2，3，4，...)
     * @param div 分隔符(例如'，')
     */
    public static List<String> stringToList(String str, String div) {
        // div is used as a regular expression, so the caller must escape "." or "|". Trailing
        // empty pieces are dropped: "1,2,," with "," gives [1, 2]. The list is fixed-size, so add
        // and remove throw UnsupportedOperationException, and a null str throws
        // NullPointerException.
        return Arrays.asList(str.split("" + div));
    }

    /**
     * Returns false with a toast when the amount is not an integer, is not positive, or breaks the
     * limit. limit is either "min-max" or "N以上".
     */
    public static boolean correctBuyAmount(String limit, String buyAmountStr) {
        int minBuy;
        int maxBuy;
        int leastBuy;
        int buyAmount;
        try {
            buyAmount = Integer.parseInt(buyAmountStr);
        } catch (Exception e) {
            ToastUtils.show(MyApplication.getContext(), "购物量不正确");
            return false;
        }

        if (buyAmount <= 0) {
            ToastUtils.show(MyApplication.getContext(), "购物量必须大于0");
            return false;
        }

        try {
            // "10-50" gives min 10, max 50 and least 0, so a buy of 60 fails the range check.
            // "100以上" has no dash, so least becomes 100 and max 0, and a buy of 80 fails the
            // minimum check. In "10-50-70", only the first two parts are used.
            String[] split = limit.split("-");
            // 起批值为 "最小-最大" 区间，或 "N以上"
            if (split.length > 1) {

                minBuy = Integer.parseInt(split[0]);
                maxBuy = Integer.parseInt(split[1]);
                leastBuy = 0;
            } else {
                leastBuy = Integer.parseInt(limit.replace("以上", ""));
                maxBuy = 0;
                minBuy = 0;
            }

            // maxBuy > 0 marks range mode, so a range whose max is 0 or less, such as "0-0", is
            // not checked against the amount.
            if (maxBuy > 0 && (buyAmount < minBuy || buyAmount > maxBuy)) {
                ToastUtils.show(MyApplication.getContext(), "当前购买量为" + buyAmount + "，必需在 " + minBuy + "和" + maxBuy + "之间");
                return false;
            }
            if (buyAmount < leastBuy) {
                ToastUtils.show(MyApplication.getContext(), "购买量必需不少于" + leastBuy);
                return false;
            }
        } catch (Exception e) {
            // Any failure to parse the limit, a null limit included, shows this toast and then
            // falls through to return true, so the amount is accepted.
            ToastUtils.show(MyApplication.getContext(), "起批值格式错误。 请联系客服 (400-000-0000)，报告起批值 " + limit);
        }

        return true;
    }

    /**
     * 检查用户权限
     *
     * @param permissionType 权限类型
     * @return Permission.PermissionResult
     */
    public static Permission.PermissionResult checkPermission(int permissionType) {
        // A missing, empty or non-numeric USER_TYPE parses to 0, which denies every feature before
        // the switch.
        int type = CommonUtils.str2Int(PreferencesUtils.getString(MyApplication.getContext(), CommonUtils.USER_TYPE));
        if (type == 0) {
            return Permission.PermissionResult.NO_PERMISSION;
        }

        Permission.PermissionResult resultPermission;
        // Type 2 is granted features 1–7, 29, 30, 32, 34 and 35. Features 8 and 9 are open to
        // every non-zero type. Features 0, 17–19, 22–28, 31, 33 and any unlisted number, 20 and 21
        // included, are denied to everyone.
        switch (permissionType) { //扫一扫 0 图片搜索 1   语音搜索 2 公私码 3  铂尊页 4 VIP购 5 首页红包 6 领钥匙 7  电话咨询 8   在线咨询 9  购物车 10 账单 11   短信 12  微信 13   微信朋友圈 14   QQ 15   QQ空间 16   钥匙剩余值 17  视频 18    视频钥匙 19     积分 20  提现金额 21
            case 0: {
                resultPermission = Permission.PermissionResult.NO_PERMISSION;
                break;
            }
            case 1: {
                if (type == 2)
                    resultPermission = Permission.PermissionResult.HAS_PERMISSION;
                else
                    resultPermission = Permission.PermissionResult.NO_PERMISSION;
                break;
            }
            case 2: {
                if (type == 2)
                    resultPermission = Permission.PermissionResult.HAS_PERMISSION;
                else
                    resultPermission = Permission.PermissionResult.NO_PERMISSION;
                break;
            }
            case 3: {
                if (type == 2)
                    resultPermission = Permission.PermissionResult.HAS_PERMISSION;
                else
                    resultPermission = Permission.PermissionResult.NO_PERMISSION;
                break;
            }
            case 4: {
                if (type == 2)
                    resultPermission = Permission.PermissionResult.HAS_PERMISSION;
                else
                    resultPermission = Permission.PermissionResult.NO_PERMISSION;
                break;
            }
            case 5:
            case 6:
            case 7: {
                if (type == 2)
                    resultPermission = Permission.PermissionResult.HAS_PERMISSION;
                else
                    resultPermission = Permission.PermissionResult.NO_PERMISSION;
                break;
            }
            case 8:
            case 9:
                resultPermission = Permission.PermissionResult.HAS_PERMISSION;
                break;
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            // Features 10–16 are granted to every non-zero type, but type 1 gets
            // HAS_PERMISSION_CRON instead of plain HAS_PERMISSION.
            case 16: {
                if (type == 1)
                    resultPermission = Permission.PermissionResult.HAS_PERMISSION_CRON;
                else
                    resultPermission = Permission.PermissionResult.HAS_PERMISSION;
                break;
            }
            case 17: {
                resultPermission = Permission.PermissionResult.NO_PERMISSION;
                break;
            }
            case 18: {
                resultPermission = Permission.PermissionResult.NO_PERMISSION;
                break;
            }
            case 19: {
                resultPermission = Permission.PermissionResult.NO_PERMISSION;
                break;
            }
            case 22:
                resultPermission = Permission.PermissionResult.NO_PERMISSION;
                break;
            case 23:
            case 24:
            case 25:
            case 26:
                resultPermission = Permission.PermissionResult.NO_PERMISSION;
                break;
            case 27:
            case 28:
                resultPermission = Permission.PermissionResult.NO_PERMISSION;
                break;
            case 29:
            case 30: {
                if (type == 2)
                    resultPermission = Permission.PermissionResult.HAS_PERMISSION;
                else
                    resultPermission = Permission.PermissionResult.NO_PERMISSION;
                break;
            }
            case 31:
                resultPermission = Permission.PermissionResult.NO_PERMISSION;
                break;
            case 32: {
                if (type == 2)
                    resultPermission = Permission.PermissionResult.HAS_PERMISSION;
                else
                    resultPermission = Permission.PermissionResult.NO_PERMISSION;
                break;
            }
            case 33:
                resultPermission = Permission.PermissionResult.NO_PERMISSION;
                break;
            case 34:
            case 35: {
                if (type == 2)
                    resultPermission = Permission.PermissionResult.HAS_PERMISSION;
                else
                    resultPermission = Permission.PermissionResult.NO_PERMISSION;
                break;
            }
            // Every non-zero type except 1 is granted here, so types 2 and 11 both pass.
            case 36: {
                if (type == 1)
                    resultPermission = Permission.PermissionResult.NO_PERMISSION;
                else
                    resultPermission = Permission.PermissionResult.HAS_PERMISSION;
                break;
            }
            default:
                resultPermission = Permission.PermissionResult.NO_PERMISSION;
                break;
        }

        return resultPermission;

    }

    /**
     * Same output as double4Str: two decimals padded with zeros, HALF_EVEN rounding.
     */
    public static String doubleToString(double num) {
        DecimalFormat decimalFormat = new DecimalFormat("0.00");//构造方法的字符格式这里如果小数不足2位,会以0补足.
        return decimalFormat.format(num);//format 返回的是字符串
    }

    public CommonUtils() {
    }

    /**
     * Uses the default locale's NumberFormat, which groups thousands and keeps at most three
     * decimals, so "1234567.5" gives "1,234,567.5" in an English locale. Non-numeric input throws
     * NumberFormatException, and null throws NullPointerException.
     */
    public static String stringToNum(String str) {
        return NumberFormat.getInstance().format(Double.parseDouble(str));
    }

    /**
     * Returns today shifted by distanceDay days as "yyyy-MM-dd"; -7 gives the day a week ago.
     */
    public static String getOldDate(int distanceDay) {
        SimpleDateFormat dft = new SimpleDateFormat("yyyy-MM-dd");
        Date beginDate = new Date();
        Calendar date = Calendar.getInstance();
        date.setTime(beginDate);
        // Calendar is lenient by default, so a day number past the end of the month or below 1
        // rolls into the next or previous month, and the year changes as well if needed.
        date.set(Calendar.DATE, date.get(Calendar.DATE) + distanceDay);
        Date endDate = null;
        try {
            // Parsing the formatted day gives back midnight of the same day, so the returned
            // string equals the first formatted one.
            endDate = dft.parse(dft.format(date.getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dft.format(endDate);
    }

    /**
     * Returns "" for null and "0.00" for exactly zero. Other values get two decimals and no
     * grouping, so 1234.5 gives "1234.50".
     */
    public static String formatFloatNumber(Double transprice) {
        String formatNmber = "";
        if (transprice != null) {
            if ((transprice) != 0) {
                DecimalFormat df = new DecimalFormat("########.00");//format 返回的是字符串
                formatNmber = df.format(transprice.doubleValue());
            } else {
                formatNmber = "0.00";
            }
        }
        return formatNmber;
    }

    public static String strToDecimal(String data) {

        if (!TextUtils.isEmpty(data)) {
            BigDecimal bigDecimal = new BigDecimal(Double.parseDouble(data));

            // The value is built from a double, so it keeps the
            // binary error: "2.675" is stored as 2.67499… and comes out "2.67", not "2.68". A
            // non-numeric string throws NumberFormatException; only null or "" gives "".
            BigDecimal decimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
            return decimal + "";
        } else {
            return "";
        }

    }

    /**
     * Returns "" in place of null, so callers can use the result without a null check.
     */
    public static CharSequence getText(CharSequence text) {

        CharSequence charSequence = "";
        if (text != null) {
            charSequence = text;
        }

        return charSequence;
    }

}
