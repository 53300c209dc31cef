/*
 * Launches whatever activity the manifest marks as the entry point and, run as a test, prints its
 * title and each row's name and description. launch() asks the package manager which activity
 * answers a MAIN/LAUNCHER intent for this package. It then builds that class with Robolectric and
 * runs setup, which creates, starts, resumes and shows it, so callers test the manifest's real
 * entry activity rather than a hard-coded class.
 */
package com.belbetec.somaliannews;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in Robolectric as a device's launcher does and prints what its first screen
 * shows: mvn test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    /** Starts the manifest's launcher activity, found through the package manager, with the launcher intent. */
    static Activity launch() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // Gives null when no activity in this package answers the launcher intent, and
        // found.activityInfo below would then throw a NullPointerException.
        ResolveInfo found = app.getPackageManager().resolveActivity(launcher, 0);
        launcher.setClassName(app, found.activityInfo.name);
        return Robolectric.buildActivity(Class.forName(found.activityInfo.name).asSubclass(Activity.class), launcher).setup().get();
    }

    @Test
    public void start() throws Exception {
        Activity screen = launch();
        System.out.println(screen.getTitle());
        ListView list = screen.findViewById(R.id.list);
        ListAdapter rows = list.getAdapter();
        for (int i = 0; i < rows.getCount(); i++) {
            View row = rows.getView(i, null, list);
            System.out.println(((TextView) row.findViewById(R.id.name)).getText() + "  "
                    + ((TextView) row.findViewById(R.id.description)).getText());
        }
    }
}
