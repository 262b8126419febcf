/*
 * Collects the push client's disconnect statistics and holds shared helpers for building the bind
 * packet, computing a connection flag bitmask, file copying, zipping, gzip and binary struct
 * (de)serialization. recordDisconnect gates each event and calls saveDisconnectStats, which
 * appends one value to each of several parallel semicolon-separated lists in the
 * "sp_disconnect_stats" preferences file. updateDayStats appends the matching reconnection time,
 * then calls reportDisconnectStats once a day has passed or ten disconnects are pending; that
 * method parses the lists, checks they line up, and clears them. The disconnect/connect counters
 * in that same file pair each disconnect with one reconnect, and both gating methods lock on
 * SlimUtils.class. tryAcquireProcessLock keeps a small text file where packages register
 * timestamps, so that only one package acts within a time window.
 */
package app.stats;

import app.flags.FlagConverter;
import app.log.PushLogger;
import app.monitor.FileSuffixFilter;

import android.app.KeyguardManager;
import android.app.NotificationChannel;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.RandomAccessFile;
import java.io.Reader;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.nio.channels.FileLock;
import java.security.InvalidParameterException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.zip.GZIPOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public abstract class SlimUtils {

    /**
     * Cached version code of a fixed package, written into every saved disconnect record; a value
     * of zero or less makes saveDisconnectStats look it up again.
     */
    public static int appVersionCode = 0;
    /**
     * Builds a BIND packet from the client record, puts a serialized Profile in its payload and
     * sends it over the connection. The Profile fields carry the token, client attributes, cloud
     * attributes, the kick flag, the auth method and, for the two PASS methods, a SHA1 signature.
     * Empty string defaults keep every field non-null except the signature slot.
     */
    public static void bind(com.xiaomi.push.service.ClientRecord ee, String str, AbstractConnection2 connectionInfo) throws SlimException {
        Profile of = new Profile();
        of.nickname = "";
        of.email = "";
        of.phone = "";
        of.address = "";
        of.city = "";
        of.country = "";
        of.cachedSize = -1;
        if (!TextUtils.isEmpty(ee.token)) {
            of.hasNickname = true;
            of.nickname = ee.token;
        }
        if (!TextUtils.isEmpty(ee.clientAttrs)) {//客户端传递的Client-Attrs
            of.hasAddress = true;
            of.address = ee.clientAttrs;
        }
        if (!TextUtils.isEmpty(ee.cloudAttrs)) {
            of.hasCity = true;
            of.city = ee.cloudAttrs;
        }
        // The kick flag is always sent, encoded as "1" or "0" in the email slot.
        of.hasEmail = true;
        of.email = ee.kick ? "1" : "0";//if kick
        // An empty auth method falls back to a fixed default method string, so the phone slot is
        // always filled.
        if (!TextUtils.isEmpty(ee.authMethod)) {//认证类型
            of.hasPhone = true;
            of.phone = ee.authMethod;
        } else {//default
            of.hasPhone = true;
            of.phone = "XIAOMI-SASL";
        }
        PushPacket pushPacket = new PushPacket();
        pushPacket.setFrom(ee.userId);
        // Integer.parseInt throws NumberFormatException if ee.chid is not a decimal number.
        // Nothing has been sent at that point.
        pushPacket.setChannelId(Integer.parseInt(ee.chid));
        pushPacket.to = ee.pkgName;
        pushPacket.setCommand("BIND", null);
        pushPacket.setId(pushPacket.generateId());
        PushLogger.logDebug("[Slim]: bind id=" + pushPacket.generateId());
        // These are the signed parameters; empty attribute values are stored as "" so that their
        // keys still take part in the signature.
        HashMap hashMap = new HashMap();
        hashMap.put("challenge", str);
        hashMap.put("token", ee.token);
        hashMap.put("chid", ee.chid);
        hashMap.put("from", ee.userId);
        hashMap.put("id", pushPacket.generateId());
        hashMap.put("to", "xiaomi.com");
        if (ee.kick) hashMap.put("kick", "1");
        else hashMap.put("kick", "0");
        if (!TextUtils.isEmpty(ee.clientAttrs)) {
            hashMap.put("client_attrs", ee.clientAttrs);
        } else hashMap.put("client_attrs", "");
        if (!TextUtils.isEmpty(ee.cloudAttrs)) {
            hashMap.put("cloud_attrs", ee.cloudAttrs);
        } else hashMap.put("cloud_attrs", "");
        String k = null;
        // Signature input is the uppercased method, then each parameter as key=value, then the
        // security string, all joined with '&'. The digest is the SHA1 of the UTF-8 bytes, hex
        // encoded. Any other method leaves the signature null.
        if (ee.authMethod.equals("XIAOMI-PASS") || ee.authMethod.equals("XMPUSH-PASS")) {
            String str2 = ee.authMethod;
            String str3 = ee.security;
            if (TextUtils.isEmpty(str3)) throw new InvalidParameterException("security is not nullable");
            ArrayList arrayList = new ArrayList();
            if (str2 != null) arrayList.add(str2.toUpperCase());
            if (!hashMap.isEmpty()) {
                // TreeMap sorts the keys, so the order is fixed: challenge, chid, client_attrs,
                // cloud_attrs, from, id, kick, to, token; "to" sorts before "token" because it is
                // a prefix of it.
                for (Map.Entry entry : (Iterable<Map.Entry>) new TreeMap(hashMap).entrySet()) {
                    arrayList.add(String.format("%s=%s", new Object[]{entry.getKey(), entry.getValue()}));
                }
            }
            // The secret goes last, for example "METHOD&challenge=c&chid=5&...&token=t&SECRET", so
            // the digest can't be rebuilt without it.
            arrayList.add(str3);
            StringBuilder sb2 = new StringBuilder();
            boolean z3 = true;
            Iterator it3 = arrayList.iterator();
            while (it3.hasNext()) {
                String str4 = (String) it3.next();
                if (!z3) sb2.append('&');
                sb2.append(str4);
                z3 = false;
            }
            String sb3 = sb2.toString();
            try {
                // Every failure here becomes an IllegalStateException after logging, so bind never
                // sends a packet without a signature on the PASS path.
                k = String.valueOf(HexUtils.toHex(MessageDigest.getInstance("SHA1").digest(sb3.getBytes("UTF-8"))));
            } catch(NoSuchAlgorithmException SSS) {
                PushLogger.logError("CloudCoder.hash4SHA1 ", SSS);
                throw new IllegalStateException("failed to SHA1");
            } catch(UnsupportedEncodingException S) {
                PushLogger.logError("CloudCoder.hash4SHA1 ", S);
                throw new IllegalStateException("failed to SHA1");
            } catch(Exception SS) {
                PushLogger.logError("CloudCoder.hash4SHA1 ", SS);
                throw new IllegalStateException("failed to SHA1");
            }
        } else if (ee.authMethod.equals("XIAOMI-SASL")) {

        }
        // The signature travels in the country slot of the Profile, serialized as the packet
        // payload.
        of.hasCountry = true;
        of.country = k;
        pushPacket.setPayload(of.toByteArray(), null);
        // This send is the only side effect; every exception thrown above happens before it.
        connectionInfo.sendPacket(pushPacket);
    }
    /**
     * Returns a 20-character key that is stored per client. The key is created and committed on
     * the first call, or whenever the stored value is missing or can't be read. Reads and writes
     * lock on the ReportManager singleton.
     */
    public static String getReportKey(Context context) {
        ReportManager reportManager = ReportManager.getInstance(context);
        String k = "";
        synchronized(reportManager) {
            try {
                k = reportManager.context.getSharedPreferences("sp_client_report_status", 4).getString("sp_client_report_key", "");
            }
            catch (java.lang.Throwable SS) {

            }
        }
        // A failed read leaves the key empty and lands here too, so a read error means a new key
        // replaces the old one.
        if (TextUtils.isEmpty(k)) {
            k = ErrorMapper.randomString(20);
            ReportManager reportManager2 = ReportManager.getInstance(context);
            synchronized(reportManager2) {
                SharedPreferences.Editor edit = reportManager2.context.getSharedPreferences("sp_client_report_status", 4).edit();
                edit.putString("sp_client_report_key", k);
                // commit writes synchronously, so the key is on disk before it is returned.
                edit.commit();
            }
        }
        return k;
    }
    /**
     * Reads the whole file as text in 2048-char chunks using the platform default charset; it
     * returns null when opening or reading fails and closes the streams either way.
     */
    public static String readFile(File file) {
        Reader reader = null;
        StringWriter stringWriter = null;
        try {
            reader = new InputStreamReader(new BufferedInputStream(new FileInputStream(file)));
            stringWriter = new StringWriter();

            int i;
            char[] buffer = new char[2048];
            while ((i = reader.read(buffer)) != -1) {
                stringWriter.write(buffer, 0, i);
            }
            return stringWriter.toString();
        } catch (IOException e) {
            PushLogger.logInfo("read file :" + file.getAbsolutePath() + " failure :" + e.getMessage());
        } finally {
            closeQuietly(reader);
            closeQuietly(stringWriter);
        }
        return null;
    }

    /**
     * Swallows any exception from close, so cleanup in finally blocks can't hide the original
     * result or exception.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Decimal form of the int appended through appendField, for the numeric disconnect lists.
     */
    public static String appendIntField(String str, int i2) {
        return appendField(str, String.valueOf(i2));
    }
    /**
     * Appends one value to a semicolon-separated list. An empty or null value becomes the word
     * "null", so every record keeps its slot: appendField(null, "a") gives "a", and
     * appendField("a", "") gives "a;null". The parsers later turn "null" into -1.
     */
    public static String appendField(String s, String s2) {
        // 如果s2为null或空字符串，则赋值为"null"
        String part = (s2 == null || s2.length() == 0) ? "null" : s2;
        // 如果s为null或长度为0，则直接返回part
        if (s == null || s.length() <= 0) {
            return part;
        }
        // 拼接为 "s;part"
        return s + ";" + part;
    }

    /**
     * Turns the cached parallel lists into one DisconnectStatsModel per disconnect, then builds a
     * field map for each. The cache is cleared at the end whether the data was valid, dropped or
     * empty.
     */
    public static void reportDisconnectStats(Context context) {
        List list = SamplingSwitchHelper.samplingSuffixes;
        // 1. 从SharedPreferences中依次读取各统计项
        SharedPreferences sharedPreferences = context.getSharedPreferences("sp_disconnect_stats", 0);
        String[] split = splitFields(sharedPreferences.getString("host", null));
        ArrayList<DisconnectStatsModel> arrayList = null;
        // 如果host为空，则放弃本次上报
        if (split == null || split.length <= 0) {
            PushLogger.logDebug("DisconnectStatsSP Cached hosts data is empty,drop.");
        } else {
            String[] split2 = splitFields(sharedPreferences.getString("network_state", null));
            String[] split3 = splitFields(sharedPreferences.getString("reason", null));
            String[] split4 = splitFields(sharedPreferences.getString("ping_interval", null));
            String[] split5 = splitFields(sharedPreferences.getString("network_type", null));
            String[] split6 = splitFields(sharedPreferences.getString("wifi_digest", null));
            String[] split7 = splitFields(sharedPreferences.getString("connected_network_type", null));
            String[] split8 = splitFields(sharedPreferences.getString("disconnect_time", null));
            String[] split9 = splitFields(sharedPreferences.getString("connected_time", null));
            String[] split10 = splitFields(sharedPreferences.getString("xmsf_vc", null));
            String[] split11 = splitFields(sharedPreferences.getString("android_vc", null));

            // 2. 校验上述数据
            // 只要有一项不符合，则放弃本次上报
            if ((split2 == null || split3 == null || split4 == null || split5 == null || split6 == null || split7 == null || split8 == null || split9 == null || split10 == null || split11 == null)
                    || (split.length != split2.length || split.length != split3.length || split.length != split4.length || split.length != split5.length || split.length != split6.length || split.length != split7.length|| split.length != split8.length || split.length != split9.length || split.length != split10.length || split.length != split11.length)) {
                // Any missing list or length mismatch drops the whole batch, because the values
                // could no longer be matched up by index.
                PushLogger.logDebug("DisconnectStatsSP Cached data incorrect,drop.");
            } else {
                // 3. 数据校验通过，拼成 List<DisconnectStatsModel>
                arrayList = new ArrayList<>(split.length);
                // Index i across all eleven lists describes the same disconnect; unparsable
                // numbers become -1.
                for (int i = 0; i < split.length; i++) {
                    DisconnectStatsModel disconnectStatsModel = new DisconnectStatsModel();
                    disconnectStatsModel.count = 1;
                    disconnectStatsModel.host = split[i];
                    disconnectStatsModel.netState = ErrorMapper.parseIntOrDefault(split2[i], -1);
                    disconnectStatsModel.reason = ErrorMapper.parseIntOrDefault(split3[i], -1);
                    String str2 = split4[i];
                    long j = -1;
                    // Long.parseLong throws on the "null" placeholder; the catch keeps -1 in that
                    // case.
                    if (!TextUtils.isEmpty(str2))try {
                        j = Long.parseLong(str2);
                    } catch (Exception unused) {

                    }
                    disconnectStatsModel.pingInterval = j;
                    disconnectStatsModel.netType = ErrorMapper.parseIntOrDefault(split5[i], -1);
                    disconnectStatsModel.wifiDigest = split6[i];
                    disconnectStatsModel.connectedNetType = ErrorMapper.parseIntOrDefault(split7[i], -1);
                    String str3 = split8[i];
                    long parseLong = -1;
                    if (!TextUtils.isEmpty(str3))try {
                        parseLong = Long.parseLong(str3);
                    } catch (Exception unused) {

                    }
                    String str4 = split9[i];
                    long j2 = -1;
                    if (!TextUtils.isEmpty(str4))try {
                        j2 = Long.parseLong(str4);
                    } catch (Exception ignored) {

                    }
                    // Duration is reconnect time minus disconnect time, e.g. 61000 - 1000 = 60000
                    // ms; if either side failed to parse, the -1 leaks into the result.
                    disconnectStatsModel.duration = j2 - parseLong;
                    disconnectStatsModel.disconnectionTime = parseLong;
                    disconnectStatsModel.reconnectionTime = j2;
                    disconnectStatsModel.xmsfVersionCode = ErrorMapper.parseIntOrDefault(split10[i], -1);
                    disconnectStatsModel.androidVersionCode = ErrorMapper.parseIntOrDefault(split11[i], -1);

                    arrayList.add(disconnectStatsModel);
                }
            }
        }
        if (arrayList != null && arrayList.size() != 0) {
            int size = arrayList.size();
            List list2 = SamplingSwitchHelper.samplingSuffixes;

            // 4. 遍历List<DisconnectStatsModel>，逐项组装数据
            String uuid = com.xiaomi.push.service.o00OO00O_2.OooO0Oo(context);
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                DisconnectStatsModel disconnectStatsModel2 = (DisconnectStatsModel) it.next();
                HashMap hashMap = new HashMap();
                hashMap.put("count", disconnectStatsModel2.count);
                hashMap.put("host", disconnectStatsModel2.host);
                hashMap.put("network_state", disconnectStatsModel2.netState);
                hashMap.put("reason", disconnectStatsModel2.reason);
                hashMap.put("ping_interval", disconnectStatsModel2.pingInterval);
                hashMap.put("network_type", disconnectStatsModel2.netType);
                String str5 = disconnectStatsModel2.wifiDigest;
                hashMap.put("wifi_digest", str5);
                hashMap.put("connected_network_type", disconnectStatsModel2.connectedNetType);
                hashMap.put("duration", disconnectStatsModel2.duration);
                hashMap.put("disconnect_time", disconnectStatsModel2.disconnectionTime);
                hashMap.put("connect_time", disconnectStatsModel2.reconnectionTime);
                hashMap.put("xmsf_vc", disconnectStatsModel2.xmsfVersionCode);
                hashMap.put("android_vc", disconnectStatsModel2.androidVersionCode);
                hashMap.put("uuid", uuid);
            }
        }

        // 5. 清零统计数据
        List list3 = SamplingSwitchHelper.samplingSuffixes;
        // Clears all the lists and resets the disconnect/connect counters and last disconnect
        // time, so recordDisconnect can start pairing afresh. The day start time and the daily
        // count are left alone.
        sharedPreferences.edit().putString("host", null).putString("network_state", null).putString("reason", null).putString("ping_interval", null).putString("network_type", null).putString("wifi_digest", null).putString("connected_network_type", null).putString("disconnect_time", null).putString("connected_time", null).putLong("last_discnt_time", 0L).putInt("discnt_count", 0).putInt("cnt_count", 0).putString("xmsf_vc", null).putString("android_vc", null).apply();
    }

    /**
     * Splits a cached list on ';', returning null for null or empty input, so callers can treat
     * "absent" and "empty" alike.
     */
    public static String[] splitFields(String str) {
        if (str != null) {
            return str.length() > 0 ? str.split(";") : null;
        }
        return null;
    }

    /**
     * Packs device and channel state into a bitmask short. The network bits come from the app
     * flags, then 4 if charging or full, 8 if the keyguard is in restricted input mode, 16 if the
     * channel helper reports true, and 32 or 64 for the message's notification channel. For
     * example, charging plus locked plus an enabled channel gives networkType + 4 + 8 + 32.
     */
    public static short getConnectionFlags(Context context, XmPushActionContainer pushActionContainer) {
        Map map;
        String str;
        Intent registerReceiverCompat = null;
        int i;
        boolean z;
        // The channel id comes from the metaInfo extras; a missing metaInfo or extras map leaves
        // it null.
        PushMetaInfo metaInfo = pushActionContainer.metaInfo;
        if (metaInfo == null || (map = metaInfo.extra) == null) {
            str = null;
        } else {
            str = (String) map.get("channel_id");
        }
        String packageName = pushActionContainer.packageName;
        int i14 = 0;
        int flags = AppInfoHelper.getFlags(context, packageName, false);
        try {
            // A failed registration leaves the intent null, which counts as not charging.
            registerReceiverCompat = BinaryMessage.registerReceiverCompat(context, null, new IntentFilter("android.intent.action.BATTERY_CHANGED"), null, null, 2);
        } catch (Exception unused) {
        }
        if (registerReceiverCompat != null) {
            int intExtra = registerReceiverCompat.getIntExtra("status", -1);
            // 正在充电或已充满
            if (intExtra == 2 || intExtra == 5) {
                i = 4;
            } else {
                i = 0;
            }
        } else {
            i = 0;
        }
        int networkType = FlagConverter.getNetworkType(flags) + i;
        try {
            // A failure reading the keyguard state is logged and counted as unlocked, so it never
            // stops the flag calculation.
            z = ((KeyguardManager) context.getSystemService("keyguard")).inKeyguardRestrictedInputMode();
        } catch (Exception e2) {
            PushLogger.logThrowable(e2);
            z = false;
        }
        int i12 = networkType + (z ? 8 : 0);
        com.xiaomi.push.service.o0000Ooo_2.OooOO0o(context);
        int i13 = i12 + (com.xiaomi.push.service.o0000Ooo_2.OooOOO() ? 16 : 0);
        // Notification channels exist only from API 26, so older devices never set bit 32 or 64.
        if (Build.VERSION.SDK_INT >= 26 && context != null && !TextUtils.isEmpty(packageName)) {
            com.xiaomi.push.service.o0000Ooo_2 channelHelper = com.xiaomi.push.service.o0000Ooo_2.OooO0Oo(context, packageName);
            NotificationChannel channel = channelHelper.OooO0O0(channelHelper.OooO0o0(str));
            if (channel != null) {
                // Importance 0 means the channel is turned off; that sets 64, any other importance
                // sets 32, and no channel sets neither.
                i14 = channel.getImportance() != 0 ? 32 : 64;
            }
        }
        // The parts are added, not ORed, so the result is correct only while the network part
        // stays clear of the 4 to 64 bits.
        return (short) (i13 + i14);
    }

    /**
     * Appends one disconnect to each parallel list. Each list gets exactly one value per call,
     * which is what keeps the lengths equal for reportDisconnectStats. Parameters in order: host,
     * network state, disconnect time, reason, ping interval, network type, wifi digest, connected
     * network type. The reconnection time list is filled later by updateDayStats.
     */
    public static void saveDisconnectStats(Context context, String str, int i, long j, int i2, long j2, int i3, String str2, int i4) {
        Locale locale = Locale.US;
        List list = SamplingSwitchHelper.samplingSuffixes;
        SharedPreferences sharedPreferences = context.getSharedPreferences("sp_disconnect_stats", 0);
        String string = sharedPreferences.getString("host", null);
        String string2 = sharedPreferences.getString("network_state", null);
        String string3 = sharedPreferences.getString("reason", null);
        String string4 = sharedPreferences.getString("ping_interval", null);
        String string5 = sharedPreferences.getString("network_type", null);
        String string6 = sharedPreferences.getString("wifi_digest", null);
        String string7 = sharedPreferences.getString("connected_network_type", null);
        String string8 = sharedPreferences.getString("disconnect_time", null);
        String string9 = sharedPreferences.getString("xmsf_vc", null);
        String string10 = sharedPreferences.getString("android_vc", null);
        // 往已有记录中追加本次disconnect的信息
        String appendField = appendField(string, str);
        String appendIntField = appendIntField(string2, i);
        String appendIntField2 = appendIntField(string3, i2);
        String appendField2 = appendField(string4, String.valueOf(j2));
        String appendIntField3 = appendIntField(string5, i3);
        String appendField3 = appendField(string6, str2);
        String appendIntField4 = appendIntField(string7, i4);
        String appendField4 = appendField(string8, String.valueOf(j));

        // A lookup that returns zero or less is not cached, so it is retried on the next
        // disconnect.
        if (appVersionCode <= 0) {
            appVersionCode = AppInfoHelper.getVersionCode(context, "com.xiaomi.xmsf");
        }

        String appendIntField5 = appendIntField(string9, appVersionCode);
        String appendIntField6 = appendIntField(string10, Build.VERSION.SDK_INT);

        // apply writes asynchronously; the callers' lock on SlimUtils.class keeps the in-memory
        // read, append and write from interleaving.
        SharedPreferences.Editor edit = sharedPreferences.edit();
        // 将拼接后的字符串用Editor写到SharedPreference中
        edit.putString("host", appendField)
                .putString("network_state", appendIntField)
                .putString("reason", appendIntField2)
                .putString("ping_interval", appendField2)
                .putString("network_type", appendIntField3)
                .putString("wifi_digest", appendField3)
                .putString("connected_network_type", appendIntField4)
                .putString("disconnect_time", appendField4)
                .putString("xmsf_vc", appendIntField5)
                .putString("android_vc", appendIntField6);

        edit.apply();
    }

    /**
     * Moves every file that the suffix filter accepts from one directory under the app files dir
     * to another. The source directory is the second argument and the target the third. Each file
     * is locked through a sibling ".lock" file while it is copied, then the original is deleted. A
     * missing source directory is created, and nothing is moved.
     */
    public static void moveLockedFiles(Context context, String str, String str2) {
        if (context == null) return;
        File file = new File(context.getFilesDir(), str2);
        if (!file.exists()) file.mkdirs();

        File file2 = new File(context.getFilesDir(), str);
        if (!file2.exists()) {
            file2.mkdirs();
        } else {
            File[] listFiles = file2.listFiles(new FileSuffixFilter(1));
            if (!(listFiles == null || listFiles.length <= 0)) {
                // One timestamp is taken per run and appended to every moved name, e.g. "a.log"
                // becomes "a.log12345".
                long now = System.currentTimeMillis();
                for (File file3 : listFiles) {
                    FileLock fileLock = null;
                    RandomAccessFile randomAccessFile = null;
                    File file4 = null;
                    try {
                        if (file3 != null && !TextUtils.isEmpty(file3.getAbsolutePath())) {
                            // Locking a separate .lock file, not the data file, lets other
                            // processes that use the same scheme wait while the copy runs.
                            file4 = new File(file3.getAbsolutePath() + ".lock");
                            createFileIfAbsent(file4);
                            randomAccessFile = new RandomAccessFile(file4, "rw");
                            fileLock = randomAccessFile.getChannel().lock();
                            File file5 = new File(file.getAbsolutePath() + File.separator + file3.getName() + now);
                            try {
                                // A failed copy deletes both the partial copy and the source, so
                                // the file is dropped rather than retried.
                                copyFile(file3, file5);
                            } catch (IOException e3) {
                                e3.printStackTrace();
                                file3.delete();
                                file5.delete();
                            }
                            file3.delete();
                        }
                    } catch (Exception e2) {
                        PushLogger.logThrowable(e2);
                    } finally {
                        // The lock is released and the .lock file deleted even after a failure, so
                        // a crashed copy can't leave the next run blocked.
                        if (fileLock != null && fileLock.isValid()) {
                            try {
                                fileLock.release();
                            } catch (IOException e3) {
                                PushLogger.logThrowable(e3);
                            }
                        }
                        closeQuietly(randomAccessFile);
                        if (file4 != null) file4.delete();
                    }
                }
            }
        }
    }

    /**
     * Returns true when the file already exists or was created, and false for a directory or any
     * failure. Missing parent directories are created first; a path with no parent throws inside
     * the try and yields false.
     */
    public static boolean createFileIfAbsent(File file) {
        try {
            if (file.isDirectory()) return false;
            if (file.exists()) return true;
            File parentFile = file.getParentFile();
            if (parentFile.exists() || parentFile.mkdirs()) return file.createNewFile();
            return false;
        } catch (Throwable e2) {
            e2.printStackTrace();
            return false;
        }
    }

    /**
     * Overwrites the file with the content in the platform default charset. Parent directories are
     * created only when the file is missing, and write errors are logged, not thrown.
     */
    public static void writeStringToFile(File file, String content) {
        if (!file.exists()) {
            PushLogger.logInfo("mkdir " + file.getAbsolutePath());
            file.getParentFile().mkdirs();
        }

        BufferedWriter bufferedWriter = null;
        try {
            bufferedWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file)));
            bufferedWriter.write(content);
        } catch (IOException e) {
            PushLogger.logInfo("write file :" + file.getAbsolutePath() + " failure :" + e.getMessage());
        } finally {
            closeQuietly(bufferedWriter);
        }
    }
    /**
     * Returns false only when the file exists and is longer than the configured maximum, or its
     * length can't be read. A missing file is created and counts as within the limit, even if
     * creation fails.
     */
    public static boolean ensureFileWithinLimit(Context context, String str) {
        File file = new File(str);
        long j = app.report.ReportManager.getInstance(context).getCacheConfig().maxFileLength;
        boolean z2 = true;
        if (file.exists()) {
            try {
                if (file.length() <= j) return z2;
            } catch (Exception e) {
                PushLogger.logThrowable(e);
            }
            z2 = false;
        } else {
            createFileIfAbsent(file);
        }
        return z2;
    }

    /**
     * Gzips the whole array in memory; on any failure it returns the input unchanged, so callers
     * can't tell from the result whether it was compressed.
     */
    public static byte[] gzipCompress(byte[] bArr) {
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(byteArrayOutputStream);
            gZIPOutputStream.write(bArr);
            gZIPOutputStream.finish();
            gZIPOutputStream.close();
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            byteArrayOutputStream.close();
            return byteArray;
        } catch (Exception e) {
            return bArr;
        }
    }

    /**
     * Writes a file or directory tree into the zip, recursing into directories. Each child's entry
     * name is its parent's name plus the separator plus its own name. A plain file with no name
     * gets a millisecond-timestamp ".txt" entry name. I/O errors are logged, so a partial archive
     * may remain.
     */
    public static void addFileToZip(ZipOutputStream zipOutputStream, File file, String str) {
        String str2;
        if (str == null) str = "";

        FileInputStream fileInputStream = null;
        try {
            if (file.isDirectory()) {
                File[] listFiles = file.listFiles();
                // The directory itself gets an entry ending in the separator before its children
                // are added.
                zipOutputStream.putNextEntry(new ZipEntry(str + File.separator));
                if (!TextUtils.isEmpty(str)) str2 = str + File.separator;
                else str2 = "";

                for (int i2 = 0; i2 < listFiles.length; i2++) {
                    addFileToZip(zipOutputStream, listFiles[i2], str2 + listFiles[i2].getName());
                }
                return;
            }

            if (!TextUtils.isEmpty(str)) {
                zipOutputStream.putNextEntry(new ZipEntry(str));
            } else {
                Date now = new Date();
                zipOutputStream.putNextEntry(new ZipEntry(now.getTime() + ".txt"));
            }
            // Putting the next entry closes the previous one, so each file's bytes go into its own
            // entry.
            fileInputStream = new FileInputStream(file);

            byte[] bArr = new byte[1024];
            while (true) {
                int read = fileInputStream.read(bArr);
                if (read == -1) break;
                zipOutputStream.write(bArr, 0, read);
            }
        } catch (IOException e) {
            PushLogger.logWarn("zipFiction failed with exception:" + e.toString());
        } finally {
            closeQuietly(fileInputStream);
        }
    }

    /**
     * Called with the current time when a connection is made. The first call only starts the day
     * window and zeroes the counters. Later calls record a reconnect time when a disconnect is
     * waiting, and start a report once a day has passed or ten disconnects have built up.
     */
    public static void updateDayStats(Context context, long j) {
        int i = 1;
        long j3 = 86400000;

        synchronized(SlimUtils.class) {
            SharedPreferences sharedPreferences = context.getSharedPreferences("sp_disconnect_stats", 0);
            long j4 = sharedPreferences.getLong("start_time_for_day", 0);
            // Until the day start is set, recordDisconnect drops every event, so nothing is
            // recorded before the first call here.
            if (j4 == 0) {
                sharedPreferences.edit()
                        .putLong("start_time_for_day", j)
                        .putLong("last_discnt_time", 0)
                        .putInt("discnt_count_in_day", 0)
                        .putInt("discnt_count", 0)
                        .putInt("cnt_count", 0)
                        .apply();
                return;
            }

            int i2 = sharedPreferences.getInt("discnt_count", 0);
            int i3 = sharedPreferences.getInt("cnt_count", 0);
            // More disconnects than connects means the latest disconnect has no reconnect yet;
            // appending now keeps connected_time the same length as the other lists.
            if (i2 > i3) {

                String appendField = appendField(sharedPreferences.getString("connected_time", null), String.valueOf(j));
                sharedPreferences.edit()
                        .putInt("cnt_count", i3 + i)
                        .putString("connected_time", appendField)
                        .apply();
            }

            // After 24 h (86400000 ms) the window restarts at j and the daily cap resets; for
            // example, a start of 0 and j = 90000000 resets and reports.
            if (j - j4 >= j3) {
                sharedPreferences.edit()
                        .putLong("start_time_for_day", j)
                        .putInt("discnt_count_in_day", 0)
                        .apply();

                reportDisconnectStats(context);
            } else {
                // Ten or more pending disconnects trigger a report before the day ends; the report
                // clears the counters, so it fires once per batch.
                if (i2 >= 10) {
                    reportDisconnectStats(context);
                }
            }
        }
    }

    /**
     * Copies bytes in 1 KB chunks, overwriting the target; copying a file onto itself is a no-op,
     * and I/O errors reach the caller.
     */
    public static void copyFile(File file, File file2) throws IOException {
        if (file.getAbsolutePath().equals(file2.getAbsolutePath())) return;

        FileInputStream fileInputStream = null;
        FileOutputStream fileOutputStream = null;
        try {
            fileInputStream = new FileInputStream(file);
            fileOutputStream = new FileOutputStream(file2);

            byte[] bArr = new byte[1024];
            while (true) {
                int read = fileInputStream.read(bArr);
                if (read >= 0) fileOutputStream.write(bArr, 0, read);
                else break;
            }
        } finally {
            if (fileInputStream != null) fileInputStream.close();
            if (fileOutputStream != null) fileOutputStream.close();
        }
    }

    /**
     * Records one disconnect only if all four gates pass: the day window has started, the last
     * recorded disconnect is at least 60 s old, the daily count is within the cap, and the
     * previous disconnect has been paired with a reconnect. Locking on SlimUtils.class orders it
     * against updateDayStats.
     */
    public static void recordDisconnect(Context context, String host, boolean netAvailable, long disconnectTime, int reason, long pingInterval, int netType, String wifiDigest, int connectedNetType) {
        Class<SlimUtils> cls = SlimUtils.class;
        synchronized (cls) {
            SharedPreferences sharedPreferences = context.getSharedPreferences("sp_disconnect_stats", 0);
            // 1. 从SharedPreferences中读取本地保存的“每日开始”时间
            long startTime = sharedPreferences.getLong("start_time_for_day", 0L);
            if (startTime == 0) {
                // 1.1 “每日开始”时间尚未初始化，放弃本次记录
                List list = SamplingSwitchHelper.samplingSuffixes;
                return;
            }

            // 2. 距离上次disconnect事件的时间。若小于1分钟，则进行丢弃。
            if (disconnectTime - sharedPreferences.getLong("last_discnt_time", 0L) < 60000) {
                List list2 = SamplingSwitchHelper.samplingSuffixes;
                return;
            }

            // 限制每日断开次数：当前disconnect距离“每日开始”的时间间隔若小于1天，则进行计数，否则不计数
            if (disconnectTime - startTime < 86400000) {
                // 1. 若当天的断开连接次数超过100，则放弃本次数据采样
                int i2 = sharedPreferences.getInt("discnt_count_in_day", 0);
                // The check runs before the increment, so counts 0 through 100 pass; up to 101
                // events are counted per day.
                if (i2 > 100) {
                    List list3 = SamplingSwitchHelper.samplingSuffixes;
                    return;
                }
                // 2. diconnect_count_in_day加1，再写入SP文件
                sharedPreferences.edit().putInt("discnt_count_in_day", i2 + 1).apply();
            } else {
                List list3 = SamplingSwitchHelper.samplingSuffixes;
            }

            // 断开连接的次数要与重连成功的次数一致，才能入库。采样。
            int i3 = sharedPreferences.getInt("discnt_count", 0);
            // A disconnect that arrives while the previous one is still unpaired is skipped, so
            // each record gets at most one reconnect time.
            if (i3 == sharedPreferences.getInt("cnt_count", 0)) {
                // 先写一条记录到SP文件
                saveDisconnectStats(context, host, netAvailable ? 1 : 0, disconnectTime, reason, pingInterval, netType, wifiDigest, connectedNetType);
                // Only recorded events update last_discnt_time, so the 60 s gate measures from the
                // last saved disconnect.
                sharedPreferences.edit().putLong("last_discnt_time", disconnectTime).putInt("discnt_count", i3 + 1).apply();
            }

            List list2 = SamplingSwitchHelper.samplingSuffixes;
        }
    }

    /**
     * Serializes the struct with the binary protocol into a fresh byte buffer; it returns null for
     * null input or when writing fails.
     */
    public static byte[] serializeThrift(Struct tBase) {
        if (tBase == null) {
            return null;
        }
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            ByteArrayTransport byteArrayTransport = new ByteArrayTransport();
            byteArrayTransport.output = byteArrayOutputStream;
            Protocol tBinaryProtocol = new Protocol(byteArrayTransport);
            byteArrayOutputStream.reset();
            tBase.write(tBinaryProtocol);
            return byteArrayOutputStream.toByteArray();
        } catch (DataException e2) {
            PushLogger.logError("convertThriftObjectToBytes catch TException.", e2);
            return null;
        }
    }
    /**
     * Despite the name, this fills tBase by reading the given bytes through an in-memory
     * transport; null input throws DataException.
     */
    public static void writeMessage(Struct tBase, byte[] bArr) throws DataException {
        if (bArr == null) throw new DataException("the message byte is empty.");
        int i2 = 0;
        int length = bArr.length;
        MemoryTransport memoryTransport = new MemoryTransport();
        Protocol tBinaryProtocol = new Protocol(memoryTransport);
        // A non-empty array sets the protocol's message length to the array length; an empty array
        // leaves that unset.
        if (length != 0) {
            tBinaryProtocol.messageLength = length;
            tBinaryProtocol.lengthSet = true;
        }
        int length2 = bArr.length;
        memoryTransport.data = bArr;
        memoryTransport.offset = i2;
        memoryTransport.length = length2;
        tBase.read(tBinaryProtocol);
    }

    /**
     * Registers this package in a shared file under the files dir and decides whether it may go
     * ahead. Lines look like "tag:value"; entries tagged "23" hold "package,millis". It returns
     * false if another package's entry is within 0.9 * j2 seconds of now. Otherwise it rewrites
     * the file with the other lines plus a fresh entry for this package and returns true.
     */
    public static boolean tryAcquireProcessLock(Context context, long j2) {
        File file = new File(context.getFilesDir(), "/.vdevdir/");
        // If the directory or file can't be set up, it returns true, so a file system problem
        // never blocks the caller.
        if (!FileUtils.ensureDirectory(file)) return true;

        File file2 = new File(file, "lcfp");
        ArrayList lines = new ArrayList();
        long now = System.currentTimeMillis();
        String str = "23:" + context.getPackageName() + "," + now;
        if (file2.exists()) {
            BufferedReader bufferedReader = null;
            try {
                bufferedReader = new BufferedReader(new FileReader(file2));
                String thisLine;
                boolean flag = true;
                while ((thisLine = bufferedReader.readLine()) != null) {
                    String[] split = thisLine.split(":");
                    // Lines without exactly one ':' are dropped from the rewrite, and all older
                    // "23" entries are replaced by the single new one.
                    if (split.length == 2) {
                        if (TextUtils.equals(split[0], "23")) {
                            String[] split2 = split[1].split(",");
                            if (split2.length == 2) {
                                long parseLong = Long.parseLong(split2[1]);
                                // 其他包在间隔时间内已登记过，放弃
                                if (!TextUtils.equals(split2[0], context.getPackageName()) && Math.abs(now - parseLong) < 1000L * j2 * 0.9f) {
                                    flag = false;
                                    break;
                                }
                            }
                        } else lines.add(thisLine);
                    }
                }
                // Returning here skips the rewrite, so the other package's entry stays in place.
                if (!flag) return false;
            } catch (Exception e) {
                // 读取失败时丢弃已读取的内容
                lines.clear();
            } finally {
                closeQuietly(bufferedReader);
            }
        } else if (!createFileIfAbsent(file2)) return true;

        // After a read error the list was cleared, so the file ends up holding only this package's
        // entry.
        lines.add(str);
        BufferedWriter bufferedWriter = null;
        try {
            bufferedWriter = new BufferedWriter(new FileWriter(file2));
            Iterator it = lines.iterator();
            while (it.hasNext()) {
                bufferedWriter.write((String) it.next());
                bufferedWriter.newLine();
                bufferedWriter.flush();
            }
        } catch (IOException e3) {
            PushLogger.logWarn(e3.toString());
        } finally {
            closeQuietly(bufferedWriter);
        }
        // Write failures are only logged; the caller proceeds as if the entry had been stored.
        return true;
    }
}
