package unnamed;

public final class ForwardingConsumer implements Sink {
    public final Position target;
    public final Handler2 handler;
    public final SourceInfo source;
    public final int flags;

    public ForwardingConsumer(Position target, Handler2 handler, SourceInfo source, int flags) {
        this.target = target;
        this.handler = handler;
        this.source = source;
        this.flags = flags;
    }

    @Override
    public final void accept(Object o) {
        Position position = this.target;
        ((Receiver)o).receive(position.first, position.second, this.handler, this.source, this.flags);
    }
}
