/*
 * Checks the picture-set article screen reached from the 资讯 list at row 7. It checks the counter
 * and caption for each page, shows and hides the bars with a tap, and saves the current picture to
 * app storage.
 */
package com.ralraren.zhqz.module.home.info;

import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import com.ralraren.zhqz.R;
import com.ralraren.zhqz.media.PhotoHelper;
import com.ralraren.zhqz.testing.TestServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class InfoImageActivityTest {
    @Rule
    public final TestServer server = new TestServer();

    /** A picture set from the 资讯 list: swipe with counter and caption, bars on a tap, save the picture. */
    @Test
    public void pictureSetSwipesTogglesBarsAndSaves() {
        // External storage is reported as mounted so that the save at the end can write its file.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        InfoImageActivity pictures = MediaSteps.openArticle(7, InfoImageActivity.class);
        TestServer.waitFor(() -> pictures.imageViews != null);
        assertEquals("图集：偶园街灯会", ((TextView) pictures.findViewById(R.id.info_image_title)).getText().toString());
        // The counter is the page index plus one over the picture count. Page 0 of 2 reads 1/2,
        // and after setCurrentItem(1) it reads 2/2.
        assertEquals("1/2", pictures.counterView.getText().toString());
        assertEquals("灯会开幕当晚。", pictures.descView.getText().toString());

        ((android.support.v4.view.ViewPager) pictures.findViewById(R.id.info_vp)).setCurrentItem(1);
        assertEquals("2/2", pictures.counterView.getText().toString());
        assertEquals("游客赏灯。", pictures.descView.getText().toString());

        // Taps on a picture toggle the bars. The first tap hides the top bar and the second tap
        // shows the bars again.
        pictures.imageViews.get(1).performClick();
        assertEquals(View.GONE, pictures.topBar.getVisibility());
        pictures.imageViews.get(1).performClick();
        assertEquals(View.VISIBLE, pictures.bottomBar.getVisibility());

        // The save reads the picture's loaded drawable. The test waits until the image is a
        // decoded bitmap before pressing save.
        TestServer.waitFor(() -> pictures.imageViews.get(1).getDrawable() instanceof BitmapDrawable);
        pictures.findViewById(R.id.info_save).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("图片已成功保存到"));
        // The saved file is named after the picture, here gallery_3.png, under the app's storage
        // folder.
        assertTrue(PhotoHelper.getAppFile("gallery_3.png").isFile());
    }
}
