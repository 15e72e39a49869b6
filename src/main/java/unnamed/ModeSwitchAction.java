/*
 * Runs one tab-mode action chosen by kind, then always calls onComplete. Kind 0 reopens the most
 * recently closed tab, kind 1 resets the tabs to normal browsing, and any other kind resets them
 * to private browsing.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.Unit;

public final class ModeSwitchAction
	implements ValueSupplier
{

	public final byte kind;

	public final BrowserSessionModel controller;

	public final ValueSupplier onComplete;

	public ModeSwitchAction(BrowserSessionModel controller, ValueSupplier onComplete, byte kind)
	{
		this.kind = kind;
		this.controller = controller;
		this.onComplete = onComplete;
	}

	@Override
	public final Object getValue()
	{
		Unit unit = Unit.INSTANCE;
		switch (kind)
		{
		default:
			controller.resetTabs(NavigationType.PRIVATE);
			onComplete.getValue();
			break;

		case 0:
		{
			TabList tabList = controller.tabList;
			kotlin.collections.ArrayDeque history = tabList.closedTabs;
			boolean empty = history.isEmpty();
			SessionRequest restored = null;
			// With no history, last is null and nothing is restored. Otherwise the newest closed
			// entry is popped whether or not it is used.
			SessionRequest last = (SessionRequest)(empty ? null : history.removeLast());
			// A Tor entry is restored only when tabList.torMode is set; otherwise it is dropped from
			// history anyway.
			if (last != null && (last.kind != NavigationType.TOR || tabList.torMode))
			{
				// The copy becomes the selected tab so that publishState reports it.
				restored = SessionRequest.copyOf(last, null, null, false, 0, false, false, false, false, 1999);
				tabList.tabs.add(restored);
				tabList.selectedId = restored.id;
			}
			// The state is published before loading starts, and a blank URL restores the tab
			// without loading anything.
			if (restored != null)
			{
				String url = restored.url;
				controller.publishState();
				if (!StringUtils.isBlank(url))
				{
					controller.loadInTab(restored, url);
				}
			}
			onComplete.getValue();
			break;
		}

		case 1:
			controller.resetTabs(NavigationType.NORMAL);
			onComplete.getValue();
			break;
		}
		return unit;
	}
}
