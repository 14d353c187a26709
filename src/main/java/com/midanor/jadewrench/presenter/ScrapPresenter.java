/*
 * Six void calls; the page pair takes an android Point location alongside a center string, with
 * type and keyword lists typed as ArrayList.
 */
package com.midanor.jadewrench.presenter;

import android.graphics.Point;

import java.util.ArrayList;

public interface ScrapPresenter {
    /**
     * 获取用户当前位置
     */
    void getLocation();

    void setupMenu();

    void showAddressDialog();

    /**
     * The int argument is passed together with the search content string.
     */
    void getKeyWorkSearch(int what, String content);

    void getFirstPage(ArrayList<String> type, String distance, Point location, String center, ArrayList<String> keyWord, String ct, String address);

    void getNextPage(ArrayList<String> type, String distance, Point location, String center, ArrayList<String> keyWord,String ct, String address);

}
