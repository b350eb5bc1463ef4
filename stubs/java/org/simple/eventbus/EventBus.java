/*
 * Stand-in for AndroidEventBus (org.simple.eventbus), which no registry serves. An event bus in
 * small: register(obj) finds obj's @Subscriber methods (one parameter, on its class and
 * superclasses); post(event, tag) calls every method whose tag equals tag and whose parameter type
 * accepts the event, on the thread its mode names. Sticky events are kept and handed to objects
 * registered with registerSticky. Subscribers are held weakly, as the original does, so an object
 * that never unregisters is not kept alive by the bus.
 */
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class EventBus {

    private static final String TAG = "EventBus";
    private static volatile EventBus sDefault;

    /** @Subscriber methods per class, found once. */
    private static final Map<Class<?>, List<Method>> METHOD_CACHE = new ConcurrentHashMap<>();

    private final List<Subscription> mSubscriptions = new ArrayList<>();
    /** Sticky events by tag + event class, last one wins. */
    private final Map<String, StickyEvent> mStickyEvents = new LinkedHashMap<>();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private ExecutorService mAsyncExecutor;

    public static EventBus getDefault() {
        if (sDefault == null) {
            synchronized (EventBus.class) {
                if (sDefault == null) {
                    sDefault = new EventBus();
                }
            }
        }
        return sDefault;
    }

    public void register(Object subscriber) {
        if (subscriber == null) {
            return;
        }
        List<Method> methods = findSubscriberMethods(subscriber.getClass());
        synchronized (mSubscriptions) {
            for (Subscription s : mSubscriptions) {
                if (s.subscriber.get() == subscriber) {
                    return; // already registered
                }
            }
            for (Method m : methods) {
                mSubscriptions.add(new Subscription(subscriber, m));
            }
        }
    }

    /** Registers and at once delivers the sticky events the subscriber's methods accept. */
    public void registerSticky(Object subscriber) {
        register(subscriber);
        List<StickyEvent> stickies;
        synchronized (mStickyEvents) {
            stickies = new ArrayList<>(mStickyEvents.values());
        }
        for (StickyEvent sticky : stickies) {
            deliver(sticky.event, sticky.tag, subscriber);
        }
    }

    public void unregister(Object subscriber) {
        if (subscriber == null) {
            return;
        }
        synchronized (mSubscriptions) {
            Iterator<Subscription> it = mSubscriptions.iterator();
            while (it.hasNext()) {
                Object o = it.next().subscriber.get();
                if (o == null || o == subscriber) {
                    it.remove();
                }
            }
        }
    }

    public void post(Object event) {
        post(event, Subscriber.DEFAULT_TAG);
    }

    public void post(Object event, String tag) {
        deliver(event, tag, null);
    }

    public void postSticky(Object event) {
        postSticky(event, Subscriber.DEFAULT_TAG);
    }

    public void postSticky(Object event, String tag) {
        if (event == null) {
            return;
        }
        synchronized (mStickyEvents) {
            mStickyEvents.put(tag + "#" + event.getClass().getName(), new StickyEvent(event, tag));
        }
        post(event, tag);
    }

    /** Sends event to every matching subscription, or only to those of onlyTo when it is given. */
    private void deliver(Object event, String tag, Object onlyTo) {
        if (event == null) {
            return;
        }
        if (tag == null) {
            tag = Subscriber.DEFAULT_TAG;
        }
        List<Subscription> targets = new ArrayList<>();
        synchronized (mSubscriptions) {
            Iterator<Subscription> it = mSubscriptions.iterator();
            while (it.hasNext()) {
                Subscription s = it.next();
                Object o = s.subscriber.get();
                if (o == null) {
                    it.remove();
                } else if ((onlyTo == null || o == onlyTo) && s.accepts(event, tag)) {
                    targets.add(s);
                }
            }
        }
        for (Subscription s : targets) {
            dispatch(s, event);
        }
    }

    private void dispatch(final Subscription s, final Object event) {
        switch (s.mode) {
            case POST:
                s.invoke(event);
                break;
            case ASYNC:
                asyncExecutor().execute(() -> s.invoke(event));
                break;
            case MAIN:
            default:
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    s.invoke(event);
                } else {
                    mMainHandler.post(() -> s.invoke(event));
                }
                break;
        }
    }

    private synchronized ExecutorService asyncExecutor() {
        if (mAsyncExecutor == null) {
            mAsyncExecutor = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "EventBus-async");
                t.setDaemon(true);
                return t;
            });
        }
        return mAsyncExecutor;
    }

    private static List<Method> findSubscriberMethods(Class<?> cls) {
        List<Method> cached = METHOD_CACHE.get(cls);
        if (cached != null) {
            return cached;
        }
        List<Method> methods = new ArrayList<>();
        for (Class<?> c = cls; c != null && !isFrameworkClass(c.getName()); c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (m.isAnnotationPresent(Subscriber.class) && m.getParameterTypes().length == 1
                        && !Modifier.isStatic(m.getModifiers()) && !m.isBridge()) {
                    m.setAccessible(true);
                    methods.add(m);
                }
            }
        }
        METHOD_CACHE.put(cls, methods);
        return methods;
    }

    private static boolean isFrameworkClass(String name) {
        return name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.")
                || name.startsWith("androidx.") || name.startsWith("kotlin.");
    }

    private static Class<?> boxed(Class<?> type) {
        if (!type.isPrimitive()) {
            return type;
        }
        if (type == boolean.class) return Boolean.class;
        if (type == int.class) return Integer.class;
        if (type == long.class) return Long.class;
        if (type == float.class) return Float.class;
        if (type == double.class) return Double.class;
        if (type == short.class) return Short.class;
        if (type == byte.class) return Byte.class;
        if (type == char.class) return Character.class;
        return Void.class;
    }

    private static final class Subscription {
        final WeakReference<Object> subscriber;
        final Method method;
        final Class<?> eventType;
        final String tag;
        final ThreadMode mode;

        Subscription(Object subscriber, Method method) {
            this.subscriber = new WeakReference<>(subscriber);
            this.method = method;
            Subscriber annotation = method.getAnnotation(Subscriber.class);
            this.eventType = boxed(method.getParameterTypes()[0]);
            this.tag = annotation.tag();
            this.mode = annotation.mode();
        }

        boolean accepts(Object event, String postedTag) {
            return tag.equals(postedTag) && eventType.isInstance(event);
        }

        void invoke(Object event) {
            Object target = subscriber.get();
            if (target == null) {
                return;
            }
            try {
                method.invoke(target, event);
            } catch (InvocationTargetException e) {
                Log.e(TAG, "subscriber " + method + " failed on tag " + tag, e.getCause());
            } catch (IllegalAccessException e) {
                Log.e(TAG, "cannot call " + method, e);
            }
        }
    }

    private static final class StickyEvent {
        final Object event;
        final String tag;

        StickyEvent(Object event, String tag) {
            this.event = event;
            this.tag = tag;
        }
    }
}
