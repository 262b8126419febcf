/*
 * Bundles many unrelated roles behind two untyped slots, first and second, which each method casts
 * to the type it needs. The roles are an OkHttp-to-retrofit2 callback bridge, cast request and
 * task listeners, login and permission result handlers, a topic counter list, a shared-preferences
 * store, a cast category string builder and a linked queue of PendingPost items. An instance must
 * be built with the slot types that its methods expect, or the casts throw ClassCastException.
 * getInstance builds a shared instance with a Context in first and an ArrayList of TopicEntry in
 * second, the layout the preference and topic methods rely on.
 */
package app.push2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import androidx.mediarouter.media.MediaRouter;
import androidx.mediarouter.media.MediaRouterParams;

import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.internal.cast.oOO00O_2;
import com.google.android.gms.internal.cast.ooo0Oo0;
import com.google.android.gms.internal.cast.zzbb;
import com.luck.picture.lib.PictureSelectorSystemFragment;
import com.netease.nis.quicklogin.QuickLogin;
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

import app.bus.dispatch.PendingPost;
import app.cast.tracks.QueueCallback;
import app.cast.tracks.RemoteMediaClient;
import app.cast2.CastUtils;
import app.cast2.MediaChannel;
import app.cast2.MediaParseResult;
import app.cast2.RequestCallback;
import app.cast2.TagLogger;
import app.callback2.LoginResult;
import app.callback2.ResultCallback;
import app.permission.GrantResultListener;
import app.push.PushHelper2;
import app.tasks.CompletionListener;
import app.tasks.PendingTask;

import api.client.Preconditions;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import app.reflect.HiddenMembers;

public final class CastManager
    implements CompletionListener, RequestCallback, GrantResultListener, ResultCallback, Callback {
  /**
   * Untyped slot whose type depends on the role in use, such as a Context, a retrofit2.Callback, a
   * RequestCallback or the queue head PendingPost.
   */
  public Object first;
  public Object second;
  /**
   * Shared instance set once by getInstance; volatile so the double-checked lock publishes a fully
   * built object to other threads.
   */
  public static volatile CastManager instance;

  public CastManager(Object obj, Object obj2) {
    this.first = obj;
    this.second = obj2;
  }

  /**
   * Stores the arguments in swapped order, obj into second and obj2 into first; the boolean only
   * selects this overload and is never read.
   */
  public CastManager(Object obj, Object obj2, boolean z) {
    this.second = obj;
    this.first = obj2;
  }

  public CastManager() {}

  /**
   * @param context 上下文 单例获取该类方法
   * @return 该类实例对象
   */
  public static CastManager getInstance(Context context) {
    if (instance == null) {
      synchronized (CastManager.class) {
        // Checked again under the class lock so two threads that both passed the first check still
        // build only one instance.
        if (instance == null) {
          CastManager config = new CastManager();
          config.second = new ArrayList();
          // Keeps the application context, which lives as long as the process; the caller's
          // context is used only when that returns null.
          config.first = context.getApplicationContext();
          if (config.first == null) {
            config.first = context;
          }
          instance = config;
        }
      }
    }
    return instance;
  }

  @Override
  public void onResult(LoginResult loginResult) {
    // Expects the QuickLogin in second and the QuickLoginTokenListener in first. It stores the
    // result on QuickLogin, stamps prefetchDataStartTime, then requests a token with the result's
    // appId, the QuickLogin's OooO0o and the result's taskId.
    QuickLogin login = (QuickLogin) this.second;
    login.OooO0OO = loginResult;
    QuickLogin.prefetchDataStartTime = System.currentTimeMillis();
    LoginResult result = login.OooO0OO;
    String type = login.OooO0o;
    QuickLoginTokenListener loginTokenListener = (QuickLoginTokenListener) this.first;
    String handleId = result.taskId;
    try {
          result.getTokenApi().requestToken(result.appId, type, handleId,
              loginTokenListener);
        } catch (Exception e) {
            e.printStackTrace();
            loginTokenListener.onGetTokenError(handleId, e.toString());
        }
  }

  /**
   * Once permission is granted, calls the fragment's openSystemAlbum, with no arguments, on the
   * object in second through HiddenMembers reflection.
   */
  @Override
  public void onGranted() {
    // openSystemAlbum is private in PictureSelectorSystemFragment
    HiddenMembers.call(PictureSelectorSystemFragment.class, this.second, "openSystemAlbum", new Class<?>[0]);
  }

  @Override
  public void onDenied() {
    // first holds the requested permission names, which are handed to the fragment in second.
    String[] strArr = (String[]) this.first;
    ((PictureSelectorSystemFragment) this.second).handlePermissionDenied(strArr);
  }

  /**
   * Writes into the mipush_extra preferences file in private mode 0, keyed by the name PushHelper2
   * gives the command type; apply() saves in the background. Synchronized on this, like
   * getExtraString.
   */
  public synchronized void putExtraString(int commandType, String value) {
    SharedPreferences sharedPreferences =
        ((Context) this.first).getSharedPreferences("mipush_extra", 0);
    sharedPreferences
        .edit()
        .putString(PushHelper2.getCommandName(commandType), value)
        .apply();
  }

  public synchronized String getExtraString(int commandType) {
    SharedPreferences sharedPreferences =
        ((Context) this.first).getSharedPreferences("mipush_extra", 0);
    // Returns an empty string when nothing is stored for that command.
    return sharedPreferences.getString(PushHelper2.getCommandName(commandType), "");
  }

  @Override
  public void onFailure(Call call, IOException iOException) {
    // Reports to the retrofit2 callback with the retrofit2 Call from second rather than the OkHttp
    // call; a throw from the callback is printed unless throwIfFatal rethrows it.
    try {
      ((retrofit2.Callback) this.first).onFailure((retrofit2.Call) this.second, iOException);
    } catch (Throwable th) {
      throwIfFatal(th);
      th.printStackTrace();
    }
  }

  @Override
  public void onResponse(Call call, Response response) {
    // first is the retrofit2.Callback and second the retrofit2 call, whose package-private
    // parseResponse turns the raw OkHttp response into a retrofit2.Response.
    retrofit2.Callback callback = (retrofit2.Callback) this.first;
    retrofit2.Call call2 = (retrofit2.Call) this.second;
    retrofit2.Response response2;
    try {
      // OkHttpCall.parseResponse is package-private in retrofit2
      response2 = (retrofit2.Response) HiddenMembers.call("retrofit2.OkHttpCall", call2, "parseResponse", new Class<?>[] {Response.class}, response);
    } catch (Throwable th) {
      // A parse failure goes to onFailure and the method returns, so the callback never gets both
      // onFailure and onResponse for one response.
      throwIfFatal(th);
      try {
        callback.onFailure(call2, th);
      } catch (Throwable th2) {
        throwIfFatal(th2);
        th2.printStackTrace();
      }
      return;
    }
    // onResponse runs outside the parse try, so an exception from the callback itself is not
    // reported as a request failure.
    try {
      callback.onResponse(call2, response2);
    } catch (Throwable th3) {
      throwIfFatal(th3);
      th3.printStackTrace();
    }
  }

  @Override
  public void onRequestResult(
      long j, int castCode, MediaParseResult mediaParseResult) {
    // Forwards to the RequestCallback in first and does nothing when that is null.
    RequestCallback requestCallback = (RequestCallback) this.first;
    if (requestCallback != null) {
      // For code 2001 it first logs the MediaChannel's sequence number and calls
      // onQueueInvalidated on each QueueCallback of the RemoteMediaClient, then forwards the same
      // code.
      if (castCode == 2001) {
          Object[] objArr = new Object[1];
          MediaChannel mediaChannel = (MediaChannel) this.second;
          TagLogger logger = mediaChannel.logger;
          objArr[0] = mediaChannel.sequenceNumber;
          Log.w(logger.tag, logger.formatMessage("Possibility of local queue out of sync with receiver queue. Refetching sequence number. Current Local Sequence Number = %d", objArr));
          // mediaListeners is a CopyOnWriteArrayList, so listeners added or removed during this
          // loop do not disturb the iteration.
          for (QueueCallback queueCallback : (CopyOnWriteArrayList<QueueCallback>) ((RemoteMediaClient) mediaChannel.mediaManagerHolder.target).mediaListeners) {
              queueCallback.onQueueInvalidated();
          }
          castCode = 2001;
      }
      requestCallback.onRequestResult(j, castCode, mediaParseResult);
    }
  }

  @Override
  public void onRequestReplaced(long j) {
    RequestCallback requestCallback = (RequestCallback) this.first;
    if (requestCallback != null) {
      requestCallback.onRequestReplaced(j);
    }
  }

  @Override
  public void setupOutputSwitcher(PendingTask task) {
    // first is the router helper and second the CastOptions; the method joins a module flag from
    // the task's Bundle with CastOptions.OooOOO and applies the result to the helper's
    // MediaRouter.
    com.google.android.gms.internal.cast.o000oOoO_2 routerHelper = (com.google.android.gms.internal.cast.o000oOoO_2) this.first;
    boolean successful = task.isSuccessful();
    TagLogger logger = com.google.android.gms.internal.cast.o000oOoO_2.OooO0oo;
    boolean mediaTransferEnabled = false;
    boolean moduleFlag;
    // The module flag defaults to true when the task failed, the bundle is null or the key is
    // absent, so only an explicit false from the module turns it off.
    if (successful) {
      Bundle bundle = (Bundle) task.getResult();
      boolean flagExists =
          bundle != null && bundle.containsKey("com.google.android.gms.cast.FLAG_OUTPUT_SWITCHER_ENABLED");
      logger.logDebug("The module-to-client output switcher flag %s", flagExists ? "existed" : "not existed");
      if (flagExists) {
        moduleFlag = bundle.getBoolean("com.google.android.gms.cast.FLAG_OUTPUT_SWITCHER_ENABLED");
      } else {
        moduleFlag = true;
      }
    } else {
      moduleFlag = true;
    }
    Object[] objArr2 = new Object[2];
    objArr2[0] = moduleFlag;
    CastOptions castOptions = (CastOptions) this.second;
    objArr2[1] = castOptions.OooOOO;
    Log.i(logger.tag, logger.formatMessage("Set up output switcher flags: %b (from module), %b (from CastOptions)", objArr2));
    // Media transfer is on only when both flags are true; for example, a module flag of true with
    // OooOOO false gives false.
    if (moduleFlag && castOptions.OooOOO) {
      mediaTransferEnabled = true;
    }
    MediaRouter mediaRouter = routerHelper.OooO0OO;
    // Nothing is applied when the helper has no MediaRouter or no CastOptions of its own.
    if (mediaRouter != null) {
      CastOptions routerOptions = routerHelper.OooO0Oo;
      if (routerOptions != null) {
        boolean transferToLocal = routerOptions.OooOO0o;
        boolean outputSwitcher = routerOptions.OooOO0O;
        mediaRouter.setRouterParams(new MediaRouterParams.Builder()
            .setMediaTransferReceiverEnabled(mediaTransferEnabled)
            .setTransferToLocalEnabled(transferToLocal)
            .setOutputSwitcherEnabled(outputSwitcher)
            .build());
        Object[] objArr3 = new Object[4];
        objArr3[0] = routerHelper.OooO0oO;
        objArr3[1] = mediaTransferEnabled;
        objArr3[2] = transferToLocal;
        objArr3[3] = outputSwitcher;
        Log.i(logger.tag, logger.formatMessage("media transfer = %b, session transfer = %b, transfer to local = %b, in-app output switcher = %b", objArr3));
        // Only with transfer to local on does it register a zzbb prepare-transfer listener built
        // on the helper's OooO0o, which must be non-null, and record
        // CAST_TRANSFER_TO_LOCAL_ENABLED through ooo0Oo0.OooO00o.
        if (transferToLocal) {
          Object listenerStub = zzbb.OooO0OO;
          com.google.android.gms.internal.cast.o00Oo0_2 castDeviceController = routerHelper.OooO0o;
          Preconditions.checkNotNull(castDeviceController);
          mediaRouter.setOnPrepareTransferListener(new zzbb(castDeviceController));
          ooo0Oo0.OooO00o(oOO00O_2.CAST_TRANSFER_TO_LOCAL_ENABLED);
        }
      }
    }
  }

  public int getTopicType(String str) {
    // Each topic method locks the list in second, so they serialize with each other and need the
    // getInstance layout.
    synchronized (second) {
      // TopicEntry.equals matches on topic alone, so a probe holding only the topic finds the
      // stored entry; the result is its count, or 0 when the topic is absent or empty.
      TopicEntry topicEntry = new TopicEntry();
      topicEntry.topic = str;
      if (((ArrayList) second).contains(topicEntry)) {
          for (Object item : (ArrayList) second) {
              TopicEntry topicEntry2 = (TopicEntry) item;
              if (topicEntry2.equals(topicEntry)) {
                  return topicEntry2.count;
              }
          }
      }
      return 0;
    }
  }

  /**
   * Replaces any entry for the topic with a fresh one at count 0 and moves it to the end; with
   * "news" at count 3, addTopic("news") leaves "news" last at 0. An empty topic never matches, so
   * each call appends another entry.
   */
  public void addTopic(String topic) {
    synchronized (second) {
      TopicEntry topicEntry = new TopicEntry();
      topicEntry.count = 0;
      topicEntry.topic = topic;
      if (((ArrayList) second).contains(topicEntry)) {
          ((ArrayList) second).remove(topicEntry);
      }
      ((ArrayList) second).add(topicEntry);
    }
  }

  public void removeTopic(String topic) {
    synchronized (second) {
      TopicEntry topicEntry = new TopicEntry();
      topicEntry.topic = topic;
      // ArrayList.remove also uses equals, so only the first entry with this topic is removed.
      if (((ArrayList) second).contains(topicEntry)) {
          ((ArrayList) second).remove(topicEntry);
      }
    }
  }

  public boolean containsTopic(String str) {
    synchronized (second) {
      TopicEntry topicEntry = new TopicEntry();
      topicEntry.topic = str;
      // False for an empty topic, since it never equals a stored entry.
      if (!((ArrayList) second).contains(topicEntry)) {
          return false;
      }
      return true;
    }
  }

  /**
   * Increments the stored entry's count and moves it to the end; with "news" at 2, the call leaves
   * "news" last at 3. An unknown topic is added at count 1.
   */
  public void incrementTopic(String topic) {
    synchronized (second) {
        TopicEntry topicEntry = new TopicEntry();
        topicEntry.topic = topic;
        if (((ArrayList) second).contains(topicEntry)) {
            // The loop swaps the probe for the stored entry so the existing count is incremented,
            // not the probe's 0; for a new topic the remove below finds nothing and the probe is
            // appended.
            for (Object item : (ArrayList) second) {
                TopicEntry topicEntry2 = (TopicEntry) item;
                if (topicEntry.equals(topicEntry2)) {
                    topicEntry = topicEntry2;
                    break;
                }
            }
        }
        topicEntry.count++;
        ((ArrayList) second).remove(topicEntry);
        ((ArrayList) second).add(topicEntry);
    }
  }

  /**
   * Builds a cast category string from first, an optional application id, and second, an optional
   * namespace collection, ending with //ALLOW_IPV6. For example, id "abc" with no namespaces gives
   * com.google.android.gms.cast.CATEGORY_CAST/ABC///ALLOW_IPV6.
   */
  public static String buildCastCategory(CastManager mediaHelper) {
    boolean z = true;
    StringBuilder sb = new StringBuilder("com.google.android.gms.cast.CATEGORY_CAST");
    String str = (String) mediaHelper.first;
    if (str != null) {
        String upperCase = str.toUpperCase(Locale.ROOT);
        // The id is upper-cased with Locale.ROOT and must be one or more hex digits: "abc" passes
        // as ABC, while "xyz" or an empty id throws IllegalArgumentException.
        if (!upperCase.matches("[A-F0-9]+")) {
            throw new IllegalArgumentException("Invalid application ID: ".concat(str));
        }
        sb.append("/");
        sb.append(upperCase);
    }
    Collection collection = (Collection) mediaHelper.second;
    if (collection != null) {
        // A non-null but empty collection is rejected, while a null one means no namespaces.
        if (collection.isEmpty()) {
            throw new IllegalArgumentException("Must specify at least one namespace");
        }
        // Without an id, the extra slash leaves an empty id field; namespaces ["a.b"] with no id
        // give CATEGORY_CAST//a.b//ALLOW_IPV6.
        if (str == null) {
            sb.append("/");
        }
        sb.append("/");
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            String str2 = (String) it.next();
            CastUtils.validateNamespace(str2);
            // Namespaces are joined with commas; z is true only before the first one is written.
            if (!z) {
                sb.append(",");
            }
            // Namespaces that fail CastUtils.PATTERN are rewritten character by character:
            // letters, digits, underscore, hyphen, dot and colon stay, and any other char becomes
            // % plus four lowercase hex digits, so a space becomes %0020.
            if (!CastUtils.PATTERN.matcher(str2).matches()) {
                StringBuilder sb2 = new StringBuilder(str2.length());
                for (int i = 0; i < str2.length(); i++) {
                    char charAt = str2.charAt(i);
                    if ((charAt < 'A' || charAt > 'Z') && ((charAt < 'a' || charAt > 'z') && ((charAt < '0' || charAt > '9') && charAt != '_' && charAt != '-' && charAt != '.'))) {
                        if (charAt != ':') {
                            // Characters outside the safe set are percent-escaped
                            sb2.append(String.format("%%%04x", Integer.valueOf(charAt)));
                            continue;
                        }
                    }
                    sb2.append(charAt);
                }
                str2 = sb2.toString();
            }
            sb.append(str2);
            z = false;
        }
    }
    // These slashes stand in for missing fields: with neither id nor namespaces the result is
    // CATEGORY_CAST////ALLOW_IPV6.
    if (str == null && collection == null) {
        sb.append("/");
    }
    if (collection == null) {
        sb.append("/");
    }
    sb.append("//ALLOW_IPV6");
    return sb.toString();
  }

  public synchronized void offer(PendingPost pendingPost) {
    // Appends to a singly linked queue with first as head and second as tail, then notifyAll wakes
    // threads waiting on this object.
    PendingPost tail = (PendingPost) second;
    if (tail != null) {
        tail.next = pendingPost;
        second = pendingPost;
    } else if ((PendingPost) first == null) {
        first = second = pendingPost;
    } else {
        throw new IllegalStateException("Head present, but no tail");
    }
    notifyAll();
  }

  public synchronized PendingPost poll() {
    PendingPost pendingPost = (PendingPost) first;
    // Removes and returns the head without waiting, or null when the queue is empty; when the last
    // item leaves, the tail is cleared too so the next offer starts from an empty queue.
    if (pendingPost != null && (first = pendingPost.next) == null) {
        second = null;
    }
    return pendingPost;
  }

  /** retrofit2.Utils.throwIfFatal (package-private): rethrows VirtualMachineError, ThreadDeath, LinkageError. */
  private static void throwIfFatal(Throwable th) {
    HiddenMembers.call("retrofit2.Utils", null, "throwIfFatal", new Class<?>[] {Throwable.class}, th);
  }
}
