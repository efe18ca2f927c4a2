package listener;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.solderio.video.maker.activity.CreationActivity;
import com.solderio.video.maker.activity.ShareActivity;

import app.maker.PickerAdapter;

/**
 * Taps on a PickerAdapter row at a position. Kind 5 (creations, value the file Uri) plays the
 * video in ShareActivity. Kind 4 belongs to the swipe screen's image rows, which no screen shows,
 * and does nothing.
 */
public final class PositionClickListener implements View.OnClickListener {
    public final PickerAdapter adapter;
    public final Object value;
    public final int position;
    public final int kind;

    public PositionClickListener(PickerAdapter adapter, Object value, int position, int kind) {
        this.adapter = adapter;
        this.value = value;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 5) {
            CreationActivity activity = (CreationActivity) adapter.host;
            Intent intent = new Intent(activity, ShareActivity.class);
            intent.putExtra("absolutePath", ((Uri) value).getPath());
            activity.startActivity(intent);
        }
    }
}
