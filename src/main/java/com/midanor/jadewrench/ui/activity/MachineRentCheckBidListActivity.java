/*
 * Reuses MachineBuyCheckBidListActivity unchanged, except for the module name it reports and the
 * value 2 returned from intentType.
 */
package com.midanor.jadewrench.ui.activity;

/**
 * 机械求租-查看报价列表: MachineBuyCheckBidListActivity for a rent release ("id" extra).
 */
public class MachineRentCheckBidListActivity extends MachineBuyCheckBidListActivity {

    @Override
    protected String module() {
        return "equipmentRent";
    }

    @Override
    protected int intentType() {
        return 2;
    }
}
