/*
 * Turns the store's JSON reply into AnimStoreActivity's effect grid. The progress dialog is
 * dismissed first. A false success flag or any parse error shows errorView and builds no new
 * adapter. Otherwise items is rebuilt without the effects already unpacked, and an empty list
 * shows subtitleView in place of the grid. Taps on the new TemplateAdapter go to a
 * CallbackDispatcher that holds this listener.
 */
package store;

import android.view.View;

import adapter.TemplateAdapter;

import androidx.recyclerview.widget.GridLayoutManager;

import app.ads.AppUtils;
import app.ui.CallbackDispatcher;

import com.solderio.video.maker.activity.AnimStoreActivity;

import java.io.File;

import model.TemplateItem;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Receives AnimStoreActivity's effect list, {success, data:[{id, name, thumb, square, portrait,
 * folder}]}: effects whose folder is not yet under the format's effect folder are shown in a
 * 3-column grid, each offering the zip for the screen's format; a tap downloads it.
 */
public final class EffectListListener implements http.ResponseListener {
    public final AnimStoreActivity activity;

    public EffectListListener(AnimStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(String response) {
        AnimStoreActivity activity = this.activity;
        activity.progressDialog.dismiss();
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (!jsonObject.getBoolean("success")) {
                activity.errorView.setVisibility(View.VISIBLE);
                return;
            }
            // Cleared before the loop, so a reply that fails partway leaves items holding only the
            // entries read before the error.
            activity.items.clear();
            JSONArray data = jsonObject.getJSONArray("data");
            for (int i = 0; i < data.length(); i++) {
                JSONObject entry = data.getJSONObject(i);
                String folder = entry.getString("folder");
                // An effect counts as installed when a folder of its name exists under
                // fallbackPathB/categoryName. For example, categoryName "square" and folder "e12"
                // check fallbackPathB/square/e12.
                if (new File(AppUtils.fallbackPathB + File.separator + activity.categoryName, folder).exists()) {
                    continue;
                }
                TemplateItem item = new TemplateItem();
                item.id = entry.getString("id");
                item.thumbnailUrl = entry.getString("thumb");
                // categoryName also serves as the JSON key, so the zip offered matches the format
                // folder checked above. A missing key throws and ends in errorView.
                item.zipUrl = entry.getString(activity.categoryName);
                item.folder = folder;
                activity.items.add(item);
            }
        } catch (Exception e) {
            e.printStackTrace();
            activity.errorView.setVisibility(View.VISIBLE);
            return;
        }
        // Reached only after a successful parse. Every effect being installed already counts as
        // empty here.
        if (activity.items.isEmpty()) {
            activity.subtitleView.setVisibility(View.VISIBLE);
            activity.recyclerView.setVisibility(View.GONE);
            return;
        }
        activity.subtitleView.setVisibility(View.GONE);
        activity.recyclerView.setVisibility(View.VISIBLE);
        activity.adapter = new TemplateAdapter(activity, activity.items);
        // Three columns per row.
        activity.recyclerView.setLayoutManager(new GridLayoutManager(3));
        activity.recyclerView.setAdapter(activity.adapter);
        activity.adapter.listener = new CallbackDispatcher(0, this);
    }
}
