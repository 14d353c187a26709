/*
 * Single void call passing a ZxingBean to assingLogin.
 */
package com.midanor.jadewrench.presenter;

import com.midanor.jadewrench.model.bean.ZxingBean;

public interface ZxingAssignInPresenter {
    void assingLogin(ZxingBean zxingBean);

}
