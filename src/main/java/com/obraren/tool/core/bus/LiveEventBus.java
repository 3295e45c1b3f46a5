package com.obraren.tool.core.bus;

import android.os.Bundle;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.quavafen.template.StringDecoder;

import java.util.HashMap;
import java.util.Map;

/**
 * 基于 LiveData 的消息总线, 按通道 key 分发消息
 */
@SuppressWarnings("unused")
public class LiveEventBus {

    /**
     * Default channel used by the observeInteger overload that takes no key.
     */
    public static final String INTEGER_KEY = StringDecoder.decode("NmNYO3vWY2ervXOBdp7vifvW0p762HMg8Vxm53b5KJQ=");

    /**
     * One shared LiveData per key; a plain HashMap, locked in getOrCreateLiveData because post may
     * be called from any thread.
     */
    private final Map<String, ProtectedUnPeekLiveData> liveDataMap = new HashMap<>();

    private LiveEventBus() {

    }

    private static LiveEventBus getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * 将一个消息发送至订阅者
     * 可在任意线程中调用
     *
     * @param key   消息通道的 key
     * @param value any type value could be post
     */
    public static <T> void post(String key, Class<T> tClass, T value) {
        getInstance().postInternal(key, tClass, value);
    }

    /**
     * 将一个 Integer 消息发送至订阅者
     * 可在任意线程中调用
     *
     * @param key   消息通道的 key
     * @param value the value to post
     */
    public static void postInt(String key, int value) {
        getInstance().postInternal(key, Integer.class, value);
    }

    /**
     * 将一个 String 消息发送至订阅者
     * 可在任意线程中调用
     *
     * @param key   消息通道的 key
     * @param value the value to post
     */
    public static void postString(String key, String value) {
        getInstance().postInternal(key, String.class, value);
    }

    /**
     * 将一个 Bundle 消息发送至订阅者
     * 可在任意线程中调用
     *
     * @param key   消息通道的 key
     * @param value the value to post
     */
    public static void postBundle(String key, Bundle value) {
        getInstance().postInternal(key, Bundle.class, value);
    }

    /**
     * 向所有观察者发送值
     *
     * @param key   消息通道的 key
     * @param value any type value to post
     */
    private <T> void postInternal(String key, Class<T> tClass, T value) {

        // The channel is created on first use, so posting before anyone observes still stores a
        // value.
        MutableLiveData<T> liveData = getOrCreateLiveData(key, tClass);
        // setValue delivers synchronously on the main thread; postValue hands off to the main
        // thread, and several posts made before it runs collapse to the last one.
        if (isMainThread()) {
            liveData.setValue(value);
        } else {
            liveData.postValue(value);
        }
    }

    /**
     * @param lifecycleOwner the active LifecycleOwner
     * @param observer       the observer
     */
    public static void observeInteger(@NonNull LifecycleOwner lifecycleOwner,
                                  Observer<Integer> observer) {
        observeInteger(INTEGER_KEY, lifecycleOwner, observer);
    }

    /**
     * @param lifecycleOwner the active LifecycleOwner
     * @param observer       the observer
     */
    public static void observeInteger(String key, @NonNull LifecycleOwner lifecycleOwner,
                                  Observer<Integer> observer) {
        getInstance().observeLiveData(key, Integer.class, lifecycleOwner, observer);
    }

    /**
     * @param lifecycleOwner the active LifecycleOwner
     * @param observer       the observer
     */
    public static void observeString(String key, LifecycleOwner lifecycleOwner,
                                     Observer<String> observer) {
        getInstance().observeLiveData(key, String.class, lifecycleOwner, observer);
    }

    /**
     * @param lifecycleOwner the active LifecycleOwner
     * @param observer       the observer
     */
    public static void observeBundle(String key, @NonNull LifecycleOwner lifecycleOwner,
                                     Observer<Bundle> observer) {
        getInstance().observeLiveData(key, Bundle.class, lifecycleOwner, observer);
    }


    /**
     * Uses the UnPeek observe variants rather than plain LiveData observe, unlike observeLiveData.
     */
    @SuppressWarnings("unchecked")
    private <T> void observeInternal(String key, Class<T> tClass, LifecycleOwner lifecycleOwner, Observer<T> observer) {
        // A null observer is ignored silently.
        if (observer == null) {
            return;
        }

        // The unchecked cast holds because getOrCreateLiveData only ever stores
        // ProtectedUnPeekLiveData.
        final ProtectedUnPeekLiveData<T> liveData = (ProtectedUnPeekLiveData<T>) getOrCreateLiveData(key, tClass);

        if (lifecycleOwner != null) {
            liveData.observeUnPeek(lifecycleOwner, observer);
        } else {
            liveData.observeForeverUnPeek(observer);
        }
    }


    /**
     * tClass is not stored or checked, so two callers using one key with different types share one
     * LiveData.
     */
    private synchronized <T> MutableLiveData<T> getOrCreateLiveData(String key, Class<T> tClass) {

        if (!liveDataMap.containsKey(key)) {
            liveDataMap.put(key, new ProtectedUnPeekLiveData());
        }
        return liveDataMap.get(key);
    }

    /**
     * The raw Class lets the observer's type go unchecked against the channel.
     */
    public static <T> void observeForClass(String key, Class clazz, @NonNull LifecycleOwner lifecycleOwner,
                                           Observer<T> observer) {
        getInstance().observeInternal(key, clazz, lifecycleOwner, observer);
    }


    /**
     * @param key      消息通道的 key
     * @param observer observer
     */
    public static <T> void observe(String key, @NonNull LifecycleOwner lifecycleOwner, Class<T> tClass, Observer<T> observer) {

        getInstance().observeLiveData(key, tClass, lifecycleOwner, observer);
    }


    /**
     * Compares loopers, so any other thread, with or without a looper, counts as not main.
     */
    public boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }

    /**
     * 观察一个通道; owner 为空时永久观察
     *
     * @param key      消息通道的 key
     * @param owner    a lifecycle's owner
     * @param observer observer
     */
    public <T> void observeLiveData(String key, Class<T> tClass, LifecycleOwner owner, Observer<T> observer) {

        if (observer == null) {
            return;
        }

        final LiveData<T> liveData = getOrCreateLiveData(key, tClass);

        // A null owner means observeForever, and that observer is never removed automatically.
        if (owner != null)
            liveData.observe(owner, observer);
        else
            liveData.observeForever(observer);

    }

    /**
     * 获取通道对应的 LiveData, 不存在时创建
     *
     * @param key key
     * @return LiveData
     */
    public <T> MutableLiveData<T> liveData(String key) {
        // The same lazy creation as getOrCreateLiveData, for callers outside the class.
        if (!liveDataMap.containsKey(key)) {
            liveDataMap.put(key, new ProtectedUnPeekLiveData<T>());
        }
        return liveDataMap.get(key);
    }

    /**
     * 静态内部类创建单例
     */
    private static class InstanceHolder {
        /**
         * Holder idiom: the instance is built when getInstance is first called, and JVM class
         * initialisation makes that thread-safe.
         */
        private static final LiveEventBus INSTANCE = new LiveEventBus();
    }

}
