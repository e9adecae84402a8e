package lorvenex.gen;

public final class BuildConfig {
  public final static boolean DEBUG = true;
}
