/*
 * Shows a scrollable list of news websites and opens the one the user taps. On creation the
 * activity warns with a toast when no network is connected, loads a banner ad, fills four parallel
 * arrays through initList, and hands the name, image and description arrays to CustomListAdapter.
 * A tap looks up the same position in the link array and starts NewsLoader with that address as an
 * extra, so list order and array order must stay aligned. The options menu offers a store-rating
 * link and a plain-text share sheet.
 */
package com.belbetec.somaliannews;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

/**
 * The site data lives in instance fields, not in the saved Bundle, so every new instance of this
 * activity refills it by calling initList from onCreate.
 */
public class Channels extends AppCompatActivity {

    public static GoogleAnalytics analytics;
    public static Tracker tracker;

    /**
     * These four arrays are parallel: index i in itemName, imgid, itemDesc and link all describe the same
     * site. All four are sized 64 to match the 64 entries initList fills, so adding a site means
     * growing every array and adding all four assignments.
     */
    public String[] itemName = new String[64];
    /**
     * Holds drawable resource ids as boxed Integers, which is the element type passed to
     * CustomListAdapter below; several entries point at the same drawable instead of having an
     * image of their own.
     */
    Integer[] imgid = new Integer[64];
    /**
     * Only index 0 gets a non-empty description; every other entry is an empty string, so the
     * adapter receives 63 blank descriptions.
     */
    String[] itemDesc = new String[64];
    /**
     * Addresses are stored exactly as written, including one with a trailing fragment and some
     * that point at a page path rather than a site root, and they reach NewsLoader unchanged.
     */
    String[] link = new String[64];

    /**
     * Fills all 64 slots by direct index, so it must run before the adapter is built; any slot it
     * skipped would still be null when the list reads it. Calling it again just rewrites the same
     * values. The index order here is the on-screen order, not an alphabetical one, so inserting a
     * site in the middle means shifting every later index in all four arrays.
     */
    public void initList() {
        itemName[0] = "Xayaati";
        link[0]="http://xayaati.com/";
        imgid[0] = R.drawable.xayaati;
        itemDesc[0] = "famous";

        itemName[1] = "All Gedo";
        link[1]="http://www.allgedo.com/";
        imgid[1] = R.drawable.allgedo;
        itemDesc[1] = "";

        itemName[2] = "All punt land";
        link[2]="http://www.allpuntland.com/";
        imgid[2] = R.drawable.allpuntland;
        itemDesc[2] = "";

        itemName[3] = "All Sanaag";
        link[3]="http://allsanaag.com/";
        imgid[3] = R.drawable.so;
        itemDesc[3] = "";

        itemName[4] = "Al Shahid";
        link[4]="http://somali.alshahid.net/";
        imgid[4] = R.drawable.alshahid;
        itemDesc[4] = "";

        itemName[5] = "Amin Arts";
        link[5]="http://aminarts.com/";
        imgid[5] = R.drawable.so;
        itemDesc[5] = "";

        itemName[6] = "All Idamaale News";
        link[6]="http://www.allidamaale.com/";
        imgid[6] = R.drawable.allidamaale;
        itemDesc[6] = "";

        itemName[7] = "Aduun";
        link[7]="http://www.aduun.com/";
        imgid[7] = R.drawable.so;
        itemDesc[7] = "";

        itemName[8] = "All banaadir";
        link[8]="http://allbanaadir.com/";
        imgid[8] = R.drawable.so;
        itemDesc[8] = "";

        itemName[9] = "All Galgaduud";
        link[9]="http://allgalgaduud.com/";
        imgid[9] = R.drawable.allgalgaduud;
        itemDesc[9] = "";

        itemName[10] = "Allbadweyn";
        link[10]="http://allbadweyn.net/#";
        imgid[10] = R.drawable.allbadweyn;
        itemDesc[10] = "";

        itemName[11] = "Baidoa News";
        link[11]="http://baidoanews.com/";
        imgid[11] = R.drawable.baidoanews;
        itemDesc[11] = "";

        itemName[12] = "Banadir News";
        link[12]="http://banadirnews.com/";
        imgid[12] = R.drawable.so;
        itemDesc[12] = "";

        itemName[13] = "Berbera News";
        link[13]="http://www.berberanews.com/";
        imgid[13] = R.drawable.berberanews;
        itemDesc[13] = "";

        itemName[14] = "Baydhabo";
        link[14]="http://baydhabo.com/";
        imgid[14] = R.drawable.so;
        itemDesc[14] = "";

        itemName[15] = "Biyokulule";
        link[15]="http://biyokulule.com/";
        imgid[15] = R.drawable.biyokulule;
        itemDesc[15] = "";

        itemName[16] = "Boocame Online";
        link[16]="http://www.boocameonline.com/";
        imgid[16] = R.drawable.boocameonline;
        itemDesc[16] = "";

        itemName[17] = "Axadle";
        link[17]="http://www.axadle.com/";
        imgid[17] = R.drawable.axadle;
        itemDesc[17] = "";

        itemName[18] = "Borama News";
        link[18]="http://boramanews.com/";
        imgid[18] = R.drawable.boramanews;
        itemDesc[18] = "";

        itemName[19] = "Burco Online";
        link[19]="http://burcoonline.com/";
        imgid[19] = R.drawable.burcoonline;
        itemDesc[19] = "";

        itemName[20] = "Cadceed";
        link[20]="http://www.cadceed.com/";
        imgid[20] = R.drawable.cadceed;
        itemDesc[20] = "";

        itemName[21] = "Calanka Media";
        link[21]="http://calankamedia.com/";
        imgid[21] = R.drawable.calankamedia;
        itemDesc[21] = "";

        itemName[22] = "Caynaba News";
        link[22]="http://caynabanews.com/";
        imgid[22] = R.drawable.caynabanews;
        itemDesc[22] = "";

        itemName[23] = "Dhacdo";
        link[23]="http://www.dhacdo.org/";
        imgid[23] = R.drawable.dhacdo;
        itemDesc[23] = "";

        itemName[24] = "Gabiley";
        link[24]="http://gabiley.net/";
        imgid[24] = R.drawable.so;
        itemDesc[24] = "";

        itemName[25] = "Dhanaan Media";
        link[25]="http://dhanaanmedia.com/";
        imgid[25] = R.drawable.dhanaanmedia;
        itemDesc[25] = "";

        itemName[26] = "Cakaara News";
        link[26]="http://cakaaranews.com/";
        imgid[26] = R.drawable.cakaaranews;
        itemDesc[26] = "";

        itemName[27] = "Dayniile";
        link[27]="http://dayniile.com/";
        imgid[27] = R.drawable.dayniile;
        itemDesc[27] = "";

        itemName[28] = "Camaloow";
        link[28]="http://camaloow.com/news.php";
        imgid[28] = R.drawable.so;
        itemDesc[28] = "";

        itemName[29] = "Gedo Online";
        link[29]="http://www.gedoonline.com/";
        imgid[29] = R.drawable.gedoonline;
        itemDesc[29] = "";

        itemName[30] = "Galgala News";
        link[30]="http://www.galgalanews.com/";
        imgid[30] = R.drawable.galgalanews;
        itemDesc[30] = "";

        itemName[31] = "Geesguud";
        link[31]="http://www.geesguud.com/";
        imgid[31] = R.drawable.geesguud;
        itemDesc[31] = "";

        itemName[32] = "Haatuf";
        link[32]="http://haatuf.net/";
        imgid[32] = R.drawable.haatuf;
        itemDesc[32] = "";

        itemName[33] = "Galdogob Times";
        link[33]="http://galdogobtimes.com/";
        imgid[33] = R.drawable.galdogobtimes;
        itemDesc[33] = "";

        itemName[34] = "Halbeeg News";
        link[34]="http://halbeegnews.net/";
        imgid[34] = R.drawable.halbeegnews;
        itemDesc[34] = "";

        itemName[35] = "Halgan";
        link[35]="http://halgan.net/";
        imgid[35] = R.drawable.halgan;
        itemDesc[35] = "";

        itemName[36] = "Harowo";
        link[36]="http://www.harowo.com/";
        imgid[36] = R.drawable.harowo;
        itemDesc[36] = "";

        itemName[37] = "Hiiraan";
        link[37]="http://hiiraan.com/";
        imgid[37] = R.drawable.hiiraan;
        itemDesc[37] = "";

        itemName[38] = "Hiiraan Net";
        link[38]="http://www.hiiraannet.com/";
        imgid[38] = R.drawable.hiiraannet;
        itemDesc[38] = "";

        itemName[39] = "Horseed Media";
        link[39]="http://horseedmedia.net/";
        imgid[39] = R.drawable.horseedmedia;
        itemDesc[39] = "";

        itemName[40] = "Horufadhi";
        link[40]="http://horufadhi.com/";
        imgid[40] = R.drawable.horufadhi;
        itemDesc[40] = "";

        itemName[41] = "Jilaa";
        link[41]="http://jilaa.com/";
        imgid[41] = R.drawable.jilaa;
        itemDesc[41] = "";

        itemName[42] = "Jowhar";
        link[42]="http://www.jowhar.com/";
        imgid[42] = R.drawable.jowhar;
        itemDesc[42] = "";

        itemName[43] = "Keyd Media";
        link[43]="http://www.keydmedia.net/";
        imgid[43] = R.drawable.keydmedia;
        itemDesc[43] = "";

        itemName[44] = "Khaatuma";
        link[44]="http://khaatuma.com/";
        imgid[44] = R.drawable.khaatumo;
        itemDesc[44] = "";

        itemName[45] = "Lughaya";
        link[45]="http://www.lughaya.com/home/";
        imgid[45] = R.drawable.lughaya;
        itemDesc[45] = "";

        itemName[46] = "Markacadeey";
        link[46]="http://markacadeey.com/";
        imgid[46] = R.drawable.markacadeey;
        itemDesc[46] = "";

        itemName[47] = "Mareeg";
        link[47]="http://www.mareeg.com/";
        imgid[47] = R.drawable.so;
        itemDesc[47] = "";

        itemName[48] = "Laasqoray";
        link[48]="http://laasqoray.net/";
        imgid[48] = R.drawable.laasqoray;
        itemDesc[48] = "";

        itemName[49] = "Kismaayo 24";
        link[49]="http://www.kismaayo24.com/";
        imgid[49] = R.drawable.kismaayo_twenty_four;
        itemDesc[49] = "";

        itemName[50] = "Kobciye";
        link[50]="http://www.kobciye.co/";
        imgid[50] = R.drawable.kobciye;
        itemDesc[50] = "";

        itemName[51] = "Kismaayo News";
        link[51]="http://kismaayonews.com/";
        imgid[51] = R.drawable.kismaayonews;
        itemDesc[51] = "";

        itemName[52] = "Khaatumo";
        link[52]="http://www.khaatumo.com/";
        imgid[52] = R.drawable.khaatumo;
        itemDesc[52] = "";

        itemName[53] = "Midnimo";
        link[53]="http://www.midnimo.com/";
        imgid[53] = R.drawable.midnimo;
        itemDesc[53] = "";

        itemName[54] = "Ogaden Net";
        link[54]="http://www.ogadennet.com/";
        imgid[54] = R.drawable.so;
        itemDesc[54] = "";

        itemName[55] = "Ogaden Today";
        link[55]="http://ogadentoday.com/";
        imgid[55] = R.drawable.ogadentoday;
        itemDesc[55] = "";

        itemName[56] = "Oodweyne News";
        link[56]="http://oodweynenews.com/";
        imgid[56] = R.drawable.oodweynenews;
        itemDesc[56] = "";

        itemName[57] = "Puntland Post";
        link[57]="http://www.puntlandpost.com/";
        imgid[57] = R.drawable.puntlandpost;
        itemDesc[57] = "";

        itemName[58] = "Puntlandi";
        link[58]="http://puntlandi.com/";
        imgid[58] = R.drawable.puntlandi;
        itemDesc[58] = "";

        itemName[59] = "Qaranimo";
        link[59]="http://www.qaranimo.com/";
        imgid[59] = R.drawable.so;
        itemDesc[59] = "";

        itemName[60] = "Qorahay";
        link[60]="http://www.qorahay.com/";
        imgid[60] = R.drawable.so;
        itemDesc[60] = "";

        itemName[61] = "Puntland News 24";
        link[61]="http://puntlandnews24.com/";
        imgid[61] = R.drawable.puntlandnews_twentyfour;
        itemDesc[61] = "";

        itemName[62] = "Ogaalka";
        link[62]="http://www.ogaalka.com/";
        imgid[62] = R.drawable.ogaalka;
        itemDesc[62] = "";

        itemName[63] = "New Somali";
        link[63]="http://newsomali.com/";
        imgid[63] = R.drawable.newsomali;
        itemDesc[63] = "";

    }
    /**
     * Asks the system connectivity service for the active network. getActiveNetworkInfo returns
     * null when there is none, and the short-circuit && turns that into false before isConnected
     * is called. A network that exists but is still connecting also gives false.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before the findViewById calls below; otherwise those lookups
        // would not find the ad view or the list.
        setContentView(R.layout.activity_channels);
        // The check only informs the user. With no connection the toast is shown, and the method
        // still loads the ad and builds the list, so taps still launch NewsLoader.
        if (!isNetworkAvailable()) {
            Toast toast = Toast.makeText(this,"No Internet Connection",Toast.LENGTH_LONG);
            View toastView = toast.getView();
            // Recolours the whole background view of the toast, which replaces its default
            // styling.
            toastView.setBackgroundColor(Color.BLUE);
            toast.show();

        }
        /* insert Ads */
        AdView mAdView = findViewById(R.id.adView);
        // A default request with no targeting or test-device settings added.
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

        // Must come before the adapter is constructed, because the adapter is given the same array
        // references that this call fills.
        initList();
        ListView listView = findViewById(R.id.list);
        // The link array is not handed to the adapter; it stays in this activity and is read only
        // by the click listener.
        CustomListAdapter adapter = new CustomListAdapter(this, itemName, imgid, itemDesc);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //when url is clicked, send Url with intent then catch it on visiting activity
                String messageToSend = link[position];
                // This relies on the adapter showing the entry at index i in row i, since the
                // adapter was built from these arrays in this order. For example, tapping the
                // fourth row gives position 3, which sends link[3].
                Intent intent = new Intent(getApplicationContext(),NewsLoader.class);
                // The "URL" key is the contract with NewsLoader, so renaming it here means
                // renaming it wherever that extra is read.
                intent.putExtra("URL", messageToSend);
                startActivity(intent);
            }
        });
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_channels, menu);
        // Returning true makes the inflated menu visible; returning false would hide it.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the rate and share ids are handled here; any other id goes straight to the
        // superclass call at the end.
        switch (item.getItemId()) {

            case R.id.menu_item_rate:

                // Opens this app's own store page through whichever installed app handles
                // ACTION_VIEW for that address.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.belbetec.somaliannews"));
                startActivity(browserIntent);
                // Returning true marks the selection as handled, so the superclass is not
                // consulted for the rate item.
                return true;

            case R.id.menu_item_share:
                // Any exception from building or starting the chooser is caught and dropped, so a
                // failure leaves the screen as it was and shows no message.
                try {
                    Intent i = new Intent(Intent.ACTION_SEND);
                    i.setType("text/plain");
                    i.putExtra(Intent.EXTRA_SUBJECT, "My application name");
                    // The shared body is a leading newline, a recommendation sentence and two
                    // blank lines, and the next line adds the store address followed by a space
                    // and two more newlines.
                    String sAux = "\nLet me recommend you this application\n\n";
                    sAux = sAux + "https://play.google.com/store/apps/details?id=com.belbetec.somaliannews \n\n";
                    i.putExtra(Intent.EXTRA_TEXT, sAux);
                    // createChooser shows the system picker with the given title every time,
                    // rather than sending the text to a remembered default app.
                    startActivity(Intent.createChooser(i, "Share On:"));
                } catch (Exception e) {
                }
        }
        // Reached for unhandled ids and also after the share case, which has no return of its own;
        // in that case the superclass result becomes this method's return value.
        return super.onOptionsItemSelected(item);
    }

}
