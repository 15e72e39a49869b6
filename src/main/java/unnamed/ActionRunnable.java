/*
 * Each instance posts one event through the event collector reached via receiver.owner.core when
 * run. The stored type picks three things: the event code, the byte given to the NoOpEventHandler,
 * and the time source. Types 2 and 3 time the event against the queue's reading period. All other
 * types use the collector's current event time.
 */
package unnamed;

/**
 * The type picks the event code sent. Constructor arguments other than receiver are not stored,
 * and only the parameter list decides the type: (long, int) gives 3, (int, long) gives 2,
 * TrackFormat gives 6, and String gives 0.
 */
public final class ActionRunnable implements Runnable {
  public final byte type;
  public final EventDispatcher receiver;

  public ActionRunnable(EventDispatcher receiver, long timeoutMs, int attempt) {
    this.type = 3;
    this.receiver = receiver;
  }

  public ActionRunnable(EventDispatcher receiver, int timeoutMs, long attempt) {
    this.type = 2;
    this.receiver = receiver;
  }

  /**
   * The type byte is stored exactly as given and the payload is dropped, so this is the only
   * constructor that can produce types 1, 4 and 5.
   */
  public ActionRunnable(EventDispatcher receiver, Object payload, byte type) {
    this.type = type;
    this.receiver = receiver;
  }

  @Override
  public void run() {
    // Each branch reads the owner chain anew at run time rather than at construction. Example:
    // type 3 sends code 1021 with handler byte 19, timed for the reading period.
    switch (this.type) {
      case 0: {
        PlayerComponent owner = receiver.owner;
        EventCollector collector = owner.core.collector;
        collector.sendEvent(collector.currentEventTime(), 1016, new NoOpEventHandler((byte) 26));
        break;
      }
      case 1: {
        PlayerComponent owner = receiver.owner;
        EventCollector collector = owner.core.collector;
        collector.sendEvent(collector.currentEventTime(), 1019, new NoOpEventHandler((byte) 17));
        break;
      }
      case 2: {
        PlayerComponent owner = receiver.owner;
        EventCollector collector = owner.core.collector;
        // The reading period is cast to PeriodId, so this branch and the next rely on the queue
        // holding that type there.
        collector.sendEvent(collector.eventTimeFor((PeriodId) collector.queue.readingPeriod), 1018, new NoOpEventHandler((byte) 18));
        break;
      }
      case 3: {
        PlayerComponent owner = receiver.owner;
        EventCollector collector = owner.core.collector;
        collector.sendEvent(collector.eventTimeFor((PeriodId) collector.queue.readingPeriod), 1021, new NoOpEventHandler((byte) 19));
        break;
      }
      case 4: {
        PlayerComponent owner = receiver.owner;
        EventCollector collector = owner.core.collector;
        collector.sendEvent(collector.currentEventTime(), 1030, new NoOpEventHandler((byte) 16));
        break;
      }
      case 5: {
        PlayerComponent owner = receiver.owner;
        EventCollector collector = owner.core.collector;
        collector.sendEvent(collector.currentEventTime(), 1015, new NoOpEventHandler((byte) 24));
        break;
      }
      // Type 6 and any byte outside 0 to 5, such as 7 or -1, land here and send code 1017 with
      // handler byte 20.
      default: {
        PlayerComponent owner = receiver.owner;
        EventCollector collector = owner.core.collector;
        collector.sendEvent(collector.currentEventTime(), 1017, new NoOpEventHandler((byte) 20));
        break;
      }
    }
  }

  public ActionRunnable(EventDispatcher receiver, TrackFormat state, EventOptions options) {
    this.type = 6;

    this.receiver = receiver;
  }

  public ActionRunnable(EventDispatcher receiver, String name, long first, long second) {
    this.type = 0;

    this.receiver = receiver;
  }
}
