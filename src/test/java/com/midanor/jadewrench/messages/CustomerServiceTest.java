/*
 * Opens customer service, follows its report-management entry to my reports and then opens one
 * report's progress. Each screen waits for its list reply, and the requests' fields show which
 * page and which report were asked for.
 */
package com.midanor.jadewrench.messages;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.testing.StandIn;
import com.midanor.jadewrench.ui.activity.CustomerServiceActivity;
import com.midanor.jadewrench.ui.activity.ReportManagementActivity;
import com.midanor.jadewrench.ui.activity.ReportProgressActivity;

import datepicker.trinea.android.common.util.PreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

/** Customer service, my reports and a report's progress. */
@RunWith(RobolectricTestRunner.class)
public class CustomerServiceTest {

    @Test
    public void myReportsShowTheirProgress() {
        StandIn.use("messages-service");
        Application app = RuntimeEnvironment.getApplication();
        // Only a token is stored; the report requests need no user id.
        PreferencesUtils.putString(app, "token", "t1");
        CustomerServiceActivity service = Robolectric.buildActivity(CustomerServiceActivity.class).setup().get();
        // The entry is found by its label anywhere in the screen's window.
        Screens.tap(service.getWindow().getDecorView(), "举报管理");

        ReportManagementActivity reports = Screens.next(service, ReportManagementActivity.class);
        RecyclerView list = reports.findViewById(R.id.rv_list_reportManagement);
        StandIn.idleUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("某工程招标信息", ((TextView) Screens.row(list, 0).findViewById(R.id.tv_title_report)).getText().toString());
        // The first load asks for page 1, sent as the text "1".
        assertEquals("1", ((Map<?, ?>) StandIn.request("customerService/report/queryReportList").get("fields")).get("pageNum"));

        Screens.click(Screens.row(list, 0));
        // The row starts the progress screen from the application, so it is built from the
        // application's queue.
        ReportProgressActivity progress = Robolectric.buildActivity(ReportProgressActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView steps = progress.findViewById(R.id.rv_view);
        StandIn.idleUntil(() -> steps.getAdapter().getItemCount() == 2);
        // Two progress steps came back; row 1 is the second.
        assertEquals("平台处理中", ((TextView) Screens.row(steps, 1).findViewById(R.id.tv_title_progress)).getText().toString());
        // r1 is the id of the tapped report, sent to fetch its progress.
        assertEquals("r1", ((Map<?, ?>) StandIn.request("customerService/report/getReportProcess").get("fields")).get("id"));
    }
}
