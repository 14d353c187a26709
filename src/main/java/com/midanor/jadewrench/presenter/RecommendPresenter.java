package com.midanor.jadewrench.presenter;

/**
 * Contract for the paged recommend list, filtered by keyword and address.
 */
public interface RecommendPresenter {
    /**
     * 获取第一页数据
     *
     * @param start   起始
     * @param keyword 关键字
     * @param addId   地址
     */
    public void showFirstPage(String start, String keyword, String addId);

    /**
     * 获取下一页的数据
     *
     * @param start   起始
     * @param keyword 关键字
     * @param addId   地址
     */
    public void showNextPage(String start, String keyword, String addId);
}
