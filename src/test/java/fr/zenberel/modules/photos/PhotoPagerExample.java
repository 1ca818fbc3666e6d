/*
 * Runnable demo under Robolectric that loads the uris from the photos system property into a
 * PhotoAdapter on a ViewPager. For each page it prints the title and the decoded image size. Each
 * page is selected in turn, queued main-thread work is run, and the fragment marked user visible
 * is taken as the shown page.
 */
package fr.zenberel.modules.photos;

import static org.robolectric.Shadows.shadowOf;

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
import fr.zenberel.modules.photos.ui.adapter.PhotoAdapter;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Example, not a test: pages through the user's photos as an app does, under Robolectric.
 * mvn -B -q test -Dtest=PhotoPagerExample -Dsurefire.failIfNoSpecifiedTests=false -Dphotos=file:///a.png,file:///b.jpg -Dtitle=Gallery
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoPagerExample {

    @Test
    public void run() {
        ArrayList<Photo> photos = new ArrayList<>();
        // With no photos property, split yields one empty string, which is skipped, so the list is
        // empty and nothing is printed. In a value such as a.png,,b.png the blank entry is dropped
        // and surrounding spaces are trimmed.
        for (String uri : System.getProperty("photos", "").split(",")) {
            if (!uri.trim().isEmpty()) {
                photos.add(new Photo(uri.trim()));
            }
        }

        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        ViewPager pager = new ViewPager(activity);
        // The generated id lets the pager act as the container the adapter's fragments are placed
        // in.
        pager.setId(View.generateViewId());
        activity.setContentView(pager);
        pager.setAdapter(new PhotoAdapter(activity.getSupportFragmentManager(), photos, System.getProperty("title", "")));

        for (int page = 0; page < photos.size(); page++) {
            // Passing false jumps to the page without a scroll animation; idle then runs the
            // queued work so the new page's fragment can be read.
            pager.setCurrentItem(page, false);
            shadowOf(Looper.getMainLooper()).idle();
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (fragment.getUserVisibleHint()) {
                    TextView title = fragment.getView().findViewById(R.id.title);
                    Drawable image = ((ImageView) fragment.getView().findViewById(R.id.image)).getDrawable();
                    // Prints, for example, page 1: "Gallery", 30x20, or no image when the uri
                    // could not be decoded.
                    System.out.println("page " + (page + 1) + ": \"" + title.getText() + "\", "
                            + (image == null ? "no image" : image.getIntrinsicWidth() + "x" + image.getIntrinsicHeight()));
                }
            }
        }
    }
}
