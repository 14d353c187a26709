/*
 * register takes nine arguments; isRead is the only boolean, and x and y arrive as strings.
 */
package com.midanor.jadewrench.presenter;

public interface RegisterPresenter {
    public void getValidCode(String phone);

    public void register(String companyName, String lawPeople, String phone, String validCode, String password, String confirmPassword, boolean isRead, String x, String y);

}
