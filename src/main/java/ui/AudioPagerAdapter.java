/*
 * Supplies a single page to a view pager. Each getItem call creates a new AudioPickerFragment and
 * hands it the owning SelectAudioActivity through its selectActivity field.
 */
package ui;

import app.maker.AudioPickerFragment;

import com.solderio.video.maker.activity.SelectAudioActivity;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;

/**
 * SelectAudioActivity's pages: one, the device's audio list.
 */
public final class AudioPagerAdapter extends FragmentPagerAdapter {
    public final SelectAudioActivity activity;

    public AudioPagerAdapter(SelectAudioActivity activity, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.activity = activity;
    }

    @Override
    public final int getCount() {
        // With a count of one, getItem is only asked for position 0, so its position argument goes
        // unused.
        return 1;
    }

    @Override
    public final Fragment getItem(int position) {
        AudioPickerFragment fragment = new AudioPickerFragment();
        fragment.selectActivity = activity;
        return fragment;
    }
}
