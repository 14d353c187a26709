/*
 * Fetches the list of banks where an account can be opened. Each bank gets an index letter taken
 * from the first letter of the pinyin of its name, then the list is sorted with the pinyin
 * comparator and handed to the view. An empty or null list is not passed on.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;

import com.midanor.jadewrench.base.BasePresenter2;
import com.midanor.jadewrench.model.ChooseOpenBankModel;
import com.midanor.jadewrench.model.bean.ChooseOpenBankBean;
import com.midanor.jadewrench.ui.activity.interfaces.IChooseOpenBankView;
import com.midanor.jadewrench.ui.widget.locationview.CharacterParser;
import com.midanor.jadewrench.ui.widget.locationview.OpenBankPinyinComparator;
import com.midanor.jadewrench.utils.network.NetworkSubscriber;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChooseOpenBankPresenterImpl extends BasePresenter2<IChooseOpenBankView> {
    private ChooseOpenBankModel mModel;
    private CharacterParser characterParser;
    private OpenBankPinyinComparator mPinyinComparator;
    public ChooseOpenBankPresenterImpl(Context context, IChooseOpenBankView view) {
        super(context, view);
        mModel=new ChooseOpenBankModel(context);
        characterParser = new CharacterParser();
        mPinyinComparator = new OpenBankPinyinComparator();
    }

    public void getListData() {
        mModel.getListData().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkSubscriber(getContext(), new NetworkSubscriber.Callback<ChooseOpenBankBean>() {
                    @Override
                    public void onSuccess(ChooseOpenBankBean bean) {
                        if (getView() != null) {
                            List<ChooseOpenBankBean.DataBean> data = bean.getData();
                            if (data != null && data.size() > 0) {
                                data = filledData(data);
                                // Sorting follows filledData because the comparator works on the
                                // sort letters filled in there.
                                Collections.sort(data, mPinyinComparator);
                                getView().loadData(data);
                            }
                        }

                    }

                }));
    }
    /**
     * Sets a sort letter on each bean in place and returns them in a new list in the same order. A
     * name whose pinyin begins with "z" gets "Z"; a name whose first character gives no letter
     * A–Z, such as a digit, gets "#".
     */
    private List<ChooseOpenBankBean.DataBean> filledData(List<ChooseOpenBankBean.DataBean> date) {
        List<ChooseOpenBankBean.DataBean> mSortList = new ArrayList<>();

        for (int i = 0; i < date.size(); i++) {
            ChooseOpenBankBean.DataBean bean = date.get(i);
            // 汉字转换成拼音
            // 取第一个名字的第一个字拼音
            String sortString = characterParser.getSelling(date.get(i).getName()).substring(0, 1).toUpperCase();
            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                bean.setSortLetters(sortString.toUpperCase());
            } else {
                bean.setSortLetters("#");
            }

            mSortList.add(bean);
        }
        return mSortList;

    }
}
