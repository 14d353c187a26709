/*
 * Runs a booking step where the user picks a start date on a calendar and sets adult and child
 * counts with plus and minus buttons before moving on. setupDateView points the calendar at the
 * current month and marks a fixed list of dates, and the date listener accepts a pick only if it
 * is in that list. The next button hands the order number, start date and both counts to the
 * presenter, which calls back toBaseInfoPage to open the details screen with those values packed
 * into a ScheduledSubmitBean. The minus handlers keep the total count of people at one or more.
 */
package com.midanor.jadewrench.ui.fragment;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseFragment;
import com.midanor.jadewrench.model.bean.ScheduledSubmitBean;
import com.midanor.jadewrench.presenter.Ta4PersonalPresenter;
import com.midanor.jadewrench.presenter.impl.Ta4PersonalPresenterImpl;
import com.midanor.jadewrench.ui.activity.BaseInfoActivity;
import com.midanor.jadewrench.ui.fragment.interfaces.ITa4PersonalView;

import datepicker.bizs.calendars.DPCManager;
import datepicker.bizs.decors.DPDecor;
import datepicker.cons.DPMode;
import datepicker.views.DatePicker;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class Ta4PersonalFragment extends BaseFragment implements ITa4PersonalView {


       private Ta4PersonalPresenter presenter;

       @BindView(R.id.dp_dateView_personal)
       DatePicker mDpDateView;
       @BindView(R.id.tv_orderNum_personal)
       TextView mTvOrderNum;
       @BindView(R.id.tv_num1_personal)
       TextView mTvNum1;
       @BindView(R.id.tv_num2_personal)
       TextView mTvNum2;
       @BindView(R.id.tv_startDate_personal)
       TextView mTvStartDate;
       @BindView(R.id.rb_save_personal)
       TextView mRbSave;

       /**
        * The adult count starts at 1 and the child count at 0; the minus handlers rely on this so
        * the total never drops to zero.
        */
       private int mNum1 = 1;
       private int mNum2 = 0;
       private String mOrderNum = "10086";
       /**
        * Null until a listed date is picked; nextStep and toBaseInfoPage pass whatever it holds at
        * that moment.
        */
       private String mStartDate;
       /**
        * Dates that can be chosen, created in setupDateView; the date listener reads it, so the
        * list must exist before any date is picked.
        */
       private List<String> tempDate;

       @Override
       public void initViews(View view) {
                     ButterKnife.bind(this, view);
       }

       @Override
       public void initDatas() {

                     presenter = new Ta4PersonalPresenterImpl(getContext(), this);

                     // 初始化日历件
                     setupDateView();

                     // The order number is filled into a format string resource.
                     mTvOrderNum.setText("" + getString(R.string.txt_3_scheduled, mOrderNum));

                     mTvNum1.setText("" + mNum1);
                     mTvNum2.setText("" + mNum2);
       }

       @Override
       public void initEvent() {

                     /**
                      * 日历控件选择日期监听
                      */
                     mDpDateView.setOnDatePickedListener(new DatePicker.OnDatePickedListener() {
                                    @Override
                                    public void onDatePicked(String date) {

                                                  // The match is exact string equality, so a picked
                                                  // date in any other form than the list entries is
                                                  // ignored and the previous start date stays.
                                                  if (tempDate.contains(date))
                                                  {

                                                                mStartDate = date;
                                                                mTvStartDate.setText(date);
                                                  }

                                    }
                     });

       }


       @OnClick({R.id.ib_add1_personal, R.id.ib_add2_personal,
                     R.id.ib_less1_personal, R.id.ib_less2_personal,
                     R.id.tv_next_personal, R.id.rb_save_personal})
       public void onClick(View view) {

                     switch (view.getId()) {

                                    case R.id.ib_add1_personal://     成人数量增加

                                                  addNum();
                                                  break;

                                    case R.id.ib_add2_personal://     儿童数量增加

                                                  addNum2();
                                                  break;

                                    case R.id.ib_less1_personal://    成人数量减少

                                                  lessNum();
                                                  break;

                                    case R.id.ib_less2_personal://    儿童数量减少

                                                  lessNum2();
                                                  break;

                                    case R.id.tv_next_personal://     下一步

                                                  // mStartDate may still be null here if no listed
                                                  // date was picked.
                                                  presenter.nextStep(mOrderNum, mStartDate, mNum1, mNum2);


                                                  break;

                     }

       }

       private void setupDateView() {

                     long timeStamp = System.currentTimeMillis();
                     
                     // The pattern zero-pads, so the year is always characters 0–3 and the month
                     // characters 5–6; a month of "03" parses to 3, which goes to setDate as is.
                     String dateStr = new SimpleDateFormat("yyyy-MM-dd").format(timeStamp);
                     int y = Integer.parseInt(dateStr.substring(0, 4));
                     int m = Integer.parseInt(dateStr.substring(5, 7));
                     mDpDateView.setDate(y, m);

                     mDpDateView.setBackgroundColor(getResources().getColor(R.color.color_F1F1F1));
                     mDpDateView.setHolidayDisplay(false);//显示假期
                     mDpDateView.setFestivalDisplay(false);//显示节日
                     mDpDateView.setMode(DPMode.SINGLE);//显示模式

                     // Entries are written without zero padding of the day, and the pick listener
                     // compares them as plain strings.
                     tempDate = new ArrayList<>();
                     tempDate.add("2016-11-1");
                     tempDate.add("2016-11-8");
                     tempDate.add("2016-11-11");
                     tempDate.add("2016-11-12");

                     // The same list goes both to the picker and to DPCManager's decor background.
                     mDpDateView.setDateList(tempDate);

                     DPCManager.getInstance().setDecorBG(tempDate);

                     mDpDateView.setDPDecor(new DPDecor() {
                                    @Override
                                    public void drawDecorBG(Canvas canvas, Rect rect, Paint paint) {

                                                  // 可预约日期的背景颜色
                                                  paint.setColor(Color.WHITE);
                                                  // The circle is centred in the cell with a radius of
                                                  // half the cell width, so it spans the cell's full
                                                  // width.
                                                  canvas.drawCircle(rect.centerX(), rect.centerY(), rect.width() / 2.0F, paint);
                                                  // 可预约日期的字体颜色
                                                  paint.setColor(Color.RED);
                                                  // Paint text size is in pixels and is not scaled for
                                                  // screen density.
                                                  paint.setTextSize(16f);
                                                  // drawText uses the bottom of the cell as the
                                                  // baseline, so the label sits on the cell's lower
                                                  // edge.
                                                  canvas.drawText("可选择", (float) rect.centerX(), (float) rect.bottom, paint);
                                    }
                     });


       }

       /**
        * add 儿童
        */
       private void addNum2() {
                     // Pre-increment updates the field before it is shown; there is no upper
                     // limit.
                     mTvNum2.setText("" + ++mNum2);
       }

       /**
        * less 儿童
        */
       private void lessNum2() {
                     // The count may drop below 1 only while adults remain: with 0 adults the
                     // child count is held at 1, otherwise it becomes 0. For example, 2 adults and
                     // 1 child gives 0 children, while 0 adults and 1 child keeps 1 child.
                     mNum2 -= 1;
                     if (mNum2 < 1) {
                                    mNum2 = mNum1 < 1 ? 1 : 0;
                     }
                     mTvNum2.setText("" + mNum2);
       }

       /**
        * add 成人
        */
       private void addNum() {
                     mTvNum1.setText("" + ++mNum1);
       }

       /**
        * less 成人
        */
       private void lessNum() {
                     // The same rule applies to adults: 1 adult and 0 children stays at 1 adult,
                     // while 1 adult and 2 children gives 0 adults, so one of the two counts is
                     // always at least 1.
                     mNum1 -= 1;
                     if (mNum1 < 1) {
                                    mNum1 = mNum2 < 1 ? 1 : 0;
                     }
                     mTvNum1.setText("" + mNum1);
       }


       @Override
       public void toBaseInfoPage() {
                     Intent intent = new Intent(getContext(), BaseInfoActivity.class);

                     ScheduledSubmitBean scheduledSubmitBean = new ScheduledSubmitBean();
                     // Counts are sent as strings, and the type is a fixed "10".
                     scheduledSubmitBean.setAdultNum("" + mNum1);
                     scheduledSubmitBean.setChildrenNum("" + mNum2);
                     scheduledSubmitBean.setStartDate(mStartDate);
                     scheduledSubmitBean.setOrderNum(mOrderNum);
                     scheduledSubmitBean.setType("10");

                     // The bean travels under the extra key "submitBean", which BaseInfoActivity
                     // has to read by the same key.
                     intent.putExtra("submitBean", scheduledSubmitBean);

                     startActivity(intent);
       }

       @Override
       public int setLayoutResID() {
                     return R.layout.fragment_tab4_personal;
       }


}
