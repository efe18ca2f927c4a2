package app.editor.sticker;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solderio.video.maker.R;
import com.solderio.video.maker.editor.EditImageActivity;

import java.util.ArrayList;

import app.task.MultiTask;
import app.ui.ThumbnailAdapter2;

/**
 * The photo editor's tool list: a row of tools of one toolType (2 filters, 3 adjustments,
 * 5 overlays) listed by ThumbnailAdapter2. Filters show the picture through each filter; those
 * thumbnails are built once per picture by MultiTask mode 8 and kept in filterThumbs. A tap goes
 * to the editor (app.maker.ItemClickListener).
 */
public class CollageView extends EditBaseFragment {
    public static int selectedPosition = -1;
    public static ArrayList filterThumbs;
    public static String[] itemTags;

    public RecyclerView recyclerView;
    public int toolType;
    public EditImageActivity editor;
    public Bitmap sourceBitmap;
    public int bitmapWidth;
    public int bitmapHeight;
    public TypedArray filterArray;
    public TypedArray labelArray;
    public TypedArray iconArray;
    public int placeholderRes;

    public final Context getHostContext() {
        return s();
    }

    @Override
    public final View I(LayoutInflater inflater, ViewGroup container) {
        View rootView = inflater.inflate(R.layout.fragment_tool_list, container, false);
        recyclerView = rootView.findViewById(R.id.tool_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(0));
        return rootView;
    }

    @Override
    public final void E(Bundle bundle) {
        super.E(bundle);
        editor = activity;
        if (toolType == 2) {
            sourceBitmap = editor.mainBitmap;
            filterArray = w().obtainTypedArray(R.array.filter_labels);
        }
        recyclerView.setAdapter(new ThumbnailAdapter2(this));
        if (sourceBitmap != null) {
            new MultiTask(8, this).execute(new Void[0]);
        }
    }
}
