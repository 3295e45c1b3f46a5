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
                    "oo00OOo"),
                    AtomicIntegerFieldUpdater.newUpdater(ExceptionSetHolder.class, "o0O0o0OO"));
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
    private volatile Set<Throwable> oo00OOo = null;
    private volatile int o0O0o0OO;

    public ExceptionSetHolder(int exceptionsToBeThrown) {
        this.o0O0o0OO = exceptionsToBeThrown;
    }

    public static Set setSeenExceptions(ExceptionSetHolder future, Set newValueIfNull) {
        return future.oo00OOo = newValueIfNull;
    }

    public static int decrementRemaining(ExceptionSetHolder future) {
        return future.o0O0o0OO--;
    }

    public static int getRemaining(ExceptionSetHolder future) {
        return future.o0O0o0OO;
    }

    public static Set getSeenExceptions(ExceptionSetHolder future) {
        return future.oo00OOo;
    }

    public final int decrementAndGetRemaining() {
        return helper.decrementAndGetRemaining(this);
    }

    public final Set<Throwable> getOrCreateSeenExceptions() {
        Set<Throwable> seenExceptionsLocal = oo00OOo;
        if (seenExceptionsLocal == null) {
            seenExceptionsLocal = Sets.newConcurrentHashSet();
            addSeenExceptions(seenExceptionsLocal);
            helper.compareAndSetSeenExceptions(this, null, seenExceptionsLocal);
            seenExceptionsLocal = oo00OOo;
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
