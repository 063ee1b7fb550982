package util.random;

import kotlin.random.AbstractPlatformRandom;
import kotlin.jvm.internal.Intrinsics;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomProvider extends AbstractPlatformRandom {

    @Override
    public Random getImpl() {
        // Each call returns the calling thread's own generator, so threads never share one Random.
        Random current = ThreadLocalRandom.current();
        Intrinsics.checkNotNullExpressionValue(current, "current(...)");
        return current;
    }
}
