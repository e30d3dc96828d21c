package backend;

/** The stand-in backend's Accounts domain. */
final class Accounts implements Backend.Module {
    @Override
    public void routes(Backend b) {
    }

    @Override
    public void reset() {
    }
}
