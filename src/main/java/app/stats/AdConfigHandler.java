/*
 * One class plays many unrelated roles: a packet builder, a JSON config reader and merger, a
 * Binder telemetry sender, a loader factory, a SmartRefreshLayout spinner and state driver, a
 * native-ad event forwarder and a Cast session listener. Each instance carries `kind`, fixed when
 * it is built, and `value`, the object that the active role casts and works on. Methods that
 * switch on `kind` pick a branch from it, and every other method assumes `value` already holds the
 * type it casts to. So the constructor call must match the role the instance will be used for, or
 * the first cast throws ClassCastException.
 */
package app.stats;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Paint;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.manager.SupportRequestManagerFragment;
import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;
import com.luck.picture.lib.adapter.holder.PreviewAudioHolder;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import loaders.PushCommandHandler;

import tasks.ClientKey;
import app.tasks.ResultHandler;

import ads.nativeexpress.NativeExpressAdManager;
import app.banner.supply.ValueSupplier;
import app.bus.dispatch.CallbackAdapter;
import app.cast.session.ConnectionRecord;
import app.cast.session.LoginPageState;
import app.cast.session.ToStringUtil;
import app.common.Invoker;
import app.instance.StringResolver;
import app.util.AppUtils;

import refreshapi.FooterComponent;
import refreshapi.HeaderComponent;
import refreshapi.RefreshPart;
import refreshcontent.ContentWrapper;
import refreshstate.RefreshPhase;
import refreshstate.SpinnerMode;

import streams.SafeParcelReader;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Branches in the shown switches use kind 1 (mediation ad bridge), 4 (AssetManager loader), 7
 * (fragment in toString) and 16 (JSON config); every other kind, including 0 and 2, takes each
 * switch's default path.
 */
public final class AdConfigHandler implements NativeADEventListener, ObjectConstructor, loaders.Message2,
        PushCommandHandler, fetchers.Rewinder, listeners.TaskCallback, ValueSupplier, ClientKey, LoginPageState,
        Invoker, preview.PreviewStopListener, hooks.HookCallback, StringResolver, NativeADUnifiedListener {
    public static volatile AdConfigHandler instance;
    /**
     * Final and set only by the constructors, so one instance never changes role after
     * construction.
     */
    public final int kind;
    /**
     * Untyped payload that each role casts to its own type: ByteBuffer, Parcelable data,
     * AssetManager or Resources, Context, SmartRefreshLayout, JSONObject, ad bridge or activity.
     */
    public Object value;

    /**
     * Leaves value null, so any role that dereferences value fails until value is assigned.
     */
    public AdConfigHandler() {
        this.kind = 0;
    }

    /** Concatenates the header fields and random padding into a single packet. */
    public static AdConfigHandler buildPacket(String code, long id, frames.FrameHeader header, short sequence,
            com.xiaomi.push.service.o00O0O0O_2 service) throws UnsupportedEncodingException {
        SecureRandom random = crypto.SecureRandoms.DEFAULT;
        byte[] versionBytes = {1};
        // Only the low byte of the first two characters is kept, so code needs at least two
        // characters or charAt throws; "AB" becomes 0x41 0x42.
        byte[] codeBytes = {(byte) (code.charAt(0) & 0xff), (byte) (code.charAt(1) & 0xff)};
        // Writes id in little-endian order, lowest byte first; id 0x0102 gives 02 01 followed by
        // six zero bytes.
        byte[] idBytes = {(byte) (int) id, (byte) (int) (id >> 8), (byte) (int) (id >> 16), (byte) (int) (id >> 24),
                (byte) (int) (id >> 32), (byte) (int) (id >> 40), (byte) (int) (id >> 48), (byte) (int) (id >> 56)};
        byte[] nonce = new byte[2];
        crypto.SecureRandoms.getInstance().nextBytes(nonce);
        // Type, flag and header bytes are read after refresh, so the packet carries the values
        // refresh leaves on the header.
        header.refresh();
        byte[] typeBytes = {header.typeByte};
        byte[] flagBytes = {header.flagByte};
        // The array clone copies the bytes, so later changes to header.bytes do not alter this
        // packet.
        byte[] headerBytes = (byte[]) header.bytes.clone();
        // Little-endian two bytes; sequence 0x1234 gives 34 12, and higher bits of a negative
        // short are dropped by the byte casts.
        byte[] sequenceBytes = {(byte) sequence, (byte) (sequence >> 8)};
        byte[] salt = new byte[2];
        crypto.SecureRandoms.getInstance().nextBytes(salt);
        byte[] empty = new byte[0];
        byte[] terminator = {0};
        byte[] extra = (byte[]) empty.clone();
        byte[] tail = new byte[4];
        crypto.SecureRandoms.getInstance().nextBytes(tail);
        // The array order fixes the wire layout; the fixed parts add up to 1+2+8+2+1+1+2+2+1+0+4 =
        // 24 bytes, plus the header length.
        byte[][] parts = {versionBytes, codeBytes, idBytes, nonce, typeBytes, flagBytes, headerBytes, sequenceBytes,
                salt, terminator, extra, tail};
        int total = 0;
        // The bound 12 must stay equal to the number of entries in parts, or pieces are skipped or
        // the index overruns.
        for (int i = 0; i < 12; i++) {
            total += parts[i].length;
        }
        // Arrays.copyOf on the first part allocates the whole zero-filled result at the final
        // length, and each later part is copied in at the running offset.
        byte[] result = null;
        int offset = 0;
        for (int i = 0; i < 12; i++) {
            byte[] part = parts[i];
            if (result == null) {
                result = Arrays.copyOf(part, total);
                offset = part.length;
            } else {
                System.arraycopy(part, 0, result, offset, part.length);
                offset += part.length;
            }
        }
        // Wrapped as kind 2, which no switch in this class handles specially, so the bytes are
        // only carried in value.
        return new AdConfigHandler(result, 2);
    }

    /**
     * Merges item into target under key; if any argument is null, nothing happens. A JSONObject
     * item is merged key by key into the object already stored at target[key], which must exist as
     * an object or getJSONObject throws JSONException. Any other item, including an array,
     * replaces the old value. Example: key "client" with {"app_id":"a"} sets target.client.app_id
     * to "a" and keeps the other keys of target.client.
     */
    public static void putJsonValue(String key, Object item, JSONObject target) throws JSONException {
        if (key != null && item != null && target != null) {
            if (item instanceof JSONObject) {
                JSONObject nested = (JSONObject) item;
                Iterator<String> keys = nested.keys();
                while (keys.hasNext()) {
                    String nestedKey = keys.next();
                    putJsonValue(nestedKey, nested.get(nestedKey), target.getJSONObject(key));
                }
            } else {
                target.put(key, item);
            }
        }
    }

    private final void onAdLoadFailed(AdError error) {
    }

    private final void onAdShowFailed(AdError error) {
    }

    private final void onAdReady() {
    }

    private final void onAdClosed() {
    }

    @Override
    public void cleanup() {
    }

    /**
     * value must be a ByteBuffer; resetting position to 0 lets each reader start at the first byte
     * again, and the same buffer object is returned rather than a copy.
     */
    @Override
    public Object rewindBuffer() {
        ByteBuffer buffer = (ByteBuffer) this.value;
        ((Buffer) buffer).position(0);
        return buffer;
    }

    /**
     * Ignores kind and value; each call returns a new asset fetcher for the given manager and
     * path.
     */
    @Override
    public fetchers.Fetcher buildFetcher(AssetManager manager, String path) {
        return new fetchers.AssetPathFetcher(manager, path, 1);
    }

    @Override
    public void invoke(Object clientObject, Object resultObject) {
        try {
            api.client.BaseClient client = (telemetry.TelemetryClient) clientObject;
            ResultHandler result = (ResultHandler) resultObject;
            com.google.android.gms.internal.cast.OooO00o_2 service = (telemetry.TelemetryService) client.getService();
            Parcel parcel = Parcel.obtain();
            parcel.writeInterfaceToken(service.descriptor);
            int marker = com.google.android.gms.internal.cast.o0ooOOo_2.OooO00o;
            Parcelable parcelable = (TelemetryData) this.value;
            // A leading int flag tells the receiver whether a parcelable follows: 0 means null
            // with nothing after it, 1 means the written data follows.
            if (parcelable == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                parcelable.writeToParcel(parcel, 0);
            }
            try {
                // Transaction code 1 with flag 1, IBinder.FLAG_ONEWAY, so the call does not wait
                // for the remote side and no reply parcel is passed.
                service.remote.transact(1, parcel, null, 1);
            } finally {
                // The parcel is recycled in finally, so it returns to the pool even when transact
                // throws.
                parcel.recycle();
            }
            // Reached only when transact returned normally, so a thrown failure never marks the
            // result as set.
            result.setResult(null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void stopPreview() {
        // The holder's preview event listener (protected in the library); its back-press handler
        // toggles the preview bar.
        com.luck.picture.lib.adapter.holder.BasePreviewHolder.OnPreviewEventListener listener =
                (com.luck.picture.lib.adapter.holder.BasePreviewHolder.OnPreviewEventListener) app.reflect.HiddenMembers.get(
                        com.luck.picture.lib.adapter.holder.BasePreviewHolder.class, (PreviewAudioHolder) this.value,
                        "mPreviewEventListener");
        // A holder whose listener was never set is left alone, so stopping a preview without one
        // does nothing.
        if (listener != null) {
            listener.onBackPressed();
        }
    }

    @Override
    public loaders.Message1 build(loaders.LoaderRegistry registry) {
        switch (this.kind) {
            case 4:
                {
                    AssetManager manager = (AssetManager) this.value;
                    return new loaders.ResourceUriLoader(manager, this);
                }
            default:
                {
                    loaders.UnitLoader unitLoader = loaders.UnitLoader.INSTANCE;
                    Resources resources = (Resources) this.value;
                    return new loaders.ResourceUriLoader(resources, unitLoader);
                }
        }
    }

    @Override
    public Object construct() {
        throw new JsonIOException((String) this.value);
    }

    @Override
    public void onComplete(app.tasks.PendingTask task) {
        ToStringUtil.reportResult(
                (ToStringUtil) ((com.google.android.gms.internal.cast.OooO0OO) this.value).OooO0Oo,
                "launchApplication", task);
    }

    /**
     * Runs only when pushConfig.OooOO0O(1, true) is true; value must be a Context, whose private
     * "mipush_extra" preferences (mode 0) back the provider.
     */
    public void reportPushExtra(com.xiaomi.push.service.o0000O00_2 pushConfig, PushJobManager jobManager,
            boolean periodic) {
        if (pushConfig.OooOO0O(1, true)) {
            DefaultIdProvider provider = new DefaultIdProvider();
            Context context = (Context) this.value;
            provider.context = context;
            provider.preferences = context.getSharedPreferences("mipush_extra", 0);
            provider.settings = com.xiaomi.push.service.o0000O00_2.OooO0oo(context);
            if (periodic) {
                // The interval read from the config is clamped below at 60, so 30 becomes 60 while
                // 86400 stays 86400; a non-periodic call schedules once with delay 0.
                jobManager.scheduleIfDue(provider, Math.max(60, pushConfig.OooO0oO(2, 86400)), 0);
            } else {
                jobManager.scheduleDelayed(provider, 0);
            }
        }
    }

    public ValueAnimator animateTo(int endSpinner) {
        // Returns the animator the layout builds for moving to endSpinner, passing 0 and the
        // layout's own OooOoOO and OooO0oO fields.
        SmartRefreshLayout layout = (SmartRefreshLayout) this.value;
        return layout.OooO0oO(endSpinner, 0, layout.OooOoOO, layout.OooO0oO);
    }

    public void moveSpinner(int spinner, boolean dragging) {
        SmartRefreshLayout layout = (SmartRefreshLayout) this.value;
        // A repeated spinner value is ignored unless the header or footer returns true from
        // OooO0oO(); in that case the rest still runs.
        if (layout.OooO0OO == spinner) {
            HeaderComponent header = layout.o00Oo0;
            if (header == null || !((SimpleComponent) header).OooO0oO()) {
                FooterComponent footer = layout.o00Ooo;
                if (footer == null || !((SimpleComponent) footer).OooO0oO()) {
                    return;
                }
            }
        }
        // The previous value is kept because the later branches compare old and new spinner to
        // detect crossing zero and to skip unchanged positions.
        int oldSpinner = layout.OooO0OO;
        layout.OooO0OO = spinner;
        if (dragging) {
            // State changes happen only while dragging and only when the vice state is a dragging
            // or opening phase.
            RefreshPhase viceState = layout.o0ooOO0;
            if (viceState.dragging || viceState.opening) {
                float headerTrigger = layout.o0OoOo0;
                // A trigger below 10 is a ratio of header height Ooooo0o, otherwise a pixel count;
                // trigger 1.5 with height 100 gives 150, so spinner 160 asks for
                // RELEASE_TO_REFRESH unless the state is already RELEASE_TO_TWO_LEVEL.
                if (spinner > (headerTrigger < 10.0F ? headerTrigger * layout.Ooooo0o : headerTrigger)) {
                    if (layout.o00oO0O != RefreshPhase.RELEASE_TO_TWO_LEVEL) {
                        layout.o00oO0o.setState(RefreshPhase.RELEASE_TO_REFRESH);
                    }
                } else {
                    float footerTrigger = layout.ooOO;
                    // Same ratio rule for the footer using OooooOO and the negated spinner; when
                    // OoooOO0 is true, neither load state is set.
                    if (-spinner > (footerTrigger < 10.0F ? footerTrigger * layout.OooooOO : footerTrigger)
                            && !layout.OoooOO0) {
                        layout.o00oO0o.setState(RefreshPhase.RELEASE_TO_LOAD);
                    } else if (spinner < 0 && !layout.OoooOO0) {
                        layout.o00oO0o.setState(RefreshPhase.PULL_UP_TO_LOAD);
                    } else if (spinner > 0) {
                        layout.o00oO0o.setState(RefreshPhase.PULL_DOWN_TO_REFRESH);
                    }
                }
            }
        }
        ContentWrapper content = layout.o00o0O;
        SpinnerMode translate = SpinnerMode.TRANSLATE;
        if (content != null) {
            int contentSpinner;
            int changed;
            // Positive side: content follows the spinner when OooOO0O accepts the header, and
            // otherwise is reset to 0 only when crossing back from a negative old spinner.
            if (spinner >= 0) {
                if (layout.OooOO0O(layout.Oooo00O, layout.o00Oo0)) {
                    contentSpinner = spinner;
                    changed = 1;
                } else if (oldSpinner >= 0) {
                    contentSpinner = 0;
                    changed = 0;
                } else {
                    contentSpinner = 0;
                    changed = 1;
                }
            } else {
                contentSpinner = 0;
                changed = 0;
            }
            // Spinner 0 passes both blocks and this one wins; example: old 30, new -10, footer
            // rejected gives content 0 with changed set, since old was above 0.
            if (spinner <= 0) {
                if (layout.OooOO0O(layout.Oooo00o, layout.o00Ooo)) {
                    contentSpinner = spinner;
                    changed = 1;
                } else if (oldSpinner > 0) {
                    contentSpinner = 0;
                    changed = 1;
                }
            }
            // The content is moved only when the computation above set changed, so steady states
            // avoid redundant moves.
            if (changed != 0) {
                layout.o00o0O.moveSpinner(contentSpinner, layout.OooOo00, layout.OooOo0);
                // With OoooOO0, o000oOoO and Oooo0_2 all true and a translating footer accepted by
                // OooOO0, the footer follows the content down, clamped so a negative content
                // spinner leaves it at 0.
                if (layout.OoooOO0 && layout.o000oOoO && layout.Oooo0_2) {
                    RefreshPart footer = layout.o00Ooo;
                    if (footer instanceof FooterComponent && footer.getSpinnerStyle() == translate
                            && layout.OooOO0(layout.OooOooO)) {
                        layout.o00Ooo.getView().setTranslationY(Math.max(0, contentSpinner));
                    }
                }
                boolean headerClip = layout.OooOooo;
                SpinnerMode fixedBehind = SpinnerMode.FIXED_BEHIND;
                RefreshPart headerPart;
                int headerNeedsDraw;
                // The header side needs a redraw when clipping is on with a FIXED_BEHIND header,
                // or when a nonzero value was stored in o0ooOoO by setComponentFlag.
                if ((!headerClip || (headerPart = layout.o00Oo0) == null || headerPart.getSpinnerStyle() != fixedBehind)
                        && layout.o0ooOoO == 0) {
                    headerNeedsDraw = 0;
                } else {
                    headerNeedsDraw = 1;
                }
                RefreshPart footerPart;
                int footerNeedsDraw;
                // Footer mirror of the header test, using Oooo000_2 and the o0OOO0o value.
                if ((!layout.Oooo000_2 || (footerPart = layout.o00Ooo) == null
                        || footerPart.getSpinnerStyle() != fixedBehind) && layout.o0OOO0o == 0) {
                    footerNeedsDraw = 0;
                } else {
                    footerNeedsDraw = 1;
                }
                // Invalidates only when a side needing a redraw is, or just was, on screen for
                // this movement.
                if (headerNeedsDraw != 0 && (contentSpinner >= 0 || oldSpinner > 0)
                        || footerNeedsDraw != 0 && (contentSpinner <= 0 || oldSpinner < 0)) {
                    layout.invalidate();
                }
            }
        }
        // The header is updated while the spinner is nonnegative, and once more when it drops
        // below zero from a positive value so the header can settle.
        if ((spinner >= 0 || oldSpinner > 0) && layout.o00Oo0 != null) {
            int offset = Math.max(spinner, 0);
            int headerHeight = layout.Ooooo0o;
            float maxRate = layout.OoooooO;
            // Same ratio-or-pixels rule: rate 2.5 with height 100 gives 250 pixels; rate 300 gives
            // 300 pixels.
            int maxDragHeight = (int) (maxRate < 10.0F ? maxRate * headerHeight : maxRate);
            float triggerRate = layout.o0OoOo0;
            // Pull fraction of the trigger distance: offset 75 with trigger 1.0 and height 100
            // gives 0.75.
            float percent = offset * 1.0F / (triggerRate < 10.0F ? triggerRate * headerHeight : triggerRate);
            // Proceeds when OooOO0(OooOoo) is true, or when the state is REFRESH_FINISH and the
            // move is not a drag.
            if (layout.OooOO0(layout.OooOoo) || layout.o00oO0O == RefreshPhase.REFRESH_FINISH && !dragging) {
                // OooO0OO now holds the new spinner, so reposition and callback are skipped when
                // the value did not change.
                if (oldSpinner != layout.OooO0OO) {
                    if (layout.o00Oo0.getSpinnerStyle() == translate) {
                        layout.o00Oo0.getView().setTranslationY(layout.OooO0OO);
                        // A translated header invalidates only when it has a nonzero o0ooOoO
                        // value, the Paint exists and OooOO0O rejects it.
                        if (layout.o0ooOoO != 0 && layout.o00ooo != null
                                && !layout.OooOO0O(layout.Oooo00O, layout.o00Oo0)) {
                            layout.invalidate();
                        }
                    } else if (layout.o00Oo0.getSpinnerStyle().scale) {
                        View view = layout.o00Oo0.getView();
                        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                        ViewGroup.MarginLayoutParams params;
                        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                            params = (ViewGroup.MarginLayoutParams) layoutParams;
                        } else {
                            // Views without margin params fall back to the layout's shared default
                            // params.
                            params = SmartRefreshLayout.o000000;
                        }
                        view.measure(View.MeasureSpec.makeMeasureSpec(view.getMeasuredWidth(), 1073741824),
                                View.MeasureSpec.makeMeasureSpec(Math.max(layout.OooO0OO - params.bottomMargin
                                - params.topMargin, 0), 1073741824));
                        int leftMargin = params.leftMargin;
                        int top = params.topMargin + layout.Oooooo0;
                        view.layout(leftMargin, top, view.getMeasuredWidth() + leftMargin, view.getMeasuredHeight() + top);
                    }
                    ((SimpleComponent) layout.o00Oo0).OooO(dragging, offset, headerHeight, maxDragHeight, percent);
                }
                // percentX is the touch x over the view width, with width 0 replaced by 1 to avoid
                // division by zero; x 540 on width 1080 gives 0.5.
                if (dragging && ((SimpleComponent) layout.o00Oo0).OooO0oO()) {
                    int touchX = (int) layout.OooOO0O;
                    int width = layout.getWidth();
                    float percentX = layout.OooOO0O / (width == 0 ? 1 : width);
                    ((SimpleComponent) layout.o00Oo0).OooO0oo(percentX, touchX, width);
                }
            }
        }
        // Footer mirror of the header block; offset is the negated negative part of the spinner,
        // so -80 gives 80 and any positive spinner gives 0.
        if ((spinner <= 0 || oldSpinner < 0) && layout.o00Ooo != null) {
            int offset = -Math.min(spinner, 0);
            int footerHeight = layout.OooooOO;
            float maxRate = layout.Ooooooo;
            int maxDragHeight = (int) (maxRate < 10.0F ? maxRate * footerHeight : maxRate);
            float triggerRate = layout.ooOO;
            float percent = offset * 1.0F / (triggerRate < 10.0F ? triggerRate * footerHeight : triggerRate);
            // Proceeds when OooOO0(OooOooO) is true, or when the state is LOAD_FINISH and the move
            // is not a drag.
            if (layout.OooOO0(layout.OooOooO) || layout.o00oO0O == RefreshPhase.LOAD_FINISH && !dragging) {
                if (oldSpinner != layout.OooO0OO) {
                    if (layout.o00Ooo.getSpinnerStyle() == translate) {
                        layout.o00Ooo.getView().setTranslationY(layout.OooO0OO);
                        if (layout.o0OOO0o != 0 && layout.o00ooo != null
                                && !layout.OooOO0O(layout.Oooo00o, layout.o00Ooo)) {
                            layout.invalidate();
                        }
                    } else if (layout.o00Ooo.getSpinnerStyle().scale) {
                        View view = layout.o00Ooo.getView();
                        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                        ViewGroup.MarginLayoutParams params;
                        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                            params = (ViewGroup.MarginLayoutParams) layoutParams;
                        } else {
                            params = SmartRefreshLayout.o000000;
                        }
                        view.measure(View.MeasureSpec.makeMeasureSpec(view.getMeasuredWidth(), 1073741824),
                                View.MeasureSpec.makeMeasureSpec(Math.max(-layout.OooO0OO - params.bottomMargin
                                - params.topMargin, 0), 1073741824));
                        int leftMargin = params.leftMargin;
                        int topMargin = params.topMargin;
                        // The footer is anchored at the bottom: its bottom edge sits at the layout
                        // height plus top margin minus Oooooo, and its top is that edge minus its
                        // measured height.
                        int bottom = layout.getMeasuredHeight() + topMargin - layout.Oooooo;
                        view.layout(leftMargin, bottom - view.getMeasuredHeight(), view.getMeasuredWidth() + leftMargin, bottom);
                    }
                    ((SimpleComponent) layout.o00Ooo).OooO(dragging, offset, footerHeight, maxDragHeight, percent);
                }
                if (dragging && ((SimpleComponent) layout.o00Ooo).OooO0oO()) {
                    int touchX = (int) layout.OooOO0O;
                    int width = layout.getWidth();
                    float percentX = layout.OooOO0O / (width == 0 ? 1 : width);
                    ((SimpleComponent) layout.o00Ooo).OooO0oo(percentX, touchX, width);
                }
            }
        }
    }

    /**
     * The Paint is created lazily, on the first nonzero value while none exists. The value is then
     * stored for the header or the footer, found by equals, so component must not be null. A
     * component matching neither is ignored, though a Paint may still have been created.
     */
    public void setComponentFlag(RefreshPart component, int color) {
        SmartRefreshLayout layout = (SmartRefreshLayout) this.value;
        if (layout.o00ooo == null && color != 0) {
            layout.o00ooo = new Paint();
        }
        if (component.equals(layout.o00Oo0)) {
            layout.o0ooOoO = color;
        } else if (component.equals(layout.o00Ooo)) {
            layout.o0OOO0o = color;
        }
    }

    public void setState(RefreshPhase state) {
        // Dispatches on the enum ordinal. Most cases set the main state through OooOOO0 when
        // allowed, and otherwise fall back to setViceState. Ordinal 8 and any ordinal above 12 go
        // straight to OooOOO0.
        int ordinal = state.ordinal();
        SmartRefreshLayout layout = (SmartRefreshLayout) this.value;
        switch (ordinal) {
            case 0:
                {
                    RefreshPhase current = layout.o00oO0O;
                    RefreshPhase none = RefreshPhase.NONE;
                    // At rest with spinner 0, a non-NONE state is reset directly; with the spinner
                    // moved, the layout animates back to 0; NONE at rest does nothing.
                    if (current != none && layout.OooO0OO == 0) {
                        layout.OooOOO0(none);
                        break;
                    }
                    if (layout.OooO0OO != 0) {
                        animateTo(0);
                    }
                    break;
                }
            case 1:
                if (!layout.o00oO0O.opening && layout.OooOO0(layout.OooOoo)) {
                    layout.OooOOO0(RefreshPhase.PULL_DOWN_TO_REFRESH);
                    break;
                }
                layout.setViceState(RefreshPhase.PULL_DOWN_TO_REFRESH);
                break;
            case 2:
                if (layout.OooOO0(layout.OooOooO)) {
                    RefreshPhase current = layout.o00oO0O;
                    // Load phases also require a main state that is neither opening nor finishing,
                    // and not all of OoooOO0, Oooo0_2 and o000oOoO being true.
                    if (!current.opening && !current.finishing
                            && (!layout.OoooOO0 || !layout.Oooo0_2 || !layout.o000oOoO)) {
                        layout.OooOOO0(RefreshPhase.PULL_UP_TO_LOAD);
                        break;
                    }
                }
                layout.setViceState(RefreshPhase.PULL_UP_TO_LOAD);
                break;
            case 3:
                if (!layout.o00oO0O.opening && layout.OooOO0(layout.OooOoo)) {
                    layout.OooOOO0(RefreshPhase.PULL_DOWN_CANCELED);
                    // After a cancel the state is passed back through this switch as NONE, so the
                    // layout resets or animates home.
                    setState(RefreshPhase.NONE);
                    break;
                }
                layout.setViceState(RefreshPhase.PULL_DOWN_CANCELED);
                break;
            case 4:
                if (layout.OooOO0(layout.OooOooO) && !layout.o00oO0O.opening
                        && (!layout.OoooOO0 || !layout.Oooo0_2 || !layout.o000oOoO)) {
                    layout.OooOOO0(RefreshPhase.PULL_UP_CANCELED);
                    setState(RefreshPhase.NONE);
                    break;
                }
                layout.setViceState(RefreshPhase.PULL_UP_CANCELED);
                break;
            case 5:
                if (!layout.o00oO0O.opening && layout.OooOO0(layout.OooOoo)) {
                    layout.OooOOO0(RefreshPhase.RELEASE_TO_REFRESH);
                    break;
                }
                layout.setViceState(RefreshPhase.RELEASE_TO_REFRESH);
                break;
            case 6:
                if (layout.OooOO0(layout.OooOooO)) {
                    RefreshPhase current = layout.o00oO0O;
                    if (!current.opening && !current.finishing
                            && (!layout.OoooOO0 || !layout.Oooo0_2 || !layout.o000oOoO)) {
                        layout.OooOOO0(RefreshPhase.RELEASE_TO_LOAD);
                        break;
                    }
                }
                layout.setViceState(RefreshPhase.RELEASE_TO_LOAD);
                break;
            case 7:
                if (!layout.o00oO0O.opening && layout.OooOO0(layout.OooOoo)) {
                    layout.OooOOO0(RefreshPhase.RELEASE_TO_TWO_LEVEL);
                    break;
                }
                layout.setViceState(RefreshPhase.RELEASE_TO_TWO_LEVEL);
                break;
            case 9:
                if (!layout.o00oO0O.opening && layout.OooOO0(layout.OooOoo)) {
                    layout.OooOOO0(RefreshPhase.REFRESH_RELEASED);
                    break;
                }
                layout.setViceState(RefreshPhase.REFRESH_RELEASED);
                break;
            case 10:
                if (!layout.o00oO0O.opening && layout.OooOO0(layout.OooOooO)) {
                    layout.OooOOO0(RefreshPhase.LOAD_RELEASED);
                    break;
                }
                layout.setViceState(RefreshPhase.LOAD_RELEASED);
                break;
            case 11:
                // Refreshing and loading are entered through the layout's own setters rather than
                // by setting a phase directly.
                layout.setStateRefreshing(true);
                break;
            case 12:
                layout.setStateLoading(true);
                break;
            default:
                layout.OooOOO0(state);
                break;
        }
    }

    @Override
    public Object get() {
        // value must supply a Context; a null package name throws NullPointerException instead of
        // being returned.
        String packageName = ((Context) ((ValueSupplier) this.value).get()).getPackageName();
        if (packageName == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return packageName;
    }

    @Override
    public String getString(String path, String defaultValue) {
        // A trailing slash is treated as a missing leaf and returns the default without reading
        // value.
        if (path.endsWith("/")) {
            return defaultValue;
        }
        // The path must begin with "/": "/client/app_id" splits into "", "client", "app_id", and
        // index 0 is skipped; a path with no slash gives one segment, so the loop does not run and
        // the default comes back.
        String[] segments = path.split("/");
        try {
            JSONObject current = (JSONObject) this.value;
            for (int i = 1; i < segments.length; i++) {
                if (i == segments.length - 1) {
                    // The last segment's value is returned through toString, so a numeric 3 comes
                    // back as "3".
                    return current.get(segments[i]).toString();
                }
                current = current.getJSONObject(segments[i]);
            }
        } catch (JSONException e) {
            Log.w("InputStreamReader", "JSONException when reading 'path': ".concat(path));
        }
        return defaultValue;
    }

    @Override
    public void onADClicked() {
        switch (this.kind) {
            // Kind 1 forwards a click as event 1009 to the bridge's mGMAd, if set; other kinds log
            // and notify the unified event bridge.
            case 1:
                {
                    MediationBaseAdBridge bridge = (mediation.NativeAdBridge) this.value;
                    if (bridge.mGMAd != null) {
                        SparseArray<Object> array = new SparseArray<>();
                        common.Assertions.putEvent(1009, array, -99999987, -99999985, Void.class);
                        bridge.mGMAd.apply(array);
                    }
                    return;
                }
            default:
                AppUtils.logDebug("onADClicked");
                ((ads.nativeexpress.UnifiedAdEventBridge) this.value).notifyClicked();
                return;
        }
    }

    @Override
    public void onADError(AdError adError) {
        int type = this.kind;
    }

    @Override
    public void onADExposed() {
        // Kind 1 sends event 1008 to mGMAd, other kinds send 60009 to the event bridge callback;
        // each is skipped when its target is null.
        switch (this.kind) {
            case 1:
                {
                    MediationBaseAdBridge bridge = (mediation.NativeAdBridge) this.value;
                    if (bridge.mGMAd != null) {
                        SparseArray<Object> array = new SparseArray<>();
                        common.Assertions.putEvent(1008, array, -99999987, -99999985, Void.class);
                        bridge.mGMAd.apply(array);
                    }
                    return;
                }
            default:
                {
                    AppUtils.logDebug("onADExposed");
                    ads.nativeexpress.UnifiedAdEventBridge eventBridge = (ads.nativeexpress.UnifiedAdEventBridge) this.value;
                    if (eventBridge.callback != null) {
                        SparseArray array = new SparseArray<>();
                        common.Assertions.putEvent(60009, array, -99999987, -99999985, Void.class);
                        eventBridge.callback.apply(array);
                    }
                    return;
                }
        }
    }

    @Override
    public void onADLoaded(List list) {
        AppUtils.logDebug(new StringBuilder("onADLoaded native list = ").append(list).append(" list.size = ")
                .append(list != null ? list.size() : 0).toString());
        NativeExpressAdManager manager = (NativeExpressAdManager) this.value;
        // Nothing is delivered when the callback or list is null; an empty list still delivers an
        // empty item list.
        if (manager.callback != null && list != null) {
            SparseArray array = new SparseArray<>();
            ArrayList items = new ArrayList<>(list.size());
            for (NativeUnifiedADData data : (List<NativeUnifiedADData>) list) {
                // Each ad is wrapped in a new inactive item whose handler refers back to that
                // item.
                ads.nativeexpress.NativeAdItem item = new ads.nativeexpress.NativeAdItem();
                item.active = false;
                item.handler = new callbacks.ItemCallback(item, 19);
                item.adData = data;
                items.add(item);
            }
            // The items go under key 50015, with fixed entries at -99999987 and -99999985 that
            // match the layout putEvent builds for the other events.
            array.put(50015, items);
            array.put(-99999987, 60000);
            array.put(-99999985, null);
            manager.callback.apply(array);
        }
    }

    @Override
    public void onADStatusChanged() {
        int type = this.kind;
    }

    @Override
    public void onNoAD(AdError adError) {
        AppUtils.logDebug("onNoAD adError = " + adError);
        NativeExpressAdManager.handleError((NativeExpressAdManager) this.value, adError);
    }

    @Override
    public void onSessionEnded(ConnectionRecord session, int error) {
        ToStringUtil castSession = (ToStringUtil) session;
        ((ExpandedControllerActivity) this.value).finish();
    }

    @Override
    public void onSessionEnding(ConnectionRecord session) {
        ToStringUtil castSession = (ToStringUtil) session;
    }

    @Override
    public void onSessionResumeFailed(ConnectionRecord session, int error) {
        ToStringUtil castSession = (ToStringUtil) session;
    }

    @Override
    public void onSessionResumed(ConnectionRecord session, boolean wasSuspended) {
        ToStringUtil castSession = (ToStringUtil) session;
    }

    @Override
    public void onSessionResuming(ConnectionRecord session, String sessionId) {
        ToStringUtil castSession = (ToStringUtil) session;
    }

    @Override
    public void onSessionStartFailed(ConnectionRecord session, int error) {
        ToStringUtil castSession = (ToStringUtil) session;
    }

    @Override
    public void onSessionStarted(ConnectionRecord session, String sessionId) {
        ToStringUtil castSession = (ToStringUtil) session;
    }

    @Override
    public void onSessionStarting(ConnectionRecord session) {
        ToStringUtil castSession = (ToStringUtil) session;
    }

    @Override
    public void onSessionSuspended(ConnectionRecord session, int reason) {
        ToStringUtil castSession = (ToStringUtil) session;
    }

    @Override
    public String toString() {
        // Kind 16 prints only the hash of the config text, so the output changes when the config
        // changes without printing its contents.
        switch (this.kind) {
            case 7:
                return super.toString() + "{fragment=" + (SupportRequestManagerFragment) this.value + "}";
            case 16:
                return "InputStreamReader{config=" + ((JSONObject) this.value).toString().hashCode() + "}";
            default:
                return super.toString();
        }
    }

    /**
     * Reads a JSON config, falling back to an empty object, and then applies the entry in
     * "appInfos" whose package_name matches packageName. Version exactly 2.0 copies app_id into
     * "client"; version 3.0 or above merges every other key into the root. A missing stream gives
     * an empty config without a log.
     */
    public AdConfigHandler(InputStream inputStream, String packageName) {
        this.kind = 16;
        JSONObject config = null;
        if (inputStream != null) {
            String message = "JSONException when reading the 'Config' from InputStream.";
            try {
                config = new JSONObject(SafeParcelReader.readToString(inputStream));
            } catch (IOException e) {
                // The message is replaced only on IOException, so a JSON parse failure logs the
                // default JSONException text.
                message = "IOException when reading the 'Config' from InputStream.";
            } catch (JSONException e) {
            }
            if (config == null) {
                Log.e("InputStreamReader", message);
            }
        }
        if (config == null) {
            config = new JSONObject();
        }
        // value is set before getString runs below, because getString reads the config through
        // value.
        this.value = config;
        try {
            JSONArray appInfos = config.getJSONArray("appInfos");
            int i = 0;
            JSONObject appInfo;
            while (true) {
                // The first entry with a matching package_name wins; without a match the config
                // stays as read and nothing is merged.
                if (i >= appInfos.length()) {
                    appInfo = null;
                    break;
                }
                appInfo = appInfos.getJSONObject(i);
                if (appInfo.getString("package_name").equals(packageName)) {
                    break;
                }
                i++;
            }
            if (appInfo == null) {
                return;
            }
            String version = getString("/configuration_version", "");
            BigDecimal decimal = new BigDecimal("0.0");
            try {
                // A missing or non-numeric version leaves 0.0, which matches neither branch below.
                decimal = BigDecimal.valueOf(Double.parseDouble(version));
            } catch (NumberFormatException e) {
                Log.d("InputStreamReader", "configuration_version to double error");
            }
            // compareTo ignores scale, so "2", "2.0" and "2.00" all match, while 2.5 matches
            // neither branch and leaves the config unchanged.
            if (decimal.compareTo(new BigDecimal("2.0")) == 0) {
                // Requires a "client" object at the root; without one, getJSONObject throws and
                // the handler below logs it.
                config.getJSONObject("client").put("app_id", appInfo.getString("app_id"));
                return;
            }
            if (decimal.compareTo(new BigDecimal("3.0")) >= 0) {
                Iterator<String> keys = appInfo.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    // Example: appInfo {"package_name":"p","client":{"app_id":"a"}} sets
                    // client.app_id to "a" and keeps the other client keys; a JSONException
                    // partway stops the remaining keys.
                    if (!"package_name".equals(key)) {
                        putJsonValue(key, appInfo.get(key), config);
                    }
                }
            }
        } catch (JSONException e) {
            Log.d("InputStreamReader", "JSONException when reading the 'appInfos' from InputStream.");
        }
    }

    /**
     * General constructor used for every role except the config reader; the caller must pair kind
     * with a value of the matching type.
     */
    public AdConfigHandler(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    /** Rethrows a checked exception without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(t) to satisfy flow
        // analysis, though nothing is ever returned.
        throw (T) thrown;
    }
}
