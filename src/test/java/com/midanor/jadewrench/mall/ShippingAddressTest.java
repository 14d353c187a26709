/*
 * Covers the address picker, the management list it opens and the edit screen, answered from the
 * mall/address replies with a logged-in user. The first test goes picker, manager, edit, then back
 * to delete on the manager and pick on the picker, reading each screen's request fields and result
 * intent. The second checks that leaving the manager hands back the default address and makes the
 * picker reload once. The third checks that a new address is refused locally until its receiver
 * and area are filled in.
 */
package com.midanor.jadewrench.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.model.bean.ShippingAddressBean;
import com.midanor.jadewrench.testing.StandIn;
import com.midanor.jadewrench.ui.activity.EditShippingAddressActivity;
import com.midanor.jadewrench.ui.activity.SelectShippingAddressActivity;
import com.midanor.jadewrench.ui.activity.ShippingAddressActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/**
 * Picking, managing and editing the shipping addresses.
 */
@RunWith(RobolectricTestRunner.class)
public class ShippingAddressTest {

    @Before
    public void setUp() {
        StandIn.use("mall/address");
        Mall.login();
    }

    @Test
    public void addressIsEditedDeletedAndPicked() {
        SelectShippingAddressActivity select = Mall.open(SelectShippingAddressActivity.class);
        RecyclerView choices = select.findViewById(R.id.rv);
        // The picker's own list must be loaded here, because the last step taps a row in it
        // without waiting.
        StandIn.idleUntil(() -> Mall.find(Mall.laidOut(choices), "李四") != null);

        // The title bar's right button opens the management list.
        Mall.click(select.findViewById(R.id.tv_right));
        ShippingAddressActivity manage = Mall.next(select, ShippingAddressActivity.class);
        RecyclerView list = manage.findViewById(R.id.rv_list_contactAddress);
        StandIn.idleUntil(() -> Mall.find(Mall.laidOut(list), "李四") != null);

        // 编辑 the second address: it loads, the phone changes and 保存 sends it.
        Mall.click(list.getChildAt(1).findViewById(R.id.tv_edit));
        EditShippingAddressActivity edit = Mall.next(manage, EditShippingAddressActivity.class);
        EditText phone = edit.findViewById(R.id.et_phoneNum_shippingAddress);
        // The phone field filling in shows that the address has loaded into the form.
        StandIn.idleUntil(() -> "13900000000".contentEquals(phone.getText()));
        assertEquals("上海市上海市浦东新区", Mall.text(edit, R.id.tv_area_shippingAddress));
        phone.setText("13911111111");
        Mall.click(edit.findViewById(R.id.tv_right));
        StandIn.idleUntil(edit::isFinishing);
        Map<String, Object> saved = Mall.fields("receiveAddress/addOrEditReceiveAddress");
        assertEquals("a2", saved.get("id"));
        assertEquals("13911111111", saved.get("phone"));
        // The area label shows province, city and district together, while the request sends only
        // the district as region.
        assertEquals("浦东新区", saved.get("region"));
        ShadowActivity edited = shadowOf(edit);
        assertEquals(Activity.RESULT_OK, edited.getResultCode());
        // The result carries the saved address as a serializable bean whose address joins the area
        // and street.
        ShippingAddressBean.DataBean.ResultListBean returned = (ShippingAddressBean.DataBean.ResultListBean)
                edited.getResultIntent().getSerializableExtra("shippingAddressBean");
        assertEquals("上海市上海市浦东新区世纪大道2号", returned.getAddress());

        // 删除 the first address.
        Mall.click(list.getChildAt(0).findViewById(R.id.tv_delete));
        StandIn.idleUntil(() -> StandIn.request("receiveAddress/delReceiveAddress") != null);
        // Two waits: first for the delete request to be recorded, then for the success toast after
        // its reply.
        StandIn.idleUntil(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("a1", Mall.fields("receiveAddress/delReceiveAddress").get("id"));

        // Picking an address hands it back to the order.
        Mall.tap(Mall.laidOut(choices), "李四");
        Intent result = shadowOf(select).getResultIntent();
        assertEquals("a2", result.getBundleExtra("info").getString("id"));
        // Here the address is handed back without the province prefix the edit screen's result
        // carried.
        assertEquals("上海市浦东新区世纪大道2号", result.getBundleExtra("info").getString("address"));
    }

    @Test
    public void leavingTheManagedListHandsBackTheDefaultAndReloadsThePicker() {
        SelectShippingAddressActivity select = Mall.open(SelectShippingAddressActivity.class);
        RecyclerView choices = select.findViewById(R.id.rv);
        StandIn.idleUntil(() -> Mall.find(Mall.laidOut(choices), "李四") != null);
        Mall.click(select.findViewById(R.id.tv_right));
        ShippingAddressActivity manage = Mall.next(select, ShippingAddressActivity.class);
        RecyclerView list = manage.findViewById(R.id.rv_list_contactAddress);
        StandIn.idleUntil(() -> Mall.find(Mall.laidOut(list), "李四") != null);
        // Snapshot of the list loads so far; the picker's and the manager's loads both count.
        long loads = listLoads();

        // The back button finishes the manager with RESULT_OK and the default address as a string
        // extra.
        Mall.click(manage.findViewById(R.id.iv_left));
        assertEquals(Activity.RESULT_OK, shadowOf(manage).getResultCode());
        assertEquals("北京市朝阳区建国路1号", shadowOf(manage).getResultIntent().getStringExtra("shippingAddress"));
        Mall.returnTo(manage, select);
        // Exactly one more load: the picker reloads once on receiving the result, and no other
        // list request goes out.
        StandIn.idleUntil(() -> listLoads() == loads + 1);
    }

    @Test
    public void newAddressWithoutReceiverOrAreaIsNotSent() {
        // Opened with no extras, so the form is empty and the save makes a new address.
        EditShippingAddressActivity edit = Mall.open(EditShippingAddressActivity.class);
        Mall.click(edit.findViewById(R.id.tv_right));
        // The receiver is checked first; once name and phone are filled, the area check refuses
        // next.
        assertEquals("请输入收货人", ShadowToast.getTextOfLatestToast());
        ((EditText) edit.findViewById(R.id.et_name_shippingAddress)).setText("王五");
        ((EditText) edit.findViewById(R.id.et_phoneNum_shippingAddress)).setText("13700000000");
        Mall.click(edit.findViewById(R.id.tv_right));
        assertEquals("请选择所在地区", ShadowToast.getTextOfLatestToast());
        assertNull(StandIn.request("receiveAddress/addOrEditReceiveAddress"));
    }

    private static long listLoads() {
        // Counts every recorded load of the address list path since the set was chosen.
        return StandIn.requests().stream().filter(r -> ((String) r.get("path")).endsWith("receiveAddress/receiveAddressList")).count();
    }
}
