/*
 * One no-argument void call for the tip release permission check, with no result returned.
 */
package com.midanor.jadewrench.presenter;

public interface TechnicalForumPresenter {
    void CheckReleaseTipPermission();
}
