/*
 * Bottom-sheet product option picker. It shows rows of attribute values, and the user picks one
 * value per attribute. Once every attribute has a pick, it posts the product id and the chosen
 * value ids to fetch the matching SKU's price, stock and id. The quantity footer is clamped
 * against the returned stock, and confirming runs a fly-to-cart animation whose end hands the
 * quantity and SKU id to the caller's listener. newInstance fills static fields that
 * onCreateDialog then reads, so it must run first; showDialog installs the listener and shows the
 * fragment.
 */
package com.midanor.jadewrench.ui.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.blankj.utilcode.utils.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.model.bean.GoodStockBean;
import com.midanor.jadewrench.model.bean.ProductDetailBean;
import com.midanor.jadewrench.ui.widget.SpaceItemDecoration;
import com.midanor.jadewrench.utils.CommonUtils;
import com.midanor.jadewrench.utils.GlideImageLoader;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.midanor.jadewrench.utils.network.NetworkUtils;
import com.pts80.framework.utils.ToastUtils;
import com.pts80.framework.widget.MyProgressDialog;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class ShopCarDialog extends DialogFragment implements View.OnClickListener, JsonRequest.OnCompleteListener {

    /**
     * Request code passed to JsonRequest.doPost and matched in onResponse to route the SKU lookup
     * result.
     */
    private static final int GET_GOOD_STOCK = 0;
    public Dialog mProgressDialog;
    /**
     * Scratch buffer that getPosTan fills on each frame with the x,y of the current point along
     * the fly-to-cart path.
     */
    private float[] mCurrentPosition;
    private RecyclerView mRvList;
    private ImageView mIvImg;
    private TextView mPrice;
    private TextView mInventory;
    private TextView mTvNum;
    private TextView mTvChooseSku;
    private ImageButton mIbDelete;
    private Button mBtnConfirm;

    //管理所有子类划入购物车的动画
    private AnimatorSet mAnimtor;
    //动画终点的购物车图标
    private ImageView mShopCarView;
    //计算动画的属性
    private PathMeasure mPathMeasure;
    /**
     * Static, so every instance shares the attribute rows, product id and image from the latest
     * newInstance call; setupRecyclerView and getStockData read it directly.
     */
    private static List<ProductDetailBean.DataBean.AttrListBean> shopCarBean;

    private OnBtnClickListener mClickListener;
    /**
     * Value ids collected in row order by getStockData; it is cleared before each rebuild so
     * earlier picks never leak into the next request.
     */
    private List<String> skuIdList = new ArrayList<>();
    private static String image;
    private static String productId;
    /**
     * Starts at 1; less() never takes it below 1, but onResponse can lower it to the returned
     * stock, including 0.
     */
    private int currentNum = 1;// 购买数量
    private GoodStockBean.DataBean data;// 规格接口返回的数据
    /**
     * Set from outside through setInventoryCount; until then it is 0, so getStockData shows the
     * no-stock text while picks are incomplete.
     */
    private int mInventoryCount;//返回规格的库存
    private String skuId;// 记录产品规格ID

    /**
     * Keyed by the row's adapter position, holding the picked value name; its size is compared
     * with size to decide whether every attribute has a pick.
     */
    private Map<Integer, String> selectedAttr;// 存放已被选中的CheckBox位置
    /**
     * Row count of shopCarBean, or -1 when the list is null or empty. A map size is never
     * negative, so with -1 the all-picked check in add() and getPageData never passes.
     */
    private int size;

    /**
     * Only stores its arguments in the static fields and returns a bare fragment; no arguments
     * Bundle is set, so the values belong to the class, not to this fragment.
     */
    public static ShopCarDialog newInstance(List<ProductDetailBean.DataBean.AttrListBean> beans, String productId1, String image1) {
        ShopCarDialog.shopCarBean = beans;
        ShopCarDialog.productId = productId1;
        ShopCarDialog.image = image1;
        return new ShopCarDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ArrayMap iterates in ascending hash order, which for Integer keys is row order, so the
        // summary text joins picked names in row order.
        selectedAttr = new ArrayMap<Integer, String>();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Created here but only shown or hidden through onGetDataStart and onGetDataStop.
        mProgressDialog = new MyProgressDialog(getContext(), R.style.ProgressDialogStyle);
        Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ViewGroup view = (ViewGroup) View.inflate(getContext(), R.layout.dialog_shopcar, null);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        // initView must run first: it binds mPrice and mIvImg, and through setupRecyclerView also
        // mTvNum, which initData and the click handlers use.
        initView(view, dialog);
        initData(shopCarBean);
        initEvent();
        return dialog;
    }

    private void initData(List<ProductDetailBean.DataBean.AttrListBean> shopCarBean) {
        mPrice.setText(getString(R.string.txt_price, "0.00"));
        GlideImageLoader.loadImage(getContext(), mIvImg, "https://www.shop.example/static-web/" + image);
    }

    private void initView(ViewGroup view, Dialog dialog) {
        mIvImg = view.findViewById(R.id.iv_img_shopCar);
        mPrice = view.findViewById(R.id.tv_price_shopCar);
        mInventory = view.findViewById(R.id.tv_inventory_shopCar);
        mRvList = view.findViewById(R.id.rv_list_shopCar);
        mIbDelete = view.findViewById(R.id.ib_delete);
        mBtnConfirm = view.findViewById(R.id.btn_confirm);
        mTvChooseSku = view.findViewById(R.id.tv_chooseSku);
        try {
            Window dialogWindow = dialog.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            dialogWindow.setBackgroundDrawableResource(R.color.transparent);
            // Bottom gravity with full width and height plus a transparent background lets the
            // layout draw its own sheet over a see-through window; if this fails it is only logged
            // and the window keeps its default attributes.
            lp.gravity = Gravity.BOTTOM;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            dialogWindow.setAttributes(lp);
        } catch (Exception e) {
            e.printStackTrace();
        }
        setupRecyclerView(mRvList);
    }

    private void setupRecyclerView(RecyclerView recyclerView) {
        if (shopCarBean != null && shopCarBean.size() > 0) {
            size = shopCarBean.size();
        } else {
            size = -1;
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new SpaceItemDecoration(10F));
        DialogAdapter dialogAdapter = new DialogAdapter(R.layout.dialog_list_shopcar, shopCarBean);
        // The quantity stepper is a footer inflated against the RecyclerView without attaching, so
        // it sits under the last attribute row; mTvNum is bound here rather than in initView.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.item_footer_shopcar, recyclerView, false);
        ImageButton ibLess = inflate
                .findViewById(R.id.ib_less);
        ImageButton ibAdd = inflate
                .findViewById(R.id.ib_add);
        mTvNum = inflate.findViewById(R.id.tv_num);
        dialogAdapter.addFooterView(inflate);
        recyclerView.setAdapter(dialogAdapter);
        ibLess.setOnClickListener(this);
        ibAdd.setOnClickListener(this);
    }

    private void initEvent() {
        mIbDelete.setOnClickListener(this);
        mBtnConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // ib_add and ib_less come from the footer and the other two from the dialog layout; all
        // four share this listener.
        switch (v.getId()) {
            case R.id.ib_delete:
                dismiss();
                break;
            case R.id.ib_add: {// 增加
                add();
                break;
            }
            case R.id.ib_less: {// 减少
                less();
                break;
            }
            case R.id.btn_confirm: {// 确定
                getPageData();
                break;
            }
        }
    }

    private void getPageData() {
        // Confirm goes ahead only when every row has a pick. It then needs, in this order, a SKU
        // id from the last lookup, a nonzero quantity and a logged-in user.
        if (selectedAttr.size() == size) {
            if (TextUtils.isEmpty(skuId)) {
                ToastUtils.show(getContext(), "商品已下架");
                return;
            }
            if (currentNum == 0) {
                ToastUtils.show(getContext(), "无货");
                return;
            }
            if (!CommonUtils.checkLogin(getContext())) {
                return;
            }
            // Without a listener nothing happens. With one, when the SKU has a minimum purchase
            // amount, the shown quantity text is checked against it before the animation starts.
            if (mClickListener != null) {
                if (data.isLeastAmount() && !CommonUtils.correctBuyAmount(data.getLeastAmount(), mTvNum.getText().toString().trim())) {
                    return;
                }
                // The caller is told only when the animation set ends, inside addShopCar.
                addShopCar(mIvImg);
            }
        } else {
            ToastUtils.show(getContext(), "请选择商品属性！");
        }
    }

    private void add() {
        // With all rows picked, the quantity is capped by the SKU stock. For example, stock 3 with
        // currentNum 3 shows the over-stock message, and stock 0 with currentNum 0 shows the
        // no-stock message. With picks incomplete there is no stock to check, so it just
        // increments.
        if (selectedAttr.size() == size) {
            if (data != null) {
                if (currentNum < data.getQuantity()) {
                    currentNum++;
                    mTvNum.setText(currentNum + "");
                } else {
                    if (currentNum > 0) {
                        ToastUtils.show(getContext(), "数量不能超出库存");
                    } else {
                        ToastUtils.show(getContext(), "所选商品暂无库存");
                    }
                }
            } else {
                ToastUtils.show(getContext(), "商品不存在");
            }
        } else {
            currentNum++;
            mTvNum.setText(currentNum + "");
        }
    }

    private void less() {
        // The floor is 1; at 1 a tap does nothing.
        if (currentNum > 1) {
            currentNum--;
            mTvNum.setText(currentNum + "");
        }
    }

    /**
     * Target view for the fly-to-cart animation; if it is never set, addShopCar returns at once
     * and onConfirm is never called.
     */
    public void setShopCarView(ImageView shopCarView) {
        this.mShopCarView = shopCarView;
    }

    /**
     * Builds the tag grid for one attribute row. Each row tracks its single pick in selectPosition
     * (-1 for none) and in the picked name, so tapping a value clears the row's previous pick.
     */
    private void setupList(BaseViewHolder baseViewHolder, ProductDetailBean.DataBean.AttrListBean skuBean) {
        TagFlowLayout tagFlowLayout = baseViewHolder.getView(R.id.fl_layout);
        List<ProductDetailBean.DataBean.AttrListBean.AttrValueListBean> list = skuBean.getAttrValueList();
        TagAdapter<ProductDetailBean.DataBean.AttrListBean.AttrValueListBean> tagAdapter = new TagAdapter<ProductDetailBean.DataBean.AttrListBean.AttrValueListBean>(list) {
            @Override
            public View getView(FlowLayout parent, int position, ProductDetailBean.DataBean.AttrListBean.AttrValueListBean attrValueListBean) {
                CheckedTextView checkedTextView = (CheckedTextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.dialog_listchild_shopcar, parent, false);
                checkedTextView.setText(attrValueListBean.getName());
                checkedTextView.setChecked(attrValueListBean.isSelect());
                // Every built tag view refreshes the selection map, the summary text and the stock
                // lookup, so the notifyDataChanged after a tap is what carries a pick outward.
                setAttrDec(position, attrValueListBean, baseViewHolder, skuBean);
                return checkedTextView;
            }
        };
        tagFlowLayout.setAdapter(tagAdapter);
        tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                CheckedTextView checkedTextView = (CheckedTextView) view;
                //在这做处理使之生效
                List<ProductDetailBean.DataBean.AttrListBean.AttrValueListBean> valueListBeans = skuBean.getAttrValueList();
                //记录前一次点击的value的position
                int selectPosition = skuBean.getSelectPosition();
                // A tap on an unchecked value moves the row's pick there; a tap on the checked
                // value clears the row, which drops it from selectedAttr on the next rebuild.
                if (!checkedTextView.isChecked()) {
                    if (selectPosition != -1) {
                        valueListBeans.get(selectPosition).setSelect(false);
                    }
                    //处理当前的valueBean
                    valueListBeans.get(position).setSelect(true);
                    //更新外部集合中的个体
                    skuBean.setSelectPosition(position);
                    skuBean.setSelectAttrName(valueListBeans.get(position).getName());
                } else {
                    valueListBeans.get(position).setSelect(false);
                    skuBean.setSelectPosition(-1);
                    skuBean.setSelectAttrName("");
                }
                // Rebuilds this row's tags, which re-runs getView and therefore setAttrDec.
                tagAdapter.notifyDataChanged();
                return true;
            }
        });
    }

    /**
     * Binds each attribute row's title and tag grid; the quantity stepper is the footer added in
     * setupRecyclerView.
     */
    public class DialogAdapter extends BaseQuickAdapter<ProductDetailBean.DataBean.AttrListBean, BaseViewHolder> {
        public DialogAdapter(int layoutResId, List<ProductDetailBean.DataBean.AttrListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ProductDetailBean.DataBean.AttrListBean item) {
            helper.setText(R.id.tv_title, item.getAttrName());
            setupList(helper, item);
        }
    }

    public void setInventoryCount(int count) {
        mInventoryCount = count;
    }

    /**
     * Syncs selectedAttr with this row's pick, keyed by the holder's adapter position; a row
     * without a pick is removed. The picked names are then joined into the summary text, and
     * getStockData runs.
     */
    private void setAttrDec(int position, ProductDetailBean.DataBean.AttrListBean.AttrValueListBean attrValueListBean, BaseViewHolder baseViewHolder, ProductDetailBean.DataBean.AttrListBean attrListBean) {
        if (attrListBean.getSelectPosition() != -1) {
            selectedAttr.put(baseViewHolder.getAdapterPosition(), attrListBean.getSelectAttrName());
        } else {
            if (selectedAttr.get(baseViewHolder.getAdapterPosition()) != null) {
                selectedAttr.remove(baseViewHolder.getAdapterPosition());
            }
        }
        if (selectedAttr.size() > 0) {
            List<String> skus = new ArrayList<>();
            for (Map.Entry<Integer, String> entry : selectedAttr.entrySet()) {
                skus.add(entry.getValue());
            }
            mTvChooseSku.setText("已选择\"" + CommonUtils.list2Str(skus) + "\"");
        } else {
            mTvChooseSku.setText("已选择\"\"");
        }
        getStockData();
    }

    // 根据属性选中情况获取产品规格ID
    private void getStockData() {
        // With picks incomplete, stock text comes from mInventoryCount instead: 0 shows no stock,
        // a positive count shows in stock, and a negative one leaves the text unchanged.
        if (shopCarBean.size() != selectedAttr.size()) {
            if (mInventoryCount == 0) {
                mInventory.setText("无货");
            } else if (mInventoryCount > 0) {
                mInventory.setText("有货");
            }
            return;
        }
        skuIdList.clear();
        // Gathers the ids of selected values across all rows in row order. For example, a colour
        // pick with id a and a size pick with id b give [a, b], which list2Str joins into attrIds.
        for (int i = 0; i < shopCarBean.size(); i++) {
            List<ProductDetailBean.DataBean.AttrListBean.AttrValueListBean> attrValueListBeans = shopCarBean.get(i).getAttrValueList();
            for (int j = 0; j < attrValueListBeans.size(); j++) {
                if (attrValueListBeans.get(j).isSelect()) {
                    skuIdList.add(attrValueListBeans.get(j).getId());
                }
            }
        }
        // Posts only when exactly one id per row was found; the result comes back to onResponse
        // with code GET_GOOD_STOCK.
        if (skuIdList.size() == size) {
            String attrIds = CommonUtils.list2Str(skuIdList);
            Map<String, String> map = new HashMap<>();
            map.put("productId", productId);
            map.put("attrIds", attrIds);
            JsonRequest.doPost(getContext().getClass(), "https://www.shop.example/app-web/mall/getproductSku", GET_GOOD_STOCK, map, this, false);
        }
    }

    /**
     * The listener must be set before showing, because getPageData and addShopCar read it.
     */
    public void showDialog(FragmentManager fragmentManager, String className, OnBtnClickListener clickListener) {
        this.mClickListener = clickListener;
        this.show(fragmentManager, className);
    }

    /**
     * data and skuId are replaced only on HTTP code 200. A null body shows delisted and clears
     * skuId.
     */
    @Override
    public void onResponse(JSONObject datas, int code) {
        switch (code) {
            case GET_GOOD_STOCK:
                try {
                    GoodStockBean bean = NetworkUtils.parseJson(datas.toString(), GoodStockBean.class);
                    if (bean.getHttpCode() == 200) {
                        data = bean.getData();
                        if (data != null) {
                            mPrice.setText("￥ " + data.getPrice());//产品规格价格
                            int mInventorys = data.getQuantity();
                            if (mInventorys == 0) {
                                mInventory.setText("无货");
                            } else {
                                mInventory.setText("有货");
                            }
                            skuId = data.getId();
                            // Clamps the quantity to the stock: currentNum 5 with stock 3 becomes
                            // 3, and stock 0 sets it to 0, which getPageData then rejects.
                            if (currentNum >= mInventorys) {
                                mTvNum.setText(mInventorys + "");
                                currentNum = mInventorys;// 记录最小库存
                            }
                        } else {
                            skuId = null;
                            mInventory.setText("商品已下架");
                        }
                    } else {
                        ToastUtils.show(getContext(), bean.getMsg());
                    }
                } catch (Exception e) {
                    // A parse failure lands here with a data-error message and leaves data and
                    // skuId as they were.
                    ToastUtils.show(getContext(), "后台数据异常");
                }
                break;
        }
    }

    /**
     * 请求数据开始
     */
    @Override
    public void onGetDataStart(boolean progress) {
        // The spinner is shown only when the request asked for progress.
        if (progress) {
            mProgressDialog.show();
        }
    }

    /**
     * 请求数据结束
     */
    @Override
    public void onGetDataStop(boolean progress) {
        if (progress) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * 请求失败
     */
    @Override
    public void onErrorResponse(VolleyError error, int code) {
        ToastUtils.show(getContext(), "网络请求超时，请稍后重试");
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    /**
     * Receives the trimmed quantity text and the SKU id when the fly-to-cart animation set
     * finishes.
     */
    public interface OnBtnClickListener {
        void onConfirm(String num, String skuId);
    }

    /**
     * Description:加入购物车动画
     */
    private void addShopCar(final ImageView startImg) {
        if (mShopCarView == null) {
            return;
        }
        // The flying copy is added to the dialog's decor view, so all coordinates below are made
        // relative to that view's position in its window.
        final ViewGroup decorView = (ViewGroup) getDialog().getWindow().getDecorView();
        int[] decorViewLocation = new int[2];
        decorView.getLocationInWindow(decorViewLocation);
        // A 100dp copy of the product image's drawable, placed at mIvImg's x and y; it is removed
        // when the path animation ends.
        final ImageView goods = new ImageView(getContext());
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(SizeUtils.dp2px(getContext(), 100), SizeUtils.dp2px(getContext(), 100));
        goods.setImageDrawable(startImg.getDrawable());
        goods.setScaleType(ImageView.ScaleType.CENTER_CROP);
        goods.setX(mIvImg.getX());
        goods.setY(mIvImg.getY());
        decorView.addView(goods, layoutParams);

        int[] startImgLoc = new int[2];
        mIvImg.getLocationInWindow(startImgLoc);
        mIvImg.getLocationInWindow(startImgLoc);

        //得到目标的地理坐标
        int[] endLoc = new int[2];
        mShopCarView.getLocationOnScreen(endLoc);

        // The start is the product image's centre and the end is the cart icon's screen position,
        // both shifted by the decor view's offset.
        float startX = startImgLoc[0] - decorViewLocation[0] + startImg.getWidth() / 2;
        float startY = startImgLoc[1] - decorViewLocation[1] + startImg.getHeight() / 2;

        // The curve's control point is at the middle x and the start y. For example, a start of
        // (100, 800) and a cart at (600, 100) give a control point of (350, 800), so the curve
        // leaves level with the start and then bends toward the cart.
        float toX = endLoc[0] - decorViewLocation[0];
        float toY = endLoc[1] - decorViewLocation[1];
        //开始绘制贝塞尔曲线
        Path path = new Path();
        //移动到起始点（贝塞尔曲线的其实点）
        path.moveTo(startX, startY);
        //使用二阶贝塞尔曲线：注意第一个起始坐标越大，贝塞尔曲线的横向距离就会越大，一般按照下面的式子取即可
        path.quadTo((startX + toX) / 2, startY, toX, toY);
        // mPathMeasure用来计算贝塞尔曲线的曲线长度和贝塞尔曲线中间插值的坐标，
        // 如果是true，path会形成一个闭环
        mPathMeasure = new PathMeasure(path, false);

        //★★★属性动画实现（从0到贝塞尔曲线的长度之间进行插值计算，获取中间过程的距离值）
        mCurrentPosition = new float[2];
        mCurrentPosition[0] = 0;// 当前位置的坐标
        mCurrentPosition[1] = 5;
        // Animates the distance along the path from 0 to its length at constant speed; with the
        // 150ms delay plus 300ms, the path ends about 450ms after the start.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, mPathMeasure.getLength());
        valueAnimator.setDuration(300).setStartDelay(150);
        valueAnimator.setInterpolator(new LinearInterpolator());// 匀速

        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (Float) animation.getAnimatedValue();
                // 获取当前点坐标封装到mCurrentPosition
                // boolean getPosTan(float distance, float[] pos, float[] tan) ：
                // 传入一个距离distance(0<=distance<=getLength)，然后会计算当前距离的坐标点和切线，pos会自动填充上坐标，这个方法很重要。
                // mCurrentPosition此时就是中间距离点的坐标值
                mPathMeasure.getPosTan(value, mCurrentPosition, null);
                // 移动的商品图片（动画图片）的坐标设置为该中间点的坐标
                goods.setTranslationX(mCurrentPosition[0]);
                goods.setTranslationY(mCurrentPosition[1]);
            }
        });
        // Removes the copy from the decor view once it reaches the cart.
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                decorView.removeView(goods);
            }
        });

        //★★★属性动画集合(缩放动画+贝塞尔曲线动画)
        ValueAnimator alpha = ValueAnimator
                .ofFloat(1F, 1.2F, (float) 0.3)
                .setDuration(300);
        // Drives the copy's scale from 1 to 1.2 to 0.3 over 300ms, running alongside the delayed
        // path animation.
        alpha.setInterpolator(new LinearInterpolator());// 匀速
        alpha.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Float val = (Float) animation.getAnimatedValue();
                goods.setScaleX(val);
                goods.setScaleY(val);
            }
        });

        // When scaling starts, the copy is moved to the start image's window offset, before the
        // delayed path animation takes over its translation.
        alpha.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                goods.setTranslationX(startImgLoc[0] - decorViewLocation[0]);
                goods.setTranslationY(startImgLoc[1] - decorViewLocation[1]);
            }
        });

        // 缩放动画与曲线动画同时执行
        mAnimtor = new AnimatorSet();
        // Scale and path run together. The set ends when the delayed path animation does, and only
        // then is onConfirm called.
        mAnimtor.play(alpha).with(valueAnimator);
        mAnimtor.start();
        mAnimtor.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mClickListener.onConfirm(mTvNum.getText().toString().trim(), skuId);
            }
        });
    }

    @Override
    public void dismiss() {
        // Every dismiss, including the close button, first fades the window alpha from 1 to 0 over
        // 100ms and only then calls the fragment's own dismiss.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(1, 0).setDuration(100);
        valueAnimator.setInterpolator(new LinearInterpolator());// 匀速
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Dialog dialog = getDialog();
                // The dialog can be gone before a frame fires, so frames without one are skipped.
                if (dialog != null) {
                    Window window = dialog.getWindow();
                    Float val = (Float) animation.getAnimatedValue();
                    WindowManager.LayoutParams params = window.getAttributes();
                    params.alpha = val;
                    window.setAttributes(params);
                }
            }
        });


        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                ShopCarDialog.super.dismiss();
            }
        });
        valueAnimator.start();
    }
}
