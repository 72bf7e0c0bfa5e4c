package com.ralraren.zhqz.module.gonghui.xlzx;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ralraren.zhqz.R;
import com.ralraren.zhqz.module.gonghui.GHFragmentSteps;
import com.ralraren.zhqz.module.gonghui.xlzx.mine.XlzxMineActivity;
import com.ralraren.zhqz.module.gonghui.xlzx.mine.XlzxMineDetailActivity;
import com.ralraren.zhqz.module.gonghui.xlzx.mine.XlzxMineFragment;
import com.ralraren.zhqz.module.home.HomeBehindLeftActivity;
import com.ralraren.zhqz.module.home.forum.CommunitySteps;
import com.ralraren.zhqz.module.home.info.MediaSteps;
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
        HomeBehindLeftActivity home = MediaSteps.openHome();
        GHFragmentSteps.tapCategory(GHFragmentSteps.openUnion(home), 4);
        return MediaSteps.next(home, XlzxMainActivity.class);
    }

    /** The tab's fragment of my consultations, loaded with count rows. */
    private static XlzxMineFragment tab(XlzxMineActivity mine, int index, final int count) {
        final XlzxMineFragment tab = (XlzxMineFragment) mine.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pagers_page + ":" + index);
        TestServer.waitFor(() -> tab.items != null && tab.items.size() == count);
        return tab;
    }

    private static void open(XlzxMineFragment tab, int index) {
        ListView list = ((PullToRefreshListView) tab.getView().findViewById(R.id.list)).getRefreshableView();
        MediaSteps.clickRow(list, list.getHeaderViewsCount() + index);
    }

    /** The asker: the doctors, a question to one, the two tabs of my consultations, rating an answer. */
    @Test
    public void askerAsksADoctorAndRatesAnAnswer() {
        CommunitySteps.login(server, "13800000001", "123456");
        XlzxMainActivity main = openCounselling();
        main.findViewById(R.id.doctorlist_btn).performClick();
        final XlzxDoctorListActivity doctors = MediaSteps.next(main, XlzxDoctorListActivity.class);
        TestServer.waitFor(() -> doctors.items != null && doctors.items.size() == 2);
        assertEquals(2, doctors.items.get(0).solved);
        assertEquals(100, doctors.items.get(0).doctor_satisfy);
        MediaSteps.clickRow(doctors.refreshView.getRefreshableView(), doctors.refreshView.getRefreshableView().getHeaderViewsCount());
        XlzxSubmitActivity ask = MediaSteps.next(doctors, XlzxSubmitActivity.class);
        ask.findViewById(R.id.submit_btn).performClick();
        CommunitySteps.waitForToast("请输入要咨询的内容!");
        ((EditText) ask.findViewById(R.id.question_input)).setText("加班多，心情烦躁");
        ask.findViewById(R.id.submit_btn).performClick();
        TestServer.waitFor(ask::isFinishing);

        main.findViewById(R.id.mine_btn).performClick();
        XlzxMineActivity mine = MediaSteps.next(main, XlzxMineActivity.class);
        assertEquals("加班多，心情烦躁", tab(mine, 0, 3).items.get(0).question);
        XlzxMineFragment answered = tab(mine, 1, 2);
        open(answered, 0);
        XlzxMineDetailActivity detail = MediaSteps.next(mine, XlzxMineDetailActivity.class);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.answer_good_layout).getVisibility());
        detail.findViewById(R.id.good_button).performClick();
        CommunitySteps.returnResult(detail, mine);
        TestServer.waitFor(() -> "2".equals(answered.items.get(0).status));
    }

    /** The doctor: no questions of his own to ask; answers an open question, an empty answer refused. */
    @Test
    public void doctorAnswersAQuestion() {
        CommunitySteps.login(server, "13800000002", "qz2024");
        XlzxMainActivity main = openCounselling();
        main.findViewById(R.id.doctorlist_btn).performClick();
        final XlzxDoctorListActivity doctors = MediaSteps.next(main, XlzxDoctorListActivity.class);
        TestServer.waitFor(() -> doctors.items != null && doctors.items.size() == 2);
        MediaSteps.clickRow(doctors.refreshView.getRefreshableView(), doctors.refreshView.getRefreshableView().getHeaderViewsCount());
        CommunitySteps.waitForToast("医生账号没有提问的权限");

        main.findViewById(R.id.mine_btn).performClick();
        XlzxMineActivity mine = MediaSteps.next(main, XlzxMineActivity.class);
        final XlzxMineFragment open = tab(mine, 0, 1);
        open(open, 0);
        XlzxMineDetailActivity detail = MediaSteps.next(mine, XlzxMineDetailActivity.class);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.answer_input).getVisibility());
        detail.findViewById(R.id.submit_button).performClick();
        CommunitySteps.waitForToast("请输入要回复的内容");
        ((EditText) detail.findViewById(R.id.answer_input)).setText("先把新岗位的任务拆小，一步一步来。");
        detail.findViewById(R.id.submit_button).performClick();
        CommunitySteps.returnResult(detail, mine);
        TestServer.waitFor(() -> open.items.isEmpty());
        assertEquals(3, tab(mine, 1, 3).items.size());
    }
}
