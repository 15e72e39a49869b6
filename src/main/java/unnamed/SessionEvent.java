package unnamed;

/**
 * What a tab's Gecko session reports to the view model through GeckoSessionManager.events
 * (ActionHandler2 kind 5 handles each type).
 */
public interface SessionEvent {
}
