// Stand-in for the MiPush push server (the host app.stats.ConnectionConfig.defaultHost names), which can't be
// had: a small server on this machine's loopback speaking just enough of the push connection's framing (the
// frames app/stats/BlobWriter writes: length, id, from, to, package, AppInfoProto header, payload) for the
// handshake (CONN: a challenge), the channel bind (BIND), unbind (UBND) and the app's containers (SECMSG):
// a registration gets a regId made from the request and a fresh secret, an unregistration (encrypted with
// that secret) removes it. send() pushes one message to a registered regId; only runs and tests call it.
package server;

import app.stats.ActionSendMessage;
import app.stats.AppInfoProto;
import app.stats.BinaryMessage;
import app.stats.MessageType;
import app.stats.PushMessage;
import app.stats.PushMetaInfo;
import app.stats.PushTarget;
import app.stats.SlimUtils;
import app.stats.Struct;
import app.stats.XmPushActionContainer;
import app.stats.XmPushActionRegistration;
import app.stats.XmPushActionRegistrationResult;
import app.stats.XmPushActionUnRegistration;
import app.stats.XmPushActionUnRegistrationResult;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class PushServer {
    /** System property with the port to listen on; 0 (the default) takes any free port. */
    public static final String PORT_PROPERTY = "push.server.port";

    private static PushServer running;

    /** A granted registration: the app it belongs to, its secret and the connection its channel is bound on. */
    private static final class Registration {
        String appId, pkg, secret, userId;
        Conn conn;
    }

    /** One client connection and the user ids bound on it. */
    private final class Conn {
        final Socket socket;
        final DataOutputStream out;

        Conn(Socket socket) throws IOException {
            this.socket = socket;
            this.out = new DataOutputStream(socket.getOutputStream());
        }

        synchronized void write(String id, String from, String to, String pkg, AppInfoProto header, byte[] payload) throws IOException {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            DataOutputStream d = new DataOutputStream(body);
            d.writeUTF(id == null ? "" : id);
            d.writeUTF(from == null ? "" : from);
            d.writeUTF(to == null ? "" : to);
            d.writeUTF(pkg == null ? "" : pkg);
            byte[] h = header.toByteArray();
            d.writeInt(h.length);
            d.write(h);
            d.writeInt(payload.length);
            d.write(payload);
            out.writeInt(body.size());
            body.writeTo(out);
            out.flush();
        }
    }

    private ServerSocket socket;
    private final SecureRandom random = new SecureRandom();
    private final AtomicInteger notifyIds = new AtomicInteger();
    private final Map<String, Registration> registrations = new ConcurrentHashMap<>();

    /**
     * Starts the stand-in on loopback (port from {@value #PORT_PROPERTY}) unless one is running, and points
     * the push connection's host setting (ConnectionConfig.defaultHost) at it. Returns host:port.
     */
    public static synchronized String startFromSettings() {
        if (running == null) {
            running = new PushServer();
            running.start(Integer.getInteger(PORT_PROPERTY, 0));
        }
        app.stats.ConnectionConfig.defaultHost = "127.0.0.1:" + running.socket.getLocalPort();
        return app.stats.ConnectionConfig.defaultHost;
    }

    public static synchronized PushServer current() { return running; }

    private void start(int port) {
        try {
            socket = new ServerSocket(port, 16, InetAddress.getLoopbackAddress());
        } catch (IOException e) {
            throw new IllegalStateException("push server stand-in could not listen on port " + port, e);
        }
        daemon("push-server", () -> {
            while (!socket.isClosed()) {
                try {
                    Socket s = socket.accept();
                    daemon("push-conn", () -> serve(s));
                } catch (IOException e) {
                    return;
                }
            }
        });
        System.out.println("[push] push server stand-in listening on 127.0.0.1:" + socket.getLocalPort());
    }

    private static void daemon(String name, Runnable r) {
        Thread t = new Thread(r, name);
        t.setDaemon(true);
        t.start();
    }

    private void serve(Socket s) {
        try {
            Conn conn = new Conn(s);
            DataInputStream in = new DataInputStream(s.getInputStream());
            while (true) {
                byte[] frame = new byte[in.readInt()];
                in.readFully(frame);
                DataInputStream f = new DataInputStream(new ByteArrayInputStream(frame));
                String id = f.readUTF(), from = f.readUTF(), to = f.readUTF(), pkg = f.readUTF();
                byte[] h = new byte[f.readInt()];
                f.readFully(h);
                AppInfoProto header = new AppInfoProto();
                header.mergeFrom(h, 0, h.length);
                byte[] payload = new byte[f.readInt()];
                f.readFully(payload);
                handle(conn, id, from, to, pkg, header, payload);
            }
        } catch (Exception e) {
            try { s.close(); } catch (IOException ignored) { }
        }
    }

    private void handle(Conn conn, String id, String from, String to, String pkg, AppInfoProto header, byte[] payload) throws Exception {
        switch (header.tag) {
            case "CONN":
                // the challenge the binds on this connection sign
                conn.write(id, null, null, null, header(0, "CONN"), UUID.randomUUID().toString().replace("-", "").getBytes(StandardCharsets.UTF_8));
                return;
            case "BIND":
                System.out.println("[push] bound channel " + header.type + " of " + to + " (user " + from + ")");
                conn.write(id, from, to, null, header(header.type, "BIND"), new byte[0]);
                return;
            case "UBND":
                System.out.println("[push] unbound channel " + header.type + " of " + pkg);
                return;
            case "SECMSG":
                XmPushActionContainer container = new XmPushActionContainer();
                SlimUtils.writeMessage(container, payload);
                Struct answer = answer(conn, from, container);
                if (answer != null) {
                    XmPushActionContainer reply = container(container.action, container.appId, container.packageName, from, SlimUtils.serializeThrift(answer), false);
                    conn.write(null, null, null, container.packageName, header(header.type, "SECMSG"), SlimUtils.serializeThrift(reply));
                }
                return;
            default:
        }
    }

    /** The result for a registration or unregistration; other actions need no answer. */
    private Struct answer(Conn conn, String userId, XmPushActionContainer container) throws Exception {
        if (container.action == MessageType.Registration) {
            XmPushActionRegistration request = new XmPushActionRegistration();
            SlimUtils.writeMessage(request, container.getPushAction());
            byte[] digest = MessageDigest.getInstance("SHA-256").digest((request.appId + "/" + request.packageName + "/" + request.deviceId).getBytes(StandardCharsets.UTF_8));
            Registration r = new Registration();
            r.appId = request.appId;
            r.pkg = request.packageName;
            byte[] key = new byte[16];
            random.nextBytes(key);
            r.secret = Base64.getEncoder().encodeToString(key);
            r.conn = conn;
            r.userId = userId;
            String regId = Base64.getUrlEncoder().withoutPadding().encodeToString(digest).substring(0, 32);
            registrations.put(regId, r);
            System.out.println("[push] granted regId " + regId + " to " + r.pkg + " (app " + r.appId + ")");
            XmPushActionRegistrationResult result = new XmPushActionRegistrationResult();
            result.id = request.id;
            result.appId = request.appId;
            result.errorCode = 0L;
            result.fieldsSet.set(0, true);
            result.regId = regId;
            result.extraInfo = r.secret;
            result.packageName = request.packageName;
            result.region = "China";
            return result;
        }
        if (container.action == MessageType.UnRegistration) {
            XmPushActionUnRegistrationResult result = new XmPushActionUnRegistrationResult();
            result.appId = container.appId;
            result.packageName = container.packageName;
            result.errorCode = 1L;
            for (Map.Entry<String, Registration> e : registrations.entrySet()) {
                Registration r = e.getValue();
                if (!r.pkg.equals(container.packageName)) continue;
                XmPushActionUnRegistration request = new XmPushActionUnRegistration();
                try {
                    SlimUtils.writeMessage(request, BinaryMessage.aesDecrypt(Base64.getDecoder().decode(r.secret), container.getPushAction()));
                } catch (Exception otherSecret) {
                    continue;
                }
                result.id = request.id;
                if (e.getKey().equals(request.regId)) {
                    registrations.remove(e.getKey());
                    result.errorCode = 0L;
                    System.out.println("[push] unregistered " + request.regId);
                }
            }
            return result.id == null ? null : result;
        }
        System.out.println("[push] " + container.action + " from " + container.packageName);
        return null;
    }

    /**
     * Pushes one message (shown as a notification with title and description) to the app a regId belongs
     * to, encrypted with its secret. False when the regId is unknown or its channel's connection is gone.
     */
    public boolean send(String regId, String title, String description, String payload) {
        Registration r = registrations.get(regId);
        if (r == null) return false;
        try {
            String id = UUID.randomUUID().toString();
            PushMessage message = new PushMessage();
            message.id = id;
            message.appId = r.appId;
            message.payload = payload;
            message.packageName = r.pkg;
            message.regId = regId;
            ActionSendMessage action = new ActionSendMessage();
            action.id = id;
            action.appId = r.appId;
            action.packageName = r.pkg;
            action.message = message;
            SecretKeySpec key = new SecretKeySpec(Base64.getDecoder().decode(r.secret), "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(BinaryMessage.aesIv));
            XmPushActionContainer container = container(MessageType.SendMessage, r.appId, r.pkg, r.userId, cipher.doFinal(SlimUtils.serializeThrift(action)), true);
            PushMetaInfo meta = new PushMetaInfo();
            meta.id = id;
            meta.title = title;
            meta.description = description;
            meta.messageTs = System.currentTimeMillis();
            meta.notifyId = notifyIds.incrementAndGet();
            meta.optionalFlags.set(3, true);
            container.metaInfo = meta;
            r.conn.write(null, null, null, r.pkg, header(5, "SECMSG"), SlimUtils.serializeThrift(container));
            System.out.println("[push] sent \"" + title + "\" to " + regId);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private static XmPushActionContainer container(MessageType action, String appId, String pkg, String userId, byte[] body, boolean encrypted) {
        XmPushActionContainer c = new XmPushActionContainer();
        c.action = action;
        c.encryptAction = encrypted;
        c.fieldsSet.set(0, true);
        c.isRequest = false;
        c.fieldsSet.set(1, true);
        c.appId = appId;
        c.packageName = pkg;
        c.target = new PushTarget();
        c.target.userId = userId;
        c.pushAction = ByteBuffer.wrap(body);
        return c;
    }

    private static AppInfoProto header(int chid, String command) {
        AppInfoProto h = new AppInfoProto();
        h.hasType = true;
        h.type = chid;
        h.hasTag = true;
        h.tag = command;
        return h;
    }
}
