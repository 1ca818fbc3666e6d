/*
 * Robolectric tests that FullScreenImageFragment shows the given title and decodes the image at a
 * file uri. Each test writes or names a file in a temporary folder, builds the fragment with its
 * arguments, attaches it to a fresh activity and reads the bound views.
 */
package fr.zenberel.modules.common.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import fr.zenberel.modules.common.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FullScreenImageFragmentTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Attaches the fragment to the activity's content view. commitNow runs the transaction
     * synchronously, so the fragment's view exists and showImage has already run when this
     * returns.
     */
    private Fragment show(String title, String uri) {
        Fragment fragment = FullScreenImageFragment_.builder().overrideTitle(title).uri(uri).build();
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    @Test
    public void showsTheTitleAndTheImageAtTheUri() throws Exception {
        // Writes a real 30 by 20 PNG, so the decoded drawable's intrinsic size proves the image
        // came from this uri.
        File png = folder.newFile("slope.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        Fragment fragment = show("Slopes", "file://" + png.getAbsolutePath());

        assertEquals("Slopes", ((TextView) fragment.getView().findViewById(R.id.title)).getText().toString());
        Drawable image = ((ImageView) fragment.getView().findViewById(R.id.image)).getDrawable();
        assertEquals(30, image.getIntrinsicWidth());
        assertEquals(20, image.getIntrinsicHeight());
    }

    @Test
    public void aMissingFileLeavesTheImageEmptyButShowsTheTitle() {
        // The file is never created, so decoding yields no drawable, yet the title is still set.
        Fragment fragment = show("Slopes", "file://" + new File(folder.getRoot(), "missing.png").getAbsolutePath());

        assertEquals("Slopes", ((TextView) fragment.getView().findViewById(R.id.title)).getText().toString());
        assertNull(((ImageView) fragment.getView().findViewById(R.id.image)).getDrawable());
    }
}
