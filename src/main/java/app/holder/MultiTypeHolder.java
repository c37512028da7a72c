/*
 * Wraps one object in a slot tagged by an int kind, so a single class can act as a callback,
 * provider, listener or helper for many unrelated callers. Each constructor stores the value that
 * its kind needs. The single-int constructor creates a HashMap, a main-looper Handler or nothing.
 * The others store a content wrapper, a big-endian ByteBuffer or a caller-supplied object. Nearly
 * every method casts value to the one type it expects and never checks kind, so only methods that
 * match the stored value may be called. Only applyWindowInsets and toString branch on kind, and
 * loadBannerAd is static and reads no state.
 */
package app.holder;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.util.JsonWriter;
import android.util.Log;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.ActionMenuCallbacks;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorInsets;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManagerInternals;
import androidx.fragment.app.SpecialEffectsOperation;
import androidx.work.impl.WorkDatabase;

import com.google.android.gms.internal.ads.ew0;
import com.google.android.gms.internal.ads.lg1;
import com.google.android.gms.internal.ads.m31;
import com.google.android.gms.internal.ads.m40;
import com.google.android.gms.internal.ads.on;
import com.google.android.gms.internal.ads.r50;
import com.google.android.gms.internal.ads.wx;
import com.google.android.gms.internal.ads.xd;
import com.google.android.gms.internal.ads.ze;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.gson.JsonIOException;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;

import adcallback.BannerLoadCallback;
import adresult.AdResponse;
import ads.AdKind;
import ads.AdRequestHolder;
import adsconfig.AdsClient;
import api.ApiFailure;
import appset.AppSetClient;

import app.audience.AppHost;
import app.audience.FlagRegistry;
import audience.LevelSwitch;
import audience.LogChannel;
import app.audience.PrefsStore;
import app.audience.TaskQueue;

import compat.BannerLoadTask;
import compat.InsetsImpl;
import compat.ViewSupport;
import compat.WindowInsetsWrapper;

import inject.ContextProvider;
import inputcontent.PlatformInputContent;
import json.EncoderConfig;
import json.EncoderContext;
import androidx.core.os.HandlerCompat;

import menu.MenuCallback;
import menu.MenuModel;
import menu.PresenterCallback;

import metrics.MetricsHost;
import netlog.BackgroundExecutors;
import netlog.HashUtil;
import netlog.NetLogConfig;
import androidx.work.impl.model.Preference;
import results.Results;
import snackbar.BottomBar;

import support.LegacyInputContent;
import support.WindowDelegate;

import tasks.Request;
import tasks.CompletableRequest;
import tracking.Tracker;

// Multi-kind wrapper used when a single slot must hold one of several unrelated types.
public final class MultiTypeHolder implements PresenterCallback, MenuCallback, compat.InsetsListener, compat.ContentSource, ActivityResultCallback, callbacks.Callback, construct.ObjectFactory, netlog.JsonPayload, ew0, m31, events.Listener, tasks.TaskContinuation, hooks.Hook, providers.ValueProvider, handlers.ResultHandler {
    /**
     * Read again only by applyWindowInsets (4 versus the rest) and toString (5 versus the rest);
     * the other methods ignore it.
     */
    public int kind;
    /**
     * Every instance method casts this to its own expected type, so calling one whose type does
     * not match what was stored throws ClassCastException.
     */
    public Object value;

    /**
     * Any kind other than 12 and 27 gets a fresh empty HashMap, e.g. new MultiTypeHolder(3) holds
     * an empty map, while 27 leaves value null.
     */
    public MultiTypeHolder(int i) {
        this.kind = i;
        // kind 12 holds an async handler on the main looper, kind 27 holds nothing
        if (i != 12) {
            if (i != 27) {
                this.value = new HashMap<>();
                return;
            }
            return;
        }
        Looper mainLooper = Looper.getMainLooper();
        Handler handler;
        // From API 28 the async Handler comes from HandlerCompat; below that the three-argument
        // Handler constructor is called reflectively with async set to true.
        if (Build.VERSION.SDK_INT >= 28) {
            handler = HandlerCompat.createAsync(mainLooper);
        } else {
            try {
                handler = (Handler) Handler.class
                        .getDeclaredConstructor(Looper.class, Handler.Callback.class, boolean.class)
                        .newInstance(mainLooper, null, Boolean.TRUE);
            } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
                // If that constructor cannot be reached, a warning is logged and an ordinary
                // synchronous Handler on the main looper is used instead.
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
                handler = new Handler(mainLooper);
            } catch (InvocationTargetException e) {
                // An exception thrown inside the constructor itself is rethrown unwrapped when it
                // is a RuntimeException or Error, and otherwise wrapped in a RuntimeException.
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                if (cause instanceof Error) {
                    throw (Error) cause;
                }
                throw new RuntimeException(cause);
            }
        }
        this.value = handler;
    }

    /**
     * Stores obj without any check, so the kind and the object's type must already agree for the
     * methods later called on it.
     */
    public MultiTypeHolder(int i, Object obj) {
        this.kind = i;
        this.value = obj;
    }

    public MultiTypeHolder(Uri uri, ClipDescription description, Uri linkUri) {
        this.kind = 6;
        // Kind 6 builds the platform-backed content wrapper from API 25 and the legacy wrapper on
        // older releases, from the same three arguments.
        this.value = Build.VERSION.SDK_INT >= 25 ? new PlatformInputContent(uri, description, linkUri)
                : new LegacyInputContent(uri, description, linkUri, 6, 0);
    }

    public MultiTypeHolder(ContentInfo info) {
        this.kind = 5;
        // A null info fails here with NullPointerException rather than later in getFlags2,
        // getSource2 or getClip2.
        Objects.requireNonNull(info);
        this.value = info;
    }

    public MultiTypeHolder(MaterialButtonToggleGroup materialButtonToggleGroup) {
        this(23, materialButtonToggleGroup);
    }

    /**
     * Setting the order changes the caller's buffer object itself, so readUnsignedInt reads the
     * most significant byte first, and the caller sees the new order too.
     */
    public MultiTypeHolder(ByteBuffer buffer) {
        this.kind = 8;
        this.value = buffer;
        buffer.order(ByteOrder.BIG_ENDIAN);
    }

    /**
     * True once logScreenView has stored a positive screen time; the store must be initialized or
     * requireInitialized rejects it.
     */
    public final boolean hasPendingEvents() {
        PrefsStore store = ((AppHost) this.value).store;
        AppHost.requireInitialized(store);
        return store.lastScreenTime.get() > 0L;
    }

    /**
     * When both flags read true, the load runs through BannerLoadTask on the background executor
     * and this returns at once. Otherwise the request is built and started on the calling thread
     * with the same callback.
     */
    public static void loadBannerAd(Context context, AdRequestHolder requestHolder, BannerLoadCallback callback) {
        AdKind format = AdKind.BANNER;
        xd.initialize(context);
        if (((Boolean) ze.queryInfoInBackground.get()).booleanValue() && ((Boolean) AdsClient.instance.flags.get(xd.I7)).booleanValue()) {
            BackgroundExecutors.background.execute(new BannerLoadTask(context, requestHolder, callback));
            return;
        }
        new on(context, format, requestHolder.request, null, 0).generate(callback);
    }

    @Override
    public final Object createEnumSet() {
        // Only a parameterized type whose first argument is a Class works: EnumSet<Color> yields
        // an empty EnumSet of Color. A raw EnumSet, or EnumSet<T> with a type variable, throws
        // JsonIOException.
        if (!(((Type) this.value) instanceof ParameterizedType)) {
            throw new JsonIOException("Invalid EnumSet type: " + ((Type) this.value).toString());
        }
        Type type = ((ParameterizedType) ((Type) this.value)).getActualTypeArguments()[0];
        if (type instanceof Class) {
            return EnumSet.noneOf((Class) type);
        }
        throw new JsonIOException("Invalid EnumSet type: " + ((Type) this.value).toString());
    }

    @Override
    public final Object get() {
        // value is a ContextProvider; the package name of the context it supplies is returned, and
        // a null name is turned into a NullPointerException.
        String packageName = ((Context) ((ContextProvider) this.value).get()).getPackageName();
        if (packageName == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return packageName;
    }

    public final void logEvent(int i, String str, List list, boolean fromService, boolean internal) {
        int[] levels = LevelSwitch.levels;
        // the level is passed as a 1-based ordinal; 0 means no level
        if (i == 0) {
            throw null;
        }
        // The 1-based level indexes LevelSwitch.levels. Mapped level 1 selects the critical
        // channel, 2 an error channel, 3 a warning channel and 4 logs, and any other value selects
        // verbose. For 2 and 3, fromService takes priority over internal.
        int level = levels[i - 1];
        LogChannel channel = new LogChannel(level != 1 ? level != 2 ? level != 3 ? level != 4 ? ((AppHost) this.value).getFilterContext().verbose : ((AppHost) this.value).getFilterContext().logs : fromService ? ((AppHost) this.value).getFilterContext().warnService : internal ? ((AppHost) this.value).getFilterContext().warnInternal : ((AppHost) this.value).getFilterContext().warn : fromService ? ((AppHost) this.value).getFilterContext().errorService : internal ? ((AppHost) this.value).getFilterContext().errorInternal : ((AppHost) this.value).getFilterContext().errors : ((AppHost) this.value).getFilterContext().critical);
        // One, two or three list items are passed as arguments. An empty list or more than three
        // logs only the message, dropping every argument. The three-argument call takes the
        // message first, unlike the other two.
        int size = list.size();
        if (size == 1) {
            channel.logWithArg(list.get(0), str);
            return;
        }
        if (size == 2) {
            channel.logWithArgs(list.get(0), list.get(1), str);
        } else if (size != 3) {
            channel.logMessage(str);
        } else {
            channel.logWithThreeArgs(str, list.get(0), list.get(1), list.get(2));
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        // The response is wrapped in an event and posted to the sink while holding the sink's own
        // monitor, so posts from onSuccess and onFailure do not interleave.
        lg1 sink = (r50) this.value;
        AdResponse response = (AdResponse) obj;
        synchronized (sink) {
            sink.post(new wx(11, response));
        }
    }

    @Override
    public final void onFailure(Throwable e) {
        lg1 sink = (r50) this.value;
        // Only the failure's message is forwarded, which may be null; the Throwable itself is not
        // posted.
        String message = e.getMessage();
        synchronized (sink) {
            sink.post(new m40(message, 1));
        }
    }

    @Override
    public final Object then(Request result) {
        AppSetClient client = (AppSetClient) this.value;
        if (!result.isSuccessful() && !((CompletableRequest) result).cancelled) {
            Exception e = result.getException();
            if (e instanceof ApiFailure) {
                int code = ((ApiFailure) e).status.statusCode;
                if (code != 43001 && code != 43002 && code != 43003 && code != 17) {
                    Exception failure;
                    if (code == 43000) {
                        failure = new Exception("Failed to get app set ID due to an internal error. Please try again later.");
                    } else {
                        if (code != 15) {
                            return result;
                        }
                        failure = new Exception("The operation to get app set ID timed out. Please try again later.");
                    }
                    result = Results.failed(failure);
                } else {
                    result = client.fallbackClient.requestInfo();
                }
            }
        }
        return result;
    }

    @Override
    public final void recordFailure(int i, long j, String str) {
        ((MetricsHost) this.value).reporter.recordFailure(i, System.currentTimeMillis() - j, null, null, str);
    }

    @Override
    public final void setTrackingLevel(int i) {
        ((Tracker) this.value).updateLevel(i);
    }

    @Override
    public final void resetTracking() {
        ((Tracker) this.value).reset();
    }

    /**
     * An IOException while writing is dropped, and whatever text reached the writer so far is
     * returned, possibly an empty string.
     */
    public final String toJson(Object obj) {
        StringWriter stringWriter = new StringWriter();
        try {
            writeJson(obj, stringWriter);
        } catch (IOException unused) {
        }
        return stringWriter.toString();
    }

    /**
     * The position moves by i bytes, backwards for negative i. Buffer.position throws
     * IllegalArgumentException if the result is negative or past the limit.
     */
    public final void skipBytes(int i) {
        ((Buffer) (ByteBuffer) this.value).position(((ByteBuffer) this.value).position() + i);
    }

    @Override
    public final int getFlags2() {
        return ((ContentInfo) this.value).getFlags();
    }

    public final long readUnsignedInt() {
        // Masking keeps the low 32 bits as a non-negative long: bytes FF FF FF FE read as int -2
        // and return 4294967294. The call consumes four bytes and underflows if fewer remain.
        return ((ByteBuffer) this.value).getInt() & 4294967295L;
    }

    @Override
    public final int getSource2() {
        return ((ContentInfo) this.value).getSource();
    }

    @Override
    public final boolean onMenuItemClick(MenuModel menu, MenuItem menuItem) {
        // With no item-click listener registered on the ActionMenuView, the click is reported as
        // not handled.
        ActionMenuView.OnMenuItemClickListener listener = ActionMenuCallbacks.itemClickListener((ActionMenuView) this.value);
        return listener != null && listener.onMenuItemClick(menuItem);
    }

    @Override
    public final void setMenu(MenuModel menu) {
        // A missing menu callback makes this a no-op.
        MenuBuilder.Callback callback = ActionMenuCallbacks.menuCallback((ActionMenuView) this.value);
        if (callback != null) {
            callback.onMenuModeChange(menu);
        }
    }

    @Override
    public final void onMenuChanged(MenuModel menu, boolean allMenusAreClosing) {
        ((WindowDelegate) this.value).closeActionMenu(menu);
    }

    @Override
    public final boolean openMenu(MenuModel menu) {
        Window.Callback callback = ((WindowDelegate) this.value).window.getCallback();
        if (callback != null) {
            // The number 108 is the platform id for the action bar feature panel
            // (AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR); the open is always reported as handled.
            callback.onMenuOpened(108, menu);
        }
        return true;
    }

    @Override
    public final void writeParams(JsonWriter jsonWriter) throws IOException {
        Object lock = NetLogConfig.lock;
        jsonWriter.name("params").beginObject();
        byte[] bArr = (byte[]) this.value;
        int length = bArr.length;
        String encodeToString = Base64.encodeToString(bArr, 0);
        if (length < 10000) {
            jsonWriter.name("body").value(encodeToString);
        } else {
            String digest = HashUtil.digest(encodeToString, "MD5");
            if (digest != null) {
                jsonWriter.name("bodydigest").value(digest);
            }
        }
        jsonWriter.name("bodylength").value(length);
        jsonWriter.endObject();
    }

    @Override
    public final ContentInfo getContentInfo() {
        return (ContentInfo) this.value;
    }

    public final void writeJson(Object obj, Writer writer) throws IOException {
        // A fresh encoder context is built per call from the config's encoders and null-handling
        // flag. It is closed and then flushed so all output reaches the writer, which itself stays
        // open.
        EncoderConfig config = (EncoderConfig) this.value;
        EncoderContext encoderContext = new EncoderContext(writer, config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNullValues);
        encoderContext.encode(obj);
        encoderContext.close();
        encoderContext.jsonWriter.flush();
    }

    @Override
    public final void onComplete() {
        ((SpecialEffectsOperation) this.value).cancelOperation();
    }

    /**
     * Inside one transaction the stored count (0 when absent) is read and the next value written,
     * and the old value is returned. Stored 5 writes 6 and returns 5, while Integer.MAX_VALUE
     * wraps the stored value to 0.
     */
    public final int incrementCounter(String str) {
        ((WorkDatabase) this.value).beginTransaction();
        try {
            Long l = ((WorkDatabase) this.value).preferenceDao().getLongValue(str);
            int i = 0;
            int intValue = l != null ? l.intValue() : 0;
            if (intValue != Integer.MAX_VALUE) {
                i = intValue + 1;
            }
            ((WorkDatabase) this.value).preferenceDao().insertPreference(new Preference(str, i));
            ((WorkDatabase) this.value).setTransactionSuccessful();
            // If anything throws before setTransactionSuccessful, the endTransaction in finally
            // ends the transaction without marking it successful, so the write is not committed.
            return intValue;
        } finally {
            ((WorkDatabase) this.value).endTransaction();
        }
    }

    @Override
    public final void logAdImpression(Bundle bundle) {
        ((analytics.EventSinkImpl) ((analytics.EventSink) this.value)).logEvent("clx", "_ae", bundle);
    }

    @Override
    public final void recordDuration(int i, long j) {
        ((MetricsHost) this.value).reporter.recordLatency(i, System.currentTimeMillis() - j);
    }

    /**
     * Must run on the task queue's thread, which checkOnThread enforces, and does nothing while
     * the host is restricted. An empty bundle stores nothing.
     */
    public final void logScreenView(String str, Bundle bundle) {
        String str2;
        AppHost appHost = (AppHost) this.value;
        TaskQueue taskQueue = appHost.taskQueue;
        AppHost.requireInitialized(taskQueue);
        taskQueue.checkOnThread();
        if (((AppHost) this.value).isRestricted()) {
            return;
        }
        if (bundle.isEmpty()) {
            str2 = null;
        } else {
            // A null or empty screen name becomes "auto". Each bundle entry becomes a query
            // parameter read through getString, so name "home" with tab=news gives
            // "home?tab=news".
            if (str == null || str.isEmpty()) {
                str = "auto";
            }
            Uri.Builder builder = new Uri.Builder();
            builder.path(str);
            for (String key : bundle.keySet()) {
                builder.appendQueryParameter(key, bundle.getString(key));
            }
            str2 = builder.build().toString();
        }
        if (!TextUtils.isEmpty(str2)) {
            PrefsStore store = ((AppHost) this.value).store;
            AppHost.requireInitialized(store);
            // The parameters and the current time are stored together; that time is what
            // hasPendingEvents and shouldRefresh later compare against.
            store.lastScreenParams.setValue(str2);
            PrefsStore timeStore = ((AppHost) this.value).store;
            AppHost.requireInitialized(timeStore);
            ((AppHost) this.value).clock.getClass();
            timeStore.lastScreenTime.set(System.currentTimeMillis());
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        // Grants become 0 and denials -1 in an array parallel to the permission names. This relies
        // on the map's keySet and values views iterating in the same order.
        Map map = (Map) obj;
        String[] strArr = (String[]) map.keySet().toArray(new String[0]);
        ArrayList arrayList = new ArrayList(map.values());
        int[] iArr = new int[arrayList.size()];
        for (int i = 0; i < arrayList.size(); i++) {
            iArr[i] = ((Boolean) arrayList.get(i)).booleanValue() ? 0 : -1;
        }
        // Results are matched to requests first-in, first-out. With no pending launch, or no
        // fragment found under the recorded id, a warning is logged and the result is dropped.
        androidx.fragment.app.LaunchedFragmentInfo pollFirst = (androidx.fragment.app.LaunchedFragmentInfo) ((FragmentManagerInternals) this.value).launchedFragments.pollFirst();
        if (pollFirst == null) {
            Log.w("FragmentManager", "No permissions were requested for " + this);
            return;
        }
        String who = pollFirst.who;
        androidx.fragment.app.Fragment fragment = ((FragmentManagerInternals) this.value).fragmentStore.findByWho(who);
        if (fragment == null) {
            Log.w("FragmentManager", "Permission request result delivered for unknown Fragment " + who);
            return;
        }
        fragment.onRequestPermissionsResult(pollFirst.requestCode, strArr, iArr);
    }

    @Override
    public final WindowInsetsWrapper applyWindowInsets(View view, WindowInsetsWrapper insets) {
        switch (this.kind) {
            // Kind 4 holds a CoordinatorLayout; every other kind is treated as a BottomBar.
            case 4:
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.value;
                // Insets equal to the last ones applied skip all work, including the layout
                // request, and are returned as they came.
                if (!Objects.equals(coordinatorLayout.getLastWindowInsets(), insets)) {
                    // Stores them as the last insets, with the status-bar flag, and hands them to
                    // the children's Behaviors.
                    CoordinatorInsets.set(coordinatorLayout, insets);
                    boolean hasTopInset = insets.getSystemWindowInsetTop() > 0;
                    // The layout draws only when there is a top inset to paint behind or a
                    // background is set; otherwise willNotDraw skips its onDraw.
                    coordinatorLayout.setWillNotDraw(!hasTopInset && coordinatorLayout.getBackground() == null);
                    InsetsImpl impl = insets.impl;
                    if (!impl.isConsumed()) {
                        int childCount = coordinatorLayout.getChildCount();
                        int i = 0;
                        while (true) {
                            if (i < childCount) {
                                View childAt = coordinatorLayout.getChildAt(i);
                                WeakHashMap weakHashMap = ViewSupport.viewMap;
                                if (childAt.getFitsSystemWindows() && ((CoordinatorLayout.LayoutParams) childAt.getLayoutParams()).getBehavior() != null && impl.isConsumed()) {
                                    break;
                                }
                                i++;
                            } else {
                                break;
                            }
                        }
                    }
                    // A new layout pass is requested each time the insets change, after the stored
                    // insets and drawing flag are updated.
                    coordinatorLayout.requestLayout();
                }
                return insets;
            default:
                ((BottomBar) this.value).extraBottomMarginWindowInset = insets.getSystemWindowInsetBottom();
                ((BottomBar) this.value).extraLeftMarginWindowInset = insets.getSystemWindowInsetLeft();
                ((BottomBar) this.value).extraRightMarginWindowInset = insets.getSystemWindowInsetRight();
                ((BottomBar) this.value).updateMargins();
                return insets;
        }
    }

    @Override
    public final ClipData getClip2() {
        return ((ContentInfo) this.value).getClip();
    }

    public final boolean shouldRefresh() {
        // Without a stored screen time there is nothing to refresh, so the method answers false
        // before reading the clock.
        if (!hasPendingEvents()) {
            return false;
        }
        ((AppHost) this.value).clock.getClass();
        long currentTimeMillis = System.currentTimeMillis();
        PrefsStore store = ((AppHost) this.value).store;
        AppHost.requireInitialized(store);
        // Refresh is due only when the elapsed time strictly exceeds the configured interval. A
        // view stored at 1000 ms, now 61000 ms and an interval of 30000 gives 60000 > 30000, so
        // true.
        return currentTimeMillis - store.lastScreenTime.get() > ((AppHost) this.value).config.getLong(null, FlagRegistry.screenRefreshInterval);
    }

    @Override
    public final String toString() {
        // Only kind 5 prints the wrapped ContentInfo; every other kind falls back to Object's
        // default form.
        switch (this.kind) {
            case 5:
                return "ContentInfoCompat{" + (ContentInfo) this.value + "}";
            default:
                return super.toString();
        }
    }
}
