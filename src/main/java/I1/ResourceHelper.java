/*
 * Serves as a multipurpose holder whose six Object slots change meaning with variant. In the EGL
 * role, source is a WeakReference to a GLTextureView, values the EGL10, cur the display, target
 * the config, extra the context and baseCount the window surface. initEgl must run before
 * createSurface, and createSurface releases any earlier surface through destroySurface. In the
 * timeline role, updateTimelines builds a period-to-timeline map into cur, and
 * addTimelineForPeriod falls back to that map. Variant 5 fills int arrays that getIconTint
 * searches, while a_3 and create build objects from injected providers.
 */
package I1;

import H0.k;

import R0.l_2;

import S4.D_2;
import S4.F_2;
import S4.Q_2;
import S4.W_2;

import W2.w_2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.opengl.GLUtils;
import android.os.Handler;

import com.solderio.video.maker.other.CircleProgressBar;
import com.hw.photomovie.render.GLTextureView;

import d4.G_2;
import d4.H_2;
import d4.I_2;
import d4.J_2;
import d4.h;
import d4.j_2;
import d4.m_2;
import d4.s_2;
import d4.t_2;
import d4.u_2;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

import app.ui.CallbackDispatcher;

import gl.EGLWindowSurfaceFactory;
import gl.PaintFragment;

import p.F0_2;
import p.K0_2;
import androidx.appcompat.widget.AppCompatDrawableManager;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Timeline;
import androidx.core.graphics.ColorUtils;

// Shared holder: what the slot fields contain depends on variant.
public final class ResourceHelper implements H_2 {
   /**
    * Set by each constructor: 0 for the export constructor, 1 for the Set constructor, 6 for the
    * Context constructor, 7 for the Period constructor, and the caller's value otherwise. a_3 only
    * distinguishes 2.
    */
   public final int variant;
   public Object source;
   public Object values;
   public Object cur;
   /**
    * In the EGL role this is the current window surface, null when none is held. initEgl clears it
    * and destroySurface resets it.
    */
   public Object baseCount;
   public Object target;
   public Object extra;

   /**
    * Stores the providers without calling them. Each one is only invoked when a_3 or create runs.
    */
   public ResourceHelper(e1.c_2 source, G_2 values, G_2 cur, I_2 baseCount, H_2 target, I_2 extra, int variant) {
      this.variant = variant;
      this.source = source;
      this.values = values;
      this.cur = cur;
      this.baseCount = baseCount;
      this.target = target;
      this.extra = extra;
   }

   /**
    * Linear scan that returns on the first hit. An empty array always gives false.
    */
   public static boolean arrayContains(int[] array, int value) {
      int length = array.length;

      for(int index = 0; index < length; ++index) {
         if (array[index] == value) {
            return true;
         }
      }

      return false;
   }

   /**
    * ColorStateList uses the first state set that matches, so the K0_2.b entry gets the disabled
    * color before the others are tried. The middle two states share the blend of the highlight and
    * color, and the last set gets color itself.
    */
   public static ColorStateList buttonColorStateList(Context context, int color) {
      int highlight = K0_2.c(context, 2130968846);
      int disabled = K0_2.b(context, 2130968843);
      return new ColorStateList(new int[][]{K0_2.b, K0_2.d, K0_2.c, K0_2.f}, new int[]{disabled, ColorUtils.b(highlight, color), ColorUtils.b(highlight, color), color});
   }

   /**
    * Returns the first id in periodIds that isMatchingPeriodId accepts for the player's current
    * period. An empty timeline gives a null uid, which no id can match. fallback is tried only
    * when the list is empty, and null comes back when nothing matches.
    */
   public static w_2 findMatchingPeriodId(Player player, F_2 periodIds, w_2 fallback, Timeline.Period period) {
      Timeline timeline = player.x();
      int periodIndex = player.o();
      Object periodUid;
      if (timeline.p()) {
         periodUid = null;
      } else {
         periodUid = timeline.l(periodIndex);
      }

      int groupIndex;
      // Computed only when f() is false and the timeline has periods, otherwise -1. The position
      // goes through C.a and is offset by period.e before the lookup.
      if (!player.f() && !timeline.p()) {
         groupIndex = timeline.f(periodIndex, period, false).a(C.a(player.getCurrentPosition()) - period.e);
      } else {
         groupIndex = -1;
      }

      // List order decides ties, so an earlier id wins when several match.
      for(int index = 0; index < periodIds.size(); ++index) {
         w_2 periodId = (w_2)periodIds.get(index);
         if (isMatchingPeriodId(periodId, periodUid, player.f(), player.q(), player.t(), groupIndex)) {
            return periodId;
         }
      }

      if (periodIds.isEmpty() && fallback != null && isMatchingPeriodId(fallback, periodUid, player.f(), player.q(), player.t(), groupIndex)) {
         return fallback;
      } else {
         return null;
      }
   }

   /**
    * Builds messages like "eglMakeCurrent failed: " followed by GLUtils' text for the error code.
    */
   public static String formatEglError(int error, String function) {
      StringBuilder builder = new StringBuilder();
      builder.append(function);
      builder.append(" failed: ");
      builder.append(GLUtils.getEGLErrorString(error));
      return builder.toString();
   }

   /**
    * Builds a three-layer progress drawable from two drawables at a size×size pixel size. Each
    * drawable is reused when it is already a BitmapDrawable of exactly that size. Otherwise it is
    * drawn into a new ARGB_8888 bitmap of that size.
    */
   public static LayerDrawable createTiledProgressDrawable(F0_2 manager, Context context, int dimenId) {
      int size = context.getResources().getDimensionPixelSize(dimenId);
      Drawable baseDrawable = manager.f(context, 2131230824);
      Drawable secondaryDrawable = manager.f(context, 2131230825);
      boolean isBitmap = baseDrawable instanceof BitmapDrawable;
      BitmapDrawable tiled = null;
      BitmapDrawable background;
      if (isBitmap && baseDrawable.getIntrinsicWidth() == size && baseDrawable.getIntrinsicHeight() == size) {
         BitmapDrawable bitmapDrawable = (BitmapDrawable)baseDrawable;
         // The progress layer gets its own BitmapDrawable over the shared bitmap, so the repeat
         // tile mode set below does not reach the background layer.
         tiled = new BitmapDrawable(bitmapDrawable.getBitmap());
         background = bitmapDrawable;
      } else {
         Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
         Canvas canvas = new Canvas(bitmap);
         baseDrawable.setBounds(0, 0, size, size);
         baseDrawable.draw(canvas);
         BitmapDrawable copy = new BitmapDrawable(bitmap);
         background = new BitmapDrawable(bitmap);
         tiled = copy;
      }

      // Only the progress layer repeats horizontally. The background and secondary layers keep
      // their default tile mode.
      tiled.setTileModeX(Shader.TileMode.REPEAT);
      BitmapDrawable secondary;
      if (secondaryDrawable instanceof BitmapDrawable && secondaryDrawable.getIntrinsicWidth() == size && secondaryDrawable.getIntrinsicHeight() == size) {
         secondary = (BitmapDrawable)secondaryDrawable;
      } else {
         Bitmap secondaryBitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
         Canvas secondaryCanvas = new Canvas(secondaryBitmap);
         secondaryDrawable.setBounds(0, 0, size, size);
         secondaryDrawable.draw(secondaryCanvas);
         secondary = new BitmapDrawable(secondaryBitmap);
      }

      // Layer order matters: indexes 0, 1 and 2 receive the background, secondaryProgress and
      // progress ids just below.
      LayerDrawable layers = new LayerDrawable(new Drawable[]{background, secondary, tiled});
      layers.setId(0, android.R.id.background);
      layers.setId(1, android.R.id.secondaryProgress);
      layers.setId(2, android.R.id.progress);
      return layers;
   }

   /**
    * The uid must be equal first, and a null uid never matches because equals(null) is false. When
    * playingGroup holds, both the group index and the index in the group must match. Otherwise the
    * id needs b == -1 and e equal to nextGroupIndex. For example, playingGroup false, b -1, e 2
    * and nextGroupIndex 2 gives true.
    */
   public static boolean isMatchingPeriodId(w_2 periodId, Object periodUid, boolean playingGroup, int groupIndex, int indexInGroup, int nextGroupIndex) {
      boolean sameUid = periodId.a.equals(periodUid);
      boolean matches = false;
      if (!sameUid) {
         return false;
      } else {
         int idGroupIndex = periodId.b;
         int idIndexInGroup = periodId.c;
         boolean groupMatches = playingGroup && idGroupIndex == groupIndex && idIndexInGroup == indexInGroup;
         if (groupMatches) {
            matches = true;
         } else if (!playingGroup && idGroupIndex == -1 && periodId.e == nextGroupIndex) {
            matches = true;
         }

         return matches;
      }
   }

   /**
    * Mutate first so the filter stays off other drawables that share this state. A null mode falls
    * back to AppCompatDrawableManager.b.
    */
   public static void applyColorFilter(Drawable drawable, int color, PorterDuff.Mode mode) {
      Drawable mutated = drawable.mutate();
      if (mode == null) {
         mode = AppCompatDrawableManager.b;
      }

      mutated.setColorFilter(AppCompatDrawableManager.c(color, mode));
   }

   /**
    * Variant 2 builds an h from its slots. source and target are e1.c_2 objects whose b field is
    * read, values, cur and baseCount are providers, and extra is an l_2. Every other variant goes
    * to create().
    */
   @Override
   public final Object a_3() {
      switch(this.variant) {
      case 2:
         Application application = (Application)((e1.c_2)this.source).b;
         d4.a dependency = (d4.a)((G_2)this.values).a_3();
         m_2 manager = (m_2)((G_2)this.cur).a_3();
         d4.d_2 store = (d4.d_2)((G_2)this.baseCount).a_3();
         j_2 instance = (j_2)((e1.c_2)this.target).b;
         return new h(application, manager, store, instance, (l_2)this.extra);
      default:
         return this.create();
      }
   }

   /**
    * A null id adds nothing. When the new timeline knows the id's uid, that timeline is used.
    * Otherwise the earlier map in cur supplies it, and nothing is added if that map has no entry
    * either.
    */
   public final void addTimelineForPeriod(E2.b_2 builder, w_2 periodId, Timeline timeline) {
      if (periodId == null) {
         return;
      }

      if (timeline.b(periodId.a) != -1) {
         builder.n(periodId, timeline);
      } else {
         Timeline storedTimeline = (Timeline)((W_2)this.cur).get(periodId);
         if (storedTimeline != null) {
            builder.n(periodId, storedTimeline);
            return;
         }
      }

   }

   /**
    * Needs initEgl to have set values, cur and target, and throws otherwise. Any earlier surface
    * is released first, so only one window surface is held. Returns false when the view is gone,
    * when creation fails, or when the new surface cannot be made current with the context in
    * extra.
    */
   public final boolean createSurface() {
      if ((EGL10)this.values == null) {
         throw new RuntimeException("egl not initialized");
      } else if ((EGLDisplay)this.cur == null) {
         throw new RuntimeException("eglDisplay not initialized");
      } else if ((EGLConfig)this.target == null) {
         throw new RuntimeException("mEglConfig not initialized");
      } else {
         this.destroySurface();
         GLTextureView view = (GLTextureView)((WeakReference)this.source).get();
         EGLSurface surface = null;
         if (view != null) {
            EGLWindowSurfaceFactory surfaceFactory = view.eglWindowSurfaceFactory;
            EGL10 egl = (EGL10)this.values;
            EGLDisplay display = (EGLDisplay)this.cur;
            EGLConfig config = (EGLConfig)this.target;
            SurfaceTexture surfaceTexture = view.getSurfaceTexture();
            ((glsupport.DefaultWindowSurfaceFactory)surfaceFactory).getClass();

            try {
               // An IllegalArgumentException from surface creation leaves surface null, so the
               // method reports false instead of throwing.
               surface = egl.eglCreateWindowSurface(display, config, surfaceTexture, null);
            } catch (IllegalArgumentException e) {
               // the surface stays null and is reported as not created below
            }

            // Kept in baseCount so destroySurface can release it later.
            this.baseCount = surface;
         } else {
            this.baseCount = null;
         }

         EGLSurface current = (EGLSurface)this.baseCount;
         // EGL_NO_SURFACE is treated the same as null, as a surface that was not created.
         if (current != null && current != EGL10.EGL_NO_SURFACE) {
            if (!((EGL10)this.values).eglMakeCurrent((EGLDisplay)this.cur, current, current, (EGLContext)this.extra)) {
               formatEglError(((EGL10)this.values).eglGetError(), "eglMakeCurrent");
               return false;
            } else {
               return true;
            }
         } else {
            ((EGL10)this.values).eglGetError();
            return false;
         }
      }
   }

   /**
    * Slot types read here: source is an e1.c_2 whose b is the Application; values, cur and extra
    * are G_2 providers; baseCount is an I_2 provider; target is a k.
    */
   public final d4.b_2 create() {
      Application application = (Application)((e1.c_2)this.source).b;
      m_2 manager = (m_2)((G_2)this.values).a_3();
      Handler handler = t_2.a;
      u_2.c(handler);
      s_2 executor = t_2.b;
      u_2.c(executor);
      J_2 loader = (J_2)((G_2)this.cur).a_3();
      a4.e_2 settings = (a4.e_2) ((I_2)this.baseCount).a_3();
      h cached = (h)((k)this.target).a_3();
      d4.d_2 store = (d4.d_2)((G_2)this.extra).a_3();
      // handler and executor come from the static fields t_2.a and t_2.b, not from slots, and each
      // is passed to u_2.c before use.
      return new d4.b_2(application, manager, handler, executor, loader, settings, cached, store);
   }

   /**
    * Resolves a tint by drawable id. Explicit ids are checked first, then the arrays in values,
    * target and extra, in that order, so an id listed in several arrays takes the first one.
    * Unknown ids give null.
    */
   public final ColorStateList getIconTint(Context context, int drawableId) {
      if (drawableId == 2131230781) {
         return Y6.b_2.m(context, 2131099669);
      } else if (drawableId == 2131230827) {
         return Y6.b_2.m(context, 2131099672);
      } else if (drawableId == 2131230826) {
         ColorStateList themeList = K0_2.d(context, 2130968897);
         int[][] states = new int[3][];
         int[] colors = new int[3];
         // A stateful theme list supplies both the disabled color and the default color. Otherwise
         // both come from the same theme attribute through K0_2.b and K0_2.c. The middle K0_2.e
         // state is the same in both branches.
         if (themeList != null && themeList.isStateful()) {
            int[] disabledState = K0_2.b;
            states[0] = disabledState;
            colors[0] = themeList.getColorForState(disabledState, 0);
            states[1] = K0_2.e;
            colors[1] = K0_2.c(context, 2130968845);
            states[2] = K0_2.f;
            colors[2] = themeList.getDefaultColor();
         } else {
            states[0] = K0_2.b;
            colors[0] = K0_2.b(context, 2130968897);
            states[1] = K0_2.e;
            colors[1] = K0_2.c(context, 2130968845);
            states[2] = K0_2.f;
            colors[2] = K0_2.c(context, 2130968897);
         }

         return new ColorStateList(states, colors);
      } else if (drawableId == 2131230769) {
         return buttonColorStateList(context, K0_2.c(context, 2130968843));
      } else if (drawableId == 2131230763) {
         return buttonColorStateList(context, 0);
      } else if (drawableId == 2131230768) {
         return buttonColorStateList(context, K0_2.c(context, 2130968841));
      } else if (drawableId != 2131230822 && drawableId != 2131230823) {
         if (arrayContains((int[])this.values, drawableId)) {
            return K0_2.d(context, 2130968847);
         } else if (arrayContains((int[])this.target, drawableId)) {
            return Y6.b_2.m(context, 2131099668);
         } else if (arrayContains((int[])this.extra, drawableId)) {
            return Y6.b_2.m(context, 2131099667);
         } else {
            return drawableId == 2131230819 ? Y6.b_2.m(context, 2131099670) : null;
         }
      } else {
         return Y6.b_2.m(context, 2131099671);
      }
   }

   /**
    * Does nothing when no surface is held. Otherwise it unbinds the surface by making nothing
    * current before destroying it. baseCount is cleared even when the view has been collected and
    * eglDestroySurface is not reached.
    */
   public final void destroySurface() {
      EGLSurface surface = (EGLSurface)this.baseCount;
      if (surface != null) {
         EGLSurface noSurface = EGL10.EGL_NO_SURFACE;
         if (surface != noSurface) {
            ((EGL10)this.values).eglMakeCurrent((EGLDisplay)this.cur, noSurface, noSurface, EGL10.EGL_NO_CONTEXT);
            GLTextureView view = (GLTextureView)((WeakReference)this.source).get();
            if (view != null) {
               EGLWindowSurfaceFactory surfaceFactory = view.eglWindowSurfaceFactory;
               EGL10 egl = (EGL10)this.values;
               EGLDisplay display = (EGLDisplay)this.cur;
               EGLSurface current = (EGLSurface)this.baseCount;
               ((glsupport.DefaultWindowSurfaceFactory)surfaceFactory).getClass();
               egl.eglDestroySurface(display, current);
            }

            this.baseCount = null;
         }
      }

   }

   /**
    * Fills the EGL slots in order: EGL10 into values, the display into cur, the chosen config into
    * target and a new context into extra. It then clears baseCount, because no surface exists yet.
    * Each failed step throws. If the view has been collected, extra stays null and the context
    * check below throws.
    */
   public final void initEgl() {
      EGL10 egl = (EGL10)EGLContext.getEGL();
      this.values = egl;
      EGLDisplay display = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
      this.cur = display;
      if (display == EGL10.EGL_NO_DISPLAY) {
         throw new RuntimeException("eglGetDisplay failed");
      } else {
         int[] version = new int[2];
         if (egl.eglInitialize(display, version)) {
            GLTextureView view = (GLTextureView)((WeakReference)this.source).get();
            if (view != null) {
               gl.EGLConfigChooser configChooser = view.eglConfigChooser;
               EGL10 configEgl = (EGL10)this.values;
               EGLDisplay configDisplay = (EGLDisplay)this.cur;
               PaintFragment sizeChooser = (PaintFragment)configChooser;
               int[] configCount = new int[1];
               // The first eglChooseConfig call passes no array and only counts matches into
               // configCount. The second call fills an array of exactly that length.
               if (!configEgl.eglChooseConfig(configDisplay, sizeChooser.a, (EGLConfig[])null, 0, configCount)) {
                  throw new IllegalArgumentException("eglChooseConfig failed");
               } else {
                  int count = configCount[0];
                  if (count > 0) {
                     EGLConfig[] configs = new EGLConfig[count];
                     if (!configEgl.eglChooseConfig(configDisplay, sizeChooser.a, configs, count, configCount)) {
                        throw new IllegalArgumentException("eglChooseConfig#2 failed");
                     } else {
                        EGLConfig config = null;
                        // Takes the first candidate, in the order EGL returned them, that meets
                        // the depth and stencil checks and whose color sizes match the chooser's
                        // d, e and f exactly.
                        for(int index = 0; index < count; ++index) {
                           EGLConfig candidate = configs[index];
                           int depth = sizeChooser.a(configEgl, configDisplay, candidate, 12325);
                           int stencil = sizeChooser.a(configEgl, configDisplay, candidate, 12326);
                           if (depth >= sizeChooser.g && stencil >= 0) {
                              int red = sizeChooser.a(configEgl, configDisplay, candidate, 12324);
                              int green = sizeChooser.a(configEgl, configDisplay, candidate, 12323);
                              int blue = sizeChooser.a(configEgl, configDisplay, candidate, 12322);
                              int alpha = sizeChooser.a(configEgl, configDisplay, candidate, 12321);
                              if (red == sizeChooser.d && green == sizeChooser.e && blue == sizeChooser.f && alpha == 0) {
                                 config = candidate;
                                 break;
                              }
                           }
                        }

                        if (config != null) {
                           this.target = config;
                           // A three-int attribute list whose middle entry is the view's client
                           // version. When that version is 0, null is passed instead of the list.
                           int[] contextAttributes = new int[3];
                           contextAttributes[0] = 12440;
                           gl.EGLContextFactory contextFactory = view.eglContextFactory;
                           EGL10 contextEgl = (EGL10)this.values;
                           EGLDisplay contextDisplay = (EGLDisplay)this.cur;
                           int clientVersion = contextAttributes[1] = ((GLTextureView)((CallbackDispatcher)contextFactory).target).eglContextClientVersion;
                           contextAttributes[2] = 12344;
                           this.extra = contextEgl.eglCreateContext(contextDisplay, config, EGL10.EGL_NO_CONTEXT, clientVersion == 0 ? null : contextAttributes);
                        } else {
                           throw new IllegalArgumentException("No config chosen");
                        }
                     }
                  } else {
                     throw new IllegalArgumentException("No configs match configSpec");
                  }
               }
            } else {
               this.target = null;
               this.extra = null;
            }

            // A null or EGL_NO_CONTEXT result clears extra, so no failed context is left behind,
            // and the EGL error is thrown.
            EGLContext context = (EGLContext)this.extra;
            if (context != null && context != EGL10.EGL_NO_CONTEXT) {
               this.baseCount = null;
            } else {
               this.extra = null;
               String message = formatEglError(((EGL10)this.values).eglGetError(), "createContext");
               throw new RuntimeException(message);
            }
         } else {
            throw new RuntimeException("eglInitialize failed");
         }
      }
   }

   /**
    * Rebuilds the period-to-timeline map in cur. With an empty values list it adds target, then
    * extra and baseCount, each skipped when B2.i_2.k reports it equal to one already handled.
    * Otherwise it adds every listed id, plus baseCount if the list lacks it. cur is replaced only
    * at the end, so fallback lookups read the previous map.
    */
   public final void updateTimelines(Timeline timeline) {
      E2.b_2 builder = new E2.b_2(4, 5);
      if (((F_2)this.values).isEmpty()) {
         this.addTimelineForPeriod(builder, (w_2)this.target, timeline);
         if (!B2.i_2.k((w_2)this.extra, (w_2)this.target)) {
            this.addTimelineForPeriod(builder, (w_2)this.extra, timeline);
         }

         if (!B2.i_2.k((w_2)this.baseCount, (w_2)this.target) && !B2.i_2.k((w_2)this.baseCount, (w_2)this.extra)) {
            this.addTimelineForPeriod(builder, (w_2)this.baseCount, timeline);
         }
      } else {
         for(int index = 0; index < ((F_2)this.values).size(); ++index) {
            this.addTimelineForPeriod(builder, (w_2)((F_2)this.values).get(index), timeline);
         }

         if (!((F_2)this.values).contains((w_2)this.baseCount)) {
            this.addTimelineForPeriod(builder, (w_2)this.baseCount, timeline);
         }
      }

      this.cur = builder.a();
   }

   /**
    * Variant 6 keeps the application context, the given string and an empty sorted map. extra
    * becomes the package name, a hyphen and the versionName, or the package name followed by
    * "-missing" when the package lookup fails.
    */
   public ResourceHelper(Context context, String value) {
      this.variant = 6;
      this.source = context.getApplicationContext();
      this.values = value;
      this.cur = new TreeMap<>();
      String packageName = context.getPackageName();
      String versionTag;
      try {
         versionTag = packageName + "-" + W3.b_2.a(context).e(0, context.getPackageName()).versionName;
      } catch (PackageManager.NameNotFoundException e) {
         adutil.Logger.logError();
         versionTag = String.valueOf(packageName).concat("-missing");
      }

      this.extra = versionTag;
   }

   /**
    * Variant 1 treats a null items set as empty. source is a read-only view, so later changes to
    * items show through it. values is an unmodifiable copy and does not follow later changes.
    */
   public ResourceHelper(Set items, String cur, String baseCount) {
      this.variant = 1;
      i4.a defaults = i4.a.b;
      Set readOnlyItems;
      if (items == null) {
         readOnlyItems = Collections.emptySet();
      } else {
         readOnlyItems = Collections.unmodifiableSet(items);
      }

      this.source = readOnlyItems;
      Map additions = Collections.emptyMap();
      this.cur = cur;
      this.baseCount = baseCount;
      this.target = defaults;
      HashSet allItems = new HashSet<>(readOnlyItems);
      Iterator iterator = additions.values().iterator();
      if (iterator.hasNext()) {
         throw A.c_2.d(iterator);
      }

      this.values = Collections.unmodifiableSet(allItems);
   }

   /**
    * Only variant 5 fills the six slots with id arrays, three of which getIconTint searches. Every
    * other variant leaves all slots null.
    */
   public ResourceHelper(int variant) {
      this.variant = variant;
      switch(variant) {
      case 5:
         this.source = new int[]{2131230837, 2131230835, 2131230761};
         this.values = new int[]{2131230785, 2131230820, 2131230792, 2131230787, 2131230788, 2131230791, 2131230790};
         this.cur = new int[]{2131230834, 2131230836, 2131230778, 2131230830, 2131230831, 2131230832, 2131230833};
         this.baseCount = new int[]{2131230810, 2131230776, 2131230809};
         this.target = new int[]{2131230828, 2131230838};
         this.extra = new int[]{2131230764, 2131230770, 2131230765, 2131230771};
         return;
      default:
         return;
      }
   }

   /**
    * Variant 0 stores the export state in extra, the file in source, the two activities in values
    * and cur, the listener in baseCount and the progress bar in target. ProgressUpdater reads the
    * bar from target.
    */
   public ResourceHelper(ExportState owner, File file, Activity activity, app.dispatch.MovieRecorderConfig listener, Activity host, CircleProgressBar progressBar) {
      this.variant = 0;
      this.extra = owner;
      this.source = file;
      this.values = activity;
      this.baseCount = listener;
      this.cur = host;
      this.target = progressBar;
   }

   /**
    * Variant 0: the recorder's progress, shown on the progress bar on the main thread.
    */
   public final void onRecordProgress(int cur, int total) {
      // Each call posts a separate update, and the main looper runs the posts in the order they
      // were made.
      new Handler(android.os.Looper.getMainLooper()).post(new ProgressUpdater(this, cur, total));
   }

   /**
    * Variant 7 keeps the period in source and starts values and cur from the shared Q_2.o and
    * W_2.q. Its other slots stay null.
    */
   public ResourceHelper(Timeline.Period period) {
      this.variant = 7;
      this.source = period;
      D_2 defaultList = F_2.b;
      this.values = Q_2.o;
      this.cur = W_2.q;
   }
}
