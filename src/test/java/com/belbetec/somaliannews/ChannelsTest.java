/*
 * Robolectric tests that start the app as a launcher does through Start.launch and check the
 * Channels screen: its 64 site rows, the offline toast, the intent a tapped row sends and what
 * NewsLoader loads from it, and the rate and share menu intents. Each test launches a fresh
 * activity, and getNextStartedActivity on its shadow hands back the next intent it started and
 * removes it from the queue.
 */
package com.belbetec.somaliannews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChannelsTest {

    /**
     * The rate intent's data must equal this exactly, while the share text only has to contain it.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.belbetec.somaliannews";

    @Test
    public void launchListsTheSitesWithTheirLogos() throws Exception {
        Activity channels = Start.launch();
        // The manifest's launcher has to resolve to Channels, since the ids and menu items below
        // belong to its layout and menu.
        assertTrue(channels instanceof Channels);
        ListView list = channels.findViewById(R.id.list);
        assertEquals(64, list.getAdapter().getCount());
        // No toast is expected under Robolectric's default network state, so a toast here would
        // mean Channels judged the device offline.
        assertNull(ShadowToast.getLatestToast());
        assertRow(list, 0, "Xayaati", R.drawable.xayaati, "famous");
        // Rows 0 and 63 are the two ends of the 64 rows, and the last one must show an empty
        // description.
        assertRow(list, 63, "New Somali", R.drawable.newsomali, "");
    }

    private static void assertRow(ListView list, int position, String name, int logo, String description) {
        // A null reused row makes the adapter inflate a fresh list_row on every call.
        View row = list.getAdapter().getView(position, null, list);
        assertEquals(name, ((TextView) row.findViewById(R.id.name)).getText().toString());
        assertEquals(description, ((TextView) row.findViewById(R.id.description)).getText().toString());
        // The drawable's shadow records the resource id it was created from, which is how the logo
        // is compared.
        assertEquals(logo, shadowOf(((ImageView) row.findViewById(R.id.logo)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void offlineWarnsInBlueAndStillListsTheSites() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo notConnected = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED);
        // null means no active network at all, and notConnected is a Wi-Fi network that exists but
        // is down; both must bring the warning.
        for (NetworkInfo network : new NetworkInfo[] {null, notConnected}) {
            // Clears the toast from the previous pass, so the checks below see only this launch's
            // toast.
            ShadowToast.reset();
            shadowOf(connectivity).setActiveNetworkInfo(network);
            Activity channels = Start.launch();
            Toast toast = ShadowToast.getLatestToast();
            assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
            assertEquals(Toast.LENGTH_LONG, toast.getDuration());
            // getView is only non-null because ShadowTextToast gives text toasts a view, and
            // Channels has to have painted that view's background blue.
            assertEquals(Color.BLUE, ((ColorDrawable) toast.getView().getBackground()).getColor());
            assertEquals(64, ((ListView) channels.findViewById(R.id.list)).getAdapter().getCount());
        }
    }

    @Test
    public void tappedRowOpensItsSiteInNewsLoader() throws Exception {
        Activity channels = Start.launch();
        ListView list = channels.findViewById(R.id.list);
        // Pairs of row position and expected URL, where position 37 checks a row from the middle
        // of the list.
        String[][] rows = {{"0", "http://xayaati.com/"}, {"37", "http://hiiraan.com/"}};
        for (String[] row : rows) {
            // Calls the list's item click listener the way a tap on that row would.
            shadowOf(list).performItemClick(Integer.parseInt(row[0]));
            Intent intent = shadowOf(channels).getNextStartedActivity();
            assertEquals(NewsLoader.class.getName(), intent.getComponent().getClassName());
            assertEquals(row[1], intent.getStringExtra("URL"));
            // Starting NewsLoader with the very intent Channels sent shows that the extra name and
            // value match on both sides.
            NewsLoader loader = Robolectric.buildActivity(NewsLoader.class, intent).setup().get();
            // The WebView shadow remembers the argument of the last loadUrl call.
            assertEquals(row[1], shadowOf((WebView) loader.findViewById(R.id.webView)).getLastLoadedUrl());
        }
    }

    /** Chooses a menu item the way the action bar does: from the menu that Channels inflates. */
    private static Intent choose(int item) throws Exception {
        Activity channels = Start.launch();
        Menu menu = new RoboMenu(channels);
        // The menu has to be inflated first, or findItem below returns null.
        channels.onCreateOptionsMenu(menu);
        channels.onOptionsItemSelected(menu.findItem(item));
        return shadowOf(channels).getNextStartedActivity();
    }

    @Test
    public void rateOpensTheStoreListing() throws Exception {
        Intent intent = choose(R.id.menu_item_rate);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(STORE, intent.getDataString());
    }

    @Test
    public void shareOffersTheStoreAddressAsText() throws Exception {
        Intent chooser = choose(R.id.menu_item_share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share On:", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        // The chooser wraps the actual send intent under EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // The text only has to contain the store address, so words around it don't break the test.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(STORE));
    }
}
