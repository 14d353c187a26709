/*
 * Shows a two-pane picker: the left list holds top-level work-type groups fetched from the server
 * for the module set by setTypeData, and the right list shows the children of the selected group.
 * The confirm button hands the chosen child's name and its group's id to a
 * SaveCategoryDataListener. onCreateView binds the views, then initView builds the left adapter
 * (starting the fetch if no groups are loaded yet) and the right adapter. The response fills
 * mLeftData through setPageData, which flags the first group and rebuilds the right list. The
 * chosen child is tracked by the pair leftNum and currentPosition, which both adapters' click
 * handlers and onClick read and write.
 */
package com.midanor.jadewrench.ui.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.volley.VolleyError;
import com.blankj.utilcode.utils.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.model.bean.CategoryBean;
import com.midanor.jadewrench.model.bean.CategoryListBean;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.pts80.framework.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 选择分类
 */

public class ChooseCategoryDialogFragment extends DialogFragment {
    /**
     * Request code passed to doPost; the callbacks below ignore the code they get back.
     */
    private static final int GET_CATEGORY_LIST = 1;

    @BindView(R.id.tv_title_release)
    TextView mTvTitle;
    @BindView(R.id.tv_right)
    TextView mTvRight;

    @BindView(R.id.rv_list_addCategory)
    RecyclerView mRightListView;
    @BindView(R.id.rv_category_addCategory)
    RecyclerView mLeftListView;

    /**
     * Group list shared by reference with the left adapter, so setPageData refills it in place and
     * then only needs to notify.
     */
    private List<CategoryListBean> mLeftData = new ArrayList<>();

    private List<String> childListText = new ArrayList<>();
    //存放二级分类数据
    private List<CategoryBean> childList;

    private AddCategoryChildAdapterNew2 mRightAdapter;
    private AddCategoryAdapter mLeftAdapter;
    Unbinder unbinder;
    SaveCategoryDataListener saveCategoryDataListener;
    /**
     * Module sent as the request parameter; setTypeData has to run before the view is created,
     * because the first build of the lists reads it when starting the fetch.
     */
    private String mModule;

    /**
     * Index of the chosen child inside its group's child list, or -1 while nothing is chosen;
     * leftNum is the index in mLeftData of that group, and together they locate the choice across
     * group switches.
     */
    int currentPosition = -1;
    int leftNum = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title feature has to be requested before the dialog's content is set, so it comes
        // before anything else here.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setWindowAnimations(R.style.animate_dialog);
        View rootView = inflater.inflate(R.layout.activity_add_category, container);
        unbinder = ButterKnife.bind(this, rootView);

        initView();
        return rootView;
    }

    /**
     * Both adapters are created before the listener is attached, since the listener is set on
     * mLeftAdapter and calls into mRightAdapter.
     */
    private void initView() {
        mTvTitle.setText(getString(R.string.txt_title_addCategory));
        mTvRight.setText(getString(R.string.txt_2_addCategory));

        initData();
        mLeftAdapter.setOnSelectedListener(new AddCategoryAdapter.OnSelectedListener() {
            @Override
            public void onSelected(View view, CategoryListBean categoryBean, int position) {
                // Before the right list switches groups, the child picked so far is written into
                // the model as checked, because a child tap only shows its tick. For example,
                // picking child 2 of group 0 and then opening group 1 marks group 0's child 2
                // checked, so returning to group 0 redraws its tick.
                if (currentPosition != -1) {
                    mLeftData.get(leftNum).getChildList().get(currentPosition).setChecked(true);
                }
                childList = categoryBean.getChildList();
                // Records which group the right adapter now shows, so a child tap can store it in
                // leftNum.
                mRightAdapter.setType(position);
                mRightAdapter.setNewData(childList);
            }
        });
    }

    private void initData() {
        setupCategoryList();

        setupChildList();
    }

    //配置请求的分类参数
    public void setTypeData(String module) {
        this.mModule = module;
    }

    /**
     * Fetches only when no groups are loaded, so a view recreated after the data arrived reuses
     * mLeftData. The left adapter is created after the request call, and setPageData notifies it,
     * so it must exist by the time the response is handled.
     */
    private void setupCategoryList() {
        if (mLeftData.size() == 0) {
            getPageData(mModule);
        }

        mLeftAdapter = new AddCategoryAdapter(R.layout.item_list_categroy_left, mLeftData);
        mLeftListView.setLayoutManager(new LinearLayoutManager(getContext()));
        mLeftListView.setAdapter(mLeftAdapter);
    }

    //get list data
    public void getPageData(String module) {
        Map<String, String> params = new HashMap<>();
        params.put("module", module);
        JsonRequest.doPost(getContext().getClass(), "https://api.workapp.example/app-web/common/WorkType/list ", GET_CATEGORY_LIST, params, new JsonRequest.OnCompleteListener() {
            @Override
            public void onGetDataStart(boolean isShowProgress) {

            }

            @Override
            public void onGetDataStop(boolean isShowProgress) {

            }

            @Override
            public void onResponse(JSONObject response, int requestContent) {
                if (response.optInt("httpCode") == 200) {
                    JSONObject _data = response.optJSONObject("data");
                    if (_data != null) {
                        JSONArray jsonArray = _data.optJSONArray("workTypeList");
                        if (jsonArray != null && jsonArray.length() > 0) {
                            List<CategoryListBean> list = new ArrayList<CategoryListBean>();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject item = jsonArray.optJSONObject(i);
                                String pName = item.optString("pname");
                                CategoryListBean bigCategoryBean = new CategoryListBean();
                                bigCategoryBean.setDec(pName);
                                bigCategoryBean.setId(item.optString("pid"));
                                JSONArray child = item.optJSONArray("child");
                                // Groups whose child array is missing or empty are dropped. A
                                // response of three groups where the second has no children yields
                                // two entries, and the second row shown is the third group.
                                if (child != null && child.length() > 0) {
                                    List<CategoryBean> listChild = new ArrayList<CategoryBean>();
                                    for (int j = 0; j < child.length(); j++) {
                                        JSONObject childItem = child.optJSONObject(j);
                                        String id = childItem.optString("id");
                                        String name = childItem.optString("name");
                                        CategoryBean categoryBean = new CategoryBean();
                                        categoryBean.setCategory(name);
                                        categoryBean.setId(id);
                                        listChild.add(categoryBean);
                                    }
                                    bigCategoryBean.setChildList(listChild);
                                    list.add(bigCategoryBean);
                                }
                            }
                            setPageData(list);
                        }
                    }
                } else {
                    ToastUtils.show(getContext(), response.optString("msg"));
                }
            }

            @Override
            public void onErrorResponse(VolleyError error, int requestContent) {

            }
        }, true);
    }

    /**
     * Builds the right adapter over the children of the group flagged selected; setPageData flags
     * only index 0, so that group is shown after a load. With no groups the right list gets an
     * empty list.
     */
    private void setupChildList() {
        if (mLeftData != null && mLeftData.size() > 0) {
            for (int i = 0; i < mLeftData.size(); i++) {
                if (mLeftData.get(i).isSelected()) {
                    mRightAdapter = new AddCategoryChildAdapterNew2(R.layout.item_list_category_right2, mLeftData.get(i).getChildList());
                }
            }
        } else {
            mRightAdapter = new AddCategoryChildAdapterNew2(R.layout.item_list_category_right2, new ArrayList<>());
        }

        mRightListView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRightListView.setAdapter(mRightAdapter);
        mRightAdapter.notifyDataSetChanged();
    }

    /**
     * Back dismisses. Confirm needs a chosen child and sends that child's name with its group's
     * id, not the child's id. setCategoryDataListener must have been called first, since the
     * listener is used here without a null check.
     */
    @OnClick({R.id.iv_left, R.id.tv_right})
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.iv_left) {
            dismiss();
        } else if (i == R.id.tv_right) {
            if (currentPosition != -1) {
                String text = mLeftData.get(leftNum).getChildList().get(currentPosition).getCategory();
                saveCategoryDataListener.setCategoryData(text, mLeftData.get(leftNum).getId());
                dismiss();
            } else {
                ToastUtils.show(getContext(), "您未选择.");
            }
        }
    }

    /**
     * Replaces the groups in place and flags the first, so the left list highlights it and the
     * right list opens on its children. An empty list clears the groups and leaves the right list
     * empty.
     */
    public void setPageData(List<CategoryListBean> pages) {
        mLeftData.clear();
        if (pages.size() > 0) {
            pages.get(0).setSelected(true);
            mLeftData.addAll(pages);
        }
        mLeftAdapter.notifyDataSetChanged();
        // Rebuilds the right adapter, because the one made in initView was built before any data
        // arrived. Once the views are unbound, a recreated view builds it from mLeftData instead.
        if (mRightListView != null) {
            setupChildList();
        }
    }

    /**
     * Stretches the window to the full screen width, centres it and removes the default dialog
     * background so only the inflated layout is drawn.
     */
    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.CENTER;
        attributes.width = ScreenUtils.getScreenWidth(getActivity().getApplicationContext());
        window.setAttributes(attributes);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Unbinding nulls the bound views; setPageData checks mRightListView, so a response arriving
     * after this does not rebuild the right list.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Single-selection list of groups. The selected flag lives on each CategoryListBean, and
     * mSelectPosition caches the row last bound or tapped as selected so the next tap can clear
     * it.
     */
    static class AddCategoryAdapter extends BaseQuickAdapter<CategoryListBean, BaseViewHolder> {

        private int mSelectPosition = -1;
        /**
         * Same list object the fragment passes in, so flags set here change the fragment's
         * mLeftData.
         */
        private final List<CategoryListBean> mData;
        private OnSelectedListener mOnSelectedListener;

        interface OnSelectedListener {
            void onSelected(View view, CategoryListBean categoryBean, int position);
        }

        public AddCategoryAdapter(int item_layout, List<CategoryListBean> data) {
            super(item_layout, data);

            mData = data;
        }

        /**
         * A null listener is ignored, so an installed listener cannot be removed this way.
         */
        public void setOnSelectedListener(OnSelectedListener listener) {
            if (listener != null) {
                mOnSelectedListener = listener;
            }
        }

        @Override
        protected void convert(final BaseViewHolder helper, final CategoryListBean item) {
            TextView itemView = (TextView) helper.itemView;
            itemView.setText(item.getDec());

            // Binding a selected row records its position; this is how the group flagged by
            // setPageData becomes the one a later tap deselects.
            if (item.isSelected()) {
                mSelectPosition = helper.getAdapterPosition();
                itemView.setBackgroundColor(Color.parseColor("#FFFFFF"));
            } else {
                itemView.setBackgroundColor(Color.parseColor("#ECEDF1"));
            }

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clears the old flag and redraws that row before selecting the tapped one.
                    // With row 0 selected, a tap on row 3 redraws row 0 unselected and row 3
                    // selected, then reports position 3.
                    if (mSelectPosition != -1) {
                        mData.get(mSelectPosition).setSelected(false);
                        notifyItemChanged(mSelectPosition);
                    }

                    mSelectPosition = helper.getAdapterPosition();
                    item.setSelected(true);
                    notifyItemChanged(mSelectPosition);

                    if (mOnSelectedListener != null) {
                        mOnSelectedListener.onSelected(v, item, mSelectPosition);
                    }
                }
            });
        }
    }

    /**
     * Child list for one group. A row's tick is drawn from CategoryBean.isChecked, while the live
     * choice is held in the fragment's currentPosition and leftNum, which this inner class reads
     * and writes directly.
     */
    class AddCategoryChildAdapterNew2 extends BaseQuickAdapter<CategoryBean, BaseViewHolder> {

        /**
         * Index in mLeftData of the group whose children this adapter shows, set from the left
         * list's selection.
         */
        private int type;
        public AddCategoryChildAdapterNew2(int item_layout, List<CategoryBean> data) {
            super(item_layout, data);
        }

        @Override
        protected void convert(final BaseViewHolder baseViewHolder, CategoryBean item) {
            TextView tvText = baseViewHolder.getView(R.id.tv_name_addCategory);
            ImageView imageView = baseViewHolder.getView(R.id.img_select);
            tvText.setText(item.getCategory());
            if (item.isChecked()) {
                imageView.setVisibility(View.VISIBLE);
            } else {
                imageView.setVisibility(View.GONE);
            }
            tvText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clears the checked flag of the previous choice, which may sit in another
                    // group.
                    if (currentPosition != -1) {
                        mLeftData.get(leftNum).getChildList().get(currentPosition).setChecked(false);
                    }

                    // Tapping the row already chosen in this group changes nothing on screen.
                    // Otherwise the tapped row shows its tick, and when the old choice is in this
                    // same group its row is rebound so its unchecked bean hides the tick. Choosing
                    // child 4 after child 2 in one group shows 4's tick and redraws row 2 without
                    // one.
                    if (!(currentPosition == baseViewHolder.getAdapterPosition() && leftNum == type)) {
                        imageView.setVisibility(View.VISIBLE);
                        if (currentPosition != -1 && leftNum == type)
                            notifyItemChanged(currentPosition, 0);
                    }
                    // The tapped row becomes the choice either way; its bean is marked checked
                    // only when the left list switches group.
                    currentPosition = baseViewHolder.getAdapterPosition();
                    leftNum = type;
                }
            });
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * Receives the confirmed child name and group id.
     */
    public void setCategoryDataListener(SaveCategoryDataListener saveCategoryDataListener) {
        this.saveCategoryDataListener = saveCategoryDataListener;
    }

    public interface SaveCategoryDataListener {
        void setCategoryData(String data, String id);
    }
}
