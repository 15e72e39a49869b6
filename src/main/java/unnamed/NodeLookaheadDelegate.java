/*
 * Layout delegate for a node's lookahead pass. The four intrinsic size queries go to the node
 * holder's size policy, with the outer coordinator and the child list. measure flags every child's
 * lookahead delegate, then applies the node's measure rule. resolveIndex lays out children to read
 * a line value and stores it in lineCache.
 */
package unnamed;

public final class NodeLookaheadDelegate extends DelegateNode {
   @Override
   public final void placeChildren() {
      PassDelegate delegate = this.coordinator.node.layoutState.lookahead;
      // getClass forces a NullPointerException if no lookahead delegate exists.
      delegate.getClass();
      delegate.onPlaced();
   }

   @Override
   public final int minWidthFor(int size) {
      TypedHolder2 holder = this.coordinator.node.holder();
      SizePolicy policy = holder.policy();
      TreeNode node = (TreeNode) holder.value;
      // The outer node is cast to ScrollState, so the node chain must hold that type there.
      return policy.minWidth((ScrollState) node.nodes.outer, node.childList(), size);
   }

   @Override
   public final int minHeightFor(int size) {
      TypedHolder2 holder = this.coordinator.node.holder();
      SizePolicy policy = holder.policy();
      TreeNode node = (TreeNode) holder.value;
      return policy.minHeight((ScrollState) node.nodes.outer, node.childList(), size);
   }

   @Override
   public final int maxWidthFor(int size) {
      TypedHolder2 holder = this.coordinator.node.holder();
      SizePolicy policy = holder.policy();
      TreeNode node = (TreeNode) holder.value;
      return policy.maxWidth((ScrollState) node.nodes.outer, node.childList(), size);
   }

   @Override
   public final PlacedItem measure(long constraints) {
      setConstraints(constraints);
      ScrollState state = this.coordinator;
      NodeVector children = state.node.childVector();
      // The loop runs to size, not items.length, because the backing array can be larger. The
      // do-while runs only when count > 0.
      int count = children.size;
      if (count > 0) {
         Object[] items = children.items;
         int index = 0;

         do {
            PassDelegate child = ((TreeNode) items[index]).layoutState.lookahead;
            child.getClass();
            // Every child gets usage 3 before the measure rule runs, so the rule measures children
            // that are already flagged.
            child.usage = 3;
            ++index;
         } while (index < count);
      }

      TreeNode node = state.node;
      // The rule's result is stored, and this delegate is returned as the placed item.
      setResult(node.rule.apply(this, node.childList(), constraints));
      return this;
   }

   @Override
   public final int maxHeightFor(int size) {
      TypedHolder2 holder = this.coordinator.node.holder();
      SizePolicy policy = holder.policy();
      TreeNode node = (TreeNode) holder.value;
      return policy.maxHeight((ScrollState) node.nodes.outer, node.childList(), size);
   }

   @Override
   public final int resolveIndex(SpringSpec springSpec) {
      PassDelegate delegate = this.coordinator.node.layoutState.lookahead;
      delegate.getClass();
      LineState lines = delegate.lines;
      // Before the first placement, stage 2 marks the lines as requested, and dirty lines also
      // flag layout and lookahead. Any other stage only marks them as queried.
      if (!delegate.placedOnce) {
         StageState stageState = delegate.stageState;
         if (stageState.stage == 2) {
            lines.requested = true;
            if (lines.dirty) {
               stageState.needsLayout = true;
               stageState.needsLookahead = true;
            }
         } else {
            lines.queried = true;
         }
      }

      // placingForLines is set only for the duration of layoutChildren. The outer coordinator is
      // read again afterwards to clear it.
      PlacementDelegate before = delegate.outerCoordinator().lookaheadDelegate;
      if (before != null) {
         before.placingForLines = true;
      }

      delegate.layoutChildren();
      PlacementDelegate after = delegate.outerCoordinator().lookaheadDelegate;
      if (after != null) {
         after.placingForLines = false;
      }

      Integer cached = (Integer) lines.values.get(springSpec);
      int value;
      if (cached != null) {
         value = cached;
      } else {
         // A missing line value becomes Integer.MIN_VALUE, and that value is cached too.
         value = Integer.MIN_VALUE;
      }

      Integer boxed = value;
      this.lineCache.put(springSpec, boxed);
      return value;
   }

   public NodeLookaheadDelegate(ScrollState scrollState) {
      super(scrollState);
   }
}
