/*
 * Checks the 违章查询 screen. It sets the plate type from the chooser, runs the input checks before
 * any query, and covers the server's wrong-frame and no-record answers. It then queries a plate
 * with violations and re-queries from the history list.
 */
package com.ralraren.zhqz.module.home.subnode.illegal;

import android.view.View;
import android.widget.ListView;

import com.ralraren.zhqz.R;
import com.ralraren.zhqz.testing.Steps;
import com.ralraren.zhqz.testing.TestServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class IllegalSercherActivityTest {
    @Rule
    public final TestServer server = new TestServer();

    /**
     * Fills the plate and frame numbers and presses query. The toasts and screens that follow show
     * the outcome.
     */
    private static void query(IllegalSercherActivity search, String number, String frame) {
        search.plateNumberInput.setText(number);
        search.frameNumberInput.setText(frame);
        search.findViewById(R.id.button_query).performClick();
    }

    /** 违章查询: plate types, the checks before the query, the result list, no violations, a wrong frame number, the history. */
    @Test
    public void violationQueryChecksQueriesAndRequeriesFromHistory() {
        server.login();
        final IllegalSercherActivity search = Steps.openService("违章查询", IllegalSercherActivity.class);
        TestServer.waitFor(() -> search.historyList.getVisibility() == View.VISIBLE);
        // Before any choice the screen shows 大型汽车 and the 鲁G plate prefix. Choice 1 in the dialog
        // is 小型汽车.
        assertEquals("大型汽车", search.carNameView.getText().toString());
        assertEquals("鲁G", search.plateTypeView.getText().toString());
        search.findViewById(R.id.iiiegal_search_hplx_clickview).performClick();
        Steps.choose(1);
        assertEquals("小型汽车", search.carNameView.getText().toString());

        // A 4-digit plate number is rejected on the screen with the 5-digit message. A 5-digit
        // plate with an empty frame number is stopped by the frame check.
        query(search, "1234", "123456");
        assertEquals("请输入5位车牌号码", ShadowToast.getTextOfLatestToast());
        query(search, "12345", "");
        assertEquals("请输入大架号", ShadowToast.getTextOfLatestToast());

        // Frame number 000000 is answered as wrong by the server, and plate 54321 as having no
        // records. Neither answer opens the result screen.
        query(search, "12345", "000000");
        Steps.waitForToast("车架号不正确，请核对后重试");
        query(search, "54321", "654321");
        Steps.waitForToast("您目前为止没有违章记录");

        query(search, "12345", "123456");
        IllegalResultActivity result = Steps.next(search, IllegalResultActivity.class);
        ListView rows = (ListView) result.findViewById(R.id.listView_result);
        // The list holds two violations. The address is read from adapter position 2.
        assertEquals(2, Steps.rows(rows));
        assertEquals("违章地点：青州市海岱路", ((android.widget.TextView) rows.getAdapter().getView(2, null, rows)
                .findViewById(R.id.textview_area)).getText().toString());

        // The first history entry re-runs its query and opens the result screen again.
        Steps.tapItem(search.historyList, 0);
        Steps.next(search, IllegalResultActivity.class);
    }
}
