/*
 * Reuses the purchase bid detail page for rent bids: the requests go to the "equipmentRent"
 * module, and intentType 2 sends rent to the deposit page and targetType 4 to appeals.
 */
package com.midanor.jadewrench.ui.activity;

/**
 * 机械求租-报价详情: MachineCheckBuyBidDetailActivity for a rent bid ("bidId" extra).
 */
public class MachineCheckRentBidDetailActivity extends MachineCheckBuyBidDetailActivity {

    @Override
    protected String module() {
        return "equipmentRent";
    }

    @Override
    protected int intentType() {
        return 2;
    }
}
