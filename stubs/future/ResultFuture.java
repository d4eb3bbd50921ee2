// Stand-in for the ad SDK (no network, no real ads): only what this project calls.
package future;

import java.util.concurrent.CompletableFuture;

public class ResultFuture extends CompletableFuture<Object> {
}
