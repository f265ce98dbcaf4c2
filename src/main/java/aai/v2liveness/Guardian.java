package aai.v2liveness;

@Deprecated
final public class Guardian extends GuardianLivenessDetectionSDK {

    /**
     * Package-private, so code outside this package cannot instantiate it.
     */
    Guardian() {
        /**Do not call's directly**/
    }

}
