/*
 * Binds one of six lists to a RecyclerView, chosen by the final type field: audio files with
 * duration and size (0), image paths loaded with Glide (1), file items with action buttons (2),
 * font assets (3), a colour palette plus one extra cell (4), and sticker assets loaded through
 * Universal Image Loader (5 and any higher value). host holds the owning screen and data holds
 * that screen's items. a gives the row count, c the view type, g builds the matching holder and f
 * fills it. The int constructor leaves host and data null.
 */
package app.maker;

import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import A5.g_2;

import O3.i_2;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import adapter.ImageTextViewHolder;
import adapter.QuadImageViewHolder;
import adapter.TextViewHolder;

import action.ActionClickListener;

import app.editor.sticker.OptionHolder;
import app.editor.sticker.StickerListFragment;

import model.FileItem;

import listener.PositionClickListener;

import palette.AddColorHolder;
import palette.ColorHolder;

import app.ffmpeg.FfmpegCommandBuilder;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solderio.video.maker.activity.CreationActivity;
import com.solderio.video.maker.activity.SwipeActivity;
import com.solderio.video.maker.activity.TextActivity;
import com.bumptech.glide.j_2;
import com.bumptech.glide.l_2;
import com.google.android.gms.internal.ads.U6_2;

import java.io.File;
import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

import com.nostra13.universalimageloader.core.ImageLoadingInfo;

import androidx.recyclerview.widget.RecyclerView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderEngine;
import com.nostra13.universalimageloader.core.LoadAndDisplayImageTask;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.signature.AndroidResourceSignature;
import com.bumptech.glide.signature.ApplicationVersionSignature;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.load.Key;

// One adapter serving several screens; type selects which list is shown.
public final class PickerAdapter extends RecyclerView.Adapter {
   /**
    * Fixed at construction; every switch below branches on it, and any value above 4 takes the
    * sticker branch.
    */
   public final int type;
   /**
    * Cast to SwipeActivity, CreationActivity, TextActivity or StickerListFragment depending on
    * type; types 0 and 4 never read it.
    */
   public Object host;
   /**
    * An ArrayList for types 0 to 3, an int array of colours for type 4, and DisplayImageOptions
    * for type 5, where the stickers themselves come from the host.
    */
   public Object data;

   public PickerAdapter(AudioPickerFragment fragment, ArrayList items) {
      super();
      this.type = 0;
      this.host = fragment;
      this.data = items;
   }

   /**
    * The options built here go into data and are read back when stickers are bound; their a value
    * is shown as the placeholder while an image loads.
    */
   public PickerAdapter(StickerListFragment fragment) {
      super();
      this.type = 5;
      this.host = fragment;
      DisplayImageOptions builder = new DisplayImageOptions();
      builder.b = true;
      builder.a = 2131689472;
      this.data = new DisplayImageOptions(builder);
   }

   /**
    * Leaves host and data unset, so for types 1 to 4 the fields that type reads must be assigned
    * before the adapter is attached, because a dereferences data straight away.
    */
   public PickerAdapter(final int type) {
      super();
      this.type = type;
   }

   /**
    * Row count per type; for types 0 to 4 it is derived from data.
    */
   @Override
   public final int a() {
      switch(this.type) {
      case 0:
         return ((ArrayList)this.data).size();
      case 1:
         return ((ArrayList)this.data).size();
      case 2:
         return ((ArrayList)this.data).size();
      case 3:
         return ((ArrayList)this.data).size();
      case 4:
         // One cell more than there are colours: with 8 colours, positions 0 to 7 are colours and
         // position 8 is the extra cell.
         return ((int[])this.data).length + 1;
      default:
         // Counts the host's sticker list, not data, which holds display options for this type.
         return ((StickerListFragment)this.host).stickers.size();
      }
   }

   /**
    * Font rows report their position as the item id; the other types keep the base behaviour.
    */
   @Override
   public long b(int position) {
      switch(this.type) {
      case 3:
         return position;
      default:
         return super.b(position);
      }
   }

   /**
    * Gives the view type that g receives; only type 4 uses it to choose a layout.
    */
   @Override
   public int c(int position) {
      switch(this.type) {
      case 3:
         // Each font row gets its own view type equal to its position, so holders are not shared
         // between different font rows even though g builds them all the same way.
         return position;
      case 4:
         // the last cell after all colours is the extra "pick" cell
         return ((int[])this.data).length == position ? 2 : 1;
      case 5:
         return 1;
      default:
         return super.c(position);
      }
   }

   /**
    * Fills a holder made by g for the same type; each branch casts both the holder and data to
    * what that type stores, so a holder from another type would fail the cast.
    */
   @Override
   public final void f(final RecyclerView.ViewHolder viewHolder, final int position) {
      switch(this.type) {
      case 0: {
         ItemViewHolder itemHolder = (ItemViewHolder)viewHolder;
         TextView nameView = itemHolder.subtitleView;
         ArrayList items = (ArrayList)this.data;
         String path = ((MediaItem)items.get(position)).path;
         nameView.setText((new File(path)).getName());
         // A new retriever is opened on every bind, so the file's metadata is read again each time
         // a row is bound.
         MediaMetadataRetriever retriever = new MediaMetadataRetriever();
         retriever.setDataSource(((MediaItem)items.get(position)).path);
         // The duration is in milliseconds. For 125000 ms the row shows 2 minutes
         // and 5 seconds as "02:05".
         // A file with no duration metadata shows "00:00".
         String durationText = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
         long duration = durationText == null ? 0L : Long.parseLong(durationText);
         String seconds = String.valueOf(duration % 60000L / 1000L);
         // Minutes are not capped: 6000000 ms gives 100 minutes and shows "100:00"; only a
         // one-digit value gets a leading zero, and seconds are padded in the branch below.
         String minutes = String.valueOf(duration / 60000L);
         String minutesText = minutes.length() == 1 ? "0" + minutes : minutes;
         TextView durationView = itemHolder.titleView;
         if (seconds.length() == 1) {
            durationView.setText(minutesText + ":0" + seconds);
         } else {
            durationView.setText(minutesText + ":" + seconds);
         }

         try {
            // Release runs before the size is read; an IOException from it is only printed, and
            // binding continues.
            retriever.release();
         } catch (IOException e) {
            e.printStackTrace();
         }

         // Any exception in this block is swallowed, and the size text keeps whatever it showed
         // before.
         try {
            String filePath = ((MediaItem)items.get(position)).path;
            // Integer division truncates: a 1500-byte file shows "1 KB", and a file under 1024
            // bytes shows "0 KB".
            long sizeKb = (new File(filePath)).length() / 1024L;
            itemHolder.detailView.setText(sizeKb + " KB");
         } catch (Exception e) {
         }

         // Each bind makes a new listener that holds this row's position, so the listener matches
         // the row after it is bound again.
         itemHolder.container.setOnClickListener(new ItemClickListener(this, position, 0));
         break;
      }
      case 1: {
         ImageTextViewHolder imageHolder = (ImageTextViewHolder)viewHolder;
         // For this type, data holds plain path strings.
         String imagePath = (String)((ArrayList)this.data).get(position);
         ((j_2)((j_2)com.bumptech.glide.b_2.e(((SwipeActivity)this.host).getApplicationContext()).m(imagePath).d(DiskCacheStrategy.c)).p()).z(imageHolder.check);
         // Labels count from 1: position 0 shows "(1)".
         String label = "(" + String.valueOf(1 + position) + ")";
         imageHolder.title.setText(label);
         // Both listeners get the image path; only the icon's listener also gets the position.
         imageHolder.icon.setOnClickListener(new PositionClickListener(this, imagePath, position, 4));
         imageHolder.badge.setOnClickListener(new ActionClickListener(this, 2, imagePath));
         break;
      }
      case 2: {
         QuadImageViewHolder quadHolder = (QuadImageViewHolder)viewHolder;
         String filePath = ((FileItem)((ArrayList)this.data).get(position)).path;
         // The file Uri is built once and shared by the image request and two of the click
         // listeners, while the secondary image's listener gets the raw path.
         Uri fileUri = Uri.fromFile(new File(filePath));
         l_2 requestManager = com.bumptech.glide.b_2.e(((CreationActivity)this.host).getApplicationContext());
         j_2 baseRequest = new j_2(requestManager.a, requestManager, Drawable.class, requestManager.b);
         j_2 request = baseRequest.B(fileUri);
         // resource uris are keyed by app version and night mode
         if (fileUri != null && "android.resource".equals(fileUri.getScheme())) {
            Context context = baseRequest.C;
            BaseRequestOptions themedRequest = (j_2)request.q(context.getTheme());
            String packageName = context.getPackageName();
            // Keys are cached per package name in a static ConcurrentHashMap, so the package
            // lookup below runs only while no key is stored for that package.
            ConcurrentHashMap versionKeys = ApplicationVersionSignature.a;
            Key versionKey = (Key)versionKeys.get(packageName);
            if (versionKey == null) {
               PackageInfo packageInfo;
               try {
                  packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
               } catch (PackageManager.NameNotFoundException e) {
                  context.getPackageName();
                  packageInfo = null;
               }

               // The version code is used when the package info is found; otherwise the key is a
               // random UUID string, which matches no earlier key.
               String version = packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
               ObjectKey newKey = new ObjectKey(version);
               // putIfAbsent returns the key another caller stored first; only when it returns
               // null is the new key used, so all callers end up with the same key per package.
               versionKey = (Key)versionKeys.putIfAbsent(packageName, newKey);
               if (versionKey == null) {
                  versionKey = newKey;
               }
            }

            // Only the night-mode bits of uiMode are kept, and they are combined with the version
            // key in the signature.
            int nightMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
            request = (j_2)themedRequest.o(new AndroidResourceSignature(nightMode, versionKey));
         }

         // The request is loaded into the fourth image whether or not the resource branch ran.
         request.z(quadHolder.quaternaryImage);
         quadHolder.secondaryImage.setOnClickListener(new ActionClickListener(this, 3, filePath));
         quadHolder.tertiaryImage.setOnClickListener(new ActionClickListener(this, 4, fileUri));
         quadHolder.primaryImage.setOnClickListener(new PositionClickListener(this, fileUri, position, 5));
         break;
      }
      case 3: {
         final TextViewHolder textHolder = (TextViewHolder)viewHolder;
         // The asset name in data is loaded as a Typeface on every bind, so the label is drawn in
         // that font.
         textHolder.label.setTypeface(Typeface.createFromAsset(((TextActivity)this.host).getAssets(), (String)((ArrayList)this.data).get(position)));
         break;
      }
      case 4: {
         // Reuses c so that the branch chosen here matches the holder g built for this position.
         int viewType = this.c(position);
         if (viewType == 1) {
            ColorHolder colorHolder = (ColorHolder)viewHolder;
            colorHolder.colorView.setBackgroundColor(((int[])this.data)[position]);
            // Colour cells carry their position and mode 4; the extra cell gets a
            // PickerClickListener instead.
            colorHolder.colorView.setOnClickListener(new ItemClickListener(this, position, 4));
         } else if (viewType == 2) {
            ((AddColorHolder)viewHolder).addView.setOnClickListener(new PickerClickListener(this, position));
         }
         break;
      }
      default: {
         OptionHolder optionHolder = (OptionHolder)viewHolder;
         StickerListFragment fragment = (StickerListFragment)this.host;
         String sticker = (String)fragment.stickers.get(position);
         ImageLoader imageLoader = ImageLoader.A();
         String assetUri = FfmpegCommandBuilder.concat("assets://", sticker);
         ImageView thumbnail = optionHolder.thumbnail;
         e1.c_2 imageAware = new e1.c_2(5, false);
         if (thumbnail == null) {
            throw new IllegalArgumentException("view must not be null");
         }

         // Only a weak reference to the thumbnail is kept, so a pending load does not hold the
         // view; each later get() may therefore return null, and every use below checks for that.
         Reference viewRef = new WeakReference<>(thumbnail);
         imageAware.b = viewRef;
         ImageLoaderConfiguration configuration = (ImageLoaderConfiguration)imageLoader.b_3;
         // The loader must have a configuration before any sticker row is bound.
         if (configuration == null) {
            throw new IllegalStateException("ImageLoader must be init with configuration before using");
         }

         DisplayImageOptions options = (DisplayImageOptions)this.data;
         // When data holds no options, the configuration's default options are used instead.
         if (options == null) {
            options = configuration.q;
         }

         boolean empty = TextUtils.isEmpty(assetUri);
         i_2 loadingListener = (i_2)imageLoader.n;
         // An empty URI loads nothing: this view's entry is removed from the engine's map and the
         // view is cleared to no drawable.
         if (empty) {
            ImageLoaderEngine engine = (ImageLoaderEngine)imageLoader.c;
            Integer viewId = imageAware.w();
            engine.e.remove(viewId);
            imageAware.y();
            imageAware.D((Drawable)null);
            imageAware.y();
         } else {
            ImageLoaderConfiguration currentConfiguration = (ImageLoaderConfiguration)imageLoader.b_3;
            DisplayMetrics displayMetrics = currentConfiguration.a.getDisplayMetrics();
            // Starts from the configured size and falls back to the screen's pixel size when that
            // is zero or negative.
            int targetWidth = currentConfiguration.b;
            if (targetWidth <= 0) {
               targetWidth = displayMetrics.widthPixels;
            }

            int targetHeight = currentConfiguration.c;
            if (targetHeight <= 0) {
               targetHeight = displayMetrics.heightPixels;
            }

            View widthView = (View)viewRef.get();
            int width;
            if (widthView != null) {
               ViewGroup.LayoutParams layoutParams = widthView.getLayoutParams();
               // A wrap_content width is not used. Otherwise the measured width is tried,
               // then the layout width, then the view's mMaxWidth. Only a positive result replaces
               // the default.
               if (layoutParams != null && layoutParams.width != ViewGroup.LayoutParams.WRAP_CONTENT) {
                  width = widthView.getWidth();
               } else {
                  width = 0;
               }

               // Example: before layout getWidth() is 0; a fixed layout width of 200 px then gives
               // 200, which replaces the default, while MATCH_PARENT (-1) stays non-positive and
               // falls through to the next step.
               if (width <= 0 && layoutParams != null) {
                  width = layoutParams.width;
               }
            } else {
               width = 0;
            }

            if (width <= 0) {
               ImageView maxWidthView = (ImageView)viewRef.get();
               if (maxWidthView != null) {
                  width = e1.c_2.x(maxWidthView, "mMaxWidth");
               }
            }

            if (width > 0) {
               targetWidth = width;
            }

            // Height goes through the same steps as width, using getHeight, the layout height and
            // mMaxHeight.
            View heightView = (View)viewRef.get();
            int height;
            if (heightView != null) {
               ViewGroup.LayoutParams layoutParams = heightView.getLayoutParams();
               if (layoutParams != null && layoutParams.height != ViewGroup.LayoutParams.WRAP_CONTENT) {
                  height = heightView.getHeight();
               } else {
                  height = 0;
               }

               if (height <= 0 && layoutParams != null) {
                  height = layoutParams.height;
               }
            } else {
               height = 0;
            }

            if (height <= 0) {
               ImageView maxHeightView = (ImageView)viewRef.get();
               if (maxHeightView != null) {
                  height = e1.c_2.x(maxHeightView, "mMaxHeight");
               }
            }

            if (height > 0) {
               targetHeight = height;
            }

            B5.c_2 targetSize = new B5.c_2(targetWidth, targetHeight, 0, (byte)0);
            // The key joins the URI and the target size, so a sticker shown at 200 by 200 gets a
            // key ending in "_200x200", and views of different sizes get separate entries.
            String memoryCacheKey = new StringBuilder(assetUri).append("_").append(targetWidth).append("x").append(targetHeight).toString();
            ImageLoaderEngine engine = (ImageLoaderEngine)imageLoader.c;
            Integer viewId = imageAware.w();
            // Storing the key under this view's id replaces the entry from the row the view showed
            // before; the empty-URI branch removes that entry instead.
            engine.e.put(viewId, memoryCacheKey);
            imageAware.y();
            Bitmap bitmap = ((ImageLoaderConfiguration)imageLoader.b_3).m.f(memoryCacheKey);
            // A cached bitmap that has been recycled cannot be drawn, so it counts as a miss and
            // the image is loaded again.
            if (bitmap != null && !bitmap.isRecycled()) {
               i_2.D(bitmap, imageAware);
               imageAware.y();
            } else {
               // On a miss, the placeholder drawable from the options is shown first if one is
               // set.
               int loadingImage = options.a;
               if (loadingImage != 0) {
                  Resources resources = ((ImageLoaderConfiguration)imageLoader.b_3).a;
                  imageAware.D(loadingImage != 0 ? resources.getDrawable(loadingImage) : null);
               }

               WeakHashMap uriLocks = ((ImageLoaderEngine)imageLoader.c).f;
               // One lock per URI, created on first use, so rows that load the same sticker share
               // one lock object.
               ReentrantLock lock = (ReentrantLock)uriLocks.get(assetUri);
               if (lock == null) {
                  lock = new ReentrantLock();
                  uriLocks.put(assetUri, lock);
               }

               ImageLoadingInfo loadingInfo = new ImageLoadingInfo(assetUri, imageAware, targetSize, memoryCacheKey, options, loadingListener, lock);
               ImageLoaderEngine taskEngine = (ImageLoaderEngine)imageLoader.c;
               // A Handler is created only on the main thread, where it binds to the main looper;
               // from any other thread the task gets null.
               Handler handler = Looper.myLooper() == Looper.getMainLooper() ? new Handler() : null;
               LoadAndDisplayImageTask task = new LoadAndDisplayImageTask(taskEngine, loadingInfo, handler);
               ImageLoaderEngine executorEngine = (ImageLoaderEngine)imageLoader.c;
               // The task goes to the engine's d.execute together with g_2, and f returns without
               // waiting for the image.
               executorEngine.d.execute(new g_2(executorEngine, 0, task));
            }
         }

         View itemView = optionHolder.a;
         // The tag is the only per-row value set on the item view here, because its click listener
         // is built from 12 and this adapter, not from the position.
         itemView.setTag(sticker);
         optionHolder.titleText.setVisibility(View.GONE);
         // The thumbnail is made square from one dimension resource, and its layout params are
         // replaced on every bind.
         int size = (int)fragment.p().getResources().getDimension(2131166060);
         LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
         optionHolder.thumbnail.setLayoutParams(params);
         itemView.setOnClickListener(new PickerClickListener(12, this));
      }
      }

   }

   /**
    * Builds the holder for the adapter's type and looks up each view reference once, so f can fill
    * it directly; only type 4 reads viewType, using the 1 and 2 that c returns.
    */
   @Override
   public final RecyclerView.ViewHolder g(ViewGroup group, int viewType) {
      switch(this.type) {
      case 0: {
         View view = U6_2.l(group, 2131558512, group, false);
         ItemViewHolder itemHolder = new ItemViewHolder(view);
         itemHolder.container = (RelativeLayout)view.findViewById(2131362532);
         itemHolder.subtitleView = (TextView)view.findViewById(2131362686);
         itemHolder.titleView = (TextView)view.findViewById(2131362685);
         itemHolder.detailView = (TextView)view.findViewById(2131362687);
         return itemHolder;
      }
      case 1: {
         View view = U6_2.l(group, 2131558511, group, false);
         ImageTextViewHolder imageHolder = new ImageTextViewHolder(view);
         imageHolder.root = view;
         imageHolder.title = (TextView)view.findViewById(2131362005);
         imageHolder.check = (ImageView)view.findViewById(2131362064);
         imageHolder.icon = (ImageView)view.findViewById(2131362014);
         imageHolder.badge = (ImageView)view.findViewById(2131362021);
         return imageHolder;
      }
      case 2: {
         View view = U6_2.l(group, 2131558519, group, false);
         QuadImageViewHolder quadHolder = new QuadImageViewHolder(view);
         quadHolder.quaternaryImage = (ImageView)view.findViewById(2131362064);
         quadHolder.secondaryImage = (ImageView)view.findViewById(2131362102);
         quadHolder.primaryImage = (ImageView)view.findViewById(2131362014);
         quadHolder.tertiaryImage = (ImageView)view.findViewById(2131362132);
         return quadHolder;
      }
      case 3: {
         // Font rows inflate from the TextActivity host rather than from the parent's context.
         View view = LayoutInflater.from((TextActivity)this.host).inflate(2131558518, group, false);
         TextViewHolder textHolder = new TextViewHolder(view);
         textHolder.label = (TextView)view.findViewById(2131362048);
         return textHolder;
      }
      case 4: {
         RecyclerView.ViewHolder holder;
         if (viewType == 1) {
            View view = U6_2.l(group, 2131558614, group, false);
            ColorHolder colorHolder = new ColorHolder(view);
            holder = colorHolder;
            colorHolder.colorView = view.findViewById(2131361961);
         } else if (viewType == 2) {
            View view = U6_2.l(group, 2131558613, group, false);
            AddColorHolder addHolder = new AddColorHolder(view);
            holder = addHolder;
            addHolder.addView = view.findViewById(2131361960);
         } else {
            holder = null;
         }

         return holder;
      }
      default: {
         View view = U6_2.l(group, 2131558483, group, false);
         OptionHolder optionHolder = new OptionHolder(view);
         optionHolder.container = view;
         optionHolder.thumbnail = (ImageView)view.findViewById(2131362215);
         optionHolder.titleText = (TextView)view.findViewById(2131362216);
         return optionHolder;
      }
      }
   }

   /**
    * Called by ViewRecycleCallback when a dragged row is released: the rows are bound again so the
    * "(n)" labels match the positions.
    */
   public final void onItemCleared() {
      this.d();
   }
}
