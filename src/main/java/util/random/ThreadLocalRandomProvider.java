package util.random;

import platform.PlatformRandom;
import runtime.NullChecks;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomProvider extends PlatformRandom {

    @Override
    public Random createRandom() {
        Random current = ThreadLocalRandom.current();
        NullChecks.checkNotNullValue(current, "current(...)");
        return current;
    }
}
