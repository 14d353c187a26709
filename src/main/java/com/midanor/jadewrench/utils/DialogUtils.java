/*
 * Builds, configures and shows the app's pop-ups: date pickers, address pickers, single-choice
 * lists or drop-downs, tip and protocol confirmations, payment and password dialogs, activity
 * images, sharing and reporting. Almost every method creates a fresh dialog or window, pushes data
 * and listeners into it, and calls show; some overloads only fill in defaults and delegate. Dialog
 * fragments are shown through a FragmentManager under a fixed or caller-given tag, while pop-up
 * windows are placed under an anchor view. The only shared state is two static dismiss listeners,
 * which the single-choice and balance pop-up windows call when they close. showActiveImageDialog
 * also reads and writes shared preferences, so that each activity image is shown once per stored
 * key.
 */
package com.midanor.jadewrench.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.model.bean.ActiveListBean;
import com.midanor.jadewrench.model.bean.AddressBean;
import com.midanor.jadewrench.model.bean.SelectBean;
import com.midanor.jadewrench.onekeyshare.OnekeyShare;
import com.midanor.jadewrench.ui.dialog.AddressDialog;
import com.midanor.jadewrench.ui.dialog.BalancePopWindow;
import com.midanor.jadewrench.ui.dialog.ImageActiveShowDialogFragment;
import com.midanor.jadewrench.ui.dialog.InputPasswordDialog;
import com.midanor.jadewrench.ui.dialog.ListDialog;
import com.midanor.jadewrench.ui.dialog.PayDialog;
import com.midanor.jadewrench.ui.dialog.ProtocolDialog;
import com.midanor.jadewrench.ui.dialog.ReportDialog;
import com.midanor.jadewrench.ui.dialog.SinglePopWindow;
import com.midanor.jadewrench.ui.dialog.TipDialog;
import com.midanor.jadewrench.ui.widget.datePick.DatePicker;

import datepicker.trinea.android.common.util.PreferencesUtils;

import java.text.SimpleDateFormat;
import java.util.List;

public class DialogUtils {

    /**
     * Opens a picker whose range starts 80 years before today on today's month and day and ends 30
     * years after today on January 1. Today is preselected. The year, month and day come from
     * fixed positions in the "yyyy-MM-dd" text, so the month is 1-based. For example, a formatted
     * date with month "03" and day "15" gives month 3 and day 15.
     */
    public static DatePicker showDateDialog(Activity activity, DatePicker.OnYearMonthDayPickListener listener) {
        DatePicker picker = new DatePicker(activity, 0);
        long l = System.currentTimeMillis();
        @SuppressLint("SimpleDateFormat") SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String s = format.format(l);
        int year = Integer.parseInt(s.substring(0, 4));
        int month = Integer.parseInt(s.substring(5, 7));
        int day = Integer.parseInt(s.substring(8, 10));
        // Starting on today's month and day makes the earliest selectable date exactly 80 years
        // back, not the first day of that year.
        picker.setRangeStart((year - 80), month, day);//开始范围
        picker.setRangeEnd((year + 30), 1, 1);//结束范围
        picker.setSelectedItem(year, month, day);

        picker.setTextColor(activity.getResources().getColor(R.color.colorPrimary));
        picker.setLineColor(activity.getResources().getColor(R.color.colorPrimary));
        picker.setCancelTextColor(activity.getResources().getColor(R.color.colorPrimary));
        picker.setSubmitTextColor(activity.getResources().getColor(R.color.colorPrimary));

        // A null listener is simply not passed on, so the picker still opens but picks reach no
        // caller.
        if (listener != null) {
            picker.setOnDatePickListener(listener);
        }
        picker.show();
        return picker;
    }

    /**
     * Same picker, but the selectable range is taken from the two millisecond timestamps, each
     * formatted in the default time zone and split into year, month and day the same way. Unlike
     * the other overload, it sets no preselected date.
     */
    public static DatePicker showDateDialog(Activity activity, long start, long end, DatePicker.OnYearMonthDayPickListener listener) {
        DatePicker picker = new DatePicker(activity, 0);
        @SuppressLint("SimpleDateFormat") SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String startStr = format.format(start);
        String endStr = format.format(end);
        int startYear = Integer.parseInt(startStr.substring(0, 4));
        int startMonth = Integer.parseInt(startStr.substring(5, 7));
        int startDay = Integer.parseInt(startStr.substring(8, 10));
        int endYear = Integer.parseInt(endStr.substring(0, 4));
        int endMonth = Integer.parseInt(endStr.substring(5, 7));
        int endDay = Integer.parseInt(endStr.substring(8, 10));

        picker.setRangeStart(startYear, startMonth, startDay);//开始范围
        picker.setRangeEnd(endYear, endMonth, endDay);//结束范围

        picker.setTextColor(activity.getResources().getColor(R.color.colorPrimary));
        picker.setLineColor(activity.getResources().getColor(R.color.colorPrimary));
        picker.setCancelTextColor(activity.getResources().getColor(R.color.colorPrimary));
        picker.setSubmitTextColor(activity.getResources().getColor(R.color.colorPrimary));

        if (listener != null) {
            picker.setOnDatePickListener(listener);
        }
        picker.show();
        return picker;
    }

    /**
     * Shows the address picker under the tag "addressDialog" and returns it so the caller can keep
     * a handle. The listener is attached only when non-null, and only after show has been called.
     */
    public static AddressDialog showAddressDialog(AppCompatActivity activity, List<AddressBean> data, boolean getArea, AddressDialog.OnSelectedListener listener) {
        AddressDialog dialog = new AddressDialog();
        dialog.setData(data);
        dialog.setGetArea(getArea);
        dialog.show(activity.getSupportFragmentManager(), "addressDialog");
        if (listener != null) {
            dialog.setOnSelectedListener(listener);
        }
        return dialog;
    }

    /**
     * Same as the overload above, but also passes type to the dialog through setType before showing
     * it.
     */
    public static AddressDialog showAddressDialog(AppCompatActivity activity, List<AddressBean> data, boolean getArea, AddressDialog.OnSelectedListener listener, int type) {
        AddressDialog dialog = new AddressDialog();
        dialog.setData(data);
        dialog.setGetArea(getArea);
        dialog.setType(type);
        dialog.show(activity.getSupportFragmentManager(), "addressDialog");
        if (listener != null) {
            dialog.setOnSelectedListener(listener);
        }
        return dialog;
    }

    /**
     * Fragment variant: it uses the fragment's getFragmentManager and returns nothing, so the
     * caller gets no handle to the dialog.
     */
    public static void showAddressDialog(Fragment fragment, List<AddressBean> data, boolean getArea, AddressDialog.OnSelectedListener listener) {
        AddressDialog dialog = new AddressDialog();
        dialog.setData(data);
        dialog.setGetArea(getArea);
        dialog.show(fragment.getFragmentManager(), "addressDialog");
        if (listener != null) {
            dialog.setOnSelectedListener(listener);
        }
    }

    /**
     * The anchor is passed as null, so this overload always opens the centered ListDialog, never a
     * pop-up window.
     */
    public static void showSingleDialog(AppCompatActivity activity, List<SelectBean> data, ListDialog.OnItemClickCallback listener) {
        showSingleDialog(activity, data, null, listener);
    }


    public static void showSingleDialog(Fragment fragment, List<SelectBean> data, ListDialog.OnItemClickCallback listener) {
        showSingleDialog(fragment, data, null, listener);
    }

    /**
     * The anchor decides the kind of UI. With no anchor, a ListDialog is shown, and only a
     * ListDialog.OnItemClickCallback is used. With an anchor, a SinglePopWindow drops down below
     * it, and only a SinglePopWindow.OnItemClickListener is used. A listener of the other type, or
     * null, is silently ignored, because the parameter is a plain Object.
     */
    public static void showSingleDialog(Fragment fragment, List<SelectBean> data, View anchor, Object listener) {
        if (anchor == null) {
            ListDialog dialog = new ListDialog();
            dialog.show(fragment.getFragmentManager(), "listDialog");
            // The data is pushed after show, so the dialog receives it after its fragment
            // transaction has been started.
            dialog.setNewData(data);
            if (listener instanceof ListDialog.OnItemClickCallback) {
                dialog.setOnItemClickCallback((ListDialog.OnItemClickCallback) listener);
            }
        } else {
            SinglePopWindow window = new SinglePopWindow(fragment.getContext());
            window.setNewData(data);
            if (listener instanceof SinglePopWindow.OnItemClickListener) {
                window.setOnItemClickListener((SinglePopWindow.OnItemClickListener) listener);
            }
            window.showWindowAtDown(anchor);
        }

    }


    /**
     * Activity variant of the method above. In addition, when the pop-up window closes, it reports
     * the closed window to the static PopWindowsDissMiss listener, if one is set.
     */
    public static void showSingleDialog(AppCompatActivity activity, List<SelectBean> data, View anchor, Object listener) {
        if (anchor == null) {
            ListDialog dialog = new ListDialog();
            dialog.show(activity.getSupportFragmentManager(), "listDialog");
            dialog.setNewData(data);
            if (listener instanceof ListDialog.OnItemClickCallback) {
                dialog.setOnItemClickCallback((ListDialog.OnItemClickCallback) listener);
            }
        } else {
            SinglePopWindow window = new SinglePopWindow(activity);
            window.setNewData(data);
            if (listener instanceof SinglePopWindow.OnItemClickListener) {
                window.setOnItemClickListener((SinglePopWindow.OnItemClickListener) listener);
            }
            window.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // The static field is read when the window closes, not when it opens, so
                    // whichever listener is set at that moment receives the callback.
                    if (PopWindowsDissMiss != null) {
                        PopWindowsDissMiss.PopWindows(window);
                    }
                }
            });
            window.showWindowAtDown(anchor);
        }
    }

    /**
     * Always uses a pop-up window below the anchor and passes the listener through unchecked. It
     * sets no dismiss hook, so PopWindowsDissMiss is not told when this window closes. The window
     * is returned so the caller can dismiss it.
     */
    public static SinglePopWindow showDropDownDialog(AppCompatActivity activity, List<SelectBean> data, View anchor, SinglePopWindow.OnItemClickListener listener) {
        SinglePopWindow window = new SinglePopWindow(activity);
        window.setNewData(data);
        window.setOnItemClickListener(listener);
        window.showWindowAtDown(anchor);
        return window;
    }

    /**
     * The window's context comes from the anchor view, so no activity is needed, but the anchor
     * must be non-null. The caller's own dismiss listener is passed through in place of the static
     * hook.
     */
    public static SinglePopWindow showDownDialog(List<SelectBean> data, View anchor, SinglePopWindow.OnItemClickListener listener, SinglePopWindow.OnDismissListener dismissListener) {
        SinglePopWindow window = new SinglePopWindow(anchor.getContext());
        window.setNewData(data);
        window.setOnItemClickListener(listener);
        window.setOnDismissListener(dismissListener);
        window.showWindowAtDown(anchor);
        return window;
    }

    /**
     * Works like the anchored branch of showSingleDialog, but with a BalancePopWindow. Only a
     * BalancePopWindow.OnBalanceItemClickListener is accepted, and the window is reported to
     * balancePopWindowsDissMiss when it closes.
     */
    public static void showBalanceDialog(AppCompatActivity activity, List<SelectBean> data, View anchor, Object listener) {
        //点击弹出自定义popwindow
        BalancePopWindow windows = new BalancePopWindow(activity);
        windows.setNewData(data);
        if (listener instanceof BalancePopWindow.OnBalanceItemClickListener) {
            windows.setOnItemClickListener((BalancePopWindow.OnBalanceItemClickListener) listener);
        }
        windows.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (balancePopWindowsDissMiss != null) {
                    balancePopWindowsDissMiss.BalancePopDissMiss(windows);
                }
            }
        });
        windows.showWindowAtDown(anchor);
    }

    /**
     * Callback for the static dismiss hook, which receives the SinglePopWindow that just closed.
     */
    public interface PopWindowsDissMiss {
        void PopWindows(SinglePopWindow window);
    }

    /**
     * Static, so one listener is shared by every showSingleDialog call in the process until it is
     * replaced.
     */
    private static PopWindowsDissMiss PopWindowsDissMiss;

    /**
     * Although this setter is an instance method, it writes the static field, so setting it on any
     * instance changes the listener for all callers.
     */
    public void setPopWindowsDissMiss(PopWindowsDissMiss popWindowsDissMiss) {
        this.PopWindowsDissMiss = popWindowsDissMiss;
    }

    /**
     * Callback that receives the BalancePopWindow which just closed.
     */
    public interface BalancePopWindowsDissMiss {
        void BalancePopDissMiss(BalancePopWindow window);
    }

    /**
     * Shared by every showBalanceDialog call, like PopWindowsDissMiss.
     */
    private static BalancePopWindowsDissMiss balancePopWindowsDissMiss;

    /**
     * Same name as the setter above, overloaded by parameter type. A bare null argument needs a
     * cast to choose between them.
     */
    public void setPopWindowsDissMiss(BalancePopWindowsDissMiss popWindowsDissMiss) {
        this.balancePopWindowsDissMiss = popWindowsDissMiss;
    }

    /**
     * Uses the fixed confirm and cancel labels and no title.
     */
    public static void showTipDialog(CharSequence content, FragmentManager manager, TipDialog.OnBtnClickListener listener) {
        showTipDialog(content, manager, "确定", "取消", false, listener);
    }

    /**
     * Same default labels as showTipDialog, but the title row is turned on.
     */
    public static void showTipWithTitleDialog(CharSequence content, FragmentManager manager, TipDialog.OnBtnClickListener listener) {
        showTipDialog(content, manager, "确定", "取消", true, listener);
    }

    public static void showTipDialog(CharSequence content,
                                     FragmentManager manager, String confirmTxt,
                                     String cancelTxt, boolean showTitle,
                                     TipDialog.OnBtnClickListener listener) {
        // A null manager makes the call a silent no-op, so callers whose host has no manager yet
        // get no dialog and no error.
        if (manager == null) {
            return;
        }
        TipDialog dialog = new TipDialog();
        dialog.setMessage(content);
        dialog.setConfirmTxt(confirmTxt);
        dialog.setCancelTxt(cancelTxt);
        dialog.setShowTitle(showTitle);
        dialog.setOnBtnClickListener(listener);
        dialog.show(manager, "tipDialog");
    }

    /**
     * Configured step by step like showTipDialog, including the silent return on a null manager.
     * It is shown under the same "tipDialog" tag.
     */
    public static void showProtocolDialog(CharSequence content,
                                          FragmentManager manager,
                                          String confirmTxt,
                                          String cancelTxt, boolean showTitle,
                                          ProtocolDialog.OnBtnClickListener listener) {
        if (manager == null) {
            return;
        }
        ProtocolDialog dialog = new ProtocolDialog();
        dialog.setMessage(content);
        dialog.setConfirmTxt(confirmTxt);
        dialog.setCancelTxt(cancelTxt);
        dialog.setShowTitle(showTitle);
        dialog.setOnBtnClickListener(listener);
        dialog.show(manager, "tipDialog");
    }

    /**
     * The price goes in through newInstance, and the pay type is set before show. The click
     * listener is set after show and before the dialog is returned. The payId argument is not
     * passed to the dialog here.
     */
    public static PayDialog showPayDialog(FragmentManager manager, String payId, String orderPrice, int payType, PayDialog.onPayClick onPayClick) {
        PayDialog dialog = PayDialog.newInstance(orderPrice);
        dialog.setPayType(payType);
        dialog.show(manager, "payDialog");
        dialog.setOnPayClick(onPayClick);
        return dialog;
    }

    /**
     * Like showPayDialog, but it also hands the dialog the activity and returns nothing.
     */
    public static void showRechargeDialog(FragmentManager manager, Activity context, int payType, String orderPrice, PayDialog.onPayClick onPayClick) {
        PayDialog dialog = PayDialog.newInstance(orderPrice);
        dialog.setPayType(payType);
        dialog.setActivity(context);
        dialog.show(manager, "payDialog");
        dialog.setOnPayClick(onPayClick);
    }

    /**
     * Adds the pay id to the recharge setup. The steps are the same as showPayFunctionDialog, so
     * the two currently configure identical dialogs.
     */
    public static void showPayOrderDialog(FragmentManager manager, Activity context, int payType, String payId, String orderPrice, PayDialog.onPayClick onPayClick) {
        PayDialog dialog = PayDialog.newInstance(orderPrice);
        dialog.setPayType(payType);
        dialog.setPayId(payId);
        dialog.setActivity(context);
        dialog.show(manager, "payDialog");
        dialog.setOnPayClick(onPayClick);
    }

    public static void showPayFunctionDialog(FragmentManager manager, Activity context, int payType, String payId, String orderPrice, PayDialog.onPayClick onPayClick) {
        PayDialog dialog = PayDialog.newInstance(orderPrice);
        dialog.setPayType(payType);
        dialog.setPayId(payId);
        dialog.setActivity(context);
        dialog.show(manager, "payDialog");
        dialog.setOnPayClick(onPayClick);
    }

    /**
     * activeList must be the JSON text of an ActiveListBean, and payType is
     * matched against each entry's productId. The parsed data list must be non-null, and a null
     * payType throws on equals.
     */
    public static void showActiveImageDialog(android.app.FragmentManager manager, Activity context, String activeList, String payType) {
        // A null JSON string makes Gson return null, and getData is then called on that null
        // result.
        Gson gson = new Gson();
        ActiveListBean bean = gson.fromJson(activeList, ActiveListBean.class);
        List<ActiveListBean.DataBean> data = bean.getData();

        // Only the first entry whose productId equals payType is handled, because the break after
        // the branch ends the loop. If no entry matches, nothing is shown.
        for (ActiveListBean.DataBean ds : data) {
            if (payType.equals(ds.getProductId())) {
                // Entries marked "1" are shown only when a non-empty "token" preference exists.
                // Any other marker shows the image whether or not a token is stored.
                if ("1".equals(ds.getIsUserAssociated())) {
                    if (!TextUtils.isEmpty(PreferencesUtils.getString(context, "token"))) {
                        // Each of the four payType values keeps the id of the last shown entry
                        // under its own preference key. Any other payType matches no case and
                        // shows nothing.
                        switch (payType) {
                            case "0":
                                // The id is stored before the dialog is shown, so each entry id is
                                // shown at most once per key. For example, with "activeUrl1"
                                // holding "" and an entry id of "7", "7" is stored and the image
                                // is shown. A later call with the same id finds "7" and skips it.
                                if (!PreferencesUtils.getString(context, "activeUrl", "").equals(ds.getId())) {
                                    PreferencesUtils.putString(context, "activeUrl", ds.getId());
                                    // getInstance is called for both setting the picture and
                                    // showing, so the detail must be set on the same shared
                                    // instance that is then shown.
                                    ImageActiveShowDialogFragment.getInstance().setShowDetail(ds.getPicturePath());
                                    ImageActiveShowDialogFragment.getInstance().show(manager, "showActivity");
                                }
                                break;
                            case "1":
                                if (!PreferencesUtils.getString(context, "activeUrl1", "").equals(ds.getId())) {
                                    PreferencesUtils.putString(context, "activeUrl1", ds.getId());
                                    ImageActiveShowDialogFragment.getInstance().setShowDetail(ds.getPicturePath());
                                    ImageActiveShowDialogFragment.getInstance().show(manager, "showActivity");
                                }
                                break;
                            case "2":
                                if (!PreferencesUtils.getString(context, "activeUrl2", "").equals(ds.getId())) {
                                    PreferencesUtils.putString(context, "activeUrl2", ds.getId());
                                    ImageActiveShowDialogFragment.getInstance().setShowDetail(ds.getPicturePath());
                                    ImageActiveShowDialogFragment.getInstance().show(manager, "showActivity");
                                }
                                break;
                            case "3":
                                if (!PreferencesUtils.getString(context, "activeUrl3", "").equals(ds.getId())) {
                                    PreferencesUtils.putString(context, "activeUrl3", ds.getId());
                                    ImageActiveShowDialogFragment.getInstance().setShowDetail(ds.getPicturePath());
                                    ImageActiveShowDialogFragment.getInstance().show(manager, "showActivity");
                                }
                                break;
                        }
                    }
                } else {
                    // Same per-key, show-once logic as the token branch, applied without checking
                    // for a token.
                    switch (payType) {
                        case "0":
                            if (!PreferencesUtils.getString(context, "activeUrl", "").equals(ds.getId())) {
                                PreferencesUtils.putString(context, "activeUrl", ds.getId());
                                ImageActiveShowDialogFragment.getInstance().setShowDetail(ds.getPicturePath());
                                ImageActiveShowDialogFragment.getInstance().show(manager, "showActivity");
                            }
                            break;
                        case "1":
                            if (!PreferencesUtils.getString(context, "activeUrl1", "").equals(ds.getId())) {
                                PreferencesUtils.putString(context, "activeUrl1", ds.getId());
                                ImageActiveShowDialogFragment.getInstance().setShowDetail(ds.getPicturePath());
                                ImageActiveShowDialogFragment.getInstance().show(manager, "showActivity");
                            }
                            break;
                        case "2":
                            if (!PreferencesUtils.getString(context, "activeUrl2", "").equals(ds.getId())) {
                                PreferencesUtils.putString(context, "activeUrl2", ds.getId());
                                ImageActiveShowDialogFragment.getInstance().setShowDetail(ds.getPicturePath());
                                ImageActiveShowDialogFragment.getInstance().show(manager, "showActivity");
                            }
                            break;
                        case "3":
                            if (!PreferencesUtils.getString(context, "activeUrl3", "").equals(ds.getId())) {
                                PreferencesUtils.putString(context, "activeUrl3", ds.getId());
                                ImageActiveShowDialogFragment.getInstance().setShowDetail(ds.getPicturePath());
                                ImageActiveShowDialogFragment.getInstance().show(manager, "showActivity");
                            }
                            break;
                    }
                }
                break;
            }
        }
    }

    /**
     * The listener goes in through newInstance rather than a setter. The tag comes from the
     * caller, so different callers can show several password dialogs without their tags clashing.
     */
    public static void showInputPassDialog(FragmentManager manager, String dialogName, String title, String confirmBtnTxt, int backImg, InputPasswordDialog.OnPayListener listener) {
        InputPasswordDialog dialog = InputPasswordDialog.newInstance(listener);
        dialog.setBackImg(backImg);
        dialog.setConfirmBtnTxt(confirmBtnTxt);
        dialog.setTitle(title);
        dialog.show(manager, dialogName);
    }

    /**
     * The same url is used both as the title's link and as the shared link. All values are set on
     * a new OnekeyShare before show is called with the given context.
     */
    public static void showShareDialog(Context context, String title, String url, String text, String imageUrl) {
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        // title标题
        oks.setTitle(title);
        // titleUrl是标题的网络链接
        oks.setTitleUrl(url);
        // text是分享文本
        oks.setText(text);
        // imageUrl是图片的网络路径
        oks.setImageUrl(imageUrl);
        // url是分享的链接
        oks.setUrl(url);
        // 启动分享GUI
        oks.setSilent(true);
        oks.show(context);
    }

   /**
    * The callback is set before show is called. This show overload also takes a context, and the
    * tag "reportDialog" is fixed. The dialog is returned so the caller can keep it.
    */
   public static ReportDialog showReportDialog(FragmentManager manager, Context context, String type, String dialogName, String content, ReportDialog.ReportCallback callback) {
        ReportDialog dialog = ReportDialog.newInstance(dialogName, content, type);
        dialog.setReportCallback(callback);
        dialog.show(manager, "reportDialog", context);
        return dialog;
    }
}
