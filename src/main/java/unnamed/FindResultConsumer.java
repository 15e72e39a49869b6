/*
 * Receives GeckoView find-in-page results and passes the match position to
 * BrowserSessionModel.setDialog as a (current, total) pair; both $id branches do the same work.
 */
package unnamed;

import org.mozilla.geckoview.GeckoResult;
import org.mozilla.geckoview.GeckoSession;

public final class FindResultConsumer implements GeckoResult.Consumer {
public final byte $id;
public final BrowserSessionModel model;

public FindResultConsumer(BrowserSessionModel model, byte id) {
this.$id=id;
this.model = model;
}

@Override
public final void accept(Object result) {
    switch ($id) {
   case 0: {
    GeckoSession.FinderResult finderResult = (GeckoSession.FinderResult) result;
    // A null result leaves the view model untouched. A miss is reported as 0 of 0 instead of the
    // session's counts, and a hit passes current and total unchanged, for example 2 of 7.
    if (finderResult != null) {
        this.model.setDialog(finderResult.found ? new kotlin.Pair(finderResult.current, finderResult.total) : new kotlin.Pair(0, 0));
    }
    return;
}
  // Any id other than 0 repeats the case 0 handling exactly.
  default: {
    GeckoSession.FinderResult finderResult = (GeckoSession.FinderResult) result;
    if (finderResult != null) {
        this.model.setDialog(finderResult.found ? new kotlin.Pair(finderResult.current, finderResult.total) : new kotlin.Pair(0, 0));
    }
    return;
}
}
}
}
