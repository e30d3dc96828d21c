package backend;

/** The stand-in backend's Home domain. */
final class Home implements Backend.Module {
    @Override
    public void routes(Backend b) {
    }

    @Override
    public void reset() {
    }
}
