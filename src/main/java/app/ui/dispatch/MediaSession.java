/*
 * A Handler whose behavior is picked by the int kind set at construction, with target cast to a
 * different type for each kind. handleMessage serves kinds 1 to 4: finishing a scheduled job,
 * answering push-service requests, stopping a loading view to show a follow-up, and building,
 * releasing or detaching a video player. dispatchMessage is overridden for kinds 0 and 5, which
 * consume every message there and never reach handleMessage. Kind 0 dismisses a PushTask's loading
 * dialog on the UI thread, and kind 5 re-sends a per-platform sync request under a lock on
 * CastManager.
 */
package app.ui.dispatch;

import android.app.Activity;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.baidu.oauth.sdkbqt.auth.i;
import com.shuyu.gsyvideoplayer.player.BasePlayerManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.xiaomi.push.service.XMPushService;
import com.xiaomi.push.service.o00O00_2;

import java.util.HashMap;

import app.oauth.ShowTask;

import app.videoplayer.VideoPlayer;

import app.stats.PushService;

import app.push2.CastManager;
import app.push2.MessageSender;
import app.push2.PushHelper2;
import app.push2.PushPlatform;

import app.log.PushLogger;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public final class MediaSession extends Handler {
    public Object target;
    public final int kind;

    /**
     * Fixes kind 1 and leaves target null.
     */
    public MediaSession(final Looper looper) {
        super(looper);
        this.kind = 1;
    }
    
    /**
     * The no-argument super constructor binds this handler to the calling thread's Looper.
     */
    public MediaSession(final Object o, final int kind) {
        super();
        this.kind = kind;
        this.target = o;
    }
    
    public MediaSession(final Object o, final Looper looper, final int kind) {
        super(looper);
        this.kind = kind;
        this.target = o;
    }
    
    @Override
    public void handleMessage(final Message message) {
        switch (this.kind) {
            default: {
                super.handleMessage(message);
                return;
            }
            case 4: {
                super.handleMessage(message);
                final int what = message.what;
                // Every branch leaves the labeled block through break done, so a what-0 message
                // never reaches the checks for 2 and 3.
                done: {
                    // Message 0 rebuilds playback from scratch: it clears the stored size,
                    // releases any old manager, and gets a new manager and cache manager. The
                    // message itself is passed to initVideoPlayer, and every listener is
                    // registered on the new media player before prepareAsync, so callbacks reach
                    // target.
                    if (what == 0) {
                        try {
                            ((VideoPlayer) this.target).videoWidth = 0;
                            ((VideoPlayer) this.target).videoHeight = 0;
                            if (((VideoPlayer) this.target).playerManager != null) {
                                ((VideoPlayer) this.target).playerManager.release();
                            }
                            ((VideoPlayer) this.target).playerManager = PlayerFactory.getPlayManager();
                            ((VideoPlayer) this.target).cacheManager = VideoPlayer.createCacheManager();
                            if (((VideoPlayer) this.target).cacheManager != null) {
                                ((VideoPlayer) this.target).cacheManager.setCacheAvailableListener((VideoPlayer) this.target);
                            }
                            if (((VideoPlayer) this.target).playerManager instanceof BasePlayerManager) {
                                ((BasePlayerManager) ((VideoPlayer) this.target).playerManager).setPlayerInitSuccessListener(null);
                            }
                            ((VideoPlayer) this.target).playerManager.initVideoPlayer(((VideoPlayer) this.target).context, message, null, ((VideoPlayer) this.target).cacheManager);
                            // The stored mute flag is carried over to the new manager.
                            final boolean needMute = ((VideoPlayer) this.target).needMute;
                            if (((VideoPlayer) this.target).playerManager != null) {
                                ((VideoPlayer) this.target).playerManager.setNeedMute(needMute);
                            }
                            final IMediaPlayer mediaPlayer = ((VideoPlayer) this.target).playerManager.getMediaPlayer();
                            mediaPlayer.setOnCompletionListener((VideoPlayer) this.target);
                            mediaPlayer.setOnBufferingUpdateListener((VideoPlayer) this.target);
                            mediaPlayer.setScreenOnWhilePlaying(true);
                            mediaPlayer.setOnPreparedListener((VideoPlayer) this.target);
                            mediaPlayer.setOnSeekCompleteListener((VideoPlayer) this.target);
                            mediaPlayer.setOnErrorListener((VideoPlayer) this.target);
                            mediaPlayer.setOnInfoListener((VideoPlayer) this.target);
                            mediaPlayer.setOnVideoSizeChangedListener((VideoPlayer) this.target);
                            // prepareAsync returns at once; readiness arrives later through
                            // target's prepared listener.
                            mediaPlayer.prepareAsync();
                            break done;
                        }
                        catch (Exception ex) {
                            // A failure is only printed, which can leave target holding a partly
                            // built manager.
                            ex.printStackTrace();
                            break done;
                        }
                    }
                    // Message 3 releases the surface only when obj is non-null and a manager
                    // exists.
                    if (message.what != 2) {
                        if (message.what == 3) {
                            if (message.obj != null && ((VideoPlayer) this.target).playerManager != null) {
                                ((VideoPlayer) this.target).playerManager.releaseSurface();
                            }
                        }
                    }
                    else {
                        // Message 2 releases the manager and the cache, then resets mute to false
                        // and pushes that flag to the manager.
                        if (((VideoPlayer) this.target).playerManager != null) {
                            ((VideoPlayer) this.target).playerManager.release();
                        }
                        if (((VideoPlayer) this.target).cacheManager != null) {
                            ((VideoPlayer) this.target).cacheManager.release();
                        }
                        ((VideoPlayer) this.target).needMute = false;
                        if (((VideoPlayer) this.target).playerManager != null) {
                            ((VideoPlayer) this.target).playerManager.setNeedMute(((VideoPlayer) this.target).needMute);
                        }
                        Debuger.printfError("cancelTimeOutBuffer");
                    }
                }
                return;
            }
            case 3: {
                // For message 1 the view stops loading, and a ShowTask of kind 1 is posted to its
                // own queue, so it runs after the current message.
                if (message.what == 1) {
                    final int ignored = i.OooOOo;
                    ((i) this.target).stopLoading();
                    ((i) this.target).post(new ShowTask((i) this.target, 1));
                }
                return;
            }
            case 2: {
                // Message 17 replays obj as a start Intent; message 18 replies through replyTo
                // with the region string under the key xmsf_region.
                super.handleMessage(message);
                if (message != null) {
                    final XMPushService service = (XMPushService) this.target;
                    // A missing replyTo, a failed send or any other Throwable is absorbed by the
                    // catch, so the handler thread keeps running.
                    try {
                        if (message.what == 17) {
                            if (message.obj != null) {
                                service.onStart((Intent) message.obj, 1);
                            }
                        }
                        else if (message.what == 18) {
                            final Message obtain = Message.obtain(null, 0);
                            obtain.what = 18;
                            final Bundle data = new Bundle();
                            data.putString("xmsf_region", o00O00_2.OooO00o(service.getApplicationContext()).OooO0O0());
                            obtain.setData(data);
                            message.replyTo.send(obtain);
                        }
                    }
                    catch (Throwable ignored) {
                        // failures while serving a message are swallowed
                    }
                }
                return;
            }
            case 1: {
                // Message 1 carries the JobParameters in obj, and the job is finished with no
                // reschedule requested.
                if (message.what == 1) {
                    final JobParameters jobParameters = (JobParameters) message.obj;
                    PushLogger.logDebug("Job finished " + jobParameters.getJobId());
                    ((JobService) this.target).jobFinished(jobParameters, false);
                    // Only job id 1 clears the scheduled flag, so a later call can schedule that
                    // job again.
                    if (jobParameters.getJobId() == 1) {
                        PushService.setJobScheduled(false);
                    }
                }
                return;
            }
        }
    }
    
    @Override
    public void dispatchMessage(final Message message) {
        // Kinds 0 and 5 never call super.dispatchMessage, so their handleMessage never runs and
        // Runnables posted to them are not executed.
        switch (this.kind) {
            default: {
                super.dispatchMessage(message);
                return;
            }
            case 0: {
                // Any message, whatever its what, dismisses the dialog: DialogRunnable kind 1
                // takes its dismiss branch. Nothing happens if the activity is null.
                final Activity activity = ((PushTask) this.target).activity;
                if (activity != null) {
                    activity.runOnUiThread(new DialogRunnable((PushTask) this.target, 1));
                }
                return;
            }
            case 5: {
                // Message 19 carries the topic in obj and a platform index from 0 to 5 in arg1.
                if (message.what == 19) {
                    final String s = (String)message.obj;
                    final int arg1 = message.arg1;
                    // The class lock makes the contains, read, send and increment sequence atomic
                    // with other code that locks CastManager.class.
                    synchronized (CastManager.class) {
                        if (CastManager.getInstance(((MessageSender) this.target).context).containsTopic(s)) {
                            // The topic's count caps retries: below 10 a request may be sent and
                            // the count rises by one; at 10 or more the topic is removed instead.
                            if (CastManager.getInstance(((MessageSender) this.target).context).getTopicType(s) < 10) {
                                // The reason defaults to an empty string when the message has no
                                // data bundle; getString can still return null if the key is
                                // absent. It is used only for arg1 values 2, 4 and 5.
                                String string = "";
                                if (message.getData() != null) {
                                    string = message.getData().getString("third_sync_reason");
                                }
                                // Each arg1 checks extra arg1+1 and sends request type arg1+1, but
                                // only while that extra reads syncing. For example, arg1 = 2
                                // checks extra 3 and sends type 3 with Huawei registration info
                                // plus the reason. Indexes 0 and 1 pass true and no info; 2 to 5
                                // pass false and built info.
                                if (0 == arg1 && "syncing".equals(CastManager.getInstance(((MessageSender) this.target).context).getExtraString(1))) {
                                    ((MessageSender) this.target).sendSyncRequest(s, 1, true, null);
                                }
                                else if (1 == arg1 && "syncing".equals(CastManager.getInstance(((MessageSender) this.target).context).getExtraString(2))) {
                                    ((MessageSender) this.target).sendSyncRequest(s, 2, true, null);
                                }
                                else if (2 == arg1 && "syncing".equals(CastManager.getInstance(((MessageSender) this.target).context).getExtraString(3))) {
                                    final HashMap buildRegInfo = PushHelper2.buildRegInfo(((MessageSender) this.target).context, PushPlatform.ASSEMBLE_PUSH_HUAWEI);
                                    buildRegInfo.put("third_sync_reason", string);
                                    ((MessageSender) this.target).sendSyncRequest(s, 3, false, buildRegInfo);
                                }
                                else if (3 == arg1 && "syncing".equals(CastManager.getInstance(((MessageSender) this.target).context).getExtraString(4))) {
                                    ((MessageSender) this.target).sendSyncRequest(s, 4, false, PushHelper2.buildRegInfo(((MessageSender) this.target).context, PushPlatform.ASSEMBLE_PUSH_FCM));
                                }
                                else if (4 == arg1 && "syncing".equals(CastManager.getInstance(((MessageSender) this.target).context).getExtraString(5))) {
                                    final HashMap buildRegInfo2 = PushHelper2.buildRegInfo(((MessageSender) this.target).context, PushPlatform.ASSEMBLE_PUSH_COS);
                                    buildRegInfo2.put("third_sync_reason", string);
                                    ((MessageSender) this.target).sendSyncRequest(s, 5, false, buildRegInfo2);
                                }
                                else if (5 == arg1 && "syncing".equals(CastManager.getInstance(((MessageSender) this.target).context).getExtraString(6))) {
                                    final HashMap buildRegInfo3 = PushHelper2.buildRegInfo(((MessageSender) this.target).context, PushPlatform.ASSEMBLE_PUSH_FTOS);
                                    buildRegInfo3.put("third_sync_reason", string);
                                    ((MessageSender) this.target).sendSyncRequest(s, 6, false, buildRegInfo3);
                                }
                                // The count rises even when no branch sent anything, such as when
                                // arg1 is out of range or the extra is not syncing.
                                CastManager.getInstance(((MessageSender) this.target).context).incrementTopic(s);
                            }
                            else {
                                CastManager.getInstance(((MessageSender) this.target).context).removeTopic(s);
                            }
                        }
                    }
                }
                return;
            }
        }
    }
}
