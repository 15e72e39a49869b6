/*
 * Runs deferred work for the player behind owner. It takes the next counter key from the analytics
 * listener, then dispatches a SkippingTask carrying value and token under code 26. Only when value
 * is the very object set as the player's video output does it also send event 26 to listenerSet.
 */
package unnamed;

public final class BackgroundTask implements Runnable {
    public final EventDispatcher owner;
    public final Object value;
    public final long token;

    public BackgroundTask(EventDispatcher owner, Object value, long token) {
        this.owner = owner;
        this.value = value;
        this.token = token;
    }

    @Override
    public final void run() {
        PlayerComponentListener player = owner.listener;
        PlayerImpl playback = player.player;
        Listener applicationListeners = playback.analytics;
        CounterKey counterKey = applicationListeners.nextKey();
        Object obj = value;
        SkippingTask skippingTask = new SkippingTask(counterKey, obj, token);
        applicationListeners.dispatch(counterKey, 26, skippingTask);
        // Reference comparison: an equal but distinct object does not trigger the extra event.
        if (playback.videoOutput == obj) {
            playback.listenerSet.sendEvent(26, new ListenerEvent((byte) 20));
        }
    }
}
