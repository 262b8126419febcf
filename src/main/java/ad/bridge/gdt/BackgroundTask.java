/*
 * Packages a selected job as a Runnable. taskId picks a branch in run(), and firstArg and
 * secondArg carry the objects that branch casts and works on, so whichever constructor is used
 * must put each argument where its branch expects it. The branches deliver ad, cookie-monitor,
 * cast, connection and task callbacks, show a toast, queue a job, and drain the on-disk tiny data
 * cache into batched uploads. Any taskId outside 0 to 13 falls to the last branch, which hands a
 * ready resource to a waiting callback. Every throwable, checked or not, leaves run() unchanged
 * through sneakyThrow.
 */
package ad.bridge.gdt;

import cookie.CookieHelper;
import cookie.CookieMonitorConfig;

import dynamicconfig.ConfigStore;

import crash.LogContext;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import anet.channel.appmonitor.AppMonitor;
import anet.channel.statist.CookieMonitorStat;
import anet.channel.util.ALog;
import anet.channel.util.HttpUrl;

import com.google.android.gms.cast.internal.zza;
import com.google.android.gms.common.ConnectionResult;
import com.luck.picture.lib.PictureSelectorFragment;
import com.qq.e.ads.LiteAbstractAD;
import com.xiaomi.push.service.receivers.NetworkStatusReceiver;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.net.HttpCookie;
import java.nio.channels.FileLock;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

import errors.ErrorMessages;
import app.security.BytesUtil;
import app.security.ErrorCallback;
import app.security.LaunchSession;
import app.cast.CommonUtils;
import app.cast.CastClient;
import app.cast.CastClientCallbacks;
import app.cast2.CastUtils;
import app.cast2.TagLogger;
import app.common.ClientConnectionListener;
import api.connection.ApiClient;
import api.client.ServiceInterface;
import app.task2.OnCompleteListener;
import app.task2.TaskResult;
import app.log.PushLogger;
import app.stats.UploadState;
import app.stats.SlimUtils;
import app.stats.CompareUtil;
import app.stats.PowerStats;
import app.stats.JobQueue;
import app.stats.Job;
import app.stats.BinaryMessage;
import app.stats.ClientUploadDataItem;
import app.reflect.HiddenMembers;

public final class BackgroundTask implements Runnable {
	/**
	 * Its expected type depends on taskId; for example it must be a Context for tasks 0, 10, 12
	 * and 13.
	 */
	public Object firstArg;
	public Object secondArg;
	/**
	 * Fixed at construction and selects the branch of run().
	 */
	public final int taskId;

	/**
	 * Gives task 12, the tiny data upload, with both arguments null, so firstArg and secondArg
	 * must be assigned through the public fields before run().
	 */
	public BackgroundTask() {
		taskId = 12;
	}

	@Override
	public final void run() {
		// The outer catch hands every throwable to sneakyThrow, so checked exceptions from any
		// branch propagate without a throws clause.
		try {
			FileLock fileLock = null;
			BufferedInputStream stream = null;
			// Shared default that only case 5 reads; it is cleared there when the session id has
			// not changed.
			boolean changed = true;
			switch (taskId) {
				case 0: {
					CancelledPendingResult cancelled = (CancelledPendingResult) secondArg;
					Context context = (Context) firstArg;
					cancelled.handle(context);
					AdUtils.saveTestSample(BackgroundTask.class.getName(), context);
					break;
				}
				case 1: {
					String cookie = (String) secondArg;
					String url = (String) firstArg;
					CookieMonitorConfig cookieInfo = CookieHelper.monitorConfig;
					if (cookieInfo != null) {
						try {
							// A miss is reported only when a cookie name is configured, the URL
							// host lies in the configured domain, and the cookie string is
							// non-empty yet lacks the name followed by '='. For example, with name
							// sid the cookie a=1 reports a miss, while a=1; sid=2 does not.
							if (!TextUtils.isEmpty(cookieInfo.cookieName)
									&& HttpCookie.domainMatches(CookieHelper.monitorConfig.domain, HttpUrl.parse(url).host())
									&& !TextUtils.isEmpty(cookie) && !cookie.contains(CookieHelper.monitorConfig.cookieName + "=")) {
								CookieMonitorStat stat = new CookieMonitorStat(url);
								CookieMonitorConfig cookieInfo1 = CookieHelper.monitorConfig;
								stat.cookieName = cookieInfo1.cookieName;
								stat.cookieText = cookieInfo1.cookieText;
								stat.setCookie = cookieInfo1.setCookie;
								stat.missType = 1;
								AppMonitor.getInstance().commitStat(stat);
							}
						} catch (Exception e) {
							// Any failure while parsing the URL or committing the stat is logged
							// and swallowed, so the task still ends normally.
							ALog.e("anet.CookieManager", "cookieMonitorReport error.", null, e, new Object[0]);
						}
					}
					break;
				}
				case 2: {
					ConfigPacket holder = (ConfigPacket) secondArg;
					if (holder.ad != null) {
						// Under server bidding, the ad's own eCPM is set as its bid price before
						// it is shown.
						if (holder.adLoader.isServerBidding()) {
							LiteAbstractAD ad = holder.ad;
							ad.setBidECPM(ad.getECPM());
						}
						holder.ad.showAD((Activity) firstArg);
					}
					break;
				}
				case 3:
					((ad.display.AdPresenter) secondArg).show((Activity) firstArg);
					break;
				case 4: {
					LaunchSession holder = (LaunchSession) secondArg;
					LogContext logContext = holder.logContext;
					// Only a session whose activity was never created is reported, and onError
					// also needs the config switch to be on.
					if (logContext != null && !logContext.activityCreated) {
						CommonUtils.reportEvent(logContext, "biz", "ErrActNotCreated", "");
						if (ConfigStore.getInstance().reportLaunchErrors) {
							// The flag is set before onError runs, so anything reading it during
							// the callback sees the error as reported.
							holder.logContext.errorReported = true;
							String s = ErrorMessages.buildMessage();
							((ErrorCallback) firstArg).onError(s);
						}
					}
					break;
				}
				case 5: {
					CastClient cast = ((CastClientCallbacks) firstArg).client;
					TagLogger tagLogger = CastClient.LOG;
					String s = ((zza) secondArg).OooO0O0;
					// The update counts as changed when its OooO0O0 string differs from the stored
					// sessionId, which is then replaced.
					if (!CastUtils.areEqual(s, cast.sessionId)) {
						cast.sessionId = s;
					} else {
						changed = false;
					}
					Object[] os = {changed, cast.closed};
					CastClient.LOG.logDebug("hasChanged=%b, mFirstApplicationStatusUpdate=%b", os);
					com.google.android.gms.internal.cast.o0OO00O_2 castApi = cast.castApi;
					// OooO0oO() runs on a change or while closed is still true; closed is then
					// cleared, so a later unchanged update does nothing.
					if (castApi != null && (changed || cast.closed)) {
						castApi.OooO0oO();
					}
					cast.closed = false;
					break;
				}
				case 6: {
					ClientConnectionListener listener = (ClientConnectionListener) secondArg;
					app.common.ConnectionRecord listenerStub = (app.common.ConnectionRecord) ((app.common.ClientManager) listener.manager)
							.connections
							.get((app.common.ApiKey) listener.clientKey);
					// A key with no connection record drops the result entirely.
					if (listenerStub != null) {
						ConnectionResult result = (ConnectionResult) firstArg;
						// An OooO0OO of 0 is treated as success; any other value is passed
						// unchanged to onConnectionFailed.
						if ((result.OooO0OO == 0 ? 1 : 0) != 0) {
							listener.connected = true;
							ApiClient apiClient = (ApiClient) listener.callback;
							// When sign-in is required, the service is fetched only if methodMap
							// is set, with keyBuilder as the set.
							if (apiClient.requiresSignIn()) {
								if (listener.connected) {
									ServiceInterface serviceInterface = (ServiceInterface) listener.methodMap;
									if (serviceInterface != null) {
										apiClient.getRemoteService2(serviceInterface, (Set) listener.keyBuilder);
									}
								}
							} else {
								try {
									apiClient.getRemoteService2(null, apiClient.getRequiredScopes());
								} catch (SecurityException ex) {
									Log.e("GoogleApiManager", "Failed to get service from broker. ", ex);
									apiClient.disconnect("Failed to get service from broker.");
									listenerStub.onConnectionFailed(new ConnectionResult(10), null);
								}
							}
						} else {
							listenerStub.onConnectionFailed(result, null);
						}
					}
					break;
				}
				case 7:
					// The listener is read and called under the registration's lock, so the null
					// check and the call form one step for any code synchronizing on that lock.
					synchronized (((app.task.SuccessListenerRegistration) secondArg).lock) {
						app.task.OnSuccessListener callback = (app.task.OnSuccessListener) ((app.task.SuccessListenerRegistration) secondArg).listener;
						if (callback != null) {
							callback.onSuccess(((app.task.SuccessTask) firstArg).getResult());
						}
					}
					break;
				case 8:
					// This follows the same pattern as case 7, but passes the whole task result to
					// onComplete.
					synchronized (((app.taskcore.CompleteListenerRegistration) secondArg).lock) {
						OnCompleteListener listener = (OnCompleteListener) ((app.taskcore.CompleteListenerRegistration) secondArg).listener;
						if (listener != null) {
							listener.onComplete((TaskResult) firstArg);
						}
					}
					break;
				case 9:
					// Calls setAdapterDataComplete(ArrayList) on secondArg by reflection, with
					// firstArg as the list.
					HiddenMembers.call(PictureSelectorFragment.class, secondArg, "setAdapterDataComplete", new Class<?>[]{ArrayList.class}, firstArg);
					break;
				case 10: {
					// Calling getClass() makes a null pool instance fail here with a
					// NullPointerException.
					pool.DefaultPool.getInstance().getClass();
					Context applicationContext = ((Context) firstArg).getApplicationContext();
					String message = (String) secondArg;
					Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT).show();
					// Remembers the text of the most recent toast.
					BytesUtil.lastToastMessage = message;
					break;
				}
				case 11:
					((JobQueue) secondArg).enqueue((Job) firstArg);
					break;
				case 12:
					// Moves the cached tiny data aside under a file lock, then reads and uploads it in batches.
					if (!BinaryMessage.initialized) {
						BinaryMessage.initialized = true;
						Context context;
						File tinyDataFile = new File((context = (Context) firstArg).getFilesDir(), "tiny_data.data");
						if (!tinyDataFile.exists()) {
							PushLogger.logDebug("TinyData no ready file to get data.");
							BinaryMessage.initialized = false;
						} else {
							// The cache file is moved into this directory and read from there,
							// which frees the tiny_data.data name in the files directory during
							// the read.
							File tempDir = new File(context.getFilesDir() + "/tdReadTemp");
							if (!tempDir.exists()) {
								tempDir.mkdirs();
							}
							// The same key decrypts every record read below.
							byte[] key = com.xiaomi.push.service.o00OO00O_2.OooO(context);
							RandomAccessFile lockAccess = null;
							// The labeled blocks route failures. An Exception while opening,
							// locking or renaming is logged and the lock is released. An
							// IOException from release is logged. Any other Throwable releases the
							// lock, closes the file and is rethrown.
							lockSection: {
								IOException ioException;
								releaseFailure: {
									Throwable fatalThrowable;
									lockFailure: {
										Throwable pendingThrowable;
										renameFailure: {
											Exception lockException;
											lockError: {
												try {
													File lockFile = new File(context.getFilesDir(), "tiny_data.lock");
													SlimUtils.createFileIfAbsent(lockFile);
													lockAccess = new RandomAccessFile(lockFile, "rw");
												} catch (Exception ex) {
													lockException = ex;
													break lockError;
												} catch (Throwable ex) {
													fatalThrowable = ex;
													break lockFailure;
												}
												try {
													// The rename runs only while this exclusive lock on
													// tiny_data.lock is held, so it cannot interleave
													// with other code that locks the same file.
													fileLock = lockAccess.getChannel().lock();
												} catch (Exception ex) {
													lockException = ex;
													break lockError;
												} catch (Throwable ex) {
													fatalThrowable = ex;
													break lockFailure;
												}
												try {
													try {
														// The boolean from renameTo is not checked; whether
														// the move worked is judged later by whether the
														// temp copy exists.
														tinyDataFile.renameTo(new File(context.getFilesDir()
																+ "/tdReadTemp/tiny_data.data"));
													} catch (Exception ex) {
														lockException = ex;
														break lockError;
													}
												} catch (Throwable ex) {
													pendingThrowable = ex;
													break renameFailure;
												}
												if (fileLock != null && fileLock.isValid()) {
													try {
														fileLock.release();
													} catch (IOException ex) {
														ioException = ex;
														break releaseFailure;
													}
												}
												break lockSection;
											}
											try {
												PushLogger.logThrowable(lockException);
											} catch (Throwable ex) {
												pendingThrowable = ex;
												break renameFailure;
											}
											if (fileLock != null && fileLock.isValid()) {
												try {
													fileLock.release();
												} catch (IOException ex) {
													ioException = ex;
													break releaseFailure;
												}
											}
											break lockSection;
										}
										fatalThrowable = pendingThrowable;
									}
									if (fileLock != null && fileLock.isValid()) {
										try {
											fileLock.release();
										} catch (IOException ex) {
											PushLogger.logThrowable(ex);
										}
									}
									SlimUtils.closeQuietly(lockAccess);
									throw fatalThrowable;
								}
								PushLogger.logThrowable(ioException);
							}
							// The RandomAccessFile is closed on every path that reaches here,
							// whether the move succeeded or its failure was logged.
							SlimUtils.closeQuietly(lockAccess);
							File tempDataFile = new File(context.getFilesDir() + "/tdReadTemp/tiny_data.data");
							// With no moved copy there is nothing to read, so the flag is reset
							// and no timestamp is written.
							if (!tempDataFile.exists()) {
								PushLogger.logDebug("TinyData no ready file to get data.");
								BinaryMessage.initialized = false;
							} else {
								ArrayList items = new ArrayList();
								// Each record is a 4-byte length followed by that many encrypted
								// bytes.
								byte[] lengthBuffer = new byte[4];
								readDone: {
									Throwable readThrowable;
									readFailed: {
										openFailed: {
											Exception readException;
											openError: {
												BufferedInputStream input;
												int count;
												int totalSize;
												try {
													try {
														input = new BufferedInputStream(new FileInputStream(tempDataFile));
														count = 0;
														totalSize = 0;
													} catch (Exception ex) {
														readException = ex;
														break openError;
													}
												} catch (Throwable ex) {
													readThrowable = ex;
													break openFailed;
												}
												while (true) {
													int read;
													try {
														try {
															read = input.read(lengthBuffer);
														} catch (Exception ex) {
															readException = ex;
															break;
														} catch (Throwable ex) {
															readThrowable = ex;
															stream = input;
															break readFailed;
														}
													} catch (Throwable ex) {
														readThrowable = ex;
														break openFailed;
													}
													com.xiaomi.push.service.o00O_2 pushContext = (com.xiaomi.push.service.o00O_2) secondArg;
													try {
														// End of file (-1) goes straight to the final
														// upload; a partial length read is logged and also
														// ends the loop.
														if (read != -1) {
															if (read != 4) {
																PushLogger.logWarn("TinyData read from cache file failed cause lengthBuffer error. size:"
																		+ read);
															} else {
																int length = PowerStats.bytesToInt(lengthBuffer);
																// Lengths outside 1 to 30720 are logged and stop the
																// reading, so any later records in the file are not
																// read.
																if (length >= 1 && length <= 30720) {
																	byte[] payload = new byte[length];
																	int payloadRead = input.read(payload);
																	// A payload read that returns fewer bytes than
																	// length is logged and likewise ends the loop.
																	if (payloadRead == length) {
																		byte[] decrypted = BinaryMessage.aesDecrypt(key, payload);
																		// A record that fails to decrypt, or decrypts to
																		// nothing, is skipped and reading continues with the
																		// next record.
																		if (decrypted != null && decrypted.length != 0) {
																			ClientUploadDataItem item = new ClientUploadDataItem();
																			SlimUtils.writeMessage(item, decrypted);
																			String size = String.valueOf(decrypted.length);
																			if (item.extra == null) {
																				item.extra = new HashMap();
																			}
																			// item_size records the decrypted byte count, not
																			// the encrypted length.
																			item.extra.put("item_size", size);
																			items.add(item);
																			count++;
																			totalSize += decrypted.length;
																			// A batch is uploaded once it holds 8 items or 30720
																			// decrypted bytes. For example, with 5000-byte
																			// items, six reach 30000 and keep waiting; the
																			// seventh brings the total to 35000 and triggers the
																			// upload, after which the counters restart.
																			if (count < 8 && totalSize < 30720) {
																				continue;
																			}
																			CompareUtil.upload(context, pushContext, items);
																			items.clear();
																			count = 0;
																			totalSize = 0;
																			continue;
																		} else {
																			PushLogger.logWarn("TinyData read from cache file failed cause decrypt fail");
																			continue;
																		}
																	} else {
																		PushLogger.logWarn("TinyData read from cache file failed cause buffer size not equal length. size:"
																				+ payloadRead + "__length:" + length);
																	}
																} else {
																	PushLogger.logWarn("TinyData read from cache file failed cause lengthBuffer < 1 || too big. length:"
																			+ length);
																}
															}
														}
														// Whatever remains in the batch, possibly nothing,
														// is uploaded before the temp file is deleted.
														CompareUtil.upload(context, pushContext, items);
														if (tempDataFile.exists() && !tempDataFile.delete()) {
															PushLogger.logDebug("TinyData delete reading temp file failed");
														}
													} catch (Exception ex) {
														readException = ex;
														break;
													} catch (Throwable ex) {
														readThrowable = ex;
														stream = input;
														break readFailed;
													}
													SlimUtils.closeQuietly(input);
													break readDone;
												}
												// This point is reached only when a read or
												// processing step threw an Exception; the stream is
												// kept so it can be closed after logging.
												stream = input;
											}
											try {
												PushLogger.logThrowable(readException);
											} catch (Throwable ex) {
												readThrowable = ex;
												break openFailed;
											}
											SlimUtils.closeQuietly(stream);
											// A logged read failure still continues to the
											// bookkeeping below, so the timestamp is updated
											// anyway.
											break readDone;
										}
									}
									SlimUtils.closeQuietly(stream);
									throw readThrowable;
								}
								UploadState.pending = false;
								SharedPreferences.Editor editor = context.getSharedPreferences("mipush_extra", 4).edit();
								// The time is stored in seconds; for example, 12345678 ms is
								// stored as 12345.
								editor.putLong("last_tiny_data_upload_timestamp", System.currentTimeMillis() / 1000L);
								// commit() writes synchronously, so the timestamp is saved before
								// the running flag is released.
								editor.commit();
								BinaryMessage.initialized = false;
							}
						}
					} else {
						PushLogger.logDebug("TinyData extractTinyData is running");
					}
					break;
				case 13:
					NetworkStatusReceiver.a((NetworkStatusReceiver) secondArg, (Context) firstArg);
					break;
				default: {
					// The cast succeeds only when firstArg is a ResourceRequest.
					request.ResourceRequest holder = (request.ResourceRequest) (request.ResourceCallback) firstArg;
					holder.stateChecker.verify();
					// The locks are taken in a fixed order: the request's requestLock first, then
					// the job itself.
					synchronized (holder.requestLock) {
						synchronized ((engine.ResourceJob) secondArg) {
							engine.CallbackList queue = ((engine.ResourceJob) secondArg).callbacks;
							request.ResourceCallback client = (request.ResourceCallback) firstArg;
							queue.getClass();
							engine.CallbackEntry key = new engine.CallbackEntry(client, executor.CallbackExecutors.direct);
							// Only a callback still registered with the direct executor receives
							// the resource. decrementPending runs in either case.
							if (queue.entries.contains(key)) {
								((engine.ResourceJob) secondArg).resource.acquire();
								engine.ResourceJob pusher = (engine.ResourceJob) secondArg;
								request.ResourceCallback client1 = (request.ResourceCallback) firstArg;
								pusher.getClass();
								// acquire() runs before delivery and removeCallback after it. A
								// throwable from onResourceReady is wrapped in CallbackException,
								// which skips both removeCallback and decrementPending.
								try {
									engine.SharedResource info = pusher.resource;
									com.bumptech.glide.load.DataSource options = pusher.dataSource;
									((request.ResourceRequest) client1).onResourceReady(info, options);
								} catch (Throwable e) {
									throw new engine.CallbackException(e);
								}
								((engine.ResourceJob) secondArg).removeCallback((request.ResourceCallback) firstArg);
							}
							((engine.ResourceJob) secondArg).decrementPending();
						}
					}
				}
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Stores taskId and both objects in the order given.
	 */
	public BackgroundTask(int taskId, Object firstArg, boolean flag, Object secondArg) {
		this.taskId = taskId;
		this.firstArg = firstArg;
		this.secondArg = secondArg;
	}

	/**
	 * The first object becomes secondArg and the second becomes firstArg, so callers pass the
	 * receiver first. For example, (queue, job, 11) enqueues job on queue.
	 */
	public BackgroundTask(Object firstArg, Object secondArg, int taskId) {
		this.taskId = taskId;
		this.secondArg = firstArg;
		this.firstArg = secondArg;
	}

	// Lets run() rethrow checked throwables without declaring them.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is unchecked, so the original throwable is thrown as it is. The
		// RuntimeException return type only lets callers write throw sneakyThrow(...).
		throw (T) thrown;
	}
}
