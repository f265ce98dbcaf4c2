/*
 * Package-private final class that declares no members at all.
 */
package face.liveness;

final class LivenessConstants {
}
