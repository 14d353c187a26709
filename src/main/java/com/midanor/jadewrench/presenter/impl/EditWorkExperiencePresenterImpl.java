/*
 * Validates a work experience entry and forwards it to EditWorkExperienceModelTwo, which reports a
 * successful save back through showSaveSuccess. saveWorkExperience returns early with a toast on
 * the first empty required field, so the model is called only once all checks pass.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;
import android.text.TextUtils;

import com.midanor.jadewrench.model.EditWorkExperienceModelTwo;
import com.midanor.jadewrench.model.bean.WorkExperienceBean;
import com.midanor.jadewrench.presenter.EditWorkExperiencePresenterTwo;
import com.midanor.jadewrench.ui.activity.interfaces.IEditWorkExperienceView;
import com.pts80.framework.utils.ToastUtils;

import java.util.List;

public class EditWorkExperiencePresenterImpl extends BasePresenter<IEditWorkExperienceView> implements EditWorkExperiencePresenterTwo,EditWorkExperienceModelTwo.Callback {
    private final EditWorkExperienceModelTwo model;

    public EditWorkExperiencePresenterImpl(Context context, IEditWorkExperienceView iEditWorkExperienceView) {
        super(context, iEditWorkExperienceView);
        model = new EditWorkExperienceModelTwo(context,this);
    }


    /**
     * Only the first element of resultListBeans is validated, so the list must hold at least one
     * entry. The checks run in order: project name, start date, end date, work type ids, then
     * experience. Each failure shows its own toast and returns without saving.
     */
    @Override
    public void saveWorkExperience(String id,String type, List<WorkExperienceBean.DataBean.ResultListBean> resultListBeans) {
        if (TextUtils.isEmpty(resultListBeans.get(0).getProjectName())) {
            ToastUtils.show(getContext(),"项目名称不能为空");
            return;
        }

        if (TextUtils.isEmpty(resultListBeans.get(0).getStartDate())) {
            ToastUtils.show(getContext(),"经验开始时间不能为空");
            return;
        }

        if (TextUtils.isEmpty(resultListBeans.get(0).getEndDate())) {
            ToastUtils.show(getContext(),"经验结束时间不能为空");
            return;
        }

        if (TextUtils.isEmpty(resultListBeans.get(0).getWorkTypeIds())) {
            ToastUtils.show(getContext(),"工种不能为空");
            return;
        }

        if (TextUtils.isEmpty(resultListBeans.get(0).getExperience())) {
            ToastUtils.show(getContext(),"工作经历为空");
            return;
        }
        // Reached only when all five fields are non-empty; id, type and the whole list are passed
        // through unchanged.
        model.saveWorkExperience(id,type,resultListBeans);

    }

    @Override
    public void showSaveSuccess() {
        mView.showSaveSuccess();
    }
}
