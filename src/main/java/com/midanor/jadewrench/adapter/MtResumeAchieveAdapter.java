/*
 * Binds each performance record in an editable list to a row of inputs for project name, start and
 * end date, work kind, images and detail, and writes each field edit straight back into mDatas,
 * the list given to the constructor. After each edit the whole list is passed to
 * SaveDataListener.saveInputData. The picker callbacks also call notifyItemChanged so the row is
 * bound again with the new value. addData appends a blank record only after isTrueData accepts the
 * row before it, and removeData deletes a row once the user confirms in a tip dialog. The type
 * field chooses which picker and label the work-kind field uses.
 */
package com.midanor.jadewrench.adapter;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.model.bean.MtEngineerTypeBean;
import com.midanor.jadewrench.model.bean.PerformanceListBean;
import com.midanor.jadewrench.ui.dialog.ChooseCategoryDialogFragment;
import com.midanor.jadewrench.ui.dialog.MtEngineerTypeDialogFragment;
import com.midanor.jadewrench.ui.dialog.TipDialog;
import com.midanor.jadewrench.ui.widget.UploadImageRecycleViewNew;
import com.midanor.jadewrench.ui.widget.datePick.DatePicker;
import com.midanor.jadewrench.ui.widget.datePick.DateUtils;
import com.midanor.jadewrench.utils.DialogUtils;
import com.pts80.framework.utils.ToastUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class MtResumeAchieveAdapter extends BaseQuickAdapter<PerformanceListBean, BaseViewHolder> {

    /**
     * These view fields are reassigned on every convert call, so each one refers only to the views
     * of the row bound most recently.
     */
    private EditText mEngineerName;

    private TextView mEngineerStartTime;

    private TextView mEngineerEndTime;

    private TextView mEngineerProfession;

    private EditText mEngineerContent;

    /**
     * This is the same list reference the constructor hands to super. The callbacks, addData and
     * removeData read and change records through it by holder position.
     */
    List<PerformanceListBean> mDatas = new ArrayList<>();

    SaveDataListener saveDataListener;

    Activity mActivity;

    FragmentManager supportFragmentManager;

    /**
     * 0 selects the work-kind category dialog and its label; any other value selects the
     * engineering-type dialog and its label.
     */
    int type;

    public interface SaveDataListener {
        void saveInputData(List<PerformanceListBean> data);
    }

    public MtResumeAchieveAdapter(int layoutResId, @Nullable List<PerformanceListBean> data, SaveDataListener saveDataListener, Activity mActivity, FragmentManager supportFragmentManager, int type) {
        super(layoutResId,data);
        this.mDatas=data;
        this.saveDataListener=saveDataListener;
        this.mActivity = mActivity;
        this.supportFragmentManager = supportFragmentManager;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, PerformanceListBean item) {
       // Row 0 never shows a delete button, so the first record cannot be deleted from its own
       // row.
       holder.setVisible(R.id.ib_delete,holder.getAdapterPosition()==0?false:true);

        mEngineerName = holder.getView(R.id.edit_engineer_name);
        mEngineerName.setText(item.getProjectName());
        mEngineerName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text is written back too, so clearing the field clears the name in the
                // data.
                if (s != null){
                    // The position is read through holder.getPosition() when the text changes, not
                    // captured at bind time, so the write goes to the record the row shows now.
                    mDatas.get(holder.getPosition()).setProjectName(s.toString().trim());
                    saveDataListener.saveInputData(mDatas);
                }

            }
        });

        mEngineerStartTime = holder.getView(R.id.txt_engineer_start_time);
        // An empty begin time shows a starred placeholder instead; the placeholder is only
        // displayed and never stored in the record.
        mEngineerStartTime.setText(TextUtils.isEmpty(item.getBeginTime()) ? "*开始时间" : item.getBeginTime());
        mEngineerStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.showDateDialog(mActivity,  new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        // -1 is RecyclerView's value for a holder with no position, for example
                        // after its row was removed while the dialog was open. In that case the
                        // pick is dropped instead of indexing the list with -1.
                        if (holder.getPosition() != -1) {
                            // The picker's strings are joined with hyphens in year-month-day
                            // order, which is the shape isTrueData later hands to
                            // DateUtils.isAfterDay.
                            mDatas.get(holder.getPosition()).setBeginTime(year + "-" + month + "-" + day);
                            saveDataListener.saveInputData(mDatas);
                            // Binding the row again replaces the placeholder text with the chosen
                            // date.
                            notifyItemChanged(holder.getPosition());
                        }
                    }
                });
            }
        });

        mEngineerEndTime = holder.getView(R.id.txt_engineer_end_time);
        mEngineerEndTime.setText(TextUtils.isEmpty(item.getEndTime()) ? "*结束时间" : item.getEndTime());
        mEngineerEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.showDateDialog(mActivity,  new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        if (holder.getPosition() != -1) {
                            // This works the same way as the start date but writes the end time.
                            mDatas.get(holder.getPosition()).setEndTime(year + "-" + month + "-" + day);
                            saveDataListener.saveInputData(mDatas);
                            notifyItemChanged(holder.getPosition());
                        }
                    }
                });
            }
        });

        // The label in front of the field follows type, so it matches the dialog the click opens
        // below.
        holder.setText(R.id.txt_engineer_profession_tip, type == 0 ? "工种：" : "工程类型：");
        mEngineerProfession = holder.getView(R.id.txt_engineer_profession);
        mEngineerProfession.setText(TextUtils.isEmpty(item.getKindWork()) ? "请选择" : item.getKindWork());
        mEngineerProfession.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == 0) {
                    ChooseCategoryDialogFragment chooseCategoryDialogFragment = new ChooseCategoryDialogFragment();
                    chooseCategoryDialogFragment.setTypeData("1");
                    chooseCategoryDialogFragment.setCategoryDataListener(new ChooseCategoryDialogFragment.SaveCategoryDataListener() {
                        @Override
                        public void setCategoryData(String categoryName, String code) {
                            // Only the category name is stored; the code argument is not kept on
                            // the record.
                            mDatas.get(holder.getPosition()).setKindWork(categoryName);
                            saveDataListener.saveInputData(mDatas);
                            notifyItemChanged(holder.getPosition());
                        }
                    });
                    chooseCategoryDialogFragment.show(supportFragmentManager, "category");
                } else {
                    MtEngineerTypeDialogFragment mtEngineerTypeDialogFragment = new MtEngineerTypeDialogFragment();
                    mtEngineerTypeDialogFragment.setTypeDataListener(new MtEngineerTypeDialogFragment.OnItemClickCallback() {
                        @Override
                        public void onClick(View view, MtEngineerTypeBean.DataBean data) {
                            // The type name goes into the same kindWork field the category path
                            // uses, so isTrueData checks either choice in the same way.
                            mDatas.get(holder.getPosition()).setKindWork(data.getEngineeringTypeName());
                            saveDataListener.saveInputData(mDatas);
                            notifyItemChanged(holder.getPosition());
                        }
                    });
                    mtEngineerTypeDialogFragment.show(supportFragmentManager, "engineerType");
                }


            }
        });

        UploadImageRecycleViewNew upImgRecycle = holder.getView(R.id.rv_engineer);
        // Both image lists are stored on the record as JSON strings and are handed back here for
        // display.
        upImgRecycle.setImgData(item.getImagesPath(), item.getLocalImagesPath());
        upImgRecycle.setImageListener(new UploadImageRecycleViewNew.SaveImgListener() {
            @Override
            public void saveImgData(List<String> images, ArrayList<String> imagesLocal) {
                // Gson turns each list into one JSON array string, so two paths become a
                // two-element array text and an empty list becomes "[]".
                mDatas.get(holder.getPosition()).setImagesPath(new Gson().toJson(images));
                mDatas.get(holder.getPosition()).setLocalImagesPath(new Gson().toJson(imagesLocal));
                saveDataListener.saveInputData(mDatas);
                notifyItemChanged(holder.getPosition());
            }
        });
        mEngineerContent = holder.getView(R.id.edit_engineer_content);
        // The detail is saved like the name, but isTrueData never checks it, so it may stay empty
        // when a new row is added.
        mEngineerContent.setText(item.getDetail());
        mEngineerContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null){
                    mDatas.get(holder.getPosition()).setDetail(s.toString().trim());
                saveDataListener.saveInputData(mDatas);
                }
            }
        });


       // removeData runs only from onConfirm. The position is read at confirm time so it matches
       // the row's current place.
       holder.getView(R.id.ib_delete).setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               DialogUtils.showTipDialog("您确定要刪除该业绩？", supportFragmentManager, new TipDialog.OnBtnClickListener() {
                   @Override
                   public void onConfirm(View widget) {
                       removeData(holder.getPosition());
                   }

                   @Override
                   public void onCancel(View widget) {
                   }
               });
           }
       });
    }

    /**
     * When rows exist, position - 1 must be an existing row; it is validated with isTrueData and
     * nothing is inserted if the check fails. For example, with three rows addData(3) checks row 2
     * and then appends a blank record at index 3. On an empty list the blank record is added
     * without validation and without calling saveInputData.
     */
    public void addData(int position){
        if(mDatas.size()>0){
            if (isTrueData(position-1)){
                mDatas.add(position,new PerformanceListBean("", "","","","",""));
                saveDataListener.saveInputData(mDatas);
                notifyItemInserted(position);
                // Rows from the insert point onward are bound again, so their positions and
                // delete-button visibility are refreshed.
                notifyItemRangeChanged(position, mDatas.size());
            }
        }else {
            mDatas.add(position,new PerformanceListBean("", "","","","",""));
            notifyItemInserted(position);
            notifyItemRangeChanged(position, mDatas.size());
        }

    }

    /**
     *  判断数据是否为空 不能为空
     *
     */
    private boolean isTrueData(int position) {
        // The checks run in a fixed order: name, kind, begin time, end time, then date order. The
        // first failure shows its own toast and returns false, so one call shows at most one
        // message.
        if(TextUtils.isEmpty(mDatas.get(position).getProjectName())){
            ToastUtils.show(BaseApplication.getContext(),"请输入工程名称");
            return  false;
        }

        if (TextUtils.isEmpty(mDatas.get(position).getKindWork())) {
            ToastUtils.show(BaseApplication.getContext(), "请选择工种或工程类型");
            return false;
        }

        if (TextUtils.isEmpty(mDatas.get(position).getBeginTime())) {
            ToastUtils.show(BaseApplication.getContext(), "请选择开始时间");
            return false;
        }

        if (TextUtils.isEmpty(mDatas.get(position).getEndTime())) {
            ToastUtils.show(BaseApplication.getContext(), "请选择结束时间");
            return false;
        }
        try {
            // The record is rejected when DateUtils.isAfterDay reports the begin date as after the
            // end date.
            if (DateUtils.isAfterDay(mDatas.get(position).getBeginTime(), mDatas.get(position).getEndTime())) {
                ToastUtils.show(BaseApplication.getContext(), "结束时间需大于开始时间");
                return false;
            }
        } catch (ParseException e) {
            // A date that fails to parse is only logged, and the record then falls through to
            // being accepted.
            e.printStackTrace();
        }

        return true;

    }

    /**
     * After the record is removed from the shared list, notifyDataSetChanged binds every row
     * again. The remaining rows then pick up their new positions, and only the new first row hides
     * its delete button.
     */
    public void removeData(int Position){
        mDatas.remove(Position);
        notifyItemRemoved(Position);

        notifyDataSetChanged();

    }
}
