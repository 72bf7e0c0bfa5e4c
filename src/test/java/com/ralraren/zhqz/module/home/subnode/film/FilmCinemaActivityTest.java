/*
 * Checks the 影讯 cinema screen, whose data comes through the Juhe SDK. It checks the cinema name,
 * the three posters and the first film's show times. It then moves to the second poster, dials the
 * cinema and opens the selected film's details.
 */
package com.ralraren.zhqz.module.home.subnode.film;

import android.content.Intent;
import android.widget.TextView;

import com.ralraren.zhqz.R;
import com.ralraren.zhqz.testing.Steps;
import com.ralraren.zhqz.testing.TestServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FilmCinemaActivityTest {
    @Rule
    public final TestServer server = new TestServer();

    /** 影讯 through the Juhe SDK: the posters, the chosen film's show times, a call to the cinema, the film's details. */
    @Test
    public void cinemaShowsFilmsTimesCallsAndDetails() {
        final FilmCinemaActivity cinema = Steps.openService("影讯", FilmCinemaActivity.class);
        // The title is filled once the cinema data arrives. Waiting for non-empty text means the
        // poster list and show times are loaded.
        TestServer.waitFor(() -> cinema.titleText != null && cinema.titleText.getText().length() > 0);
        assertEquals("青州市民影城", cinema.nameText.getText().toString());
        assertEquals(3, cinema.posterGallery.getAdapter().getCount());
        assertEquals("山海之约", cinema.titleText.getText().toString());
        assertEquals(3, cinema.showTimeAdapter.getCount());

        // Selecting poster 1 switches the title to that film and reloads its show times, from 3
        // entries down to 2.
        cinema.posterGallery.setSelection(1);
        TestServer.waitFor(() -> "古城往事".contentEquals(cinema.titleText.getText()));
        assertEquals(2, cinema.showTimeAdapter.getCount());

        cinema.phoneLayout.performClick();
        // The phone row starts a dial intent, not a call, with the number as a tel: URI.
        Intent dial = shadowOf(cinema).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0536-3286000", dial.getDataString());

        cinema.detailButton.performClick();
        final FilmDetailActivity film = Steps.next(cinema, FilmDetailActivity.class);
        // The rating field is checked for null before its text is read, since the detail loads
        // asynchronously.
        TestServer.waitFor(() -> film.ratingText != null);
        assertEquals("7.6", film.ratingText.getText().toString());
        assertEquals("(评分人数 980)", film.ratingCountText.getText().toString());
        assertEquals("刘川", ((TextView) film.findViewById(R.id.directorsText)).getText().toString());
    }
}
