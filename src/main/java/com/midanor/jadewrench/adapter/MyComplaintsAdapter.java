/*
 * Lists the user's complaints and maps each complaint's numeric status to a state label and a set
 * of visible action buttons. convert binds the number, type name, time and status, then attaches
 * listeners. A row tap opens the complaint detail screen. Each button gets its own
 * MyOnClickListener holding that complaint's id. That listener sorts taps by view id: two buttons
 * open the appeal screen with different status and type extras, and the fourth button calls the
 * agree callback and shows a toast.
 */
package com.midanor.jadewrench.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.model.bean.MyComplaintsBean;
import com.midanor.jadewrench.ui.activity.AppealActivity;
import com.midanor.jadewrench.ui.activity.MyComplaintsDetailActivity;
import com.pts80.framework.utils.ToastUtils;

import java.util.List;

public class MyComplaintsAdapter extends BaseQuickAdapter<MyComplaintsBean.DataBean.ListBean, BaseViewHolder> {

    /**
     * Set only through setOnAgreeListener; the btn_4 handler checks it for null before calling it.
     */
    private OnAgreeListener mAgreeListener;

    public MyComplaintsAdapter(int layoutResId, List<MyComplaintsBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder holder, MyComplaintsBean.DataBean.ListBean complaintsBean) {
        // The complaint number is formatted into the txt_5_customerService string resource as its
        // argument.
        holder.setText(R.id.tv_num_myComplaints, BaseApplication.getContext().getString(R.string.txt_5_customerService,complaintsBean.getComplaintNum()));
        //设置投诉说明
        holder.setText(R.id.tv_dec_myComplaints, complaintsBean.getComplaintTypeName());
        holder.setText(R.id.tv_date_myComplaints, complaintsBean.getComplaintTime());

        // All four buttons exist in every row layout; the status switch below decides which are
        // visible, and listeners are attached to all of them regardless.
        final Button btn1 = holder.getView(R.id.btn_1);
        final Button btn2 = holder.getView(R.id.btn_2);
        final Button btn3 = holder.getView(R.id.btn_3);
        final Button btn4 = holder.getView(R.id.btn_4);

        //处理状态：0未处理，1举证，2撤诉，3拒绝，4处理成功，5申请申诉
        int status = complaintsBean.getStatus();
        // Status 1 and 3 show btn_2 and btn_3, status 5 shows only btn_3, and 0, 2 and 4 hide
        // every button. A status outside 0 to 5 matches no case, leaving the label and button
        // visibility from the row's previous binding.
        switch (status) {
            case 0:
                holder.setText(R.id.tv_state_myComplaints, "处理中");
                btn1.setVisibility(View.GONE);
                btn2.setVisibility(View.GONE);
                btn3.setVisibility(View.GONE);
                btn4.setVisibility(View.GONE);
                break;
            case 1:
                holder.setText(R.id.tv_state_myComplaints, "补充材料");
                btn1.setVisibility(View.GONE);
                btn2.setVisibility(View.VISIBLE);
                btn3.setVisibility(View.VISIBLE);
                btn4.setVisibility(View.GONE);
                break;
            case 2:
                holder.setText(R.id.tv_state_myComplaints, "撤诉");
                btn1.setVisibility(View.GONE);
                btn2.setVisibility(View.GONE);
                btn3.setVisibility(View.GONE);
                btn4.setVisibility(View.GONE);
                break;
            case 3:
                holder.setText(R.id.tv_state_myComplaints, "拒绝");
                btn1.setVisibility(View.GONE);
                btn2.setVisibility(View.VISIBLE);
                btn3.setVisibility(View.VISIBLE);
                btn4.setVisibility(View.GONE);
                break;
            case 4:
                holder.setText(R.id.tv_state_myComplaints, "处理完成");
                btn1.setVisibility(View.GONE);
                btn2.setVisibility(View.GONE);
                btn3.setVisibility(View.GONE);
                btn4.setVisibility(View.GONE);
                break;
            case 5:
                holder.setText(R.id.tv_state_myComplaints, "再次申诉");
                btn1.setVisibility(View.GONE);
                btn2.setVisibility(View.GONE);
                btn3.setVisibility(View.VISIBLE);
                btn4.setVisibility(View.GONE);
                break;
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BaseApplication.getContext(), MyComplaintsDetailActivity.class);
                // The complaint id is the only extra the detail screen receives; NEW_TASK is
                // needed because the start goes through BaseApplication's context rather than an
                // Activity.
                intent.putExtra("id",complaintsBean.getId());
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                BaseApplication.getContext().startActivity(intent);
            }
        });

        // Fresh listener instances are created on every bind so each captures the id of the
        // complaint currently in this row.
        btn1.setOnClickListener(new MyOnClickListener(complaintsBean.getId()));
        btn2.setOnClickListener(new MyOnClickListener(complaintsBean.getId()));
        btn3.setOnClickListener(new MyOnClickListener(complaintsBean.getId()));
        btn4.setOnClickListener(new MyOnClickListener(complaintsBean.getId()));

    }

    /**
     * One instance serves one button; the switch on the clicked view's id, not the instance,
     * decides the action.
     */
    private class MyOnClickListener implements View.OnClickListener{
        private String mId;

        private MyOnClickListener(String id){
            mId = id;
        }

        @Override
        public void onClick(View v) {
            // btn_1 has no case and falls into default, so tapping it does nothing.
            switch (v.getId()) {
                case R.id.btn_2:
                    //材料
                    Intent intent = new Intent(BaseApplication.getContext(), AppealActivity.class);
                    intent.putExtra("id",mId);
                    // btn_2 opens AppealActivity with status "5" and type "appeal", while btn_3
                    // opens the same screen with status "2" and type "cancelAppeal"; the screen
                    // tells the two actions apart only by these extras.
                    intent.putExtra("status", "5");
                    intent.putExtra("type", "appeal");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    BaseApplication.getContext().startActivity(intent);
                    break;
                case R.id.btn_3:
                    //撤诉
                    intent = new Intent(BaseApplication.getContext(), AppealActivity.class);
                    intent.putExtra("id",mId);
                    intent.putExtra("status", "2");
                    intent.putExtra("type", "cancelAppeal");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    BaseApplication.getContext().startActivity(intent);
                    break;
                case R.id.btn_4:
                    //同意
                    if (mAgreeListener != null) {
                        // Passes an empty description with the id. The toast below is shown
                        // whether or not a listener is registered.
                        mAgreeListener.onAgree(mId, "");
                    }
                    ToastUtils.show(BaseApplication.getContext(), "同意、查看");
                    break;
                default:
                    break;
            }

        }
    }



    private interface OnAgreeListener{
        void onAgree(String id, String des);
    }


    public void setOnAgreeListener(OnAgreeListener listener){
        mAgreeListener = listener;
    }

}
