package callback;

import android.os.AsyncTask;
import android.view.View;

import com.solderio.video.maker.activity.CoverActivity;

import adapter.OnCoverSelectedListener;
import app.model.CoverItem;
import app.ui.MediaTask;

/**
 * Kind 29: taps in CoverActivity's start cover list (the end list has EditCallback kind 2). A cover
 * not yet there is downloaded first; otherwise it is selected and shown, and the first entry
 * ("no cover") clears the start cover.
 */
public final class StartCoverSelectListener implements OnCoverSelectedListener {
    public final int kind;
    public final CoverActivity activity;

    public StartCoverSelectListener(int kind, CoverActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int position, CoverItem item) {
        CoverActivity coverActivity = this.activity;
        coverActivity.selectedIndex = position;
        coverActivity.coverName = String.valueOf(item.index);
        coverActivity.coverPath = item.thumbPath;
        if (!item.downloaded) {
            new MediaTask(1, coverActivity).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{coverActivity.coverPath});
            return;
        }
        coverActivity.startAdapter.setSelectedPosition(position);
        if (position != 0) {
            coverActivity.startPlaceholderLayout.setVisibility(View.GONE);
            coverActivity.startCoverImg.setVisibility(View.VISIBLE);
            coverActivity.loadCover(coverActivity.coverName, coverActivity.startSelected);
            return;
        }
        coverActivity.coverFilePath = "";
        coverActivity.startPlaceholderLayout.setVisibility(View.VISIBLE);
        coverActivity.startCoverImg.setVisibility(View.GONE);
    }
}
