// Stand-in for the ad SDK (no network, no real ads): only what this project calls.
package dynamic;

/** An object handed across a binder. */
public interface WrappedObject {
}
