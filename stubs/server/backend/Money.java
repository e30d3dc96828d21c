package backend;

/** The stand-in backend's Money domain. */
final class Money implements Backend.Module {
    @Override
    public void routes(Backend b) {
    }

    @Override
    public void reset() {
    }
}
