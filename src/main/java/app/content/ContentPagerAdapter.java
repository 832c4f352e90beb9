/*
 * Gives ViewPager2 a fixed list of fragments that are already built. createFragment returns the
 * instance at the requested position, and the item count is the list size.
 */
package app.content;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public final class ContentPagerAdapter extends FragmentStateAdapter {
    public final List fragments;

    public ContentPagerAdapter(FragmentActivity fa, List list) {
        super(fa);
        this.fragments = list;


    }

    /**
     * Positions run from 0 to size - 1. The cast expects the list to hold only Fragments, as
     * ContentCallback builds it.
     */
    @Override public @NonNull Fragment createFragment(int position) {
        return (Fragment) fragments.get(position);
    }

    @Override public int getItemCount() {
        return fragments.size();
    }
}
