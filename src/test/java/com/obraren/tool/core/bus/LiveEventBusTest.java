package com.obraren.tool.core.bus;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LiveEventBusTest {

    @Test
    public void unpeekObserverGetsOnlyLaterValuesWhileIntegerObserverGetsTheLastOne() {
        LifecycleRegistry registry = new LifecycleRegistry(() -> null);
        LifecycleOwner owner = () -> registry;
        registry.setCurrentState(Lifecycle.State.RESUMED);

        LiveEventBus.postInt("tab", 1);
        List<Integer> fresh = new ArrayList<>();
        List<Integer> sticky = new ArrayList<>();
        LiveEventBus.observeForClass("tab", Integer.class, owner, (Integer v) -> fresh.add(v));
        LiveEventBus.observeInteger("tab", owner, sticky::add);
        assertEquals(List.of(), fresh);
        assertEquals(List.of(1), sticky);

        LiveEventBus.postInt("tab", 2);
        assertEquals(List.of(2), fresh);
        assertEquals(List.of(1, 2), sticky);
    }
}
