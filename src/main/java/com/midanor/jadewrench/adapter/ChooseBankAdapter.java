/*
 * Lists saved bank cards in a swipe-menu RecyclerView, showing the holder name, the issuer with
 * the card's last four digits, and a check mark on the default card. An edit-mode flag switches
 * row behaviour. In edit mode a delete icon shows and default taps are ignored. Outside edit mode,
 * tapping a row returns that card to the calling activity as its result and finishes the activity.
 * Delete and default taps go to a ClickIconListener that the host registers.
 */
package com.midanor.jadewrench.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.model.bean.ChooseBankBean;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.List;

public class ChooseBankAdapter extends SwipeMenuAdapter<ChooseBankAdapter.ViewHolder> {

    private List<ChooseBankBean.DataBean> mList;
    private boolean IS_EDIT_MODE = false;
    private ClickIconListener mListener;
    /**
     * Must be the hosting Activity, because a row tap casts it to Activity to set the result and
     * finish.
     */
    private Context mContext;

    public ChooseBankAdapter(Context context,List<ChooseBankBean.DataBean> list) {
        this.mList = list;
        this.mContext = context;
    }

    /**
     * Only stores the flag. Rows reflect the new mode once they are rebound, so the caller needs
     * to refresh the adapter after switching.
     */
    public void setEditMode(boolean startEdit) {
        if (IS_EDIT_MODE != startEdit) {
            this.IS_EDIT_MODE = startEdit;
        }
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_choosebank, parent, false);
    }

    @Override
    public ViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        return new ViewHolder(realContentView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        View iv_del = holder.itemView.findViewById(R.id.iv_icon);
        TextView tv_name_item_chooseBank = holder.itemView.findViewById(R.id.tv_name);
        TextView tv_bankName_item_chooseBank = holder.itemView.findViewById(R.id.tv_bankName);
        final CheckedTextView ctv_choose_setDefault = holder.itemView.findViewById(R.id.ctv_setDefault);

        final ChooseBankBean.DataBean dataBean = mList.get(position);
        tv_name_item_chooseBank.setText(dataBean.getHolderName());
        String cardNumber = dataBean.getCardNumber();
        // Numbers longer than four characters show only their last four, so "123456789" appears as
        // "(6789)" after the issuer. Numbers of four characters or fewer are shown whole.
        if (cardNumber.length()>4){
            String substring = cardNumber.substring(cardNumber.length() - 4, cardNumber.length());
            tv_bankName_item_chooseBank.setText(dataBean.getIssueCompany()+"("+substring+")");
        }else{
            tv_bankName_item_chooseBank.setText(dataBean.getIssueCompany()+"("+cardNumber+")");
        }
        ctv_choose_setDefault.setChecked(dataBean.isIsDefault());
        ctv_choose_setDefault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!IS_EDIT_MODE) {
                    if (mListener != null) {
                        // The position is read when the click happens rather than captured at bind
                        // time, so it stays correct after items move.
                        int adapterPosition = holder.getAdapterPosition();
                        mListener.onDefaultClick(mList.get(adapterPosition),adapterPosition);
                    }
                }
            }
        });
        // Visibility is set on every bind in both branches, so recycled rows match the current
        // mode.
        if (IS_EDIT_MODE) {
            iv_del.setVisibility(View.VISIBLE);
        }else{
            iv_del.setVisibility(View.GONE);
        }
        iv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // The holder itself is passed along with a position read at click time, so the
                    // listener can act on that row.
                    mListener.onDelIconClick(holder,holder.getAdapterPosition());
                }
            }
        });
        if (!IS_EDIT_MODE) {
            // Only rows bound outside edit mode get this listener, and it is never removed, so a
            // recycled row keeps it in edit mode, where it does nothing.
            holder.itemView.setOnClickListener(new View.OnClickListener() { //条目的点击，选择结果返回上一页面

                @Override
                public void onClick(View v) {
                    // Checked again at click time because the flag can change after this listener
                    // was attached.
                    if (IS_EDIT_MODE) {
                        return;
                    }
                    Activity mActivity = (Activity) mContext;
                    Intent mIntent = new Intent();
                    // The chosen card goes back to the caller under the "bankData" extra with
                    // RESULT_OK.
                    mIntent.putExtra("bankData",dataBean);
                    mActivity.setResult(Activity.RESULT_OK,mIntent);
                    mActivity.finish();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mList == null?0:mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public void setClickIconListener(ClickIconListener mListener) {
        this.mListener = mListener;
    }
    public interface ClickIconListener{
        void onDelIconClick(ViewHolder holder,int position);
        void onDefaultClick(ChooseBankBean.DataBean dataBean,int position);
    }
}
