package com.obraren.tool.core.bus;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * LiveData whose "unpeek" observers get only the values set after they started observing, not the
 * value that was already there (plain observe still gets that one, as LiveData does).
 */
public class ProtectedUnPeekLiveData<T> extends MutableLiveData<T> {

    private int version;

    @Override
    public void setValue(T value) {
        version++;
        super.setValue(value);
    }

    public void observeUnPeek(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        super.observe(owner, fresh(observer));
    }

    public void observeForeverUnPeek(@NonNull Observer<? super T> observer) {
        super.observeForever(fresh(observer));
    }

    private Observer<T> fresh(Observer<? super T> observer) {
        final int start = version;
        return value -> {
            if (version > start) {
                observer.onChanged(value);
            }
        };
    }
}
