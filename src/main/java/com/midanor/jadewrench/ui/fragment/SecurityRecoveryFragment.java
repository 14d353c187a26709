/*
 * Drives a password-recovery screen where the user enters a phone number, picks two security
 * questions from a popup list and types an answer to each. Tapping either question selector before
 * any questions are loaded asks the presenter for the questions for the entered phone number. The
 * presenter answers through setQuestionData, which stores the list and opens the picker for the
 * first question. Two lists are kept: mQuestionData holds the full set, and mQuestionDataTmp is a
 * working copy from which the other selector's choice is removed before each popup, so the two
 * picks cannot be the same question. Submitting packs the phone, both question ids and both
 * answers into a parameter bean for the presenter, and toNextPage opens the new-password screen
 * with the token it is given.
 */
package com.midanor.jadewrench.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.utils.KeyboardUtils;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseFragment;
import com.midanor.jadewrench.model.SecurityRecoveryModel;
import com.midanor.jadewrench.model.bean.SecurityRecoveryBean;
import com.midanor.jadewrench.presenter.SecurityRecoveryPresenter;
import com.midanor.jadewrench.presenter.impl.SecurityRecoveryPresenterImpl;
import com.midanor.jadewrench.ui.activity.NewPasswordActivity;
import com.midanor.jadewrench.ui.dialog.ListPopWindow;
import com.midanor.jadewrench.ui.fragment.interfaces.ISecurityRecoveryView;

import java.util.ArrayList;
import java.util.List;

public class SecurityRecoveryFragment extends BaseFragment implements ISecurityRecoveryView {

       /**
        * Tells showDialog which selector a picked question belongs to: TYPE_ONE fills question
        * one, and any other value fills question two.
        */
       private static final int TYPE_ONE = 0;
       private static final int TYPE_TWO = 1;

       @BindView(R.id.edt_security_answer_one)
       EditText mEdtAnswerOne;
       @BindView(R.id.edt_security_answer_two)
       EditText mEdtAnswerTwo;
       @BindView(R.id.txt_security_select_one)
       TextView mTxtSecurityOne;
       @BindView(R.id.txt_security_select_two)
       TextView mTxtSecurityTwo;
       @BindView(R.id.et_phone)
       EditText mEtPhone;


       /**
        * "-1" marks a question not picked yet; exceptSelectedItem removes nothing while an id
        * still holds it, and submit sends it unchanged if nothing was chosen.
        */
       private String mQ1Id = "-1";
       private String mQ2Id = "-1";

       private SecurityRecoveryPresenter mPresenter;
       /**
        * Full question list from the presenter; it stays empty until setQuestionData runs, and
        * while it is empty a selector tap fetches questions instead of opening the popup.
        */
       private ArrayList<SecurityRecoveryBean.DataBean> mQuestionData;
       /**
        * Working copy rebuilt from mQuestionData by copyList; the popup is shown this list, and
        * removals are made only here.
        */
       private List<SecurityRecoveryBean.DataBean> mQuestionDataTmp;
       private SecurityRecoveryModel.ParamBean mParamBean;
       private ListPopWindow mPopup;

       @Override
       public void initViews(View view) {
                     ButterKnife.bind(this, view);
       }

       @Override
       public void initEvent() {


       }


       @Override
       public void initDatas() {

                     mQuestionData = new ArrayList<>();
                     mQuestionDataTmp = new ArrayList<>();

                     mPresenter = new SecurityRecoveryPresenterImpl(getContext(), this);

       }


       @OnClick({R.id.txt_security_select_one, R.id.txt_security_select_two, R.id.btn_security_sure})
       public void onClick(View view) {

                     switch (view.getId()) {

                                    case R.id.btn_security_sure:

                                                  // mParamBean is rebuilt from the current fields on
                                                  // every press, so this must run before submit;
                                                  // otherwise submit would get null on the first press
                                                  // or stale values afterwards.
                                                  getPageData();
                                                  mPresenter.submit(mParamBean);

                                                  break;

                                    case R.id.txt_security_select_one:

                                                  // With no questions loaded, the tap only requests
                                                  // them for the number in the phone field and
                                                  // returns; the popup opens later from
                                                  // setQuestionData, always for question one.
                                                  if(mQuestionData.size() == 0) {

                                                                String username = mEtPhone.getText().toString().trim();
                                                                mPresenter.getSecurityData(username);
                                                                return;
                                                  }

                                                  // Removes question two's current choice from the
                                                  // working list so it cannot also be picked as
                                                  // question one.
                                                  exceptSelectedItem(mQ2Id, mQuestionDataTmp);
                                                  showDialog(TYPE_ONE, mQuestionDataTmp);

                                                  break;
                                    case R.id.txt_security_select_two:


                                                  if(mQuestionData.size() == 0) {

                                                                String username = mEtPhone.getText().toString().trim();
                                                                mPresenter.getSecurityData(username);
                                                                return;
                                                  }

                                                  // Mirror of the first selector: hides question one's
                                                  // choice from the list offered for question two.
                                                  exceptSelectedItem(mQ1Id, mQuestionDataTmp);
                                                  showDialog(TYPE_TWO, mQuestionDataTmp);

                                                  break;

                     }


       }

       private void getPageData() {

                     String username = mEtPhone.getText().toString().trim();
                     String answerOne = mEdtAnswerOne.getText().toString().trim();
                     String answerTwo = mEdtAnswerTwo.getText().toString().trim();


                     // A question id stays "-1" if the user never picked that question.
                     mParamBean = new SecurityRecoveryModel.ParamBean(username,
                                    mQ1Id,
                                    mQ2Id,
                                    answerOne,
                                    answerTwo);
       }


       /**
        * Builds a fresh ListPopWindow on each call, replacing mPopup, and routes the picked item
        * by type.
        */
       public void showDialog(final int type, List<SecurityRecoveryBean.DataBean> data) {


                     mPopup = new ListPopWindow(getContext(), data);
                     mPopup.setOnItemClickedListener(new ListPopWindow.setOnItemClicked() {
                                    @Override
                                    public void onItemClicked(SecurityRecoveryBean.DataBean item, int position) {

                                                  if(type == TYPE_ONE) {


                                                                // Restores the working list to the full set before
                                                                // the next popup trims it again; this happens before
                                                                // the popup is dismissed.
                                                                copyList(mQuestionData, mQuestionDataTmp);
                                                                mQ1Id = item.getId();
                                                                // String concatenation turns a null question into
                                                                // the text "null" instead of failing.
                                                                mTxtSecurityOne.setText("" + item.getQuestion());

                                                  } else {

                                                                copyList(mQuestionData, mQuestionDataTmp);
                                                                mQ2Id = item.getId();
                                                                mTxtSecurityTwo.setText("" + item.getQuestion());
                                                  }

                                                  dismissDialog();

                                    }
                     });


                     // Closes the soft keyboard left open by the phone or answer fields before the
                     // list appears.
                     KeyboardUtils.hideSoftInput(getContext());
                     mPopup.showPopWin();
       }

       /**
        * Removes the first entry whose id equals the given id. Returning right after remove ends
        * the for-each loop at once, so the iterator never advances over the changed list. An id of
        * "-1", or one not in the list, leaves the list unchanged.
        */
       private void exceptSelectedItem(String id, List<SecurityRecoveryBean.DataBean> dataTmp) {

                     if(!id.equals("-1")) {

                                    for(SecurityRecoveryBean.DataBean item : dataTmp) {

                                                  if(item.getId().equals(id)) {
                                                                dataTmp.remove(item);
                                                                return;
                                                  }

                                    }

                     }

       }

       @Override
       public int setLayoutResID() {
                     return R.layout.fragment_security_recovry;
       }

       @Override
       public void setQuestionData(List<SecurityRecoveryBean.DataBean> data) {

                     // Clearing before addAll replaces any earlier list instead of appending
                     // duplicates.
                     mQuestionData.clear();
                     mQuestionData.addAll(data);

                     copyList(mQuestionData, mQuestionDataTmp);

                     showDialog(TYPE_ONE, mQuestionDataTmp);
       }

       @Override
       public void toNextPage(String token) {

                     Intent intent = new Intent(getContext(), NewPasswordActivity.class);
                     // The token travels under the extra key "token", so the new-password screen
                     // has to read that same key.
                     intent.putExtra("token", token);
                     startActivity(intent);

       }

       /**
        * Copies field by field into new beans, so removing from the target never touches the
        * source; only id and question are carried over. The target is cleared first, so repeated
        * calls do not double the list.
        */
       private void copyList(ArrayList<SecurityRecoveryBean.DataBean> source, List<SecurityRecoveryBean.DataBean> target) {

                     target.clear();
                     for(SecurityRecoveryBean.DataBean item : source) {

                                    SecurityRecoveryBean.DataBean bean = new SecurityRecoveryBean.DataBean();
                                    bean.setId(item.getId());
                                    bean.setQuestion(item.getQuestion());
                                    target.add(bean);
                     }

       }




       @Override
       public void onDestroy() {
                     super.onDestroy();
                     // Closes a popup still on screen so it is not left showing once the fragment
                     // is destroyed.
                     dismissDialog();
       }

       private void dismissDialog() {
                     // mPopup is null until the first showDialog call, and dismiss is called only
                     // on a popup that is showing.
                     if(mPopup != null && mPopup.isShowing()) {
                                    mPopup.dismiss();
                     }
       }

}
