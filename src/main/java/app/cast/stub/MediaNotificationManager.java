/*
 * Builds and posts the ongoing media-style notification for a cast session, using the current
 * mediaInfo and the cast NotificationOptions. The constructor reads those options once from the
 * CastContext singleton on the main thread. It fixes the receiver component and the optional
 * activity component, and on Oreo and later it creates the notification channel. showNotification
 * turns the configured action names into NotificationCompat actions and sends built-in names
 * through createAction, so those actions are cached across posts. It then posts the result under
 * one fixed tag and id. Callers must set mediaInfo, and optionally artwork, before showing,
 * because both methods read them from these fields.
 */
package app.cast.stub;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationCompat.Action.Builder;
import androidx.core.app.TaskStackBuilder;
import androidx.media3.exoplayer.scheduler.OooO00o_2;

import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.R;
import com.google.android.gms.cast.framework.media.CastMediaOptions;
import com.google.android.gms.cast.framework.media.ImageHints;
import com.google.android.gms.cast.framework.media.NotificationAction;
import com.google.android.gms.cast.framework.media.NotificationOptions;
import com.google.android.gms.internal.cast.ooo0Oo0;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.io.path.OooO0O0_2;

import app.monitor.AppContext;

import app.cast.session.CastContext;

import app.cast.tracks.CastSessionStub;

import app.cast2.TagLogger;

import api.client.Preconditions;

import app.stats.CallbackHolder;

import app.task.ImageLoader;

/** Builds and posts the cast media notification. */
public final class MediaNotificationManager {
    /**
     * Cached actions: each stays null until createAction first builds it, then the same instance
     * is returned on later calls, until a skip action's item appears or goes.
     */
    public NotificationCompat.Action pauseAction;
    public NotificationCompat.Action playAction;
    public NotificationCompat.Action skipNextAction;
    public NotificationCompat.Action skipPrevAction;
    public NotificationCompat.Action rewindAction;
    public NotificationCompat.Action forwardAction;
    /**
     * Built with the same icon and title resources as stopCastingAction; only the broadcast action
     * string tells the receiver which one was tapped.
     */
    public NotificationCompat.Action disconnectAction;
    public NotificationCompat.Action stopCastingAction;

    public static final TagLogger logger = new TagLogger("MediaNotificationProxy");
    public final Context context;
    public final Resources resources;

    /**
     * Notification settings resolved once in the constructor; every icon, title, action list and
     * compact index used below is read from here.
     */
    public final NotificationOptions options;
    /**
     * Every built-in and custom action broadcast is addressed explicitly to this component, which
     * is taken from the cast media options.
     */
    public final ComponentName receiverComponent;

    /**
     * Null when the options give no activity name, and then showNotification posts without a
     * content intent.
     */
    @Nullable public final ComponentName activityComponent;

    /**
     * Seek step in milliseconds, copied from the options; it is put into the FORWARD and REWIND
     * intents and also picks their icons and titles.
     */
    public final long skipStepMs;
    public final ImageLoader imageLoader;

    public final NotificationManager notificationManager;
    /**
     * Its secondSlot is read as the large-icon Bitmap by showNotification; a null holder leaves
     * the large icon unset.
     */
    public CallbackHolder artwork;

    /**
     * Track snapshot; showNotification posts nothing while it is null, and createAction
     * dereferences it for the toggle and skip actions.
     */
    public MediaInfo2 mediaInfo;

    /**
     * Replaced by a new list on each showNotification and added to the builder in order, so the
     * compact-view indices refer to positions in this list.
     */
    public ArrayList<NotificationCompat.Action> actions = new ArrayList<>();

    // Indices of the actions shown in the compact view.
    public int[] compactViewActions;

    public MediaNotificationManager(Context context) {
        this.context = context;
        notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        TagLogger castLogger = CastContext.tagLogger;
        // Must run on the main thread; the chain CastContext, CastOptions, CastMediaOptions,
        // NotificationOptions is each passed through a Preconditions check before the next step
        // reads from it.
        Preconditions.checkMainThread("Must be called from the main thread.");
        CastContext castContext = CastContext.instance;
        Preconditions.checkNotNull(castContext);
        CastOptions castOptions = castContext.getCastOptions();
        Preconditions.checkNotNull(castOptions);
        CastMediaOptions castMediaOptions = castOptions.OooO0oO;
        Preconditions.checkNotNull(castMediaOptions);
        NotificationOptions notificationOptions = castMediaOptions.OooO0o0;
        Preconditions.checkNotNull(notificationOptions);
        this.options = notificationOptions;
        castMediaOptions.OooO0O0();
        resources = context.getResources();

        // Built against the application context, as the activity component below is.
        receiverComponent =
                new ComponentName(context.getApplicationContext(), castMediaOptions.OooO0O0_3);
        String activityPackageName = options.OooO0o0;
        // TextUtils.isEmpty covers both null and empty names, and either one leaves
        // activityComponent null, so taps on the notification body open nothing.
        if (TextUtils.isEmpty(activityPackageName)) {
            activityComponent = null;
        } else {
            activityComponent = new ComponentName(context.getApplicationContext(), activityPackageName);
        }
        skipStepMs = options.OooO0Oo;

        // The same pixel size is passed as both width and height, so the loader is asked for
        // square artwork.
        int imageSizeInPixel  =
                resources.getDimensionPixelSize(options.OooOOoo);
        ImageHints imageHints = new ImageHints(1, imageSizeInPixel, imageSizeInPixel);
        imageLoader = new ImageLoader(context.getApplicationContext(), imageHints);
        // Channels only exist from Oreo on; if the NotificationManager is missing, creation is
        // skipped, and showNotification later returns early for the same reason.
        if (AppContext.isOreoOrLater() && notificationManager != null) {
            NotificationChannel notificationChannel =
                    OooO0O0_2.OooOoO(
                            context
                                    .getResources()
                                    .getString(R.string.media_notification_channel_name));
            OooO00o_2.OooOOo0(notificationChannel);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        ooo0Oo0.OooO00o(com.google.android.gms.internal.cast.oOO00O_2.CAF_MEDIA_NOTIFICATION_PROXY);
    }

    /**
     * Maps an action string to its cached action, building it on first use. TOGGLE_PLAYBACK,
     * SKIP_NEXT and SKIP_PREV read mediaInfo, which must be non-null. The play and pause actions
     * read it only on their first build; the skip actions are built again when the item they
     * move to appears or goes. Unknown strings are logged and return null, which callers
     * drop.
     */
    public final NotificationCompat.Action createAction(String action) {
        int iconResId, titleResId;
        switch (action) {
            case "com.google.android.gms.cast.framework.action.TOGGLE_PLAYBACK": {
                MediaInfo2 info = this.mediaInfo;
                int playbackState = info.playbackState;
                // While playing, the pause action is used; the state seen at its first build fixes
                // its icon and title pair. For example, if it is first built while playbackState
                // is 2, it keeps the first pair even after the state changes.
                if (info.isPlaying) {
                    if (pauseAction == null) {
                        if (playbackState == 2) {
                            iconResId = options.OooO0oO;
                            titleResId = options.OooOo0;
                        } else {
                            iconResId = options.OooO0oo;
                            titleResId = options.OooOo0O;
                        }
                        Intent intent = new Intent("com.google.android.gms.cast.framework.action.TOGGLE_PLAYBACK");
                        intent.setComponent(receiverComponent);
                        // Request code 0 with the same action and component makes play and pause
                        // resolve to one PendingIntent; FLAG_IMMUTABLE states mutability, as apps
                        // targeting Android 12 and later must.
                        PendingIntent pendingIntent =
                                PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
                        pauseAction =
                                new Builder(iconResId, resources.getString(titleResId), pendingIntent)
                                        .build();
                    }
                    return pauseAction;
                }
                if (playAction == null) {
                    Intent intent = new Intent("com.google.android.gms.cast.framework.action.TOGGLE_PLAYBACK");
                    intent.setComponent(receiverComponent);
                    PendingIntent pendingIntent =
                            PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
                    playAction =
                            new Builder(options.OooO, resources.getString(options.OooOo0o), pendingIntent)
                                    .build();
                }
                return playAction;
            }

            case "com.google.android.gms.cast.framework.action.SKIP_NEXT":
                boolean hasNext = mediaInfo.hasNext;
                // A rebuild happens when nothing is cached or when the presence of the cached
                // intent disagrees with hasNext. For example, if the action was cached with a null
                // intent and hasNext then becomes true, false differs from true and a new action
                // with a live intent replaces it.
                if (skipNextAction == null || hasNext != (skipNextAction.actionIntent != null)) {
                    // Without a next item the action is still shown, but its intent is null, so
                    // tapping it sends nothing. It is built again once a next item comes or goes.
                    PendingIntent endIntent = null;
                    if (hasNext) {
                        Intent intent = new Intent("com.google.android.gms.cast.framework.action.SKIP_NEXT");
                        intent.setComponent(receiverComponent);
                        endIntent =
                                PendingIntent.getBroadcast(
                                        context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
                    }
                    skipNextAction =
                            new Builder(
                                    options.OooOO0,
                                    resources.getString(options.OooOo),
                                    endIntent)
                                    .build();
                }
                return skipNextAction;

            case "com.google.android.gms.cast.framework.action.SKIP_PREV":
                boolean hasPrevious = mediaInfo.hasPrevious;
                // Same rebuild rule as SKIP_NEXT, keyed on hasPrevious instead.
                if (skipPrevAction == null || hasPrevious != (skipPrevAction.actionIntent != null)) {
                    PendingIntent startIntent = null;
                    if (hasPrevious) {
                        Intent intent = new Intent("com.google.android.gms.cast.framework.action.SKIP_PREV");
                        intent.setComponent(receiverComponent);
                        startIntent =
                                PendingIntent.getBroadcast(
                                        context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
                    }
                    skipPrevAction =
                            new Builder(
                                    options.OooOO0O,
                                    resources.getString(options.OooOoO0),
                                    startIntent)
                                    .build();
                }
                return skipPrevAction;

            case "com.google.android.gms.cast.framework.action.FORWARD":
                if (forwardAction == null) {
                    Intent intent = new Intent("com.google.android.gms.cast.framework.action.FORWARD");
                    intent.setComponent(receiverComponent);
                    intent.putExtra("googlecast-extra_skip_step_ms", skipStepMs);
                    // FLAG_UPDATE_CURRENT matters here because extras are not part of
                    // PendingIntent matching; without it, an existing PendingIntent for FORWARD
                    // would keep its older skip-step extra.
                    PendingIntent pendingIntent =
                            PendingIntent.getBroadcast(
                                    context,
                                    0,
                                    intent,
                                    PendingIntent.FLAG_UPDATE_CURRENT
                                            | PendingIntent.FLAG_IMMUTABLE);
                    // Icon and title are chosen from the options according to the step size, so
                    // the label can reflect how far one tap seeks.
                    iconResId = NotificationUtils.getForwardIconResId(options, skipStepMs);
                    titleResId = NotificationUtils.getForwardTitleResId(options, skipStepMs);
                    forwardAction =
                            new Builder(iconResId, resources.getString(titleResId), pendingIntent)
                                    .build();
                }
                return forwardAction;

            case "com.google.android.gms.cast.framework.action.REWIND":
                if (rewindAction == null) {
                    Intent intent = new Intent("com.google.android.gms.cast.framework.action.REWIND");
                    intent.setComponent(receiverComponent);
                    // Same extra and update flag as FORWARD, so both seek directions carry the
                    // current skipStepMs.
                    intent.putExtra("googlecast-extra_skip_step_ms", skipStepMs);
                    PendingIntent pendingIntent =
                            PendingIntent.getBroadcast(
                                    context,
                                    0,
                                    intent,
                                    PendingIntent.FLAG_UPDATE_CURRENT
                                            | PendingIntent.FLAG_IMMUTABLE);
                    iconResId = NotificationUtils.getRewindIconResId(options, skipStepMs);
                    titleResId = NotificationUtils.getRewindTitleResId(options, skipStepMs);
                    rewindAction =
                            new Builder(iconResId, resources.getString(titleResId), pendingIntent)
                                    .build();
                }
                return rewindAction;

            case "com.google.android.gms.cast.framework.action.STOP_CASTING":
                if (stopCastingAction == null) {
                    Intent intent = new Intent("com.google.android.gms.cast.framework.action.STOP_CASTING");
                    intent.setComponent(receiverComponent);
                    PendingIntent pendingIntent =
                            PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
                    stopCastingAction =
                            new Builder(
                                    options.OooOOo,
                                    resources.getString(options.Oooo000),
                                    pendingIntent)
                                    .build();
                }
                return stopCastingAction;

            case "com.google.android.gms.cast.framework.action.DISCONNECT":
                if (disconnectAction == null) {
                    Intent intent = new Intent("com.google.android.gms.cast.framework.action.DISCONNECT");
                    intent.setComponent(receiverComponent);
                    PendingIntent pendingIntent =
                            PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
                    disconnectAction =
                            new Builder(
                                    options.OooOOo,
                                    resources.getString(options.Oooo000, ""),
                                    pendingIntent)
                                    .build();
                }
                return disconnectAction;

            default:
        }
        // Reached only by strings that match no case, since every case returns; both loops in
        // showNotification drop the null result.
        Object[] objArr = {action};
        Log.e(logger.tag, logger.formatMessage("Action: %s is not a pre-defined action.", objArr));
        return null;
    }
    public final void showNotification() {
        // Posts nothing without a NotificationManager or track info; nothing is queued for a later
        // retry.
        if (notificationManager == null) {
            return;
        }
        MediaInfo2 metadata = this.mediaInfo;
        if (metadata == null) {
            return;
        }
        // The slot is cast to Bitmap; with no holder the large icon is simply left unset.
        Bitmap iconBitmap = artwork == null ? null : (Bitmap) artwork.secondSlot;
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "cast_media_notification");
        builder.setLargeIcon(iconBitmap).setSmallIcon(options.OooO0o).setContentTitle(metadata.title);
        Resources resources = this.resources;
        int notificationContentTextResId = options.OooOo00;
        // The subtitle is the single format argument for the options' content-text string
        // resource.
        Object[] objArr = { metadata.subtitle };
        // An ongoing notification cannot be swiped away, no timestamp is shown, and public
        // visibility lets its full content appear on the lock screen.
        builder
                .setContentText(resources.getString(notificationContentTextResId, objArr))
                .setOngoing(true)
                .setShowWhen(false)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
        PendingIntent pendingIntent = null;
        if (activityComponent != null) {
            int requestCode = 1;
            // FLAG_UPDATE_CURRENT refreshes the targetActivity extra on an already existing
            // PendingIntent for this activity intent.
            int pendingIntentFlags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
            Intent intent = new Intent();
            intent.putExtra("targetActivity", activityComponent);
            intent.setAction(activityComponent.flattenToString());
            intent.setComponent(activityComponent);
            // TaskStackBuilder places the activity's declared parent activities beneath it, so
            // Back from the opened screen walks that parent stack.
            TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
            stackBuilder.addNextIntentWithParentStack(
                    intent);
            pendingIntent = stackBuilder.getPendingIntent(requestCode, pendingIntentFlags);
        }

        if (pendingIntent != null) {
            builder.setContentIntent(pendingIntent);
        }

        // Actions
        CastSessionStub actionsProvider = options.Oooo00O;
        // An actions provider in the options takes precedence over the static action list and
        // compact indices in the else branch.
        if (actionsProvider != null) {
            logger.logDebug("actionsProvider != null");
            int[] providedCompactActions = NotificationUtils.getCompactViewActionIndices(actionsProvider);
            // Cloned so that later changes to the provider's array leave this manager's copy
            // alone; a null result leaves the compact view unconfigured.
            compactViewActions =
                    providedCompactActions != null ? providedCompactActions.clone() : null;
            List<NotificationAction> notificationActions =
                    NotificationUtils.getNotificationActions(actionsProvider);
            // A fresh list on each post, so actions from the previous post never pile up.
            actions = new ArrayList<>();
            if (notificationActions != null) {
                for (NotificationAction notificationAction : notificationActions) {
                    String actionName = notificationAction.OooO0O0;
                    NotificationCompat.Action compatAction;
                    // Any name outside the seven built-in ones is custom: it is built anew on
                    // every post, with the provider's own icon and title and a broadcast to the
                    // receiver. Built-in names go through createAction and its cache.
                    if (!actionName.equals("com.google.android.gms.cast.framework.action.TOGGLE_PLAYBACK")
                            && !actionName.equals("com.google.android.gms.cast.framework.action.SKIP_NEXT")
                            && !actionName.equals("com.google.android.gms.cast.framework.action.SKIP_PREV")
                            && !actionName.equals("com.google.android.gms.cast.framework.action.FORWARD")
                            && !actionName.equals("com.google.android.gms.cast.framework.action.REWIND")
                            && !actionName.equals("com.google.android.gms.cast.framework.action.STOP_CASTING")
                            && !actionName.equals("com.google.android.gms.cast.framework.action.DISCONNECT")) {
                        // Custom action: broadcast it to the receiver component.
                        Intent intent = new Intent(actionName);
                        intent.setComponent(receiverComponent);
                        PendingIntent broadcast =
                                PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
                        compatAction =
                                new Builder(notificationAction.OooO0OO, notificationAction.OooO0Oo, broadcast)
                                        .build();
                    } else {
                        compatAction = createAction(actionName);
                    }
                    // createAction returns null for names it does not know, and such entries are
                    // left out of the list.
                    if (compatAction != null) {
                        actions.add(compatAction);
                    }
                }
            }
        } else {
            logger.logDebug("actionsProvider == null");
            actions = new ArrayList<>();
            String action;
            // Static path: each configured name goes through createAction, so an unknown name is
            // logged and skipped rather than failing the post.
            for (String optionsAction : options.OooO0O0_3) {
                action = optionsAction;
                NotificationCompat.Action notificationAction = createAction(action);
                if (notificationAction != null) {
                    actions.add(notificationAction);
                }
            }
            // The indices come from the options and are copied, so this manager never shares the
            // options' array.
            compactViewActions =
                    Arrays.copyOf(options.OooO0OO, options.OooO0OO.length)
                            .clone();
        }

        // Actions are added in list order, and the compact indices select positions from that
        // order.
        for (NotificationCompat.Action rawAction : actions) {
            builder.addAction(rawAction);
        }
        androidx.media.app.NotificationCompat.MediaStyle mediaStyle =
                new androidx.media.app.NotificationCompat.MediaStyle();
        // Null indices leave the compact view unconfigured on the media style.
        if (compactViewActions != null) {
            mediaStyle.setShowActionsInCompactView(compactViewActions);
        }

        // A session token links the notification to the media session; without one, the style is
        // applied with no session.
        if (metadata.mediaSessionToken != null) {
            mediaStyle.setMediaSession(metadata.mediaSessionToken);
        }

        builder.setStyle(mediaStyle);
        // The fixed tag and id mean each post replaces the previous cast notification instead of
        // adding another.
        notificationManager.notify(
                "castMediaNotification", 1, builder.build());
    }
}
