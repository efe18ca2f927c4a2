package ui;

import app.maker.AudioPickerFragment;

import com.solderio.video.maker.activity.SelectAudioActivity;

import observers.FragmentManager;
import observers.FragmentPagerAdapter;
import observers.q_2;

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
        return 1;
    }

    @Override
    public final q_2 getItem(int position) {
        AudioPickerFragment fragment = new AudioPickerFragment();
        fragment.selectActivity = activity;
        return fragment;
    }
}
