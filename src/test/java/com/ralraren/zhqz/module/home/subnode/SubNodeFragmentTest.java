/*
 * Opens the 便民服务 category and checks that each cell of its grid starts the matching service
 * screen.
 */
package com.ralraren.zhqz.module.home.subnode;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.ralraren.zhqz.R;
import com.ralraren.zhqz.module.home.HomeBehindLeftActivity;
import com.ralraren.zhqz.module.home.subnode.express.ExpressSearchActivity;
import com.ralraren.zhqz.module.home.subnode.film.FilmCinemaActivity;
import com.ralraren.zhqz.module.home.subnode.illegal.IllegalSercherActivity;
import com.ralraren.zhqz.module.home.subnode.tourism.TourismActivity;
import com.ralraren.zhqz.testing.Steps;
import com.ralraren.zhqz.testing.TestServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class SubNodeFragmentTest {
    @Rule
    public final TestServer server = new TestServer();

    /** 便民服务: the category's children as a grid, each opening its service. */
    @Test
    public void serviceGridOpensEachService() {
        HomeBehindLeftActivity home = Steps.openHome();
        SubNodeFragment services = Steps.openCategory(home, "便民服务", SubNodeFragment.class);
        assertEquals("更多\"便民服务\"还将不断增加", ((TextView) services.getView().findViewById(R.id.tv_more_subnode)).getText().toString());
        GridView grid = (GridView) services.getView().findViewById(R.id.gridView);
        // The expected screens are listed in the grid's order. The grid count must equal this
        // list's length.
        Class<?>[] opens = {ExpressSearchActivity.class, IllegalSercherActivity.class, TourismActivity.class, FilmCinemaActivity.class};
        assertEquals(opens.length, grid.getAdapter().getCount());
        for (int i = 0; i < opens.length; i++) {
            // A cell view is built from the adapter for each position. The click uses the position
            // as the id as well, and each start is checked before the next click.
            View cell = grid.getAdapter().getView(i, null, grid);
            grid.performItemClick(cell, i, i);
            Steps.assertStarted(home, opens[i]);
        }
    }
}
