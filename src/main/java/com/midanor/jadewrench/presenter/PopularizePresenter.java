/*
 * Two no-argument fetch calls plus a page pair in which both calls take the same
 * PopularizeModel.ParamBean type.
 */
package com.midanor.jadewrench.presenter;

import com.midanor.jadewrench.model.PopularizeModel;

public interface PopularizePresenter {
    public void getPullType();

    public void getPullBalance();

    public void showFirstPage(PopularizeModel.ParamBean paramBean);

    public void showNextPage(PopularizeModel.ParamBean paramBean);
}
