/*
 * Robolectric tests for PhotoAdapter on a ViewPager. setUp writes two PNGs of known sizes, wraps
 * their file uris as photos and attaches the adapter with the title Gallery. The helpers find the
 * page whose fragment is user visible and check its title and decoded image size. The tests also
 * pin that the count reads the same list object that was passed in, and that getItem rejects
 * positions past the end.
 */
package fr.zenberel.modules.photos.ui.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import fr.zenberel.modules.common.R;
import fr.zenberel.modules.photos.core.model.Photo;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PhotoAdapterTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * This list is shared with the adapter, so theCountFollowsTheGivenList can grow it after
     * construction.
     */
    private final ArrayList<Photo> photos = new ArrayList<>();
    private FragmentActivity activity;
    private ViewPager pager;
    private PhotoAdapter adapter;

    @Before
    public void setUp() throws Exception {
        photos.add(new Photo(png("first.png", 40, 30)));
        photos.add(new Photo(png("second.png", 20, 10)));
        activity = Robolectric.setupActivity(FragmentActivity.class);
        pager = new ViewPager(activity);
        // The pager needs a view id to act as the container for the adapter's fragments.
        pager.setId(View.generateViewId());
        activity.setContentView(pager);
        adapter = new PhotoAdapter(activity.getSupportFragmentManager(), photos, "Gallery");
        pager.setAdapter(adapter);
    }

    /**
     * Writes a width by height PNG into the temporary folder and returns its file uri, so image
     * sizes identify which photo a page shows.
     */
    private String png(String name, int width, int height) throws Exception {
        File file = folder.newFile(name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return "file://" + file.getAbsolutePath();
    }

    private View shownPage() {
        // Runs queued main-thread work first so any pending page change has taken effect; an
        // AssertionError follows if no fragment is user visible.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.getUserVisibleHint()) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no page is shown");
    }

    private void assertShows(int width, int height) {
        View page = shownPage();
        assertEquals("Gallery", ((TextView) page.findViewById(R.id.title)).getText().toString());
        Drawable image = ((ImageView) page.findViewById(R.id.image)).getDrawable();
        assertEquals(width, image.getIntrinsicWidth());
        assertEquals(height, image.getIntrinsicHeight());
    }

    @Test
    public void pagesThroughThePhotosWithTheTitle() {
        assertEquals(2, adapter.getCount());
        // Position 0 is shown without calling setCurrentItem, so the first photo, 40 by 30,
        // appears.
        assertShows(40, 30);

        pager.setCurrentItem(1, false);
        assertShows(20, 10);
    }

    @Test
    public void theCountFollowsTheGivenList() {
        // The third file need not exist because only the count is checked; it rises from 2 to 3
        // since the adapter sees the same list.
        photos.add(new Photo("file:///third.png"));
        assertEquals(3, adapter.getCount());
    }

    @Test
    public void aPositionOutsideTheListThrows() {
        // Positions 0 and 1 are valid; 2 is one past the end of the two-photo list.
        assertThrows(IndexOutOfBoundsException.class, () -> adapter.getItem(2));
    }
}
