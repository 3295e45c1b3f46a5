package unnamed;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * k-v 表，存储widget数据
 */
public final class WidgetBindingStore implements WidgetBindingStorage {
    public static final WidgetBindingStore INSTANCE = new WidgetBindingStore();

    private final static MMKV store = MMKV.mmkvWithID("com.cf.balalaper.widget.widget_binding", MMKV.MULTI_PROCESS_MODE);

    private WidgetBindingStore() {
    }

    private final void init() {
    }

    /**
     * Returns the minimal element of this collection or `null` if the collection is empty.
     */
    public final static <T extends Comparable<? super T>> T min(Iterable<? extends T> $this$min) {
        Iterator<? extends T> iterator = $this$min.iterator();
        if (!iterator.hasNext()) return null;
        T min = iterator.next();
        while (iterator.hasNext()) {
            T e = iterator.next();
            if (min.compareTo(e) > 0) min = e;
        }
        return min;
    }

    @Override
    public void put(String key, String value) {
        store.encode(key, value);
    }

    @Override
    public void putString(String key, String value) {
        put(key, value);
    }

    @Override
    public int getCount() {
        return getKeys().size();
    }

    @Override
    public List<String> getKeys() {
        String[] allKeys = store.allKeys();
        return allKeys == null ? new ArrayList<>() : new ArrayList<>(java.util.Arrays.asList(allKeys));
    }

    @Override
    public String getString(String key) {
        return store.decodeString(key, null);
    }

    @Override
    public void remove(String key) {
        store.removeValueForKey(key);
    }


    @Override
    public List<String> getAllValues() {
        String[] allKeys = store.allKeys();
        ArrayList<String> allValues = null;
        if (allKeys == null) {
            allValues = null;
        } else {
            allValues = new ArrayList(allKeys.length);
            for (String item : allKeys) {
                allValues.add(store.decodeString(item));
            }
        }
        return allValues == null ? new ArrayList<>() : allValues;
    }

    @Override
    public int getMinNegativeKey() {
        String[] allKeys = store.allKeys();
        ArrayList<Integer> allKeyTemp = null;
        if (allKeys == null) {
            allKeyTemp = null;
        } else {
            allKeyTemp = new ArrayList(allKeys.length);
            for (String item : allKeys) {
                allKeyTemp.add(Integer.parseInt(item));
            }
        }
        allKeyTemp = allKeyTemp == null ? new ArrayList<>() : allKeyTemp;
        ArrayList<Integer> allKey = new ArrayList<>();
        for (Integer it : allKeyTemp) {
            if (it < 0) allKey.add(it);
        }
        Integer minNegative = min(allKey);
        return minNegative == null ? -1 : minNegative;
    }
}
