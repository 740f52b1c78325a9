package video;

/**
 * The base of the SDK's player holders (MediaPlayerHolder). The holders keep their player
 * themselves; nothing is shared yet.
 */
public class BasePlayer {
}
