package unnamed;

import kotlin.Pair;
import org.mozilla.geckoview.GeckoResult;
import org.mozilla.geckoview.GeckoSession;
import org.mozilla.geckoview.GeckoSession.PromptDelegate.AuthPrompt;
import org.mozilla.geckoview.GeckoSession.PromptDelegate.BasePrompt;
import org.mozilla.geckoview.GeckoSession.PromptDelegate.PromptResponse;

/**
 * Handles a tab's HTTP authentication prompts: the prompt waits in the manager's pendingPrompts
 * until answerAuthPrompt, and the view model hears of it as an AuthChallenge. A newer prompt of
 * the same tab dismisses the one still waiting. Other prompts keep the engine's default.
 */
public final class SessionPromptDelegate implements GeckoSession.PromptDelegate {
    public final GeckoSessionManager owner;
    public final String tabId;

    public SessionPromptDelegate(GeckoSessionManager owner, String tabId) {
        this.owner = owner;
        this.tabId = tabId;
    }

    @Override
    public final GeckoResult<PromptResponse> onAuthPrompt(GeckoSession session, AuthPrompt prompt) {
        GeckoResult<PromptResponse> result = new GeckoResult<>();
        Pair previous;
        synchronized (owner.pendingPrompts) {
            previous = (Pair) owner.pendingPrompts.put(tabId, new Pair(prompt, result));
        }
        if (previous != null) {
            BasePrompt old = (BasePrompt) previous.getFirst();
            ((GeckoResult) previous.getSecond()).complete(old.dismiss());
        }
        AuthPrompt.AuthOptions options = prompt.authOptions;
        String uri = options == null || options.uri == null ? "" : options.uri;
        String username = options == null ? null : options.username;
        AuthChallenge challenge = new AuthChallenge(tabId, prompt.title, prompt.message, uri, username);
        owner.events.emit(new SecurityEvent(challenge));
        return result;
    }
}
