/*
 * Lists the user's resumes of one type ("0" or "1"), filtered by a keyword, and lets each row be
 * previewed, edited, deleted or switched between public and hidden. The presenter fetches data and
 * calls back into the IMyResumeView methods here, which refill the lists field behind the adapter.
 * A check-box title opens a pop-up of types that is loaded at startup, and choosing one sets
 * ResumeType and reloads. Screens started for a result reload the list when they return RESULT_OK.
 * keyword, ResumeType, delPosition and the last toggled switch are kept in fields so that
 * callbacks arriving later can use them.
 */
package com.midanor.jadewrench.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.MyResumeAdapter;
import com.midanor.jadewrench.base.BaseActivity;
import com.midanor.jadewrench.model.bean.MyResumeBean;
import com.midanor.jadewrench.model.bean.SelectBean;
import com.midanor.jadewrench.presenter.MyResumePresenter;
import com.midanor.jadewrench.presenter.impl.MyResumePresenterImpl;
import com.midanor.jadewrench.ui.activity.interfaces.IMyResumeView;
import com.midanor.jadewrench.ui.dialog.SinglePopWindow;
import com.midanor.jadewrench.utils.DialogUtils;
import com.pts80.framework.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class MyResumeActivity extends BaseActivity implements IMyResumeView, MyResumeAdapter.onViewClick {

  /**
   * Request codes for the build screen, one per type; previews use 110 and 111 and editing uses
   * 998, and onActivityResult matches all five.
   */
  private static final int SET_UP_NEW_RESUME_PRE = 0;
  private static final int SET_UP_NEW_RESUME_TEAM = 1;
  /**
   * switchCompat and isCheck remember the last toggle so that showPublicFailed can flip that same
   * switch back.
   */
  private SwitchCompat switchCompat;
  private boolean isCheck;
  private String keyword = "";
  /**
   * Type sent to the presenter, either "0" or "1"; showPublicSuccess reuses it when it reloads the
   * list.
   */
  private String ResumeType = "0";
  /**
   * Row index saved by delete and read by showDeleteSuccess, which runs after the server call
   * returns.
   */
  private int delPosition;
  private Drawable drawableUp;
  private Drawable drawableDown;
  private SinglePopWindow singlePopWindow;
  private MyResumePresenter presenter;
  private List<SelectBean> selectBeanList;
  private List<MyResumeBean.DataBean.ListBean> lists;
  private MyResumeAdapter personAdapter;
  @BindView(R.id.tv_title)
  CheckBox mTvTitle;
  @BindView(R.id.edt_search)
  EditText mEdtSearch;
  @BindView(R.id.rv)
  RecyclerView mRv;
  @BindView(R.id.rl_title_bar)
  RelativeLayout root;
  /**
   * Name of the selected type. It is compared with the initial text to choose which type to reload
   * after returning from another screen, and it is passed to preview and edit as the "Title"
   * extra.
   */
  private String mPreciewTitle = "个人简历";

  @Override
  public int setLayoutResID() {
    return R.layout.my_resume_activity;
  }

  @Override
  public void initViews(Bundle savedInstanceState) {
    mTvTitle.setText(mPreciewTitle);
    presenter = new MyResumePresenterImpl(this, this);
    // Until showPopData delivers the choices, selectBeanList stays null.
    presenter.getPopData();//弹窗选择的数据的接口
    initRecycleView();
  }

  private void initRecycleView() {
    lists = new ArrayList<>();
    personAdapter = new MyResumeAdapter(R.layout.item_list_my_resume, lists);
    mRv.setLayoutManager(new LinearLayoutManager(this));
    // Inflated against mRv without attaching it, so it gets the list's layout params; it is then
    // given to the adapter as its empty view.
    View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty, mRv, false);
    personAdapter.setEmptyView(emptyView);
    mRv.setAdapter(personAdapter);
    // The first load uses an empty keyword and type "0".
    presenter.getListData(keyword, ResumeType);
  }

  @Override
  public void initData() {
    drawableUp = getResources().getDrawable(R.drawable.ic_arrow_up_white);
    // Bounds must be set because setCompoundDrawables, unlike its WithIntrinsicBounds variant,
    // draws nothing for a drawable that has no bounds.
    drawableUp.setBounds(0, 0, drawableUp.getMinimumWidth(), drawableUp.getMinimumHeight());
    drawableDown = getResources().getDrawable(R.drawable.ic_arrow_down_white);
    drawableDown.setBounds(0, 0, drawableDown.getMinimumWidth(), drawableDown.getMinimumHeight());
  }

  @Override
  public void initEvent() {
    // personAdapter is only created in initRecycleView, called from initViews, so this must run
    // after initViews.
    personAdapter.setOnViewClick(this);
    new DialogUtils().setPopWindowsDissMiss(new DialogUtils.PopWindowsDissMiss() {
      @Override
      public void PopWindows(SinglePopWindow singlePopWindow) {
        mTvTitle.setCompoundDrawables(null, null, drawableDown, null);
        mTvTitle.setChecked(false);
      }
    });
  }

  @OnClick({R.id.iv_left, R.id.img_search_bar, R.id.btn_setup_new_resume, R.id.tv_title})
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.iv_left:
        onBackPressed();
        break;
      case R.id.img_search_bar:
        // The type comes from the title text rather than from ResumeType, so the search follows
        // whatever the title currently shows.
        keyword = mEdtSearch.getText().toString().trim();
        if (mTvTitle.getText().toString().equals("个人简历")) {
          ResumeType = "0";
          presenter.getListData(keyword, "0");
        } else {
          ResumeType = "1";
          presenter.getListData(keyword, "1");
        }
        break;
      case R.id.btn_setup_new_resume:
        //选择新建个人简历还是团队简历
        showDialog();
        break;
      case R.id.tv_title:
        // A CheckBox toggles itself before its click listener runs, so checked here means the
        // pop-up should open.
        if (mTvTitle.isChecked()) {
          mTvTitle.setCompoundDrawables(null, null, drawableUp, null);
          showPopWindows();
        } else {
          mTvTitle.setCompoundDrawables(null, null, drawableDown, null);
          singlePopWindow.dismiss();
        }
        break;
    }
  }

  private void showDialog() {
    View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_sex, null);
    final Dialog dialog = new Dialog(this, R.style.common_dialog);
    dialog.setContentView(dialogView);
    dialog.show();
    TextView male = dialogView.findViewById(R.id.tv_male);
    TextView famale = dialogView.findViewById(R.id.tv_famale);
    Window win = dialog.getWindow();
    WindowManager.LayoutParams lp = win.getAttributes();
    lp.gravity = Gravity.CENTER;
    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
    lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
    win.setAttributes(lp);
    // One option starts the build screen with title "presenter" and SET_UP_NEW_RESUME_PRE; the
    // other uses "team" and SET_UP_NEW_RESUME_TEAM.
    View.OnClickListener listener = new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        switch (view.getId()) {
          case R.id.tv_male://个人简历
            startActivityForResult(new Intent(MyResumeActivity.this, BuildPersonResumeActivity.class).putExtra("title", "presenter"), SET_UP_NEW_RESUME_PRE);
            break;
          case R.id.tv_famale://团队简历
            startActivityForResult(new Intent(MyResumeActivity.this, BuildPersonResumeActivity.class).putExtra("title", "team"), SET_UP_NEW_RESUME_TEAM);
            break;
        }
        dialog.dismiss();
      }
    };
    male.setOnClickListener(listener);
    famale.setOnClickListener(listener);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    //个人简历预览
    if (requestCode == 110 && resultCode == RESULT_OK) {
      // Reloads with an empty keyword, whatever is in the search box, using the type that matches
      // the preview's request code.
      presenter.getListData("", "0");
    }
    //团队简历预览
    if (requestCode == 111 && resultCode == RESULT_OK) {
      presenter.getListData("", "1");
    }
    //新建个人简历
    if (requestCode == SET_UP_NEW_RESUME_PRE && resultCode == RESULT_OK) {
      // New and edited resumes reload the type currently named by mPreciewTitle: type "0" when it
      // still holds the initial text, otherwise type "1".
      if (mPreciewTitle.equals("个人简历")) {
        presenter.getListData("", "0");
      } else {
        presenter.getListData("", "1");
      }
    }
    //新建团队简历
    if (requestCode == SET_UP_NEW_RESUME_TEAM && resultCode == RESULT_OK) {
      if (mPreciewTitle.equals("个人简历")) {
        presenter.getListData("", "0");
      } else {
        presenter.getListData("", "1");
      }
    }
    //修改我的简历
    if (requestCode == 998 && resultCode == RESULT_OK) {
      if (mPreciewTitle.equals("个人简历")) {
        presenter.getListData("", "0");
      } else {
        presenter.getListData("", "1");
      }
    }
    super.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public void showListData(List<MyResumeBean.DataBean.ListBean> data) {
    // Refilled in place rather than reassigned, because personAdapter was built on this lists
    // object.
    lists.clear();
    lists.addAll(data);
    personAdapter.notifyDataSetChanged();
  }

  @Override
  public void showPopData(List<SelectBean> lists) {
    // The parameter shadows the lists field; this method only sets selectBeanList.
    selectBeanList = lists;
  }

  @Override
  public void showPublicSuccess() {
    ToastUtils.show(this, "操作成功");
    // Reloads with the last searched keyword and type.
    presenter.getListData(keyword, ResumeType);
  }

  @Override
  public void showDeleteSuccess() {
    ToastUtils.show(this, "删除成功");
    // Removes the row locally instead of reloading. For example, deleting at pos 2 stores
    // delPosition 2, and on success the third row is dropped.
    lists.remove(delPosition);
    personAdapter.setNewData(lists);
    personAdapter.notifyDataSetChanged();
  }

  @Override
  public void showPublicFailed() {
    // Puts the switch back to its state before the toggle: isCheck true means it was just turned
    // on, so it goes back off.
    if (isCheck)
      switchCompat.setChecked(false);
    else
      switchCompat.setChecked(true);
  }


  @Override
  public void previews(Button view, int pos) { //调整至预览
    // Request code 110 or 111 is chosen from the title text, so that onActivityResult later
    // reloads the matching type.
    if (mTvTitle.getText().toString().equals("个人简历")) {
      startActivityForResult(new Intent(this, PreviewActivity.class).putExtra("Title", mPreciewTitle).putExtra("id", lists.get(pos).getId()), 110);
    } else {
      startActivityForResult(new Intent(this, PreviewActivity.class).putExtra("Title", mPreciewTitle).putExtra("id", lists.get(pos).getId()), 111);
    }
  }

  @Override
  public void changes(Button view, int pos) { //调整至修改我的简历
    startActivityForResult(new Intent(this, EditPresenterResumeActivity.class).putExtra("Title", mPreciewTitle).putExtra("id", lists.get(pos).getId()), 998);
  }

  @Override
  public void delete(Button view, int pos) {
    // Saved for showDeleteSuccess, which removes this row only after the server confirms the
    // delete.
    delPosition = pos;
    String id = lists.get(pos).getId();
    presenter.deleteResument(id);
  }

  @Override
  public void isPublish(SwitchCompat switchCompat, boolean isChecked, int pos) {
    this.switchCompat = switchCompat;
    this.isCheck = isChecked;
    String id = lists.get(pos).getId();
    if (isChecked) {//公开
      // The flag is "1" when the switch is turned on and "0" when it is turned off; the switch
      // itself is passed along too.
      presenter.setPublic(id, "1", switchCompat);
    } else {//隐藏
      presenter.setPublic(id, "0", switchCompat);
    }

  }

  private void showPopWindows() {
    // A new pop-up is built each time it opens; it shows the choices from showPopData below the
    // title bar root.
    singlePopWindow = new SinglePopWindow(this);
    singlePopWindow.setNewData(selectBeanList);
    singlePopWindow.showWindowAtDown(root);//这个需要找到要出现popoWidow的父级
    singlePopWindow.setOnItemClickListener(new SinglePopWindow.OnItemClickListener() {
      @Override
      public void onItemClick(View view, int position, SelectBean beans) {
        mTvTitle.setText(beans.getDec());
        mPreciewTitle = beans.getDec();
        // Only ids "0" and "1" trigger a reload; any other id changes the title but leaves
        // ResumeType and the list as they were.
        if (beans.getId().equals("0")) {
          ResumeType = "0";
          presenter.getListData(keyword, ResumeType);

        } else if (beans.getId().equals("1")) {
          ResumeType = "1";
          presenter.getListData(keyword, ResumeType);
        }


      }
    });
    singlePopWindow.setOnDismissListener(new SinglePopWindow.OnDismissListener() {
      @Override
      public void onDismiss() {
        // Resets the arrow and the check state however the pop-up closes, so the next title click
        // opens it again.
        mTvTitle.setCompoundDrawables(null, null, drawableDown, null);
        mTvTitle.setChecked(false);
      }
    });
  }


}
