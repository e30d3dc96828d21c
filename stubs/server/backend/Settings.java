package backend;

/** The stand-in backend's Settings domain. */
final class Settings implements Backend.Module {
    @Override
    public void routes(Backend b) {
    }

    @Override
    public void reset() {
    }
}
