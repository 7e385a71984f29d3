package hll.xujian.Fat;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
