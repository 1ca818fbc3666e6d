/*
 * Supplies a pager with one full-screen image page per photo, each built from that photo's URI
 * under one shared title; the pager reads getCount for the page total and calls getItem per
 * position.
 */
package fr.zenberel.modules.photos.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import fr.zenberel.modules.common.ui.FullScreenImageFragment_;
import fr.zenberel.modules.photos.core.model.Photo;

import java.util.ArrayList;

public class PhotoAdapter extends FragmentPagerAdapter {
    private ArrayList<Photo> photosList;
    private String title;

    public PhotoAdapter(FragmentManager fm, ArrayList<Photo> photosList, String title) {
        super(fm);
        this.photosList = photosList;
        this.title = title;
    }

    @Override
    public Fragment getItem(int position) {

        // The position indexes photosList directly, so it must stay below getCount().
        return FullScreenImageFragment_.builder()
                .overrideTitle(title)
                .uri(photosList.get(position).getUri())
                .build();
    }

    @Override
    public int getCount() {
        return photosList.size();
    }

}
