/*
 * Lets the user pick three different security questions from a list the presenter loads, type an
 * answer to each, and submit them. initData asks the presenter for the questions, which come back
 * through showQuestion. Each question label opens a single-choice dialog built from the working
 * list, and each pick rebuilds that list from the full copy minus every question already chosen,
 * so later dialogs leave out taken questions. Slots must be filled in order 1, 2, 3, checked by
 * whether the previous label still shows its prompt text. Save sends the trimmed answers and the
 * chosen ids to the presenter, and showSaveSuccess shows a toast and closes the screen.
 */
package com.midanor.jadewrench.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseActivity2;
import com.midanor.jadewrench.model.bean.SecretQuestionBean;
import com.midanor.jadewrench.model.bean.SelectBean;
import com.midanor.jadewrench.presenter.impl.SecretQuestionPresenterImpl;
import com.midanor.jadewrench.ui.activity.interfaces.ISecretQuestionView;
import com.midanor.jadewrench.ui.dialog.ListDialog;
import com.midanor.jadewrench.utils.DialogUtils;
import com.pts80.framework.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class SecretQuestionActivity extends BaseActivity2<ISecretQuestionView, SecretQuestionPresenterImpl> implements ISecretQuestionView {


    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_question1)
    TextView mQuestion1;
    @BindView(R.id.tv_question2)
    TextView mQuestion2;
    @BindView(R.id.tv_question3)
    TextView mQuestion3;
    @BindView(R.id.edt_answer1)
    EditText mEdtAnswer1;
    @BindView(R.id.edt_answer2)
    EditText mEdtAnswer2;
    @BindView(R.id.edt_answer3)
    EditText mEdtAnswer3;

    /**
     * Working list shown in the dialogs, taken from the presenter's data and cut down to exclude
     * questions already picked; it stays null until showQuestion runs, so each question click
     * checks it first.
     */
    private List<SecretQuestionBean.DataBean.ListBean> list;

    /**
     * Full copy of every question, used to restore the working list before each pick removes the
     * chosen entries again.
     */
    private List<SecretQuestionBean.DataBean.ListBean> list2 = new ArrayList<>();

    private static final int TYPE1 = 1;

    private int size;
    /**
     * Ids of the questions picked for slots 1 to 3; they are sent on save and matched against list
     * entries to find each question's position.
     */
    private String id1;
    private String id2;
    private String id3;
    private int count;
    private String dec1;
    private String dec2;
    private String dec3;
    /**
     * Index in the full list of the question picked for each slot, or -1 while that slot is
     * unpicked; which of these are still -1 decides the branch taken in each dialog callback and
     * the removal order in updataData2 and updataData3.
     */
    private int position2 = -1;
    private int position1 = -1;
    private int position3 = -1;
    @Override
    protected SecretQuestionPresenterImpl createPresenter() {
        return new SecretQuestionPresenterImpl(this, this);
    }

    @Override
    public int setLayoutResID() {
        return R.layout.activity_secret_quesion;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mTvTitle.setText("设置密保问题");
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initData() {
        // Loads the questions asynchronously; the result arrives later through showQuestion.
        getPresenter().getQuestionData1();
    }


    @OnClick({R.id.iv_left, R.id.tv_question1, R.id.tv_question2, R.id.tv_question3, R.id.btn_save,})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                onBackPressed();
                break;
            case R.id.tv_question1:
                // Guards against a click before data has arrived or when the result is empty,
                // showing a toast instead of an empty dialog.
                if (list != null && list.size() > 0) {
                    showQuestion1();
                } else {
                    ToastUtils.show(this, "网络异常 ， 暂无数据");
                }
                break;
            case R.id.tv_question2:
                if (list != null && list.size() > 0) {
                    showQuestion2();
                } else {
                    ToastUtils.show(this, "网络异常 ， 暂无数据");
                }
                break;
            case R.id.tv_question3:
                if (list != null && list.size() > 0) {
                    showQuestion3();
                } else {
                    ToastUtils.show(this, "网络异常 ， 暂无数据");
                }
                break;
            case R.id.btn_save:
                String answer1 = mEdtAnswer1.getText().toString().trim();
                String answer2 = mEdtAnswer2.getText().toString().trim();
                String answer3 = mEdtAnswer3.getText().toString().trim();
                // Answers are trimmed first, and a slot that has not been chosen passes its id as
                // null; any checking of the values is left to the presenter.
                getPresenter().SaveQuestion(answer1, answer2, answer3, id1, id2, id3);
                break;
        }
    }

    /**
     * 显示问题列表一
     */
    private void showQuestion1() {
        // The dialog offers the current working list, so questions taken by other slots do not
        // appear.
        DialogUtils.showSingleDialog(this, getSelectBeenData(), new ListDialog.OnItemClickCallback() {
            @Override
            public void onClick(View view, SelectBean selectBean) {
                mQuestion1.setText(selectBean.getDec());
                showId1(selectBean.getId());
                showDes1(selectBean.getDec());
                // First pick for any slot: the list is still full, so no restore is needed;
                // updataData records position1 and removes the matching entry.
                if (position1 == -1 && position2 == -1 & position3 == -1) {
                    for (int i = 0; i < list.size(); i++) {
                        updataData(i);
                    }
                } else if (position1 != -1 && position2 == -1 && position3 == -1) {
                    list.clear();
                    list.addAll(list2);
                    for (int i = 0; i < list.size(); i++) {
                        updataData(i);
                    }

                } else if (position1 != -1 && position2 != -1 && position3 == -1) {
                    list.clear();
                    list.addAll(list2);
                    for (int i = 0; i < list.size(); i++) {
                        if (id1.equals(list.get(i).getId())) {
                            position1 = i;
                            updataData2();
                        }
                    }

                } else if (position1 != -1 && position2 != -1 && position3 != -1) {
                    list.clear();
                    list.addAll(list2);
                    for (int i = 0; i < list.size(); i++) {
                        if (id1.equals(list.get(i).getId())) {
                            position1 = i;
                            updataData3();
                        }
                    }
                }
            }
        });
    }

    /**
     * Maps each working-list entry to a SelectBean that carries the question text as its
     * description and the question's id, in list order.
     */
    private List<SelectBean> getSelectBeenData() {
        List<SelectBean> data = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            SelectBean bean = new SelectBean();
            bean.setDec(list.get(i).getQuestion());
            bean.setId(list.get(i).getId());
            data.add(bean);
        }
        return data;
    }

    private void showQuestion2() {
        // If the label still shows this prompt text, slot 1 has not been picked, so slot 2 cannot
        // be chosen yet.
        if (mQuestion1.getText().toString().equals("请选择密保问题1")) {
            ToastUtils.show(this, "请先选择密保问题1");
            return;
        } else {
            DialogUtils.showSingleDialog(this, getSelectBeenData(), new ListDialog.OnItemClickCallback() {
                @Override
                public void onClick(View view, SelectBean selectBean) {
                    mQuestion2.setText(selectBean.getDec());
                    showId2(selectBean.getId());
                    showDes2(selectBean.getDec());
                    // After the full list is restored, whether slot 3 is set decides if two or
                    // three entries are removed.
                    if (position2 == -1 && position3 == -1) {
                        list.clear();
                        list.addAll(list2);
                        for (int i = 0; i < list.size(); i++) {
                            if (id2.equals(list.get(i).getId())) {
                                position2 = i;
                                updataData2();
                            }
                        }
                    } else if (position2 != -1 && position3 == -1) {
                        list.clear();
                        list.addAll(list2);
                        for (int i = 0; i < list.size(); i++) {
                            if (id2.equals(list.get(i).getId())) {
                                position2 = i;
                                updataData2();
                            }
                        }

                    } else if (position2 != -1 && position3 != -1) {
                        list.clear();
                        list.addAll(list2);
                        for (int i = 0; i < list.size(); i++) {
                            if (id2.equals(list.get(i).getId())) {
                                position2 = i;
                                updataData3();
                            }
                        }
                    }
                }
            });

        }
    }

    private void showQuestion3() {
        // Slot 3 stays locked while the slot 2 label still shows its prompt text.
        if (mQuestion2.getText().toString().equals("请选择密保问题2")) {
            ToastUtils.show(this, "请先选择密保问题2");
            return;
        } else {
            DialogUtils.showSingleDialog(this, getSelectBeenData(), new ListDialog.OnItemClickCallback() {
                @Override
                public void onClick(View view, SelectBean selectBean) {
                    mQuestion3.setText(selectBean.getDec());
                    showId3(selectBean.getId());
                    showDes3(selectBean.getDec());
                    // Both branches do the same work: restore the full list, find id3 as
                    // position3, then remove all three chosen entries.
                    if (position3 == -1) {
                        list.clear();
                        list.addAll(list2);
                        for (int i = 0; i < list.size(); i++) {
                            if (id3.equals(list.get(i).getId())) {
                                position3 = i;
                                updataData3();
                            }
                        }
                    } else if (position3 != -1) {
                        list.clear();
                        list.addAll(list2);
                        for (int i = 0; i < list.size(); i++) {
                            if (id3.equals(list.get(i).getId())) {
                                position3 = i;
                                updataData3();
                            }
                        }

                    }
                }
            });
        }
    }

    /**
     * 更新数据
     */
    private void updataData(int i) {
        // Runs for each index while the entries before the match are untouched, so i is the
        // question's index in the full list; it is stored as position1 and that entry is removed.
        if (id1.equals(list.get(i).getId())) {
            position1 = i;
            list.remove(i);
        }
    }

    /**
     * 更新数据
     */
    private void updataData2() {
        // Removes the higher index first so the lower index still points at the same entry; for
        // example, position1=4 and position2=1 removes index 4 and then index 1.
        if (position2 > position1) {
            list.remove(position2);
            list.remove(position1);
        } else {
            list.remove(position1);
            list.remove(position2);
        }

    }

    /**
     * 更新数据
     */
    private void updataData3() {
        // Removes the three entries in descending index order so each removal leaves the lower
        // indices valid. Example: position1=5, position2=2, position3=7 matches the third block,
        // which removes 7, then 5 (since 5>2), then 2.
        if (position1 > position2 && position1 > position3) {
            list.remove(position1);
            if (position2 > position3) {
                list.remove(position2);
                list.remove(position3);
            } else {
                list.remove(position3);
                list.remove(position2);
            }
        }
        if (position2 > position1 && position2 > position3) {
            list.remove(position2);
            if (position1 >= position3) {
                list.remove(position1);
                list.remove(position3);
            } else {
                list.remove(position3);
                list.remove(position1);
            }
        }
        if (position3 > position1 && position3 > position2) {
            list.remove(position3);
            if (position1 > position2) {
                list.remove(position1);
                list.remove(position2);
            } else {
                list.remove(position2);
                list.remove(position1);
            }
        }

    }


    private void showDes1(String dec) {
        this.dec1 = dec;
    }

    /**
     * Records the slot 1 question id; the setters below do the same for descriptions and the other
     * slots.
     */
    private void showId1(String id1) {
        this.id1 = id1;
    }

    private void showDes2(String dec) {
        this.dec2 = dec;
    }

    private void showId2(String id2) {
        this.id2 = id2;
    }

    private void showDes3(String dec) {
        this.dec3 = dec;
    }

    private void showId3(String id3) {
        this.id3 = id3;
    }

    @Override
    public void showQuestion(SecretQuestionBean.DataBean data) {
        // Uses the presenter's list as the working list and appends every item to list2, which
        // serves as the full reference.
        list = data.getList();
        list2.addAll(list);
    }

    @Override
    public void showSaveSuccess(String msg) {
        ToastUtils.show(this, msg);
        // Closes the screen once the save is reported successful.
        finish();
    }
}
