/*
 * Single call that shows one picture list by id.
 */
package com.midanor.jadewrench.presenter;

public interface InspectPictureDetailPresenter {
    void showList(String id);
}
