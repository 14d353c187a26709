/*
 * Chooses which agreement page the view shows from a numeric code; nothing is fetched, and each
 * address is fixed in code and passed straight to the view.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;

import com.midanor.jadewrench.base.BasePresenter2;
import com.midanor.jadewrench.ui.activity.interfaces.IProtocolView;

public class ProtocolPresenterImpl extends BasePresenter2<IProtocolView> {

    public ProtocolPresenterImpl(Context context, IProtocolView view) {
        super(context, view);
    }

    public void getProtocolUrl(int code) {
        if ( getView() != null ) {
            // Code 1 picks the first page and 2 the second; any other value, including 0 or a
            // negative, falls through to the third.
            if ( code == 1 ) {
                getView().showPageData( "https://www.app-host.example/app-web/jsp/user_agreement.html" );
            } else if ( code == 2 ) {
                getView().showPageData( "https://www.app-host.example/app-web/jsp/mall_agreement.html" );
            } else {
                getView().showPageData( "https://www.app-host.example/app-web/jsp/secret_agreement.html" );
            }
        }
    }
}
