/*
 * Only getHistorySearchData returns a value, a List of strings; saveSearchData takes one keyword.
 */
package com.midanor.jadewrench.presenter;

import java.util.List;

public interface ProjectSearchPresenter {
    void saveSearchData(String keyword);
    List<String> getHistorySearchData();
}
