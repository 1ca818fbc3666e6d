/*
 * Shows one image full screen under a title. The FullScreenImageFragment_ builder passes
 * overrideTitle and uri as fragment arguments, and the annotations fill those fields and bind
 * image and title to the views with those id names. showImage runs only after those views are
 * bound.
 */
package fr.zenberel.modules.common.ui;

import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.ViewById;

import fr.zenberel.modules.common.R;

@EFragment(R.layout.fragment_full_screen_image)
public class FullScreenImageFragment extends Fragment {

    @FragmentArg
    String overrideTitle;

    @FragmentArg
    String uri;

    @ViewById
    ImageView image;

    @ViewById
    TextView title;

    @AfterViews
    void showImage() {
        title.setText(overrideTitle);
        // Sets the title first, so it still shows when this uri cannot be decoded and the image
        // stays empty.
        image.setImageURI(Uri.parse(uri));
    }
}
