/*
 * Handles drag gestures for text-field selection handles, with two behaviours chosen by kind. Kind
 * 0 moves the single cursor handle, and every other kind runs a press-and-drag selection. Both
 * work on the shared TextSelectionManager fields: dragStartPosition, dragDistance, dragPosition,
 * draggingHandle and dragStartOffset. The expected order is onStart, then any number of onDrag
 * deltas, then onStop, onUp or onCancel. During a drag the current point is always
 * dragStartPosition plus the summed deltas, resolved to an offset through the CursorMapper and
 * offsetMapping.translateIndex. New text values are sent out through valueChangeListener rather
 * than written directly.
 */
package unnamed;

public final class CursorStateHandler implements CursorEvents {
   public final byte kind;
   public final TextSelectionManager manager;

   public CursorStateHandler(TextSelectionManager manager, byte kind) {
      this.kind = kind;
      this.manager = manager;
   }

   @Override
   public final void onStop() {
      // Kind 0 only clears drag state here, while the selection kind also settles handle and
      // toolbar visibility through finishSelection.
      switch (this.kind) {
      case 0: {
         TextSelectionManager manager = this.manager;
         manager.setDraggingHandle(null);
         manager.setDragPosition(null);
         return;
      }
      default:
         this.finishSelection();
         return;
      }
   }

   @Override
   public final void onUp() {
      // The selection kind does nothing on up, so its cleanup comes only from onStop or onCancel.
      switch (this.kind) {
      case 0: {
         TextSelectionManager manager = this.manager;
         manager.setDraggingHandle(null);
         manager.setDragPosition(null);
         return;
      }
      default:
         return;
      }
   }

   @Override
   public final void onStart(long position) {
      switch (this.kind) {
      case 0: {
         TextSelectionManager manager = this.manager;
         long handlePosition = manager.getHandlePosition(true);
         // The target is the cursor handle's position moved up by 1.0 on y.
         long target = Packing.packOffset(Offset.getX(handlePosition), Offset.getY(handlePosition) - 1.0F);
         CursorState state = manager.state;
         if (state != null) {
            CursorMapper mapper = state.getCursorMapper();
            if (mapper != null) {
               // The handle point is converted with mapToEnd and becomes the drag origin, and
               // dragDistance is reset so later onDrag deltas accumulate from it.
               long start = manager.dragStartPosition = mapper.mapToEnd(target);
               manager.setDragPosition(new Offset(start));
               manager.dragDistance = 0L;
               manager.setDraggingHandle(HandleKind.Cursor);
               manager.updateToolbar(false);
            }
         }
         return;
      }
      default: {
         TextSelectionManager manager = this.manager;
         // A selection drag starts only in an editable field and only when no handle is already
         // being dragged.
         if (manager.isEditable() && (HandleKind) manager.draggingHandleState.getValue() == null) {
            manager.setDraggingHandle(HandleKind.SelectionEnd);
            manager.previousRawOffset = -1;
            manager.prepareDrag();
            CursorState state = manager.state;
            CursorMapper mapper;
            if (state != null && (mapper = state.getCursorMapper()) != null && mapper.isPositionOnText(position)) {
               // With empty text the method returns here, after the dragging handle is set but
               // before the drag origin fields below are assigned.
               if (manager.getValue().annotated.text.length() == 0) {
                  return;
               }

               manager.enterSelectionMode(false);
               // The selection is first reset to an empty range at 0 and then extended from
               // position with word adjustment; the upper 32 bits of the returned value are kept
               // as dragStartOffset, which onDrag later reads.
               manager.dragStartOffset = (int) (manager.updateSelection(TextValue.copy(manager.getValue(), null, TextRange.ZERO, 5), position, true, false, StructuralEqualityPolicy.WORD, true) >> 32);
            } else {
               CursorState fallbackState = manager.state;
               if (fallbackState != null) {
                  CursorMapper fallbackMapper = fallbackState.getCursorMapper();
                  if (fallbackMapper != null) {
                     // A press off the text places a collapsed cursor instead, so a mapped offset
                     // of 7 produces the range 7..7; haptic feedback fires before the listener is
                     // told of the new value.
                     int rawOffset = fallbackMapper.getOffsetForPosition(position, true);
                     int offset = manager.offsetMapping.translateIndex(rawOffset);
                     TextValue value = TextSelectionManager.createValue(manager.getValue().annotated, Packing.packRange(offset, offset));
                     manager.enterSelectionMode(false);
                     FeedbackSink haptics = manager.haptics;
                     if (haptics != null) {
                        ((DefaultFeedback) haptics).perform();
                     }

                     manager.valueChangeListener.onChange(value);
                  }
               }
            }

            // This runs for both branches above, so every accepted press records position as the
            // drag origin with zero accumulated distance.
            manager.setHandleState(SelectionMode.None);
            manager.dragStartPosition = position;
            manager.setDragPosition(new Offset(position));
            manager.dragDistance = 0L;
         }
         return;
      }
      }
   }

   @Override
   public final void onDown() {
   }

   @Override
   public final void onDrag(long delta) {
      switch (this.kind) {
      case 0: {
         TextSelectionManager manager = this.manager;
         // Deltas are summed rather than applied to the last point, so the current point is always
         // the origin plus the total movement.
         manager.dragDistance = Offset.plus(manager.dragDistance, delta);
         CursorState state = manager.state;
         if (state != null) {
            CursorMapper mapper = state.getCursorMapper();
            if (mapper != null) {
               long position = Offset.plus(manager.dragStartPosition, manager.dragDistance);
               manager.setDragPosition(new Offset(position));
               IndexMapper offsetMapping = manager.offsetMapping;
               Offset current = manager.getDragPosition();
               int offset = offsetMapping.translateIndex(mapper.getOffsetForPosition(current.packedValue, true));
               long range = Packing.packRange(offset, offset);
               // A new value is sent only when the collapsed range differs from the current
               // selection, so movement that stays on the same character causes no change event
               // and no haptics.
               if (!TextRange.equalsRange(range, manager.getValue().selection)) {
                  CursorState currentState = manager.state;
                  // Haptics fire when there is no state or when touch mode is on.
                  if (currentState == null || (Boolean) currentState.touchMode.getValue()) {
                     FeedbackSink haptics = manager.haptics;
                     if (haptics != null) {
                        ((DefaultFeedback) haptics).perform();
                     }
                  }

                  manager.valueChangeListener.onChange(TextSelectionManager.createValue(manager.getValue().annotated, range));
               }
            }
         }
         return;
      }
      default: {
         ResultRouter wordAdjustment = StructuralEqualityPolicy.WORD;
         TextSelectionManager manager = this.manager;
         // Dragging is ignored for non-editable or empty text, and in that case the toolbar is not
         // updated either.
         if (manager.isEditable() && manager.getValue().annotated.text.length() != 0) {
            manager.dragDistance = Offset.plus(manager.dragDistance, delta);
            CursorState state = manager.state;
            if (state != null) {
               CursorMapper mapper = state.getCursorMapper();
               if (mapper != null) {
                  long position = Offset.plus(manager.dragStartPosition, manager.dragDistance);
                  manager.setDragPosition(new Offset(position));
                  adjust: {
                     // This branch applies only when the press started off text (no
                     // dragStartOffset) and the current point is also off text. Adjustment is NONE
                     // while both points resolve to the same offset and word-based once they
                     // differ.
                     if (manager.dragStartOffset == null) {
                        Offset current = manager.getDragPosition();
                        if (!mapper.isPositionOnText(current.packedValue)) {
                           int startOffset = manager.offsetMapping.translateIndex(mapper.getOffsetForPosition(manager.dragStartPosition, true));
                           IndexMapper offsetMapping = manager.offsetMapping;
                           Offset dragPosition = manager.getDragPosition();
                           ResultRouter adjustment = startOffset == offsetMapping.translateIndex(mapper.getOffsetForPosition(dragPosition.packedValue, true)) ? StructuralEqualityPolicy.NONE : wordAdjustment;
                           TextValue value = manager.getValue();
                           Offset latest = manager.getDragPosition();
                           manager.updateSelection(value, latest.packedValue, false, false, adjustment, true);
                           break adjust;
                        }
                     }

                     Integer storedOffset = manager.dragStartOffset;
                     // Without a stored start offset, the raw offset at the drag origin is used;
                     // if that equals the current raw offset, the method returns early and skips
                     // the toolbar update below.
                     int startOffset = storedOffset != null ? storedOffset.intValue() : mapper.getOffsetForPosition(manager.dragStartPosition, false);
                     Offset current = manager.getDragPosition();
                     int currentOffset = mapper.getOffsetForPosition(current.packedValue, false);
                     if (manager.dragStartOffset == null && startOffset == currentOffset) {
                        return;
                     }

                     TextValue value = manager.getValue();
                     Offset latest = manager.getDragPosition();
                     manager.updateSelection(value, latest.packedValue, false, false, wordAdjustment, true);
                  }
               }
            }

            manager.updateToolbar(false);
         }
         return;
      }
      }
   }

   /**
    * Ends a selection drag: it clears drag state and dragStartOffset, shows the toolbar, and sets
    * the mode to Cursor for a collapsed selection or Selection otherwise.
    */
   public final void finishSelection() {
      TextSelectionManager manager = this.manager;
      manager.setDraggingHandle(null);
      manager.setDragPosition(null);
      boolean visible = true;
      manager.updateToolbar(true);
      manager.dragStartOffset = null;
      boolean collapsed = TextRange.isCollapsed(manager.getValue().selection);
      manager.setHandleState(collapsed ? SelectionMode.Cursor : SelectionMode.Selection);
      CursorState state = manager.state;
      if (state != null) {
         // Start and end handles are shown only for a non-collapsed selection whose handle passes
         // isHandleVisible.
         boolean showStart = !collapsed && AbstractMessageBase.isHandleVisible(manager, true);
         state.startHandleVisible.setValue(showStart);
      }

      CursorState endState = manager.state;
      if (endState != null) {
         boolean showEnd = !collapsed && AbstractMessageBase.isHandleVisible(manager, false);
         endState.endHandleVisible.setValue(showEnd);
      }

      CursorState cursorState = manager.state;
      if (cursorState == null) {
         return;
      }

      // This reduces to collapsed && isHandleVisible(manager, true): the cursor handle shows only
      // for a collapsed selection.
      boolean showCursor = !collapsed || !AbstractMessageBase.isHandleVisible(manager, true) ? false : visible;
      cursorState.cursorHandleVisible.setValue(showCursor);
   }

   @Override
   public final void onCancel() {
      // Kind 0 keeps its drag state on cancel; only the selection kind is cleaned up here.
      switch (this.kind) {
      case 0:
         break;
      default:
         this.finishSelection();
         break;
      }
   }
}
