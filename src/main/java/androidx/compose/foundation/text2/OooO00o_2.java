/*
 * One adapter class stands in for many unrelated callback interfaces. Each instance holds a target
 * object and a mode number, both set once in the constructor. Every interface method casts the
 * target to the type its call needs and forwards the arguments to a static helper or an instance
 * method. Where several callers share an interface, the mode picks the branch. Most single-purpose
 * methods ignore the mode. An instance must therefore be handed only to the interface its target
 * type matches.
 */
package androidx.compose.foundation.text2;

import android.database.sqlite.SQLiteDatabase;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.compose.foundation.text2.input.CodepointTransformation;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;
import androidx.core.os.CancellationSignal;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.fragment.app.FragmentKt;
import androidx.fragment.app.FragmentResultListener;
import androidx.fragment.app.SpecialEffectsController;
import androidx.media3.cast.CastPlayer;
import androidx.media3.common.FlagSet;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.Timeline;
import androidx.media3.common.Tracks;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;
import androidx.media3.exoplayer.trackselection.RandomTrackSelection;
import androidx.media3.exoplayer.trackselection.TrackSelectionUtil;
import androidx.media3.extractor.BinarySearchSeeker;
import androidx.media3.extractor.FlacStreamMetadata;
import androidx.media3.extractor.mp4.FragmentedMp4Extractor;
import androidx.media3.extractor.mp4.Track;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.extractor.text.SubtitleExtractor;

import com.canhub.cropper.CropImageIntentChooser;
import com.canhub.cropper.CropImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.frame.base.BaseDialogFragment;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.canvas.CanvasCompat;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.common.util.concurrent.Oooo0;
import com.google.common.util.concurrent.o00oO0o_2;
import com.valsavel.qsy.ui.home.HomeFragment;
import com.valsavel.qsy.ui.home.HomeWatermarkV2Fragment;
import com.valsavel.qsy.ui.home.VideoFragment;
import com.valsavel.qsy.ui.login.OauthActivity;
import com.valsavel.qsy.ui.main.MainActivity;
import com.valsavel.qsy.ui.photo.PictureCropActivity;
import com.valsavel.qsy.ui.record.RecordActivity;
import com.valsavel.qsy.ui.wm.QueryCallback;
import com.netease.nis.quicklogin.listener.ClickEventListener;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.functions.Function2;

import ui.listener.OnItemClickListener2;

import storage.db.SqlDatabaseWrapper;

import app.scheduling.TransportDbTask;

import push.PushRegistry;

import app.stats.PushJobManager;

import subtitle.CueSink;

import sync.ClientManager;

import model.TrackInfo;

import app.support.Task;

/**
 * Implements every listener type so one class can be built wherever any of them is expected; a
 * given instance is only meaningful for the interface matching its target.
 */
public final class OooO00o_2 implements CodepointTransformation, Interpolator, InputConnectionCompat.OnCommitContentListener, FragmentResultListener, CancellationSignal.OnCancelListener, ListenerSet.Event, ListenerSet.IterationFinishedEvent, Oooo0, TrackSelectionUtil.AdaptiveTrackSelectionFactory, BinarySearchSeeker.SeekTimestampConverter, ClientManager, Consumer, ActivityResultCallback, OnApplyWindowInsetsListener, AccessibilityViewCommand, CanvasCompat.CanvasOperation, OnItemClickListener2, PushRegistry, ClickEventListener, CropImageView.OnCropImageCompleteListener, Task {
    /**
     * Mode selector read only by the switching methods (onItemClick, accept, execute, invoke,
     * onActivityResult, onFragmentResult); a value no case names falls to that method's default
     * branch.
     */
    public final int OooO0O0;
    /**
     * Target object, cast on each use; if it does not match the type the called method expects,
     * the cast throws ClassCastException at call time, not at construction.
     */
    public final Object OooO0OO;

    /**
     * Performs no validation; pairing the right target with the right mode is the caller's
     * responsibility.
     */
    public OooO00o_2(Object obj, int i) {
        this.OooO0O0 = i;
        this.OooO0OO = obj;
    }

    /**
     * Passes the four progress values through unchanged; the mode is not consulted.
     */
    @Override
    public void onPlaybackProgress(long j, long j2, long j3, long j4) {
        VideoFragment.handlePlaybackProgress((VideoFragment) this.OooO0OO, j, j2, j3, j4);
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Only mode 21 reaches HomeFragment; every other mode casts the target to MainActivity, so
        // a mode meant for another interface fails here with a cast error.
        switch (this.OooO0O0) {
            case 21:
                HomeFragment.handleItemClick((HomeFragment) this.OooO0OO, baseQuickAdapter, view, i);
                return;
            default:
                MainActivity.onNavigationItemClick((MainActivity) this.OooO0OO, baseQuickAdapter, view, i);
                return;
        }
    }

    @Override
    public void accept(Object obj) {
        // Mode 15 hands the cues to a SubtitleExtractor helper; any other mode treats the target
        // as a CueSink and delivers the cues directly via onCues.
        switch (this.OooO0O0) {
            case 15:
                SubtitleExtractor.OooO00o((SubtitleExtractor) this.OooO0OO, (CuesWithTiming) obj);
                return;
            default:
                ((CueSink) this.OooO0OO).onCues((CuesWithTiming) obj);
                return;
        }
    }

    @Override
    public o00oO0o_2 apply(Object obj) {
        return SimpleBasePlayer.OooOOo((o00oO0o_2) this.OooO0OO, obj);
    }

    @Override
    public ExoTrackSelection createAdaptiveTrackSelection(ExoTrackSelection.Definition definition) {
        return RandomTrackSelection.Factory.OooO00o((RandomTrackSelection.Factory) this.OooO0OO, definition);
    }

    /**
     * Both branches open a transaction, and a return from inside the try still runs finally.
     * setTransactionSuccessful is reached only when the work did not throw, so endTransaction
     * commits on success and rolls back otherwise.
     */
    @Override
    public Object execute() {
        Object obj = this.OooO0OO;
        switch (this.OooO0O0) {
            case 28:
                // Mode 28 reads rows of log_event_dropped inside a transaction and returns
                // whatever the QueryCallback builds from the cursor.
                SqlDatabaseWrapper store = (SqlDatabaseWrapper) obj;
                int ignored = TrackInfo.NONE;
                // A fresh PushJobManager has its fields explicitly assigned before it is passed,
                // together with an empty HashMap, into the cursor callback.
                PushJobManager pushJobManager = new PushJobManager();
                pushJobManager.scheduler = null;
                pushJobManager.tasks = new ArrayList();
                pushJobManager.lock = null;
                pushJobManager.prefs = "";
                HashMap hashMap = new HashMap();
                SQLiteDatabase database = store.getDatabase();
                database.beginTransaction();
                try {
                    // The query has no arguments, so an empty String array is passed; the
                    // callback's result is cast to TrackInfo and becomes the method's return
                    // value.
                    TrackInfo trackInfo = (TrackInfo) SqlDatabaseWrapper.readCursor(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]), new QueryCallback(4, store, hashMap, pushJobManager));
                    database.setTransactionSuccessful();
                    return trackInfo;
                } finally {
                    database.endTransaction();
                }
            default:
                // The default branch purges events older than the configured maximum age.
                SqlDatabaseWrapper sqlDatabaseWrapper = (SqlDatabaseWrapper) obj;
                // Cutoff equals now minus the max age; for example, a time of 100000 ms with
                // maxEventAgeMs 30000 gives 70000, so only events stamped below 70000 are
                // affected.
                long cutoff = sqlDatabaseWrapper.clock.getTime() - sqlDatabaseWrapper.config.maxEventAgeMs;
                SQLiteDatabase db = sqlDatabaseWrapper.getDatabase();
                db.beginTransaction();
                try {
                    String[] strArr = {String.valueOf(cutoff)};
                    // Counting runs before the delete, with the same cutoff array and inside the
                    // same transaction, so the per-transport counts describe exactly the rows
                    // about to be removed.
                    SqlDatabaseWrapper.readCursor(db.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", strArr), new TransportDbTask(sqlDatabaseWrapper, 2));
                    // delete returns the number of rows removed, and that count is boxed as the
                    // result.
                    int delete = db.delete("events", "timestamp_ms < ?", strArr);
                    db.setTransactionSuccessful();
                    return Integer.valueOf(delete);
                } finally {
                    db.endTransaction();
                }
        }
    }

    @Override
    public float getInterpolation(float f) {
        // Delegates to Transition.OooO0Oo with the stored string and the input fraction; the mode
        // is ignored.
        return Transition.OooO0Oo((String) this.OooO0OO, f);
    }

    @Override
    public void invoke(Object obj) {
        // The mode fixes what the target holds: 5 is PlaybackParameters, 6 is Timeline, 7 is
        // MediaItem and 8 is Tracks. Any other mode expects MediaMetadata and passes it, with the
        // listener, to SimpleBasePlayer.Oooo00O.
        switch (this.OooO0O0) {
            case 5:
                CastPlayer.OooOOo((PlaybackParameters) this.OooO0OO, (Player.Listener) obj);
                return;
            case 6:
                CastPlayer.OooOOO((Timeline) this.OooO0OO, (Player.Listener) obj);
                return;
            case 7:
                CastPlayer.OooO0Oo((MediaItem) this.OooO0OO, (Player.Listener) obj);
                return;
            case 8:
                SimpleBasePlayer.OooO0Oo((Tracks) this.OooO0OO, (Player.Listener) obj);
                return;
            default:
                SimpleBasePlayer.Oooo00O((MediaMetadata) this.OooO0OO, (Player.Listener) obj);
                return;
        }
    }

    @Override
    public void onActivityResult(Object obj) {
        // Mode 17 routes the result to the crop intent chooser; all other modes cast the target to
        // RecordActivity.
        switch (this.OooO0O0) {
            case 17:
                CropImageIntentChooser.OooO00o((CropImageIntentChooser) this.OooO0OO, (ActivityResult) obj);
                return;
            default:
                RecordActivity.handleActivityResult((RecordActivity) this.OooO0OO, (ActivityResult) obj);
                return;
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // The helper's return value becomes the insets passed back to the view system, so any
        // consumption it performs is visible to child views.
        return BaseDialogFragment.handleWindowInsets((BaseDialogFragment) this.OooO0OO, view, windowInsetsCompat);
    }

    @Override
    public void onCancel() {
        SpecialEffectsController.Operation.OooO00o((SpecialEffectsController.Operation) this.OooO0OO);
    }

    @Override
    public void onClick(int i, int i2) {
        OauthActivity.handleClickEvent((OauthActivity) this.OooO0OO, i, i2);
    }

    @Override
    public boolean onCommitContent(InputContentInfoCompat inputContentInfoCompat, int i, Bundle bundle) {
        // The boolean from the helper is reported back to the input connection as whether the
        // content was accepted.
        return InputConnectionCompat.OooO00o((View) this.OooO0OO, inputContentInfoCompat, i, bundle);
    }

    @Override
    public void onCropImageComplete(CropImageView cropImageView, CropImageView.CropResult cropResult) {
        PictureCropActivity.handleCropComplete((PictureCropActivity) this.OooO0OO, cropImageView, cropResult);
    }

    @Override
    public void onFragmentResult(String str, Bundle bundle) {
        // With mode 3 the target is a Kotlin Function2 that receives the request key and result
        // bundle; otherwise the target is HomeWatermarkV2Fragment.
        switch (this.OooO0O0) {
            case 3:
                FragmentKt.OooO00o((Function2) this.OooO0OO, str, bundle);
                return;
            default:
                HomeWatermarkV2Fragment.handleFragmentResult((HomeWatermarkV2Fragment) this.OooO0OO, str, bundle);
                return;
        }
    }

    @Override
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments commandArguments) {
        // The helper's boolean is returned as whether the accessibility command was handled.
        return BottomSheetDragHandleView.OooO00o((BottomSheetDragHandleView) this.OooO0OO, view, commandArguments);
    }

    @Override
    public void run(Canvas canvas) {
        MaskableFrameLayout.OooO0O0((MaskableFrameLayout) this.OooO0OO, canvas);
    }

    @Override
    public long timeUsToTargetTime(long j) {
        // Converts a time in microseconds to a FLAC sample number using the stored stream
        // metadata, giving the seeker a sample-based target.
        return ((FlacStreamMetadata) this.OooO0OO).getSampleNumber(j);
    }

    @Override
    public int transform(int i, int i2) {
        // The stored controller supplies the replacement codepoint for each position and codepoint
        // pair.
        return SecureTextFieldController.OooO00o((SecureTextFieldController) this.OooO0OO, i, i2);
    }

    @Override
    public Object applyTrack(Object obj) {
        // The track returned by the extractor's modifyTrack replaces the one passed in.
        return ((FragmentedMp4Extractor) this.OooO0OO).modifyTrack((Track) obj);
    }

    /**
     * This two-argument overload serves the iteration-finished event and is separate from
     * invoke(Object); it always forwards to SimpleBasePlayer.OooOo00 regardless of mode.
     */
    @Override
    public void invoke(Object obj, FlagSet flagSet) {
        SimpleBasePlayer.OooOo00((SimpleBasePlayer) this.OooO0OO, (Player.Listener) obj, flagSet);
    }
}
