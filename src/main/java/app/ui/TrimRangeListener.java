/*
 * Turns range-bar events into trim times and player actions on TrimVideoActivity. Handle offsets
 * are relative to rangeStartMs; with rangeStartMs 5000, leftMs 2000 and rightMs 12500, the trim
 * spans 7000 to 17500 ms.
 */
package app.ui;

import com.solderio.video.maker.activity.TrimVideoActivity;

import app.range.RangeChangeListener;

public final class TrimRangeListener implements RangeChangeListener
{
    public final TrimVideoActivity activity;


    public TrimRangeListener(TrimVideoActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onRangeChanged(int eventType, int whichHandle, long leftMs, long rightMs)
    {
        TrimVideoActivity activity = this.activity;

        // Both times are updated before the switch, for every event type, including types no case
        // handles.
        activity.startTimeMs = activity.rangeStartMs + leftMs;
        activity.endTimeMs = activity.rangeStartMs + rightMs;
        switch (eventType)
        {
            case 0:
                activity.isPreviewActive = false;
                activity.pausePreview();
                break;

            case 1:
            {
                // Clearing the flag lets SeekCompleteListener resume playback from the new start
                // once this seek completes.
                activity.isPreviewActive = false;
                activity.mediaPlayer.seekTo((int) activity.startTimeMs);
                // The length uses integer division, so 10500 ms shows as Crop 10 s.
                activity.durationText.setText(String.format("Crop %d s", (activity.endTimeMs - activity.startTimeMs) / 1000L));
                break;
            }

            case 2:
            {
                // The flag is set before seeking so that SeekCompleteListener does not start
                // playback after this seek.
                activity.isPreviewActive = true;
                long seekTimeMs;

                // Handle 1 previews the start frame; any other handle previews the end frame.
                if (whichHandle != 1)
                {
                    seekTimeMs = activity.endTimeMs;
                }
                else
                {
                    seekTimeMs = activity.startTimeMs;
                }

                activity.mediaPlayer.seekTo((int) seekTimeMs);

                break;
            }
        }

    }
}
