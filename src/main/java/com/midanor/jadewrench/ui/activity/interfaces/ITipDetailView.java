/*
 * Contract taking one tip detail record plus three outcomes with no arguments: attention success,
 * attention failure and like success.
 */
package com.midanor.jadewrench.ui.activity.interfaces;

import com.midanor.jadewrench.model.bean.TipDetailBean;

public interface ITipDetailView {

    void showTipDetailData(TipDetailBean.DataBean data);

    void showAttentionTipSuccess();

    void showAttentionTipFailed();

    void likeTipSuccess();
}
