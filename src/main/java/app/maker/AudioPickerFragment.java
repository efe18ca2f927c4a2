package app.maker;

import Q.f_2;

import android.database.Cursor;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.loader.app.LoaderManagerImpl;
import androidx.loader.content.CursorLoader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solderio.video.maker.activity.SelectAudioActivity;
import com.solderio.video.maker.other.Application;

import androidx.fragment.app.Fragment;

import base.BaseActivity;

import java.lang.reflect.Modifier;
import java.util.ArrayList;

import androidx.collection.SparseArrayCompat;

public final class AudioPickerFragment extends Fragment {
   /**
    * Static, so all instances share it, and it is replaced on every finished load.
    */
   public static PickerAdapter adapter;
   /**
    * Holds the newest list of MediaItems; the same list object is also stored in
    * Application.mediaItems and handed to the adapter.
    */
   public ArrayList audioList;
   public BaseActivity activity;
   public RecyclerView recyclerView;
   public SelectAudioActivity selectActivity;

   @Override
   public final View I(LayoutInflater inflater, ViewGroup group) {
      View view = inflater.inflate(2131558506, group, false);
      this.activity = p();
      this.recyclerView = (RecyclerView)view.findViewById(2131362007);
      // starts (or reattaches to) the loader that queries external audio files
      LoaderManagerImpl loaderManager = LoaderManagerImpl.n(this);
      LoaderManagerImpl.LoaderViewModel loaderViewModel = loaderManager.c;
      // The flag is true only while a loader is being built below, so a call made from inside that
      // construction is refused.
      if (loaderViewModel.c) {
         throw new IllegalStateException("Called while creating a loader");
      }

      if (Looper.getMainLooper() != Looper.myLooper()) {
         throw new IllegalStateException("initLoader must be called on the main thread");
      }

      SparseArrayCompat loaders = loaderViewModel.b;
      // Loader id 15 is both the lookup key and the storage key, so when the view is created again
      // the stored LoaderInfo is reused instead of starting a second query.
      LoaderManagerImpl.LoaderInfo existingInfo = (LoaderManagerImpl.LoaderInfo)loaders.c(15);
      LifecycleOwner lifecycleOwner = loaderManager.b;
      if (existingInfo == null) {
         LoaderManagerImpl.LoaderInfo loaderInfo;
         try {
            // The finally block clears this flag even if building the loader throws; without it,
            // every later call would stop at the check above.
            loaderViewModel.c = true;
            CursorLoader cursorLoader = new CursorLoader(this.activity, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI);
            if (CursorLoader.class.isMemberClass() && !Modifier.isStatic(CursorLoader.class.getModifiers())) {
               throw new IllegalArgumentException("Object returned from onCreateLoader must not be a non-static inner member class: " + cursorLoader);
            }

            loaderInfo = new LoaderManagerImpl.LoaderInfo(cursorLoader);
            loaders.d(15, loaderInfo);
         } finally {
            loaderViewModel.c = false;
         }

         // Each call makes a fresh observer wrapping this fragment, so a recreated view gets its
         // own; the observer kept in o from an earlier call is passed to h and then replaced.
         f_2 observer = new f_2(loaderInfo.m, this);
         loaderInfo.d(lifecycleOwner, observer);
         f_2 oldObserver = loaderInfo.o;
         if (oldObserver != null) {
            loaderInfo.h(oldObserver);
         }

         loaderInfo.n = lifecycleOwner;
         loaderInfo.o = observer;
      } else {
         // Same attachment as the new-loader branch, applied to the stored loader so that it
         // reports to this fragment instance.
         f_2 observer = new f_2(existingInfo.m, this);
         existingInfo.d(lifecycleOwner, observer);
         f_2 oldObserver = existingInfo.o;
         if (oldObserver != null) {
            existingInfo.h(oldObserver);
         }

         existingInfo.n = lifecycleOwner;
         existingInfo.o = observer;
      }

      return view;
   }

   /**
    * The loader's callback: each audio row's file path becomes a MediaItem, the list is shared
    * through Application.mediaItems and shown in the recycler.
    */
   public final void onLoadFinished(CursorLoader loader, Cursor cursor) {
      // A null or empty cursor leaves the list empty; the adapter is still installed, so the
      // recycler shows no rows.
      ArrayList items = new ArrayList();
      if (cursor != null && cursor.moveToFirst()) {
         // The column index is read once before the loop because it is the same for every row.
         int dataColumn = cursor.getColumnIndex(MediaStore.Audio.Media.DATA);
         do {
            MediaItem item = new MediaItem();
            item.path = cursor.getString(dataColumn);
            items.add(item);
         } while (cursor.moveToNext());
      }
      this.audioList = items;
      Application.mediaItems = items;
      adapter = new PickerAdapter(this, items);
      this.recyclerView.setLayoutManager(new LinearLayoutManager(RecyclerView.VERTICAL));
      this.recyclerView.setAdapter(adapter);
   }
}
