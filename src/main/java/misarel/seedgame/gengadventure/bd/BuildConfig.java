package misarel.seedgame.gengadventure.bd;

public final class BuildConfig {
	public final static boolean DEBUG = true;
}
