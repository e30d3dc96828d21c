package backend;

/** The stand-in backend's Hall domain. */
final class Hall implements Backend.Module {
    @Override
    public void routes(Backend b) {
    }

    @Override
    public void reset() {
    }
}
