/*
 * Tracks a parcel on the 快递查询 screen. The test logs in so the query history is shown, then
 * re-queries from the history. It picks a company from the company list and fills the number
 * through the scanner screen. It then queries an unknown number and a known one, and checks the
 * result timeline. Results from the company list and the scanner come back to the search screen
 * through Steps.returnResult.
 */
package com.ralraren.zhqz.module.home.subnode.express;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ralraren.zhqz.R;
import com.ralraren.zhqz.testing.Steps;
import com.ralraren.zhqz.testing.TestServer;
import com.zxing.activity.CaptureActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ExpressSearchActivityTest {
    @Rule
    public final TestServer server = new TestServer();

    /** 快递查询: the company picked from the bundled list, the number scanned, the timeline, a re-query from the history. */
    @Test
    public void parcelIsTrackedWithPickedCompanyAndScannedNumber() {
        server.login();
        final ExpressSearchActivity search = Steps.openService("快递查询", ExpressSearchActivity.class);
        // The history list becomes visible once the logged-in user's past queries arrive. shunfeng
        // is the company selected before any pick.
        TestServer.waitFor(() -> search.historyList.getVisibility() == View.VISIBLE);
        assertEquals("shunfeng", search.selectedCategory.com);
        // The first history entry is an EMS query, and tapping it opens its result directly.
        Steps.tapItem(search.historyList, 0);
        ExpressResultActivity again = Steps.next(search, ExpressResultActivity.class);
        assertEquals("物流公司：EMS", ((TextView) again.findViewById(R.id.sub_express_result_company)).getText().toString());

        search.findViewById(R.id.express_search_category_choice).performClick();
        ExpressCategoryListActivity companies = Steps.next(search, ExpressCategoryListActivity.class);
        // Row 1 of the company list is EMS. Its code ems becomes the selected company once the
        // result is returned.
        Steps.tapItem((ListView) companies.findViewById(R.id.express_category_list), 1);
        Steps.returnResult(companies, search);
        assertEquals("ems", search.selectedCategory.com);

        search.findViewById(R.id.express_search_code_clickview).performClick();
        CaptureActivity scanner = Steps.next(search, CaptureActivity.class);
        ((EditText) scanner.findViewById(R.id.stubs_capture_code)).setText("EA000000000CN");
        scanner.findViewById(R.id.stubs_capture_ok).performClick();
        Steps.returnResult(scanner, search);
        assertEquals("EA000000000CN", search.numberEdit.getText().toString());
        search.findViewById(R.id.sub_express_search).performClick();
        // The server has no tracking for this number, so the query ends in a toast and no result
        // screen opens.
        Steps.waitForToast("暂无该单号的物流信息，请核对快递公司和单号");

        // The spaces around the number are dropped before the query, as the result shows
        // EA123456789CN.
        search.numberEdit.setText(" EA123456789CN ");
        search.findViewById(R.id.sub_express_search).performClick();
        ExpressResultActivity result = Steps.next(search, ExpressResultActivity.class);
        assertEquals("物流公司：EMS", ((TextView) result.findViewById(R.id.sub_express_result_company)).getText().toString());
        assertEquals("运单号码：EA123456789CN", ((TextView) result.findViewById(R.id.sub_express_result_number)).getText().toString());
        assertEquals(2, result.resultList.getAdapter().getCount());
        // 1 March and 1 February are two days, so the second entry has its own date header.
        View second = result.resultList.getAdapter().getView(1, null, result.resultList);
        assertEquals(View.VISIBLE, second.findViewById(R.id.sub_express_result_item_time).getVisibility());
    }
}
