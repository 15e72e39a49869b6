package unnamed;

import android.content.Intent;

/** An intent the main space was opened or re-opened with (null for none). */
public final class IntentEvent {
    public final Intent intent;

    public IntentEvent(Intent intent) {
        this.intent = intent;
    }
}
