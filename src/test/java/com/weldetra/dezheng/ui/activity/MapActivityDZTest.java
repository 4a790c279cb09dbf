/*
 * Checks that the home screen's map icon opens the map at the exam venue. The test reuses
 * MainShenFenRenZhengActivityTest's student, progress and phone, logs in and verifies the pair
 * through CheckStudentApi. It then builds home, finds its HomeFragment, waits for the exam info,
 * taps the map icon and builds the map from the intent that home started. The venue's name,
 * address and coordinates must match VENUE.
 */
package com.weldetra.dezheng.ui.activity;

import static com.weldetra.dezheng.JobTests.await;
import static com.weldetra.dezheng.JobTests.logIn;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.hjq.http.EasyHttp;
import com.hjq.http.lifecycle.ApplicationLifecycle;
import com.hjq.http.listener.OnHttpListener;
import com.weldetra.dezheng.JobTests;
import com.weldetra.dezheng.R;
import com.weldetra.dezheng.http.api.CheckStudentApi;
import com.weldetra.dezheng.http.model.HttpData;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.home.HomeFragment;

/** The home card's map icon opens the map at the venue of the stand-in's exam progress. */
@RunWith(RobolectricTestRunner.class)
public class MapActivityDZTest {
    @Rule
    public final JobTests.Server server = new JobTests.Server();

    @Test
    public void homeMapIconShowsTheExamVenue() {
        server.enrolStudent(MainShenFenRenZhengActivityTest.NAME, MainShenFenRenZhengActivityTest.ID_CARD, "Test School", "C1", "1");
        server.addExamProgress(MainShenFenRenZhengActivityTest.ID_CARD, MainShenFenRenZhengActivityTest.VENUE);
        logIn(server, MainShenFenRenZhengActivityTest.PHONE);
        // An array, so the listener can set the flag from inside the anonymous class.
        boolean[] checked = {false};
        EasyHttp.post(new ApplicationLifecycle()).api(new CheckStudentApi().setRealName(MainShenFenRenZhengActivityTest.NAME)
                .setIdentityCard(MainShenFenRenZhengActivityTest.ID_CARD)).request(new OnHttpListener<HttpData<CheckStudentApi.Bean>>() {
                    @Override public void onSucceed(HttpData<CheckStudentApi.Bean> result) { checked[0] = true; }
                    // Failing here ends the test with the request's error instead of leaving await
                    // polling.
                    @Override public void onFail(Exception e) { throw new AssertionError(e); }
                });
        await(() -> checked[0]);

        HomeActivityDZ home = Robolectric.buildActivity(HomeActivityDZ.class).setup().get();
        HomeFragment card = null;
        // Keeps the last HomeFragment found; card stays null if there is none.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            card = f instanceof HomeFragment ? (HomeFragment) f : card;
        }
        // Copied into a final local so the lambda below can read it.
        HomeFragment fragment = card;
        await(() -> fragment.currentExamInfo != null);
        fragment.getView().findViewById(R.id.iv_map).performClick();
        Intent intent;
        // Home may start other activities first, so started intents are skipped until the map's.
        do {
            intent = shadowOf(home).getNextStartedActivity();
        } while (!MapActivityDZ.class.getName().equals(intent.getComponent().getClassName()));

        // Built from that same intent, so the map gets whatever home passed to it.
        MapActivityDZ map = Robolectric.buildActivity(MapActivityDZ.class, intent).setup().get();
        assertEquals("North Exam Hall", ((TextView) map.findViewById(R.id.tv_school_name)).getText().toString());
        assertEquals("1 Test Road", ((TextView) map.findViewById(R.id.tv_address)).getText().toString());
        // The camera is centred on VENUE's coordinates, 39.5 and 116.7, within 1e-4.
        assertEquals(39.5, map.mapView.getMap().getCameraPosition().target.latitude, 1e-4);
        assertEquals(116.7, map.mapView.getMap().getCameraPosition().target.longitude, 1e-4);
    }
}
