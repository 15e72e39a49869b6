/*
 * Wraps an ActionProcessor built from the given source and passes each process call straight
 * through to it.
 */
package unnamed;

public final class ActionHandler {
    public final ActionProcessor processor;

    public ActionHandler(ActionSource source) {
        this.processor = new ActionProcessor(source);
    }

    public final void process(ActionKey key, UnaryFunction callback, ValueSupplier supplier) {
        this.processor.process(key, callback, supplier);
    }
}
