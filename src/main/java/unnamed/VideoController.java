package unnamed;

/**
 * Controller interface for video ad playback.
 */
public interface VideoController {
    void playVideo();

    void resumeVideo();

    void pauseVideo();

    void stopVideo();

    void setMuted(boolean isMuted);
}
