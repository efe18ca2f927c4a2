package compat;

import adapter.MultiTypeAdapter;

import ads.AdLoader;
import ads.PeerCreator;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.ContentInfo;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.webkit.internal.WebMessagePortImpl;

import app.task.Job;

import archive.EntryHeader;

import buffers.PooledBuffer;

import bytes.ParsableBytes;

import caching.CachingLoader;

import colorpicker.ColorPickerDialog;
import colorpicker.ColorPickerView;
import colorpicker.SeekBarListener;

import com.google.android.gms.internal.ads.Dp;
import com.google.android.gms.internal.ads.Tv;
import com.google.android.gms.internal.ads.Vr;

import common.CompositeHandler;

import creators.Creator;

import datasource.SourceException;

import deferred.ResultCallback;
import deferred.ValueHolder;
import deferred.ValueSource;


import dynamic.Wrapped;

import engine.Component;
import engine.EngineParams;

import errors.StatusException;

import factory.ObjectFactory;

import failures.ArchiveException;

import handlers.CallbackAdapter;

import hooks.CloseHook;

import inputcontent.PlatformInputContent;

import java.io.EOFException;
import java.io.File;
import java.io.InterruptedIOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import app.font.AssetFontListener;

import loader.AssetFetcherFactory;
import loader.AssetLoader;
import loader.Loader;
import loader.LoaderFactory;
import loader.LoaderRegistry;
import loader.UriFetcherFactory;
import loader.UriLoader;

import media.ExtractorInput;

import metadata.FrameFilter;

import observers.ObserverHost;
import observers.Releasable;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;

import parsing.MalformedDataException;

import platform.ContentInfoHelper;

import s0.G_2;
import s0.h;

import sessions.SessionRegistry;

import sources.Source;

import app.playback.PlaybackController;

import app.reflect.ConstructorInvoker;
import support.ContentInfoHolder;

import tagparser.TagDecoder;

import tags.TagMetadata;

import tasks.TaskContinuation;
import tasks.TaskResult;

import utils.Helpers;

import viewcompat.ContentInfoBuilder;
import viewcompat.ContentPayload;
import viewcompat.Insets;
import viewcompat.InsetsListener;
import viewcompat.ViewInsets;

import webcompat.MessagePayload;

import widgetutil.ComponentSet;
import widgetutil.FitWindowsApi29;
import widgetutil.FitWindowsHelper;

import windowing.WindowDelegate;

/**
 * One class serving many roles. Which cast of delegate is valid depends on the constructor and
 * kind used, and a mismatched call fails with ClassCastException.
 */
public final class ObjectWrapper implements WebMessageListenerBoundaryInterface, Job, Tv, ContentInfoBuilder, ObjectFactory, LoaderFactory, AssetFetcherFactory, UriFetcherFactory, TaskContinuation, CloseHook, Creator, ValueSource, InsetsListener {
    public static ObjectWrapper instance;
    public final int kind;
    public Object delegate;

    /**
     * The kinds not listed get a 10-byte ParsableBytes, the buffer readId3Metadata needs for one
     * ID3 header.
     */
    public ObjectWrapper(int kind) {
        this.kind = kind;
        switch (kind) {
            case 7:
                this.delegate = new Object();
                new Handler(Looper.getMainLooper(), new CallbackAdapter(0, this));
                return;
            case 15:
                this.delegate = new ArrayDeque<>();
                return;
            case 18:
                this.delegate = new ConstructorInvoker(16);
                return;
            case 21:
                this.delegate = new HashMap<>();
                return;
            default:
                this.delegate = new ParsableBytes(10);
                return;
        }
    }

    /**
     * fileName and options.name are joined with no separator. For example, "out/" + "a/b.txt"
     * gives "out/a/b.txt", and directory "out/a" is created if missing. Any failure while creating
     * it comes back as ArchiveException.
     */
    public static void ensureOutputDirectory(EntryHeader options, String fileName) throws ArchiveException {
        if (!com.bumptech.glide.c_2.w(fileName)) {
            throw new ArchiveException("Cannot check output directory structure...one of the parameters was null");
        }
        String modifiedSuffix = options.name;
        if (!com.bumptech.glide.c_2.w(modifiedSuffix)) {
            return;
        }
        String modifiedFilename = new StringBuffer(String.valueOf(fileName)).append(modifiedSuffix).toString();
        try {
            String parent = new File(modifiedFilename).getParent();
            File outputFolder = new File(parent);
            if (!outputFolder.exists()) {
                outputFolder.mkdirs();
            }
        } catch (Exception e) {
            throw new ArchiveException(e);
        }
    }

    @Override
    public Wrapped a_4() {
        AdLoader adLoader = (AdLoader) this.delegate;
        return (Wrapped) adLoader.requestAd(adLoader.adContext, null, "BANNER", null, null, 0, null, new Bundle(), null).wrapper.unwrap();
    }

    @Override
    public void setCallback(ResultCallback callback) {
        ((AtomicReference) this.delegate).set(callback);
    }

    @Override
    public ContentPayload build() {
        return new ContentPayload(new ContentInfoHolder(((ContentInfo.Builder) this.delegate).build()));
    }

    @Override
    public void setExtras(Bundle bundle) {
        ContentInfoHelper.setExtras((ContentInfo.Builder) this.delegate, bundle);
    }

    @Override
    public com.bumptech.glide.load.data.e_2 createDataFetcher(Uri uri) {
        return new com.bumptech.glide.load.data.n_2(1, uri, (ContentResolver) this.delegate);
    }

    @Override
    public void setLinkUri(Uri uri) {
        ContentInfoHelper.setLinkUri((ContentInfo.Builder) this.delegate, uri);
    }

    /**
     * Only failed, non-canceled tasks whose error is a StatusException are remapped. Any other
     * task is returned as is.
     */
    @Override
    public Object resolveTask(TaskResult task) {
        TaskResult result;
        AssetFontListener assetFontListener = (AssetFontListener) this.delegate;
        if (task.isSuccessful() || task.canceled || !(task.getError() instanceof StatusException)) {
            return task;
        }
        // Codes 17 and 43001 to 43003 start a fresh request. Codes 43000 and 15 become a new
        // failed task with a readable message. Other codes pass through unchanged.
        switch (((StatusException) task.getError()).status.code) {
            case 17:
            case 43001:
            case 43002:
            case 43003:
                result = ((CompositeHandler) assetFontListener.client).startRequest();
                break;
            case 43000:
                result = new TaskResult();
                result.setError(new Exception("Failed to get app set ID due to an internal error. Please try again later."));
                break;
            case 15:
                result = new TaskResult();
                result.setError(new Exception("The operation to get app set ID timed out. Please try again later."));
                break;
            default:
                return task;
        }
        return result;
    }

    @Override
    public String[] getSupportedFeatures() {
        return new String[]{"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};
    }

    @Override
    public void close() {
        ((Releasable) this.delegate).release();
    }

    @Override
    public Object createParams() {
        ComponentSet componentSet = (ComponentSet) this.delegate;
        return new EngineParams((Source) componentSet.firstSource, (Source) componentSet.secondSource, (Source) componentSet.thirdSource, (Source) componentSet.fourthSource, (Component) componentSet.firstComponent, (Component) componentSet.secondComponent, (CompositeHandler) componentSet.handler);
    }

    @Override
    public com.bumptech.glide.load.data.e_2 createAssetFetcher(AssetManager assetManager, String str) {
        return new com.bumptech.glide.load.data.k(assetManager, str, 1);
    }

    /**
     * Places the bar below the status area and manages a "status guard" view behind it. Returns
     * the insets the children should see.
     */
    @Override
    public Insets applyWindowInsets(View view, Insets insets) {
        boolean showGuard;
        int originalTop = insets.getTop();
        WindowDelegate windowDelegate = (WindowDelegate) this.delegate;
        windowDelegate.getClass();
        int adjustedTop = insets.getTop();
        View barView = windowDelegate.barView;
        // With no bar or no margin layout params, nothing is adjusted and any existing guard is
        // hidden.
        if (barView == null || !(barView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            showGuard = false;
        } else {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) windowDelegate.barView.getLayoutParams();
            boolean isShown = windowDelegate.barView.isShown();
            Context context = windowDelegate.context;
            boolean marginsChanged;
            // A hidden bar drops its top margin, and the guard is hidden.
            if (!isShown) {
                if (marginLayoutParams.topMargin != 0) {
                    marginLayoutParams.topMargin = 0;
                    marginsChanged = true;
                } else {
                    marginsChanged = false;
                }
                showGuard = false;
            } else {
                // Scratch rects are allocated once and reused on every insets pass.
                if (windowDelegate.tempRect1 == null) {
                    windowDelegate.tempRect1 = new Rect();
                    windowDelegate.tempRect2 = new Rect();
                }
                Rect rect = windowDelegate.tempRect1;
                Rect rect2 = windowDelegate.tempRect2;
                rect.set(insets.getLeft(), insets.getTop(), insets.getRight(), insets.getBottom());
                ViewGroup viewGroup = windowDelegate.decorGroup;
                // API 29+ has a public path. Older levels call the hidden View method
                // reflectively. If the method cannot be found or invoked, rect keeps the raw inset
                // values.
                if (Build.VERSION.SDK_INT >= 29) {
                    FitWindowsApi29.computeFitSystemWindows(viewGroup, rect, rect2);
                } else {
                    // Look up the hidden View method once and cache it.
                    if (!FitWindowsHelper.initialized) {
                        FitWindowsHelper.initialized = true;
                        try {
                            FitWindowsHelper.computeMethod = View.class.getDeclaredMethod("computeFitSystemWindows", Rect.class, Rect.class);
                            if (!FitWindowsHelper.computeMethod.isAccessible()) {
                                FitWindowsHelper.computeMethod.setAccessible(true);
                            }
                        } catch (NoSuchMethodException unused) {
                        }
                    }
                    Method method = FitWindowsHelper.computeMethod;
                    if (method != null) {
                        try {
                            method.invoke(viewGroup, rect, rect2);
                        } catch (Exception unused2) {
                        }
                    }
                }
                int top = rect.top;
                int left = rect.left;
                int right = rect.right;
                Insets rootInsets = ViewInsets.getRootInsets(windowDelegate.decorGroup);
                int guardLeft = rootInsets == null ? 0 : rootInsets.getLeft();
                int guardRight = rootInsets == null ? 0 : rootInsets.getRight();
                // Layout params are reapplied only when a margin actually changed, avoiding
                // needless relayout.
                if (marginLayoutParams.topMargin != top || marginLayoutParams.leftMargin != left || marginLayoutParams.rightMargin != right) {
                    marginLayoutParams.topMargin = top;
                    marginLayoutParams.leftMargin = left;
                    marginLayoutParams.rightMargin = right;
                    marginsChanged = true;
                } else {
                    marginsChanged = false;
                }
                // The guard is created lazily, only once there is a top inset. It starts GONE (8)
                // and has the bar's top-margin height. Gravity 51 is TOP|LEFT, and index -1 adds
                // it last so it draws above the other children.
                if (top > 0 && windowDelegate.statusGuard == null) {
                    View newGuard = new View(context);
                    windowDelegate.statusGuard = newGuard;
                    newGuard.setVisibility(View.GONE);
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, marginLayoutParams.topMargin, Gravity.TOP | Gravity.LEFT);
                    layoutParams.leftMargin = guardLeft;
                    layoutParams.rightMargin = guardRight;
                    windowDelegate.decorGroup.addView(windowDelegate.statusGuard, -1, layoutParams);
                } else {
                    View existingGuard = windowDelegate.statusGuard;
                    if (existingGuard != null) {
                        ViewGroup.MarginLayoutParams guardParams = (ViewGroup.MarginLayoutParams) existingGuard.getLayoutParams();
                        if (guardParams.height != marginLayoutParams.topMargin || guardParams.leftMargin != guardLeft || guardParams.rightMargin != guardRight) {
                            guardParams.height = marginLayoutParams.topMargin;
                            guardParams.leftMargin = guardLeft;
                            guardParams.rightMargin = guardRight;
                            windowDelegate.statusGuard.setLayoutParams(guardParams);
                        }
                    }
                }
                View currentGuard = windowDelegate.statusGuard;
                showGuard = currentGuard != null;
                // The color is chosen only while the guard is not yet visible. Bit 0x2000 is the
                // light-status-bar flag of the system UI visibility.
                if (showGuard && currentGuard.getVisibility() != View.VISIBLE) {
                    View guardView = windowDelegate.statusGuard;
                    guardView.setBackgroundColor((guardView.getWindowSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0
                            ? Helpers.getColor(context, 2131099654) : Helpers.getColor(context, 2131099653));
                }
                // Outside overlay mode the guard already covers the top inset, so it is consumed
                // and children are not padded a second time.
                if (!windowDelegate.overlayMode && showGuard) {
                    adjustedTop = 0;
                }
            }
            if (marginsChanged) {
                windowDelegate.barView.setLayoutParams(marginLayoutParams);
            }
        }
        View statusGuard = windowDelegate.statusGuard;
        if (statusGuard != null) {
            statusGuard.setVisibility(!showGuard ? View.GONE : View.VISIBLE);
        }
        // Insets are replaced only when the top value changed. Otherwise the original object is
        // dispatched.
        return ViewInsets.dispatchInsets(view, originalTop != adjustedTop ? insets.replace(insets.getLeft(), adjustedTop, insets.getRight(), insets.getBottom()) : insets);
    }

    /**
     * Absolute read at index i, big-endian per the constructor. Since position stays 0,
     * remaining() equals the limit. With limit 10, i = 8 reads bytes 8 and 9, while i = 9 returns
     * -1. That is indistinguishable from a stored 0xFFFF.
     */
    public short readShort(int i) {
        ByteBuffer byteBuffer = (ByteBuffer) this.delegate;
        if (byteBuffer.remaining() - i >= 2) {
            return byteBuffer.getShort(i);
        }
        return (short) -1;
    }

    public void refreshLayout() {
        ((ObserverHost) this.delegate).controller.refresh();
    }

    /**
     * args[0] must be a Context. The delegate must be a ColorPickerDialog.
     */
    @Override
    public Object execute(Object... args) {
        Context context = (Context) args[0];
        ColorPickerView pickerView = new ColorPickerView(context);
        View.inflate(pickerView.getContext(), 2131558455, pickerView);
        int[] colors = ColorPickerView.defaultColors;
        MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(2);
        multiTypeAdapter.colors = colors;
        multiTypeAdapter.items = pickerView;
        pickerView.adapter = multiTypeAdapter;
        RecyclerView recyclerView = (RecyclerView) pickerView.findViewById(2131362527);
        recyclerView.setHasFixedSize(true);
        G_2 itemAnimator = recyclerView.getItemAnimator();
        // Change animations are turned off, so rebinding an item after a color change does not
        // animate.
        if (itemAnimator instanceof h) {
            ((h) itemAnimator).supportsChangeAnimations = false;
        }
        // The palette is a 4-column grid.
        recyclerView.setLayoutManager(new GridLayoutManager(4));
        recyclerView.setAdapter(pickerView.adapter);
        pickerView.titleView = (TextView) pickerView.findViewById(2131361875);
        pickerView.seekBar = (AppCompatSeekBar) pickerView.findViewById(2131361874);
        pickerView.sliderPanel = pickerView.findViewById(2131361876);
        SeekBar seekBar = pickerView.seekBar;
        if (seekBar != null) {
            seekBar.setOnSeekBarChangeListener(new SeekBarListener(0, pickerView));
            AppCompatSeekBar appCompatSeekBar = pickerView.seekBar;
            int tint = com.bumptech.glide.d_2.m(pickerView.getContext(), 2130969526, com.bumptech.glide.d_2.n(pickerView.getContext()));
            appCompatSeekBar.getProgressDrawable().setColorFilter(tint, PorterDuff.Mode.SRC_IN);
            appCompatSeekBar.getThumb().setColorFilter(tint, PorterDuff.Mode.SRC_IN);
        }
        int[] presetColors = ((ColorPickerDialog) this.delegate).presetColors;
        MultiTypeAdapter adapter = pickerView.adapter;
        // An empty preset array falls back to the default colors.
        if (presetColors.length <= 0) {
            presetColors = colors;
        }
        adapter.colors = presetColors;
        adapter.notifyDataSetChanged();
        return pickerView;
    }

    /**
     * Only string payloads are handled. Payload type 0 is a string, and type 1 is an ArrayBuffer,
     * which throws IllegalStateException below. Any other type yields null, and the message is
     * dropped.
     */
    @Override
    public void onPostMessage(WebView webView, InvocationHandler invocationHandler, Uri uri, boolean flag, InvocationHandler invocationHandler2) {
        MessagePayload message;
        WebMessageBoundaryInterface webMessageBoundaryInterface = (WebMessageBoundaryInterface) Helpers.castProxy(WebMessageBoundaryInterface.class, invocationHandler);
        InvocationHandler[] ports = webMessageBoundaryInterface.getPorts();
        WebMessagePortImpl[] portImpls = ports == null ? null : new WebMessagePortImpl[ports.length];
        for (int i = 0; ports != null && i < ports.length; i++) {
            InvocationHandler invocationHandler3 = ports[i];
            WebMessagePortImpl safeWebMessagePortCallback = new WebMessagePortImpl();
            safeWebMessagePortCallback.port = (WebMessagePortBoundaryInterface) Helpers.castProxy(WebMessagePortBoundaryInterface.class, invocationHandler3);
            portImpls[i] = safeWebMessagePortCallback;
        }
        // The payload interface is used only when the WebView supports it. Otherwise the legacy
        // getData string is read.
        if (Features.MESSAGE_PAYLOAD.isEnabled()) {
            WebMessagePayloadBoundaryInterface webMessagePayloadBoundaryInterface = (WebMessagePayloadBoundaryInterface) Helpers.castProxy(WebMessagePayloadBoundaryInterface.class, webMessageBoundaryInterface.getMessagePayload());
            int type = webMessagePayloadBoundaryInterface.getType();
            MessagePayload payload = null;
            if (type != 0) {
                if (type == 1) {
                    byte[] arrayBuffer = webMessagePayloadBoundaryInterface.getAsArrayBuffer();
                    payload = new MessagePayload(arrayBuffer);
                }
            } else {
                String asString = webMessagePayloadBoundaryInterface.getAsString();
                payload = new MessagePayload(0, asString);
            }
            message = payload;
        } else {
            String data = webMessageBoundaryInterface.getData();
            message = new MessagePayload(0, data);
        }
        if (message != null) {
            JsReplyProxyBoundaryInterface jsReplyProxyBoundaryInterface = (JsReplyProxyBoundaryInterface) Helpers.castProxy(JsReplyProxyBoundaryInterface.class, invocationHandler2);
            ReplyProxyPeer replyProxy = (ReplyProxyPeer) jsReplyProxyBoundaryInterface.getOrCreatePeer(new PeerCreator(1, jsReplyProxyBoundaryInterface));
            Dp dp = (Dp) this.delegate;
            int accessorType = message.type;
            if (accessorType != 0) {
                throw new IllegalStateException("Wrong data accessor type detected. " + (accessorType == 0 ? "String" : accessorType != 1 ? "Unknown" : "ArrayBuffer") + " expected, but got " + "String");
            }
            String str = (String) message.data;
            // Expects {"method": ..., "data": {"adSessionId": ...}}. Other method names are
            // ignored. Malformed JSON or missing keys are silently dropped.
            try {
                JSONObject json = new JSONObject(str);
                String method = json.getString("method");
                String sessionId = json.getJSONObject("data").getString("adSessionId");
                boolean isStart = method.equals("startSession");
                SessionRegistry sessionRegistry = (SessionRegistry) dp.b;
                if (isStart) {
                    SessionRegistry.startSession(sessionRegistry, sessionId);
                } else if (method.equals("finishSession")) {
                    Vr vr = (Vr) ((HashMap) sessionRegistry.activeSessions).get(sessionId);
                    if (vr != null) {
                        vr.a();
                        ((HashMap) sessionRegistry.activeSessions).remove(sessionId);
                    }
                }
            } catch (JSONException unused) {
            }
        }
    }

    /**
     * Reuses a pooled buffer when one is queued, otherwise allocates a new one. Access is
     * synchronized because the deque is not thread-safe.
     */
    public PooledBuffer obtainBuffer() {
        PooledBuffer buffer;
        synchronized (((ArrayDeque) this.delegate)) {
            buffer = (PooledBuffer) ((ArrayDeque) this.delegate).poll();
        }
        return buffer == null ? new PooledBuffer() : buffer;
    }

    /**
     * The pool holds at most 10 buffers. Extra buffers are dropped and left to the garbage
     * collector.
     */
    public void recycleBuffer(PooledBuffer buffer) {
        synchronized (((ArrayDeque) this.delegate)) {
            if (((ArrayDeque) this.delegate).size() < 10) {
                ((ArrayDeque) this.delegate).offer(buffer);
            }
        }
    }

    /**
     * Returns only after any thread currently holding the delegate's lock has left its block.
     */
    public void syncBarrier() {
        // Acquires and releases the delegate's monitor.
        synchronized (this.delegate) {
        }
    }

    /**
     * The default branch assumes delegate is a ConstructorInvoker, as kind 18 sets it.
     */
    @Override
    public Loader createExtractor(LoaderRegistry registry) {
        switch (this.kind) {
            case 16:
                return new AssetLoader((AssetManager) this.delegate, 0, this);
            case 17:
                return new UriLoader(this);
            default:
                return new CachingLoader((ConstructorInvoker) this.delegate);
        }
    }

    @Override
    public void setFlags(int i) {
        ContentInfoHelper.setFlags((ContentInfo.Builder) this.delegate, i);
    }

    /**
     * Walks back-to-back ID3 tags at the start of the input. Only the first tag is decoded, and
     * later ones are skipped. Returns null if none is found.
     */
    public TagMetadata readId3Metadata(ExtractorInput input, FrameFilter filter) throws MalformedDataException, EOFException, InterruptedIOException, SourceException {
        TagMetadata metadata = null;
        int totalLength = 0;
        while (true) {
            ParsableBytes buffer = (ParsableBytes) this.delegate;
            try {
                // Fewer than 10 bytes left (EOF) simply ends the scan.
                input.peekFully(buffer.data, 0, 10, false);
            } catch (EOFException unused) {
                break;
            }
            buffer.setPosition(0);
            // 0x494433: the bytes of "ID3"
            if (buffer.readInt24() != 4801587) {
                break;
            }
            // Skips the 2 version bytes and 1 flags byte before the 4 size bytes.
            buffer.skipBytes(3);
            int size = buffer.readSize();
            // The size excludes the 10-byte header. A size of 1000 gives a tag of 1010 bytes.
            int tagLength = size + 10;
            if (metadata == null) {
                byte[] tagBytes = new byte[tagLength];
                System.arraycopy(buffer.data, 0, tagBytes, 0, 10);
                input.peekFully(tagBytes, 10, size, false);
                metadata = new TagDecoder(filter).decode(tagBytes, tagLength);
            } else {
                input.advancePeek(size, false);
            }
            totalLength += tagLength;
        }
        // Rewinds the peek, then leaves it just past all tags, so the next read starts at the
        // first byte after them.
        input.peekPosition = 0;
        input.advancePeek(totalLength, false);
        return metadata;
    }

    /**
     * An IllegalStateException from isPlaying counts as not playing. Volume and start failures are
     * only logged, so the caller never sees them.
     */
    public void startMediaPlayback() {
        MediaPlayer mediaPlayer = (MediaPlayer) this.delegate;
        boolean playing = false;
        try {
            playing = mediaPlayer.isPlaying();
        } catch (IllegalStateException unused) {
        }
        if (!playing) {
            try {
                mediaPlayer.setVolume(1.0f, 1.0f);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
            } catch (IllegalStateException e2) {
                e2.printStackTrace();
            }
        }
    }

    @Override
    public Object getValue() {
        // Instances built with the (int, boolean) constructor leave delegate null, and this
        // throws.
        ValueHolder holder = (ValueHolder) this.delegate;
        if (holder == null) {
            throw new IllegalStateException();
        }
        return holder.getValue();
    }

    public ObjectWrapper(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    public ObjectWrapper(int kind, boolean flag) {
        this.kind = kind;
    }

    public ObjectWrapper(Uri uri, ClipDescription description, Uri linkUri) {
        this.kind = 13;
        // API 25+ wraps the platform content type. Older levels use a compat holder.
        if (Build.VERSION.SDK_INT >= 25) {
            this.delegate = new PlatformInputContent(uri, description, linkUri);
        } else {
            this.delegate = new CompositeHandler(uri, description, linkUri, 7);
        }
    }

    public ObjectWrapper(PlaybackController item, int i, int i1) {
        this.kind = 26;
        this.delegate = item;
    }

    /**
     * Big-endian order and a limit. Calling limit through Buffer keeps the call linkable on
     * runtimes without ByteBuffer's covariant limit(int).
     */
    public ObjectWrapper(byte[] bytes, int limit) {
        this.kind = 20;
        this.delegate = (ByteBuffer) ((Buffer) ByteBuffer.wrap(bytes).order(ByteOrder.BIG_ENDIAN)).limit(limit);
    }

    public ObjectWrapper(ClipData data, int source) {
        this.kind = 11;
        this.delegate = ContentInfoHelper.newBuilder(data, source);
    }
}
