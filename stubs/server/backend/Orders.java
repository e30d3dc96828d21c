package backend;

/** The stand-in backend's Orders domain. */
final class Orders implements Backend.Module {
    @Override
    public void routes(Backend b) {
    }

    @Override
    public void reset() {
    }
}
