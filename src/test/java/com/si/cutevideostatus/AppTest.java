/*
 * Robolectric tests of the whole app against a MockWebServer. setUp points ApiClient at that
 * server and empties the static video array, so each test starts with no list and no requests. The
 * helpers open the list screen and idle the main looper until its progress dialog closes;
 * savedList first fills the cache so the list loads without a request. The tests cover launch, the
 * first fetch with its auth and saving, a cached reopen, no connection, server faults, the back
 * arrow, the banner, a row tap and playback.
 */
package com.si.cutevideostatus;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.si.cutevideostatus.Rest.ApiClient;
import com.si.cutevideostatus.custom.SharedPref;

import java.text.SimpleDateFormat;
import java.util.*;

import okhttp3.mockwebserver.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    MockWebServer server = new MockWebServer();
    Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server.start();
        // getClient builds a new Retrofit from BASE_URL on every call, so this assignment
        // redirects all later requests to the mock server.
        ApiClient.BASE_URL = server.url("/").toString();
        // arrayVideo is static and outlives activities, so it is reset here to keep one test's
        // list out of the next.
        VideoListActivity.arrayVideo = new ArrayList<>();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    // Idles the main looper while the progress dialog shows.
    static void waitForAnswer() throws InterruptedException {
        // Up to 200 rounds of 50 ms, about 10 s, for the network thread to post its answer; each
        // idle runs what was posted. The loop stops once the latest dialog is no longer a showing
        // progress dialog.
        for (int i = 0; i < 200 && ShadowDialog.getLatestDialog() instanceof ProgressDialog && ShadowDialog.getLatestDialog().isShowing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    VideoListActivity list() throws InterruptedException {
        VideoListActivity activity = Robolectric.buildActivity(VideoListActivity.class).setup().get();
        waitForAnswer();
        return activity;
    }

    VideoListActivity savedList() throws InterruptedException {
        // Two cached entries that hold only url, so the list shows two rows from the cache.
        SharedPref.setString(app, "ARRAY", "[{\"url\":\"v1\"},{\"url\":\"v2\"}]");
        return list();
    }

    String saved() {
        return SharedPref.getString(app, "ARRAY", null);
    }

    @Test
    public void launcherLeadsToList() throws Exception {
        // Starts whatever activity the launcher intent names, then checks that its button starts
        // the list.
        Activity main = Launch.show(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        main.findViewById(R.id.btnVideos).performClick();
        assertEquals(VideoListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void firstOpenFetchesShowsAndSaves() throws Exception {
        // With a non-English default locale, the header check below still expects a date formatted
        // with Locale.US.
        Locale.setDefault(new Locale("ar"));
        // Rotated while the request waits: two answers, one copy.
        VideoListActivity activity = Robolectric.buildActivity(VideoListActivity.class).setup().recreate().get();
        for (int i = 0; i < 2; i++) server.enqueue(new MockResponse().setBody("{\"Record\":[{\"videoname\":\"Kitten\",\"videourl\":\"v1\",\"imageurl\":\"i1\"}]}"));
        // A fixed one-second sleep lets both responses arrive before the looper runs their
        // callbacks.
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        TextView name = activity.binding.rvVideoList.getChildAt(0).findViewById(R.id.tvName);
        assertEquals("Kitten", name.getText());
        // The category label is fixed text in the row, not a value from the server record.
        assertEquals("Cute Video Status", ((TextView) ((View) name.getParent()).findViewById(R.id.tv_cat)).getText());
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        // The progress dialog must have been dismissed, not merely created.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        RecordedRequest request = server.takeRequest();
        String date = new SimpleDateFormat("ddMMyyyy", Locale.US).format(new Date());
        // Basic auth over user:password, where the user and the password each embed today's
        // ddMMyyyy date.
        assertEquals("Basic " + Base64.getEncoder().encodeToString(("videostatus" + date + "b:secret" + date + "b").getBytes()), request.getHeader("Authorization"));
        assertEquals("/videos?api_key=YOUR_API_KEY&api_user=YOUR_API_USER&app_id=YOUR_APP_ID&category=cute", request.getPath());
        // The saved JSON follows model's fields, and the click flag is stored as false.
        assertEquals("[{\"title\":\"Kitten\",\"url\":\"v1\",\"image\":\"i1\",\"iscurrentclick\":false}]", saved());
    }

    @Test
    public void laterOpenShowsSavedWithoutRequest() throws Exception {
        assertEquals(2, savedList().binding.rvVideoList.getChildCount());
        // A cache hit must not contact the server at all.
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void noConnectionAlertsWithoutRequest() throws Exception {
        // Clearing the active network makes hasActiveInternetConnection return false.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        list();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void serverFaultsShowAndSaveNothing() throws Exception {
        // A 500 answer must leave an empty list, close the dialog and show no toast.
        server.enqueue(new MockResponse().setResponseCode(500));
        assertEquals(0, list().binding.rvVideoList.getChildCount());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(ShadowToast.getLatestToast());
        // A record without imageurl must produce a toast that names the missing key.
        server.enqueue(new MockResponse().setBody("{\"Record\":[{\"videoname\":\"Kitten\",\"videourl\":\"v1\"}]}"));
        list();
        assertTrue(ShadowToast.getTextOfLatestToast().contains("imageurl"));
        // With the server down the call fails outright; even so, the dialog closes and nothing is
        // cached in any of the three cases.
        server.shutdown();
        list();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(saved());
    }

    @Test
    public void backArrowLeaves() throws Exception {
        VideoListActivity activity = savedList();
        activity.binding.ivBack.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bannerLoadsItsRequest() throws Exception {
        // The stub AdView only records its request, so non-null means the screen called loadAd.
        assertNotNull(savedList().binding.adView.request);
    }

    @Test
    public void tappingRowOpensPlayerAtIt() throws Exception {
        VideoListActivity activity = savedList();
        activity.binding.rvVideoList.getChildAt(1).performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), play.getComponent().getClassName());
        // The row at index 1 must pass position 1 to the player.
        assertEquals(1, play.getIntExtra("position", -1));
    }

    @Test
    public void playerPlaysChosenUrl() throws Exception {
        savedList();
        // The player reads arrayVideo as filled by savedList, so position 1 resolves to v2.
        ShadowVideoView video = shadowOf(Robolectric.buildActivity(VideoPlayActivity.class, new Intent().putExtra("position", 1)).setup().get().binding.videoView);
        assertEquals("v2", video.getVideoURIString());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
    }
}
