/*
 * Handles connection and sign-in failures for one API client and records which class declares each
 * method. The three-argument constructor binds the ClientManager, ApiClient and ClientKey used by
 * the failure paths, while recordMethod relies on the map and StringBuilder that only the
 * no-argument constructor creates.
 */
package app.common;

import ad.bridge.gdt.BackgroundTask;

import com.google.android.gms.common.ConnectionResult;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

import api.client.ConnectionFailedListener;
import api.client.Preconditions;
import api.connection.ApiClient;

public final class ClientConnectionListener implements ConnectionFailedListener, LoginPageState {

    /**
     * Holds the ApiClient, or an ArrayList from the no-argument constructor; clientKey likewise
     * holds a ClientKey or a HashMap.
     */
    public final Object callback;

    public final Object clientKey;

    public Object methodMap;

    public Object keyBuilder;

    public Object manager;

    public boolean connected;

    public ClientConnectionListener(final ClientManager clientManager, final ApiClient apiClient, final ClientKey clientKey) {
        this.manager = clientManager;
        this.methodMap = null;
        this.keyBuilder = null;
        this.connected = false;
        this.callback = apiClient;
        this.clientKey = clientKey;
    }

    /**
     * Hands the result to the manager's handler so it is processed on that handler's thread, not
     * the caller's.
     */
    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        ((ClientManager) this.manager).handler.post(new BackgroundTask(this, connectionResult, 6));
    }

    // 根据类和方法名生成标识符键，并关联方法所属类，确保类型一致性后返回是否成功关联
    public boolean recordMethod(Class clazz, Method method) {
        ((StringBuilder) this.keyBuilder).setLength(0);
        // The key is method name, '>', then class name, e.g. toString on Foo gives "toString>Foo";
        // setLength(0) lets the single builder be reused.
        String key = ((StringBuilder) this.keyBuilder).append(method.getName()).append('>').append(clazz.getName()).toString();
        Class declaringClass = method.getDeclaringClass();
        Class previous = (Class) ((HashMap) this.methodMap).put(key, declaringClass);
        // Keeps the earlier class unless it is a supertype of the new one: Object then String
        // stores String and returns true, while String then Object restores String and returns
        // false.
        if ((previous != null) && !(previous.isAssignableFrom(declaringClass))) {
            ((HashMap) this.methodMap).put(key, previous);
            return false;
        }
        return true;
    }

    @Override
    public void handleSignInFailure(ConnectionResult connectionResult) {
        failSignIn(connectionResult);
    }

    // 查找对应客户端连接，断开客户端并报告登录失败
    @Override
    public void failSignIn(ConnectionResult connectionResult) {
        ConnectionRecord record = (ConnectionRecord) ((ClientManager) this.manager).connections.get(((ClientKey) this.clientKey));
        if (record != null) {
            Preconditions.checkHandlerThread(record.manager.handler);
            ApiClient client = record.client;
            String clientName = client.getClass().getName();
            String result = String.valueOf(connectionResult);
            // Capacity 25 covers the fixed texts "onSignInFailed for " (19 chars) and " with "
            // (6).
            client.disconnect(new StringBuilder(((clientName.length() + 25) + result.length())).append("onSignInFailed for ").append(clientName).append(" with ").append(result).toString());
            record.onConnectionFailed(connectionResult, null);
        }
    }

    public ClientConnectionListener() {
        this.callback = new ArrayList<>();
        this.clientKey = new HashMap<>();
        this.methodMap = new HashMap<>();
        this.keyBuilder = new StringBuilder(128);
    }
}
