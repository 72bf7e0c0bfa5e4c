/*
 * Tests psychological counselling from both sides against the TestServer rule: an asker with the
 * default login, and a doctor account. Helpers open the counselling page and its doctor list, and
 * find each tab of the consultations screen by the fragment tag of its pager position. They wait
 * until that tab holds the expected number of rows, so the count doubles as an assertion.
 */
package com.ralraren.zhqz.module.gonghui.xlzx;

import android.view.View;
import android.widget.EditText;

import com.ralraren.zhqz.R;
import com.ralraren.zhqz.module.gonghui.GHFragmentSteps;
import com.ralraren.zhqz.module.gonghui.xlzx.mine.XlzxMineActivity;
import com.ralraren.zhqz.module.gonghui.xlzx.mine.XlzxMineDetailActivity;
import com.ralraren.zhqz.module.gonghui.xlzx.mine.XlzxMineFragment;
import com.ralraren.zhqz.module.home.HomeBehindLeftActivity;
import com.ralraren.zhqz.testing.Steps;
import com.ralraren.zhqz.testing.TestServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class CounsellingTest {
    @Rule
    public final TestServer server = new TestServer();

    /** Union home, category "心理咨询". */
    private XlzxMainActivity openCounselling() {
        HomeBehindLeftActivity home = Steps.openHome();
        // Position 4 of the union home grid opens counselling.
        GHFragmentSteps.tapCategory(GHFragmentSteps.openUnion(home), 4);
        return Steps.next(home, XlzxMainActivity.class);
    }

    /** The tab's fragment of my consultations, loaded with count rows. */
    private static XlzxMineFragment tab(XlzxMineActivity mine, int index, final int count) {
        final XlzxMineFragment tab = (XlzxMineFragment) mine.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pagers_page + ":" + index);
        TestServer.waitFor(() -> tab.items != null && tab.items.size() == count);
        return tab;
    }

    private static void open(XlzxMineFragment tab, int index) {
        Steps.tapRow(Steps.list(tab.getView(), R.id.list), index);
    }

    /** The counselling page's doctors, loaded. */
    private static XlzxDoctorListActivity openDoctors(XlzxMainActivity main) {
        main.findViewById(R.id.doctorlist_btn).performClick();
        final XlzxDoctorListActivity doctors = Steps.next(main, XlzxDoctorListActivity.class);
        TestServer.waitFor(() -> doctors.items != null && doctors.items.size() == 2);
        return doctors;
    }

    /** The asker: the doctors, a question to one, the two tabs of my consultations, rating an answer. */
    @Test
    public void askerAsksADoctorAndRatesAnAnswer() {
        server.login();
        XlzxMainActivity main = openCounselling();
        XlzxDoctorListActivity doctors = openDoctors(main);
        // The first doctor's data: 2 questions solved and a satisfaction of 100.
        assertEquals(2, doctors.items.get(0).solved);
        assertEquals(100, doctors.items.get(0).doctor_satisfy);
        Steps.tapRow(doctors.refreshView.getRefreshableView(), 0);
        XlzxSubmitActivity ask = Steps.next(doctors, XlzxSubmitActivity.class);
        ask.findViewById(R.id.submit_btn).performClick();
        // An empty question is refused with a toast; once text is entered, the submit closes the
        // ask screen.
        Steps.waitForToast("请输入要咨询的内容!");
        ((EditText) ask.findViewById(R.id.question_input)).setText("加班多，心情烦躁");
        ask.findViewById(R.id.submit_btn).performClick();
        TestServer.waitFor(ask::isFinishing);

        main.findViewById(R.id.mine_btn).performClick();
        XlzxMineActivity mine = Steps.next(main, XlzxMineActivity.class);
        // The new question heads the first tab's three rows; the second tab holds two answered
        // ones.
        assertEquals("加班多，心情烦躁", tab(mine, 0, 3).items.get(0).question);
        XlzxMineFragment answered = tab(mine, 1, 2);
        open(answered, 0);
        XlzxMineDetailActivity detail = Steps.next(mine, XlzxMineDetailActivity.class);
        // The rating panel shows for the asker on an answered question; after rating, the result
        // reloads the tab and the row's status becomes "2".
        assertEquals(View.VISIBLE, detail.findViewById(R.id.answer_good_layout).getVisibility());
        detail.findViewById(R.id.good_button).performClick();
        Steps.returnResult(detail, mine);
        TestServer.waitFor(() -> "2".equals(answered.items.get(0).status));
    }

    /** The doctor: no questions of his own to ask; answers an open question, an empty answer refused. */
    @Test
    public void doctorAnswersAQuestion() {
        // Logs in with a doctor account instead of the default one.
        server.login("13800000002", "qz2024");
        XlzxMainActivity main = openCounselling();
        XlzxDoctorListActivity doctors = openDoctors(main);
        Steps.tapRow(doctors.refreshView.getRefreshableView(), 0);
        // Tapping a doctor only shows a toast, since a doctor account cannot ask questions.
        Steps.waitForToast("医生账号没有提问的权限");

        main.findViewById(R.id.mine_btn).performClick();
        XlzxMineActivity mine = Steps.next(main, XlzxMineActivity.class);
        final XlzxMineFragment open = tab(mine, 0, 1);
        open(open, 0);
        XlzxMineDetailActivity detail = Steps.next(mine, XlzxMineDetailActivity.class);
        // The doctor sees the answer input; an empty answer is refused.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.answer_input).getVisibility());
        detail.findViewById(R.id.submit_button).performClick();
        Steps.waitForToast("请输入要回复的内容");
        ((EditText) detail.findViewById(R.id.answer_input)).setText("先把新岗位的任务拆小，一步一步来。");
        detail.findViewById(R.id.submit_button).performClick();
        Steps.returnResult(detail, mine);
        // Once answered, the question leaves the open tab, and the answered tab grows to three.
        TestServer.waitFor(() -> open.items.isEmpty());
        assertEquals(3, tab(mine, 1, 3).items.size());
    }
}
