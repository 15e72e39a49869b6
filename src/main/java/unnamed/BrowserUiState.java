/*
 * Holds the browser's tab list, selected id, reopen flag, scroll position, per-tab state map, find
 * result, Tor state, pending auth challenge and full-screen tab id in final fields. equals,
 * hashCode and toString all cover these same nine fields. getSelectedTab finds the selected tab in
 * the list by id.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

/** Snapshot of browser UI state. */
public final class BrowserUiState {
  /**
   * tabs, tabStates and torState are dereferenced directly by equals and hashCode, so they must
   * be non-null. The other references may be null.
   */
  public final List tabs;
  public final String selectedId;
  public final boolean canReopenClosed;
  public final int scrollPosition;
  public final Map tabStates;
  public final kotlin.Pair findResult;
  public final TorState torState;
  public final AuthChallenge pendingAuth;
  public final String fullScreenTabId;

  public BrowserUiState(List tabs, String selectedId, boolean canReopenClosed, int scrollPosition, Map tabStates,
      kotlin.Pair findResult, TorState torState, AuthChallenge pendingAuth, String fullScreenTabId) {
    this.tabs = tabs;
    this.selectedId = selectedId;
    this.canReopenClosed = canReopenClosed;
    this.scrollPosition = scrollPosition;
    this.tabStates = tabStates;
    this.findResult = findResult;
    this.torState = torState;
    this.pendingAuth = pendingAuth;
    this.fullScreenTabId = fullScreenTabId;
  }

  /** Returns the first tab whose id equals {@link #selectedId}, or null if there is none. */
  public final SessionRequest getSelectedTab() {
    // A linear scan where the first match wins; an empty list gives null, and a null selectedId
    // matches the first tab whose id is also null.
    Iterator iterator = tabs.iterator();
    while (iterator.hasNext()) {
      Object tab = iterator.next();
      if (Intrinsics.areEqual(((SessionRequest) tab).id, selectedId)) {
        return (SessionRequest) tab;
      }
    }
    return null;
  }

  @Override
  public final boolean equals(Object other) {
    // Returns true at once for the same instance; otherwise it compares field by field and stops
    // at the first difference.
    if (this != other) {
      if (other instanceof BrowserUiState) {
        BrowserUiState state = (BrowserUiState) other;
        if (tabs.equals(state.tabs) && Intrinsics.areEqual(selectedId, state.selectedId)
            && canReopenClosed == state.canReopenClosed && scrollPosition == state.scrollPosition
            && tabStates.equals(state.tabStates) && Intrinsics.areEqual(findResult, state.findResult)
            && torState.equals(state.torState) && Intrinsics.areEqual(pendingAuth, state.pendingAuth)
            && Intrinsics.areEqual(fullScreenTabId, state.fullScreenTabId)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Folds the fields in declaration order with a multiplier of 31, and each null nullable field
    // adds 0. For example, with pendingAuth and fullScreenTabId both null the result is just
    // withTor * 31. Because equals compares the same fields, equal states give equal hashes.
    int result = tabs.hashCode() * 31;
    String selectedId = this.selectedId;
    int withReopen = DataClassHelpers.hashBoolean((result + (selectedId == null ? 0 : selectedId.hashCode())) * 31, 31, this.canReopenClosed);
    int withScroll = HashHelpers.hashInt(this.scrollPosition, withReopen, 31);
    int withStates = (tabStates.hashCode() + withScroll) * 31;
    kotlin.Pair findResult = this.findResult;
    int withFind = (withStates + (findResult == null ? 0 : findResult.hashCode())) * 31;
    int withTor = (torState.hashCode() + withFind) * 31;
    AuthChallenge pendingAuth = this.pendingAuth;
    int withAuth = (withTor + (pendingAuth == null ? 0 : pendingAuth.hashCode())) * 31;
    String fullScreenTabId = this.fullScreenTabId;
    return withAuth + (fullScreenTabId != null ? fullScreenTabId.hashCode() : 0);
  }

  @Override
  public final String toString() {
    // The last field and the closing parenthesis are handed to Formatter.finish instead of being
    // appended here.
    return Formatter.finish(new StringBuilder("BrowserUiState(tabs=").append(tabs).append(", selectedId=").append(selectedId)
        .append(", canReopenClosed=").append(canReopenClosed).append(", scrollPosition=").append(scrollPosition).append(", tabStates=")
        .append(tabStates).append(", findResult=").append(findResult).append(", torState=").append(torState).append(", pendingAuth=")
        .append(pendingAuth).append(", fullScreenTabId="), fullScreenTabId, ")");
  }
}
