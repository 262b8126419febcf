package app.bus.dispatch;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.ThreadMode;

/**
 * The event bus: subscribers register, and each posted event is delivered to every
 * {@link Subscribe}-annotated one-argument method whose parameter type accepts it (superclasses and
 * interfaces of the event included), in priority order, on the thread its {@link ThreadMode} asks for.
 */
public class PendingPostHandler {
    private static final String TAG = "PendingPostHandler";
    private static volatile PendingPostHandler defaultInstance;
    private static final Map<Class<?>, List<SubscriberMethod>> METHOD_CACHE = new java.util.concurrent.ConcurrentHashMap<>();

    private final Map<Class<?>, CopyOnWriteArrayList<Subscription>> subscriptionsByEventType = new HashMap<>();
    private final Map<Object, List<Class<?>>> typesBySubscriber = new HashMap<>();
    private final Map<Class<?>, Object> stickyEvents = new HashMap<>();
    private final Map<Class<?>, List<Class<?>>> eventTypesCache = new HashMap<>();
    private final ThreadLocal<DispatchState> currentPostingThreadState = new ThreadLocal<DispatchState>() {
        @Override
        protected DispatchState initialValue() {
            return new DispatchState();
        }
    };
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService executorService = Executors.newCachedThreadPool();

    public static PendingPostHandler getDefault() {
        PendingPostHandler instance = defaultInstance;
        if (instance == null) {
            synchronized (PendingPostHandler.class) {
                instance = defaultInstance;
                if (instance == null) {
                    instance = defaultInstance = new PendingPostHandler();
                }
            }
        }
        return instance;
    }

    public void register(Object subscriber) {
        List<SubscriberMethod> methods = findSubscriberMethods(subscriber.getClass());
        synchronized (this) {
            for (SubscriberMethod method : methods) {
                subscribe(subscriber, method);
            }
        }
    }

    public synchronized boolean isRegistered(Object subscriber) {
        return typesBySubscriber.containsKey(subscriber);
    }

    public synchronized void unregister(Object subscriber) {
        List<Class<?>> types = typesBySubscriber.remove(subscriber);
        if (types == null) {
            Log.w(TAG, "Subscriber to unregister was not registered before: " + subscriber.getClass());
            return;
        }
        for (Class<?> eventType : types) {
            List<Subscription> subscriptions = subscriptionsByEventType.get(eventType);
            if (subscriptions == null) continue;
            for (Subscription subscription : subscriptions) {
                if (subscription.subscriber == subscriber) {
                    subscription.active = false;
                    subscriptions.remove(subscription);
                }
            }
        }
    }

    public void post(Object event) {
        DispatchState state = currentPostingThreadState.get();
        state.eventQueue.add(event);
        if (state.isPosting) {
            return;
        }
        state.isMainThread = Looper.myLooper() == Looper.getMainLooper();
        state.isPosting = true;
        try {
            while (!state.eventQueue.isEmpty()) {
                postSingleEvent(state.eventQueue.remove(0), state);
            }
        } finally {
            state.isPosting = false;
            state.isMainThread = false;
        }
    }

    public void postSticky(Object event) {
        synchronized (stickyEvents) {
            stickyEvents.put(event.getClass(), event);
        }
        post(event);
    }

    /** Delivers a queued post (from the main-thread or background queue) and recycles it. */
    public void handle(PendingPost pendingPost) {
        Object event = pendingPost.event;
        Subscription subscription = pendingPost.subscription;
        PendingPost.release(pendingPost);
        if (subscription.active) {
            invokeSubscriber(subscription, event);
        }
    }

    private void subscribe(Object subscriber, SubscriberMethod subscriberMethod) {
        subscriberMethod.ensureMethodKey();
        Class<?> eventType = subscriberMethod.eventType;
        Subscription newSubscription = new Subscription(subscriber, subscriberMethod);
        CopyOnWriteArrayList<Subscription> subscriptions = subscriptionsByEventType.get(eventType);
        if (subscriptions == null) {
            subscriptions = new CopyOnWriteArrayList<>();
            subscriptionsByEventType.put(eventType, subscriptions);
        } else if (subscriptions.contains(newSubscription)) {
            throw new IllegalStateException("Subscriber " + subscriber.getClass() + " already registered to event " + eventType);
        }
        int size = subscriptions.size();
        for (int i = 0; i <= size; i++) {
            if (i == size || subscriberMethod.priority > subscriptions.get(i).subscriberMethod.priority) {
                subscriptions.add(i, newSubscription);
                break;
            }
        }
        List<Class<?>> subscribedEvents = typesBySubscriber.get(subscriber);
        if (subscribedEvents == null) {
            subscribedEvents = new ArrayList<>();
            typesBySubscriber.put(subscriber, subscribedEvents);
        }
        subscribedEvents.add(eventType);
        if (subscriberMethod.sticky) {
            synchronized (stickyEvents) {
                for (Map.Entry<Class<?>, Object> entry : stickyEvents.entrySet()) {
                    if (eventType.isAssignableFrom(entry.getKey())) {
                        postToSubscription(newSubscription, entry.getValue(), Looper.myLooper() == Looper.getMainLooper());
                    }
                }
            }
        }
    }

    private void postSingleEvent(Object event, DispatchState state) {
        boolean found = false;
        for (Class<?> type : lookupAllEventTypes(event.getClass())) {
            CopyOnWriteArrayList<Subscription> subscriptions;
            synchronized (this) {
                subscriptions = subscriptionsByEventType.get(type);
            }
            if (subscriptions == null || subscriptions.isEmpty()) continue;
            found = true;
            for (Subscription subscription : subscriptions) {
                state.event = event;
                state.subscription = subscription;
                try {
                    postToSubscription(subscription, event, state.isMainThread);
                } finally {
                    state.event = null;
                    state.subscription = null;
                    state.canceled = false;
                }
            }
        }
        if (!found) {
            Log.d(TAG, "No subscribers registered for event " + event.getClass());
        }
    }

    private void postToSubscription(final Subscription subscription, Object event, boolean isMainThread) {
        ThreadMode mode = subscription.subscriberMethod.threadMode;
        switch (mode) {
            case MAIN:
                if (isMainThread) {
                    invokeSubscriber(subscription, event);
                } else {
                    enqueueMain(subscription, event);
                }
                break;
            case MAIN_ORDERED:
                enqueueMain(subscription, event);
                break;
            case BACKGROUND:
                if (isMainThread) {
                    enqueueBackground(subscription, event);
                } else {
                    invokeSubscriber(subscription, event);
                }
                break;
            case ASYNC:
                enqueueBackground(subscription, event);
                break;
            case POSTING:
            default:
                invokeSubscriber(subscription, event);
                break;
        }
    }

    private void enqueueMain(Subscription subscription, Object event) {
        final PendingPost pendingPost = PendingPost.obtain(subscription, event);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                handle(pendingPost);
            }
        });
    }

    private void enqueueBackground(Subscription subscription, Object event) {
        final PendingPost pendingPost = PendingPost.obtain(subscription, event);
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                handle(pendingPost);
            }
        });
    }

    void invokeSubscriber(Subscription subscription, Object event) {
        try {
            subscription.subscriberMethod.method.invoke(subscription.subscriber, event);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            Log.e(TAG, "Could not dispatch event: " + event.getClass() + " to subscribing class " + subscription.subscriber.getClass(), cause);
            if (!(event instanceof SubscriberExceptionEvent)) {
                post(new SubscriberExceptionEvent(cause, event, subscription.subscriber));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException("Unexpected exception", e);
        }
    }

    private List<Class<?>> lookupAllEventTypes(Class<?> eventClass) {
        synchronized (eventTypesCache) {
            List<Class<?>> eventTypes = eventTypesCache.get(eventClass);
            if (eventTypes == null) {
                eventTypes = new ArrayList<>();
                for (Class<?> clazz = eventClass; clazz != null; clazz = clazz.getSuperclass()) {
                    eventTypes.add(clazz);
                    addInterfaces(eventTypes, clazz.getInterfaces());
                }
                eventTypesCache.put(eventClass, eventTypes);
            }
            return eventTypes;
        }
    }

    private static void addInterfaces(List<Class<?>> eventTypes, Class<?>[] interfaces) {
        for (Class<?> interfaceClass : interfaces) {
            if (!eventTypes.contains(interfaceClass)) {
                eventTypes.add(interfaceClass);
                addInterfaces(eventTypes, interfaceClass.getInterfaces());
            }
        }
    }

    /** Public one-argument methods annotated with {@link Subscribe}, of the class and its superclasses (framework classes skipped). */
    private static List<SubscriberMethod> findSubscriberMethods(Class<?> subscriberClass) {
        List<SubscriberMethod> cached = METHOD_CACHE.get(subscriberClass);
        if (cached != null) {
            return cached;
        }
        List<SubscriberMethod> found = new ArrayList<>();
        List<String> seen = new ArrayList<>();
        for (Class<?> clazz = subscriberClass; clazz != null; clazz = clazz.getSuperclass()) {
            String name = clazz.getName();
            if (name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.") || name.startsWith("androidx.")) {
                break;
            }
            for (Method method : clazz.getDeclaredMethods()) {
                int modifiers = method.getModifiers();
                if ((modifiers & Modifier.PUBLIC) == 0 || (modifiers & (Modifier.ABSTRACT | Modifier.STATIC)) != 0 || method.isBridge() || method.isSynthetic()) {
                    continue;
                }
                Subscribe subscribe = method.getAnnotation(Subscribe.class);
                Class<?>[] parameterTypes = method.getParameterTypes();
                if (subscribe == null || parameterTypes.length != 1) {
                    continue;
                }
                // An override in a subclass hides the superclass method with the same signature.
                String key = method.getName() + ">" + parameterTypes[0].getName();
                if (seen.contains(key)) continue;
                seen.add(key);
                found.add(new SubscriberMethod(method, parameterTypes[0], subscribe.threadMode(), subscribe.priority(), subscribe.sticky()));
            }
        }
        if (found.isEmpty()) {
            throw new IllegalStateException("Subscriber " + subscriberClass + " and its super classes have no public methods with the @Subscribe annotation");
        }
        METHOD_CACHE.put(subscriberClass, found);
        return found;
    }
}
