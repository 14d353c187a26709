/*
 * Drives the construction team screens under Robolectric. After logging in as u1, it opens the
 * team list and checks that the list request asks for page 1 ordered by push_Time descending and
 * that both teams show. It then clicks the first row and opens the detail screen from the intent
 * that click started; the detail screen's title and its detail request must both match team t1.
 */
package com.midanor.jadewrench.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.testing.StandIn;
import com.midanor.jadewrench.ui.activity.ConstructionActivity;
import com.midanor.jadewrench.ui.activity.ConstructionDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Find a construction team. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TeamTest {

    @Test
    public void findingATeamAndOpeningItsDetail() {
        Project.login("u1");
        StandIn.use("project/team");
        ConstructionActivity teams = Project.open(ConstructionActivity.class);
        RecyclerView list = Project.rows(teams.findViewById(R.id.rv_list_engineering), 2);
        assertEquals("1", Project.fields("team/teamInfo/getList").get("pageNum"));
        assertEquals("push_Time desc", Project.fields("team/teamInfo/getList").get("orderBy"));
        assertNotNull(Project.find(list, "钢筋施工队"));
        assertNotNull("both rows show", Project.find(list, "木工班组"));
        // Row 0 is the first team, so the started intent must carry its id t1.
        Project.click(Project.row(list, 0));
        Intent open = Project.started(teams);
        assertEquals("t1", open.getStringExtra("id"));

        ConstructionDetailActivity team = Project.open(ConstructionDetailActivity.class, open);
        // Waits for the title to show the first team's name, then checks that the detail request
        // used the same id the list passed on.
        StandIn.idleUntil(() -> "钢筋施工队".equals(Project.text(team, R.id.tv_title_constructionDetail)));
        assertEquals("t1", Project.fields("team/teamInfo/detail").get("id"));
    }
}
