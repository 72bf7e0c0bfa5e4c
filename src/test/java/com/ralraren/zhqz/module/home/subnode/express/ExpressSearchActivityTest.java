package com.ralraren.zhqz.module.home.subnode.express;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ralraren.zhqz.R;
import com.ralraren.zhqz.module.home.info.MediaSteps;
import com.ralraren.zhqz.testing.TestServer;
import com.zxing.activity.CaptureActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ExpressSearchActivityTest {
    @Rule
    public final TestServer server = new TestServer();

    /** Hands the result of the screen the search started back to it. */
    private static void returnResult(ExpressSearchActivity search, Activity child) {
        Intent request = shadowOf(search).getNextStartedActivity();
        shadowOf(search).receiveResult(request, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    /** 快递查询: the company picked from the bundled list, the number scanned, the timeline, the history. */
    @Test
    public void parcelIsTrackedWithPickedCompanyAndScannedNumber() {
        MediaSteps.login(server);
        final ExpressSearchActivity search = MediaSteps.openService("快递查询", ExpressSearchActivity.class);
        TestServer.waitFor(() -> search.historyList.getVisibility() == View.VISIBLE);
        assertEquals("shunfeng", search.selectedCategory.com);

        search.findViewById(R.id.express_search_category_choice).performClick();
        ExpressCategoryListActivity companies = Robolectric.buildActivity(ExpressCategoryListActivity.class).setup().get();
        MediaSteps.clickRow((ListView) companies.findViewById(R.id.express_category_list), 1);
        returnResult(search, companies);
        assertEquals("ems", search.selectedCategory.com);

        search.findViewById(R.id.express_search_code_clickview).performClick();
        CaptureActivity scanner = Robolectric.buildActivity(CaptureActivity.class).setup().get();
        ((EditText) scanner.findViewById(R.id.stubs_capture_code)).setText("EA000000000CN");
        scanner.findViewById(R.id.stubs_capture_ok).performClick();
        returnResult(search, scanner);
        assertEquals("EA000000000CN", search.numberEdit.getText().toString());
        search.findViewById(R.id.sub_express_search).performClick();
        TestServer.waitFor(() -> "暂无该单号的物流信息，请核对快递公司和单号".equals(ShadowToast.getTextOfLatestToast()));

        search.numberEdit.setText(" EA123456789CN ");
        search.findViewById(R.id.sub_express_search).performClick();
        ExpressResultActivity result = MediaSteps.next(search, ExpressResultActivity.class);
        assertEquals("物流公司：EMS", ((TextView) result.findViewById(R.id.sub_express_result_company)).getText().toString());
        assertEquals("运单号码：EA123456789CN", ((TextView) result.findViewById(R.id.sub_express_result_number)).getText().toString());
        assertEquals(2, result.resultList.getAdapter().getCount());

        MediaSteps.clickRow(search.historyList, 0);
        MediaSteps.next(search, ExpressResultActivity.class);
    }
}
