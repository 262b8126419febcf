package com.xiaomi.push.service;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The client channels of the push service, by chid and then by user id. */
public final class ClientManager {
    private static ClientManager instance;

    private final Map<String, Map<String, ClientRecord>> clients = new HashMap<>();

    public static synchronized ClientManager getInstance() {
        if (instance == null) {
            instance = new ClientManager();
        }
        return instance;
    }

    public synchronized void addClient(ClientRecord client) {
        Map<String, ClientRecord> byUser = clients.get(client.chid);
        if (byUser == null) {
            byUser = new HashMap<>();
            clients.put(client.chid, byUser);
        }
        byUser.put(client.userId, client);
    }

    public synchronized ClientRecord getClient(String chid, String userId) {
        Map<String, ClientRecord> byUser = clients.get(chid);
        return byUser == null ? null : byUser.get(userId);
    }

    public synchronized void removeClient(String chid, String userId) {
        Map<String, ClientRecord> byUser = clients.get(chid);
        if (byUser != null) {
            byUser.remove(userId);
            if (byUser.isEmpty()) {
                clients.remove(chid);
            }
        }
    }

    public synchronized List<ClientRecord> getAllClients() {
        List<ClientRecord> all = new ArrayList<>();
        for (Map<String, ClientRecord> byUser : clients.values()) {
            all.addAll(byUser.values());
        }
        return all;
    }
}
