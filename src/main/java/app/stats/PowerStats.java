package app.stats;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import androidx.compose.ui.graphics.vector.OooO00o_2;

import app.upload.HttpResult;

import com.xiaomi.push.service.o00OO00O_2;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.zip.GZIPInputStream;

public abstract class PowerStats {
    public static boolean firstCheck = true;
    public static int cachedXmsfVersion = 0;

    public static void skipField(Protocol iprot, byte field_type) throws DataException {
        skipFieldDepth(iprot, field_type, Integer.MAX_VALUE);
    }

    // Rough size estimate of a request (type 1) or a form request with name pairs (type 2).
    public static int estimatePacketSize(HttpResult responseInfo, String url, ArrayList arrayList, String responseString) {
        int type = responseInfo.code;
        if (type == 1) {
            int length = url.length();
            int responseLength = 0;
            if (!TextUtils.isEmpty(responseString)) {
                try {
                    responseLength = responseString.getBytes("UTF-8").length;
                } catch (UnsupportedEncodingException ignored) {
                }
            }
            return (((responseLength + 243) / 1448) * 132) + 1080 + length + responseLength;
        }
        if (type == 2) {
            Iterator it = arrayList.iterator();
            int pairsLength = 0;
            while (it.hasNext()) {
                NamePair pair = (NamePair) it.next();
                if (!TextUtils.isEmpty(pair.key)) {
                    pairsLength += pair.key.length();
                }
                String value = pair.value;
                if (!TextUtils.isEmpty(value)) {
                    pairsLength += value.length();
                }
            }
            int bodyLength = pairsLength * 2;
            int urlLength = url.length();
            int responseLength = 0;
            if (!TextUtils.isEmpty(responseString)) {
                try {
                    responseLength = responseString.getBytes("UTF-8").length;
                } catch (UnsupportedEncodingException ignored) {
                }
            }
            return (((bodyLength + 200) / 1448) * 132) + 1011 + bodyLength + urlLength + responseLength;
        }
        return -1;
    }

    public static int bytesToInt(byte[] bytes) {
        if (bytes.length != 4) {
            throw new IllegalArgumentException("the length of bytes must be 4");
        }
        return ((bytes[0] & 0xff) << 24) | ((bytes[1] & 0xff) << 16) | ((bytes[2] & 0xff) << 8) | (bytes[3] & 0xff);
    }

    public static SharedPreferences getPowerStatsPrefs(Context context) {
        return context.getSharedPreferences("sp_power_stats", 0);
    }

    public static void initStartState(Context context, SharedPreferences prefs, long startTime, int screenState) {
        List list = SamplingSwitchHelper.samplingSuffixes;
        SharedPreferences.Editor editor = prefs.edit().putLong("start_time", startTime).putInt("current_screen_state", screenState).putLong("current_screen_state_start_time", startTime);
        if (cachedXmsfVersion <= 0) {
            cachedXmsfVersion = VersionUtils.getVersionCode(context);
        }
        editor.putInt("xmsf_vc", cachedXmsfVersion).putInt("android_vc", Build.VERSION.SDK_INT).apply();
    }

    // Skips over a serialized value of the given type, nesting at most depth levels.
    public static void skipFieldDepth(Protocol iprot, byte field_type, int depth) throws DataException {
        if (depth <= 0) {
            throw new DataException("Maximum skip depth exceeded");
        }
        if (field_type == 12) {
            while (true) {
                byte kind = iprot.readFieldBegin().kind;
                if (kind == 0) {
                    return;
                } else {
                    skipFieldDepth(iprot, kind, depth - 1);
                }
            }
        } else if (field_type == 15) {
            ListHeader setHeader = iprot.readSetBegin();
            for (int i = 0; i < setHeader.count; i++) {
                skipFieldDepth(iprot, setHeader.kind, depth - 1);
            }
        } else if (field_type == 14) {
            ListHeader listHeader = iprot.readListBegin();
            for (int i = 0; i < listHeader.count; i++) {
                skipFieldDepth(iprot, listHeader.kind, depth - 1);
            }
        } else {
            if (field_type != 13) {
                switch (field_type) {
                    case 2:
                        iprot.readBool();
                        break;
                    case 3:
                        iprot.readByte();
                        break;
                    case 4:
                        Double.longBitsToDouble(iprot.readI64());
                        break;
                    case 5:
                    case 7:
                    case 9:
                    default:
                        return;
                    case 6:
                        iprot.readI16();
                        break;
                    case 8:
                        iprot.readI32();
                        break;
                    case 10:
                        iprot.readI64();
                        break;
                    case 11:
                        iprot.readString();
                        break;
                }
                return;
            }
            TypedTriplet mapHeader = iprot.readMapBegin();
            for (int i = 0; i < mapHeader.count; i++) {
                byte kind = mapHeader.kind;
                int nextDepth = depth - 1;
                skipFieldDepth(iprot, kind, nextDepth);
                skipFieldDepth(iprot, mapHeader.flag, nextDepth);
            }
        }
    }

    // Strips the packet header if the magic prefix is present and inflates gzip payloads (type 2).
    public static byte[] decodePacket(byte[] bytes) {
        PushHeader pushHeader;
        byte[] magic = PushHeader.MAGIC;
        if (bytes.length < 4) {
            return bytes;
        }
        for (int i = 0; i < 4; i++) {
            if (magic[i] != bytes[i]) {
                return bytes;
            }
        }
        parsed:
        {
            if (bytes.length >= 4) {
                int i = 0;
                while (true) {
                    if (i >= 4) {
                        ByteBuffer buffer = ByteBuffer.wrap(bytes).order(ByteOrder.BIG_ENDIAN);
                        buffer.getInt();
                        buffer.getShort();
                        byte type = buffer.get();
                        int length = buffer.getInt();
                        byte[] payload = new byte[buffer.getInt()];
                        buffer.get(payload);
                        pushHeader = new PushHeader(payload, length, type);
                        break parsed;
                    }
                    if (magic[i] != bytes[i]) {
                        break;
                    }
                    i++;
                }
            }
            pushHeader = new PushHeader(bytes, bytes.length, (byte) 0);
        }
        byte[] payload = pushHeader.payload;
        byte type = pushHeader.type;
        if (type == 0 || type != 2) {
            return payload;
        }
        GZIPInputStream gzipStream = null;
        try {
            gzipStream = new GZIPInputStream(new ByteArrayInputStream(payload), pushHeader.length);
            byte[] inflated = new byte[pushHeader.length];
            int total = 0;
            while (total < inflated.length) {
                int n = gzipStream.read(inflated, total, inflated.length - total);
                if (n < 0) {
                    break;
                }
                total += n;
            }
            try {
                gzipStream.close();
            } catch (IOException ignored) {
            }
            return inflated;
        } catch (IOException e) {
            if (gzipStream != null) {
                try {
                    gzipStream.close();
                } catch (IOException ignored) {
                }
            }
            return payload;
        } catch (Throwable t) {
            if (gzipStream != null) {
                try {
                    gzipStream.close();
                } catch (IOException ignored) {
                }
            }
            throw t;
        }
    }

    public static void recordDown(Context context, long timestamp, boolean isOn) {
        synchronized (PowerStats.class) {
            List list = SamplingSwitchHelper.samplingSuffixes;
            SharedPreferences sharedPreferences = getPowerStatsPrefs(context);
            long startTime = sharedPreferences.getLong("start_time", 0);
            if (startTime <= 0) {
                initStartState(context, sharedPreferences, timestamp, isOn ? 1 : 0);
            }
            int count = 0;
            if (isOn) {
                count = sharedPreferences.getInt("on_down_count", 0) + 1;
                sharedPreferences.edit().putInt("on_down_count", count).apply();
            } else {
                int offCount = sharedPreferences.getInt("off_down_count", 0) + 1;
                sharedPreferences.edit().putInt("off_down_count", offCount).apply();
                count = offCount;
            }
            reportAndReset(count, isOn ? 1 : 0, context, startTime, timestamp);
        }
    }

    public static void recordUp(Context context, long timestamp, boolean isOn) {
        synchronized (PowerStats.class) {
            List list = SamplingSwitchHelper.samplingSuffixes;
            SharedPreferences sharedPreferences = getPowerStatsPrefs(context);
            long startTime = sharedPreferences.getLong("start_time", 0);
            if (startTime <= 0) {
                initStartState(context, sharedPreferences, timestamp, isOn ? 1 : 0);
            }
            int count = 0;
            if (isOn) {
                count = sharedPreferences.getInt("on_up_count", 0) + 1;
                sharedPreferences.edit().putInt("on_up_count", count).apply();
            } else {
                int offCount = sharedPreferences.getInt("off_up_count", 0) + 1;
                sharedPreferences.edit().putInt("off_up_count", offCount).apply();
                count = offCount;
            }
            reportAndReset(count, isOn ? 1 : 0, context, startTime, timestamp);
        }
    }

    public static void recordPing(Context context, long timestamp, boolean isOn) {
        synchronized (PowerStats.class) {
            List list = SamplingSwitchHelper.samplingSuffixes;
            SharedPreferences sharedPreferences = getPowerStatsPrefs(context);
            long startTime = sharedPreferences.getLong("start_time", 0);
            if (startTime <= 0) {
                initStartState(context, sharedPreferences, timestamp, isOn ? 1 : 0);
            }
            int count = 0;
            if (isOn) {
                count = sharedPreferences.getInt("on_ping_count", 0) + 1;
                sharedPreferences.edit().putInt("on_ping_count", count).apply();
            } else {
                int offCount = sharedPreferences.getInt("off_ping_count", 0) + 1;
                sharedPreferences.edit().putInt("off_ping_count", offCount).apply();
                count = offCount;
            }
            reportAndReset(count, isOn ? 1 : 0, context, startTime, timestamp);
        }
    }

    public static void recordPong(Context context, long timestamp, boolean isOn) {
        synchronized (PowerStats.class) {
            List list = SamplingSwitchHelper.samplingSuffixes;
            SharedPreferences sharedPreferences = getPowerStatsPrefs(context);
            long startTime = sharedPreferences.getLong("start_time", 0);
            if (startTime <= 0) {
                initStartState(context, sharedPreferences, timestamp, isOn ? 1 : 0);
            }
            int count = 0;
            if (isOn) {
                count = sharedPreferences.getInt("on_pong_count", 0) + 1;
                sharedPreferences.edit().putInt("on_pong_count", count).apply();
            } else {
                int offCount = sharedPreferences.getInt("off_pong_count", 0) + 1;
                sharedPreferences.edit().putInt("off_pong_count", offCount).apply();
                count = offCount;
            }
            reportAndReset(count, isOn ? 1 : 0, context, startTime, timestamp);
        }
    }

    // Fetches from the resolver's fallback hosts in turn and returns the first non-empty response.
    public static String resolveFromHosts(Context context) {
        HttpResult responseInfo = new HttpResult();
        responseInfo.code = 1;
        String result = null;
        if (NetworkUtils.isNetworkAvailable()) {
            try {
                new ArrayList<>();
                String pscUrl = "https://resolver.msg.xiaomi.net/psc/?t=a";
                HostResolver resolver = HostResolver.getInstance();
                if (TextUtils.isEmpty(pscUrl)) {
                    throw new IllegalArgumentException("the url is empty");
                }
                HostInfo fallback = resolver.getHostInfo(new URL(pscUrl).getHost(), true);
                ArrayList urls = fallback.getFallbackUrls(pscUrl);
                if (!urls.contains(pscUrl)) {
                    urls.add(pscUrl);
                }
                Iterator it = urls.iterator();
                String content = null;
                while (it.hasNext()) {
                    String url = (String) it.next();
                    long startMillis = System.currentTimeMillis();
                    try {
                        content = HttpResult.getWithParams(context, null, url);
                        if (!TextUtils.isEmpty(content)) {
                            long elapsed = System.currentTimeMillis() - startMillis;
                            long size = estimatePacketSize(responseInfo, url, null, content);
                            try {
                                fallback.reportResult(new URL(url).getHost(), 0, elapsed, size, null);
                            } catch (MalformedURLException ignored) {
                            }
                            return content;
                        }
                        long elapsed = System.currentTimeMillis() - startMillis;
                        long size = estimatePacketSize(responseInfo, url, null, content);
                        try {
                            fallback.reportResult(new URL(url).getHost(), -1, elapsed, size, null);
                        } catch (MalformedURLException ignored) {
                        }
                    } catch (IOException e) {
                        long elapsed = System.currentTimeMillis() - startMillis;
                        long size = estimatePacketSize(responseInfo, url, null, content);
                        try {
                            fallback.reportResult(new URL(url).getHost(), -1, elapsed, size, e);
                        } catch (MalformedURLException ignored) {
                        }
                        e.printStackTrace();
                    }
                }
                return content;
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    // Once the version changed, the count overflows or a day has passed, the collected stats are
    // gathered and the counters are reset to start a new period.
    public static void reportAndReset(int count, int screenState, Context context, long startTime, long now) {
        boolean versionChanged;
        if (startTime > 0) {
            if (firstCheck) {
                firstCheck = false;
                SharedPreferences sharedPreferences = getPowerStatsPrefs(context);
                int savedXmsfVc = sharedPreferences.getInt("xmsf_vc", 0);
                int savedAndroidVc = sharedPreferences.getInt("android_vc", 0);
                if (savedXmsfVc != 0 && savedAndroidVc != 0) {
                    if (cachedXmsfVersion <= 0) {
                        cachedXmsfVersion = VersionUtils.getVersionCode(context);
                    }
                    if (savedXmsfVc != cachedXmsfVersion || savedAndroidVc != Build.VERSION.SDK_INT) {
                        versionChanged = true;
                    } else {
                        versionChanged = false;
                    }
                } else {
                    versionChanged = false;
                }
            } else {
                versionChanged = false;
            }
            List list = SamplingSwitchHelper.samplingSuffixes;
            if (versionChanged || count >= 1073741823 || now - startTime >= 86400000) {
                getPowerStatsPrefs(context).edit().putLong("end_time", now).apply();
                SharedPreferences sharedPreferences = context.getSharedPreferences("sp_power_stats", 0);
                int offUp = sharedPreferences.getInt("off_up_count", 0);
                int offDown = sharedPreferences.getInt("off_down_count", 0);
                int offPing = sharedPreferences.getInt("off_ping_count", 0);
                int offPong = sharedPreferences.getInt("off_pong_count", 0);
                long offDuration = sharedPreferences.getLong("off_duration", 0);
                int onUp = sharedPreferences.getInt("on_up_count", 0);
                int onDown = sharedPreferences.getInt("on_down_count", 0);
                int onPing = sharedPreferences.getInt("on_ping_count", 0);
                int onPong = sharedPreferences.getInt("on_pong_count", 0);
                long onDuration = sharedPreferences.getLong("on_duration", 0);
                long start = sharedPreferences.getLong("start_time", 0);
                long end = sharedPreferences.getLong("end_time", 0);
                int xmsfVc = sharedPreferences.getInt("xmsf_vc", 0);
                int androidVc = sharedPreferences.getInt("android_vc", 0);
                HashMap map = new HashMap();
                OooO00o_2.OooOoo(offUp, map, "off_up_ct", offDown, "off_dn_ct");
                OooO00o_2.OooOoo(offPing, map, "off_ping_ct", offPong, "off_pong_ct");
                map.put("off_dur", Long.valueOf(offDuration));
                map.put("on_up_ct", Integer.valueOf(onUp));
                map.put("on_dn_ct", Integer.valueOf(onDown));
                OooO00o_2.OooOoo(onPing, map, "on_ping_ct", onPong, "on_pong_ct");
                map.put("on_dur", Long.valueOf(onDuration));
                map.put("start_time", Long.valueOf(start));
                map.put("end_time", Long.valueOf(end));
                map.put("xmsf_vc", Integer.valueOf(xmsfVc));
                map.put("android_vc", Integer.valueOf(androidVc));
                map.put("uuid", o00OO00O_2.OooO0Oo(context));
                SharedPreferences.Editor editor = context.getSharedPreferences("sp_power_stats", 0).edit().clear().putLong("start_time", now).putInt("current_screen_state", screenState).putLong("current_screen_state_start_time", now);
                if (cachedXmsfVersion <= 0) {
                    cachedXmsfVersion = VersionUtils.getVersionCode(context);
                }
                editor.putInt("xmsf_vc", cachedXmsfVersion).putInt("android_vc", Build.VERSION.SDK_INT).apply();
            }
        }
    }

    public static String readOaid(IBinder binder) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
            binder.transact(1, data, reply, 0);
            reply.readException();
            return reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    public static void readTrackingFlag(IBinder binder) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
            binder.transact(2, data, reply, 0);
            reply.readException();
            reply.readInt();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    public static byte[] intToBytes(int i) {
        return new byte[]{(byte) (i >> 24), (byte) (i >> 16), (byte) (i >> 8), (byte) i};
    }
}
