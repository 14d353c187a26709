/*
 * Same page pair as MyPostPresenter, with an added keyword string on each call.
 */
package com.midanor.jadewrench.presenter;

public interface MyPostPresenters {
    public void showFirstPage(String type,String keyWord);
    public void showNextPage(String type,String keyWord);
}
