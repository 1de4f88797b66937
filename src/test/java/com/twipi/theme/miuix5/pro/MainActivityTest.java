/*
 * Robolectric tests that start MainActivity and check both grids. They cover the launcher rows'
 * title, colour, font and banner, and the new-icons grid's count and first icons, also after the
 * fragment's view is rebuilt. They also cover how the adapters treat reused rows with unknown IDs,
 * and the tap-to-zoom animation in and out. Each test gets a fresh activity from start().
 */
package com.twipi.theme.miuix5.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import adapters.LauncherAdapter;
import adapters.LauncherAdapter.LauncherItem;
import adapters.NewIconsAdapter;
import adapters.NewIconsAdapter.NewIconName;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLegacyTypeface;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Expected banner for launcher IDs 0 to 8, matching the order of MainActivity.LAUNCHERS.
     */
    private static final int[] BANNERS = {R.mipmap.banner_apex, R.mipmap.banner_nova, R.mipmap.banner_go,
            R.mipmap.banner_adw, R.mipmap.banner_al, R.mipmap.banner_holo, R.mipmap.banner_solo,
            R.mipmap.banner_smart, R.mipmap.banner_newcancel};
    /**
     * Expected images of the first four cells in the new-icons grid.
     */
    private static final int[] FIRST_ICONS = {R.drawable.a2sdgui, R.drawable.akino, R.drawable.androidpit,
            R.drawable.anrufmonitor};

    private MainActivity activity;
    private GridView launchers;
    private GridView icons;

    @Before
    public void start() {
        activity = Robolectric.setupActivity(MainActivity.class);
        launchers = (GridView) activity.findViewById(R.id.launcher_grid);
        icons = (GridView) activity.findViewById(R.id.grid);
    }

    /**
     * Gets the resource ID the ImageView's drawable was created from, through Robolectric's
     * drawable shadow, so images can be compared as ints.
     */
    private static int imageOf(View row, int id) {
        return shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static String titleOf(View row) {
        return ((TextView) row.findViewById(R.id.title)).getText().toString();
    }

    @Test
    public void startShowsLauncherGrid() {
        String[] titles = {"Apex", "Nova", "Go", "ADW", "Action Launcher", "Holo", "Solo", "Smart", "Cancel"};
        // All nine rows must be laid out as children for getChildAt to reach each of them.
        assertEquals(9, launchers.getChildCount());
        for (int i = 0; i < titles.length; i++) {
            View row = launchers.getChildAt(i);
            TextView title = row.findViewById(R.id.title);
            assertEquals(titles[i], titleOf(row));
            assertEquals(Color.WHITE, title.getCurrentTextColor());
            // The legacy typeface shadow keeps the font description, which holds the asset file
            // name the title font was loaded from.
            ShadowLegacyTypeface font = (ShadowLegacyTypeface) shadowOf(title.getTypeface());
            assertEquals("Roboto-Light.ttf", font.getFontDescription().getFamilyName());
            assertEquals(BANNERS[i], imageOf(row, R.id.list_image));
        }
    }

    @Test
    public void newIconsGridShowsIconsInIdOrder() {
        // The count comes from the adapter, while only the first four cells are checked as
        // laid-out children.
        assertEquals(108, icons.getAdapter().getCount());
        for (int i = 0; i < FIRST_ICONS.length; i++) {
            assertEquals(FIRST_ICONS[i], imageOf(icons.getChildAt(i), R.id.thumb_button));
        }

        // The same fragment gets a new view when it is detached and attached again.
        FragmentManager manager = activity.getSupportFragmentManager();
        Fragment fragment = manager.findFragmentById(R.id.new_icons_container);
        manager.beginTransaction().detach(fragment).commit();
        // executePendingTransactions runs each commit at once, so the detach has finished before
        // the attach starts.
        manager.executePendingTransactions();
        manager.beginTransaction().attach(fragment).commit();
        manager.executePendingTransactions();
        // The grid is looked up again because the detach dropped the old view. The rebuilt view
        // must show the same 108 items.
        assertEquals(108, ((GridView) activity.findViewById(R.id.grid)).getAdapter().getCount());
    }

    @Test
    public void recycledRowWithUnknownIdKeepsImageAndTakesNewTitle() {
        View banner = launchers.getChildAt(0);
        // A one-item adapter whose ID, 9, is past the last banner ID, 8, gets the Apex row as
        // convertView. It returns that same row with only the title replaced, and the banner and
        // white text are left as they were.
        assertSame(banner, new LauncherAdapter(activity, Arrays.asList(new LauncherItem("Other", 9)))
                .getView(0, banner, launchers));
        assertEquals("Other", titleOf(banner));
        assertEquals(R.mipmap.banner_apex, imageOf(banner, R.id.list_image));
        assertEquals(Color.WHITE, ((TextView) banner.findViewById(R.id.title)).getCurrentTextColor());

        View icon = icons.getChildAt(0);
        // The same check for the icons adapter with ID 109: the reused cell keeps a2sdgui and
        // takes the new title.
        assertSame(icon, new NewIconsAdapter(activity, Arrays.asList(new NewIconName("Other", 109)))
                .getView(0, icon, icons));
        assertEquals("Other", titleOf(icon));
        assertEquals(R.drawable.a2sdgui, imageOf(icon, R.id.thumb_button));
    }

    @Test
    public void tapZoomsIconInAndOut() {
        // Cell 2 shows androidpit, per FIRST_ICONS.
        View thumb = icons.getChildAt(2).findViewById(R.id.thumb_button);
        ImageView expanded = (ImageView) activity.findViewById(R.id.expanded_image);

        thumb.performClick();
        assertEquals(View.VISIBLE, expanded.getVisibility());
        assertEquals(R.drawable.androidpit, shadowOf(expanded.getDrawable()).getCreatedFromResId());
        // The thumb is hidden while its big copy is on screen.
        assertEquals(0f, thumb.getAlpha(), 0f);
        // The zoom starts small, centred on the tapped icon's place in the grid.
        assertTrue(expanded.getScaleX() < 1f);
        Rect icon = new Rect();
        Rect grid = new Rect();
        thumb.getGlobalVisibleRect(icon);
        icons.getGlobalVisibleRect(grid);
        // The left edge plus half the scaled width gives the image's centre, which must sit over
        // the icon's centre relative to the grid, within 1 pixel. For example, an icon centred at
        // x 300 in a grid starting at x 20 expects a centre of 280.
        assertEquals(icon.centerX() - grid.left, expanded.getX() + expanded.getScaleX() * expanded.getWidth() / 2, 1f);
        // Idling the main looper for a second lets the zoom-in end, after which the scale is back
        // to 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1f, expanded.getScaleX(), 0f);

        expanded.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Once the zoom-out ends, the image is gone and the thumb is fully visible again.
        assertEquals(View.GONE, expanded.getVisibility());
        assertEquals(1f, thumb.getAlpha(), 0f);

        // A tap on the big image while the zoom-in runs cancels it and zooms out.
        thumb.performClick();
        // No idling between the taps, so the zoom-in is still running when the big image is
        // tapped.
        expanded.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, expanded.getVisibility());
        assertEquals(1f, thumb.getAlpha(), 0f);
    }
}
