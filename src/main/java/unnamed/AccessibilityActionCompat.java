/*
 * Wraps an Android accessibility action object together with an integer action id. The static
 * block builds one instance per standard action, and only eight of them are kept in public fields.
 * When no platform action is given, or an API-level check leaves it null, the constructor builds
 * one from the id and label. Equality and hashing look only at the wrapped platform action.
 * toString prints the symbolic name for the id, or the action's label when the id has no known
 * name.
 */
package unnamed;

import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityActionCompat {
   /**
    * Only these eight instances are kept in fields: focus (64), clear focus (128), scroll forward
    * (4096), scroll backward (8192) and the four directional scrolls built from platform
    * constants.
    */
   public static final AccessibilityActionCompat accessibilityFocus;
   public static final AccessibilityActionCompat clearAccessibilityFocus;
   public static final AccessibilityActionCompat scrollForward;
   public static final AccessibilityActionCompat scrollBackward;
   public static final AccessibilityActionCompat scrollUp;
   public static final AccessibilityActionCompat scrollLeft;
   public static final AccessibilityActionCompat scrollDown;
   public static final AccessibilityActionCompat scrollRight;
   /**
    * The id passed to the constructor; toString reads only this value to look up a name.
    */
   public final int actionId;
   /**
    * Never null once the constructor returns, because a null action is replaced. It is typed
    * Object, but toString casts it to AccessibilityNodeInfo.AccessibilityAction.
    */
   public final Object platformAction;

   static {
      // Each line runs the constructor, which for a null action builds a platform action from the
      // id and a null label; results not stored in a field are not kept by this class.
      new AccessibilityActionCompat(null, 1, null, null);
      new AccessibilityActionCompat(null, 2, null, null);
      new AccessibilityActionCompat(null, 4, null, null);
      new AccessibilityActionCompat(null, 8, null, null);
      new AccessibilityActionCompat(null, 16, null, null);
      new AccessibilityActionCompat(null, 32, null, null);
      accessibilityFocus = new AccessibilityActionCompat(null, 64, null, null);
      clearAccessibilityFocus = new AccessibilityActionCompat(null, 128, null, null);
      new AccessibilityActionCompat(null, 256, null, MoveAtGranularityArguments.class);
      new AccessibilityActionCompat(null, 512, null, MoveAtGranularityArguments.class);
      new AccessibilityActionCompat(null, 1024, null, MoveHtmlArguments.class);
      new AccessibilityActionCompat(null, 2048, null, MoveHtmlArguments.class);
      scrollForward = new AccessibilityActionCompat(null, 4096, null, null);
      scrollBackward = new AccessibilityActionCompat(null, 8192, null, null);
      new AccessibilityActionCompat(null, 16384, null, null);
      new AccessibilityActionCompat(null, 32768, null, null);
      new AccessibilityActionCompat(null, 65536, null, null);
      new AccessibilityActionCompat(null, 131072, null, SetSelectionArguments.class);
      new AccessibilityActionCompat(null, 262144, null, null);
      new AccessibilityActionCompat(null, 524288, null, null);
      new AccessibilityActionCompat(null, 1048576, null, null);
      new AccessibilityActionCompat(null, 2097152, null, SetTextArguments.class);
      // From here on, platform constants are passed directly and the ids come from android.R.id
      // instead of bit values.
      new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_ON_SCREEN, android.R.id.accessibilityActionShowOnScreen, null, null);
      new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_TO_POSITION, android.R.id.accessibilityActionScrollToPosition, null, ScrollToPositionArguments.class);
      scrollUp = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_UP, android.R.id.accessibilityActionScrollUp, null, null);
      scrollLeft = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_LEFT, android.R.id.accessibilityActionScrollLeft, null, null);
      scrollDown = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_DOWN, android.R.id.accessibilityActionScrollDown, null, null);
      scrollRight = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_RIGHT, android.R.id.accessibilityActionScrollRight, null, null);
      // Below the API level each check needs, the action argument is null, so the constructor
      // builds a fallback from the R.id value; on API 28, for example, page up becomes new
      // AccessibilityAction(accessibilityActionPageUp, null).
      int sdkInt = Build.VERSION.SDK_INT;
      new AccessibilityActionCompat(sdkInt >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_UP : null, android.R.id.accessibilityActionPageUp, null, null);
      new AccessibilityActionCompat(sdkInt >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_DOWN : null, android.R.id.accessibilityActionPageDown, null, null);
      new AccessibilityActionCompat(sdkInt >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_LEFT : null, android.R.id.accessibilityActionPageLeft, null, null);
      new AccessibilityActionCompat(sdkInt >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_RIGHT : null, android.R.id.accessibilityActionPageRight, null, null);
      new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_CONTEXT_CLICK, android.R.id.accessibilityActionContextClick, null, null);
      new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_PROGRESS, android.R.id.accessibilityActionSetProgress, null, SetProgressArguments.class);
      new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_MOVE_WINDOW, android.R.id.accessibilityActionMoveWindow, null, MoveWindowArguments.class);
      new AccessibilityActionCompat(sdkInt >= 28 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TOOLTIP : null, android.R.id.accessibilityActionShowTooltip, null, null);
      new AccessibilityActionCompat(sdkInt >= 28 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_HIDE_TOOLTIP : null, android.R.id.accessibilityActionHideTooltip, null, null);
      new AccessibilityActionCompat(sdkInt >= 30 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PRESS_AND_HOLD : null, android.R.id.accessibilityActionPressAndHold, null, null);
      new AccessibilityActionCompat(sdkInt >= 30 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_IME_ENTER : null, android.R.id.accessibilityActionImeEnter, null, null);
      new AccessibilityActionCompat(sdkInt >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_START : null, android.R.id.accessibilityActionDragStart, null, null);
      new AccessibilityActionCompat(sdkInt >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_DROP : null, android.R.id.accessibilityActionDragDrop, null, null);
      new AccessibilityActionCompat(sdkInt >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_CANCEL : null, android.R.id.accessibilityActionDragCancel, null, null);
      new AccessibilityActionCompat(sdkInt >= 33 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TEXT_SUGGESTIONS : null, android.R.id.accessibilityActionShowTextSuggestions, null, null);
      new AccessibilityActionCompat(sdkInt >= 34 ? AccessibilityActionsApi34.scrollInDirection() : null, android.R.id.accessibilityActionScrollInDirection, null, null);
      // The platform constant is used only when SDK_INT is at least 36 and SDK_INT_FULL is at
      // least 3600001; in every other case the constructor builds a fallback action with id
      // 16908383.
      new AccessibilityActionCompat(sdkInt >= 36 && (sdkInt < 36 ? sdkInt * 100000 : Build.VERSION.SDK_INT_FULL) >= 3600001 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_EXTENDED_SELECTION : null, 16908383, null, null);
   }

   /**
    * No platform action is passed here, so one is always built from actionId and label.
    */
   public AccessibilityActionCompat(int actionId, String label) {
      this(null, actionId, label, null);
   }

   /**
    * actionId is stored as given even when a non-null action is passed, so the stored id and the
    * platform action's own id come from separate arguments.
    */
   public AccessibilityActionCompat(Object action, int actionId, String label, Class argumentsClass) {
      this.actionId = actionId;
      if (action == null) {
         action = new AccessibilityNodeInfo.AccessibilityAction(actionId, label);
      }

      this.platformAction = action;
   }

   /**
    * Equality uses only platformAction, so two instances with different actionId values but equal
    * platform actions count as equal, and any non-AccessibilityActionCompat argument gives false.
    */
   @Override
   public final boolean equals(Object other) {
      if (other == null) {
         return false;
      } else if (!(other instanceof AccessibilityActionCompat)) {
         return false;
      } else {
         Object otherAction = ((AccessibilityActionCompat) other).platformAction;
         Object action = this.platformAction;
         if (action == null) {
            if (otherAction != null) {
               return false;
            }
         } else if (!action.equals(otherAction)) {
            return false;
         }

         return true;
      }
   }

   /**
    * Consistent with equals: the hash is the platform action's hash, and 0 only when it is null.
    */
   @Override
   public final int hashCode() {
      Object action = this.platformAction;
      int hash;
      if (action != null) {
         hash = action.hashCode();
      } else {
         hash = 0;
      }

      return hash;
   }

   /**
    * An unknown id with label "Share" prints "AccessibilityActionCompat: Share". With no label, it
    * prints "AccessibilityActionCompat: ACTION_UNKNOWN". The cast fails if a caller passed a
    * non-AccessibilityAction object to the four-argument constructor.
    */
   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("AccessibilityActionCompat: ");
      String name = ActionNames.symbolicName(this.actionId);
      if (name.equals("ACTION_UNKNOWN")) {
         if (((AccessibilityNodeInfo.AccessibilityAction) this.platformAction).getLabel() != null) {
            name = ((AccessibilityNodeInfo.AccessibilityAction) this.platformAction).getLabel().toString();
         }
      }

      builder.append(name);
      return builder.toString();
   }
}
