/*
 * Builds the start screen. It fills the launcher grid with one item per name in LAUNCHERS, each
 * tagged with its index, and adds the new-icons fragment into its container.
 */
package com.twipi.theme.miuix5.pro;

import adapters.LauncherAdapter;
import adapters.LauncherAdapter.LauncherItem;

import android.os.Bundle;
import android.widget.GridView;

import com.actionbarsherlock.app.SherlockFragmentActivity;

import fragments.NewIconsFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The launcher activity: the launcher grid above the new-icons fragment.
 */
public class MainActivity extends SherlockFragmentActivity {

    /**
     * The order matters because each index becomes an item's ID. The tests expect these nine
     * titles, with their banners, in exactly this order, ending with Cancel.
     */
    static final String[] LAUNCHERS = {"Apex", "Nova", "Go", "ADW", "Action Launcher", "Holo", "Solo", "Smart", "Cancel"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);

        // The ID picks the banner, so the IDs 0 to 8 follow the adapter's cases in order.
        List<LauncherItem> launchers = new ArrayList<LauncherItem>();
        for (int id = 0; id < LAUNCHERS.length; id++) {
            launchers.add(new LauncherItem(LAUNCHERS[id], id));
        }
        ((GridView) findViewById(R.id.launcher_grid)).setAdapter(new LauncherAdapter(this, launchers));

        // On a restore, the fragment manager brings back the fragment it already held. Adding it
        // again here would put a second copy in the container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.new_icons_container, new NewIconsFragment()).commit();
        }
    }
}
