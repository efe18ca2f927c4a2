/*
 * Bundles many unrelated callbacks into one class: behavior comes from the kind code and from the
 * object in target, which each method casts to the type it expects. Several methods take a
 * RecyclerView target and shift view holder positions after adapter updates, once for attached
 * children and once for the recycler's cached list. Others drive popup menus, a bottom sheet's
 * insets, editor progress, activity clicks, ad setup, network errors and big-endian reads from a
 * RandomAccessFile. A float[9] target supports inverting a scale-and-translate matrix. Each kind
 * must be paired with a matching target, because a cast to the wrong type throws
 * ClassCastException when that method runs.
 */
package app.player.media;

import viewcompat.Insets;

import VideoHandle.OnEditorListener;

import adapter.ItemClickListener;

import app.nativead.TemplateStyle;

import android.app.ProgressDialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.view.menu.CascadingMenuPopup;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ProgressUpdater;

import app.editor.sticker.PaintFragment;

import com.solderio.video.maker.activity.AnimStoreActivity;
import com.solderio.video.maker.activity.EditMultiActivity;
import com.solderio.video.maker.activity.EditSingleActivity;
import com.solderio.video.maker.activity.EditVideoActivity;
import com.solderio.video.maker.activity.ProcessActivity;
import com.solderio.video.maker.activity.SongActivity;
import com.solderio.video.maker.activity.StartActivity;
import com.solderio.video.maker.activity.StickerStoreActivity;
import com.solderio.video.maker.activity.TrimeAudioActivity;
import com.solderio.video.maker.editor.EditImageActivity;
import com.solderio.video.maker.nativetempltegoogle.TemplateView;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.internal.ads.gb;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import observers.B_2;

import exit.ExitListener;

import flags.FlagResetListener;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;


import p.y0_2;

import preview.PreviewListener;


import app.dispatch.TaskRunnable;

import uitasks.UiTask;

import adrequest.RequestConfig;
import androidx.recyclerview.widget.AdapterHelper;
import com.android.volley.NoConnectionError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

public final class ListenerAdapter implements http.ErrorListener, com.google.android.gms.internal.ads.Ls, ItemClickListener, app.ads.ItemClickListener, app.audio.AudioFileLoader.ProgressListener, media.SourceOpener.Factory, OnEditorListener, ExitListener, FlagResetListener, y0_2, o.l_2.Callback, PreviewListener, viewcompat.InsetsListener, F6.a {
   /**
    * Fixed at construction; onFailure, onProgress, onSuccess, onItemClick and onError branch on
    * it, and the float-array constructor sets it to 20.
    */
   public final int kind;
   /**
    * Its required type depends on which method is called, so one instance serves only the methods
    * whose casts match what was stored here.
    */
   public Object target;

   /**
    * Every kind except 18 gets a fresh RequestConfig as target with one entry added to its test devices. Kind
    * 18 leaves target null.
    */
   public ListenerAdapter(int kind) {
      this.kind = kind;
      switch(kind) {
      case 18:
         break;
      default:
         // Each instance gets its own config, so applyAdExtras removing the entry affects only
         // this adapter's config.
         RequestConfig adRequest = new RequestConfig();
         this.target = adRequest;
         adRequest.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
      }

   }

   /**
    * Stores any object without checking its type; the check happens only at the cast in whichever
    * method runs later.
    */
   public ListenerAdapter(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * Kind 4: the data source factory of EditVideoActivity's player, handing out its file source.
    */
   @Override
   public media.SourceOpener createDataSource() {
      return (media.SourceOpener)this.target;
   }

   /**
    * Copies into a fresh 9-element array: a longer input throws ArrayIndexOutOfBoundsException and
    * a shorter one leaves the remaining entries at 0.
    */
   public ListenerAdapter(float[] values) {
      this.kind = 20;
      this.target = new float[9];
      int length = values.length;

      for(int i = 0; i < length; ++i) {
         ((float[])this.target)[i] = values[i];
      }

   }

   /**
    * Reads two bytes, high byte first, and offset + 1 must lie inside the array. Masking with 0xFF
    * stops sign extension, so {0x12, 0x34} gives 4660 and {0xFF, 0xFF} gives 65535 instead of a
    * negative value.
    */
   public static int readBigEndianShort(byte[] bytes, int offset) {
      byte low = bytes[offset + 1];
      return (bytes[offset] & 0xFF) << 8 | (low & 0xFF);
   }

   private final void onIdle() {
   }

   private final void onScaleChanged(float scale) {
   }

   /**
    * Target must be the RequestConfig made by the one-argument constructor. A true "_emulatorLiveAds" extra
    * removes the entry that constructor added.
    */
   public void applyAdExtras(Bundle extras) {
      RequestConfig adRequest = (RequestConfig)this.target;
      String adapterName = AdMobAdapter.class.getName();
      // The bundle is keyed by the adapter class's name, replacing any bundle already stored under
      // that key.
      adRequest.networkExtras.putBundle(adapterName, extras);
      if (AdMobAdapter.class.equals(AdMobAdapter.class) && extras.getBoolean("_emulatorLiveAds")) {
         adRequest.testDevices.remove("B3EEABB8EE11C2BE770B684D95219ECB");
      }

   }

   /**
    * Removes every pending callback posted to the popup's handler with this menu as token, which
    * drops a hover action that c scheduled for the same menu.
    */
   @Override
   public void n(o.l_2 menu, MenuItemImpl item) {
      ((CascadingMenuPopup)this.target).p_3.removeCallbacksAndMessages(menu);
   }

   /**
    * Dispatches on the command code: 1, 2, 4 and 8 each call a different method on the view's w
    * field with the op's b and d values. Any other code does nothing.
    */
   public void dispatchUpdateOp(AdapterHelper.UpdateOp op) {
      RecyclerView recyclerView = (RecyclerView)this.target;
      int command = op.a;
      if (command != 1) {
         if (command != 2) {
            if (command != 4) {
               if (command == 8) {
                  recyclerView.w.c0(op.b, op.d);
               }
            } else {
               recyclerView.w.e0(op.b, op.d);
            }
         } else {
            recyclerView.w.d0(op.b, op.d);
         }
      } else {
         recyclerView.w.a0(op.b, op.d);
      }

   }

   /**
    * Scans attached children for a holder whose c equals position and whose t() is false. A holder
    * whose a is absent from o.n is returned at once. One whose a is listed there is only kept as a
    * fallback, and a fallback still listed at the end yields null.
    */
   public RecyclerView.ViewHolder findViewHolderForPosition(int position) {
      RecyclerView recyclerView = (RecyclerView)this.target;
      int childCount = recyclerView.o.D();
      RecyclerView.ViewHolder match = null;

      for(int i = 0; i < childCount; ++i) {
         RecyclerView.ViewHolder holder = RecyclerView.L(recyclerView.o.C(i));
         if (holder != null && !holder.t() && holder.c == position) {
            if (!((ArrayList)recyclerView.o.n).contains(holder.a)) {
               match = holder;
               break;
            }

            match = holder;
         }
      }

      if (match == null) {
         return null;
      } else {
         return ((ArrayList)recyclerView.o.n).contains(match.a) ? null : match;
      }
   }

   /**
    * Swaps the dialog's edge-to-edge callback for one built from the new insets and returns the
    * insets unchanged.
    */
   @Override
   public Insets applyWindowInsets(View view, Insets insets) {
      BottomSheetDialog dialog = (BottomSheetDialog)this.target;
      BottomSheetDialog.EdgeToEdgeCallback previousCallback = dialog.w;
      // The old callback leaves the behavior's W list first, so stale callbacks built from earlier
      // insets do not pile up.
      if (previousCallback != null) {
         dialog.p.W.remove(previousCallback);
      }

      dialog.w = new BottomSheetDialog.EdgeToEdgeCallback(dialog.s, insets);
      dialog.w.e(dialog.getWindow());
      BottomSheetBehavior behavior = dialog.p;
      BottomSheetDialog.EdgeToEdgeCallback callback = dialog.w;
      ArrayList callbacks = behavior.W;
      // The contains check stops a repeated registration of the same callback.
      if (!callbacks.contains(callback)) {
         callbacks.add(callback);
      }

      return insets;
   }

   @Override
   public void onClose() {
      ((EditImageActivity)this.target).finish();
   }

   @Override
   public void t(J6.d_2 picker, int color) {
      // The target must be the PaintFragment whose paint view receives the color; updateStroke
      // runs only after the color is set.
      PaintFragment panel = (PaintFragment)this.target;
      panel.paintView.setPaintStrokeColor(color);
      panel.updateStroke();
   }

   /**
    * Kind 6 posts to the UI thread, kind 7 ignores failures, and every other kind forwards to the
    * OnEditorListener target.
    */
   @Override
   public void onFailure() {
      int kind = this.kind;
      if (kind != 6) {
         if (kind != 7) {
            ((OnEditorListener)this.target).onFailure();
         }
      } else {
         // The failed flag is set on the calling thread before UiTask(4) is posted to the UI
         // thread.
         ProcessActivity activity = (ProcessActivity)this.target;
         activity.failed = true;
         UiTask task = new UiTask(4);
         activity.runOnUiThread(task);
      }
   }

   /**
    * Kind 2 targets EditMultiActivity, kind 3 EditSingleActivity and any other kind
    * EditVideoActivity, and position indexes that activity's file array. An out-of-range position
    * throws, except in kind 3, where the outer catch prints it.
    */
   @Override
   public void onItemClick(int position) {
      int kind = this.kind;
      if (kind != 2) {
         if (kind != 3) {
            EditVideoActivity activity = (EditVideoActivity)this.target;
            // Builds a sticker from the file at position, adds it to the shared static
            // stickerView, then closes the picker dialog.
            app.sticker.ImageSticker sticker = new app.sticker.ImageSticker(Drawable.createFromPath(activity.stickerFiles[position].getAbsolutePath()));
            EditVideoActivity.stickerView.addSticker(sticker);
            activity.pickerDialog.dismiss();
         } else {
            EditSingleActivity activity = (EditSingleActivity)this.target;

            try {
               activity.effectAdapter.selectPosition(position);
               String path = activity.effectFiles[position].getAbsolutePath();
               // Keeps only the file name: for "dir/name" lastIndexOf gives 3 and the substring is
               // "name". With no separator lastIndexOf is -1, so the whole path is kept.
               activity.selectedEffect = path.substring(path.lastIndexOf(File.separator) + 1);
               activity.isAutoPlay = true;
               EditSingleActivity.pauseMusic(activity);

               // A failure while stopping the current GIF is caught here, so playGif still runs.
               try {
                  activity.gifDrawable.stop();
               } catch (Exception e) {
                  e.printStackTrace();
               }

               activity.playGif();
            } catch (Exception e) {
               e.printStackTrace();
            }
         }
      } else {
         EditMultiActivity activity = (EditMultiActivity)this.target;
         // The same name extraction as kind 3 is applied before the name goes to loadStickers.
         String path = activity.effectFiles[position].getAbsolutePath();
         String separator = File.separator;
         activity.loadStickers(path.substring(path.lastIndexOf(separator) + 1));
      }

   }

   /**
    * Handles a move in two passes, first attached children and then the cached list c, and passes
    * each holder in range an offset through x. Example: from 2 to 5 gives the holder at 2 an
    * offset of +3 and those at 3, 4 and 5 an offset of -1. From 5 to 2 gives the holder at 5 -3
    * and those at 2 to 4 +1.
    */
   public void onItemMoved(int from, int to) {
      RecyclerView recyclerView = (RecyclerView)this.target;
      int childCount = recyclerView.o.D();
      // Stays -1 for forward moves; only the backward branch below sets it to 1.
      int cachedOffset = -1;
      int start;
      int end;
      int childOffset;
      if (from < to) {
         start = from;
         end = to;
         childOffset = -1;
      } else {
         end = from;
         start = to;
         childOffset = 1;
      }

      for(int i = 0; i < childCount; ++i) {
         RecyclerView.ViewHolder holder = RecyclerView.L(recyclerView.o.C(i));
         if (holder != null) {
            int holderPosition = holder.c;
            if (holderPosition >= start && holderPosition <= end) {
               if (holderPosition == from) {
                  holder.x(to - from, false);
               } else {
                  holder.x(childOffset, false);
               }

               recyclerView.p0.f = true;
            }
         }
      }

      RecyclerView.Recycler recycler = recyclerView.b;
      int cacheStart;
      int cacheEnd;
      if (from < to) {
         cacheStart = from;
         cacheEnd = to;
      } else {
         cacheEnd = from;
         cacheStart = to;
         cachedOffset = 1;
      }

      ArrayList cached = recycler.c;
      int size = cached.size();

      for(int i = 0; i < size; ++i) {
         RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder)cached.get(i);
         if (holder != null) {
            int holderPosition = holder.c;
            if (holderPosition >= cacheStart && holderPosition <= cacheEnd) {
               if (holderPosition == from) {
                  holder.x(to - from, false);
               } else {
                  holder.x(cachedOffset, false);
               }
            }
         }
      }

      recyclerView.requestLayout();
      recyclerView.s0_3 = true;
   }

   /**
    * The range is half-open: start 3 with count 2 touches positions 3 and 4. Attached holders
    * whose A() is true are skipped, and cached holders get flag 2 before being passed to
    * recycler.f.
    */
   public void onItemRangeChanged(int start, int count, Object payload) {
      RecyclerView recyclerView = (RecyclerView)this.target;
      int childCount = recyclerView.o.D();
      int end = count + start;

      for(int i = 0; i < childCount; ++i) {
         View child = recyclerView.o.C(i);
         RecyclerView.ViewHolder holder = RecyclerView.L(child);
         if (holder != null && !holder.A()) {
            int holderPosition = holder.c;
            if (holderPosition >= start && holderPosition < end) {
               holder.b(2);
               // A null payload sets flag 1024. After that, the bit test below stops later
               // payloads from being recorded for that holder.
               if (payload == null) {
                  holder.b(1024);
               } else if ((holder.t & 1024) == 0) {
                  // The list is created lazily, and v is a read-only view of the same list, so
                  // later additions through u show through v.
                  if (holder.u == null) {
                     ArrayList payloads = new ArrayList();
                     holder.u = payloads;
                     holder.v = Collections.unmodifiableList(payloads);
                  }

                  holder.u.add(payload);
               }

               RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams)child.getLayoutParams();
               layoutParams.c = true;
            }
         }
      }

      RecyclerView.Recycler recycler = recyclerView.b;
      ArrayList cached = recycler.c;

      // Walks backward, so lower indices that are still to be visited keep their places if
      // recycler.f(i) shrinks the list.
      for(int i = cached.size() - 1; i >= 0; --i) {
         RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder)cached.get(i);
         if (holder != null) {
            int holderPosition = holder.c;
            if (holderPosition >= start && holderPosition < end) {
               holder.b(2);
               recycler.f(i);
            }
         }
      }

      recyclerView.t0 = true;
   }

   /**
    * Every holder whose c is at least start is passed count through x: attached children with
    * false and cached holders with true. Inserting 2 at position 4 reaches holders at 4 and 7 but
    * not one at 3. Attached holders whose A() is true are skipped.
    */
   public void onItemRangeInserted(int start, int count) {
      RecyclerView recyclerView = (RecyclerView)this.target;
      int childCount = recyclerView.o.D();

      RecyclerView.ViewHolder holder;
      for(int i = 0; i < childCount; ++i) {
         holder = RecyclerView.L(recyclerView.o.C(i));
         if (holder != null && !holder.A() && holder.c >= start) {
            holder.x(count, false);
            recyclerView.p0.f = true;
         }
      }

      ArrayList cached = recyclerView.b.c;
      int size = cached.size();

      for(int i = 0; i < size; ++i) {
         holder = (RecyclerView.ViewHolder)cached.get(i);
         if (holder != null && holder.c >= start) {
            holder.x(count, true);
         }
      }

      recyclerView.requestLayout();
      recyclerView.s0_3 = true;
   }

   /**
    * Forwards only when the ActionMenuView has a callback E set.
    */
   @Override
   public void f(o.l_2 menu) {
      o.l_2.Callback callback = ((ActionMenuView)this.target).E;
      if (callback != null) {
         callback.f(menu);
      }

   }

   /**
    * The listener must be a k5.f_2 whose b is the Toolbar. Returns true as soon as one entry in
    * the toolbar's Q.c list reports true from a.o(), without asking the rest. Returns false when
    * no listener is set or no entry reports true. The CopyOnWriteArrayList iterator walks a
    * snapshot.
    */
   @Override
   public boolean d(o.l_2 menu, MenuItem item) {
      ActionMenuView.OnMenuItemClickListener listener = ((ActionMenuView)this.target).J;
      boolean handled = false;
      if (listener != null) {
         Toolbar toolbar = (Toolbar)((k5.f_2)listener).b;
         CopyOnWriteArrayList providers = (CopyOnWriteArrayList)toolbar.Q.c;
         Iterator iterator = providers.iterator();

         boolean result;
         while(true) {
            result = handled;
            if (!iterator.hasNext()) {
               break;
            }

            if (((B_2)iterator.next()).a.o()) {
               result = true;
               break;
            }
         }

         return result;
      } else {
         return false;
      }
   }

   /**
    * Keeps the ad on the activity, hides two views and shows the template.
    */
   @Override
   public void h(gb ad) {
      StartActivity activity = (StartActivity)this.target;
      activity.nativeAd = ad;
      TemplateStyle styles = new TemplateStyle();
      TemplateView templateView = (TemplateView)activity.findViewById(2131362445);
      activity.findViewById(2131362151).setVisibility(View.GONE);
      activity.findViewById(2131361994).setVisibility(View.GONE);
      templateView.setVisibility(View.VISIBLE);
      templateView.setStyles(styles);
      templateView.setNativeAd(ad);
   }

   @Override
   public void onProgress(float progress) {
      // Kind 6 hands the progress and this adapter to ProgressUpdater on the UI thread, kind 7
      // drops it, and other kinds forward it to the OnEditorListener target.
      int kind = this.kind;
      if (kind != 6) {
         if (kind != 7) {
            ((OnEditorListener)this.target).onProgress(progress);
         }
      } else {
         ProgressUpdater task = new ProgressUpdater(this, progress, 0);
         ((ProcessActivity)this.target).runOnUiThread(task);
      }
   }

   @Override
   public void onSuccess() {
      // Kinds 6 and 7 post TaskRunnable codes 7 and 8 with this adapter to ProcessActivity and
      // SongActivity. Of the three editor callbacks, only this one uses a kind 7 target, which
      // must be a SongActivity.
      int kind = this.kind;
      if (kind != 6) {
         if (kind != 7) {
            ((OnEditorListener)this.target).onSuccess();
         } else {
            TaskRunnable task = new TaskRunnable(8, this);
            ((SongActivity)this.target).runOnUiThread(task);
         }
      } else {
         TaskRunnable task = new TaskRunnable(7, this);
         ((ProcessActivity)this.target).runOnUiThread(task);
      }
   }

   /**
    * Reads four bytes, high first: 00 00 01 02 gives 258, and a first byte of 0x80 or more gives a
    * negative int. At end of file RandomAccessFile throws EOFException, with the bytes already
    * read consumed.
    */
   public int readInt() throws IOException {
      int first = this.readUnsignedByte();
      int second = this.readUnsignedByte();
      int third = this.readUnsignedByte();
      return this.readUnsignedByte() | first << 24 | second << 16 | third << 8;
   }

   public int readUnsignedByte() throws IOException {
      return ((RandomAccessFile)this.target).readUnsignedByte();
   }

   public int readUnsignedShort() throws IOException {
      // Java evaluates the left operand first, so the first byte read becomes the high byte: 01 02
      // gives 258.
      return this.readUnsignedByte() << 8 | this.readUnsignedByte();
   }

   public void sendMessage(int what) {
      ((Handler)this.target).sendEmptyMessage(what);
   }

   @Override
   public void refreshPreview() {
      ((EditImageActivity)this.target).updatePreview();
   }

   @Override
   public void resetFlag() {
      ((EditImageActivity)this.target).isBusy = false;
   }

   // Posts a delayed hover action for the submenu that follows the hovered menu.
   @Override
   public void c(o.l_2 menu, MenuItemImpl item) {
      CascadingMenuPopup popup = (CascadingMenuPopup)this.target;
      Handler handler = popup.p_3;
      // A null token clears every pending callback on the popup's handler, so earlier hover
      // actions posted here are dropped before a new one is scheduled.
      handler.removeCallbacksAndMessages((Object)null);
      ArrayList infos = popup.r;
      int size = infos.size();
      int index = 0;

      // Finds the hovered menu by identity among popup.r entries; an unknown menu returns without
      // posting anything.
      while(true) {
         if (index >= size) {
            index = -1;
            break;
         }

         if (menu == ((CascadingMenuPopup.CascadingMenuInfo)infos.get(index)).b) {
            break;
         }

         ++index;
      }

      if (index == -1) {
         return;
      }

      // Picks the entry after the hovered one, or null when the hovered menu is the last.
      ++index;
      CascadingMenuPopup.CascadingMenuInfo next;
      if (index < infos.size()) {
         next = (CascadingMenuPopup.CascadingMenuInfo)infos.get(index);
      } else {
         next = null;
      }

      A3.c_2 runnable = new A3.c_2(this, next, item, menu);
      // Fires 200 ms from now on the uptime clock, and the menu token lets n cancel it for that
      // menu.
      popup.p_3.postAtTime(runnable, menu, SystemClock.uptimeMillis() + 200L);
   }

   /**
    * Treats the nine floats as a row-major 3x3 matrix with scales at 0 and 4 and translations at 2
    * and 5. It ignores the other entries and returns a new adapter that holds the inverse.
    * Example: scale 2 and translation 10 give 0.5 and -5, since x' = 2x + 10 inverts to x = 0.5x'
    * - 5. A zero scale gives infinite or NaN entries rather than an exception.
    */
   public ListenerAdapter invert() {
      float[] values = new float[9];
      System.arraycopy((float[])this.target, 0, values, 0, 9);
      ListenerAdapter copy = new ListenerAdapter(values);
      float[] inverse = new float[9];
      System.arraycopy((float[])copy.target, 0, inverse, 0, 9);
      float scaleX = inverse[0];
      float scaleY = inverse[4];
      inverse[0] = 1.0F / scaleX;
      inverse[1] = 0.0F;
      inverse[2] = ((float[])this.target)[2] / scaleX * -1.0F;
      inverse[3] = 0.0F;
      inverse[4] = 1.0F / scaleY;
      inverse[5] = ((float[])this.target)[5] / scaleY * -1.0F;
      inverse[6] = 0.0F;
      inverse[7] = 0.0F;
      inverse[8] = 1.0F;
      return new ListenerAdapter(inverse);
   }

   /**
    * Updates the dialog at most once per 100 ms of wall-clock time after activity.startTime.
    * Fraction 0.379 with max 100 truncates to 37. activity.alive is returned on every call,
    * throttled or not.
    */
   @Override
   public boolean updateProgress(double fraction) {
      long now = System.currentTimeMillis();
      TrimeAudioActivity activity = (TrimeAudioActivity)this.target;
      if (now - activity.startTime > 100L) {
         ProgressDialog dialog = activity.loadingDialog;
         dialog.setProgress((int)((double)dialog.getMax() * fraction));
         activity.startTime = now;
      }

      return activity.alive;
   }

   /**
    * Kind 1 targets AnimStoreActivity and shows a toast only for TimeoutError or NoConnectionError errors. Any
    * other kind targets StickerStoreActivity.
    */
   @Override
   public void onError(VolleyError error) {
      int kind = this.kind;
      if (kind != 1) {
         error.getMessage();
         StickerStoreActivity activity = (StickerStoreActivity)this.target;
         activity.progressDialog.dismiss();
         activity.subtitleView.setVisibility(View.VISIBLE);
      } else {
         error.getMessage();
         AnimStoreActivity activity = (AnimStoreActivity)this.target;
         // Other error types still dismiss the dialog and show the error view, only without the
         // toast.
         if (error instanceof TimeoutError || error instanceof NoConnectionError) {
            Toast.makeText(activity, "Time Out", Toast.LENGTH_SHORT).show();
         }

         activity.progressDialog.dismiss();
         activity.errorView.setVisibility(View.VISIBLE);
      }

   }
}
