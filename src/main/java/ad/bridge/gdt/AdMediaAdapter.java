/*
 * Adapts a single object, held in target, to many unrelated callback interfaces, with type
 * recording which role the instance was built for. The ad listener methods turn rewarded and video
 * ad events into SparseArray messages for a load or event callback on a RewardAdLoader, RewardAd
 * or VideoAd, or log lines tagged by a MediaEventListener. The RemoteMediaClient methods build one
 * Cast timeline: getStreamPosition fixes the origin, and position, duration, seek range and time
 * labels are all measured from it and clamped against each other. Other roles copy a stream into a
 * file with a pooled buffer, build empty EnumSets for Gson, round-trip a LinkedHashMap through a
 * JSON array of pairs, log, print and recycle items. Each method casts target to the type it
 * needs, so a method called on an instance built for another role throws ClassCastException.
 */
package ad.bridge.gdt;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Build;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Log;
import android.util.SparseArray;

import adn.AdErrorWrapper;
import adn.RewardAd;
import adn.RewardAdLoader;
import adn.VideoAd;
import api.client.Preconditions;
import app.cast.session.CastApiClient;
import app.cast.tracks.RemoteMediaClient;
import app.reflect.HiddenMembers;
import app.cast2.MediaChannel;
import app.log.LogSink;
import app.push.PushHelper2;
import app.security.BytesUtil;
import app.stats.MultiTypeHolder;
import app.util.AppUtils;
import app.util.ErrorLogger;
import bitmap.pool.ConnectionParams;
import callback.ResultHandler;
import app.keys.HexCodec;
import app.cache.CacheOptions;
import encoding.FileEncoder;
import factory.EncoderConfig;
import factory.EncoderFactory;
import factory.EncoderHandle;
import factory.EncoderRegistry;
import factory.IndexedEncoder;
import util.HashUtil;
import common.Assertions;
import listener.ChangeListener;
import recycle.RecycledItem;
import remote.ClientCall;
import app.tasks.TaskSource;

import com.bytedance.msdk.adapter.gdt.base.utils.MediationApiLog;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLiveSeekableRange;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;
import com.google.gson.JsonIOException;
import com.luck.picture.lib.PictureSelectorPreviewFragment;
import com.luck.picture.lib.adapter.holder.BasePreviewHolder;
import com.luck.picture.lib.adapter.holder.PreviewImageHolder;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.text.DateFormat;
import java.util.ArrayDeque;
import java.util.Date;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;

public final class AdMediaAdapter implements NativeADMediaListener, com.google.gson.internal.ObjectConstructor, EncoderFactory, FileEncoder, ClientCall, ResultHandler, ChangeListener, LogSink, UnifiedInterstitialMediaListener, RewardVideoADListener {
    /**
     * The object every role works on; each method casts it to its own expected type. Only the
     * remote-media methods test it for null, treating null as no active media.
     */
    public Object target;
    /**
     * Set by every constructor and never changed; the int constructor picks the target from it,
     * and the video callbacks switch on it to choose their target type and whether to act at all.
     */
    public final int type;

    /**
     * Leaves target null, and the flag is not read. On such an instance the remote-media getters
     * see no active media, and most other methods throw.
     */
    public AdMediaAdapter(int i, boolean z) {
        this.type = i;
    }

    private final void handleAdError(AdError adError) {
    }

    private final void onPause() {
    }

    private final void onPrepare() {
    }

    private final void onRelease() {
    }

    private final void onStart() {
    }

    private final void onStop() {
    }

    /**
     * Takes milliseconds and formats whole seconds, dropping the remainder; negative values get a
     * leading minus on the formatted absolute value. Example: 65_500 gives 65 s, "01:05"; -3_000
     * gives "-00:03".
     */
    public static final String formatDuration(long j) {
        if (j >= 0) {
            return DateUtils.formatElapsedTime(j / 1000);
        }
        return "-".concat(String.valueOf(DateUtils.formatElapsedTime((-j) / 1000)));
    }

    @Override
    public void onIndexesChanged(Object obj) {
        // The change payload must be an int array and target the preview fragment; anything else
        // throws ClassCastException before the reflective call.
        int[] iArr = (int[]) obj;
        // PictureSelector's access$000 runs the fragment's private changeViewParams(int[]).
        HiddenMembers.call(PictureSelectorPreviewFragment.class, (PictureSelectorPreviewFragment) this.target, "changeViewParams", new Class<?>[]{int[].class}, iArr);
    }

    /**
     * Writes the LinkedHashMap in target as a JSON array of two-element [key, value] arrays in
     * insertion order, the same shape the String constructor parses. Example: {a=1, b=2} becomes
     * [["a","1"],["b","2"]]. Any failure is logged and "[]" is returned instead.
     */
    public String toJsonString() {
        try {
            JSONArray jSONArray = new JSONArray();
            for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) this.target).entrySet()) {
                JSONArray pair = new JSONArray();
                pair.put(entry.getKey()).put(entry.getValue());
                jSONArray.put(pair);
            }
            return jSONArray.toString();
        } catch (Throwable th) {
            ErrorLogger.logError(th);
            return new JSONArray().toString();
        }
    }

    @Override
    public void error(String str, Throwable th) {
        // Here target is the log tag; despite the method name the message goes out at verbose
        // level, with the throwable attached.
        Log.v((String) this.target, str, th);
    }

    @Override
    public boolean encodeStreamToFile(Object obj, File file, CacheOptions cacheOptions) {
        // Copies the InputStream passed as obj into file, using a 64 KiB byte array borrowed from
        // the ConnectionParams pool in target. The result is true only when every read chunk was
        // written and the stream closed without error. The input stream is not closed here.
        InputStream inputStream = (InputStream) obj;
        ConnectionParams connectionParams = (ConnectionParams) this.target;
        // The copy buffer is borrowed from the pool and always handed back
        byte[] bArr = (byte[]) connectionParams.get(65536, byte[].class);
        boolean success = false;
        OutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(file);
            while (true) {
                // A read may fill any part of the buffer, so only the first read bytes are
                // written; -1 marks the end of input.
                int read = inputStream.read(bArr);
                if (read == -1) {
                    break;
                }
                fileOutputStream.write(bArr, 0, read);
            }
            // Closing inside the try means a failed flush on close counts as failure; closing a
            // FileOutputStream again in finally does nothing.
            fileOutputStream.close();
            success = true;
        } catch (IOException e) {
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e2) {
                }
            }
            // Runs on success and failure alike, so the pool gets its buffer back even when the
            // copy stops early.
            connectionParams.put(bArr);
        }
        return success;
    }

    @Override
    public void releaseHolder() {
        // The holder's protected mPreviewEventListener; a tap on the picture is its onBackPressed.
        BasePreviewHolder.OnPreviewEventListener callbackAdapter = (BasePreviewHolder.OnPreviewEventListener)
                HiddenMembers.get(BasePreviewHolder.class, (PreviewImageHolder) this.target, "mPreviewEventListener");
        // With no listener set, a tap does nothing.
        if (callbackAdapter != null) {
            callbackAdapter.onBackPressed();
        }
    }

    @Override
    public EncoderHandle createEncoder(EncoderRegistry encoderRegistry) {
        // The registry argument is ignored; each call wraps the same EncoderConfig, which the int
        // constructor makes as EncoderConfig(7) for type 3, in a new IndexedEncoder with 1.
        return new IndexedEncoder((EncoderConfig) this.target, 1);
    }

    @Override
    public Object construct() {
        // Gson constructor for EnumSet fields: target is the declared field type, whose single
        // type argument must be a concrete Class. Example: EnumSet<TimeUnit> yields
        // EnumSet.noneOf(TimeUnit.class), an empty set that Gson then fills. A raw EnumSet, or an
        // argument that is a type variable or wildcard, throws JsonIOException with the type in
        // the message.
        Type type = (Type) this.target;
        if (type instanceof ParameterizedType) {
            Type type2 = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (type2 instanceof Class) {
                return EnumSet.noneOf((Class) type2);
            }
            throw new JsonIOException("Invalid EnumSet type: " + type.toString());
        }
        throw new JsonIOException("Invalid EnumSet type: " + type.toString());
    }

    @Override
    public void joinSession(TaskSource taskSource) {
        // Reads the OooO0Oo field of the target, casts it to CastApiClient and sends it a
        // "joinApplication" request, passing taskSource along with it.
        CastApiClient.sendRequest((CastApiClient) ((com.google.android.gms.internal.cast.OooO0OO) this.target).OooO0Oo, "joinApplication", taskSource);
    }

    public void printLine(Object line) {
        ((PrintWriter) this.target).println(line);
    }

    /**
     * Gives the playback position in milliseconds, measured from getStreamPosition and clamped to
     * 0..getDuration. It is 0 when no media is active or when a non-live stream plays from a
     * queue. Example, live and seekable: session 130_000, stream position 100_000 gives 30_000; a
     * seek window of 5_000..25_000 lowers it to 25_000; a duration of 40_000 leaves 25_000.
     */
    public int getCurrentPosition() {
        RemoteMediaClient remoteMediaClient = (RemoteMediaClient) this.target;
        if (remoteMediaClient != null && remoteMediaClient.isMediaActive() && (((RemoteMediaClient) this.target).isLiveStream() || !((RemoteMediaClient) this.target).hasQueueItems())) {
            RemoteMediaClient remoteMediaClient2 = (RemoteMediaClient) this.target;
            // Subtracting before the int cast keeps the value small; a raw session position could
            // overflow int.
            int sessionPosition = (int) (remoteMediaClient2.getSessionPosition() - getStreamPosition());
            if (remoteMediaClient2.isSeekable()) {
                // For a non-live stream getSeekPosition is 0 and getSeekEndPosition is the full
                // duration, so this clamp only narrows live streams.
                sessionPosition = Math.min(Math.max(sessionPosition, getSeekPosition()), getSeekEndPosition());
            }
            return Math.min(Math.max(sessionPosition, 0), getDuration());
        }
        return 0;
    }

    /**
     * Clears data and listener so a pooled item holds no references, then queues it in the
     * ArrayDeque that the type 5 constructor creates. The method is synchronized so concurrent
     * recycles do not corrupt the deque.
     */
    public synchronized void recycle(RecycledItem item) {
        item.data = null;
        item.listener = null;
        ((ArrayDeque) this.target).offer(item);
    }

    /**
     * Gives the length of the timeline in milliseconds from getStreamPosition, never below 1. With
     * no active media it is 1. Otherwise: for non-live media, the current queue item's duration
     * field or the stream duration; for live media, the section end, else the live window end,
     * else the session position. Example: a live section starting at 60_000 and lasting 30_000
     * ends at 90_000, giving 90_000 - 60_000 = 30_000.
     */
    public int getDuration() {
        RemoteMediaClient remoteMediaClient = (RemoteMediaClient) this.target;
        long j = 1;
        if (remoteMediaClient != null && remoteMediaClient.isMediaActive()) {
            RemoteMediaClient remoteMediaClient2 = (RemoteMediaClient) this.target;
            if (!remoteMediaClient2.isLiveStream()) {
                if (remoteMediaClient2.hasQueueItems()) {
                    MediaQueueItem queueCurrentItem = remoteMediaClient2.getQueueCurrentItem();
                    if (queueCurrentItem != null) {
                        // With no current item or no MediaInfo, j stays 1, so the result is 1.
                        MediaInfo mediaInfo = queueCurrentItem.OooO0O0;
                        if (mediaInfo != null) {
                            j = Math.max(mediaInfo.OooO0o, 1L);
                        }
                    }
                } else {
                    j = Math.max(remoteMediaClient2.getStreamDuration(), 1L);
                }
            } else {
                Long sectionEndTime = getSectionEndTime();
                if (sectionEndTime != null) {
                    j = sectionEndTime.longValue();
                } else {
                    Long liveWindowEnd = getLiveWindowEnd();
                    j = liveWindowEnd != null ? liveWindowEnd.longValue() : Math.max(remoteMediaClient2.getSessionPosition(), 1L);
                }
            }
        }
        return Math.max((int) (j - getStreamPosition()), 1);
    }

    /**
     * Absolute start of the live seekable range, or null unless the media is live, seekable and
     * has a range in its status. It reads the range under the client's lock, and
     * Preconditions.checkMainThread enforces main-thread use. It starts from OooO0O0, moves it
     * forward with estimateCurrentPosition at rate 1.0 when OooO0Oo is set, and caps it at OooO0OO
     * when OooO0o0 is set.
     */
    public Long getLiveWindowStart() {
        long j;
        RemoteMediaClient remoteMediaClient = (RemoteMediaClient) this.target;
        if (remoteMediaClient != null && remoteMediaClient.isMediaActive() && ((RemoteMediaClient) this.target).isLiveStream() && ((RemoteMediaClient) this.target).isSeekable()) {
            RemoteMediaClient remoteMediaClient2 = (RemoteMediaClient) this.target;
            MediaStatus mediaStatus = remoteMediaClient2.getMediaStatus();
            if (mediaStatus != null && mediaStatus.OooOo0O != null) {
                synchronized (remoteMediaClient2.lock) {
                    Preconditions.checkMainThread("Must be called from the main thread.");
                    MediaChannel mediaChannel = remoteMediaClient2.session;
                    // If the session's status lacks the range once the lock is held, the result is
                    // 0, not null.
                    j = 0;
                    MediaLiveSeekableRange mediaLiveSeekableRange = mediaChannel.mediaStatus == null ? null : mediaChannel.mediaStatus.OooOo0O;
                    if (mediaLiveSeekableRange != null) {
                        j = mediaLiveSeekableRange.OooO0O0;
                        if (mediaLiveSeekableRange.OooO0Oo) {
                            j = mediaChannel.estimateCurrentPosition(j, 1.0d, -1L);
                        }
                        if (mediaLiveSeekableRange.OooO0o0) {
                            j = Math.min(j, mediaLiveSeekableRange.OooO0OO);
                        }
                    }
                }
                return Long.valueOf(j);
            }
            return null;
        }
        return null;
    }

    /**
     * Start of the seekable range relative to getStreamPosition, clamped to 0..getDuration; 0 for
     * non-live or non-seekable media. It needs the live range to be present, since checkNotNull
     * rejects a null window start.
     */
    public int getSeekPosition() {
        RemoteMediaClient remoteMediaClient = (RemoteMediaClient) this.target;
        if (remoteMediaClient != null && remoteMediaClient.isMediaActive() && ((RemoteMediaClient) this.target).isLiveStream() && ((RemoteMediaClient) this.target).isSeekable()) {
            Long liveWindowStart = getLiveWindowStart();
            Preconditions.checkNotNull(liveWindowStart);
            return Math.min(Math.max((int) (liveWindowStart.longValue() - getStreamPosition()), 0), getDuration());
        }
        return 0;
    }

    /**
     * Three cases: live and seekable gives the relative window end clamped to 0..getDuration; live
     * but not seekable gives 0; anything else, including no client, gives getDuration, so
     * on-demand media can seek to its end.
     */
    public int getSeekEndPosition() {
        RemoteMediaClient remoteMediaClient = (RemoteMediaClient) this.target;
        if (remoteMediaClient != null && remoteMediaClient.isMediaActive() && ((RemoteMediaClient) this.target).isLiveStream()) {
            if (((RemoteMediaClient) this.target).isSeekable()) {
                Long liveWindowEnd = getLiveWindowEnd();
                Preconditions.checkNotNull(liveWindowEnd);
                return Math.min(Math.max((int) (liveWindowEnd.longValue() - getStreamPosition()), 0), getDuration());
            }
            return 0;
        }
        return getDuration();
    }

    /**
     * Absolute origin in milliseconds that every relative position in this class subtracts.
     * Non-live or inactive media gives 0. Live media gives the section start, else the seekable
     * window start, else the current session position; in that last case getCurrentPosition comes
     * out at 0.
     */
    public long getStreamPosition() {
        RemoteMediaClient remoteMediaClient = (RemoteMediaClient) this.target;
        if (remoteMediaClient != null && remoteMediaClient.isMediaActive() && ((RemoteMediaClient) this.target).isLiveStream()) {
            RemoteMediaClient remoteMediaClient2 = (RemoteMediaClient) this.target;
            Long sectionStartTime = getSectionStartTime();
            if (sectionStartTime != null) {
                return sectionStartTime.longValue();
            }
            Long liveWindowStart = getLiveWindowStart();
            if (liveWindowStart != null) {
                return liveWindowStart.longValue();
            }
            return remoteMediaClient2.getSessionPosition();
        }
        return 0L;
    }

    /**
     * Absolute end of the live seekable range, with the same guards, lock and main-thread check as
     * getLiveWindowStart. OooO0OO is used as it stands when OooO0o0 is set; otherwise it is moved
     * forward to now with estimateCurrentPosition at rate 1.0.
     */
    public Long getLiveWindowEnd() {
        long j;
        RemoteMediaClient remoteMediaClient = (RemoteMediaClient) this.target;
        if (remoteMediaClient != null && remoteMediaClient.isMediaActive() && ((RemoteMediaClient) this.target).isLiveStream() && ((RemoteMediaClient) this.target).isSeekable()) {
            RemoteMediaClient remoteMediaClient2 = (RemoteMediaClient) this.target;
            MediaStatus mediaStatus = remoteMediaClient2.getMediaStatus();
            if (mediaStatus != null && mediaStatus.OooOo0O != null) {
                synchronized (remoteMediaClient2.lock) {
                    Preconditions.checkMainThread("Must be called from the main thread.");
                    MediaChannel mediaChannel = remoteMediaClient2.session;
                    j = 0;
                    MediaLiveSeekableRange mediaLiveSeekableRange = mediaChannel.mediaStatus == null ? null : mediaChannel.mediaStatus.OooOo0O;
                    if (mediaLiveSeekableRange != null) {
                        long j2 = mediaLiveSeekableRange.OooO0OO;
                        j = mediaLiveSeekableRange.OooO0o0 ? j2 : mediaChannel.estimateCurrentPosition(j2, 1.0d, -1L);
                    }
                }
                return Long.valueOf(j);
            }
            return null;
        }
        return null;
    }

    /**
     * Start of the current live section, read from SECTION_START_TIME_IN_MEDIA in the metadata
     * bundle. It is returned only when SECTION_DURATION is also present or the stream is seekable;
     * otherwise, or for non-live or inactive media, the result is null.
     */
    public Long getSectionStartTime() {
        MediaMetadata mediaMetadata;
        RemoteMediaClient remoteMediaClient = (RemoteMediaClient) this.target;
        if (remoteMediaClient == null || !remoteMediaClient.isMediaActive() || !((RemoteMediaClient) this.target).isLiveStream()) {
            return null;
        }
        RemoteMediaClient remoteMediaClient2 = (RemoteMediaClient) this.target;
        MediaInfo mediaInfo = remoteMediaClient2.getMediaInfo();
        RemoteMediaClient remoteMediaClient3 = (RemoteMediaClient) this.target;
        if (remoteMediaClient3 == null || !remoteMediaClient3.isMediaActive()) {
            mediaMetadata = null;
        } else {
            MediaInfo mediaInfo2 = ((RemoteMediaClient) this.target).getMediaInfo();
            mediaMetadata = mediaInfo2 != null ? mediaInfo2.OooO0o0 : null;
        }
        if (mediaInfo == null || mediaMetadata == null) {
            return null;
        }
        BaseBundle bundle = mediaMetadata.OooO0OO;
        if (bundle.containsKey("com.google.android.gms.cast.metadata.SECTION_START_TIME_IN_MEDIA") && (bundle.containsKey("com.google.android.gms.cast.metadata.SECTION_DURATION") || remoteMediaClient2.isSeekable())) {
            // Called with 5 and the key just before the bundle read, as getSectionEndTime does for
            // its key.
            MediaMetadata.OooO0Oo(5, "com.google.android.gms.cast.metadata.SECTION_START_TIME_IN_MEDIA");
            return Long.valueOf(bundle.getLong("com.google.android.gms.cast.metadata.SECTION_START_TIME_IN_MEDIA"));
        }
        return null;
    }

    /**
     * Section start plus SECTION_DURATION, so both must be known. Example: start 60_000 with
     * duration 30_000 gives 90_000. Null for non-live media, missing metadata, a missing duration
     * key, or when getSectionStartTime declines.
     */
    public Long getSectionEndTime() {
        MediaMetadata mediaMetadata;
        RemoteMediaClient remoteMediaClient = (RemoteMediaClient) this.target;
        if (remoteMediaClient == null || !remoteMediaClient.isMediaActive() || !((RemoteMediaClient) this.target).isLiveStream()) {
            return null;
        }
        RemoteMediaClient remoteMediaClient2 = (RemoteMediaClient) this.target;
        if (remoteMediaClient2 == null || !remoteMediaClient2.isMediaActive()) {
            mediaMetadata = null;
        } else {
            MediaInfo mediaInfo = ((RemoteMediaClient) this.target).getMediaInfo();
            mediaMetadata = mediaInfo != null ? mediaInfo.OooO0o0 : null;
        }
        if (mediaMetadata == null) {
            return null;
        }
        BaseBundle bundle = mediaMetadata.OooO0OO;
        if (bundle.containsKey("com.google.android.gms.cast.metadata.SECTION_DURATION")) {
            Long sectionStartTime = getSectionStartTime();
            if (sectionStartTime != null) {
                MediaMetadata.OooO0Oo(5, "com.google.android.gms.cast.metadata.SECTION_DURATION");
                return Long.valueOf(sectionStartTime.longValue() + bundle.getLong("com.google.android.gms.cast.metadata.SECTION_DURATION"));
            }
            return null;
        }
        return null;
    }

    /**
     * Returns MediaInfo.OooOOO for an active live stream, and null when it is -1, the media is not
     * live, or there is no MediaInfo. formatTime adds it to a position to build a Date, so a
     * non-null value selects wall-clock labels.
     */
    public Long getStreamDuration() {
        RemoteMediaClient remoteMediaClient = (RemoteMediaClient) this.target;
        if (remoteMediaClient == null || !remoteMediaClient.isMediaActive() || !((RemoteMediaClient) this.target).isLiveStream()) {
            return null;
        }
        MediaInfo mediaInfo = ((RemoteMediaClient) this.target).getMediaInfo();
        if (mediaInfo == null) {
            return null;
        }
        long j = mediaInfo.OooOOO;
        if (j == -1) {
            return null;
        }
        return Long.valueOf(j);
    }

    /**
     * True when position j, in absolute milliseconds, is less than 10 s before the seekable end.
     * Example: stream position 100_000 plus seek end 50_000 gives 150_000; j = 142_000 leaves
     * 8_000, so true. Inactive or non-seekable media always gives false.
     */
    public boolean isNearLiveEdge(long j) {
        RemoteMediaClient remoteMediaClient = (RemoteMediaClient) this.target;
        if (remoteMediaClient != null && remoteMediaClient.isMediaActive()) {
            if (((RemoteMediaClient) this.target).isSeekable()) {
                return (((long) getSeekEndPosition()) + getStreamPosition()) - j < 10000;
            }
            return false;
        }
        return false;
    }

    /**
     * Builds a label for absolute position j, or null with no active media.
     */
    public String formatTime(long j) {
        RemoteMediaClient remoteMediaClient = (RemoteMediaClient) this.target;
        if (remoteMediaClient != null && remoteMediaClient.isMediaActive()) {
            RemoteMediaClient remoteMediaClient2 = (RemoteMediaClient) this.target;
            // 2: live stream with a known start, shown as wall-clock time; 1: shown as elapsed time
            int i = 1;
            if (remoteMediaClient2 != null && remoteMediaClient2.isMediaActive() && ((RemoteMediaClient) this.target).isLiveStream() && getStreamDuration() != null) {
                i = 2;
            }
            // Elapsed-time branch, taken when i is 1. Positions are shifted by the stream origin,
            // except on a live stream with no section start, where j is shown unshifted. Example,
            // on-demand: j = 65_000 gives "01:05".
            if (i - 1 != 1) {
                if (!remoteMediaClient2.isLiveStream() || getSectionStartTime() != null) {
                    return formatDuration(j - getStreamPosition());
                }
                return formatDuration(j);
            }
            // Wall-clock branch: the stream's base time plus j, formatted with the default
            // locale's time format.
            Long streamDuration = getStreamDuration();
            Preconditions.checkNotNull(streamDuration);
            return DateFormat.getTimeInstance().format(new Date(streamDuration.longValue() + j));
        }
        return null;
    }

    @Override
    public void log(String str) {
        // As in error, target is the tag and the message is logged at verbose level.
        Log.v((String) this.target, str);
    }

    @Override
    public void onADClick() {
        AppUtils.logDebug("adn onADClick");
        RewardAd rewardAd = ((RewardAdLoader) this.target).rewardAd;
        if (rewardAd == null || rewardAd.eventCallback == null) {
            return;
        }
        SparseArray sparseArray = new SparseArray();
        Assertions.putEvent(60004, sparseArray, -99999987, -99999985, Void.class);
        rewardAd.eventCallback.apply(sparseArray);
    }

    @Override
    public void onADClose() {
        // Same path as onADClick, with code 60006.
        AppUtils.logDebug("adn onADClose");
        RewardAd rewardAd = ((RewardAdLoader) this.target).rewardAd;
        if (rewardAd == null || rewardAd.eventCallback == null) {
            return;
        }
        SparseArray sparseArray = new SparseArray();
        Assertions.putEvent(60006, sparseArray, -99999987, -99999985, Void.class);
        rewardAd.eventCallback.apply(sparseArray);
    }

    @Override
    public void onADExpose() {
    }

    @Override
    public void onADLoad() {
        // Load-side callback, gated on loadCallback rather than on the ad. prepareAd runs first so
        // that the RewardAd placed under 50005 is ready; key -99999987 carries 60000 and key
        // -99999985 null.
        AppUtils.logDebug("adn onADLoad");
        RewardAdLoader adLoader = (RewardAdLoader) this.target;
        if (adLoader.loadCallback != null) {
            adLoader.prepareAd();
            SparseArray sparseArray = new SparseArray();
            sparseArray.put(-99999987, 60000);
            sparseArray.put(-99999985, null);
            sparseArray.put(50005, adLoader.rewardAd);
            adLoader.loadCallback.apply(sparseArray);
        }
    }

    @Override
    public void onADShow() {
        // Same path as onADClick, with code 60002.
        AppUtils.logDebug("adn onADShow");
        RewardAd rewardAd = ((RewardAdLoader) this.target).rewardAd;
        if (rewardAd == null || rewardAd.eventCallback == null) {
            return;
        }
        SparseArray sparseArray = new SparseArray();
        Assertions.putEvent(60002, sparseArray, -99999987, -99999985, Void.class);
        rewardAd.eventCallback.apply(sparseArray);
    }

    @Override
    public void onError(AdError adError) {
        // Goes to the load callback even when no RewardAd exists. It carries 60001 and the ad
        // error wrapped in AdErrorWrapper under 50006.
        AppUtils.logDebug("adnOnError adError = " + adError);
        RewardAdLoader adLoader = (RewardAdLoader) this.target;
        if (adLoader.loadCallback != null) {
            SparseArray sparseArray = new SparseArray();
            sparseArray.put(-99999987, 60001);
            sparseArray.put(-99999985, null);
            sparseArray.put(50006, new AdErrorWrapper(adError));
            adLoader.loadCallback.apply(sparseArray);
        }
    }

    @Override
    public void onReward(Map<String, Object> map) {
        // The reward payload map is passed on unchanged under key 50010, next to the 60007 event
        // code.
        PushHelper2.logMap("adn onReward map = ", map);
        RewardAd rewardAd = ((RewardAdLoader) this.target).rewardAd;
        if (rewardAd == null || rewardAd.eventCallback == null) {
            return;
        }
        SparseArray sparseArray = new SparseArray();
        Assertions.putEvent(60007, sparseArray, -99999987, -99999985, Void.class);
        sparseArray.put(50010, map);
        rewardAd.eventCallback.apply(sparseArray);
    }

    @Override
    public void onVideoCached() {
        // Mirrors onADLoad with code 60003, so one load can reach the load callback twice, and
        // prepareAd runs again each time.
        AppUtils.logDebug("adn onVideoCached");
        RewardAdLoader adLoader = (RewardAdLoader) this.target;
        if (adLoader.loadCallback != null) {
            adLoader.prepareAd();
            SparseArray sparseArray = new SparseArray();
            sparseArray.put(-99999987, 60003);
            sparseArray.put(-99999985, null);
            sparseArray.put(50005, adLoader.rewardAd);
            adLoader.loadCallback.apply(sparseArray);
        }
    }

    @Override
    public void onVideoClicked() {
        // Here target must be a MediaEventListener; its tag labels the log line. The same holds
        // for the other logging video callbacks.
        MediationApiLog.i(((MediaEventListener) this.target).tag, "onVideoClicked");
    }

    @Override
    public void onVideoComplete() {
        // Type 16 means target is a VideoAd; every other type treats it as a RewardAdLoader. Both
        // paths send code 60005 to their event callback and skip when it is missing.
        switch (this.type) {
            case 16:
                AppUtils.logDebug("onVideoComplete");
                VideoAd videoAd = (VideoAd) this.target;
                if (videoAd.eventCallback != null) {
                    SparseArray sparseArray = new SparseArray();
                    Assertions.putEvent(60005, sparseArray, -99999987, -99999985, Void.class);
                    videoAd.eventCallback.apply(sparseArray);
                    return;
                }
                return;
            default:
                AppUtils.logDebug("adn onVideoComplete");
                RewardAd rewardAd = ((RewardAdLoader) this.target).rewardAd;
                if (rewardAd == null || rewardAd.eventCallback == null) {
                    return;
                }
                SparseArray sparseArray2 = new SparseArray();
                Assertions.putEvent(60005, sparseArray2, -99999987, -99999985, Void.class);
                rewardAd.eventCallback.apply(sparseArray2);
                return;
        }
    }

    @Override
    public void onVideoCompleted() {
    }

    @Override
    public void onVideoError(AdError adError) {
        // Type 0 ignores errors. Any other type needs a VideoAd target and sends 60010, with
        // Void.class under -99999985 set directly and the wrapped error under 50006.
        switch (this.type) {
            case 0:
                return;
            default:
                AppUtils.logDebug("onVideoError adError = " + adError);
                VideoAd videoAd = (VideoAd) this.target;
                if (videoAd.eventCallback != null) {
                    SparseArray sparseArray = new SparseArray();
                    sparseArray.put(-99999987, 60010);
                    sparseArray.put(-99999985, Void.class);
                    sparseArray.put(50006, new AdErrorWrapper(adError));
                    videoAd.eventCallback.apply(sparseArray);
                    return;
                }
                return;
        }
    }

    @Override
    public void onVideoInit() {
        // Only type 0 logs this event; onVideoLoading and onVideoStart follow the same rule, while
        // onVideoLoaded, onVideoReady and onVideoStop log for every type.
        switch (this.type) {
            case 0:
                MediationApiLog.i(((MediaEventListener) this.target).tag, "onVideoInit: ");
                return;
            default:
                return;
        }
    }

    @Override
    public void onVideoLoaded(int i) {
        MediationApiLog.i(((MediaEventListener) this.target).tag, "onVideoLoaded: ");
    }

    @Override
    public void onVideoLoading() {
        switch (this.type) {
            case 0:
                MediationApiLog.i(((MediaEventListener) this.target).tag, "onVideoLoading: ");
                return;
            default:
                return;
        }
    }

    @Override
    public void onVideoPageClose() {
    }

    @Override
    public void onVideoPageOpen() {
    }

    @Override
    public void onVideoPause() {
        switch (this.type) {
            default:
                return;
        }
    }

    @Override
    public void onVideoReady() {
        MediationApiLog.i(((MediaEventListener) this.target).tag, "onVideoReady");
    }

    @Override
    public void onVideoReady(long j) {
    }

    @Override
    public void onVideoResume() {
    }

    @Override
    public void onVideoStart() {
        switch (this.type) {
            case 0:
                MediationApiLog.i(((MediaEventListener) this.target).tag, "onVideoStart");
                return;
            default:
                return;
        }
    }

    @Override
    public void onVideoStop() {
        MediationApiLog.i(((MediaEventListener) this.target).tag, "onVideoStop");
    }

    /**
     * Type 14. It reads a stored hex string through BytesUtil.readString and decodes it as UTF-8.
     * Malformed hex or an encoding failure is logged and leaves the text null. The target becomes
     * a MultiTypeHolder only when the decoded text is non-empty and the device runs API 26 or
     * later; otherwise it becomes the o0000O00_2 object built from the same context and name.
     */
    public AdMediaAdapter(Context context, String str) {
        this.type = 14;
        String encoded = BytesUtil.readString(context, str, "agc_plugin_", "crypto");
        String str2 = null;
        if (encoded != null) {
            try {
                str2 = new String(HexCodec.hexDecode(encoded), "utf-8");
            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                Log.e("ReaderStrategy", "UnsupportedEncodingException" + e.getMessage());
            }
        }
        this.target = (TextUtils.isEmpty(str2) || Build.VERSION.SDK_INT < 26) ? new com.xiaomi.push.service.o0000O00_2(context, str) : new MultiTypeHolder(context, str);
    }

    /**
     * Type 1. It parses the [[key, value], ...] form written by toJsonString into a new
     * LinkedHashMap. Example: [["a","1"],["b","2"]] gives {a=1, b=2}. A repeated key keeps its
     * first position but takes the later value. On malformed input the error is logged and the
     * pairs read before it are kept.
     */
    public AdMediaAdapter(String str) {
        this.type = 1;
        this.target = new LinkedHashMap();
        try {
            JSONArray jSONArray = new JSONArray(str);
            for (int i = 0; i < jSONArray.length(); i++) {
                JSONArray jSONArray2 = jSONArray.getJSONArray(i);
                ((LinkedHashMap) this.target).put(jSONArray2.getString(0), jSONArray2.getString(1));
            }
        } catch (Throwable th) {
            ErrorLogger.logError(th);
        }
    }

    /**
     * Wraps any existing object in the role given by i; no cast or check happens until a method
     * runs.
     */
    public AdMediaAdapter(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    /**
     * Only types 3 and 5 get a special target: an EncoderConfig(7) for createEncoder, or an empty
     * ArrayDeque for recycle. Every other type gets an empty LinkedHashMap.
     */
    public AdMediaAdapter(int i) {
        this.type = i;
        switch (i) {
            case 3:
                this.target = new EncoderConfig(7);
                return;
            case 5:
                char[] cArr = HashUtil.HEX_DIGITS;
                this.target = new ArrayDeque(0);
                return;
            default:
                this.target = new LinkedHashMap();
                return;
        }
    }
}
