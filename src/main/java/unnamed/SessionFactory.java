/*
 * Stores a handler and config and builds a new z12 with a fresh StateSink on each createSession
 * call.
 */
package unnamed;

public final class SessionFactory {

  public final gw0 handler;

  public final sc0 config;

  public SessionFactory(gw0 handler, sc0 config) {
    this.handler = handler;
    this.config = config;
  }

  public final z12 createSession() {
    return new z12(this.config, false, this.handler, new StateSink());
  }
}
