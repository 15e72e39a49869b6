package unnamed;

public final class NoOpStartListener implements StartListener {
    public static final NoOpStartListener INSTANCE = new NoOpStartListener();

    @Override
    public final void onFinish() {
    }
}
