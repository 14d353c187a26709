/*
 * Overloads commit, where the four-argument form adds a valid code string after the two password
 * strings.
 */
package com.midanor.jadewrench.presenter;

public interface NewPasswordPresenter {
    public void commit(String phone, String password, String passwordOnceMore);

    public void commit(String phone, String password, String passwordOnceMore, String validCode);

}
