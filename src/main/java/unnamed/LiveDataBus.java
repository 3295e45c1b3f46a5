package unnamed;

import com.quavafen.template.StringDecoder;

import android.os.Bundle;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.obraren.tool.core.bus.ProtectedUnPeekLiveData;

import java.util.HashMap;
import java.util.Map;

public class LiveDataBus {
    private final Map<String, ProtectedUnPeekLiveData> liveDataMap = new HashMap();
    public static final String eventKey = StringDecoder.decode("");

    public static class InstanceHolder {
        private static final LiveDataBus INSTANCE = new LiveDataBus();

        private InstanceHolder() {
        }

        public static LiveDataBus getInstance() {
            return INSTANCE;
        }
    }

    private LiveDataBus() {
    }

    private synchronized <T> MutableLiveData<T> getLiveData(String key, Class<T> type) {
        if (!this.liveDataMap.containsKey(key)) {
            this.liveDataMap.put(key, new ProtectedUnPeekLiveData());
        }
        return this.liveDataMap.get(key);
    }

    private static LiveDataBus getInstance() {
        return InstanceHolder.getInstance();
    }

    public static <T> void observeTyped(String key, @NonNull LifecycleOwner owner, Class<T> type, Observer<T> observer) {
        getInstance().observeEvent(key, type, owner, observer);
    }

    public static <T> void postTyped(String key, Class<T> type, T value) {
        getInstance().postEvent(key, type, value);
    }

    public static void postString(String key, String value) {
        getInstance().postEvent(key, String.class, value);
    }

    public static void observeString(String key, LifecycleOwner owner, Observer<String> observer) {
        getInstance().observeEvent(key, String.class, owner, observer);
    }

    public static void postInt(String key, int value) {
        getInstance().postEvent(key, Integer.class, value);
    }

    public static void observeInt(String key, @NonNull LifecycleOwner owner, Observer<Integer> observer) {
        getInstance().observeEvent(key, Integer.class, owner, observer);
    }

    public static void postBundle(String key, Bundle value) {
        getInstance().postEvent(key, Bundle.class, value);
    }

    public static void observeBundle(String key, @NonNull LifecycleOwner owner, Observer<Bundle> observer) {
        getInstance().observeEvent(key, Bundle.class, owner, observer);
    }

    public static void observeLogout(@NonNull LifecycleOwner owner, Observer<Integer> observer) {
        observeInt(eventKey, owner, observer);
    }

    public static <T> void observeAny(String key, Class type, @NonNull LifecycleOwner owner, Observer<T> observer) {
        getInstance().observeInternal(key, type, owner, observer);
    }

    /** Observes the values posted under key after this call. */
    public static <T> void observe(String key, @NonNull LifecycleOwner owner, Observer<T> observer) {
        getInstance().observeInternal(key, null, owner, observer);
    }

    public static <T> void post(String key, T value) {
        getInstance().postEvent(key, null, value);
    }

    private <T> void postEvent(String key, Class<T> type, T value) {
        MutableLiveData<T> liveData = getLiveData(key, type);
        if (isMainThread()) {
            liveData.setValue(value);
        } else {
            liveData.postValue(value);
        }
    }

    private <T> void observeInternal(String key, Class<T> type, LifecycleOwner owner, Observer<T> observer) {
        if (observer == null) {
            return;
        }
        ProtectedUnPeekLiveData<T> liveData = (ProtectedUnPeekLiveData<T>) getLiveData(key, type);
        if (owner != null) {
            liveData.observeUnPeek(owner, observer);
        } else {
            liveData.observeForeverUnPeek(observer);
        }
    }

    public <T> MutableLiveData<T> getEventLiveData(String key) {
        if (!this.liveDataMap.containsKey(key)) {
            this.liveDataMap.put(key, new ProtectedUnPeekLiveData());
        }
        return this.liveDataMap.get(key);
    }

    public boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }

    public <T> void observeEvent(String key, Class<T> type, LifecycleOwner owner, Observer<T> observer) {
        if (observer == null) {
            return;
        }
        MutableLiveData<T> liveData = getLiveData(key, type);
        if (owner != null) {
            liveData.observe(owner, observer);
        } else {
            liveData.observeForever(observer);
        }
    }
}
