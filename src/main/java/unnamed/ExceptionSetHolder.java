package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.common.collect.Sets;
import com.google.j2objc.annotations.ReflectionSupport;

import java.util.Set;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import java.util.logging.Level;
import java.util.logging.Logger;

@GwtCompatible(emulated = true)
@ReflectionSupport(value = ReflectionSupport.Level.FULL)
public abstract class ExceptionSetHolder {
    private static final Logger logger = Logger.getLogger(ExceptionSetHolder.class.getName());
    private static final Helper helper;

    static {
        Throwable thrownReflectionFailure = null;
        Helper chosenHelper;
        try {
            chosenHelper = new AtomicHelper(AtomicReferenceFieldUpdater.newUpdater(ExceptionSetHolder.class,
                    Set.class,
                    "seenExceptions"),
                    AtomicIntegerFieldUpdater.newUpdater(ExceptionSetHolder.class, "remaining"));
        } catch (Throwable reflectionFailure) {
            chosenHelper = new SynchronizedHelper();
            thrownReflectionFailure = reflectionFailure;
        }
        helper = chosenHelper;

        if (thrownReflectionFailure != null) {
            logger.log(Level.SEVERE, "SafeAtomicHelper is broken!", thrownReflectionFailure);
        }
    }

    // Field names are looked up reflectively by the field updaters above.
    private volatile Set<Throwable> seenExceptions = null;
    private volatile int remaining;

    public ExceptionSetHolder(int exceptionsToBeThrown) {
        this.remaining = exceptionsToBeThrown;
    }

    public static Set setSeenExceptions(ExceptionSetHolder future, Set newValueIfNull) {
        return future.seenExceptions = newValueIfNull;
    }

    public static int decrementRemaining(ExceptionSetHolder future) {
        return future.remaining--;
    }

    public static int getRemaining(ExceptionSetHolder future) {
        return future.remaining;
    }

    public static Set getSeenExceptions(ExceptionSetHolder future) {
        return future.seenExceptions;
    }

    public final int decrementAndGetRemaining() {
        return helper.decrementAndGetRemaining(this);
    }

    public final Set<Throwable> getOrCreateSeenExceptions() {
        Set<Throwable> seenExceptionsLocal = seenExceptions;
        if (seenExceptionsLocal == null) {
            seenExceptionsLocal = Sets.newConcurrentHashSet();
            addSeenExceptions(seenExceptionsLocal);
            helper.compareAndSetSeenExceptions(this, null, seenExceptionsLocal);
            seenExceptionsLocal = seenExceptions;
        }
        return seenExceptionsLocal;
    }

    public abstract void addSeenExceptions(Set<Throwable> seen);

    public abstract static class Helper {
        private Helper() {
        }

        public abstract int decrementAndGetRemaining(ExceptionSetHolder future);

        public abstract void compareAndSetSeenExceptions(
                ExceptionSetHolder future,
                Set<Throwable> expect,
                Set<Throwable> update);
    }

    public static final class SynchronizedHelper extends Helper {
        private SynchronizedHelper() {
            super();
        }

        @Override
        public int decrementAndGetRemaining(ExceptionSetHolder future) {
            synchronized (future) {
                ExceptionSetHolder.decrementRemaining(future);
                return ExceptionSetHolder.getRemaining(future);
            }
        }

        @Override
        public void compareAndSetSeenExceptions(
                ExceptionSetHolder future,
                Set<Throwable> expect,
                Set<Throwable> update) {
            synchronized (future) {
                if (getSeenExceptions(future) == expect) {
                    setSeenExceptions(future, update);
                }
            }
        }
    }

    public static final class AtomicHelper
            extends Helper {
        public final AtomicReferenceFieldUpdater<ExceptionSetHolder, Set<Throwable>> seenExceptionsUpdater;
        public final AtomicIntegerFieldUpdater<ExceptionSetHolder> remainingUpdater;

        public AtomicHelper(
                AtomicReferenceFieldUpdater seenExceptionsUpdater,
                AtomicIntegerFieldUpdater remainingUpdater) {
            super();
            this.seenExceptionsUpdater = seenExceptionsUpdater;
            this.remainingUpdater = remainingUpdater;
        }

        @Override
        public int decrementAndGetRemaining(ExceptionSetHolder future) {
            return remainingUpdater.decrementAndGet(future);
        }

        @Override
        public void compareAndSetSeenExceptions(
                ExceptionSetHolder future,
                Set<Throwable> expect,
                Set<Throwable> update) {
            seenExceptionsUpdater.compareAndSet(future, expect, update);
        }
    }
}
